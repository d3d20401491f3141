/*
 * Edits a savings plan, either new or already stored, in a form whose visible rows depend on one
 * of four modes. initBinding looks up the layout's views into a binding. onCreate then loads the
 * account list on a background thread, and also the stored plan when a plan_id is passed, applies
 * both on the UI thread, and wires each row to a dialog. The dialogs write into the activity's
 * fields (mode, cycleDays, ratios, icon index or path, start date) and refresh their row labels,
 * while account choices are kept as ids in the account TextViews' tags. The save button turns
 * these fields and the text inputs into a SavingsPlanEntity for the view model, whose messages
 * come back as dialogs; the success message closes the screen with RESULT_OK.
 */
package com.belvolin.money.save.keep.moneysaver.ui.savings

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

import java.io.File
import java.text.SimpleDateFormat
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import java.util.Calendar
import java.util.Locale

import unnamed.AccountItemClickListener
import unnamed.AccountNoneClickListener
import unnamed.AlertDialogBuilder
import unnamed.BaseActivity2
import unnamed.SavingsPlanEditBinding
import unnamed.ViewBindingBase
import unnamed.tapStateClick

/**
 * The form state lives in the fields below rather than in the views, so the dialogs, showPlan and
 * the save all read and write those fields.
 */
class SavingsPlanEditActivity : BaseActivity2() {

    /**
     * Set by initBinding and cleared in onDestroy; methods that touch views return early or do
     * nothing while it is null.
     */
    private var binding: SavingsPlanEditBinding? = null

    private val viewModel: SavingsPlanViewModel by viewModels()

    /**
     * Zero means a new plan; a plan_id extra above zero is stored here and sent as the entity id
     * on save.
     */
    private var cachedPlanId: Long = 0L
    /**
     * Holds the plan loaded by showPlan and stays null for a new plan.
     */
    private var plan: SavingsPlanEntity? = null

    // Modes: 0 manual, 1 periodic, 2 income ratio, 3 balance ratio
    private var mode = 0

    /**
     * Creation time copied from the loaded plan, 0 for a new plan; the save passes both timestamps
     * into the entity unchanged.
     */
    private var createdAt = 0L
    private var updatedAt = 0L
    /**
     * Index into iconEmojis and iconKeys for the built-in icon; it is saved as icon_id only while
     * iconPath is null, otherwise icon_id is -1.
     */
    private var iconIndex = 0

    // Icon path for uploaded image (null = use built-in icon)
    private var iconPath: String? = null

    /**
     * Filled from the database on a background thread in onCreate; until that finishes it is
     * empty, so the account picker shows its no-accounts dialog.
     */
    private var accounts: List<AssetEntity> = emptyList()
    /**
     * Start date of the plan, defaulting to now; the save stores it as a yyyy-MM-dd string through
     * dateFormat.
     */
    private var startMillis: Long = System.currentTimeMillis()
    private val entries = ArrayList<Any>()
    /**
     * Cycle length in days; 1, 7, 14 and 30 have named picker entries, and any other positive
     * value counts as custom.
     */
    private var cycleDays: Int = 7

    /**
     * Percentages in the range 0 to 100, as accepted by showRatioDialog; both start at 10.
     */
    private var incomeRatio: Double = 10.0
    private var balanceRatio: Double = 10.0
    private var defaultCycle: Int = 7

