/*
 * Reads the add-asset form and stops with a toast when the account name is empty. Otherwise it
 * saves the asset through the bank view model inside a coroutine tied to the activity's lifecycle.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import kotlinx.coroutines.launch

/**
 * 保存资产数据
 */
class SaveAssetLambda(val from: AddAssetActivity) : () -> Unit {

    override fun invoke() {
        val accountName = from.mDataBinding.etAccountName.text.toString()
        if (accountName.isEmpty()) {
            ToastUtils.showToast(from.getString(R.string.no_title_tip))
            return
        }
        val amount = from.mDataBinding.etAmount.text.toString().toDoubleValue(strict = false)
        val debtLimit = from.mDataBinding.etDebtLimit.text.toString().toDoubleValue(strict = false)
        val creditLimit = from.mDataBinding.etCreditLimit.text.toString().toDoubleValue(strict = false)
        val account_number = from.mDataBinding.etAccountNumber.text.toString()
        // The minimum payment is passed on as raw text, unlike the amount and the two limits,
        // which are converted to numbers.
        val minimumPayment = from.mDataBinding.etMinimumPayment.text.toString()
        val stopUsing = from.mDataBinding.switchStopUsing.isChecked
        val isShared = from.mDataBinding.switchShared.isChecked
        // All form values are read here on the calling thread, before launch, so the coroutine
        // works with this snapshot rather than reading the views later.
        val currencyId = CurrencyHelper.getCurrencyId()

        // lifecycleScope cancels the save if the activity is destroyed before it finishes.
        from.lifecycleScope.launch {
            from.bankViewModel.saveAssetCoroutine(
                currencyId,
            0,
            0,
                accountName,
                minimumPayment,
                account_number,
                amount,
                creditLimit,
                debtLimit,
                stopUsing,
                isShared
            )
        }
    }
}
