package unnamed

/**
 * Posted on EventBus when the signed-in account changes (signed in or registered): the main
 * screen reloads the user's VIP state, the pay screen its plans, and registration closes.
 */
class UserEvent