    /**
     * Photo picker result; a null uri means the user backed out, which leaves the icon unchanged.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            useIconFrom(uri)
        }
    }

    /**
     * Document picker result for image files chosen from any document provider.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            // Tries to keep read access to the document beyond this session; a failure is ignored
            // and the copy below still runs.
            try {
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (_: Exception) {
            }
            useIconFrom(uri)
        }
    }

    // Copies the picked image into app storage and makes that copy the plan's icon; an image that
    // cannot be read leaves the icon as it was. The preview then shows the icon that will be saved.
    private fun useIconFrom(uri: Uri) {
        try {
            // Each pick gets a new timestamped name in filesDir, so an earlier copy is not
            // overwritten.
            val file = File(filesDir, "plan_icon_${System.currentTimeMillis()}")
            // copied is null when the provider returns no stream; the use blocks close both
            // streams even if the copy throws.
            val copied = contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            if (copied != null) iconPath = file.absolutePath
        } catch (_: Exception) {
        }
        updateIconPreview()
    }

    /**
     * Returns the binding for the activity's layout and also keeps it in binding for the rest of
     * the class.
     */
    override fun initBinding(): ViewBindingBase {
        // Inflated without a parent; the root must be a LinearLayout for the cast passed to the
        // binding.
        val view = layoutInflater.inflate(R.layout.activity_savings_plan_edit, null, false)

        // Looks up a child of the inflated layout; a missing one fails like generated view binding code
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val dividerAutoAmount = required<View>(R.id.divider_auto_amount)
        val dividerBalanceRatio = required<View>(R.id.divider_balance_ratio)
        val dividerCycle = required<View>(R.id.divider_cycle)
        val dividerFromAccount = required<View>(R.id.divider_from_account)
        val dividerIncomeRatio = required<View>(R.id.divider_income_ratio)
        val etAutoAmount = required<EditText>(R.id.et_auto_amount)
        val etName = required<EditText>(R.id.et_name)
        val etNote = required<EditText>(R.id.et_note)
        val etTargetAmount = required<EditText>(R.id.et_target_amount)
        val ivBack = required<ImageView>(R.id.iv_back)
        val ivIconPreview = required<ImageView>(R.id.iv_icon_preview)
        val ivSave = required<ImageView>(R.id.iv_save)
        val lyAutoAmountRow = required<LinearLayout>(R.id.ly_auto_amount_row)
        val lyBalanceRatioRow = required<LinearLayout>(R.id.ly_balance_ratio_row)
        val lyCycleRow = required<LinearLayout>(R.id.ly_cycle_row)
        val lyDeadlineRow = required<LinearLayout>(R.id.ly_deadline_row)
        val lyFromAccountRow = required<LinearLayout>(R.id.ly_from_account_row)
        val lyIconRow = required<LinearLayout>(R.id.ly_icon_row)
        val lyIncomeRatioRow = required<LinearLayout>(R.id.ly_income_ratio_row)
        val lyModeFieldsCard = required<LinearLayout>(R.id.ly_mode_fields_card)
        val lyModeRow = required<LinearLayout>(R.id.ly_mode_row)
        val lyStartDateRow = required<LinearLayout>(R.id.ly_start_date_row)
        val lyToAccountRow = required<LinearLayout>(R.id.ly_to_account_row)
        // The status bar is only checked to exist; the binding does not keep it.
        required<StatusBar>(R.id.status_bar)
        val tvBalanceRatioValue = required<TextView>(R.id.tv_balance_ratio_value)
        val tvCycleValue = required<TextView>(R.id.tv_cycle_value)
        val tvDeadline = required<TextView>(R.id.tv_deadline)
        val tvFromAccount = required<TextView>(R.id.tv_from_account)
        val tvIconValue = required<TextView>(R.id.tv_icon_value)
        val tvIncomeRatioValue = required<TextView>(R.id.tv_income_ratio_value)
        val tvModeDesc = required<TextView>(R.id.tv_mode_desc)
        val tvModeValue = required<TextView>(R.id.tv_mode_value)
        val tvStartDate = required<TextView>(R.id.tv_start_date)
        val tvTitle = required<TextView>(R.id.tv_title)
        val tvToAccount = required<TextView>(R.id.tv_to_account)

        // The argument order must match the SavingsPlanEditBinding constructor; many arguments
        // share a view type, so a swap would still compile.
        return SavingsPlanEditBinding(
            view as LinearLayout, dividerAutoAmount, dividerBalanceRatio, dividerCycle, dividerFromAccount,
            dividerIncomeRatio, etAutoAmount, etName, etNote, etTargetAmount, ivBack, ivIconPreview, ivSave,
            lyAutoAmountRow, lyBalanceRatioRow, lyCycleRow, lyDeadlineRow, lyFromAccountRow, lyIconRow,
            lyIncomeRatioRow, lyModeFieldsCard, lyModeRow, lyStartDateRow, lyToAccountRow, tvBalanceRatioValue,
            tvCycleValue, tvDeadline, tvFromAccount, tvIconValue, tvIncomeRatioValue, tvModeDesc, tvModeValue,
            tvStartDate, tvTitle, tvToAccount
        ).also { binding = it }
    }

