package unnamed

/** A category row of the budget list: the budget, the amount spent and left, and the category. */
typealias BudgetCategoryData = AmountSummary

/**
 * The total row of the budget list: x is the month's budget, width the amount spent, y the amount
 * left, height the amount spent per day so far and rotation the amount left per remaining day.
 */
typealias BudgetTotalData = RectBounds
