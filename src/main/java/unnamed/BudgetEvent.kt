package unnamed

/**
 * Posted on the event bus when a budget changed; screens showing budgets reload.
 */
open class BudgetEvent