    /**
     * Starts the view model's ratio tasks, registers the message observer, starts both background
     * loads and then wires the views. The loads finish later on the UI thread, so a stored plan
     * can overwrite fields the user has already changed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.runIncomeRatioTask()
        viewModel.runBalanceRatioTask()

        // Zero, the default when the extra is absent, means a new plan is being created.
        val passedPlanId = intent.getLongExtra("plan_id", 0L)
        // Every message from the view model is shown in a dialog. Only the save-success text,
        // matched by its string, sets RESULT_OK and finishes; that dialog cannot be cancelled, so
        // OK is the only way out of it.
        viewModel.messageLive.observe(this) { msg ->
            if (passedPlanId > 0L) {
                cachedPlanId = passedPlanId
            }
            AlertDialogBuilder(this).apply {
                setTitle(R.string.savings_plan_edit)
                setMessage(msg)
                setPositiveButton(R.string.app_ok) { dlg, _ ->
                    dlg.dismiss()
                    when (msg) {
                        getString(R.string.savings_plan_save_success) -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
                if (msg == getString(R.string.savings_plan_save_success)) setCancelable(false)
                show()
            }
        }

        // The account pickers offer the stored accounts.
        Thread {
            // The read runs off the UI thread, and the list is assigned back on the UI thread.
            val stored = JQDatabase.getInstance().getCategoryDao().getAllAssets()
            runOnUiThread { accounts = stored }
        }.start()

        // Editing: the form opens with the stored plan, and the save updates that plan.
        if (passedPlanId > 0L) {
            cachedPlanId = passedPlanId
            // A missing plan leaves the form at its defaults, while the id stays set in
            // cachedPlanId.
            Thread {
                val stored = JQDatabase.getInstance().savingsPlanDao().getPlanById(passedPlanId) ?: return@Thread
                val assetDao = JQDatabase.getInstance().getCategoryDao()
                // Names of the from and to accounts, in that order; an unknown account id gives a
                // null name, which showPlan shows as empty text.
                val names = listOf(stored.fromAccountId, stored.toAccountId).map { assetDao.getById(it)?.account_name }
                runOnUiThread { showPlan(stored, names) }
            }.start()
        }

        // Without a binding, the rest of setup, including every click listener, is skipped.
        val b = binding ?: return

        b.ivBack.tapStateClick {
            finish()
        }
        // In the entity, save_all is 1 only in balance ratio mode, because true.compareTo(false)
        // is 1 and false.compareTo(false) is 0. icon_id is -1 whenever a custom iconPath is set
        // and the built-in index otherwise. An empty or unparsable auto amount becomes 0.0.
        b.ivSave.tapStateClick {
            val name = b.etName.text.toString().trim()
            val target = b.etTargetAmount.text.toString().toDoubleOrNull()

            // A blank name, a target that does not parse, or a target at or below zero shows the
            // params-empty message and saves nothing; for example, target text "abc" or "0" is
            // rejected.
            if (name.isEmpty() || target == null || target <= 0) {
                viewModel.broadcastMessage(R.string.savings_plan_params_empty)
                return@tapStateClick
            }

            // Build the plan entity from the form fields
            val plan = SavingsPlanEntity(
                id = cachedPlanId,
                cycle = cycleDays,
                target_amount = target,
                remark = b.etNote.text.toString().trim(),
                create_time = createdAt,
                update_time = updatedAt,
                plan_name = name,
                mode = mode,
                auto_amount = b.etAutoAmount.text.toString().toDoubleOrNull() ?: 0.0,
                start_date = dateFormat.format(startMillis),
                expect_date = "",
                save_all = (mode == 3).compareTo(false),
                icon_id = if (iconPath != null) -1 else iconIndex,
                icon_path = iconPath ?: "",
                income_ratio = incomeRatio,
                balance_ratio = balanceRatio
            )

            // The tags hold account ids set by the pickers or by showPlan; a missing tag, or one
            // that is not a Long, becomes 0.
            val fromAccId = b.tvFromAccount.tag as? Long ?: 0L
            val toAccId = b.tvToAccount.tag as? Long ?: 0L
            viewModel.saveNow(plan, fromAccId, toAccId, null)
        }

        // Shows today's date for a new plan; showPlan replaces it when a stored plan loads.
        b.tvStartDate.text = dateFormat.format(startMillis)

        updateIconPreview()
        updateModeText()

        b.lyModeRow.tapStateClick {
            showModePicker()
        }
        // The deadline row only shows a toast; expect_date is always saved as an empty string.
        b.lyDeadlineRow.tapStateClick {
            Toast.makeText(this, R.string.savings_plan_not_released, Toast.LENGTH_SHORT).show()
        }
        // With a custom image set, the dialog offers replacing it, which clears the path and
        // reopens the icon picker, or removing it, which falls back to the first built-in icon.
        // Without a custom image, the picker opens directly.
        b.lyIconRow.tapStateClick {
            if (iconPath != null) {
                AlertDialogBuilder(this).apply {
                    setTitle(R.string.savings_plan_edit_icon)
                    setMessage(R.string.savings_plan_replace_icon_tip)
                    // Because the path is cleared first, backing out of the picker leaves the
                    // built-in icon at iconIndex.
                    setPositiveButton(R.string.savings_plan_replace_icon) { _, _ ->
                        iconPath = null
                        updateIconPreview()

                        showIconPicker()
                    }
                    setNegativeButton(R.string.savings_plan_remove_icon) { dlg, _ ->
                        iconPath = null
                        iconIndex = 0
                        updateIconPreview()
                        dlg.dismiss()
                    }
                    show()
                }
            } else {
                showIconPicker()
            }
        }
        b.lyStartDateRow.tapStateClick {
            showDatePicker(startMillis) { millis ->
                startMillis = millis
                b.tvStartDate.text = dateFormat.format(millis)
            }
        }
        b.lyCycleRow.tapStateClick {
            showCyclePicker()
        }

        // true edits incomeRatio and false edits balanceRatio.
        b.lyIncomeRatioRow.tapStateClick {
            showRatioDialog(true)
        }

        b.lyBalanceRatioRow.tapStateClick {
            showRatioDialog(false)
        }

        // The picker hands back an account name, so the id is looked up by name. With duplicate
        // names the first match wins, and an unmatched name leaves the tag null, which is saved as
        // 0.
        b.lyFromAccountRow.tapStateClick {
            showAccountPicker { account ->
                b.tvFromAccount.text = account
                // The save reads the chosen account's id from the tag.
                b.tvFromAccount.tag = accounts.firstOrNull { it.account_name == account }?.id
            }
        }
        b.lyToAccountRow.tapStateClick {
            showAccountPicker { account ->
                b.tvToAccount.text = account
                b.tvToAccount.tag = accounts.firstOrNull { it.account_name == account }?.id
            }
        }

        // Sets up the rows for the initial manual mode; a loaded plan later calls applyMode again
        // with its own mode.
        applyMode(mode)
    }

    /**
     * Fills the form with a stored plan; accountNames are the names of its from and to accounts.
     */
    private fun showPlan(stored: SavingsPlanEntity, accountNames: List<String?>) {
        // Replaces the form fields with the stored values, then refreshes the mode rows, the
        // labels and the icon preview.
        val b = binding ?: return
        plan = stored
        createdAt = stored.createdAt
        b.etName.setText(stored.name)
        // stripTrailingZeros with toPlainString turns 1500.0 into 1500 and 12.50 into 12.5,
        // without exponent notation.
        b.etTargetAmount.setText(stored.targetAmount.toBigDecimal().stripTrailingZeros().toPlainString())
        b.etNote.setText(stored.note ?: "")
        // An auto amount of zero or less leaves the field empty.
        b.etAutoAmount.setText(if (stored.autoAmount > 0) stored.autoAmount.toString() else "")
        // A start date or cycle length of zero or less keeps the current default.
        if (stored.startDate > 0) startMillis = stored.startDate
        b.tvStartDate.text = dateFormat.format(startMillis)
        if (stored.autoCycleDays > 0) cycleDays = stored.autoCycleDays
        incomeRatio = stored.incomeRatio
        balanceRatio = stored.balanceRatio
        // A name found in iconKeys selects that built-in icon; any other non-empty name is taken
        // as a custom image path, and a null or empty name keeps the defaults.
        val keyIndex = iconKeys.indexOf(stored.iconName)
        if (keyIndex >= 0) iconIndex = keyIndex else if (!stored.iconName.isNullOrEmpty()) iconPath = stored.iconName
        // accountNames[0] is the from account and accountNames[1] the to account, as built in
        // onCreate.
        b.tvFromAccount.text = accountNames[0] ?: ""
        b.tvFromAccount.tag = stored.fromAccountId
        b.tvToAccount.text = accountNames[1] ?: ""
        b.tvToAccount.tag = stored.toAccountId
        // applyMode also rewrites the ratio labels from the ratios set just above.
        applyMode(stored.savingsMode)
        updateModeText()
        updateCycleText()
        updateIconPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later callbacks that check binding for null then do nothing.
        binding = null
    }

