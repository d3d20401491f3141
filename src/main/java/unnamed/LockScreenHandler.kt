package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog

/**
 * What happens when the lock dialog closes: a recognised fingerprint unlocks the app; closing it
 * without one leaves the app locked and closes the screen that showed it (and the app's task).
 */
object LockScreenHandler {
    fun onLockDialogClosed(dialog: FingerprintDialog, authenticated: Boolean) {
        if (authenticated) {
            LockSettings.instance().enabled = false
        } else {
            dialog.ownerActivity?.finishAffinity()
        }
    }
}
