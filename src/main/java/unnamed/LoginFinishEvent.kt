package unnamed

/**
 * Posted on EventBus when sign-in succeeded: the sign-in (and account-deletion) screen closes.
 */
class LoginFinishEvent
