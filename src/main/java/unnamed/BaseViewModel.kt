package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models.
 */
open class BaseViewModel : ViewModel() {

    /** A short toast of the message, shown on the main thread whatever thread calls it. */
    fun showToastShort(message: String?) {
        Handler(Looper.getMainLooper()).post { ToastUtils.show(message) }
    }
}