    /**
     * Stores the mode and shows only the rows it uses. Manual hides the fields card and the
     * account rows; periodic shows the cycle and auto amount rows; income ratio and balance ratio
     * show the cycle row plus their own ratio row. For example, mode 2 shows the cycle, income
     * ratio, from account and to account rows. An unknown mode gets an empty description.
     */
    private fun applyMode(mode: Int) {
        // Stored before the binding check, so the mode is kept even when there are no views.
        this@SavingsPlanEditActivity.mode = mode
        val b = binding ?: return

        val isManual = mode == 0

        b.lyModeFieldsCard.visibility = if (isManual) View.GONE else View.VISIBLE

        val isPeriodic = mode == 1
        b.lyCycleRow.visibility = if (isPeriodic || mode == 2 || mode == 3) View.VISIBLE else View.GONE

        b.dividerCycle.visibility = if (isPeriodic || mode == 2 || mode == 3) View.VISIBLE else View.GONE

        b.lyAutoAmountRow.visibility = if (isPeriodic) View.VISIBLE else View.GONE

        b.dividerAutoAmount.visibility = if (isPeriodic && !isManual) View.VISIBLE else View.GONE

        val isIncomeRatio = mode == 2
        b.lyIncomeRatioRow.visibility = if (isIncomeRatio) View.VISIBLE else View.GONE
        b.dividerIncomeRatio.visibility = if (isIncomeRatio && !isManual) View.VISIBLE else View.GONE

        val isBalanceRatio = mode == 3
        b.lyBalanceRatioRow.visibility = if (isBalanceRatio) View.VISIBLE else View.GONE

        b.dividerBalanceRatio.visibility = if (isBalanceRatio && !isManual) View.VISIBLE else View.GONE

        b.lyFromAccountRow.visibility = if (!isManual) View.VISIBLE else View.GONE

        b.dividerFromAccount.visibility = if (!isManual) View.VISIBLE else View.GONE

        b.lyToAccountRow.visibility = if (!isManual) View.VISIBLE else View.GONE

        b.tvModeDesc.text = when (mode) {
            1 -> getString(R.string.savings_mode_periodic_desc)
            2 -> getString(R.string.savings_mode_income_desc)
            3 -> getString(R.string.savings_mode_balance_desc)
            0 -> getString(R.string.savings_mode_manual_desc)
            else -> ""
        }

        // Update ratio values
        b.tvIncomeRatioValue.text =
            if (incomeRatio == incomeRatio.toLong().toDouble()) {
                "${incomeRatio.toInt()}%"
            } else {
                // Reached only for a fractional ratio; for example, 12.5 prints as 12.5%, while a
                // whole ratio such as 10.0 takes the branch above and prints 10%. This format uses
                // the default locale.
                String.format("%.1f%%", incomeRatio)
            }

        b.tvBalanceRatioValue.text =
            if (balanceRatio == balanceRatio.toLong().toDouble()) {
                "${balanceRatio.toInt()}%"
            } else {
                String.format("%.1f%%", balanceRatio)
            }
    }

