/*
 * Stores string values under string keys in the key_value table through Room. findByKey runs a
 * pooled one-parameter query and maps the first row, or returns null when none matches. insert
 * wraps the adapter's INSERT OR REPLACE in a transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.KeyValue;

/**
 * Room data access for key_value. Inserting an existing key replaces its value.
 */
public final class KeyValueDaoImpl implements KeyValueDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<KeyValue> __insertionAdapter;

    public KeyValueDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<KeyValue>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `key_value` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeyValue value) {
                stmt.bindString(1, value.getKey());
                // A null value is stored as SQL NULL and read back as null by findByKey.
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
            }
        };
    }

    @Override
    public KeyValue findByKey(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM key_value WHERE `key` = ?", 1);
        _statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        // false asks for no copied cursor, and null for no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            KeyValue keyValue = new KeyValue();
            // Columns are read by position, key first and value second, so this relies on the
            // table listing key before value.
            keyValue.setKey(_cursor.getString(0));
            keyValue.setValue(_cursor.isNull(1) ? null : _cursor.getString(1));
            return keyValue;
        } finally {
            // The cursor is closed before the statement goes back to Room's shared pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(KeyValue keyValue) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(keyValue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
