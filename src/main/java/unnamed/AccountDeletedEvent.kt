package unnamed

/**
 * Posted on EventBus when the server deleted the account: the account-deletion screen closes.
 */
class AccountDeletedEvent
