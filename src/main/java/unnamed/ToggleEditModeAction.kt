/*
 * Flips the edit screen's multi-mode flag, then calls updateLockIcon.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity

internal class ToggleEditModeAction(
    private val activity: EditItemActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.isMultiMode = !activity.isMultiMode
        activity.updateLockIcon()
    }
}
