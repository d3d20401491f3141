package unnamed

import android.widget.Toast

/**
 * A screen whose content is its view binding (BaseActivity), with a short toast for messages.
 */
abstract class BindingActivity : BaseActivity() {

    /** Shows the message briefly; null or empty shows nothing. */
    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
