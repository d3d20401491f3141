/*
 * Room data access for the budget_entity table, with every query and write going through the one
 * RoomDatabase passed in. Reads acquire a RoomSQLiteQuery, bind the isHide flag, the period and a
 * type or category name, and run on the calling thread; single-row reads go through queryOne,
 * which maps the newest match into a BudgetEntity or returns null. Inserts and updates each wrap
 * one adapter call in a transaction, and both adapters bind a budget through bindBudget, so the
 * column order of COLUMNS and of the UPDATE statement must stay the same. queryRecordGroups
 * instead returns LiveData that reruns its join whenever budget_entity or category changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.model.BudgetCategorySumEntity;
import com.belvolin.money.save.keep.moneysaver.db.model.BudgetModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for budget_entity.
 */
public final class BudgetDao_Impl implements BudgetDao {
    /**
     * Column order here fixes the placeholder positions: bindBudget binds index 1 (id) through 15
     * (cny) in this same order and the UPDATE statement repeats it, so a column added or moved
     * must change all three.
     */
    private static final String COLUMNS = "`id`,`create_time`,`edit_time`,`bookUUId`,`amount`,`type`,`categoryUniqueName`,`desc`,`delete`,`uuid`,`startDate`,`endDate`,`isHide`,`isRepeat`,`cny`";

    public final RoomDatabase __db;
    /**
     * Both adapters are built once in the constructor and held for the lifetime of the DAO.
     */
    public final EntityInsertionAdapter<BudgetEntity> __insertionAdapterOfBudgetEntity;
    public final EntityDeletionOrUpdateAdapter<BudgetEntity> __updateAdapterOfBudgetEntity;