    /**
     * Any value outside 1 to 3 is labelled manual.
     */
    private fun updateModeText() {
        val text = when (mode) {
            1 -> getString(R.string.savings_plan_mode_periodic)

            2 -> getString(R.string.savings_plan_mode_income_ratio)

            3 -> getString(R.string.savings_plan_mode_balance_ratio)

            else -> getString(R.string.savings_plan_mode_manual)
        }
        binding?.tvModeValue?.text = text
    }

    /**
     * A custom path whose file exists shows the image, and a path whose file is gone shows a fixed
     * placeholder character in the text view. With no path, the built-in emoji is shown, falling
     * back to the first one if iconIndex is out of range.
     */
    private fun updateIconPreview() {
        val b = binding ?: return
        val hasCustomIcon = iconPath != null
        if (hasCustomIcon) {
            val file = File(iconPath!!)
            if (file.exists()) {
                b.tvIconValue.visibility = View.GONE
                b.ivIconPreview.visibility = View.VISIBLE
                b.ivIconPreview.setImageURI(Uri.fromFile(file))
            } else {
                b.tvIconValue.visibility = View.VISIBLE
                b.ivIconPreview.visibility = View.GONE
                b.tvIconValue.text = "\uD83D\uDCF7"
            }
        } else {
            val emoji =
                if (iconIndex in iconEmojis.indices) iconEmojis[iconIndex] else iconEmojis[0]
            b.tvIconValue.visibility = View.VISIBLE
            b.ivIconPreview.visibility = View.GONE
            b.tvIconValue.text = emoji
        }
    }

