/*
 * Backs the savings-plan screens by holding three live values: the plan list, one plan's history
 * and a message string. It runs every user-triggered database change on a new background thread
 * and posts the results back. Saving or deleting a transaction writes through the savings dao
 * first, then moves money between accounts with applyTransactionToAccounts, then recomputes the
 * plan's stored amount with recalculatePlanProgress, and finally reloads the list. The companion
 * functions book automatic deposits for periodic, income-ratio and balance-ratio plans using the
 * same account and progress helpers, and they block the thread that calls them.
 */
package com.belvolin.money.save.keep.moneysaver.ui.savings

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.model.SimpleAssetAmountModel
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity
import unnamed.AppContextHolder
import unnamed.BaseViewModel
import unnamed.CurrencyHelper2
import unnamed.CursorUtils
import unnamed.MutableLiveValue
import unnamed.SavingsPlanDao
import unnamed.SavingsPlanRunnable
import unnamed.SqlQuery

/**
 * Creating an instance starts a plan load (see init), so the first list arrives without any call
 * from the screen.
 */
class SavingsPlanViewModel : BaseViewModel() {

    @JvmField
    val savingsPlans = MutableLiveValue<List<SavingsPlanEntity>>()
    /**
     * Same object as savingsPlans under a second name, so observers of either name see the same
     * values.
     */
    @JvmField
    val savingsPlansLive: MutableLiveValue<List<SavingsPlanEntity>> = savingsPlans

    @JvmField
    val loadingState = MutableLiveValue<SavingsHistoryState>()
    /**
     * Another name for loadingState; it carries the plan history built by publishHistory.
     */
    @JvmField
    val loadingStateLive: MutableLiveValue<SavingsHistoryState> = loadingState

    @JvmField
    val message = MutableLiveValue<String>()
    /**
     * Another name for message; it receives resource strings from broadcastMessage and the
     * save-success text from saveNow.
     */
    @JvmField
    val messageLive: MutableLiveValue<String> = message

    /**
     * Starts a new unmanaged thread on every call, running SavingsPlanRunnable with argument 2;
     * calling it twice runs two passes at the same time.
     */
    fun runIncomeRatioTask() {
        Thread(SavingsPlanRunnable(this, 2)).start()
    }

    /**
     * Works like runIncomeRatioTask but passes 1 to SavingsPlanRunnable.
     */
    fun runBalanceRatioTask() {
        Thread(SavingsPlanRunnable(this, 1)).start()
    }

    /**
     * Runs after the property initializers above, because Kotlin initializes in declaration order,
     * so savingsPlans already exists when the load thread posts to it.
     */
    init {
        reloadPlans()
    }

    /**
     * Reads every plan again on a background thread and publishes the list.
     */
    fun reloadPlans() {
        // Uses postValue because the read happens off the main thread; the result replaces the
        // whole list.
        Thread {
            savingsPlans.postValue(JQDatabase.getInstance().savingsPlanDao().getAllPlans())
        }.start()
    }

    /**
     * Publishes the string as the next message (a toast or dialog of the screen).
     */
    fun broadcastMessage(resId: Int) {
        // The resource id is resolved against the application context when the call is made.
        message.post(AppContextHolder.getAppContext().getString(resId))
    }

    /**
     * Records a deposit (type 0) or withdrawal (type 1) of the plan, moves the amount between the
     * two accounts and updates the plan's progress.
     */
    fun saveTransaction(
        plan: SavingsPlanEntity,
        type: Int,
        amount: Double,
        fromAccountId: Long,
        toAccountId: Long,
        transactionDate: Long,
        note: String,
    ) {
        // Zero and negative amounts stop here, on the calling thread, before any thread starts or
        // anything is written; type and the account ids are not checked.
        if (amount <= 0) {
            broadcastMessage(R.string.toast_input_invalid)
            return
        }
        Thread {
            // createdAt records when the row was written, while transactionDate is the caller's
            // chosen date; the automatic functions measure their next cycle from that date
            // whenever this is the transaction getLatestTransaction returns.
            val transaction = SavingsTransactionEntity().apply {
                planId = plan.id
                this.type = type
                this.amount = amount
                this.fromAccountId = fromAccountId
                this.toAccountId = toAccountId
                this.transactionDate = transactionDate
                this.note = note
                createdAt = System.currentTimeMillis()
            }
            // The insert comes first so that recalculatePlanProgress, which sums the stored
            // deposits and withdrawals, already counts this row.
            JQDatabase.getInstance().savingsPlanDao().insertTransaction(transaction)
            // Moves the amount out of fromAccountId and into toAccountId whatever the type is; an
            // id of zero or less leaves that side untouched (see adjustAssetAmount).
            applyTransactionToAccounts(transaction, reverse = false)
            // Only plan.id is used here; the stored row is read again, so the in-memory plan
            // passed in keeps its old currentAmount.
            recalculatePlanProgress(plan)
            reloadPlans()
        }.start()
    }

