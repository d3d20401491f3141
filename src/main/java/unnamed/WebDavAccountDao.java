/*
 * Room data access object for the webdav_account table, with an insert that replaces on conflict
 * and a read of one account row. insertAccount binds a WebDAVEntity through the insertion adapter
 * inside a transaction and returns the row id. getAccount maps the first row of the query back
 * into a WebDAVEntity, or returns null when the table is empty.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity;

public final class WebDavAccountDao implements WebDavDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WebDAVEntity> insertionAdapter;

    @Override
    public long insertAccount(WebDAVEntity entity) {
        // Room throws if the insert is called on the main thread (unless the database allows it)
        // or inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        long ret;
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the transaction back.
            ret = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return ret;
    }

    @Override
    public WebDAVEntity getAccount() {
        // The query has no bind arguments, hence 0; with no ORDER BY, which row limit 1 returns
        // when several exist is not defined.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select * from webdav_account limit 1", 0);
        this.database.assertNotSuspendingTransaction();
        // Stays null when the table has no rows, and callers then receive null.
        WebDAVEntity webDav = null;
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, sql, false, null);

        try {
            // Column indexes are looked up by name once, and a missing column throws
            // IllegalArgumentException.
            int _idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int urlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int accountIdx = CursorUtil.getColumnIndexOrThrow(cursor, "account");
            int pswIdx = CursorUtil.getColumnIndexOrThrow(cursor, "psw");

            if (cursor.moveToFirst()) {
                String url;
                // Each text column is read as null when its value is SQL NULL, although the
                // migration's schema declares these columns NOT NULL.
                if (cursor.isNull(urlIdx)) {
                    url = null;
                } else {
                    url = cursor.getString(urlIdx);
                }

                String account;
                if (cursor.isNull(accountIdx)) {
                    account = null;
                } else {
                    account = cursor.getString(accountIdx);
                }

                String psw;
                if (cursor.isNull(pswIdx)) {
                    psw = null;
                } else {
                    psw = cursor.getString(pswIdx);
                }

                webDav = new WebDAVEntity(url, account, psw);
                // The id is set after construction because the WebDAVEntity constructor takes only
                // the three text values.
                long id = cursor.getLong(_idIdx);
                webDav.set_id(id);
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close();
            sql.release();
        }

        return webDav;
    }

    public WebDavAccountDao(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<WebDAVEntity>(__db) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement
                // id, while a non-zero id replaces the row with that id.
                return "INSERT OR REPLACE INTO `webdav_account` (`_id`,`url`,`account`,`psw`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebDAVEntity entity) {
                // Bind positions 1 to 4 follow the column order of the INSERT, and null text
                // values are bound as SQL NULL.
                statement.bindLong(1, entity.get_id());
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUrl());
                }

                if (entity.getAccount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAccount());
                }

                if (entity.getPsw() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPsw());
                }

            }
        };
        new EntityDeletionOrUpdateAdapter<WebDAVEntity>(__db) {

            @Override
            public String createQuery() {
                // OR ABORT stops the statement and undoes its changes when it hits a constraint
                // conflict.
                return "UPDATE OR ABORT `webdav_account` SET `_id` = ?,`url` = ?,`account` = ?,`psw` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebDAVEntity entity) {
                statement.bindLong(1, entity.get_id());
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUrl());
                }

                if (entity.getAccount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAccount());
                }

                if (entity.getPsw() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPsw());
                }

                // Position 5 is the WHERE id, the same value as position 1, so the matched row
                // keeps its id.
                statement.bindLong(5, entity.get_id());
            }
        };
    }
}