    /**
     * Item positions 0 to 3 equal the mode numbers, so the tapped position is passed straight to
     * applyMode.
     */
    private fun showModePicker() {
        val items = arrayOf(
            getString(R.string.savings_plan_mode_manual),
            getString(R.string.savings_plan_mode_periodic),
            getString(R.string.savings_plan_mode_income_ratio),
            getString(R.string.savings_plan_mode_balance_ratio)
        )
        AlertDialogBuilder(this).apply {
            setTitle(R.string.savings_plan_select_mode)
            setItems(items) { _, which ->
                applyMode(which)
                updateModeText()
            }
            show()
        }
    }

    /**
     * Preselects the entry that matches cycleDays, with any other value marking Custom; for
     * example, 10 days preselects position 4. A fixed entry sets its days, refreshes the label and
     * closes the dialog; Custom closes the dialog and opens the number input instead.
     */
    private fun showCyclePicker() {
        AlertDialogBuilder(this).apply {
            setTitle(R.string.savings_plan_select_cycle)
            setSingleChoiceItems(
                arrayOf(
                    getString(R.string.savings_plan_cycle_daily),
                    getString(R.string.savings_plan_cycle_weekly),
                    getString(R.string.savings_plan_cycle_biweekly),
                    getString(R.string.savings_plan_cycle_monthly),
                    getString(R.string.savings_plan_cycle_custom)
                ),
                when (cycleDays) {
                    1 -> 0
                    7 -> 1
                    14 -> 2
                    30 -> 3
                    else -> 4
                }
            ) { dlg, which ->
                when (which) {
                    0 -> cycleDays = 1
                    1 -> cycleDays = 7
                    2 -> cycleDays = 14
                    3 -> cycleDays = 30
                    else -> {
                        dlg.dismiss()

                        showCustomCycleInput { days ->
                            cycleDays = days
                            updateCycleText()
                        }
                        // Skips the label refresh below; the input's callback does it once a valid
                        // number is entered.
                        return@setSingleChoiceItems
                    }
                }
                updateCycleText()
                dlg.dismiss()
            }
            setNegativeButton(android.R.string.cancel, null)
            show()
        }
    }

