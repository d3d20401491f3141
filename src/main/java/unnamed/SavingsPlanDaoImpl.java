/*
 * Implements SavingsPlanDao on a RoomDatabase in the style Room uses. The constructor builds the
 * write adapters and shared delete statements once, and every write method wraps its call in its
 * own transaction. Reads acquire a RoomSQLiteQuery, run it through DBUtil, map columns by name
 * into entities, and close the cursor and release the query in finally. bindPlan and
 * bindTransaction supply the bind positions for both the insert and the update. deletePlanById
 * removes a plan's transactions and then the plan itself, within one transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for savings_plan and savings_transaction. Every query binds its values
 * as parameters; every write runs in a transaction.
 */
public final class SavingsPlanDaoImpl implements SavingsPlanDao {
    /**
     * Every adapter, shared statement and query of this class runs on this database.
     */
    public final RoomDatabase __db;

    /**
     * INSERT OR REPLACE: saving a plan whose id already exists replaces the whole stored row with
     * the 23 bound columns.
     */
    public final EntityInsertionAdapter<SavingsPlanEntity> __insertionAdapterOfSavingsPlanEntity;

    /**
     * Binds 24 values: 1 to 23 through bindPlan for the SET list, 24 for the WHERE id. handle
     * returns the number of rows changed.
     */
    public final EntityDeletionOrUpdateAdapter<SavingsPlanEntity> __updateAdapterOfSavingsPlanEntity;

    /**
     * OR ABORT: inserting a transaction with an id that already exists fails with an exception
     * instead of replacing the row.
     */
    public final EntityInsertionAdapter<SavingsTransactionEntity> __insertionAdapterOfSavingsTransactionEntity;

    /**
     * Shared statements are compiled once and reused: each call must acquire one and release it
     * again when done.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeletePlan;

    public final SharedSQLiteStatement __preparedStmtOfDeletePlanTransactions;

    /**
     * 23 columns. Their order must match bindPlan's positions and the 23 placeholders of the
     * insert. A new column also needs the UPDATE SET list, bindPlan and queryPlans changed.
     */
    static final String PLAN_COLUMNS = "`id`,`name`,`target_amount`,`current_amount`,`start_date`,`deadline`,`note`,`is_completed`,`created_at`,`updated_at`,`icon_name`,`color`,`currency_symbol`,`is_archived`,`savings_mode`,`auto_amount`,`auto_cycle_days`,`income_ratio`,`balance_ratio`,`income_category_ids`,`expense_category_ids`,`from_account_id`,`to_account_id`";

    /**
     * 10 columns, in the order of bindTransaction and the 10 placeholders of the transaction
     * insert.
     */
    static final String TRANSACTION_COLUMNS = "`id`,`plan_id`,`type`,`amount`,`transaction_fee`,`from_account_id`,`to_account_id`,`transaction_date`,`note`,`created_at`";