    /**
     * Deletes the plan and its transactions. Money already moved between accounts stays there.
     */
    fun deletePlan(plan: SavingsPlanEntity) {
        Thread {
            JQDatabase.getInstance().savingsPlanDao().deletePlanById(plan.id)
            reloadPlans()
        }.start()
    }

    /**
     * Deletes one transaction, moves its amount back between the accounts, and reloads the plan's
     * history.
     */
    fun deleteTransaction(transaction: SavingsTransactionEntity, plan: SavingsPlanEntity) {
        Thread {
            // Deleting before recalculatePlanProgress keeps the removed amount out of the new
            // totals.
            JQDatabase.getInstance().savingsTransactionDao().delete(transaction)
            // reverse = true flips both deltas, so a transfer of 50 puts +50 back on fromAccountId
            // and -50 on toAccountId.
            applyTransactionToAccounts(transaction, reverse = true)
            recalculatePlanProgress(plan)
            // Called directly because this is already a worker thread; it republishes the history
            // so an open detail screen drops the deleted row.
            publishHistory(plan.id)
            reloadPlans()
        }.start()
    }

    /**
     * Loads the plan's history (plan, transactions, accounts) on a background thread.
     */
    fun loadPlan(planId: Long) {
        Thread { publishHistory(planId) }.start()
    }

    /**
     * Blocking, and reached only from the worker threads of loadPlan and deleteTransaction. The
     * result of the plan lookup goes to SavingsHistoryState exactly as returned, even when no plan
     * has that id. All accounts are loaded, not only the plan's two.
     */
    private fun publishHistory(planId: Long) {
        val database = JQDatabase.getInstance()
        val dao = database.savingsPlanDao()
        val accounts: List<AssetEntity> = database.getCategoryDao().getAllAssets()
        loadingState.postValue(SavingsHistoryState(dao.getPlanById(planId), dao.getTransactions(planId), accounts))
    }

    /**
     * Runs the periodic plans (mode 1): for every full cycle since the last transaction (or the
     * start date) a deposit of the plan's fixed amount is booked, until the plan completes; then
     * the plan list is read again, so a plan saved by the form shows on return. Blocking; the
     * screen calls it on a plain thread on every resume.
     */
    fun processAutoSavings() {
        val dao = JQDatabase.getInstance().savingsPlanDao()
        val now = System.currentTimeMillis()
        // Only the periodic plans that the dao returns as active are read, and each is handled on
        // its own; a plan whose autoAmount is not positive is skipped.
        for (plan in dao.getActivePlansByMode(SavingsPlanEntity.MODE_PERIODIC_AUTO)) {
            if (plan.autoAmount <= 0) continue
            // A cycle length of zero or less counts as one day.
            val cycleDays = if (plan.autoCycleDays > 0) plan.autoCycleDays else 1
            val cycle = java.util.Calendar.getInstance()
            val last = dao.getLatestTransaction(plan.id)
            // The cycle is measured from the newest booked transaction, manual or automatic, so a
            // manual deposit with a later date pushes the next automatic one back. With no
            // transaction the start date is used, and a plan whose start date is zero or less is
            // skipped.
            var anchor = last?.transactionDate ?: plan.startDate
            if (anchor <= 0) continue
            // Each pass moves the anchor forward by cycleDays calendar days and books a deposit if
            // the new date is not after now. Example: anchor day 0, cycleDays 7, now day 20 books
            // deposits dated day 7 and day 14, then day 21 is later than now and the loop stops.
            // Adding days with Calendar keeps the local clock time across daylight-saving shifts.
            while (cycle.apply { timeInMillis = anchor; add(java.util.Calendar.DAY_OF_MONTH, cycleDays) }.timeInMillis <= now) {
                anchor = cycle.timeInMillis
                val transaction = SavingsTransactionEntity().apply {
                    planId = plan.id
                    amount = plan.autoAmount
                    type = SavingsTransactionEntity.TYPE_DEPOSIT
                    createdAt = now
                    // The deposit is dated at the cycle boundary, not at now, so later runs stay
                    // on the original schedule and resume from this point.
                    transactionDate = anchor
                    fromAccountId = plan.fromAccountId
                    toAccountId = plan.toAccountId
                    note = "AUTO_PERIODIC"
                }
                dao.insertTransaction(transaction)
                applyTransactionToAccounts(transaction, reverse = false)
                recalculatePlanProgress(plan)
                // Reads the plan again after recalculatePlanProgress. A plan that is completed, or
                // that no longer exists (null), ends its catch-up loop, so only the deposit that
                // reaches the target can go past it.
                if (dao.getPlanById(plan.id)?.isCompleted != false) break
            }
        }
        reloadPlans()
    }

