package unnamed

/**
 * Posted on EventBus when the user signed in or out: the account tab shows the e-mail or the
 * "sign in" text again.
 */
class LoginStateEvent
