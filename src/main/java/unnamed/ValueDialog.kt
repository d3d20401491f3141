package unnamed

import android.app.Dialog
import android.content.Context

/**
 * A dialog that collects two values. Its confirm button (ClickRouter kind 4) closes it and hands
 * [firstValue] and [secondValue] to [onConfirm].
 */
open class ValueDialog(
    context: Context,
    val onConfirm: (Any?, Any?) -> Unit,
) : Dialog(context) {
    var firstValue: Any? = null
    var secondValue: Any? = null
}
