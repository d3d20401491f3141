/*
 * Binds a mixed list of asset-home rows to four layouts: a totals header, a group subtotal per
 * account kind, a single account row and an empty-state message. Each AssetHomeItem carries an
 * integer type that getItemViewType returns unchanged, so getViewBinding and bindingData must
 * agree on the same type-to-layout table, since bindingData casts holder.binding to the layout it
 * expects. The item's data object also differs by type: ChartBounds for the two summary rows,
 * AssetModel for accounts and a String for the empty row. Tapping an account row opens
 * AssetRecordActivity for that account.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetRecordActivity
import com.belvolin.money.save.keep.moneysaver.util.Font

import kotlin.math.max

/**
 * Amounts are formatted with getDefaultSymbol for summary rows and with each account's own
 * currencySymbol for account rows.
 */
class AssetHomeAdapter : BaseRecyclerAdapter<AssetHomeItem>() {
    override fun bindingData(holder: BindingViewHolder, position: Int) {
        // Returns without binding when position is past the end of mData, so a stale position
        // leaves the row unchanged instead of failing in getItem.
        if (position > mData.size - 1) return
        val item = getItem(position)
        val defaultSymbol = getDefaultSymbol()
        // A null item or an unknown type matches no branch, so nothing is bound.
        when (item?.type) {
            1 -> {
                val data = item.data as ChartBounds// 总资产负债
                // The bold font is applied again on every bind, not only when the binding is
                // inflated.
                DateUtils2.setFont((holder.binding as ItemBankTotalInfoBinding).tvNetAssets, Font.QUICKSAND_BOLD)
                (holder.binding as ItemBankTotalInfoBinding).tvNetAssets.text = defaultSymbol.formatWithSymbol(data.minY)
                (holder.binding as ItemBankTotalInfoBinding).tvAssets.text = defaultSymbol.formatWithSymbol(data.minX)//资产
                (holder.binding as ItemBankTotalInfoBinding).tvDebt.text = defaultSymbol.formatWithSymbol(data.maxX)// 负债
            }

            // A group row reuses ChartBounds, reading pointCount as the account kind and minX or
            // maxX as its subtotal.
            2 -> {
                val data = item.data as ChartBounds// 组合 一个bank type
                (holder.binding as ItemBankGroupInfoBinding).tvTitle.setText(when (data.pointCount) {
                        // Kinds 2 to 10 follow the same numbering as AssetModel.type in the
                        // account branch below; any other value falls back to the generic asset
                        // title.
                        2 -> R.string.savings_account
                        3 -> R.string.credit_card
                        4 -> R.string.current_account_acronym
                        5 -> R.string.deposit
                        6 -> R.string.loan
                        7 -> R.string.cash
                        8 -> R.string.investment_account
                        9 -> R.string.e_wallet
                        10 -> R.string.prepaid_account
                        else -> R.string.asset
                    }
                )
                // Credit card and loan groups show their maxX negated, so a debt of 500 is
                // displayed as -500; every other kind shows minX as is.
                if (data.pointCount == 3 || data.pointCount == 6) {
                    (holder.binding as ItemBankGroupInfoBinding).tvAmount.text = defaultSymbol.formatWithSymbol(-data.maxX)
                } else {
                    (holder.binding as ItemBankGroupInfoBinding).tvAmount.text = defaultSymbol.formatWithSymbol(data.minX)
                }
            }

            3 -> {// 账户
                val bank = item.data as AssetModel
                (holder.binding as ItemBankNormalInfoBinding).tvAccountName.text = bank.account_name
                (holder.binding as ItemBankNormalInfoBinding).ivIcon.setImageResource(
                    when (bank.type) {
                        // Any account type outside 2 to 10 gets the custom category icon.
                        2 -> R.drawable.ic_asset_saving_account
                        3 -> R.drawable.ic_credit_card_300
                        4 -> R.drawable.ic_current_account
                        5 -> R.drawable.ic_deposit
                        6 -> R.drawable.ic_loan
                        7 -> R.drawable.ic_cash
                        8 -> R.drawable.ic_investment
                        9 -> R.drawable.ic_e_wallet
                        10 -> R.drawable.ic_pre_paid
                        else -> R.drawable.ic_custom_category
                    }
                )

                // 信用卡
                if (bank.type == 3) {
                    (holder.binding as ItemBankNormalInfoBinding).tvAmount.text = bank.currencySymbol.formatWithSymbol(-bank.debtAmount)
                    // Progress and the available-credit text are shown here and hidden in the
                    // other two branches, so a holder rebound from a credit card to another
                    // account does not keep stale values.
                    DateUtils2.setVisible((holder.binding as ItemBankNormalInfoBinding).progress, true)
                    // 已结欠款/信用额度 剩余额度/信用额度
                    if (bank.debtAmount >= bank.creditAmount) {
                        (holder.binding as ItemBankNormalInfoBinding).progress.progress = 0
                    } else {
                        (holder.binding as ItemBankNormalInfoBinding).progress.progress = (((bank.creditAmount - bank.debtAmount) / bank.creditAmount).toFloat() * 100).toInt()
                    }
                    // The bar shows the remaining share of the limit: a limit of 1000 with 250
                    // owed gives (750 / 1000) * 100 = 75, while a debt at or above the limit gives
                    // 0.
                    DateUtils2.setVisible((holder.binding as ItemBankNormalInfoBinding).tvAvailable, true)
                    // The available amount is clamped at zero, so a limit of 1000 with 1200 owed
                    // shows 0.00, formatted to two decimals with no sign.
                    val textDebt = (holder.binding as ItemBankNormalInfoBinding).tvAvailable.resources.getString(
                        R.string.available_credit_limit_text,
                        DateUtils2.formatAmount(max(bank.creditAmount - bank.debtAmount, 0.0), 0.0, sign = false, newScale = 2)
                    )
                    (holder.binding as ItemBankNormalInfoBinding).tvAvailable.text = textDebt
                    // 贷款
                } else if (bank.type == 6) {
                    (holder.binding as ItemBankNormalInfoBinding).tvAmount.text = bank.currencySymbol.formatWithSymbol(-bank.debtAmount)
                    // Loans show their debt negated like credit cards but have no limit, so both
                    // credit views are hidden.
                    DateUtils2.setVisible((holder.binding as ItemBankNormalInfoBinding).progress, false)
                    DateUtils2.setVisible((holder.binding as ItemBankNormalInfoBinding).tvAvailable, false)
                } else {
                    // 普通账户
                    (holder.binding as ItemBankNormalInfoBinding).tvAmount.text = bank.currencySymbol.formatWithSymbol(bank.amount)
                    // Accounts that are neither credit cards nor loans show their plain amount
                    // with no sign change.
                    DateUtils2.setVisible((holder.binding as ItemBankNormalInfoBinding).progress, false)
                    DateUtils2.setVisible((holder.binding as ItemBankNormalInfoBinding).tvAvailable, false)
                }
                // The lambda captures this row's AssetModel and passes its uuid and account name
                // under the "key_asset_id" and "key_title" extras.
                val listener = {
                    val view = holder.binding.root
                    val context = view.context
                    val account_id = bank.uuid
                    val tag = bank.account_name
                    val intent = Intent(context, AssetRecordActivity::class.java)
                    intent.putExtra("key_asset_id", account_id)
                    intent.putExtra("key_title", tag)
                    context.startActivity(intent)
                }
                (holder.binding as ItemBankNormalInfoBinding).root.setClickListener(listener)
            }
            // The empty-state row takes its message text directly from the item's data.
            4 -> {
                val error = item.data as String
                (holder.binding as LayoutEmptyBinding).tvEmpty.text = error
            }
        }
    }

    /**
     * Shows this list in place of the current one.
     */
    fun setList(list: List<AssetHomeItem>) {
        setData(list)
    }

    /**
     * Behaves the same as setList: both replace the shown rows through setData.
     */
    fun submitList(list: List<AssetHomeItem>) {
        setData(list)
    }

    /**
     * Reads mData directly without the bounds check done in bindingData, so position must be valid
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].type
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Each case must match the cast used for the same type in bindingData.
        return when (viewType) {
            1 -> ItemBankTotalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            2 -> ItemBankGroupInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            3 -> ItemBankNormalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            4 -> LayoutEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> ItemBankTotalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

}