    /**
     * Saves the plan from the edit form with its two accounts. An existing plan keeps its saved
     * progress, colour and creation time; its progress is recomputed from its transactions. The
     * success message closes the form; onSaved, when given, runs after the write.
     */
    fun saveNow(plan: SavingsPlanEntity, fromAccountId: Long, toAccountId: Long, onSaved: (() -> Unit)?) {
        Thread {
            val dao = JQDatabase.getInstance().savingsPlanDao()
            val now = System.currentTimeMillis()
            // These fields are written onto the caller's object from the worker thread, so the
            // form's plan instance is changed in place.
            plan.fromAccountId = fromAccountId
            plan.toAccountId = toAccountId
            plan.updatedAt = now
            // A positive id that has no stored row falls through to the insert branch.
            val stored = if (plan.id > 0) dao.getPlanById(plan.id) else null
            // For an existing plan the stored values of these fields replace whatever the form
            // object holds, so an edit cannot reset progress, completion, archive state, colour,
            // currency or the two id lists.
            if (stored != null) {
                plan.currentAmount = stored.currentAmount
                plan.isCompleted = stored.isCompleted
                plan.isArchived = stored.isArchived
                plan.color = stored.color
                plan.currencySymbol = stored.currencySymbol
                plan.incomeCategoryIds = stored.incomeCategoryIds
                plan.expenseCategoryIds = stored.expenseCategoryIds
                // deadline and createdAt keep the form's value when it is positive and take the
                // stored one otherwise.
                if (plan.deadline <= 0) plan.deadline = stored.deadline
                if (plan.createdAt <= 0) plan.createdAt = stored.createdAt
                dao.updatePlan(plan)
                // Recalculation runs after the update because a changed targetAmount can change
                // isCompleted; it reads the row just written and writes it again with fresh
                // totals.
                recalculatePlanProgress(plan)
            } else {
                // A positive id whose row was not found is cleared here, so both new plans and
                // plans whose row has gone reach insertPlan with id 0.
                plan.id = 0
                if (plan.createdAt <= 0) plan.createdAt = now
                // Only a null currency symbol is replaced with the CurrencyHelper2 default.
                if (plan.currencySymbol == null) plan.currencySymbol = CurrencyHelper2.getDefaultSymbol()
                dao.insertPlan(plan)
            }
            reloadPlans()
            // onSaved runs on this worker thread, and reloadPlans only starts another thread, so
            // the callback can run before the refreshed list is posted.
            onSaved?.invoke()
            // Posted after onSaved, and posted directly rather than through broadcastMessage.
            message.postValue(AppContextHolder.getAppContext().getString(R.string.savings_plan_save_success))
        }.start()
    }

