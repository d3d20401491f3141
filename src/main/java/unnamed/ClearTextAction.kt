/*
 * Empties the wrapped EditText's text each time it is invoked as a callback.
 */
package unnamed

import android.widget.EditText

class ClearTextAction(private val editText: EditText) : () -> Unit {
    override fun invoke() {
        editText.setText("")
    }
}
