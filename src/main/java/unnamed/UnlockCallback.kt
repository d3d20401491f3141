package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog

/**
 * The lock dialog's listener, set by ForegroundTracker (kind 10): it hands the outcome to the
 * [handler].
 */
class UnlockCallback(private val handler: LockScreenHandler, private val kind: Int) : FingerprintDialog.Listener {
    override fun onResult(dialog: FingerprintDialog, authenticated: Boolean) {
        handler.onLockDialogClosed(dialog, authenticated)
    }
}