    companion object {
        /**
         * Books deposits for income-ratio plans (savings_mode 2). Once a plan's cycle has passed,
         * a share of the income recorded since its last transaction is split across its source
         * accounts. Returns true if any plan reached the booking step. It reads and writes the
         * database on the calling thread.
         */
        @JvmStatic
        fun applyIncomeRatioSavings(dao: SavingsPlanDao, currentTime: Long): Boolean {
            val rd = JQDatabase.getInstance().getAccountDao()

            // Plans are read with a raw query rather than a dao method; only rows that are not
            // archived, not completed, have savings_mode 2 and a positive income_ratio come back.
            val query = SqlQuery.acquire(
                0,
                "SELECT * FROM savings_plan WHERE is_archived = 0 AND is_completed = 0 AND savings_mode = 2 AND income_ratio > 0"
            )
            val db = dao.database
            // Throws if called inside a suspending transaction, before the blocking query runs.
            db.assertNotSuspendingTransaction()
            val cursor = db.query(query, null)
            // Every column is looked up by name, and a missing column throws; text columns map SQL
            // NULL to null.
            val plans = try {
                val idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id")
                val nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name")
                val targetAmountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "target_amount")
                val currentAmountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "current_amount")
                val iconNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_name")
                val colorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "color")
                val deadlineIndex = CursorUtils.getColumnIndexOrThrow(cursor, "deadline")
                val createdAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_at")
                val updatedAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "updated_at")
                val isCompletedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "is_completed")
                val isArchivedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "is_archived")
                val currencySymbolIndex = CursorUtils.getColumnIndexOrThrow(cursor, "currency_symbol")
                val noteIndex = CursorUtils.getColumnIndexOrThrow(cursor, "note")
                val savingsModeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "savings_mode")
                val startDateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "start_date")
                val autoCycleDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor, "auto_cycle_days")
                val autoAmountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "auto_amount")
                val incomeRatioIndex = CursorUtils.getColumnIndexOrThrow(cursor, "income_ratio")
                val incomeCategoryIdsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "income_category_ids")
                val balanceRatioIndex = CursorUtils.getColumnIndexOrThrow(cursor, "balance_ratio")
                val expenseCategoryIdsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "expense_category_ids")
                val fromAccountIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "from_account_id")
                val toAccountIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "to_account_id")
                val list = ArrayList<SavingsPlanEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val entity = SavingsPlanEntity()
                    entity.id = cursor.getLong(idIndex)
                    entity.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                    entity.targetAmount = cursor.getDouble(targetAmountIndex)
                    entity.currentAmount = cursor.getDouble(currentAmountIndex)
                    entity.iconName = if (cursor.isNull(iconNameIndex)) null else cursor.getString(iconNameIndex)
                    entity.color = cursor.getInt(colorIndex)
                    entity.deadline = cursor.getLong(deadlineIndex)
                    entity.createdAt = cursor.getLong(createdAtIndex)
                    entity.updatedAt = cursor.getLong(updatedAtIndex)
                    entity.isCompleted = cursor.getInt(isCompletedIndex) != 0
                    entity.isArchived = cursor.getInt(isArchivedIndex) != 0
                    entity.currencySymbol =
                        if (cursor.isNull(currencySymbolIndex)) null else cursor.getString(currencySymbolIndex)
                    entity.note = if (cursor.isNull(noteIndex)) null else cursor.getString(noteIndex)
                    entity.savingsMode = cursor.getInt(savingsModeIndex)
                    entity.startDate = cursor.getLong(startDateIndex)
                    entity.autoCycleDays = cursor.getInt(autoCycleDaysIndex)
                    entity.autoAmount = cursor.getDouble(autoAmountIndex)
                    entity.incomeRatio = cursor.getDouble(incomeRatioIndex)
                    entity.incomeCategoryIds =
                        if (cursor.isNull(incomeCategoryIdsIndex)) null else cursor.getString(incomeCategoryIdsIndex)
                    entity.balanceRatio = cursor.getDouble(balanceRatioIndex)
                    entity.expenseCategoryIds =
                        if (cursor.isNull(expenseCategoryIdsIndex)) null else cursor.getString(expenseCategoryIdsIndex)
                    entity.fromAccountId = cursor.getLong(fromAccountIdIndex)
                    entity.toAccountId = cursor.getLong(toAccountIdIndex)
                    list.add(entity)
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
            var changed = false

            for (plan in plans) {
                val lastTransaction = dao.getLatestTransaction(plan.id)

                val cycleDays = if (plan.autoCycleDays > 0) plan.autoCycleDays else 1
                // Counts whole days since the last transaction, or since startDate when there is
                // none. Integer division drops partial days, so 3.9 days counts as 3. With neither
                // date the count is 0, which is below any cycle, so the plan waits.
                val daysElapsed = if (lastTransaction == null) {
                    if (plan.startDate > 0) (currentTime - plan.startDate) / (1000 * 60 * 60 * 24) else 0L
                } else {
                    (currentTime - lastTransaction.transactionDate) / (1000 * 60 * 60 * 24)
                }

                // Example: with cycleDays 7 and 6 elapsed days the plan is skipped on this run.
                if (daysElapsed < cycleDays) continue

                val lastBalanceTime = if (lastTransaction == null) plan.startDate else lastTransaction.transactionDate
                if (lastBalanceTime <= 0) continue

                // The range starts one millisecond after the last booking or the start date and
                // ends at currentTime; the arguments -1 and 0 are passed as they are.
                val periodIncome = rd.getRecordsByTypeInRangePage(Record.TYPE_INCOME, lastBalanceTime + 1, currentTime, -1, 0)
                if (periodIncome.isEmpty()) continue

                // Sums formattedAmount over every income record; a total of zero or less books
                // nothing.
                val totalIncome = periodIncome.sumOf { it.formattedAmount }
                if (totalIncome <= 0.0) continue

                // Calculate contribution based on income ratio
                val contribution = (totalIncome * plan.incomeRatio) / 100.0
                if (contribution <= 0.01) continue

                // Ids parsed from incomeCategoryIds are used as source account ids, and entries
                // that do not parse are dropped, so "3,x,5" gives [3, 5]. Without that list
                // fromAccountId is the only source, and a plan with neither is skipped.
                val accountIds = if (!plan.incomeCategoryIds.isNullOrBlank()) {
                    plan.incomeCategoryIds.split(",").mapNotNull { it.toLongOrNull() }
                } else if (plan.fromAccountId > 0L) {
                    listOf(plan.fromAccountId)
                } else {
                    continue
                }

                if (accountIds.isEmpty()) continue

                // The contribution is split evenly: 200 over [3, 5] moves 100 from each account to
                // toAccountId.
                val perAccountContribution = contribution / accountIds.size
                for (accountId in accountIds) {
                    // Checked before every account, so once an earlier share completes the plan
                    // the remaining accounts are not charged. Only the stored row is read here;
                    // the plan object from the query is not refreshed.
                    if (dao.getPlanById(plan.id)?.isCompleted != false) break
                    val transaction = SavingsTransactionEntity().apply {
                        planId = plan.id
                        amount = perAccountContribution
                        type = 0
                        createdAt = currentTime
                        // Dated now, so this becomes the latest transaction and the next cycle
                        // counts from this run.
                        transactionDate = currentTime
                        fromAccountId = accountId
                        toAccountId = plan.toAccountId
                        note = "AUTO_INCOME_RATIO"
                    }
                    dao.insertTransaction(transaction)
                    applyTransactionToAccounts(transaction, reverse = false)
                    recalculatePlanProgress(plan)
                }
                // Set as soon as the account loop is reached, even when the completion check stops
                // it before any insert.
                changed = true
            }
            return changed
        }

        /**
         * Follows the same flow as applyIncomeRatioSavings, but for savings_mode 3. It works on
         * the period's income minus its expenses, uses a 30-day default cycle, and takes its
         * source account list from expenseCategoryIds.
         */
        @JvmStatic
        fun applyBalanceRatioSavings(dao: SavingsPlanDao, currentTime: Long): Boolean {
            val rd = JQDatabase.getInstance().getAccountDao()

            val query = SqlQuery.acquire(
                0,
                "SELECT * FROM savings_plan WHERE is_archived = 0 AND is_completed = 0 AND savings_mode = 3 AND balance_ratio > 0"
            )
            val db = dao.database
            db.assertNotSuspendingTransaction()
            val cursor = db.query(query, null)
            val plans = try {
                val idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id")
                val nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name")
                val targetAmountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "target_amount")
                val currentAmountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "current_amount")
                val iconNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "icon_name")
                val colorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "color")
                val deadlineIndex = CursorUtils.getColumnIndexOrThrow(cursor, "deadline")
                val createdAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_at")
                val updatedAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "updated_at")
                val isCompletedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "is_completed")
                val isArchivedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "is_archived")
                val currencySymbolIndex = CursorUtils.getColumnIndexOrThrow(cursor, "currency_symbol")
                val noteIndex = CursorUtils.getColumnIndexOrThrow(cursor, "note")
                val savingsModeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "savings_mode")
                val startDateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "start_date")
                val autoCycleDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor, "auto_cycle_days")
                val autoAmountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "auto_amount")
                val incomeRatioIndex = CursorUtils.getColumnIndexOrThrow(cursor, "income_ratio")
                val incomeCategoryIdsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "income_category_ids")
                val balanceRatioIndex = CursorUtils.getColumnIndexOrThrow(cursor, "balance_ratio")
                val expenseCategoryIdsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "expense_category_ids")
                val fromAccountIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "from_account_id")
                val toAccountIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "to_account_id")
                val list = ArrayList<SavingsPlanEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val entity = SavingsPlanEntity()
                    entity.id = cursor.getLong(idIndex)
                    entity.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                    entity.targetAmount = cursor.getDouble(targetAmountIndex)
                    entity.currentAmount = cursor.getDouble(currentAmountIndex)
                    entity.iconName = if (cursor.isNull(iconNameIndex)) null else cursor.getString(iconNameIndex)
                    entity.color = cursor.getInt(colorIndex)
                    entity.deadline = cursor.getLong(deadlineIndex)
                    entity.createdAt = cursor.getLong(createdAtIndex)
                    entity.updatedAt = cursor.getLong(updatedAtIndex)
                    entity.isCompleted = cursor.getInt(isCompletedIndex) != 0
                    entity.isArchived = cursor.getInt(isArchivedIndex) != 0
                    entity.currencySymbol =
                        if (cursor.isNull(currencySymbolIndex)) null else cursor.getString(currencySymbolIndex)
                    entity.note = if (cursor.isNull(noteIndex)) null else cursor.getString(noteIndex)
                    entity.savingsMode = cursor.getInt(savingsModeIndex)
                    entity.startDate = cursor.getLong(startDateIndex)
                    entity.autoCycleDays = cursor.getInt(autoCycleDaysIndex)
                    entity.autoAmount = cursor.getDouble(autoAmountIndex)
                    entity.incomeRatio = cursor.getDouble(incomeRatioIndex)
                    entity.incomeCategoryIds =
                        if (cursor.isNull(incomeCategoryIdsIndex)) null else cursor.getString(incomeCategoryIdsIndex)
                    entity.balanceRatio = cursor.getDouble(balanceRatioIndex)
                    entity.expenseCategoryIds =
                        if (cursor.isNull(expenseCategoryIdsIndex)) null else cursor.getString(expenseCategoryIdsIndex)
                    entity.fromAccountId = cursor.getLong(fromAccountIdIndex)
                    entity.toAccountId = cursor.getLong(toAccountIdIndex)
                    list.add(entity)
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
            var changed = false

            for (plan in plans) {
                val lastTransaction = dao.getLatestTransaction(plan.id)

                // A cycle of zero or less defaults to 30 days here, not 1.
                val cycleDays = if (plan.autoCycleDays > 0) plan.autoCycleDays else 30
                val daysElapsed = if (lastTransaction == null) {
                    if (plan.startDate > 0) (currentTime - plan.startDate) / (1000 * 60 * 60 * 24) else 0L
                } else {
                    (currentTime - lastTransaction.transactionDate) / (1000 * 60 * 60 * 24)
                }

                if (daysElapsed < cycleDays) continue

                val lastBalanceTime = if (lastTransaction == null) plan.startDate else lastTransaction.transactionDate
                if (lastBalanceTime <= 0) continue

                val periodIncome = rd.getRecordsByTypeInRangePage(Record.TYPE_INCOME, lastBalanceTime + 1, currentTime, -1, 0).sumOf { it.formattedAmount }
                val periodExpense = rd.getRecordsByTypeInRangePage(Record.TYPE_EXPENSE, lastBalanceTime + 1, currentTime, -1, 0).sumOf { it.formattedAmount }
                // Example: income 3000 and expenses 1800 give a balance of 1200, and at
                // balanceRatio 25 the contribution is 300. A period with no records sums to 0 and
                // is skipped by the check below.
                val balance = periodIncome - periodExpense

                if (balance <= 0) continue

                // Calculate contribution based on balance ratio
                val contribution = (balance * plan.balanceRatio) / 100.0
                if (contribution <= 0.01) continue

                // As in the income path, ids from expenseCategoryIds are used as source account
                // ids, with fromAccountId as the fallback.
                val accountIds = if (!plan.expenseCategoryIds.isNullOrBlank()) {
                    plan.expenseCategoryIds.split(",").mapNotNull { it.toLongOrNull() }
                } else if (plan.fromAccountId > 0L) {
                    listOf(plan.fromAccountId)
                } else {
                    continue
                }

                if (accountIds.isEmpty()) continue

                val perAccountContribution = contribution / accountIds.size
                for (accountId in accountIds) {
                    if (dao.getPlanById(plan.id)?.isCompleted != false) break
                    val transaction = SavingsTransactionEntity().apply {
                        planId = plan.id
                        amount = perAccountContribution
                        type = 0
                        createdAt = currentTime
                        transactionDate = currentTime
                        fromAccountId = accountId
                        toAccountId = plan.toAccountId
                        note = "AUTO_BALANCE_RATIO"
                    }
                    dao.insertTransaction(transaction)
                    applyTransactionToAccounts(transaction, reverse = false)
                    recalculatePlanProgress(plan)
                }
                changed = true
            }
            return changed
        }

        /**
         * Moves the amount between the transaction's two accounts through two separate
         * adjustAssetAmount calls, each in its own database transaction; the transaction's type is
         * not consulted. Example: amount 50 gives the source -50 and the target +50, and reverse
         * gives the source +50 and the target -50.
         */
        @JvmStatic
        fun applyTransactionToAccounts(
            transaction: SavingsTransactionEntity,
            reverse: Boolean
        ) {
            val multiplier = if (reverse) -1.0 else 1.0
            adjustAssetAmount(transaction.fromAccountId, -transaction.amount * multiplier)
            adjustAssetAmount(transaction.toAccountId, transaction.amount * multiplier)
        }

        @JvmStatic
        fun adjustAssetAmount(assetId: Long, delta: Double) {
            // An id of zero or less means no account, so that side is skipped.
            if (assetId <= 0) return
            val dao = JQDatabase.getInstance().getCategoryDao()
            // Read and persist the updated asset inside a transaction
            val db = JQDatabase.getInstance()
            db.assertNotSuspendingTransaction()
            // The read and the write share one database transaction, so no other write lands
            // between them.
            db.beginTransaction()
            try {
                // A missing account returns from inside try; finally still ends the transaction
                // without marking it successful, so nothing is written.
                val account = dao.getById(assetId) ?: return
                // Accounts of type 6 or 3 take the change on debtAmount instead of amount;
                // creditAmount is written back unchanged.
                if (account.type == 6 || account.type == 3) {
                    account.debtAmount += delta
                } else {
                    account.amount += delta
                }
                dao.updateAssetAmount(SimpleAssetAmountModel(account.id, account.amount, account.debtAmount, account.creditAmount))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        /**
         * Rebuilds currentAmount from the stored transactions instead of adding the newest amount,
         * so the value stays correct after deletes. Only plan.id is read from the argument, and an
         * id with no row does nothing.
         */
        @JvmStatic
        fun recalculatePlanProgress(plan: SavingsPlanEntity) {
            val dao = JQDatabase.getInstance().savingsPlanDao()
            val currentPlan = dao.getPlanById(plan.id) ?: return
            // A null total, meaning no rows of that kind, counts as 0.
            val depositTotal = dao.getDepositTotal(plan.id) ?: 0.0
            val withdrawTotal = dao.getWithdrawTotal(plan.id) ?: 0.0
            val progress = depositTotal - withdrawTotal
            // Clamped at zero, so deposits of 500 and withdrawals of 700 give 0, not -200.
            val newCurrent = if (progress < 0) 0.0 else progress

            currentPlan.currentAmount = newCurrent
            // Completion is worked out again on every call, so a withdrawal can clear it. Deposits
            // 500, withdrawals 200 and target 300 give 300 and completed; one more withdrawal of
            // 50 gives 250 and not completed. A target of zero or less marks every plan complete.
            currentPlan.isCompleted = newCurrent >= currentPlan.targetAmount
            currentPlan.updatedAt = System.currentTimeMillis()
            dao.updatePlan(currentPlan)
        }
    }
}
