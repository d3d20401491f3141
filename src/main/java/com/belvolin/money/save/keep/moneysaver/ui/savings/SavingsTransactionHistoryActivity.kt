/*
 * Shows the transactions of one savings plan as a list and lets the user edit or delete each one.
 * The plan id and name come in as intent extras. The view model loads the plan and publishes a
 * state through loadingStateLive; each state refreshes the asset list, the adapter, the empty
 * label and the title. Editing builds its dialog in code, writes the changed entity through the
 * DAO on a background thread, then asks the view model to reload. Deleting is handed to the view
 * model.
 */
package com.belvolin.money.save.keep.moneysaver.ui.savings

import android.os.Bundle
import android.text.InputType
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.databinding.ActivitySavingsTxHistoryBinding
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity
import unnamed.BaseBindingActivity
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SavingsTransactionHistoryActivity : BaseBindingActivity() {

    companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    override fun initBinding(): ViewBinding {
        val b = ActivitySavingsTxHistoryBinding.inflate(layoutInflater)
        binding = b
        return b
    }

    /**
     * Nullable so onDestroy can drop it; later callbacks reach views through ?. and skip them once
     * it is null.
     */
    private var binding: ActivitySavingsTxHistoryBinding? = null
    /**
     * Stays 0 when the launching intent has no plan_id extra.
     */
    private var planId = 0L
    private var planName = ""
    /**
     * Replaced by each published state and read by the edit dialog and the account picker. It
     * stays empty until the first state arrives.
     */
    private var assets: List<AssetEntity> = emptyList()
    /**
     * Assigned only inside the binding block in onCreate, and the state observer uses it without a
     * check.
     */
    private lateinit var txAdapter: TransactionAdapter
    private val viewModel: SavingsPlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planId = intent.getLongExtra("plan_id", 0)
        planName = intent.getStringExtra("plan_name") ?: ""

        binding?.let { b ->
            b.ivBack.setOnClick { finish() }
            b.tvTitle.text = planName

            txAdapter = TransactionAdapter(this,
                onEdit = { tx -> showEditTransactionDialog(tx) },
                onDelete = { tx -> showDeleteConfirmDialog(tx) }
            )
            b.recyclerView.layoutManager = LinearLayoutManager(this)
            b.recyclerView.adapter = txAdapter
        }

        viewModel.loadingStateLive.observe(this) { state ->
            assets = state.assets
            txAdapter.submitList(state.transactions)
            binding?.tvEmpty?.visibility =
                if (state.transactions.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            // Falls back to the name from the intent while the state carries no plan.
            binding?.tvTitle?.text = state.plan?.name ?: planName
        }
        viewModel.messageLive.observe(this) { msg -> toast(msg) }
        viewModel.loadPlan(planId)
        viewModel.runIncomeRatioTask()
    }

    private fun showEditTransactionDialog(tx: SavingsTransactionEntity) {
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 24, 48, 8)
        }

        val amountInput = EditText(this).apply {
            hint = getString(R.string.savings_plan_tx_amount_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(tx.amount.toString())
            setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.resources, R.color.textColorPrimary, null))
        }
        container.addView(amountInput)

        val feeInput = EditText(this).apply {
            hint = getString(R.string.savings_plan_fee_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // A fee of zero or less leaves the field blank, so its hint shows instead of "0.0".
            setText(if (tx.transactionFee > 0) tx.transactionFee.toString() else "")
            setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.resources, R.color.textColorPrimary, null))
        }
        container.addView(feeInput)

        val remarkInput = EditText(this).apply {
            hint = getString(R.string.savings_plan_remark_hint)
            setText(tx.remark ?: "")
            setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.resources, R.color.textColorPrimary, null))
        }
        container.addView(remarkInput)

        // Stays null unless the user picks an account; the OK handler then falls back to the
        // transaction's current asset.
        var selectedAccount: AssetEntity? = null

        val accountSelector = TextView(this).apply {
            // If assets have not loaded yet, this finds nothing and the selector shows the
            // select-account prompt.
            val selected = assets.find { it.id == tx.assetId }
            text = selected?.account_name ?: getString(R.string.savings_plan_select_account)
            setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.resources, R.color.textColorPrimary, null))
            textSize = 14f
            setPadding(0, 24, 0, 16)
            setOnClick {
                showAccountPicker { account ->
                    selectedAccount = account
                    text = account.account_name
                }
            }
        }
        container.addView(accountSelector)

        val datePicker = DatePicker(this).apply {
            val cal = Calendar.getInstance().apply { time = tx.time }
            // Calendar months are zero-based, as DatePicker expects, so the month passes through
            // unchanged.
            updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        }
        container.addView(datePicker)

        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.savings_plan_edit_tx_title)
            .setView(container)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()

        // The listener is attached after show() and replaces the builder's null one. As a result,
        // the validation returns below leave the dialog open instead of dismissing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val amountStr = amountInput.text.toString().trim()
            // For example, "12.5" parses to 12.5, while "" or "abc" gives null, which shows the
            // invalid-amount toast.
            val amount = amountStr.toBigDecimalOrNull()
            if (amount == null) { toast(R.string.am_invalid_amount); return@setOnClickListener }
            val newAsset = selectedAccount ?: assets.find { it.id == tx.assetId }
            // With zero or one asset, a missing account is allowed, and the line below keeps the
            // old assetId.
            if (newAsset == null && assets.size > 1) { toast(R.string.dialog_edit_please_select_asset); return@setOnClickListener }

            // This mutates the entity passed from the adapter callback before the database write,
            // so its row is redrawn here; the history read again after the write brings the order.
            tx.amount = amount.toDouble()
            tx.assetId = newAsset?.id ?: tx.assetId
            tx.remark = remarkInput.text.toString().trim().ifBlank { null }
            // An empty or unparsable fee is stored as 0.0.
            tx.transactionFee = feeInput.text.toString().trim().toDoubleOrNull() ?: 0.0
            val cal = Calendar.getInstance().apply {
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth, 12, 0, 0)
            }
            tx.time = Date(cal.timeInMillis)
            // Finds the entity's position in the adapter's current list by equality and redraws
            // that row.
            txAdapter.notifyItemChanged(txAdapter.currentList.indexOf(tx))

            // The write runs off the main thread, so the toast and dismiss happen before it
            // finishes; the history is read again after it.
            Thread {
                JQDatabase.getInstance().savingsTransactionDao().update(tx)
                viewModel.loadPlan(planId)
            }.start()
            toast(R.string.amend_complete)
            dialog.dismiss()
        }
    }

    private fun showAccountPicker(onAccountSelected: (AssetEntity) -> Unit) {
        // With no assets, no picker opens and the selector text stays as it was.
        if (assets.isEmpty()) return
        val names = assets.map { it.account_name }.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle(R.string.savings_plan_select_account)
            .setItems(names) { _, which -> onAccountSelected(assets[which]) }
            .show()
    }

    private fun showDeleteConfirmDialog(tx: SavingsTransactionEntity) {
        // Only the id is set on this plan object before it is passed to deleteTransaction.
        val plan = SavingsPlanEntity().apply { id = planId }
        AlertDialog.Builder(this)
            .setMessage(R.string.savings_plan_delete_tx_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteTransaction(tx, plan) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
