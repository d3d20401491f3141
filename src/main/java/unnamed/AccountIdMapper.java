/*
 * Turns a database cursor into a LongPair of the next row's first column, read as a long, and the
 * account id fixed at construction.
 */
package unnamed;

import android.database.Cursor;

public final class AccountIdMapper implements DatabaseStore.Mapper {

    public final long accountId;

    public AccountIdMapper(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public final Object apply(Object o) {
        long accountId = this.accountId;
        Cursor cursor = (Cursor) o;
        cursor.moveToNext();
        long id = cursor.getLong(0);
        return new LongPair(id, accountId);
    }
}
