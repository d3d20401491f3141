/*
 * Runs the currency table's two reads through Room: every currency in id order, or those whose
 * code, name or cname contains a keyword. Both build a statement from the shared SELECT and pass
 * it to query, which maps each row to a CurrencyEntity and frees the cursor and statement.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the currency table.
 */
public final class CurrencyDaoImpl implements CurrencyDao {
    public final RoomDatabase __db;

    /** A currency's rate is its seeded quote against the quotes' base (USD 1.0, CNY 7.25), else its own rate. */
    private static final String SELECT = "SELECT currency.*, IFNULL(rate_amount, currency_rate) AS quote FROM currency LEFT JOIN exchange_rate ON rate_cny = currency_cny ";

    public CurrencyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<CurrencyEntity> getAll() {
        return query(RoomSQLiteQuery.acquire(SELECT + "ORDER BY currency_id", 0));
    }

    @Override
    public List<CurrencyEntity> search(String keyword) {
        // One placeholder per LIKE, so the statement takes three arguments; the '%' on both sides
        // makes a substring match, e.g. "us" matches "USD".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT + "WHERE currency_cny LIKE '%' || ? || '%' OR currency_name LIKE '%' || ? || '%' OR currency_cname LIKE '%' || ? || '%' ORDER BY currency_id", 3);
        for (int i = 1; i <= 3; i++) {
            // The keyword is bound as a parameter, so it is never parsed as SQL, though % and _ in
            // it still act as LIKE wildcards.
            _statement.bindString(i, keyword);
        }
        return query(_statement);
    }

    private List<CurrencyEntity> query(RoomSQLiteQuery _statement) {
        // Room rejects this blocking read inside a suspending transaction on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cny = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cny");
            final int _symbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cname = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cname");
            // The rate comes from the computed quote alias rather than currency_rate, so a seeded
            // exchange rate wins whenever a matching row exists.
            final int _rate = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
            // An empty result gives an empty list, never null.
            final List<CurrencyEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CurrencyEntity _item = new CurrencyEntity();
                _item.setId(_cursor.getLong(_id));
                _item.setCny(_cursor.getString(_cny));
                _item.setSymbol(_cursor.getString(_symbol));
                _item.setName(_cursor.getString(_name));
                _item.setCname(_cursor.getString(_cname));
                _item.setRate(_cursor.getDouble(_rate));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
