/*
 * Lists savings plans and drives deposit, withdrawal, history, edit and delete actions on them
 * through dialogs. The view model's plan LiveData fills the adapter and toggles the empty label,
 * and its message LiveData shows toasts. Each resume reads the stored accounts on a background
 * thread and posts them to the main thread, where the account pickers and the transaction dialog
 * read them. Each resume also starts the view model's auto-savings processing on its own thread
 * and runs both ratio tasks. The binding lives from initBinding until onDestroy.
 */
package com.belvolin.money.save.keep.moneysaver.ui.savings

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ActivitySavingsPlanBinding
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.SavingsPlanAdapter
import unnamed.ViewBindingBase
import unnamed.getThemeColor
import unnamed.setOnSingleClickListener

class SavingsPlanActivity : BaseActivity() {
    /**
     * Assigned inside onCreate's binding block, before the observers are registered, because the
     * plan observer submits to it.
     */
    private lateinit var adapter: SavingsPlanAdapter
    private val viewModel: SavingsPlanViewModel by viewModels()
    /**
     * Empty until the first resume's background read posts back. Until then the picker offers only
     * adding an account, and the transaction dialog leaves its account labels unset.
     */
    private var accounts: List<AssetEntity> = emptyList()
    private var selectedPosition = 0

    /**
     * Set to null in onDestroy so the destroyed view tree is not held by the activity.
     */
    private var binding: ActivitySavingsPlanBinding? = null

