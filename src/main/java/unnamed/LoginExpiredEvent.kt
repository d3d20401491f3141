package unnamed

/**
 * Posted on the EventBus when the server answers 403: the session has expired. [message] is the
 * server's text (empty when it sent none).
 */
class LoginExpiredEvent(val message: String)
