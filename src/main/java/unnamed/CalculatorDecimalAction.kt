/*
 * Handles the calculator's decimal-point key on the record edit screen by editing the view model's
 * expression string and running calculate after each change.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class CalculatorDecimalAction(
    val fragment: RecordEditFragment
) : Function0<Unit> {

    // Appends a decimal point; after an operator or on an empty expression it appends "0.".
    override fun invoke() {
        fragment.apply {
            // The !! throws if the expression LiveData has never been given a value.
            val exp = viewModel.expression.getValue()!!
            when {
                exp.isEmpty() -> {
                    viewModel.expression.setValue(exp + "0.")
                    viewModel.calculate()
                }
                // After an operator a bare "." would start a number with no digits, so "5+"
                // becomes "5+0.".
                exp.endsWith("+") || exp.endsWith("-")
                    || exp.endsWith("*") || exp.endsWith("/") -> {
                    viewModel.expression.setValue(exp + "0.")
                    viewModel.calculate()
                }
                else -> if (exp[exp.length - 1] != '.') {
                    val regex = "[+\\-*/]"
                    // Splitting on the four operators isolates the number being typed: "12.5+3"
                    // gives ["12.5", "3"], so "3" has no dot and the result is "12.5+3."; with
                    // "12+3.5" the last part already has one and nothing changes.
                    val splits = exp.split(regex.toRegex()).toTypedArray()
                    val lastNumber = splits[splits.size - 1]
                    if (!lastNumber.contains(".")) {
                        viewModel.expression.setValue(exp + ".")
                        viewModel.calculate()
                    }
                }
            }
        }
    }
}
