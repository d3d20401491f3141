/*
 * Toggles helper views inside the given view as its text changes: empty text hides the keyboard
 * and clear views, and any other text shows the clear view. Only the after-change callback acts.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.belvolin.money.save.keep.moneysaver.R

class EmptyTextWatcher(val view: View) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable counts as empty, so both views are hidden.
        if (editable?.toString().isNullOrEmpty()) {
            view.findViewById<View>(R.id.keyboard)?.let { DateUtils2.hide(it) }
            view.findViewById<View>(R.id.clear)?.let { DateUtils2.hide(it) }
        } else {
            view.findViewById<View>(R.id.clear)?.let { DateUtils2.show(it) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
