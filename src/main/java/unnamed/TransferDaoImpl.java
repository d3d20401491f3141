/*
 * Implements TransferDao over a RoomDatabase. The three reads build a RoomSQLiteQuery, bind their
 * values and pass it to queryList, which maps each cursor row to a TransferEntity and then
 * releases the statement. Deletion reuses one shared prepared statement inside a transaction.
 * Insert and update go straight to the writable database with a ContentValues built by values.
 * Every read orders rows by time, newest first. Every public method first asserts that it is not
 * running inside a suspending transaction.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for the `transfer` table. Every query binds its values as parameters.
 */
public final class TransferDaoImpl implements TransferDao {
    /**
     * The database that every call goes through; it is also handed to the shared delete statement.
     */
    public final RoomDatabase __db;

    /**
     * Holds one compiled DELETE that is acquired and released on each call, so repeated deletes
     * reuse the same SQL.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public TransferDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL that the shared statement compiles and then reuses.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `transfer` WHERE `id` = ?";
            }
        };
    }

    @Override
    public List<TransferEntity> getAll() {
        // The second argument to acquire is the number of bind parameters, which is none here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `transfer` ORDER BY `time` DESC", 0);
        return queryList(_statement);
    }

    @Override
    public List<TransferEntity> getBetween(long startTime, long endTime) {
        // Both bounds are inclusive: a start of 1000 and an end of 2000 return rows whose time is
        // 1000 or 2000. Bind indices are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `transfer` WHERE `time` >= ? AND `time` <= ? ORDER BY `time` DESC", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        return queryList(_statement);
    }

    @Override
    public TransferEntity getById(long id) {
        // LIMIT 1 ensures that at most one row is mapped, and an empty result gives null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `transfer` WHERE `id` = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        final List<TransferEntity> list = queryList(_statement);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public int deleteById(long id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired, and the id is bound to its only placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        // The transaction commits only if setTransactionSuccessful is reached. If the delete
        // throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 when no row has this id.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public long insert(TransferEntity t) {
        __db.assertNotSuspendingTransaction();
        // values leaves out id, so the row gets the id that the table assigns, and the returned
        // value is the new row id. CONFLICT_ABORT makes a constraint violation fail the insert
        // instead of replacing a row.
        return __db.getOpenHelper().getWritableDatabase().insert("transfer", SQLiteDatabase.CONFLICT_ABORT, values(t));
    }

    @Override
    public int update(TransferEntity t) {
        __db.assertNotSuspendingTransaction();
        // The entity's id is bound into the WHERE clause, and the id column itself is not
        // rewritten. The result is the number of changed rows, which is 0 when no stored row has
        // that id.
        return __db.getOpenHelper().getWritableDatabase().update("transfer", SQLiteDatabase.CONFLICT_ABORT, values(t), "`id` = ?", new Object[]{t.getId()});
    }

    /**
     * Every column of the row but its id.
     */
    private static ContentValues values(TransferEntity t) {
        ContentValues v = new ContentValues();
        // desc and delete are back-quoted because both are SQL keywords; the other column names
        // need no quoting.
        v.put("`desc`", t.getDesc());
        v.put("time", t.getTime());
        v.put("syncId", t.getSyncId());
        v.put("exchangeRate", t.getExchangeRate());
        v.put("fee", t.getFee());
        v.put("feeDesc", t.getFeeDesc());
        v.put("feeAccountId", t.getFeeAccountId());
        v.put("discountAmount", t.getDiscountAmount());
        v.put("discountDesc", t.getDiscountDesc());
        v.put("discountAccountId", t.getDiscountAccountId());
        v.put("createTime", t.getCreateTime());
        v.put("fromAccountId", t.getFromAccountId());
        v.put("amount", t.getAmount());
        v.put("fromCurrency", t.getFromCurrency());
        v.put("fromCurrencySymbol", t.getFromCurrencySymbol());
        v.put("fromAccountName", t.getFromAccountName());
        v.put("toAccountId", t.getToAccountId());
        v.put("`delete`", t.getDelete());
        v.put("toCurrency", t.getToCurrency());
        v.put("toCurrencySymbol", t.getToCurrencySymbol());
        v.put("toAccountName", t.getToAccountName());
        v.put("syncStatus", t.getSyncStatus());
        return v;
    }

    /**
     * Runs the query and maps every row; the statement is released afterwards.
     */
    private List<TransferEntity> queryList(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name so the loop reads by index; a missing
            // column throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
            final int _cursorIndexOfFeeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "feeDesc");
            final int _cursorIndexOfFeeAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "feeAccountId");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfDiscountDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDesc");
            final int _cursorIndexOfDiscountAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAccountId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccountId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfFromCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCurrency");
            final int _cursorIndexOfFromCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCurrencySymbol");
            final int _cursorIndexOfFromAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAccountName");
            final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccountId");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
            final int _cursorIndexOfToCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "toCurrency");
            final int _cursorIndexOfToCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "toCurrencySymbol");
            final int _cursorIndexOfToAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "toAccountName");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            // The list is sized to the row count up front.
            final List<TransferEntity> _result = new ArrayList<TransferEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransferEntity _item = new TransferEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                // Text columns check isNull first, so a SQL NULL becomes null instead of being
                // passed to getString.
                _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setSyncId(_cursor.isNull(_cursorIndexOfSyncId) ? null : _cursor.getString(_cursorIndexOfSyncId));
                _item.setExchangeRate(_cursor.getDouble(_cursorIndexOfExchangeRate));
                _item.setFee(_cursor.getDouble(_cursorIndexOfFee));
                _item.setFeeDesc(_cursor.isNull(_cursorIndexOfFeeDesc) ? null : _cursor.getString(_cursorIndexOfFeeDesc));
                _item.setFeeAccountId(_cursor.getLong(_cursorIndexOfFeeAccountId));
                _item.setDiscountAmount(_cursor.getDouble(_cursorIndexOfDiscountAmount));
                _item.setDiscountDesc(_cursor.isNull(_cursorIndexOfDiscountDesc) ? null : _cursor.getString(_cursorIndexOfDiscountDesc));
                _item.setDiscountAccountId(_cursor.getLong(_cursorIndexOfDiscountAccountId));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setFromAccountId(_cursor.getLong(_cursorIndexOfFromAccountId));
                _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
                _item.setFromCurrency(_cursor.isNull(_cursorIndexOfFromCurrency) ? null : _cursor.getString(_cursorIndexOfFromCurrency));
                _item.setFromCurrencySymbol(_cursor.isNull(_cursorIndexOfFromCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfFromCurrencySymbol));
                _item.setFromAccountName(_cursor.isNull(_cursorIndexOfFromAccountName) ? null : _cursor.getString(_cursorIndexOfFromAccountName));
                _item.setToAccountId(_cursor.getLong(_cursorIndexOfToAccountId));
                // The delete flag is stored as an integer and read back with getInt.
                _item.setDelete(_cursor.getInt(_cursorIndexOfDelete));
                _item.setToCurrency(_cursor.isNull(_cursorIndexOfToCurrency) ? null : _cursor.getString(_cursorIndexOfToCurrency));
                _item.setToCurrencySymbol(_cursor.isNull(_cursorIndexOfToCurrencySymbol) ? null : _cursor.getString(_cursorIndexOfToCurrencySymbol));
                _item.setToAccountName(_cursor.isNull(_cursorIndexOfToAccountName) ? null : _cursor.getString(_cursorIndexOfToAccountName));
                _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released in finally, so both happen even if
            // mapping a row throws. The statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }
}
