/*
 * Binds a regular account row: icon, account name, progress bar, available text and amount text
 * under a LinearLayout root. inflate inflates R.layout.item_bank_normal_info, adds it to parent
 * only on request, and bind resolves the five ids in argument order, iv_icon through tv_amount.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/item_bank_normal_info.xml, looked up by id like generated bindings.
 */
class ItemBankNormalInfoBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivIcon: ImageView,
    @JvmField val tvAccountName: TextView,
    @JvmField val progress: ProgressBar,
    @JvmField val tvAvailable: TextView,
    @JvmField val tvAmount: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemBankNormalInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBankNormalInfoBinding {
            // Not attached here so the call returns the row root, which bind needs; parent only
            // sets layout params.
            val root = inflater.inflate(R.layout.item_bank_normal_info, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ItemBankNormalInfoBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The first missing id stops construction: if tv_available is absent, iv_icon,
            // tv_account_name and progress have already been found, but the throw names
            // tv_available and no binding is made.
            return ItemBankNormalInfoBinding(
                rootView as LinearLayout,
                required(R.id.iv_icon),
                required(R.id.tv_account_name),
                required(R.id.progress),
                required(R.id.tv_available),
                required(R.id.tv_amount)
            )
        }
    }
}
