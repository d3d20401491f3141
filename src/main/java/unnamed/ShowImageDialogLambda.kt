/*
 * Shows a dialog in the question screen that previews a remote image and offers a close control.
 */
package unnamed

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

class ShowImageDialogLambda(
    private val activity: QuestionActivity
) : (() -> Unit) {
    override fun invoke() {
        Dialog(activity).apply {
            setContentView(R.layout.dialog_image_preview)
            // A transparent window background leaves only the layout's own drawing visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            findViewById<ImageView>(R.id.imageView).run {
                // Glide shows the placeholder until the image loads and ties the request to the
                // activity's lifecycle.
                Glide.with(activity)
                    .load("https://images.example//workwechat.jpeg")
                    .placeholder(R.drawable.placeholder_2)
                    .into(this)
            }

            // The null-safe lookup means a layout without tvClose simply gets no close handler.
            findViewById<TextView>(R.id.tvClose)?.setClickListener(DismissQuestionAction(activity, this))
            show()
        }
    }
}
