/*
 * Binds an asset-type picker laid out in a LinearLayout: an ImageView, a SmartRefreshLayout and
 * ten LinearLayout rows. inflate builds the tree from the layout and hands it to bind, which
 * resolves every id and fills the binding's public fields. No binding is returned unless the root
 * cast and every lookup succeed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * View binding of layout/activity_select_assets.xml, looked up by id like generated bindings.
 */
class ActivitySelectAssetsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val lyCash: LinearLayout,
    @JvmField val lyCard: LinearLayout,
    @JvmField val lyCreditCard: LinearLayout,
    @JvmField val lyVirtualCard: LinearLayout,
    @JvmField val lyChargeCard: LinearLayout,
    @JvmField val lyInvestmentCard: LinearLayout,
    @JvmField val lyDebtCard: LinearLayout,
    @JvmField val lyCollectCard: LinearLayout,
    @JvmField val lyFixedCard: LinearLayout,
    @JvmField val lyCustomCard: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySelectAssetsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySelectAssetsBinding {
            // The parent only supplies LayoutParams for the root's layout_ attributes. Attaching
            // is left to addView below, which adds nothing when the parent is null.
            val root = inflater.inflate(R.layout.activity_select_assets, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): ActivitySelectAssetsBinding {
            // Ten LinearLayout parameters sit in a row. An id placed in the wrong position still
            // compiles but binds the wrong row, so keep this list in the constructor's order.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Example: if ly_debt_card is missing, the root cast and the first eight lookups pass,
            // then the ninth throws, naming ly_debt_card, and no binding is made.
            return ActivitySelectAssetsBinding(
                rootView as LinearLayout,
                required(R.id.iv_back),
                required(R.id.refresh_layout),
                required(R.id.ly_cash),
                required(R.id.ly_card),
                required(R.id.ly_credit_card),
                required(R.id.ly_virtual_card),
                required(R.id.ly_charge_card),
                required(R.id.ly_investment_card),
                required(R.id.ly_debt_card),
                required(R.id.ly_collect_card),
                required(R.id.ly_fixed_card),
                required(R.id.ly_custom_card)
            )
        }
    }
}
