package unnamed

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * Asks the settings screen's runtime permissions (storage, below Android 13) and hands the answer
 * to the waiting callback: a `(Boolean) -> Unit`, a [PermissionResultListener] or a Runnable that
 * runs only when every permission was granted.
 */
class SettingsController(private val activity: SettingActivity) {

    /** Receives whether every requested permission was granted. */
    fun interface PermissionResultListener {
        fun onPermissionResult(granted: Boolean)
    }

    private var pending: Any? = null

    fun requestPermissions(force: Boolean, permissions: Array<String>, callback: Any?) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            deliver(callback, true)
            return
        }
        if (!force) {
            deliver(callback, false)
            return
        }
        pending = callback
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val callback = pending
        pending = null
        deliver(callback, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(callback: Any?, granted: Boolean) {
        when (callback) {
            is PermissionResultListener -> callback.onPermissionResult(granted)
            is Function1<*, *> -> (callback as (Boolean) -> Any?).invoke(granted)
            is Runnable -> if (granted) callback.run()
        }
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
