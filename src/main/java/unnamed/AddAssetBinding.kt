/*
 * Binds an account form laid out in a LinearLayout: text inputs, checkboxes, date rows, labels,
 * dividers and type-specific rows, 26 views in all. inflate builds the tree from the layout and
 * hands it to bind, which resolves every id in order and fills the public fields. Because the
 * binding is built only after every lookup succeeds, callers may use any field without null
 * checks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belvolin.money.save.keep.moneysaver.R

/**
 * View binding of layout/add_asset.xml, looked up by id like generated bindings.
 */
class AddAssetBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvTitle: TextView,
    @JvmField val tvConfirm: TextView,
    @JvmField val mNameEt: EditText,
    @JvmField val mAmountEt: EditText,
    @JvmField val llCny: LinearLayout,
    @JvmField val tvCurrency: TextView,
    @JvmField val mNoteEt: EditText,
    @JvmField val cbInclude: CheckBox,
    @JvmField val cbExclude: CheckBox,
    @JvmField val llBillDate: LinearLayout,
    @JvmField val tvBillDate: TextView,
    @JvmField val llBillRepayDate: LinearLayout,
    @JvmField val tvDays: TextView,
    @JvmField val tvDelete: TextView,
    // The account type header and the rows of the type-specific fields (with their dividers),
    // which UiEventHandler kind 4 shows for the chosen type; symbolText beside the currency.
    @JvmField val ivAssetIcon: ImageView,
    @JvmField val tvAssetType: TextView,
    @JvmField val symbolText: TextView,
    @JvmField val dAmount: View,
    @JvmField val llAmount: LinearLayout,
    @JvmField val dCreditAmount: View,
    @JvmField val llCreditAmount: LinearLayout,
    @JvmField val dDebtAmount: View,
    @JvmField val llDebtAmount: LinearLayout,
    @JvmField val dBillRepayDate: View,
    @JvmField val llCardLast4: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AddAssetBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddAssetBinding {
            // The parent provides LayoutParams for the root but no attachment; addView below
            // attaches only on request, and nothing is added when the parent is null.
            val root = inflater.inflate(R.layout.add_asset, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * Throws NullPointerException naming the first id the view does not hold.
         */
        @JvmStatic
        fun bind(rootView: View): AddAssetBinding {
            // Each call infers T from the constructor slot it fills. If a view with a matching id
            // has the wrong type, the call fails rather than returning null.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments fill constructor slots by position, and many share a type (TextView,
            // LinearLayout, View dividers). A new view must go in the same position in both lists,
            // or a neighbouring row gets bound silently. Evaluation runs top to bottom: the root
            // cast first, then tv_title through ll_card_last4, and the first missing id aborts.
            return AddAssetBinding(
                rootView as LinearLayout,
                required(R.id.tv_title),
                required(R.id.tv_confirm),
                required(R.id.m_name_et),
                required(R.id.m_amount_et),
                required(R.id.ll_cny),
                required(R.id.tv_currency),
                required(R.id.m_note_et),
                required(R.id.cb_include),
                required(R.id.cb_exclude),
                required(R.id.ll_bill_date),
                required(R.id.tv_bill_date),
                required(R.id.ll_bill_repay_date),
                required(R.id.tv_days),
                required(R.id.tv_delete),
                required(R.id.iv_asset_icon),
                required(R.id.tv_asset_type),
                required(R.id.symbol_text),
                required(R.id.d_amount),
                required(R.id.ll_amount),
                required(R.id.d_credit_amount),
                required(R.id.ll_credit_amount),
                required(R.id.d_debt_amount),
                required(R.id.ll_debt_amount),
                required(R.id.d_bill_repay_date),
                required(R.id.ll_card_last4)
            )
        }
    }
}
