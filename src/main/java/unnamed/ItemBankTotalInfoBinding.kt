/*
 * Binds the totals row of the account list: net assets, assets and debt texts under a LinearLayout
 * root. inflate inflates R.layout.item_bank_total_info and passes it to bind; the one-argument
 * overload gives no parent, so the root is inflated without parent layout params and stays
 * unattached.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/item_bank_total_info.xml, looked up by id like generated bindings.
 */
class ItemBankTotalInfoBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvNetAssets: TextView,
    @JvmField val tvAssets: TextView,
    @JvmField val tvDebt: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemBankTotalInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBankTotalInfoBinding {
            val root = inflater.inflate(R.layout.item_bank_total_info, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ItemBankTotalInfoBinding {
            // Each result is cast to the type the constructor expects, so an id that exists but
            // belongs to another kind of view fails with ClassCastException rather than with the
            // missing-view message.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return ItemBankTotalInfoBinding(
                rootView as LinearLayout,
                required(R.id.tv_net_assets),
                required(R.id.tv_assets),
                required(R.id.tv_debt)
            )
        }
    }
}
