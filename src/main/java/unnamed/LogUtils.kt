package unnamed

import android.util.Log

/**
 * Debug logging through android.util.Log under the app's tag.
 */
object LogUtils {
    private const val TAG = "MoneySaver"

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message ?: "")
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message ?: "")
    }
}
