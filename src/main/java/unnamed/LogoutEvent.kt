package unnamed

/**
 * Posted on EventBus when the user signed out (or the account was deleted): the account tab forgets
 * the stored sign-in and shows "sign in".
 */
class LogoutEvent
