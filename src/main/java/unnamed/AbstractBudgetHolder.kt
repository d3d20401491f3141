/*
 * Abstract base that combines ThrowableCallback with the Observable interface and adds no members.
 */
package unnamed

abstract class AbstractBudgetHolder : ThrowableCallback(), Observable
