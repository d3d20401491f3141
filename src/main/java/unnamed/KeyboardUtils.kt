package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft-keyboard helpers.
 */
object KeyboardUtils {
    /** Hides the soft keyboard that [view] (usually the focused input field) brought up. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
