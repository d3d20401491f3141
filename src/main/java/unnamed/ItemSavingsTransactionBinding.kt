/*
 * Binds one savings transaction row: type, amount, date and note texts and a delete button.
 * inflate makes the row from R.layout.item_savings_transaction and hands it to bind, the only
 * caller of the private constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/item_savings_transaction.xml, looked up by id like generated bindings.
 */
class ItemSavingsTransactionBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvType: TextView,
    @JvmField val tvAmount: TextView,
    @JvmField val tvDate: TextView,
    @JvmField val tvNote: TextView,
    @JvmField val ivDelete: ImageView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemSavingsTransactionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSavingsTransactionBinding {
            // The parent only provides layout params here; attaching, if asked, comes next and is
            // skipped for a null parent.
            val root = inflater.inflate(R.layout.item_savings_transaction, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ItemSavingsTransactionBinding {
            // Each call picks its view type from the constructor parameter it fills, and throws
            // for the first id not found below the root.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The cast is evaluated before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            return ItemSavingsTransactionBinding(
                rootView as LinearLayout,
                required(R.id.tv_type),
                required(R.id.tv_amount),
                required(R.id.tv_date),
                required(R.id.tv_note),
                required(R.id.iv_delete)
            )
        }
    }
}
