/*
 * Builds a centered dialog from an inflated layout and gives each of its two buttons a listener
 * that holds this dialog. The onConfirm callback is kept as a property so those listeners can
 * reach it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvolin.money.save.keep.moneysaver.R

internal class ConfirmDialog(
    activity: Activity, val onConfirm: () -> Unit,
) : Dialog(activity, 2131886686) {
    init {
        val view = LayoutInflater.from(activity)
            .inflate(2131492948, null, false)
        setContentView(view)
        findViewById<View>(R.id.view_ok)?.setClickListener(
            DialogDismissListener2(this)
        )
        findViewById<View>(R.id.tv_cancel)?.setClickListener(
            DialogConfirmListener(this)
        )
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        window?.apply {
            setGravity(Gravity.CENTER)
            // The width is 90% of the screen width, truncated, so a 1080-pixel screen gives 972
            // pixels; the height wraps the content.
            setLayout(
                (0.9 * DisplayUtils.screenWidth(context)).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun show() {
        super.show()
        // Each call to show turns off both back-key and outside-touch cancelling.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
