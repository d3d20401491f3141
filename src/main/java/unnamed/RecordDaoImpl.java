/*
 * Stores and queries rows of the record table through a RoomDatabase, joining category, currency,
 * exchange_rate and main_currency where names or amounts are needed. Writes use four entity
 * adapters and one shared delete statement built in the constructor, and each write runs in its
 * own transaction. Reads acquire a pooled RoomSQLiteQuery, bind arguments, open a cursor through
 * DBUtil.query and copy rows into model objects, then close the cursor and release the query in a
 * finally block. Most amount columns share one expression: record_amount / IFNULL(rate_amount,
 * IFNULL(main_rate, 1.0)) * IFNULL(main_rate, 1.0). Range filters compare raw record_time, while
 * day and month grouping first divides it by 1000.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.model.DateRange;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCountDays;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.Series;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds its own adapters and shared statement, all tied to the single database
 * passed in. Every public method closes or releases what it acquired in a finally block, so an
 * exception thrown by SQLite still returns the pooled query or statement.
 */
public final class RecordDaoImpl implements RecordDao {
    /**
     * Shared by every method: the adapters and the shared statement are created against it, and
     * each method checks its transaction state before using it.
     */
    public final RoomDatabase database;

    /**
     * Used only by insertRecord. On a constraint conflict the INSERT OR ABORT statement throws.
     * insertRecord runs it inside a transaction that is then never marked successful, so nothing
     * from that call is kept.
     */
    public final EntityInsertionAdapter<RecordEntity> insertAbortAdapter;

    /**
     * Used only by insertRecords. A row that breaks a constraint is skipped rather than failing
     * the batch. Its slot in the returned id array is -1, because the platform's insert call
     * reports -1 when no row was inserted.
     */
    public final EntityInsertionAdapter<RecordEntity> insertIgnoreAdapter;

    /**
     * Used only by deleteRecord. It matches on record_id alone, so every other field of the entity
     * passed in is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<RecordEntity> deleteAdapter;

    /**
     * Used only by updateRecord. It rewrites every column of the row whose record_id equals the
     * entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<RecordEntity> updateAdapter;

    /**
     * Used only by deleteByCategory. As a SharedSQLiteStatement it is compiled once and handed out
     * through acquire and release. A caller that finds it already in use gets a fresh statement,
     * so two callers never share one set of bindings.
     */
    public final SharedSQLiteStatement deleteByCategoryStatement;

