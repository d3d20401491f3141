/*
 * Shows one transaction from the view model's transaction LiveData. The screen is colored by type
 * and filled with the amount, remark, date and accounts, plus discount, fee and exchange-rate rows
 * that appear only when relevant. The view model is added as a lifecycle observer before the
 * observer is attached. Edit opens TransactionEditActivity in EDIT mode with the loaded
 * transaction, and delete asks for confirmation before calling vm.delete(). Any TransferEvent
 * delivered on the main thread closes the screen.
 */
package com.belvolin.money.save.keep.moneysaver.ui.transfer

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.databinding.ActivityTransferDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ThemeColors
import unnamed.TransferEvent
import unnamed.VbBaseActivity
import unnamed.onClick

/**
 * Transfer detail screen — read-only view of a single transaction
 * record with edit/delete actions.
 */

@AndroidEntryPoint
class TransferDetailActivity : VbBaseActivity() {

    private lateinit var mDataBinding: ActivityTransferDetailBinding

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    private val vm: TransferDetailViewModel by viewModels()

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivityTransferDetailBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added during onCreate, the view model is brought up to the activity's current lifecycle
        // state and then follows later events.
        lifecycle.addObserver(vm)
        setupEditDeleteButtons()
        setupBackButton()
        setupObservers()
    }

    private fun setupEditDeleteButtons() {
        mDataBinding.tvEdit.onClick {
            // Before the transaction has loaded the value is null and the tap does nothing.
            vm.transaction.value?.let { tx ->
                TransactionEditActivity.start(
                    this,
                    TransactionEditActivity.Companion.Mode.EDIT,
                    tx,
                )
            }
        }
        mDataBinding.tvDelete.onClick {
            AndroidUtilities.showDialog(
                this,
                getString(R.string.delete_title),
                getString(R.string.confirm_delete_txs),
            ) {
                // Deletion runs only from the dialog's confirm callback.
                vm.delete()
            }
        }
    }

    private fun setupBackButton() {
        mDataBinding.ivBack.onClick { finish() }
    }

    private fun setupObservers() {
        // Runs for each new value while the activity is at least started, repainting every field
        // from scratch.
        vm.transaction.observe(
            this,
            { transaction ->
                mDataBinding.ivIcon.setImageResource(transaction.getChooseIcon())
                val amountTxt: String = AndroidUtilities.formatMoney(transaction.getAmount())
                // Only income gets "+"; transfers and every other type get "-", so an amount text
                // "X" shows as "+X" or "-X".
                mDataBinding.tvTransferAmount.text = if (transaction.getType() == Transaction.TYPE_INCOME) "+$amountTxt" else "-$amountTxt"
                // An empty remark is shown as "--".
                mDataBinding.tvRemark.text = transaction.getRemark().ifEmpty { "--" }
                mDataBinding.tvTime.text = transaction.getDate()

                when (transaction.getType()) {
                    Transaction.TYPE_INCOME -> {
                        // For income the account labels are swapped: the from label shows
                        // vm.toAccountName and the to label shows the transaction's from account.
                        mDataBinding.root.setBackgroundColor(ThemeColors.incomeColor(this))
                        mDataBinding.ivTransferIcon.setBackgroundColor(ThemeColors.incomeColor(this))
                        mDataBinding.tvFromAccount.text = vm.toAccountName.ifEmpty { "--" }
                        mDataBinding.tvToAccount.text = transaction.getFromAccount() ?: "--"
                    }
                    Transaction.TYPE_TRANSFER -> {
                        mDataBinding.root.setBackgroundColor(ThemeColors.transferColor(this))
                        mDataBinding.ivTransferIcon.setBackgroundColor(ThemeColors.transferColor(this))
                        mDataBinding.tvFromAccount.text = transaction.getFromAccount() ?: "--"
                        mDataBinding.tvToAccount.text = vm.toAccountName.ifEmpty { "--" }
                    }
                    else -> {
                        // Any type other than income or transfer is drawn with the expense color.
                        mDataBinding.root.setBackgroundColor(ThemeColors.expenseColor(this))
                        mDataBinding.ivTransferIcon.setBackgroundColor(ThemeColors.expenseColor(this))
                        mDataBinding.tvFromAccount.text = transaction.getFromAccount() ?: "--"
                        mDataBinding.tvToAccount.text = vm.toAccountName.ifEmpty { "--" }
                    }
                }

                // Discount
                if (transaction.getDiscount() > 0) {
                    // Shown only for a discount above zero; the discount is credited to the
                    // transaction's to account.
                    mDataBinding.layoutDiscount.visibility = View.VISIBLE
                    mDataBinding.tvDiscountAmount.text = AndroidUtilities.formatMoney(transaction.getDiscount())
                    mDataBinding.tvDiscountAccount.text = transaction.getToAccount() ?: "--"
                } else {
                    mDataBinding.layoutDiscount.visibility = View.GONE
                }

                // Fee
                if (transaction.getFee() > 0) {
                    // Shown only for a fee above zero; the fee is charged to the transaction's
                    // from account.
                    mDataBinding.layoutFee.visibility = View.VISIBLE
                    mDataBinding.tvFeeAmount.text = AndroidUtilities.formatMoney(transaction.getFee())
                    mDataBinding.tvFeeAccount.text = transaction.getFromAccount() ?: "--"
                } else {
                    mDataBinding.layoutFee.visibility = View.GONE
                }

                // Exchange rate
                if (!TextUtils.equals(vm.toCurrencyPrefix, vm.fromCurrencyPrefix)) {
                    // Shown only when the two currency prefixes differ, e.g. "$" and "€";
                    // TextUtils.equals treats two nulls as equal, so the row then stays hidden.
                    mDataBinding.layoutExchangeRate.visibility = View.VISIBLE
                    mDataBinding.tvExchangeRate.text = AndroidUtilities.formatMoney(transaction.getExchangeRate())
                } else {
                    mDataBinding.layoutExchangeRate.visibility = View.GONE
                }
            },
        )
    }

    /**
     * Finishes on any TransferEvent, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferEvent(event: TransferEvent) {
        finish()
    }
}