    public BudgetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBudgetEntity = new EntityInsertionAdapter<BudgetEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the table assigns the id;
                // CategoryBudgetUpdateTask inserts with id 0L this way. With OR REPLACE, a row
                // that conflicts with an existing one replaces it instead of failing.
                return "INSERT OR REPLACE INTO `budget_entity` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BudgetEntity value) {
                bindBudget(stmt, value);
            }
        };
        this.__updateAdapterOfBudgetEntity = new EntityDeletionOrUpdateAdapter<BudgetEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint failure throw, and update() then ends its
                // transaction without marking it successful. The WHERE id placeholder is index 16,
                // after the 15 SET values.
                return "UPDATE OR ABORT `budget_entity` SET `id` = ?,`create_time` = ?,`edit_time` = ?,`bookUUId` = ?,`amount` = ?,`type` = ?,`categoryUniqueName` = ?,`desc` = ?,`delete` = ?,`uuid` = ?,`startDate` = ?,`endDate` = ?,`isHide` = ?,`isRepeat` = ?,`cny` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BudgetEntity value) {
                bindBudget(stmt, value);
                // Index 16 matches the row by the id the entity already holds; index 1 sets the id
                // to that same value.
                stmt.bindLong(16, value.getId());
            }
        };
    }

    /**
     * Binds the 15 columns in COLUMNS order for both adapters. Only categoryUniqueName may be
     * bound as NULL here. Booleans are stored as 1 or 0, which queryOne reads back as true for any
     * non-zero value.
     */
    static void bindBudget(SupportSQLiteStatement stmt, BudgetEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getEdit_time());
        stmt.bindString(4, value.getBookUUId());
        stmt.bindDouble(5, value.getAmount());
        stmt.bindString(6, value.getType());
        if (value.getCategoryUniqueName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getCategoryUniqueName());
        }
        stmt.bindString(8, value.getDesc());
        stmt.bindString(9, value.getDelete());
        stmt.bindString(10, value.getUuid());
        stmt.bindLong(11, value.getStartDate());
        stmt.bindLong(12, value.getEndDate());
        stmt.bindLong(13, value.isHide() ? 1 : 0);
        stmt.bindLong(14, value.isRepeat() ? 1 : 0);
        stmt.bindString(15, value.getCny());
    }

    @Override
    public BudgetEntity getBudget(boolean isHide, long startDate, long endDate, String type) {
        // Picks the most recently edited row of that type whose period lies inside [startDate,
        // endDate], both bounds inclusive; LIMIT 1 drops any older rows for the same period.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM budget_entity WHERE isHide = ? AND startDate >= ? AND endDate <= ? AND type = ? ORDER BY edit_time DESC LIMIT 1", 4);
        bindPeriod(_statement, isHide, startDate, endDate, type);
        return queryOne(_statement);
    }

    @Override
    public BudgetEntity findBudget(boolean isHide, long startDate, long endDate, String type) {
        // Same query and the same result as getBudget.
        return getBudget(isHide, startDate, endDate, type);
    }

    @Override
    public BudgetCategorySumEntity findTotal(boolean isHide, long startDate, long endDate, String type) {
        // SUM over no rows is NULL, and IFNULL turns it into 0; e.g. a month without budgets gives
        // totalAmount 0.0 and count 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(SUM(amount), 0) AS totalAmount, COUNT(*) AS count FROM budget_entity WHERE isHide = ? AND startDate >= ? AND endDate <= ? AND type = ?", 4);
        bindPeriod(_statement, isHide, startDate, endDate, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An aggregate without GROUP BY returns exactly one row, so the result of moveToFirst
            // is not checked.
            _cursor.moveToFirst();
            // Column 0 is totalAmount and column 1 is count. The entity carries the requested
            // period, not dates read from rows.
            return new BudgetCategorySumEntity(_cursor.getDouble(0), startDate, endDate, _cursor.getInt(1));
        } finally {
            // The cursor is closed and the pooled query released even when a read throws; the
            // statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /** The first budget row the query finds, or null. */
    private BudgetEntity queryOne(RoomSQLiteQuery _statement) {
        // Room's check that this blocking read is not made inside a suspending transaction; it
        // throws if it is.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No matching row gives null, which CategoryBudgetUpdateTask takes as the cue to
            // insert a new budget.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Columns are looked up by name, so the order of SELECT * does not matter, and a
            // missing column throws IllegalArgumentException. isHide and isRepeat become true for
            // any non-zero value.
            return new BudgetEntity(
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "create_time")),
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "edit_time")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bookUUId")),
                    _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "amount")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUniqueName")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "desc")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "delete")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "startDate")),
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "endDate")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isHide")) != 0,
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat")) != 0,
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cny")));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills the four placeholders shared by getBudget and findTotal: isHide as 1 or 0, the two
     * inclusive period bounds, then the type.
     */
    private static void bindPeriod(RoomSQLiteQuery statement, boolean isHide, long startDate, long endDate, String type) {
        statement.bindLong(1, isHide ? 1 : 0);
        statement.bindLong(2, startDate);
        statement.bindLong(3, endDate);
        statement.bindString(4, type);
    }

    @Override
    public long insertBudget(BudgetEntity budget) {
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction, and insertAndReturnId gives the row id of the
        // inserted row.
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfBudgetEntity.insertAndReturnId(budget);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in finally rolls it back.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(BudgetEntity budget) {
        return insertBudget(budget);
    }

    @Override
    public void update(BudgetEntity budget) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for the entity's id; an id with no matching row changes
            // nothing and raises no error.
            __updateAdapterOfBudgetEntity.handle(budget);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public BudgetEntity findCategoryBudget(boolean isHide, long startDate, long endDate, String categoryUniqueName) {
        // type is fixed to 'category' in the SQL, so the fourth placeholder is categoryUniqueName;
        // as in getBudget, the most recently edited match wins.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM budget_entity WHERE isHide = ? AND startDate >= ? AND endDate <= ? AND type = 'category' AND categoryUniqueName = ? ORDER BY edit_time DESC LIMIT 1", 4);
        _statement.bindLong(1, isHide ? 1 : 0);
        _statement.bindLong(2, startDate);
        _statement.bindLong(3, endDate);
        _statement.bindString(4, categoryUniqueName);
        return queryOne(_statement);
    }

    @Override
    public LiveData<List<BudgetModel>> queryRecordGroups(boolean isHide, long startDate, long endDate) {
        // The LEFT JOIN keeps a budget that has no matching category row, such as one with a null
        // categoryUniqueName, with NULL category columns. Rows come oldest edit first, and the
        // index reads below follow this select list (0 = id through 13 = isRepeat).
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT b.id, b.create_time, b.edit_time, b.bookUUId, b.`desc`, b.categoryUniqueName, c.category_name, c.category_name_en, c.category_icon, b.cny, b.type, b.uuid, b.amount, b.isRepeat FROM budget_entity AS b LEFT JOIN category AS c ON c.category_unique_name = b.categoryUniqueName WHERE b.isHide = ? AND b.startDate >= ? AND b.endDate <= ? ORDER BY b.edit_time", 3);
        _statement.bindLong(1, isHide ? 1 : 0);
        _statement.bindLong(2, startDate);
        _statement.bindLong(3, endDate);
        // While observed, the LiveData runs call() and runs it again whenever budget_entity or
        // category is invalidated. Every run reuses the same bound statement.
        return __db.getInvalidationTracker().createLiveData(new String[]{"budget_entity", "category"}, false, new Callable<List<BudgetModel>>() {
            @Override
            public List<BudgetModel> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<BudgetModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column 12 (amount) fills both amount arguments of the model.
                        final double amount = _cursor.getDouble(12);
                        // A null categoryUniqueName becomes an empty string, while missing
                        // category name, English name and icon stay null. The empty string and 1.0
                        // are the same fixed values for every row and are not read from the query.
                        _result.add(new BudgetModel(
                                _cursor.getLong(0),
                                _cursor.getLong(1),
                                _cursor.getLong(2),
                                _cursor.getString(3),
                                _cursor.getString(4),
                                _cursor.isNull(5) ? "" : _cursor.getString(5),
                                _cursor.isNull(6) ? null : _cursor.getString(6),
                                _cursor.isNull(7) ? null : _cursor.getString(7),
                                _cursor.isNull(8) ? null : _cursor.getString(8),
                                _cursor.getString(9),
                                "",
                                1.0,
                                _cursor.getString(10),
                                _cursor.getString(11),
                                amount,
                                amount,
                                _cursor.getInt(13) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released here rather than after a run, because every rerun of
                // the LiveData needs it.
                _statement.release();
            }
        });
    }
}
