/*
 * Shows toasts through AppContextHolder.appContext, so callers need no Context. A null message is
 * shown as empty text. showToast and toast forward to show with the short duration, and instance
 * exposes the object itself to Java callers.
 */
package unnamed

import android.widget.Toast

/**
 * Short toasts shown with the application context.
 */
object ToastUtils {
    @JvmField
    val instance: ToastUtils = this

    @JvmStatic
    fun show(message: String?) {
        Toast.makeText(AppContextHolder.appContext, message ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(resId: Int, duration: Int) {
        Toast.makeText(AppContextHolder.appContext, resId, duration).show()
    }

    @JvmStatic
    fun show(duration: Int, message: String?) {
        Toast.makeText(AppContextHolder.appContext, message ?: "", duration).show()
    }

    @JvmStatic
    fun showToast(message: String?) = show(message)

    @JvmStatic
    fun showToast(resId: Int) = show(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toast(resId: Int) = show(resId, Toast.LENGTH_SHORT)
}