    /**
     * Prefills the current cycle and passes only a positive whole number to callback. Empty text,
     * zero, or a number too large for Int shows an invalid-input toast and keeps the old cycle.
     */
    private fun showCustomCycleInput(callback: (Int) -> Unit) {
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.savings_plan_custom_days_hint)
            if (cycleDays > 0) setText(cycleDays.toString())
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_24),
                resources.getDimensionPixelSize(R.dimen.dimen_16),
                resources.getDimensionPixelSize(R.dimen.dimen_24),
                resources.getDimensionPixelSize(R.dimen.dimen_16)
            )
        }
        AlertDialogBuilder(this).apply {
            setTitle(R.string.savings_plan_select_cycle)
            setView(input)
            setPositiveButton(android.R.string.ok) { _, _ ->
                val days = input.text.toString().toIntOrNull()
                if (days != null && days > 0) {
                    callback(days)
                } else {
                    Toast.makeText(
                        this@SavingsPlanEditActivity,
                        R.string.toast_input_invalid,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            setNegativeButton(android.R.string.cancel, null)
            show()
        }
    }

    /**
     * The fixed lengths show their names; any other count goes through the custom-days format, for
     * example 10 days.
     */
    private fun updateCycleText() {
        binding?.tvCycleValue?.text = when (cycleDays) {
            1 -> getString(R.string.savings_plan_cycle_daily)

            7 -> getString(R.string.savings_plan_cycle_weekly)

            14 -> getString(R.string.savings_plan_cycle_biweekly)

            30 -> getString(R.string.savings_plan_cycle_monthly)

            else -> getString(R.string.savings_plan_custom_days_format, cycleDays)
        }
    }

    /**
     * Edits one of the two ratios, accepting 0 to 100 inclusive; anything else, including empty
     * text, shows a toast and keeps the old value.
     */
    private fun showRatioDialog(isIncome: Boolean) {
        val currentValue = if (isIncome) incomeRatio else balanceRatio
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = getString(R.string.savings_plan_ratio_hint)
            setText(
                if (currentValue == currentValue.toLong().toDouble()) currentValue.toInt()
                    .toString() else String.format(Locale.ROOT, "%.1f", currentValue)
            )
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_24),
                resources.getDimensionPixelSize(R.dimen.dimen_16),
                resources.getDimensionPixelSize(R.dimen.dimen_24),
                resources.getDimensionPixelSize(R.dimen.dimen_16)
            )
        }
        AlertDialogBuilder(this).apply {
            setTitle(R.string.savings_plan_enter_ratio)
            setView(input)
            setPositiveButton(android.R.string.ok) { _, _ ->
                val value = input.text.toString().toDoubleOrNull()
                // Only the matching label is updated here, in the same whole-or-one-decimal format
                // as applyMode.
                if (value != null && value >= 0 && value <= 100) {
                    if (isIncome) {
                        incomeRatio = value
                        binding?.tvIncomeRatioValue?.text =
                            if (value == value.toLong().toDouble()) "${value.toInt()}%"
                            else String.format("%.1f%%", value)
                    } else {
                        balanceRatio = value
                        binding?.tvBalanceRatioValue?.text =
                            if (value == value.toLong().toDouble()) "${value.toInt()}%"
                            else String.format("%.1f%%", value)
                    }
                } else {
                    Toast.makeText(
                        this@SavingsPlanEditActivity,
                        R.string.toast_input_invalid,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            setNegativeButton(android.R.string.cancel, null)
            show()
        }
    }

    /**
     * Positions 0, 1 and 2 open the built-in grid, the photo picker limited to images, and the
     * document picker for image MIME types.
     */
    private fun showIconPicker() {
        val sourceNames = arrayOf(
            getString(R.string.savings_plan_icon_source_builtin),
            getString(R.string.savings_plan_icon_source_gallery),
            getString(R.string.savings_plan_icon_source_file)
        )
        AlertDialogBuilder(this).apply {
            setTitle(R.string.savings_plan_select_icon)
            setItems(sourceNames) { _, which ->
                when (which) {
                    0 -> showBuiltinIconGrid()
                    1 -> imagePickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )

                    2 -> filePickerLauncher.launch(arrayOf("image/*"))
                }
            }
            show()
        }
    }

    /**
     * Lays the built-in emojis out in five columns; rowCount rounds up, so 30 icons give (30 + 4)
     * / 5 = 6 rows.
     */
    private fun showBuiltinIconGrid() {
        val container = FrameLayout(this).apply {
            val pad = resources.getDimensionPixelSize(R.dimen.dimen_24)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val gridLayout = GridLayout(this).apply {
            columnCount = 5
            rowCount = (iconEmojis.size + 4) / 5
        }

        // Assigned from show() after the cells are built; a cell can only be tapped once the
        // dialog is showing, so the dismiss call finds it set.
        var iconDialog: android.content.DialogInterface? = null
        iconEmojis.forEachIndexed { index, emoji ->
            val cell = TextView(this).apply {
                text = emoji
                gravity = android.view.Gravity.CENTER
                textSize = 28f
                contentDescription = getString(R.string.savings_plan_select_icon)
                val size = resources.getDimensionPixelSize(R.dimen._64)
                layoutParams = GridLayout.LayoutParams().apply {
                    width = size
                    height = size
                    setMargins(4, 4, 4, 4)
                }
                setPadding(8, 8, 8, 8)
                isClickable = true
                isFocusable = true
                // Choosing a built-in icon drops any custom image path.
                setOnClickListener {
                    iconIndex = index
                    iconPath = null
                    updateIconPreview()
                    iconDialog?.dismiss()
                }
            }
            gridLayout.addView(cell)
        }

        container.addView(gridLayout)
        AlertDialogBuilder(this).apply {
            setTitle(R.string.savings_plan_select_icon)
            setView(container)
            iconDialog = show()
        }
    }

    /**
     * With no accounts loaded, the dialog only offers adding one. Otherwise it lists the account
     * names in stored order with the add entry appended last, and the click listener receives
     * callback.
     */
    private fun showAccountPicker(callback: (String) -> Unit) {

        if (accounts.isEmpty()) {

            AlertDialogBuilder(this).apply {
                setTitle(R.string.savings_plan_select_account)
                setMessage(R.string.savings_plan_no_accounts)
                setPositiveButton(R.string.savings_plan_add_account, AccountNoneClickListener(this@SavingsPlanEditActivity, 2))
                setNegativeButton(android.R.string.cancel, null)
                show()
            }
        } else {
            // The last entry lets the user add a new account
            val addAccount = getString(R.string.savings_plan_add_account)
            // The add entry sits at position accounts.size, right after the names.
            val items = accounts.map { it.account_name }.toTypedArray() + arrayOf(addAccount)

            AlertDialogBuilder(this).apply {
                setTitle(R.string.savings_plan_select_account)
                setItems(items, AccountItemClickListener(this@SavingsPlanEditActivity, callback))
                show()
            }
        }
    }

    /**
     * Opens on the day of initialMillis. The chosen date keeps the current time of day, because
     * the new Calendar starts at now and set changes only year, month and day; month is
     * zero-based, as in Calendar.
     */
    private fun showDatePicker(initialMillis: Long, onDateSelected: (Long) -> Unit) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = initialMillis
        }
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val cal = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }
                onDateSelected(cal.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Blends each channel toward white by factor: 0 keeps the color and 1 gives white. For
     * example, red 100 with factor 0.5 gives 255 * 0.5 + 100 * 0.5 = 177.5, truncated to 177.
     */
    private fun lightenColor(color: Int, factor: Float): Int {
        val r = (255 * factor + Color.red(color) * (1 - factor)).toInt().coerceAtMost(255)
        val g = (255 * factor + Color.green(color) * (1 - factor)).toInt().coerceAtMost(255)
        val b = (255 * factor + Color.blue(color) * (1 - factor)).toInt().coerceAtMost(255)
        return Color.rgb(r, g, b)
    }

    companion object {
        /**
         * One shared formatter for the start-date text, used both on screen and in the saved
         * entity.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /**
         * 30 built-in icons; position i here pairs with iconKeys[i] and iconColors[i], and
         * iconIndex points into them.
         */
        val iconEmojis = arrayOf(
            "\uD83C\uDFE1", "\uD83C\uDF0D", "\uD83D\uDE80", "\uD83C\uDF93",
            "\uD83D\uDC8E", "\uD83C\uDF80", "\u2328\uFE0F", "\uD83D\uDC8D",
            "\uD83C\uDFAF", "\uD83D\uDCF1", "\uD83D\uDC76", "\uD83D\uDC15",
            "\uD83C\uDF1F", "\uD83D\uDCD6", "\uD83C\uDF75", "\uD83C\uDFDD\uFE0F",
            "\uD83C\uDFB2", "\uD83C\uDFB6", "\uD83C\uDFCB\uFE0F", "\uD83E\uDE7A",
            "\uD83D\uDC60", "\uD83D\uDDBC\uFE0F", "\uD83C\uDF70", "\uD83C\uDF3A",
            "\uD83C\uDF89", "\uD83C\uDFE6", "\uD83D\uDEEB", "\uD83D\uDCCA",
            "\uD83C\uDFAA", "\uD83E\uDDF3"
        )

        /**
         * Names stored for built-in icons; showPlan maps a stored name back to its index with
         * indexOf, so reordering either array changes which icon existing plans show.
         */
        val iconKeys = arrayOf(
            "house", "world", "rocket", "graduation", "diamond",
            "bow", "keyboard", "ring", "target", "phone",
            "baby", "dog", "sparkle", "reading", "tea",
            "island", "dice", "notes", "workout", "health",
            "heels", "frame", "cake", "flower", "celebrate",
            "bank", "travel", "chart", "circus", "luggage"
        )

        /**
         * One packed ARGB color per built-in icon, in the same order as the emojis.
         */
        val iconColors = intArrayOf(
            -6258067, -8675188, -7627081, -4881523, -3889022,
            -1739917, -6582620, -2841228, -10044566, -12409355,
            -30107, -4560696, -10177034, -11890471, -7640139,
            -14244198, -10720320, -1294214, -36797, -10044566,
            -5552196, -8875876, -1092784, -14043402, -22746,
            -10720320, -14244198, -7508381, -2825897, -8497214
        )
    }
}