    public SavingsPlanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavingsPlanEntity = new EntityInsertionAdapter<SavingsPlanEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets SQLite pick a new id for a plan that was never saved.
                return "INSERT OR REPLACE INTO `savings_plan` (" + PLAN_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsPlanEntity value) {
                bindPlan(stmt, value);
            }
        };
        this.__updateAdapterOfSavingsPlanEntity = new EntityDeletionOrUpdateAdapter<SavingsPlanEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `savings_plan` SET `id` = ?,`name` = ?,`target_amount` = ?,`current_amount` = ?,`start_date` = ?,`deadline` = ?,`note` = ?,`is_completed` = ?,`created_at` = ?,`updated_at` = ?,`icon_name` = ?,`color` = ?,`currency_symbol` = ?,`is_archived` = ?,`savings_mode` = ?,`auto_amount` = ?,`auto_cycle_days` = ?,`income_ratio` = ?,`balance_ratio` = ?,`income_category_ids` = ?,`expense_category_ids` = ?,`from_account_id` = ?,`to_account_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsPlanEntity value) {
                bindPlan(stmt, value);
                // Position 24 is the WHERE id; it has the same value as position 1, so the row
                // keeps its id.
                stmt.bindLong(24, value.id);
            }
        };
        this.__insertionAdapterOfSavingsTransactionEntity = new EntityInsertionAdapter<SavingsTransactionEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) here too: a transaction with id 0 gets a new id.
                return "INSERT OR ABORT INTO `savings_transaction` (" + TRANSACTION_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavingsTransactionEntity value) {
                bindTransaction(stmt, value);
            }
        };
        this.__preparedStmtOfDeletePlan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `savings_plan` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeletePlanTransactions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `savings_transaction` WHERE `plan_id` = ?";
            }
        };
    }

    /**
     * Binds positions 1 to 23 in the order of PLAN_COLUMNS.
     */
    static void bindPlan(SupportSQLiteStatement stmt, SavingsPlanEntity value) {
        // An id of 0 becomes NULL through nullif in the insert, so the database assigns the new
        // id.
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.name);
        stmt.bindDouble(3, value.targetAmount);
        stmt.bindDouble(4, value.currentAmount);
        stmt.bindLong(5, value.startDate);
        stmt.bindLong(6, value.deadline);
        bindText(stmt, 7, value.note);
        // Booleans are stored as 1 or 0 and read back in queryPlans as any non-zero value meaning
        // true.
        stmt.bindLong(8, value.isCompleted ? 1 : 0);
        stmt.bindLong(9, value.createdAt);
        stmt.bindLong(10, value.updatedAt);
        bindText(stmt, 11, value.iconName);
        stmt.bindLong(12, value.color);
        bindText(stmt, 13, value.currencySymbol);
        stmt.bindLong(14, value.isArchived ? 1 : 0);
        stmt.bindLong(15, value.savingsMode);
        stmt.bindDouble(16, value.autoAmount);
        stmt.bindLong(17, value.autoCycleDays);
        stmt.bindDouble(18, value.incomeRatio);
        stmt.bindDouble(19, value.balanceRatio);
        bindText(stmt, 20, value.incomeCategoryIds);
        bindText(stmt, 21, value.expenseCategoryIds);
        stmt.bindLong(22, value.fromAccountId);
        stmt.bindLong(23, value.toAccountId);
    }

    /**
     * Binds positions 1 to 10 in the order of TRANSACTION_COLUMNS.
     */
    static void bindTransaction(SupportSQLiteStatement stmt, SavingsTransactionEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.planId);
        stmt.bindLong(3, value.type);
        stmt.bindDouble(4, value.amount);
        stmt.bindDouble(5, value.transactionFee);
        stmt.bindLong(6, value.fromAccountId);
        stmt.bindLong(7, value.toAccountId);
        stmt.bindLong(8, value.transactionDate);
        bindText(stmt, 9, value.note);
        stmt.bindLong(10, value.createdAt);
    }

    /**
     * bindString does not take null, so a null string is bound as SQL NULL; readText turns NULL
     * back into null.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public RoomDatabase getDatabase() {
        return __db;
    }

    @Override
    public List<SavingsPlanEntity> getAllPlans() {
        // Unarchived plans (0) come before archived ones, then unfinished before completed, then
        // newest created first; an archived, completed plan sorts last.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `savings_plan` ORDER BY `is_archived` ASC, `is_completed` ASC, `created_at` DESC", 0);
        return queryPlans(_statement);
    }

    @Override
    public List<SavingsPlanEntity> getActivePlansByMode(int savingsMode) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `savings_plan` WHERE `is_archived` = 0 AND `is_completed` = 0 AND `savings_mode` = ?", 1);
        _statement.bindLong(1, savingsMode);
        return queryPlans(_statement);
    }

    @Override
    public SavingsPlanEntity getPlanById(long id) {
        // LIMIT 1 reuses queryPlans; an unknown id gives an empty list and so null instead of an
        // exception.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `savings_plan` WHERE `id` = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        final List<SavingsPlanEntity> list = queryPlans(_statement);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public long insertPlan(SavingsPlanEntity plan) {
        // setTransactionSuccessful is reached only if the insert returns, so endTransaction
        // commits it; if the insert throws, endTransaction rolls back. The result is the row id,
        // which is the new id when 0 was passed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSavingsPlanEntity.insertAndReturnId(plan);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updatePlan(SavingsPlanEntity plan) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns 0 when no plan has this id; nothing is inserted in that case.
            final int _result = __updateAdapterOfSavingsPlanEntity.handle(plan);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePlanById(long id) {
        __db.assertNotSuspendingTransaction();
        // Both statements are acquired and bound before the transaction and released in finally
        // after it ends, so they go back to their shared statements even when a delete throws.
        final SupportSQLiteStatement _stmtTransactions = __preparedStmtOfDeletePlanTransactions.acquire();
        final SupportSQLiteStatement _stmtPlan = __preparedStmtOfDeletePlan.acquire();
        _stmtTransactions.bindLong(1, id);
        _stmtPlan.bindLong(1, id);
        __db.beginTransaction();
        try {
            // Transactions are deleted before the plan in the same transaction: either both
            // deletes commit or neither does. An unknown id deletes nothing and does not throw.
            _stmtTransactions.executeUpdateDelete();
            _stmtPlan.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePlanTransactions.release(_stmtTransactions);
            __preparedStmtOfDeletePlan.release(_stmtPlan);
        }
    }

    @Override
    public SavingsTransactionEntity getLatestTransaction(long planId) {
        // Transactions on the same date are ordered by the higher id, so one row is chosen even
        // when several share the newest date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `savings_transaction` WHERE `plan_id` = ? ORDER BY `transaction_date` DESC, `id` DESC LIMIT 1", 1);
        _statement.bindLong(1, planId);
        final List<SavingsTransactionEntity> list = queryTransactions(__db, _statement);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public long insertTransaction(SavingsTransactionEntity transaction) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSavingsTransactionEntity.insertAndReturnId(transaction);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SavingsTransactionEntity> getTransactions(long planId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `savings_transaction` WHERE `plan_id` = ? ORDER BY `transaction_date` DESC, `id` DESC", 1);
        _statement.bindLong(1, planId);
        return queryTransactions(__db, _statement);
    }

    @Override
    public Double getDepositTotal(long planId) {
        return queryTotal(planId, SavingsTransactionEntity.TYPE_DEPOSIT);
    }

    @Override
    public Double getWithdrawTotal(long planId) {
        return queryTotal(planId, SavingsTransactionEntity.TYPE_WITHDRAW);
    }

    /**
     * SUM over no rows is NULL, which is returned as null.
     */
    private Double queryTotal(long planId, int type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(`amount`) FROM `savings_transaction` WHERE `plan_id` = ? AND `type` = ?", 2);
        _statement.bindLong(1, planId);
        _statement.bindLong(2, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Deposits of 100 and 50.5 give 150.5; with no matching rows, SUM is NULL and null is
            // returned, not 0.0.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                return _cursor.getDouble(0);
            }
            return null;
        } finally {
            _cursor.close();
            // Releasing hands the RoomSQLiteQuery back to Room; the query must not be used after
            // this.
            _statement.release();
        }
    }

    private List<SavingsPlanEntity> queryPlans(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTargetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "target_amount");
            final int _cursorIndexOfCurrentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
            final int _cursorIndexOfSavingsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "savings_mode");
            final int _cursorIndexOfAutoAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_amount");
            final int _cursorIndexOfAutoCycleDays = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_cycle_days");
            final int _cursorIndexOfIncomeRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "income_ratio");
            final int _cursorIndexOfBalanceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_ratio");
            final int _cursorIndexOfIncomeCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "income_category_ids");
            final int _cursorIndexOfExpenseCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_category_ids");
            final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
            final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
            final List<SavingsPlanEntity> _result = new ArrayList<SavingsPlanEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SavingsPlanEntity _item = new SavingsPlanEntity();
                // Numeric columns are read directly: a NULL there comes back from the cursor as 0.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.name = readText(_cursor, _cursorIndexOfName);
                _item.targetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                _item.currentAmount = _cursor.getDouble(_cursorIndexOfCurrentAmount);
                _item.startDate = _cursor.getLong(_cursorIndexOfStartDate);
                _item.deadline = _cursor.getLong(_cursorIndexOfDeadline);
                _item.note = readText(_cursor, _cursorIndexOfNote);
                // 1 and 0 stored by bindPlan become true and false; any non-zero value reads as
                // true.
                _item.isCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
                _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.iconName = readText(_cursor, _cursorIndexOfIconName);
                _item.color = _cursor.getInt(_cursorIndexOfColor);
                _item.currencySymbol = readText(_cursor, _cursorIndexOfCurrencySymbol);
                _item.isArchived = _cursor.getInt(_cursorIndexOfIsArchived) != 0;
                _item.savingsMode = _cursor.getInt(_cursorIndexOfSavingsMode);
                _item.autoAmount = _cursor.getDouble(_cursorIndexOfAutoAmount);
                _item.autoCycleDays = _cursor.getInt(_cursorIndexOfAutoCycleDays);
                _item.incomeRatio = _cursor.getDouble(_cursorIndexOfIncomeRatio);
                _item.balanceRatio = _cursor.getDouble(_cursorIndexOfBalanceRatio);
                _item.incomeCategoryIds = readText(_cursor, _cursorIndexOfIncomeCategoryIds);
                _item.expenseCategoryIds = readText(_cursor, _cursorIndexOfExpenseCategoryIds);
                _item.fromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
                _item.toAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Static and given the database explicitly; getLatestTransaction and getTransactions share it,
     * and it maps every row of the query in cursor order.
     */
    static List<SavingsTransactionEntity> queryTransactions(RoomDatabase __db, RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTransactionFee = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_fee");
            final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
            final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<SavingsTransactionEntity> _result = new ArrayList<SavingsTransactionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SavingsTransactionEntity _item = new SavingsTransactionEntity();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.transactionFee = _cursor.getDouble(_cursorIndexOfTransactionFee);
                _item.fromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
                _item.toAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
                _item.transactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
                // note is the only text column of a transaction and may be null.
                _item.note = readText(_cursor, _cursorIndexOfNote);
                _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
