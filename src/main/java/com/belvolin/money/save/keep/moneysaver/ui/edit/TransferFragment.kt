/*
 * Runs the screen for entering a transfer between two accounts. Keypad taps build an arithmetic
 * text in inputBuffer, and a small parser turns it into currentAmount. updateSummary combines that
 * amount with the fee, the discount and the exchange rate to get what leaves the from account and
 * what reaches the to account. handleOkClick saves those figures with a TransferEntity through the
 * view model. refreshAccountViews redraws the account rows and publishes each side's currency to
 * the view model, and several view-model observers feed accounts, the date, the rate and an edited
 * transfer back into the form. onCreateView must set the binding before onViewCreated runs. The
 * Hilt context wrapper and component are created when the fragment attaches.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity
import unnamed.ToastUtils
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.max
import kotlin.text.Regex

import kotlinx.coroutines.launch

import unnamed.ExchangeRateDialog
import unnamed.FragmentTransferBinding
import unnamed.ThemeUtils
import unnamed.TransferFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.viewbinding.ViewBindings
import unnamed.clickThrottle
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import dagger.hilt.internal.GeneratedComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * GeneratedComponentManager lets Hilt reach this fragment's component through
 * generatedComponent(). getContext, onAttach, onGetLayoutInflater and
 * defaultViewModelProviderFactory are overridden so that the context, inflation and view models
 * all go through Hilt.
 */
class TransferFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Supplies the asset list for the account picker and for the default from and to accounts. It
     * is created through the Hilt factory returned by defaultViewModelProviderFactory.
     */
    private val assetsViewModel: AssetsViewModel by viewModels()
    /**
     * Set by the remark dialog or by a loaded transfer, and saved as the transfer's desc.
     */
    private var remark: String = ""
    private var timeLabel: String = ""
    /**
     * Holds the from and to currencies, the rate text, the date and the conversion flag, and loads
     * and saves transfers.
     */
    private val viewModel: TransferViewModel by viewModels()

    /**
     * Set only in onCreateView, and only when every required view is found.
     */
    private var _binding: FragmentTransferBinding? = null
    /**
     * Throws if it is used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until an observer or the picker fills it. updateSummary and handleOkClick do
     * nothing useful until both sides are set.
     */
    private var fromAccount: AssetModel? = null
    private var toAccount: AssetModel? = null
    /**
     * Compared with == against fromAccount and toAccount. A fee account that matches neither side
     * makes updateSummary ignore the fee.
     */
    private var feeAccount: AssetModel? = null
    private var discountAccount: AssetModel? = null
    /**
     * Entered through the amount dialog. A value of zero or below is ignored by updateSummary.
     */
    private var feeAmount: Double = 0.0
    private var discountAmount: Double = 0.0
    /**
     * Value of the keypad text. It is 0.0 when the buffer is empty or the text cannot be parsed.
     */
    private var currentAmount: Double = 0.0
    /** What the summary last showed leaving the from account and reaching the to account. */
    private var summaryFromAmount: Double = 0.0
    /**
     * Written by updateSummary. It is multiplied by the rate when both currency codes are set and
     * differ, so it is in the to side's terms.
     */
    private var summaryToAmount: Double = 0.0

    /**
     * Raw keypad text such as "12+3.", or a formatted result such as "15.00" after calculate.
     */
    private val inputBuffer = StringBuilder()
    private var displayText: String = "0"
    /**
     * True while the buffer ends in '+' or '-'. It blocks a second operator and blocks calculate.
     */
    private var operatorLast = false
    /**
     * Uses Locale.ROOT so the decimal separator is always '.'. calculate puts the formatted text
     * back into inputBuffer, and the parser accepts only digits and '.'. For example, 1234.5 is
     * formatted as "1234.50".
     */
    private val amountFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
    /**
     * True right after calculate, so the next digit starts a new number instead of extending the
     * result.
     */
    private var resultShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The accent colour of the current theme marks the confirm key.
        val textPrimary = ThemeUtils.currentTheme(requireContext()).accentColor
        binding.tvOk.setTextColor(textPrimary)

        // On the first call both accounts are usually null, so both rows show their centred hints.
        refreshAccountViews()

        binding.tvHelp.clickThrottle { showHelpDialog() }
        // Date picker
        binding.tvDate.clickThrottle { showDatePicker() }

        binding.ivSwitch.clickThrottle { switchAccounts() }

        // Account selection
        binding.layoutFromAccount.clickThrottle { pickFromAccount() }
        binding.layoutToAccount.clickThrottle { pickToAccount() }
        binding.layoutFromAccount.clickThrottle { pickFromAccount() }
        binding.layoutToAccount.clickThrottle { pickToAccount() }
        // Passes the root view so the dialog title can be read from the tv_fee label.
        binding.llFee.clickThrottle { showFeeAmountDialog(view) }
        binding.llDiscount.clickThrottle { showDiscountAmountDialog(view) }

        // Keyboard digits
        binding.tvNum0.clickThrottle { input("0") }
        binding.tvNum1.clickThrottle { input("1") }
        binding.tvNum2.clickThrottle { input("2") }
        binding.tvNum3.clickThrottle { input("3") }
        binding.tvNum4.clickThrottle { input("4") }
        binding.tvNum5.clickThrottle { input("5") }
        binding.tvNum6.clickThrottle { input("6") }
        binding.tvNum7.clickThrottle { input("7") }
        binding.tvNum8.clickThrottle { input("8") }
        binding.tvNum9.clickThrottle { input("9") }

        // Wire quick-action buttons
        binding.tvDot.clickThrottle { input(".") }
        binding.tvClear.clickThrottle { clearInput() }
        binding.ivDelete.clickThrottle { backspace() }
        binding.tvPlus.clickThrottle { appendOperator("+") }
        binding.tvMinus.clickThrottle { appendOperator("-") }

        binding.tvOk.clickThrottle { handleOkClick() }

        // Initialize display
        binding.etAmount.text = "0"
        binding.tvFeeAmount.text = "0.00"
        binding.tvDiscountAmount.text = "0.00"

        // Observe available accounts
        assetsViewModel.assets.observe(viewLifecycleOwner) { assets ->
            if (!assets.isNullOrEmpty()) {
                // Fills only empty slots, so later emissions do not overwrite an account the user
                // picked or one taken from an edited transfer.
                if (fromAccount == null) {
                    fromAccount = assets[0]
                    refreshAccountViews()
                }
                // Needs at least two assets. Without a name match, the to side falls back to the
                // second entry while the from side takes the first.
                if (toAccount == null && assets.size > 1) {
                    // To account defaults to an Alipay or WeChat account found by name
                    val defaultTo = assets.find {
                        it.account_name.contains("支付宝") || it.account_name.lowercase().contains("alipay") ||
                        it.account_name.contains("微信") || it.account_name.lowercase().contains("wxpay") || it.account_name.lowercase().contains("weixin")
                    }
                    toAccount = defaultTo ?: assets[1]
                    refreshAccountViews()
                }
            }
        }
        // Load accounts from the database
        assetsViewModel.loadAssets(false)

        // Fee and discount accounts
        binding.flFeeAccount.clickThrottle { switchFeeAccount() }
        binding.flDiscountAccount.clickThrottle { switchDiscountAccount() }
        binding.llFee.clickThrottle { showFeeAmountDialog(view) }
        binding.llDiscount.clickThrottle { showDiscountAmountDialog(view) }

        binding.tvDesc.clickThrottle { showRemarkDialog() }
        binding.tvDate.clickThrottle { showDatePicker() }

        // === ViewModel Observation ===

        viewModel.accountList.observe(viewLifecycleOwner) { accounts ->
            if (!accounts.isNullOrEmpty()) {
                // Unlike the assets observer, this one replaces fromAccount on every non-empty
                // emission. Its name search checks only lowercase Latin names.
                fromAccount = accounts[0]
                if (accounts.size > 1) {
                    val defaultTo = accounts.find {
                        it.account_name.lowercase().contains("alipay") ||
                        it.account_name.lowercase().contains("wxpay") || it.account_name.lowercase().contains("weixin")
                    }
                    toAccount = defaultTo ?: accounts[1]
                }
                refreshAccountViews()
            }
        }

        // Observe date text
        viewModel.dateText.observe(viewLifecycleOwner) { date ->
            binding.tvDate.text = date
        }
        // The dateText observer registered just above shows the result.
        viewModel.updateDate()

        // Exchange rate dialog
        binding.tvExchangeRate.clickThrottle { showRateDialog() }
        binding.tvRate.clickThrottle { showRateDialog() }
        binding.tvExchangeAmount.clickThrottle { showRateDialog() }

        // Exchange views are only shown when the currencies can be converted
        viewModel.canConvert.observe(viewLifecycleOwner) { canConvert ->
            val visibility = if (canConvert == true) View.VISIBLE else View.GONE
            binding.tvExchangeRate.visibility = visibility
            binding.tvExchangeAmount.visibility = visibility
        }

        viewModel.rateText.observe(viewLifecycleOwner) { rateText ->
            binding.tvRate.text = rateText
            // The to amount and any fee or discount on the to side depend on the rate, so a new
            // rate text recomputes the summary.
            updateSummary()
        }

        // The value is ignored. An emission only triggers a recompute of the summary.
        viewModel.convertedText.observe(viewLifecycleOwner) { _ ->
            updateSummary()
        }

        // Check if we are editing Transfer
        val transferId = arguments?.getLong("extra_transfer_id", -1L) ?: -1L
        // -1 means no transfer id was given. Any other id is set on the view model and loaded in
        // its viewModelScope on Dispatchers.IO.
        if (transferId != -1L) {
            val model = viewModel
            model.assetId = transferId
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadTransfer(transferId)
            }
        }

        // Observe unified assetsView
        viewModel.assetsView.observe(viewLifecycleOwner) { assets ->
            if (!assets.isNullOrEmpty()) {
                // A list with one entry whose asset_name equals this fixed string is skipped, and
                // the current accounts stay as they are.
                if (assets.size == 1 && assets[0].asset_name == "加载资产失败") return@observe

                // Accounts are compared by asset_id rather than by equality. Index 0 of the list
                // is always the from side and index 1 the to side.
                if (fromAccount == null || fromAccount!!.asset_id != assets[0].asset_id) {
                    fromAccount = assets[0]
                    refreshAccountViews()
                }
                if (assets.size > 1) {
                    if (toAccount == null || toAccount!!.asset_id != assets[1].asset_id) {
                        toAccount = assets[1]
                        refreshAccountViews()
                    }
                }
            }
        }

        // An edited transfer fills the rest of the form: its fee and discount on whichever side
        // they were charged to, its note, its saved rate, and its amount as a keypad result, which
        // also shows both amounts under the accounts.
        viewModel.loadedTransfer.observe(viewLifecycleOwner) { t ->
            val sides = listOfNotNull(fromAccount, toAccount)
            feeAmount = t.fee
            feeAccount = sides.find { it.id == t.feeAccountId }
            discountAmount = t.discountAmount
            discountAccount = sides.find { it.id == t.discountAccountId }
            remark = t.desc ?: ""
            binding.tvDesc.text = remark
            refreshAccountViews()
            // A saved rate is restored only when the current pair of currencies can be converted.
            if (viewModel.canConvert.value == true) viewModel.rateText.value = t.exchangeRate.toString()
            // toPlainString avoids exponent notation, which the parser cannot read. For example,
            // 1.5E7 becomes "15000000". calculate does nothing if operatorLast is still true.
            calculate(t.amount.toBigDecimal().toPlainString())
        }

        assetsViewModel.assets.observe(viewLifecycleOwner) { }
    }

    private fun handleOkClick() {
        val expr = inputBuffer.toString()
        // 如果有完整的表达式（含运算符）时，先计算结果
        if (expr.isNotEmpty() && (expr.contains("+") || expr.contains("-"))) {
            calculate(expr)
        }
        // Then saves the transfer; no amount entered (0) or a missing account is refused.
        val from = fromAccount
        val to = toAccount
        // A result of zero or below, such as "3-5" giving -2, is refused.
        if (currentAmount <= 0 || from == null || to == null) {
            ToastUtils.showToast(R.string.toast_input_invalid)
            return
        }
        // Refreshes summaryFromAmount and summaryToAmount so the saved figures match the current
        // fee, discount and rate.
        updateSummary()
        val transfer = TransferEntity().apply {
            amount = currentAmount
            // If no date was picked, the current time is used.
            time = viewModel.dateMillis.value ?: System.currentTimeMillis()
            createTime = System.currentTimeMillis()
            desc = remark
            fromAccountId = from.id
            fromAccountName = from.account_name
            fromCurrency = from.cny
            toAccountId = to.id
            toAccountName = to.account_name
            toCurrency = to.cny
            // A missing or unparsable rate text is saved as 1.0.
            exchangeRate = viewModel.rateText.value?.toDoubleOrNull() ?: 1.0
            fee = feeAmount
            // 0L stands for no fee account. The same applies to the discount account below.
            feeAccountId = feeAccount?.id ?: 0L
            discountAmount = this@TransferFragment.discountAmount
            discountAccountId = discountAccount?.id ?: 0L
        }
        // Passes both summary amounts and a callback that finishes the host activity.
        viewModel.saveTransfer(transfer, summaryFromAmount, summaryToAmount) { activity?.finish() }
    }

    /**
     * Resets every keypad flag and tells the view model the amount is 0.0, so the summary shows
     * zero amounts.
     */
    fun clearInput() {
        inputBuffer.clear()
        displayText = "0"
        operatorLast = false
        resultShown = false
        binding.tvInput.text = ""
        binding.etAmount.text = "0"
        currentAmount = 0.0
        viewModel.onAmountChanged(0.0)
        updateSummary()
    }

    /**
     * For a null side, shows the hint centred in the row. For a set side, anchors the name beside
     * the icon, shows the balance and publishes the currency. Then it applies the fee and discount
     * icons and asks the view model to update the rate.
     */
    fun refreshAccountViews() {
        if (fromAccount == null) {
            binding.tvFromAccountName.text = getString(R.string.transfer_from_account_hint)
            binding.tvFromAccountName.setTextColor(ContextCompat.getColor(requireContext(), R.color.appTextColorThird))
            binding.tvFromAccountBalance.visibility = View.GONE
            binding.tvFromAmount.text = ""
            binding.ivFromAccount.visibility = View.GONE

            // Center the hint in the parent
            val params = binding.tvFromAccountName.layoutParams as ConstraintLayout.LayoutParams
            // Each branch sets or unsets every constraint the other uses, so the name can switch
            // between centred and anchored any number of times.
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.setMarginStart(0)
            binding.tvFromAccountName.layoutParams = params
            binding.tvFromAccountName.gravity = Gravity.CENTER
        }
        if (toAccount == null) {
            binding.tvToAccountName.text = getString(R.string.transfer_to_account_hint)
            binding.tvToAccountName.setTextColor(ContextCompat.getColor(requireContext(), R.color.appTextColorThird))
            binding.tvToAccountBalance.visibility = View.GONE
            binding.tvToAmount.text = ""
            binding.ivToAccount.visibility = View.GONE

            // Center the hint in the parent
            val params = binding.tvToAccountName.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.setMarginStart(0)
            binding.tvToAccountName.layoutParams = params
            binding.tvToAccountName.gravity = Gravity.CENTER
        }

        fromAccount?.let { from ->
            binding.ivFromAccount.visibility = View.VISIBLE
            binding.tvFromAccountBalance.visibility = View.VISIBLE
            binding.tvFromAccountName.setTextColor(ContextCompat.getColor(requireContext(), R.color.appTextColorPrimary))
            binding.tvFromAccountName.gravity = Gravity.START or Gravity.CENTER_VERTICAL

            // Anchor the name next to the icon
            val params = binding.tvFromAccountName.layoutParams as ConstraintLayout.LayoutParams
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.startToEnd = binding.ivFromAccount.id
            params.topToTop = binding.ivFromAccount.id
            params.setMarginStart(resources.getDimensionPixelSize(R.dimen.dimen_12))
            binding.tvFromAccountName.layoutParams = params

            // Account type codes 1 to 11 each pick an icon. Any other code gets the cash icon.
            val iconRes = when (from.type) {
                1 -> R.drawable.ic_cash
                2 -> R.drawable.ac_cx
                3 -> R.drawable.ac_xy
                4 -> R.drawable.ac_virtual_account
                5 -> R.drawable.ac_gp
                6 -> R.drawable.ac_asset_icon_liabilities
                7 -> R.drawable.ac_asset_icon_creditor_rights
                8 -> R.drawable.ac_default
                9 -> R.drawable.ic_asset_guding
                10 -> R.drawable.ac_asset_icon_custom
                11 -> R.drawable.ic_no_account
                else -> R.drawable.ic_cash
            }
            binding.ivFromAccount.setImageResource(iconRes)
            binding.tvFromAccountName.text = from.account_name
            binding.tvFromAccountBalance.text = String.format(getString(R.string.balance_format), from.amount)

            val fromCurrency = CurrencyEntity().apply {
                // Falls back to "CNY" when no currency code is set, and to a rate of 1.0 when the
                // rate is zero or below. For example, a currencyRate of 0 is published as 1.0.
                cny = if (from.cny.isEmpty()) "CNY" else from.cny
                rate = if (from.currencyRate > 0) from.currencyRate else 1.0
                symbol = from.currencySymbol
            }
            viewModel.fromCurrency.value = fromCurrency
        }

        toAccount?.let { to ->
            binding.ivToAccount.visibility = View.VISIBLE
            binding.tvToAccountBalance.visibility = View.VISIBLE
            binding.tvToAccountName.setTextColor(ContextCompat.getColor(requireContext(), R.color.appTextColorPrimary))
            binding.tvToAccountName.gravity = Gravity.START or Gravity.CENTER_VERTICAL

            // Anchor the name next to the icon
            val params = binding.tvToAccountName.layoutParams as ConstraintLayout.LayoutParams
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.startToEnd = binding.ivToAccount.id
            params.topToTop = binding.ivToAccount.id
            params.setMarginStart(resources.getDimensionPixelSize(R.dimen.dimen_12))
            binding.tvToAccountName.layoutParams = params

            val iconRes = when (to.type) {
                1 -> R.drawable.ic_cash
                2 -> R.drawable.ac_cx
                3 -> R.drawable.ac_xy
                4 -> R.drawable.ac_virtual_account
                5 -> R.drawable.ac_gp
                6 -> R.drawable.ac_asset_icon_liabilities
                7 -> R.drawable.ac_asset_icon_creditor_rights
                8 -> R.drawable.ac_default
                9 -> R.drawable.ic_asset_guding
                10 -> R.drawable.ac_asset_icon_custom
                11 -> R.drawable.ic_no_account
                else -> R.drawable.ic_cash
            }
            binding.ivToAccount.setImageResource(iconRes)
            binding.tvToAccountName.text = to.account_name
            binding.tvToAccountBalance.text = String.format(getString(R.string.balance_format), to.amount)

            val toCurrency = CurrencyEntity().apply {
                cny = if (to.cny.isEmpty()) "CNY" else to.cny
                rate = if (to.currencyRate > 0) to.currencyRate else 1.0
                symbol = to.currencySymbol
            }
            viewModel.toCurrency.value = toCurrency
        }

        fromAccount?.let { acc ->
            val iconRes = when (acc.type) {
                1 -> R.drawable.ic_cash
                2 -> R.drawable.ac_cx
                3 -> R.drawable.ac_xy
                4 -> R.drawable.ac_virtual_account
                5 -> R.drawable.ac_gp
                6 -> R.drawable.ac_asset_icon_liabilities
                7 -> R.drawable.ac_asset_icon_creditor_rights
                8 -> R.drawable.ac_default
                9 -> R.drawable.ic_asset_guding
                10 -> R.drawable.ac_asset_icon_custom
                11 -> R.drawable.ic_no_account
                else -> R.drawable.ic_cash
            }
            binding.ivFromAccount.setImageResource(iconRes)
        }

        toAccount?.let { acc ->
            val iconRes = when (acc.type) {
                1 -> R.drawable.ic_cash
                2 -> R.drawable.ac_cx
                3 -> R.drawable.ac_xy
                4 -> R.drawable.ac_virtual_account
                5 -> R.drawable.ac_gp
                6 -> R.drawable.ac_asset_icon_liabilities
                7 -> R.drawable.ac_asset_icon_creditor_rights
                8 -> R.drawable.ac_default
                9 -> R.drawable.ic_asset_guding
                10 -> R.drawable.ac_asset_icon_custom
                11 -> R.drawable.ic_no_account
                else -> R.drawable.ic_cash
            }
            binding.ivToAccount.setImageResource(iconRes)
        }

        // The fee icon shows the fee account's type. It keeps its previous image while feeAccount
        // is null.
        feeAccount?.let { acc ->
            val iconRes = when (acc.type) {
                1 -> R.drawable.ic_cash
                2 -> R.drawable.ac_cx
                3 -> R.drawable.ac_xy
                4 -> R.drawable.ac_virtual_account
                5 -> R.drawable.ac_gp
                6 -> R.drawable.ac_asset_icon_liabilities
                7 -> R.drawable.ac_asset_icon_creditor_rights
                8 -> R.drawable.ac_default
                9 -> R.drawable.ic_asset_guding
                10 -> R.drawable.ac_asset_icon_custom
                11 -> R.drawable.ic_no_account
                else -> R.drawable.ic_cash
            }
            binding.ivFeeAccount.setImageResource(iconRes)
        }
        discountAccount?.let { acc ->
            val iconRes = when (acc.type) {
                1 -> R.drawable.ic_cash
                2 -> R.drawable.ac_cx
                3 -> R.drawable.ac_xy
                4 -> R.drawable.ac_virtual_account
                5 -> R.drawable.ac_gp
                6 -> R.drawable.ac_asset_icon_liabilities
                7 -> R.drawable.ac_asset_icon_creditor_rights
                8 -> R.drawable.ac_default
                9 -> R.drawable.ic_asset_guding
                10 -> R.drawable.ac_asset_icon_custom
                11 -> R.drawable.ic_no_account
                else -> R.drawable.ic_cash
            }
            binding.ivDiscountAccount.setImageResource(iconRes)
        }

        // Runs after both currencies have been written to the view model, so the rate is refreshed
        // for the current pair.
        viewModel.updateRate()
    }

    fun updateDisplay() {
        val expr = inputBuffer.toString()
        // A buffer emptied by backspace resets the amount to 0.0 but keeps the keypad flags.
        if (expr.isEmpty()) {
            binding.etAmount.text = "0"
            binding.tvInput.text = ""
            currentAmount = 0.0
            viewModel.onAmountChanged(0.0)
            updateSummary()
            return
        }
        try {
            // 计算表达式（末尾可能是不完整的输入如 "0."，需要兼容处理）
            val toEval = if (isCompleteOperand(expr)) expr
                         else expr.substring(0, expr.length - 1) // 去掉末尾的一个字符
            // An expression that ends in '.', '+' or '-' is evaluated without its last character.
            // "12+" shows 12.00 and "3." shows 3.00. If evaluation throws, the raw text is shown
            // and currentAmount is reset to zero.
            val eval = evaluateExpression(toEval)
            // For example, "12+3" shows 15.00 as the amount and the raw "12+3" above it.
            binding.etAmount.text = amountFormat.format(eval)
            binding.tvInput.text = expr
            currentAmount = eval
            viewModel.onAmountChanged(eval)
            updateSummary()
        } catch (e: Exception) {
            binding.etAmount.text = expr
            binding.tvInput.text = expr
            currentAmount = 0.0
            viewModel.onAmountChanged(0.0)
            updateSummary()
        }
    }

    fun updateSummary() {
        // A missing side has its amount cleared. The side that is set keeps its previous text
        // until both are set.
        if (fromAccount == null) {
            binding.tvFromAmount.text = ""
        }
        if (toAccount == null) {
            binding.tvToAmount.text = ""
        }
        if (fromAccount == null || toAccount == null) return

        var fromAmount = currentAmount
        var toAmount = currentAmount
        val rateText = viewModel.rateText.value
        // A null or unparsable rate text counts as 1.0.
        val rate = rateText?.toDoubleOrNull() ?: 1.0

        // Falls back to "¥" until refreshAccountViews has published the currencies.
        val fromSymbol = viewModel.fromCurrency.value?.symbol ?: "¥"
        val toSymbol = viewModel.toCurrency.value?.symbol ?: "¥"

        // 2. 费用处理
        binding.tvFeeAmount.text = "0.00"
        if (feeAmount > 0) {
            // Accounts are compared with ==. The fee label shows the fee only when the fee is above
            // zero and matches one side; otherwise it shows 0.00.
            if (feeAccount == fromAccount) {
                // 费用由转出账户承担
                fromAmount = feeAmount + currentAmount
                binding.tvFeeAmount.text = "${fromSymbol}${String.format("%.2f", feeAmount)}"
            } else if (feeAccount == toAccount) {
                // 费用由转入账户承担。如果币种不同，需要转换费用金额。
                val feeInToAccount = if (fromAccount?.cny != toAccount?.cny) feeAmount / rate else feeAmount
                toAmount = currentAmount - feeInToAccount
                binding.tvFeeAmount.text = "${toSymbol}${String.format("%.2f", feeAmount)}"
            }
        }

        // 3. 优惠处理
        binding.tvDiscountAmount.text = "0.00"
        if (discountAmount > 0) {
            // The discount mirrors the fee. On the from side it is subtracted, so 100 with a
            // discount of 5 gives 95. On the to side it is added, divided by the rate when the
            // codes differ.
            if (discountAccount == fromAccount) {
                fromAmount -= discountAmount
                binding.tvDiscountAmount.text = "${fromSymbol}${String.format("%.2f", discountAmount)}"
            } else if (discountAccount == toAccount) {
                val discountInToAccount = if (fromAccount?.cny != toAccount?.cny) discountAmount / rate else discountAmount
                toAmount += discountInToAccount
                binding.tvDiscountAmount.text = "${toSymbol}${String.format("%.2f", discountAmount)}"
            }
        }

        // Only the to amount is clipped. For example, an amount of 1 with a fee of 3 on the to
        // side in the same currency gives -2, which becomes 0. fromAmount is not clipped.
        val validTransferAmount = max(toAmount, 0.0)

        // 4. 更新文本
        binding.tvFromAmount.text = String.format("-%s%.2f", fromSymbol, fromAmount)
        summaryFromAmount = fromAmount
        // Multiplies by the rate only when both codes are non-empty and differ. Continuing the fee
        // example, 98 × 7 = 686 is stored and shown as "+≈" followed by the to symbol and 686.00.
        // The same condition chooses the "≈" text below.
        summaryToAmount = if (fromAccount?.cny != toAccount?.cny && fromAccount?.cny?.isNotEmpty() == true && toAccount?.cny?.isNotEmpty() == true) validTransferAmount * rate else validTransferAmount

        if (fromAccount?.cny != toAccount?.cny && fromAccount?.cny?.isNotEmpty() == true && toAccount?.cny?.isNotEmpty() == true) {
            binding.tvToAmount.text = String.format("+≈ %s%.2f", toSymbol, validTransferAmount * rate)
        } else {
            binding.tvToAmount.text = String.format("+%s%.2f", toSymbol, validTransferAmount)
        }
    }

    // ──────────────────── Expression Evaluation ────────────────────

    private fun appendOperator(op: String) {
        val currentExpr = inputBuffer.toString()
        // An operator on an empty buffer or straight after another operator is ignored, so texts
        // like "+5" or "5+-" cannot be typed.
        if (currentExpr.isEmpty() || operatorLast) return

        // 如果末尾已经是运算符，移除旧运算符
        if (currentExpr.endsWith("-") || currentExpr.endsWith("+")) {
            inputBuffer.deleteCharAt(inputBuffer.length - 1)
        }

        inputBuffer.append(op)
        operatorLast = true
        // Clearing resultShown lets "15.00" continue as "15.00+" instead of being replaced by the
        // next digit.
        resultShown = false
        updateDisplay()
    }

    private fun input(key: String) {
        // After calculate, a digit or '.' starts a fresh number, so "15.00" followed by 7 becomes
        // "7".
        if (resultShown) {
            inputBuffer.clear()
            resultShown = false
        }
        // Digits and dots are appended without checks. For example, "1..2" fails in the parser,
        // and updateDisplay then shows it raw with an amount of 0.0.
        inputBuffer.append(key)
        operatorLast = false
        updateDisplay()
    }

    private fun backspace() {
        val expr = inputBuffer.toString()
        if (expr.isNotEmpty()) {
            inputBuffer.deleteCharAt(inputBuffer.length - 1)
            // The flag is recomputed from the new last character. For example, "12+3" becomes
            // "12+", so operatorLast turns true again.
            operatorLast = inputBuffer.isNotEmpty() && (
                inputBuffer.last() == '-' || inputBuffer.last() == '+'
            )
            // Backspace on a shown result such as "15.00" gives "15.0", and editing continues from
            // there.
            resultShown = false
            updateDisplay()
        }
    }

    private fun calculate(exprToCalc: String) {
        if (exprToCalc.isEmpty()) return
        // Refuses a pending operator or a trailing '.', so an incomplete text never replaces the
        // buffer.
        if (operatorLast || !isCompleteOperand(exprToCalc)) {
            return
        }
        try {
            // For example, "12+3.5" gives 15.5. The buffer becomes "15.50", tvInput is cleared,
            // and resultShown is set.
            val eval = evaluateExpression(exprToCalc)
            val finalResult = amountFormat.format(eval)
            binding.etAmount.text = finalResult
            binding.tvInput.text = ""
            inputBuffer.clear()
            inputBuffer.append(finalResult)
            currentAmount = eval
            resultShown = true
            operatorLast = false
            viewModel.onAmountChanged(eval)
            updateSummary()
        } catch (e: Exception) {
            // A parse failure falls back to updateDisplay, which shows the text raw with an amount
            // of 0.0.
            updateDisplay()
        }
    }

    private fun switchAccounts() {
        // The fee and discount accounts are not swapped. A fee that was on the old from account
        // now matches toAccount, so updateSummary applies it on the to side.
        val from = fromAccount
        fromAccount = toAccount
        toAccount = from
        refreshAccountViews()
        updateSummary()
    }

    private fun pickFromAccount() {
        // The picker preselects the current asset_id, and the chosen account replaces this side
        // only.
        showAccountPickerDialog(fromAccount?.asset_id, title = getString(R.string.transfer_from_account)) { selected ->
            fromAccount = selected
            refreshAccountViews()
            updateSummary()
        }
    }

    private fun pickToAccount() {
        showAccountPickerDialog(toAccount?.asset_id, title = getString(R.string.transfer_to_account)) { selected ->
            toAccount = selected
            refreshAccountViews()
            updateSummary()
        }
    }

    // The fee and the discount are charged to either the from or the to account
    private fun switchFeeAccount() {
        // Any fee account other than fromAccount, including null, becomes fromAccount. If
        // fromAccount is chosen while toAccount is null, the fee account becomes null.
        feeAccount = if (feeAccount == fromAccount) toAccount else fromAccount
        refreshAccountViews()
        updateSummary()
    }

    private fun switchDiscountAccount() {
        discountAccount = if (discountAccount == fromAccount) toAccount else fromAccount
        refreshAccountViews()
        updateSummary()
    }

    private fun showFeeAmountDialog(root: View) {
        val title = root.findViewById<TextView>(R.id.tv_fee).text.toString()
        showAmountInputDialog(title, feeAmount) { amount ->
            feeAmount = amount
            // The first fee entered goes to the from side when no side is chosen yet.
            if (feeAccount == null) feeAccount = fromAccount
            refreshAccountViews()
            updateSummary()
        }
    }

    private fun showDiscountAmountDialog(root: View) {
        val title = root.findViewById<TextView>(R.id.tv_discount).text.toString()
        showAmountInputDialog(title, discountAmount) { amount ->
            discountAmount = amount
            // The first discount entered goes to the from side when no side is chosen yet.
            if (discountAccount == null) discountAccount = fromAccount
            refreshAccountViews()
            updateSummary()
        }
    }

    private fun showHelpDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.transfer_help)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showRemarkDialog() {
        val editText = EditText(requireContext())
        editText.setText(remark)
        AlertDialog.Builder(requireContext())
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                remark = editText.text.toString().trim()
                binding.tvDesc.text = remark
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showDatePicker() {
        // The picker always opens on today's date, not on the date chosen before.
        val calendar = Calendar.getInstance()
        val tvDate = binding.tvDate
        DatePickerDialog(
            requireContext(), { _, year, month, day ->
                val fmt = SimpleDateFormat("yyyy年M月d日 EEE", Locale.getDefault())
                // Only year, month and day are replaced, so the saved time keeps the current time
                // of day.
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                viewModel.dateMillis.value = picked.timeInMillis
                tvDate.text = fmt.format(picked.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The currency comes from the from side, with "" when unset. The new rate is written to
     * rateText, and the rateText block in onViewCreated then updates tvRate and the summary.
     */
    private fun showRateDialog() {
        // The rate dialog receives the current amount as well, so it works with the figure on the
        // keypad.
        val currency = viewModel.fromCurrency.value?.cny ?: ""
        val rate = viewModel.rateText.value?.toDoubleOrNull() ?: 1.0
        ExchangeRateDialog(requireContext(), currentAmount, currency, rate) { newRate ->
            viewModel.rateText.value = newRate.toString()
        }.show()
    }

    private fun showAccountPickerDialog(
        previouslySelected: Long?,
        title: String = getString(R.string.transfer_from_account),
        onSelected: (AssetModel) -> Unit
    ) {
        // If the assets are not loaded yet, a load is started and no dialog is shown. The user has
        // to tap again once the list arrives.
        val assets = assetsViewModel.assets.value
        if (assets.isNullOrEmpty()) {
            assetsViewModel.loadAssets(false)
            return
        }

        AppAssetPickerDialog(
            context = requireContext(),
            assets = assets,
            selectedId = previouslySelected ?: 0L,
            title = title
        ) { asset ->
            onSelected(asset)
        }.show()
    }

    private fun showAmountInputDialog(
        title: String,
        initialAmount: Double,
        onSelected: (Double) -> Unit
    ) {
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        dialog.setContentView(R.layout.dialog_amount_input)
        dialog.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
        }

        dialog.findViewById<TextView>(R.id.tv_title).text = title
        val etAmount = dialog.findViewById<EditText>(R.id.et_amount)
        // A stored amount above zero is prefilled with two decimals and '.' as the separator. Zero
        // or below leaves the field empty.
        etAmount.setText(if (initialAmount > 0) String.format(Locale.ROOT, "%.2f", initialAmount) else "")
        etAmount.requestFocus()

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        dialog.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val amountStr = etAmount.text.toString().trim()
            // An empty or unparsable entry such as "abc" becomes 0.0, and updateSummary then
            // ignores that fee or discount.
            val amount = if (amountStr.isNotEmpty()) amountStr.toDoubleOrNull() ?: 0.0 else 0.0
            onSelected(amount)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun evaluateExpression(expr: String): Double {
        // A '.' right after a digit and not followed by another digit becomes ".0"
        val processedExpr = expr.replace(Regex("(?<=\\d)\\.(?=\\D|$)"), ".0")

        val parser = object {
            // pos starts at -1 so that the nextChar call before parsing moves onto the first
            // character. ch is -1 once the end of the text is reached.
            var pos = -1
            var ch = 0

            fun nextChar() {
                pos++
                ch = if (pos < processedExpr.length) processedExpr[pos].code else -1
            }

            fun eat(target: Char): Boolean {
                if (ch == target.code) {
                    nextChar()
                    return true
                }
                return false
            }

            fun parseExpression(): Double {
                // Operators are applied from left to right, so "10-3-2" gives (10-3)-2 = 5.
                var x = parseOperand()
                while (true) {
                    x = when {
                        eat('+') -> x + parseOperand()
                        eat('-') -> x - parseOperand()
                        else -> return x
                    }
                }
            }

            fun parseOperand(): Double {
                // Leading signs nest, so "--5" gives 5 and "+5" gives 5.
                if (eat('-')) return -parseOperand()
                if (eat('+')) return parseOperand()
                val start = pos
                while ((ch >= '0'.code && ch <= '9'.code) || ch == '.'.code) {
                    nextChar()
                }
                return processedExpr.substring(start, pos).toDouble()
            }
        }
        parser.nextChar()
        val result = parser.parseExpression()
        // Any character the grammar does not know stops parsing. For example, "5*2" stops at '*'
        // and throws here.
        if (parser.pos < processedExpr.length) throw RuntimeException("Unexpected: " + parser.ch.toChar())
        return result
    }

    private fun isCompleteOperand(expr: String): Boolean {
        // Returns false if the expression ends with '.', '-' or '+'
        return !expr.endsWith(".") && !expr.endsWith("-") && !expr.endsWith("+")
    }

    /**
     * Created once by ensureContextWrapper and returned by getContext.
     */
    private lateinit var contextWrapper: ContextWrapper

    /**
     * Taken from the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    private var contextReady = false

    /**
     * Volatile together with componentLock gives double-checked creation, so concurrent callers
     * share one FragmentComponentManager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock = Any()

    // Guards against injecting more than once
    private var injected = false

    override fun getContext(): Context? {
        // Returns null while the fragment has no context, unless contextReady keeps the wrapper
        // available.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Every call after the first reuses the same manager.
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Wraps the default factory with Hilt's fragment factory, and both viewModels()
            // delegates above go through it.
            return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.defaultViewModelProviderFactory
            )
        }

    private fun ensureContextWrapper() {
        if (!::contextWrapper.isInitialized) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Allows a repeated attach only to the same activity the existing wrapper belongs to. Any
        // other activity fails this check.
        Preconditions.checkState(
            !::contextWrapper.isInitialized || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    /**
     * Called from both onAttach overloads; the flag makes every call after the first do nothing.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            // The component is fetched and cast to TransferFragmentInjector. A component of
            // another type throws ClassCastException here.
            generatedComponent() as TransferFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_transfer, container, false)
        // Bind the required views; the first missing one is reported by its resource name
        var missingId = 0
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById<View>(root, id)
        }
        run {
            // Some views are only checked to exist and are not kept in the binding: the keyboard,
            // the two icons, the amount row, the scroll view and the two labels.
            if (find(R.id.cl_keyboard) as ConstraintLayout? == null) return@run
            val etAmount = find(R.id.et_amount) as TextView? ?: return@run
            val flDiscountAccount = find(R.id.fl_discount_account) as FrameLayout? ?: return@run
            val flFeeAccount = find(R.id.fl_fee_account) as FrameLayout? ?: return@run
            val ivDelete = find(R.id.ivDelete) as AppCompatImageView? ?: return@run
            if (find(R.id.iv_discount) as ImageView? == null) return@run
            val ivDiscountAccount = find(R.id.iv_discount_account) as ImageView? ?: return@run
            if (find(R.id.iv_fee) as ImageView? == null) return@run
            val ivFeeAccount = find(R.id.iv_fee_account) as ImageView? ?: return@run
            val ivFromAccount = find(R.id.iv_from_account) as ImageView? ?: return@run
            val ivSwitch = find(R.id.iv_switch) as ImageView? ?: return@run
            val ivToAccount = find(R.id.iv_to_account) as ImageView? ?: return@run
            val layoutFromAccount = find(R.id.layout_from_account) as ConstraintLayout? ?: return@run
            val layoutToAccount = find(R.id.layout_to_account) as ConstraintLayout? ?: return@run
            if (find(R.id.ll_amount_input) as LinearLayout? == null) return@run
            val llDiscount = find(R.id.ll_discount) as LinearLayout? ?: return@run
            val llFee = find(R.id.ll_fee) as LinearLayout? ?: return@run
            if (find(R.id.scroll_view) as ScrollView? == null) return@run
            val tvClear = find(R.id.tvClear) as TextView? ?: return@run
            val tvDate = find(R.id.tvDate) as TextView? ?: return@run
            val tvDesc = find(R.id.tvDesc) as TextView? ?: return@run
            if (find(R.id.tv_discount) as TextView? == null) return@run
            val tvDiscountAmount = find(R.id.tv_discount_amount) as TextView? ?: return@run
            val tvDot = find(R.id.tvDot) as TextView? ?: return@run
            val tvExchangeAmount = find(R.id.tvExchangeAmount) as TextView? ?: return@run
            val tvExchangeRate = find(R.id.tvExchangeRate) as TextView? ?: return@run
            if (find(R.id.tv_fee) as TextView? == null) return@run
            val tvFeeAmount = find(R.id.tv_fee_amount) as TextView? ?: return@run
            val tvFromAccountBalance = find(R.id.tv_from_account_balance) as TextView? ?: return@run
            val tvFromAccountName = find(R.id.tv_from_account_name) as TextView? ?: return@run
            val tvFromAmount = find(R.id.tv_from_amount) as TextView? ?: return@run
            val tvHelp = find(R.id.tv_help) as TextView? ?: return@run
            val tvInput = find(R.id.tv_input) as TextView? ?: return@run
            val tvMinus = find(R.id.tvMinus) as TextView? ?: return@run
            val tvNum0 = find(R.id.tvNum0) as TextView? ?: return@run
            val tvNum1 = find(R.id.tvNum1) as TextView? ?: return@run
            val tvNum2 = find(R.id.tvNum2) as TextView? ?: return@run
            val tvNum3 = find(R.id.tvNum3) as TextView? ?: return@run
            val tvNum4 = find(R.id.tvNum4) as TextView? ?: return@run
            val tvNum5 = find(R.id.tvNum5) as TextView? ?: return@run
            val tvNum6 = find(R.id.tvNum6) as TextView? ?: return@run
            val tvNum7 = find(R.id.tvNum7) as TextView? ?: return@run
            val tvNum8 = find(R.id.tvNum8) as TextView? ?: return@run
            val tvNum9 = find(R.id.tvNum9) as TextView? ?: return@run
            val tvOk = find(R.id.tvOk) as TextView? ?: return@run
            val tvPlus = find(R.id.tvPlus) as TextView? ?: return@run
            val tvRate = find(R.id.tvRate) as TextView? ?: return@run
            val tvToAccountBalance = find(R.id.tv_to_account_balance) as TextView? ?: return@run
            val tvToAccountName = find(R.id.tv_to_account_name) as TextView? ?: return@run
            val tvToAmount = find(R.id.tv_to_amount) as TextView? ?: return@run
            // The arguments must follow the binding constructor's order, and the inflated root
            // must be a ConstraintLayout.
            _binding = FragmentTransferBinding(
                root as ConstraintLayout,
                etAmount, flDiscountAccount, flFeeAccount, ivDelete, ivDiscountAccount,
                ivFeeAccount, ivFromAccount, ivSwitch, ivToAccount, layoutFromAccount,
                layoutToAccount, llDiscount, llFee, tvClear, tvDate,
                tvDesc, tvDiscountAmount, tvDot, tvExchangeAmount, tvExchangeRate,
                tvFeeAmount, tvFromAccountBalance, tvFromAccountName, tvFromAmount, tvHelp,
                tvInput, tvMinus, tvNum0, tvNum1, tvNum2,
                tvNum3, tvNum4, tvNum5, tvNum6, tvNum7,
                tvNum8, tvNum9, tvOk, tvPlus, tvRate,
                tvToAccountBalance, tvToAccountName, tvToAmount
            )
            // Returns from onCreateView from inside run. Reaching the throw below means some
            // return@run was taken.
            return root
        }
        // Reports the resource name of the first missing view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Clone the inflater with the fragment's context wrapper
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation goes through a clone wrapped in the fragment context wrapper, so views inflated with it get the wrapped
        // context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

}
