/*
 * Wraps a bottom sheet dialog for choosing an asset and supplies the list adapter that draws each
 * asset row. The adapter binds AssetHomeItem entries. Type 1 carries a SimpleAssetModel, and every
 * other type carries an AssetModel whose own type picks the icon and the amount text. Tapping a
 * row hands the item to the confirm callback and then closes the sheet. Because the adapter is an
 * inner class, it uses the dialog field of the instance that encloses it.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel

/**
 * 资产选择
 */
class AssetSelectDialog(val from: Activity) {
    /**
     * Nullable, so dismissDialog does nothing until a dialog has been assigned here.
     */
    var dialog: BottomSheetDialog? = null

    /**
     * The screen the dialog belongs to.
     */
    val activity: Activity
        get() = from

    /**
     * 隐藏弹窗
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * 资产适配器
     */
    inner class AssetSelectAdapter(val confirm: (AssetHomeItem) -> Unit) :
        BaseRecyclerAdapter<AssetHomeItem>() {

        @SuppressLint("SetTextI18n")
        override fun bindingData(holder: BindingViewHolder, position: Int) {
            // Positions past the last index of mData bind nothing, and so does an item that
            // getItem returns as null.
            if (position > mData.size - 1) {
                return
            }
            val data = getItem(position) ?: return
            val mDataBinding = holder.binding as ItemAssetSelectBinding
            // Type 1 items show a fixed name string with their own icon; any other type is cast to
            // AssetModel.
            if (data.type == 1) {
                val simpleAssetModel = data.data as SimpleAssetModel
                mDataBinding.tvName.setText(2131820948)
                mDataBinding.ivIcon.setImageResource(simpleAssetModel.icon)
                mDataBinding.progress.setGone(false)
                mDataBinding.tvAvailable.setGone(false)
            } else {
                val item = data.data as AssetModel
                mDataBinding.tvName.text = item.account_name
                // The AssetModel type picks a fixed drawable id, and any type not listed falls
                // back to the else default.
                val drawable = when (item.type) {
                    8 -> {
                        2131230819
                    }
                    9 -> {
                        2131231021
                    }
                    6 -> {
                        2131230814
                    }
                    7 -> {
                        2131230812
                    }
                    10 -> {
                        2131230813
                    }
                    2 -> {
                        2131230817
                    }
                    3 -> {
                        2131230834
                    }
                    4 -> {
                        2131230831
                    }
                    5 -> {
                        2131230822
                    }
                    else -> {
                        2131231028
                    }
                }
                mDataBinding.ivIcon.setImageResource(drawable)
                // Type 3 shows the negated debt and, through setGone(true), the progress bar and
                // the available text for the unused credit.
                if (item.type == 3) {
                    mDataBinding.tvAmount.text =
                        item.currencySymbol.asCurrencyString(-item.debtAmount)
                    mDataBinding.progress.setGone(true)
                    // Debt at or above credit pins progress to 0, which also covers credit 0 with
                    // debt 0 before any division. Otherwise, credit 1000 and debt 250 give (1000 -
                    // 250) / 1000 = 0.75, shown as 75.
                    if (item.debtAmount >= item.creditAmount) {
                        mDataBinding.progress.setProgress(0)
                    } else {
                        val percentage = (item.creditAmount - item.debtAmount) / item.creditAmount
                        val result = percentage.toFloat() * 100
                        mDataBinding.progress.setProgress(result.toInt())
                    }
                    mDataBinding.tvAvailable.setGone(true)
                    // coerceAtLeast(0.0) keeps the available figure at 0 or above, even when debt
                    // exceeds credit.
                    mDataBinding.tvAvailable.text = mDataBinding.tvAvailable.resources.getString(
                        2131821110,
                        item.currencySymbol.asCurrencyString(
                            (item.creditAmount - item.debtAmount).coerceAtLeast(0.0)
                        )
                    )
                } else if (item.type == 6) {
                    // Type 6 also shows the negated debt but passes false to setGone for both
                    // credit views, as the default branch does.
                    mDataBinding.tvAmount.text =
                        item.currencySymbol.asCurrencyString(-item.debtAmount)
                    mDataBinding.progress.setGone(false)
                    mDataBinding.tvAvailable.setGone(false)
                } else {
                    mDataBinding.tvAmount.text = item.currencySymbol.asCurrencyString(item.amount)
                    mDataBinding.progress.setGone(false)
                    mDataBinding.tvAvailable.setGone(false)
                }
            }
            // The callback runs before the sheet is dismissed, so it receives the item while the
            // dialog is still open.
            mDataBinding.root.setClickListener {
                confirm.invoke(data)
                this@AssetSelectDialog.dismissDialog()
            }
        }

        /**
         * attachToParent is false because RecyclerView adds the row to the parent itself.
         */
        override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ItemAssetSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }
}
