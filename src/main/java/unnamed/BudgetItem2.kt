package unnamed

/**
 * A row of the budget list. type 1 is the total (data is a BudgetTotalData), 2 a category budget
 * (data is a BudgetCategoryData) and 3 the "add category budget" row.
 */
class BudgetItem2 {
    var type: Int = 0
    var data: Any? = null

    /** The row's data, as the summary builder names it. */
    var payload: Any?
        get() = data
        set(value) {
            data = value
        }
}
