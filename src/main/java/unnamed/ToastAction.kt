/*
 * Shows a toast with a string resource and duration, using the application-wide context.
 */
package unnamed

import android.widget.Toast

class ToastAction(val messageRes: Int, val duration: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(AppContextHolder.context, AppContextHolder.context.getString(messageRes), duration).show()
    }
}
