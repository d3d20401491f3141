package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The app's dialog fragments. A dialog queue adds dismissActions to learn when the dialog is gone,
 * so it can show the next one.
 */
open class BaseDialogFragment : AppCompatDialogFragment() {
    var dismissActions: MutableList<() -> Unit>? = null

    /**
     * Cleared by a subclass whose onCreateDialog had no dialog of its own to show.
     */
    @JvmField
    var showsDialog: Boolean = true

    /** The context of the host the fragment is attached to, or null when detached. */
    fun getHostContext(): Context? = context

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A copy, so an action may add or remove actions while they run.
        dismissActions?.toList()?.forEach { it() }
    }
}
