/*
 * Turns keypad presses in the record editor into onKeyClick calls on the fragment's record view
 * model, one class per key, each sending a single fixed string. Each class is a () -> Unit, so it
 * can go wherever a plain Kotlin function is expected.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

/*
 * The record editor's keypad keys without a glue class of their own: the digits 1-4, 9 and 0 and
 * the "+" and "-" operators (5-8 and "." are RecordEditInitAction, RecordEditTabLambda,
 * EditFragmentLambda, RecordEditEventAction and CalculatorDecimalAction).
 */

class Key01ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        // recordViewModel is read at each press, not when the listener is made.
        fragment.recordViewModel.onKeyClick("1")
    }
}

class Key02ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.onKeyClick("2")
    }
}

class Key03ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.onKeyClick("3")
    }
}

class Key04ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.onKeyClick("4")
    }
}

class Key09ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.onKeyClick("9")
    }
}

class Key10ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        // Key10ClickListener sends the digit 0.
        fragment.recordViewModel.onKeyClick("0")
    }
}

class Key12ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        // The operators go through the same onKeyClick as the digits.
        fragment.recordViewModel.onKeyClick("+")
    }
}

class Key13ClickListener(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.onKeyClick("-")
    }
}
