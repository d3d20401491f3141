/*
 * Pairs an arbitrary tag with an optional callback for a dialog's show and dismiss.
 */
package unnamed

import android.app.Dialog

class DialogHolder(
    var tag: Any?,
    var callback: DialogCallback?
) {
    interface DialogCallback {
        fun onShow(dialog: Dialog)
        fun onDismiss(dialog: Dialog)
    }
}
