package unnamed

/**
 * Holds three amounts and four labels, which start at 0.0 and empty strings.
 */
class AmountSummary {
    var firstValue: Double = 0.0
    var secondValue: Double = 0.0
    var thirdValue: Double = 0.0
    var firstText: String = ""
    var secondText: String = ""
    var thirdText: String = ""
    var fourthText: String = ""

    /** As a category row of the budget list: the budget, the amount spent and the amount left. */
    var amount: Double = 0.0
    var balance: Double = 0.0
    @JvmField
    var limit: Double = 0.0

    /** The category's unique name, icon key, name and English name. */
    var title: String = ""
    var note: String? = null
    var subtitle: String? = null
    var currency: String? = null
}