    /**
     * Keeps the inflated binding for onCreate and the observers before handing it to the base
     * class.
     */
    override fun initBinding(): ViewBindingBase {
        binding = ActivitySavingsPlanBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.let { viewbinding ->
            viewbinding.ivBack.setOnSingleClickListener { finish() }

            val currentTheme = getThemeColor(this@SavingsPlanActivity)
            viewbinding.fabAdd.setCardBackgroundColor(currentTheme)

            // The first callback opens the options menu for a plan and the second opens the delete
            // confirmation.
            adapter = SavingsPlanAdapter({ entity: SavingsPlanEntity ->
                this.showEntityOptions(
                    entity
                )
            }) { entity: SavingsPlanEntity ->
                this.showDeleteConfirm(
                    entity
                )
            }
            viewbinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
            viewbinding.recyclerView.setAdapter(adapter)
            viewbinding.fabAdd.setOnSingleClickListener {
                startActivity(Intent(this, SavingsPlanEditActivity::class.java))
            }
        }

        // The !! means a null list throws. An empty list shows the empty label and is still
        // submitted, so the adapter drops the old rows.
        viewModel.savingsPlansLive.observe(
            this
        ) { savingsPlans ->
            binding!!.tvEmpty.visibility =
                if (savingsPlans!!.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(savingsPlans)
        }
        viewModel.messageLive.observe(
            this
        ) { message ->
            Toast.makeText(
                this,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }

        // These run at creation and again in onResume, which always follows creation.
        viewModel.runBalanceRatioTask()
        viewModel.runIncomeRatioTask()
    }

    override fun onResume() {
        super.onResume()
        // The account pickers choose from the stored accounts; read again on every resume so an
        // account added from the picker is offered at once.
        Thread {
            // The database read stays off the main thread. The assignment is posted back so that
            // accounts is only written on the main thread, where the dialogs read it.
            val stored = JQDatabase.getInstance().getCategoryDao().getAllAssets()
            runOnUiThread { accounts = stored }
        }.start()
        Analytics.logEvent("savings_plan_enter")
        // Starts a plain thread on every resume, and nothing here waits for it or reads its
        // result.
        val thread = Thread(viewModel::processAutoSavings)
        thread.start()

        viewModel.runBalanceRatioTask()
        viewModel.runIncomeRatioTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Passes the tapped account to the callback, or opens the add-account screen instead. With no
     * stored accounts it only offers that screen, and the callback is never called.
     */
    private fun showAccountPicker(callback: (AssetEntity) -> Unit) {
        if (accounts.isEmpty()) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setTitle(R.string.savings_plan_select_account)
            builder.setMessage(R.string.savings_plan_no_accounts)
            builder.setPositiveButton(
                R.string.savings_plan_add_account
            ) { _, _ ->
                startActivity(Intent(this, AddAssetActivity::class.java))
            }
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.show()
            return
        }

        val addNewLabel = getString(R.string.savings_plan_add_account)
        // Example: with accounts A and B the items are A, B and the add label. Taps 0 and 1 choose
        // an account, and tap 2 opens the add screen.
        val items: Array<CharSequence?> = accounts.map { it.account_name }
            .toTypedArray<CharSequence?>() + arrayOf<CharSequence?>(addNewLabel)

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.savings_plan_select_account)
        // The last item opens the screen for adding a new account
        builder.setItems(
            items
        ) { _, which ->
            if (which < accounts.size) {
                callback(accounts[which])
            } else {
                startActivity(Intent(this, AddAssetActivity::class.java))
            }
        }
        builder.show()
    }

    /**
     * Plans in savings mode 2 or 3 get a shorter menu that leaves out deposit and withdraw.
     */
    private fun showEntityOptions(entity: SavingsPlanEntity) {
        val isReadOnly = entity.savingsMode == 2 || entity.savingsMode == 3
        val options = if (isReadOnly)
            arrayOf<CharSequence?>(
                getString(R.string.savings_plan_history),
                getString(R.string.savings_plan_edit),
                getString(R.string.delete)
            )
        else
            arrayOf<CharSequence?>(
                getString(R.string.savings_plan_deposit),
                getString(R.string.savings_plan_withdraw),
                getString(R.string.savings_plan_history),
                getString(R.string.savings_plan_edit),
                getString(R.string.delete)
            )
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(entity.name)
        builder.setItems(
            options
        ) { _, which ->
            // Read-only plans have no deposit and withdraw entries
            val action = if (isReadOnly) which + 2 else which
            // The shift maps the short menu onto the full one. For example, tapping Edit in a
            // read-only plan gives which 1, and 1 + 2 = 3 opens the edit screen.
            when (action) {
                0 -> showTransactionDialog(entity, 0)
                1 -> showTransactionDialog(entity, 1)
                2 -> startActivity(
                    Intent(this, SavingsTransactionHistoryActivity::class.java).putExtra("plan_id", entity.id)
                )
                3 -> startActivity(
                    Intent(this, SavingsPlanEditActivity::class.java).putExtra("plan_id", entity.id)
                )
                4 -> showDeleteConfirm(entity)
            }
        }
        builder.show()
    }

    /**
     * Shows a deposit dialog (type 0) or a withdrawal dialog (type 1), prefilled from the plan.
     * The chosen accounts, date and note reach the view model only on OK with a parsable amount.
     */
    fun showTransactionDialog(entity: SavingsPlanEntity, type: Int) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_savings_transaction, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val etAmount = dialogView.findViewById<EditText>(R.id.etAmount)
        val tvFromAccount = dialogView.findViewById<TextView>(R.id.tvFromAccount)
        val tvToAccount = dialogView.findViewById<TextView>(R.id.tvToAccount)
        val tvDate = dialogView.findViewById<TextView>(R.id.tvDate)
        val etNote = dialogView.findViewById<EditText>(R.id.etNote)

        val titleRes =
            if (type == 0) R.string.savings_plan_deposit else R.string.savings_plan_withdraw
        tvTitle.setText(getString(titleRes))

        // These are vars because the picker lambdas below reassign them. Example: for a plan going
        // from account 5 to account 9, a deposit sends 5→9 and a withdrawal sends 9→5.
        var fromAccountId: Long
        var toAccountId: Long
        // A withdrawal moves money in the opposite direction
        if (type == 1) {
            fromAccountId = entity.toAccountId
            toAccountId = entity.fromAccountId
        } else {
            fromAccountId = entity.fromAccountId
            toAccountId = entity.toAccountId
        }

        var transactionDate = System.currentTimeMillis()
        if (transactionDate == 0L) {
            transactionDate = System.currentTimeMillis()
        }
        tvDate.setText(dateFormat.format(transactionDate))

        // If an id is not in the loaded list, its label keeps the layout's text, but the id is
        // still sent on save unless a picker replaces it.
        val fromAccount =
            accounts.firstOrNull { it.id.toLong() == fromAccountId }
        val toAccount = accounts.firstOrNull { it.id.toLong() == toAccountId }

        if (fromAccount != null) {
            tvFromAccount.text = fromAccount.account_name
        }
        if (toAccount != null) {
            tvToAccount.text = toAccount.account_name
        }

        tvFromAccount.setOnClickListener {
            showAccountPicker { account ->
                fromAccountId = account.id.toLong()
                tvFromAccount.text = account.account_name
            }
        }
        tvToAccount.setOnClickListener {
            showAccountPicker { account ->
                toAccountId = account.id.toLong()
                tvToAccount.text = account.account_name
            }
        }
        tvDate.setOnClickListener {
            // The date picker starts from the current choice. Picking a day changes only the date
            // fields, so the time of day of the earlier value is kept.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = transactionDate
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    transactionDate = calendar.timeInMillis
                    tvDate.text = dateFormat.format(transactionDate)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(dialogView)
        builder.setPositiveButton(
            android.R.string.ok
        ) { _, _ ->
            val amount = etAmount.text.toString().toDoubleOrNull() ?: return@setPositiveButton
            viewModel.saveTransaction(
                entity,
                type,
                amount,
                fromAccountId,
                toAccountId,
                transactionDate,
                etNote.text.toString()
            )
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    /**
     * Asks before deleting, and leaves the deletion itself to the view model.
     */
    fun showDeleteConfirm(entity: SavingsPlanEntity) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.savings_plan_delete_confirm, entity.name))
        builder.setPositiveButton(
            android.R.string.ok
        ) { _, _ ->
            viewModel.deletePlan(entity)
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    companion object {
        /**
         * Shared by all instances and built once with the default locale when the class loads, so
         * a later locale change is not picked up. It is used only from main-thread UI callbacks
         * here.
         */
        private val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
