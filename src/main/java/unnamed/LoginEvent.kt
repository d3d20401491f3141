package unnamed

/**
 * Posted on the EventBus after a successful sign-in, once the token, e-mail and expiry are stored.
 */
class LoginEvent
