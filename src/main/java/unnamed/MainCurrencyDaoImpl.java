/*
 * Implements MainCurrencyDao on Room. An insertion adapter writes or replaces a row, a shared
 * DELETE statement empties the table, and get reads the first row back into a MainCurrencyEntity.
 * Each write runs in its own transaction. Each method first asserts that it is not called inside a
 * suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.MainCurrencyEntity;

/**
 * Room data access for main_currency.
 */
public final class MainCurrencyDaoImpl implements MainCurrencyDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MainCurrencyEntity> __insertionAdapter;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public MainCurrencyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<MainCurrencyEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key, while a
                // nonzero id replaces the row with that key. For example, inserting id 0 twice
                // adds two rows, but inserting id 1 twice leaves one.
                return "INSERT OR REPLACE INTO `main_currency` (`main_id`,`main_cny`,`main_rate`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MainCurrencyEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getCny());
                stmt.bindDouble(3, value.getRate());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM main_currency";
            }
        };
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused between calls, so it is released in finally even when the
        // delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row and ignores the affected count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public long insert(MainCurrencyEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the inserted or replacing row.
            long id = __insertionAdapter.insertAndReturnId(entity);
            // Without this call, endTransaction in finally rolls the insert back.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public MainCurrencyEntity get() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM main_currency LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty table gives null. With several rows, LIMIT 1 returns whichever row SQLite
            // reads first, since the query has no ORDER BY.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            MainCurrencyEntity entity = new MainCurrencyEntity();
            entity.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("main_id")));
            entity.setCny(_cursor.getString(_cursor.getColumnIndexOrThrow("main_cny")));
            entity.setRate(_cursor.getDouble(_cursor.getColumnIndexOrThrow("main_rate")));
            return entity;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
