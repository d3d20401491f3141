/*
 * Builds a centered rating dialog that is 90 percent of the screen width wide and sized to its
 * content in height (-2 is wrap-content); for a 1080-pixel screen, the width is 972. The init
 * block inflates the layout, sets it as the content and wires the cancel and confirm views to
 * click listeners. Each show() makes the dialog non-cancelable by the back key or by outside
 * touches, and records a "star_dialog_show" analytics event.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.belvolin.money.save.keep.moneysaver.R

class StarRatingDialog(context: Context, val onConfirm: () -> Unit) : Dialog(context, 2131886686) {

    init {
        LayoutInflater.from(context).inflate(2131492963, null, false)
                .also { contentView: View ->
                    setContentView(contentView)
                    findViewById<View>(R.id.textViewCancel)?.setClickListener(DismissDialogAction(this))
                    findViewById<View>(R.id.textViewConfirm)?.setClickListener(ConfirmClickListener(context, this))
                    contentView.measure(0, 0)
                    window?.apply {
                        this.setGravity(Gravity.CENTER)
                        val w = (DisplayUtils.getScreenWidth(this.context) * 0.9).toInt()
                        setLayout(w, -2)
                    }
                }
    }

    override fun show() {
        super.show()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Analytics.trackEvent("star_dialog_show")
    }
}
