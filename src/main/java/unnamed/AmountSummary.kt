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
}