    /**
     * Builds the four adapters and the shared statement without touching the database. Each
     * statement is compiled from its createQuery text only when it is first acquired.
     */
    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAbortAdapter = new EntityInsertionAdapter<RecordEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is inserted
                // without a key value of its own. If record_id is an integer primary key, SQLite
                // then assigns the next rowid, which insertAndReturnId returns. The sixteen
                // placeholders follow the column list in order, and bind must fill them in that
                // same order.
                return "INSERT OR ABORT INTO `record` (`record_id`,`record_account_id`,`account_cny`,`account_uuid`,`account_amount`,`account_rate`,`record_time`,`create_time`,`record_amount`,`record_category_unique_name`,`record_desc`,`record_sync_id`,`record_sync_status`,`record_delete`,`record_type`,`currency_cny`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
                // Position 1 feeds the nullif above. An id of 0 becomes NULL, while any other id,
                // such as 42, is stored as it is.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getAccountId());
                // Each String column is checked for null first and bound as NULL in its place.
                // Numeric columns are bound straight from the getters.
                if (entity.getAccount_cny() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAccount_cny());
                }
                if (entity.getAccount_uuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAccount_uuid());
                }
                // Positions 5 to 9 carry the account amount and rate as doubles and both times as
                // longs. The read queries later treat record_time as milliseconds and divide it by
                // 1000 before 'unixepoch', so times written here are read back on that scale.
                statement.bindDouble(5, entity.getAccount_amount());
                statement.bindDouble(6, entity.getAccount_rate());
                statement.bindLong(7, entity.getTime());
                statement.bindLong(8, entity.getCreate_time());
                statement.bindDouble(9, entity.getAmount());
                if (entity.getCategoryUniqueName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCategoryUniqueName());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDesc());
                }
                if (entity.getSyncId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSyncId());
                }
                statement.bindLong(13, entity.getSyncStatus());
                // Position 14 writes record_delete. No read method in this class copies that
                // column back into a Record.
                statement.bindLong(14, entity.getDelete());
                statement.bindLong(15, entity.getType());
                if (entity.getCurrencyCny() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCurrencyCny());
                }
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<RecordEntity>(database) {
            @Override
            public String createQuery() {
                // Uses the same columns and placeholder order as the abort adapter; only the
                // conflict clause differs. A row that clashes with a primary key or unique
                // constraint is dropped without an error instead of raising one.
                return "INSERT OR IGNORE INTO `record` (`record_id`,`record_account_id`,`account_cny`,`account_uuid`,`account_amount`,`account_rate`,`record_time`,`create_time`,`record_amount`,`record_category_unique_name`,`record_desc`,`record_sync_id`,`record_sync_status`,`record_delete`,`record_type`,`currency_cny`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
                // Binding matches the abort adapter position for position. A change to the column
                // list has to be made in both insert adapters and in the update adapter, or the
                // placeholders and values fall out of step.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getAccountId());
                if (entity.getAccount_cny() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAccount_cny());
                }
                if (entity.getAccount_uuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAccount_uuid());
                }
                statement.bindDouble(5, entity.getAccount_amount());
                statement.bindDouble(6, entity.getAccount_rate());
                statement.bindLong(7, entity.getTime());
                statement.bindLong(8, entity.getCreate_time());
                statement.bindDouble(9, entity.getAmount());
                if (entity.getCategoryUniqueName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCategoryUniqueName());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDesc());
                }
                if (entity.getSyncId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSyncId());
                }
                statement.bindLong(13, entity.getSyncStatus());
                statement.bindLong(14, entity.getDelete());
                statement.bindLong(15, entity.getType());
                if (entity.getCurrencyCny() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCurrencyCny());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecordEntity>(database) {
            @Override
            public String createQuery() {
                // The single placeholder is the entity id. If no row has that record_id, nothing
                // is deleted and no error is raised.
                return "DELETE FROM `record` WHERE `record_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecordEntity>(database) {
            @Override
            public String createQuery() {
                // Uses seventeen placeholders: sixteen SET values in column order, then the WHERE
                // key. Positions 1 and 17 both take the entity id, so the key is written back
                // unchanged and the row keeps its identity. OR ABORT makes a constraint clash,
                // such as a duplicate in a unique column, throw and undo the statement.
                return "UPDATE OR ABORT `record` SET `record_id` = ?,`record_account_id` = ?,`account_cny` = ?,`account_uuid` = ?,`account_amount` = ?,`account_rate` = ?,`record_time` = ?,`create_time` = ?,`record_amount` = ?,`record_category_unique_name` = ?,`record_desc` = ?,`record_sync_id` = ?,`record_sync_status` = ?,`record_delete` = ?,`record_type` = ?,`currency_cny` = ? WHERE `record_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity entity) {
                // Positions 1 to 16 match the insert adapters exactly; position 17 is the only
                // addition.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getAccountId());
                if (entity.getAccount_cny() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAccount_cny());
                }
                if (entity.getAccount_uuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAccount_uuid());
                }
                statement.bindDouble(5, entity.getAccount_amount());
                statement.bindDouble(6, entity.getAccount_rate());
                statement.bindLong(7, entity.getTime());
                statement.bindLong(8, entity.getCreate_time());
                statement.bindDouble(9, entity.getAmount());
                if (entity.getCategoryUniqueName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCategoryUniqueName());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDesc());
                }
                if (entity.getSyncId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSyncId());
                }
                statement.bindLong(13, entity.getSyncStatus());
                statement.bindLong(14, entity.getDelete());
                statement.bindLong(15, entity.getType());
                if (entity.getCurrencyCny() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCurrencyCny());
                }
                // Position 17 is the WHERE key. An id that no row holds changes nothing, and
                // handle then reports 0 changed rows.
                statement.bindLong(17, entity.getId());
            }
        };
        this.deleteByCategoryStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every record whose own category name column matches the bound name
                // exactly. No table is joined, so records are removed whether or not a category
                // row still exists for that name.
                return "delete from record where record_category_unique_name = ?";
            }
        };
    }

    /**
     * The LEFT OUTER JOIN on main_currency has no ON clause, so every record is paired with every
     * main_currency row. With exactly one row there, each record counts once. With no rows, the
     * IFNULL fallbacks of 1.0 apply. With more rows, each record enters the sum once per row. The
     * exchange_rate join on rate_cny repeats records in the same way when that table holds several
     * rows for one code.
     */
    @Override
    public double sumTodayExpense() {
        // Sums the converted amount of every record_type 0 row whose record_time, read as
        // milliseconds and shifted to local time, falls on today's local date. For example,
        // record_amount 100 with rate_amount 4 and main_rate 2 gives 100 / 4 * 2 = 50. With no
        // exchange_rate row, the divisor falls back to main_rate, so 100 / 2 * 2 = 100 stays as
        // entered. With neither table matching, both factors are 1.0.
        String string = "SELECT SUM(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) FROM record LEFT OUTER JOIN exchange_rate ON record.currency_cny=exchange_rate.rate_cny LEFT OUTER JOIN main_currency WHERE record_type = 0 AND strftime('%Y-%m-%d', datetime(record_time/1000, 'unixepoch', 'localtime')) = strftime('%Y-%m-%d', 'now', 'localtime')";
        // Takes no arguments. The query object comes from Room's shared pool and must be released,
        // which the finally block does after the cursor is closed.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 0);
        // This is Room's check against running a blocking query from inside a suspending
        // transaction; it throws instead of letting the query run there.
        this.database.assertNotSuspendingTransaction();
        // Passing false for maybeCopy returns the database cursor itself rather than an in-memory
        // copy. The null cancellation signal means the query cannot be cancelled from outside.
        // Everything must be read from the cursor before the finally block closes it.
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // SUM over no matching rows still yields one row, holding NULL. The platform's
            // window-backed cursor reads NULL as 0.0, so a day without records returns 0 through
            // the first branch. The 0 after the colon applies only to a cursor with no row at all.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0;
        } finally {
            // The cursor is closed before the query is released, so the query returns to the pool
            // only after nothing still reads through it.
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Returns every record with its category, currency, exchange rate and main currency columns.
     * There is no WHERE and no ORDER BY, so the rows come in whatever order SQLite produces, and
     * the whole result is held in one list.
     */
    @Override
    public List<Record> getAllRecords() {
        // select * brings in the columns of all five tables. Two aliases are added: currency_rate,
        // the raw exchange_rate.rate_amount, and formatted_amount, the converted amount. A record
        // with no matching category or currency row still appears, with those joined columns NULL.
        String string = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency ";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException when a name is missing from the result, so renaming
            // a column in any joined table breaks this mapping at run time.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            // getCount sizes the list up front. The cursor starts before the first row, so the
            // moveToNext loop visits each row exactly once.
            List<Record> arrayList = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record item = new Record();
                // Twenty-three columns map to setters in a fixed pattern. Nullable text is checked
                // with isNull and becomes null, while numbers are read directly, so a NULL numeric
                // column arrives as 0.
                item.setId(cursor.getLong(columnIndexOrThrow));
                item.setAccountId(cursor.getLong(columnIndexOrThrow2));
                item.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                item.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                item.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                item.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                item.setTime(cursor.getLong(columnIndexOrThrow7));
                item.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                item.setAmount(cursor.getDouble(columnIndexOrThrow9));
                item.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                item.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                item.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                item.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                item.setType(cursor.getInt(columnIndexOrThrow14));
                item.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                item.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                item.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                item.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                item.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                item.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                item.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                // currency_rate is NULL for a record whose currency has no exchange_rate row, and
                // it reads as 0.0 here. formatted_amount for that record was still computed
                // through the main_rate fallback.
                item.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                item.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Returns the record with the given id, or null when there is none. If the joins produce
     * several rows for that id, only the first is mapped.
     */
    @Override
    public Record getRecordById(long id) {
        // Runs the same joined select as getAllRecords, narrowed by record_id = ?. acquire is
        // given one argument, matching the single placeholder.
        String string = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_id = ?";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 1);
        sqliteQuery.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            // Stays null unless moveToFirst finds a row, which is how a missing id reaches the
            // caller.
            Record result = null;
            if (cursor.moveToFirst()) {
                result = new Record();
                result.setId(cursor.getLong(columnIndexOrThrow));
                result.setAccountId(cursor.getLong(columnIndexOrThrow2));
                result.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                result.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                result.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                result.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                result.setTime(cursor.getLong(columnIndexOrThrow7));
                result.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                result.setAmount(cursor.getDouble(columnIndexOrThrow9));
                result.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                result.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                result.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                result.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                result.setType(cursor.getInt(columnIndexOrThrow14));
                result.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                result.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                result.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                result.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                result.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                result.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                result.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                result.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                result.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Builds its SQL at call time because the IN list needs one placeholder per category name.
     * Arguments are bound in this order: start, end, each name, then limit and offset. For three
     * names, inputArgCount is 3 + 4 = 7: start is 1, end is 2, the names are 3 to 5, limit is 6
     * and offset is 7.
     */
    @Override
    public List<Record> getRecordsByTimeAndCategories(long startTime, long endTime, long limit, long offset, String[] uniqueNames) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ");
        stringBuilder.append("?");
        stringBuilder.append(" and record_time <= ");
        stringBuilder.append("?");
        // Filters on category_unique_name from the joined category table. A record whose category
        // name has no category row never matches, even if its own record_category_unique_name is
        // in the list.
        stringBuilder.append(" and category_unique_name in (");
        // uniqueNames must not be null, since its length is read here. An empty array yields an
        // empty IN list, which SQLite accepts and treats as matching nothing, so the result is
        // empty.
        int inputSize = uniqueNames.length;
        // appendPlaceholders writes one question mark per name, separated by commas; three names
        // give ?,?,?.
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(") order by record_time desc limit ");
        stringBuilder.append("?");
        stringBuilder.append(" offset ");
        stringBuilder.append("?");
        String sql = stringBuilder.toString();
        // Four fixed placeholders surround the names: two before them and two after.
        int inputArgCount = inputSize + 4;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, inputArgCount);
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);
        int argIndex = 3;
        for (String uniqueName : uniqueNames) {
            // A null entry is bound as NULL. IN never matches NULL, so such an entry adds no rows.
            if (uniqueName == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, uniqueName);
            }
            argIndex++;
        }
        // limit and offset fill the last two slots, counted back from the end so they stay in
        // place however many names come before them. SQLite treats a negative limit as no limit.
        query.bindLong(inputArgCount - 1, limit);
        query.bindLong(inputArgCount, offset);
        // Every placeholder is bound by this point. The rows come newest record_time first, and
        // offset skips that many rows of the ordered result.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            // The mapping is the same as in getAllRecords; only the SQL and its bindings differ.
            List<Record> records = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                records.add(record);
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns one RecordGroup per local calendar month for record_type 1 rows within the inclusive
     * range from startTime to endTime, in ascending order. The range check compares raw
     * record_time, so both bounds must use the same milliseconds as the stored times.
     */
    @Override
    public List<RecordGroup> getMonthlyIncomeGroups(long startTime, long endTime) {
        // record_time/1000 is integer division, so 1,500 ms and 1,999 ms both become second 1
        // before 'unixepoch' and 'localtime' place them in a month. record_time is selected
        // without an aggregate, so SQLite takes it from one row of each group. Ordering by that
        // value still sorts the months in time order, because each month's rows all fall before
        // the next month's.
        String string = "select count(*),sum(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount,record_time from record left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time<= ? and record_type = 1 group by strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // Columns are read by position: 0 is the count, 1 the converted sum and 2 the sample
            // record_time.
            List<RecordGroup> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordGroup item = new RecordGroup();
                item.setCount(cursor.getLong(0));
                item.setAmount(cursor.getFloat(1));
                item.setTime(cursor.getLong(2));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Works like getMonthlyIncomeGroups, but for record_type 0 rows grouped by local calendar day
     * ('%Y-%m-%d'). Each RecordGroup covers one day with at least one record; days without records
     * produce no entry.
     */
    @Override
    public List<RecordGroup> getDailyExpenseGroups(long startTime, long endTime) {
        String string = "select count(*),sum(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount,record_time from record left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time<= ? and record_type = 0 group by strftime('%Y-%m-%d', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            List<RecordGroup> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordGroup item = new RecordGroup();
                item.setCount(cursor.getLong(0));
                item.setAmount(cursor.getFloat(1));
                item.setTime(cursor.getLong(2));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Returns the earliest and latest record dates as 'YYYY-MM-DD' text. DATE without 'localtime'
     * gives the UTC calendar day, unlike the local-time grouping in the day and month methods.
     * Text in this fixed form sorts in the same order as the dates it names, so MIN and MAX pick
     * the first and last day.
     */
    @Override
    public DateRange getDateRange() {
        String string = "SELECT MIN(DATE(record_time / 1000, 'unixepoch')) AS startTime, MAX(DATE(record_time / 1000, 'unixepoch')) AS endTime FROM record";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(string, 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            DateRange result = null;
            // An aggregate without GROUP BY always returns one row, so this branch runs even on an
            // empty table. In that case both strings are null, and the method returns a DateRange
            // holding two nulls rather than null.
            if (cursor.moveToFirst()) {
                String startTime = cursor.isNull(0) ? null : cursor.getString(0);
                String endTime = cursor.isNull(1) ? null : cursor.getString(1);
                result = new DateRange(startTime,endTime);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns one RecordCategoryGroup per category for record_type 0 rows in the inclusive time
     * range. Records with no matching category row all have a NULL category_id and fall into one
     * shared group, whose type and id read back as 0 and whose name fields are null. Rows come in
     * ascending order of the plain sum of record_amount.
     */
    @Override
    public List<RecordCategoryGroup> getExpenseCategoryGroups(long startTime, long endTime) {
        // Select-list positions are: 0 category_type, 1 category_id, 2 count, 3 converted sum, 4
        // record_time, 5 category_unique_name, 6 category_name, 7 category_name_en and 8
        // category_icon. Position 4 is selected but not read below.
        String string = "select category.category_type,category.category_id,count(*),sum(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount,record_time,category_unique_name,category_name,category_name_en,category_icon from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time<= ? and record_type = 0 group by category.category_id order by sum(record_amount) ASC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            List<RecordCategoryGroup> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordCategoryGroup item = new RecordCategoryGroup();
                item.setType(cursor.getInt(0));
                item.setCategoryId(cursor.getLong(1));
                item.setCount(cursor.getLong(2));
                // Position 3 is the converted sum, read as a double.
                item.setAmount(cursor.getDouble(3));
                item.setUniqueName(cursor.isNull(5) ? null : cursor.getString(5));
                item.setName(cursor.isNull(6) ? null : cursor.getString(6));
                item.setCategoryNameEN(cursor.isNull(7) ? null : cursor.getString(7));
                item.setIcon(cursor.isNull(8) ? null : cursor.getString(8));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Removes all records of one category name inside a transaction, so the delete is either kept
     * whole or rolled back if executeUpdateDelete throws.
     */
    @Override
    public void deleteByCategory(String categoryUniqueName) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByCategoryStatement.acquire();
        // A null name is bound as NULL. In SQL, = NULL is never true, so the call then deletes
        // nothing.
        if (categoryUniqueName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, categoryUniqueName);
        }
        RoomDatabase roomDatabase = this.database;
        // The transaction below blocks, so it must not start on the main thread. This check runs
        // before beginTransaction, so a call from the wrong thread fails before any lock is taken.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // The transaction is marked successful only after the delete returns. If the delete
            // throws, endTransaction rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Hands the statement back for reuse. It runs after endTransaction whether or not the
            // delete succeeded.
            this.deleteByCategoryStatement.release(_stmt);
        }
    }

    /**
     * Returns a page of records with record_time from startTime to endTime inclusive, newest
     * first. offset skips that many ordered rows. With pages counted from 0 and a page size of 20,
     * page 2 uses limit 20 and offset 40.
     */
    @Override
    public List<Record> getRecordsInRange(long startTime, long endTime, long limit, long offset) {
        String sql = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time <= ? order by record_time desc limit ? offset ?";
        // Four arguments are bound in placeholder order: start, end, limit, offset.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 4);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        sqliteQuery.bindLong(3, limit);
        sqliteQuery.bindLong(4, offset);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            List<Record> result = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Deletes the row with the entity's id inside its own transaction. The count of deleted rows
     * from the adapter is discarded, so deleting a record that does not exist gives no signal.
     */
    @Override
    public void deleteRecord(RecordEntity record) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // handle binds only the id and runs the prepared DELETE.
            this.deleteAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same day grouping as getDailyExpenseGroups, applied to record_type 1 rows.
     */
    @Override
    public List<RecordGroup> getDailyIncomeGroups(long startTime, long endTime) {
        String string = "select count(*),sum(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount,record_time from record left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time<= ? and record_type = 1 group by strftime('%Y-%m-%d', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            List<RecordGroup> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordGroup item = new RecordGroup();
                item.setCount(cursor.getLong(0));
                item.setAmount(cursor.getFloat(1));
                item.setTime(cursor.getLong(2));
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Sums the converted amounts of record_type 0 rows whose local month matches the current local
     * month, compared as 'YYYY-MM' text. A month without such records returns 0.0, because the
     * NULL sum is read as 0.0, as in sumTodayExpense.
     */
    @Override
    public double getMonthTotalExpense() {
        String string = "SELECT SUM(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) FROM record LEFT OUTER JOIN exchange_rate ON record.currency_cny=exchange_rate.rate_cny LEFT OUTER JOIN main_currency WHERE record_type = 0 AND strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) = strftime('%Y-%m', 'now', 'localtime')";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * type is widened to long for binding. Any int is accepted, and a value that no record holds
     * returns 0.0.
     */
    @Override
    public double getMonthTotalByType(int type) {
        // As getMonthTotalExpense, with the record type bound instead of fixed to expense.
        String string = "SELECT SUM(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) FROM record LEFT OUTER JOIN exchange_rate ON record.currency_cny=exchange_rate.rate_cny LEFT OUTER JOIN main_currency WHERE record_type = ? AND strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) = strftime('%Y-%m', 'now', 'localtime')";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 1);
        sqliteQuery.bindLong(1, type);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Counts record_type 0 rows in the current local month. No other table is joined, so unlike
     * the sums, this count is not multiplied by rows of main_currency or exchange_rate. COUNT over
     * no rows is 0, read through getInt.
     */
    @Override
    public int getMonthExpenseCount() {
        String string = "SELECT COUNT(*) FROM record WHERE record_type = 0 AND strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) = strftime('%Y-%m', 'now', 'localtime')";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Inserts one entity with INSERT OR ABORT inside a transaction and returns the new row id. If
     * a constraint fails, insertAndReturnId throws, setTransactionSuccessful is skipped, and the
     * exception reaches the caller after endTransaction rolls back.
     */
    @Override
    public long insertRecord(RecordEntity recordEntity) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        // Declared outside the try so it can be returned after endTransaction. The return is
        // reached only when the insert did not throw.
        long result;
        try {
            result = this.insertAbortAdapter.insertAndReturnId(recordEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public List<Series> getDailySeriesByType(int type) {
        // Returns one Series per UTC day that has records of the given type, newest day first,
        // each carrying the summed converted amount under the alias record_count. GROUP BY uses
        // the record_date alias, so grouping is by the 'YYYY-MM-DD' text, and DESC on that text is
        // reverse date order.
        String sql = "SELECT DATE(record_time / 1000, 'unixepoch') AS record_date,SUM((record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0))) as record_count FROM record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_type  = ? GROUP BY record_date ORDER BY record_date DESC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 1);
        sqliteQuery.bindLong(1, (long) type);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // Each row becomes a Series holding the date text from position 0 and the value at
            // position 1.
            List<Series> seriesList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Series series = new Series();
                series.setDate(cursor.isNull(0) ? null : cursor.getString(0));
                series.setCount(cursor.getLong(1));
                seriesList.add(series);
            }
            return seriesList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Writes every column of the entity over the stored row with the same id, inside a
     * transaction. Returns the number of rows changed: 1 for an existing id, 0 when no row
     * matches. A constraint clash throws and rolls back.
     */
    @Override
    public int updateRecord(RecordEntity recordEntity) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        int result;
        try {
            // handle returns the changed-row count for this one entity; adding it to 0 leaves that
            // count unchanged.
            result = 0 + this.updateAdapter.handle(recordEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Returns all records of one record_type, mapped as in getAllRecords. There is no ORDER BY, so
     * the order is whatever SQLite produces.
     */
    @Override
    public List<Record> getRecordsByType(int type) {
        // Matches record_type = ? with type widened to long. A type that no record holds gives an
        // empty list.
        String string = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_type  = ? ";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(string, 1);
        sqliteQuery.bindLong(1, type);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            List<Record> result = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }


    /**
     * 按天统计 record 表中创建的记录数目
     */
    @Override
    public List<Series> getDailyCreateCounts() {
        // Days here come from create_time, not record_time, and are UTC days. Each group's
        // COUNT(*) goes into Series.count, newest day first. A NULL create_time would make DATE
        // return NULL, forming a group whose date the isNull check keeps as null.
        String sql = "SELECT DATE(create_time / 1000, 'unixepoch') AS record_date, COUNT(*) AS record_count FROM record GROUP BY record_date ORDER BY record_date DESC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            List<Series> seriesList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Series series = new Series();
                series.setDate(cursor.isNull(0) ? null : cursor.getString(0));
                series.setCount(cursor.getLong(1));
                seriesList.add(series);
            }
            return seriesList;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Returns all records whose own account_uuid column equals the argument exactly, newest
     * record_time first. No account table is joined; the match uses only the column stored on
     * record.
     */
    @Override
    public List<Record> getRecordsByAccountUuid(String accountUuid) {
        String sql = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where account_uuid  = ? order by record_time DESC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 1);
        sqliteQuery.bindString(1, accountUuid);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            // Here the list is created before the column lookups, unlike in the other readers. The
            // order has no effect, because both happen before the first row is read.
            List<Record> result = new ArrayList<Record>(cursor.getCount());
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Inserts all entities in one transaction with INSERT OR IGNORE and returns one id per entity,
     * in argument order. A row skipped because of a conflict gets -1, so callers can check each
     * slot to tell inserted rows from rows that already existed. An exception rolls back the whole
     * batch.
     */
    @Override
    public long[] insertRecords(RecordEntity... records) {
        long[] ret;
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // An empty varargs call returns an empty array and commits a transaction that wrote
            // nothing.
            ret = this.insertIgnoreAdapter.insertAndReturnIdsArray(records);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return ret;
    }

    /**
     * Returns a page of records of one type within startTime to endTime inclusive, newest first.
     * The five placeholders take type, start, end, limit and offset in that order. In SQLite,
     * record_type == ? means the same as =.
     */
    @Override
    public List<Record> getRecordsByTypeInRangePage(int type, long startTime, long endTime, long limit, long offset) {
        String sql = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_type == ? and record_time >= ? and record_time <= ? order by record_time desc limit ? offset ?";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 5);
        sqliteQuery.bindLong(1, (long) type);
        sqliteQuery.bindLong(2, startTime);
        sqliteQuery.bindLong(3, endTime);
        sqliteQuery.bindLong(4, limit);
        sqliteQuery.bindLong(5, offset);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            List<Record> result = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Works like getRecordsByTimeAndCategories with a type filter added at the front, and builds
     * the SQL per call for the IN list. For two names, totalArgs is 2 + 5 = 7: type is 1, start is
     * 2, end is 3, the names are 4 and 5, limit is 6 and offset is 7.
     */
    @Override
    public List<Record> getRecordsByTypeAndCategoriesPage(int type, long startTime, long endTime, long limit, long offset, String[] uniqueNames) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_type == ");
        stringBuilder.append("?");
        stringBuilder.append(" and record_time >= ");
        stringBuilder.append("?");
        stringBuilder.append(" and record_time <= ");
        stringBuilder.append("?");
        stringBuilder.append(" and category_unique_name in (");
        // A null array throws here. An empty one gives an IN list that matches nothing, so the
        // page is empty.
        int uniqueNamesCount = uniqueNames.length;
        StringUtil.appendPlaceholders(stringBuilder, uniqueNamesCount);
        stringBuilder.append(") order by record_time desc limit ");
        stringBuilder.append("?");
        stringBuilder.append(" offset ");
        stringBuilder.append("?");
        int totalArgs = uniqueNamesCount + 5;
        // acquire receives the finished SQL and the argument count, which the bindings below must
        // fill exactly, slot for slot.
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(stringBuilder.toString(), totalArgs);
        sqliteQuery.bindLong(1, type);
        sqliteQuery.bindLong(2, startTime);
        sqliteQuery.bindLong(3, endTime);
        // Names start right after the three fixed leading arguments.
        int argIndex = 4;
        for (String uniqueName : uniqueNames) {
            // A null entry is bound as NULL and matches no row through IN.
            if (uniqueName == null) {
                sqliteQuery.bindNull(argIndex);
            } else {
                sqliteQuery.bindString(argIndex, uniqueName);
            }
            argIndex++;
        }
        // The last two slots, counted back from totalArgs, hold limit and then offset.
        sqliteQuery.bindLong(totalArgs - 1, limit);
        sqliteQuery.bindLong(totalArgs, offset);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            List<Record> result = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Reads the earliest record_time and the row count in one aggregate. The RecordCountDays
     * constructor takes the count first and the start time second, the reverse of the select
     * order.
     */
    @Override
    public RecordCountDays getRecordCountDays() {
        RecordCountDays result = null;
        // MIN(record_time) stays in the stored milliseconds; nothing here converts it to days.
        String sql = "SELECT MIN(record_time) AS startTime, COUNT(*) AS count FROM record";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        Cursor cursor = DBUtil.query(roomDatabase, sqliteQuery, false, null);
        try {
            // The aggregate always yields one row, so result is not left null. On an empty table,
            // MIN is NULL and reads as 0 through getLong, and the count is 0, giving
            // RecordCountDays(0, 0).
            if (cursor.moveToFirst()) {
                long startTime = cursor.getLong(0);
                long count = cursor.getLong(1);
                result = new RecordCountDays(count, startTime);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Returns a page of records where any of four fields matches the keyword through LIKE:
     * category name, English category name, description, or the amount compared as text. The
     * keyword is bound as it is, so callers must add % or _ themselves. Without them, LIKE must
     * match the whole value, ignoring case only for ASCII letters. For example, %12% matches an
     * amount of 112.5 through its text form.
     */
    @Override
    public List<Record> searchRecords(String keyword, long limit, long offset) {
        // The WHERE clause holds only the four ORs, so no AND precedence question arises. limit
        // and offset apply after ordering by record_time descending.
        String sql = "select *,exchange_rate.rate_amount as currency_rate,(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where category_name like ? or category_name_en like ? or record_desc like ? or record_amount like ? order by record_time desc limit ? offset ?";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 6);
        // The same keyword fills placeholders 1 to 4. A null keyword binds NULL four times, and
        // LIKE NULL is never true, so the result is then empty.
        if (keyword == null) {
            sqliteQuery.bindNull(1);
        } else {
            sqliteQuery.bindString(1, keyword);
        }
        if (keyword == null) {
            sqliteQuery.bindNull(2);
        } else {
            sqliteQuery.bindString(2, keyword);
        }
        if (keyword == null) {
            sqliteQuery.bindNull(3);
        } else {
            sqliteQuery.bindString(3, keyword);
        }
        if (keyword == null) {
            sqliteQuery.bindNull(4);
        } else {
            sqliteQuery.bindString(4, keyword);
        }
        // Positions 5 and 6 hold limit and offset.
        sqliteQuery.bindLong(5, limit);
        sqliteQuery.bindLong(6, offset);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "record_account_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "account_cny");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "account_amount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_rate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "record_amount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "record_category_unique_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "record_desc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "record_sync_status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cny");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_en");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "category_icon");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_symbol");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_cname");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_amount");
            // The mapping is the same as in getAllRecords.
            List<Record> result = new ArrayList<Record>(cursor.getCount());
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setId(cursor.getLong(columnIndexOrThrow));
                record.setAccountId(cursor.getLong(columnIndexOrThrow2));
                record.setAccount_cny(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setAccount_uuid(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setAccount_amount(cursor.getDouble(columnIndexOrThrow5));
                record.setAccount_rate(cursor.getDouble(columnIndexOrThrow6));
                record.setTime(cursor.getLong(columnIndexOrThrow7));
                record.setCreate_time(cursor.getLong(columnIndexOrThrow8));
                record.setAmount(cursor.getDouble(columnIndexOrThrow9));
                record.setCategoryUniqueName(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setDesc(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                record.setSyncId(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                record.setSyncStatus(cursor.getInt(columnIndexOrThrow13));
                record.setType(cursor.getInt(columnIndexOrThrow14));
                record.setCurrencyCny(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                record.setCategoryName(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                record.setCategoryNameEN(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17));
                record.setCategoryIcon(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                record.setCurrencySymbol(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                record.setCurrencyName(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                record.setCurrencyCname(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                record.setCurrency_rate(cursor.getDouble(columnIndexOrThrow22));
                record.setFormattedAmount(cursor.getDouble(columnIndexOrThrow23));
                result.add(record);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Monthly counterpart of getDailyExpenseGroups: record_type 0 rows in the inclusive range, one
     * RecordGroup per local month in ascending order, read by position as in
     * getMonthlyIncomeGroups.
     */
    @Override
    public List<RecordGroup> getMonthlyExpenseGroups(long startTime, long endTime) {
        String sql = "select count(*),sum(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount,record_time from record left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time<= ? and record_type = 0 group by strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            List<RecordGroup> result = new ArrayList<RecordGroup>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordGroup group = new RecordGroup();
                group.setCount(cursor.getLong(0));
                group.setAmount(cursor.getFloat(1));
                group.setTime(cursor.getLong(2));
                result.add(group);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * record_type 1 counterpart of getExpenseCategoryGroups, with the same select list, the same
     * grouping by category_id and the same ascending order by the plain sum of record_amount.
     */
    @Override
    public List<RecordCategoryGroup> getIncomeCategoryGroups(long startTime, long endTime) {
        String sql = "select category.category_type,category.category_id,count(*),sum(record_amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as formatted_amount,record_time,category_unique_name,category_name,category_name_en,category_icon from record left outer join category on record.record_category_unique_name=category.category_unique_name left outer join currency on record.currency_cny=currency.currency_cny left outer join exchange_rate on record.currency_cny=exchange_rate.rate_cny left outer join main_currency where record_time >= ? and record_time<= ? and record_type = 1 group by category.category_id order by sum(record_amount) ASC";
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(sql, 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqliteQuery, false, null);
        try {
            List<RecordCategoryGroup> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordCategoryGroup item = new RecordCategoryGroup();
                // category_type and category_id are NULL for the group of records without a
                // category, and they read back as 0 here.
                item.setType(cursor.getInt(0));
                item.setCategoryId(cursor.getLong(1));
                item.setCount(cursor.getLong(2));
                item.setAmount(cursor.getDouble(3));
                // Reads positions 0 to 3 and 5 to 8 of the select list. A column inserted earlier
                // shifts them all.
                item.setUniqueName(cursor.isNull(5) ? null : cursor.getString(5));
                item.setName(cursor.isNull(6) ? null : cursor.getString(6));
                item.setCategoryNameEN(cursor.isNull(7) ? null : cursor.getString(7));
                item.setIcon(cursor.isNull(8) ? null : cursor.getString(8));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }
}
