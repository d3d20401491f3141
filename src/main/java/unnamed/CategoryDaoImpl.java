/*
 * Room data access for the category table, all run against the one RoomDatabase passed to the
 * constructor. Five write methods each do their work inside a transaction and call
 * assertNotMainThread before opening it. Four of them acquire, bind, run and release a shared
 * statement built in the constructor, and the fifth inserts through an insertion adapter. Five
 * read methods take a pooled query, map rows of the same nine columns into CategoryModel objects,
 * and close the cursor and release the query in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDaoImpl implements CategoryDao {
    /**
     * The database every statement and query here runs on; it also provides the begin, success and
     * end transaction calls.
     */
    public final RoomDatabase __db;

    /**
     * Writes CategoryEntity rows with INSERT OR IGNORE; only insertCategories uses it.
     */
    public final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

    /**
     * Shared delete statement. Callers acquire it, bind, execute and release it after the
     * transaction, as deleteById does, so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Sets category_icon and category_name; used by updateCategory.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateIconAndName;

    /**
     * Sets category_icon and category_name_en; used by updateNameAndIcon.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateIconAndNameEN;

    /**
     * Sets only category_order; used by updateType.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

    /**
     * Only creates the statement objects; their SQL comes from each createQuery override.
     */
    public CategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips, without an error, a row that breaks a table constraint, and the
                // rest of the batch still goes in. nullif(?, 0) turns an id of 0 into NULL, so an
                // entity with id 0 is inserted with NULL in category_id, while id 7 is inserted as
                // 7.
                return "INSERT OR IGNORE INTO `category` (`category_id`,`category_unique_name`,`category_name`,`category_name_en`,`category_icon`,`category_order`,`category_type`,`category_account_id`,`category_sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
                // Placeholders are 1-based and follow the column list in createQuery: 1 id, 2
                // unique name, 3 name, 4 name_en, 5 icon, 6 order, 7 type, 8 account id, 9 sync
                // status. Changing that list means renumbering every bind here.
                stmt.bindLong(1, value.getId());
                // Each text field gets a null branch because bindString rejects null. A null field
                // is stored as SQL NULL instead.
                if (value.getUniqueName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUniqueName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getNameEN() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNameEN());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIcon());
                }
                // Order, type, account id and sync status are primitives, so they need no null
                // branch.
                stmt.bindLong(6, value.getOrder());
                stmt.bindLong(7, value.getType());
                stmt.bindLong(8, value.getAccountId());
                stmt.bindLong(9, value.getSyncStatus());
            }
        };
        // Removes the rows with the bound category_id; an id that matches nothing changes nothing.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from category where category_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateIconAndName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update category set category_icon=?, category_name=? where category_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateIconAndNameEN = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update category set category_icon=?, category_name_en=? where category_id = ?";
                return _query;
            }
        };
        // Only category_order is written; category_type is not changed by this statement.
        this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update category set category_order=? where category_id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts every given entity in one transaction, so if an insert throws, the transaction ends
     * without the success mark and is rolled back. An empty argument opens and ends a transaction
     * that writes nothing.
     */
    @Override
    public void insertCategories(final CategoryEntity... categories) {
        // Room's check that this blocking call is not made from a suspending transaction's
        // context; it throws before anything is written.
        __db.assertNotSuspendingTransaction();
        // Throws if called on the main thread, unless the database was built to allow main-thread
        // queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Every entity is inserted through the one adapter, inside this transaction.
            __insertionAdapterOfCategoryEntity.insert(categories);
            // Success is marked only after every insert has returned; ending the transaction
            // without this mark rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends, committing or rolling back, even when an
            // insert throws.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row with this category_id. The removed-row count is not returned, so a missing
     * id gives no error.
     */
    @Override
    public void deleteById(final long categoryId) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it is handed back by release in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, categoryId);
        // The thread check comes after acquire and bind but before the transaction opens; it
        // throws as in insertCategories.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the affected row count, which is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, whether the delete succeeded or threw, so the next
            // call can reuse the statement.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Sets category_icon and category_name of one row. A null icon or name is stored as SQL NULL,
     * not skipped, so passing null clears that column.
     */
    @Override
    public void updateCategory(final long categoryId, final String icon,
                               final String name) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIconAndName.acquire();
        // Bind order is icon, then name, then id, matching the placeholders of the shared update
        // statement.
        if (icon == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, icon);
        }
        if (name == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, name);
        }
        // Example: updateCategory(4, "car", "Car") binds 1 = car, 2 = Car, 3 = 4 and changes only
        // the row whose id is 4.
        _stmt.bindLong(3, categoryId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ending the transaction comes before release, the same order as deleteById.
            __db.endTransaction();
            __preparedStmtOfUpdateIconAndName.release(_stmt);
        }
    }

    /**
     * Same steps as updateCategory, but the name goes to category_name_en and category_name is
     * left unchanged.
     */
    @Override
    public void updateNameAndIcon(final long categoryId, final String icon,
                                  final String nameEN) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIconAndNameEN.acquire();
        if (icon == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, icon);
        }
        if (nameEN == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, nameEN);
        }
        _stmt.bindLong(3, categoryId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateIconAndNameEN.release(_stmt);
        }
    }

    /**
     * Writes order into category_order of the row whose category_id equals id. Example:
     * updateType(5, 3) runs update category set category_order = 3 where category_id = 5.
     */
    @Override
    public void updateType(final long id, final int order) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
        // order is bound first because category_order is the first placeholder in the SQL, and id
        // is the second.
        _stmt.bindLong(1, order);
        _stmt.bindLong(2, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateOrder.release(_stmt);
        }
    }

    /**
     * Returns the row with this category_id as a CategoryModel, or null when no row matches.
     */
    @Override
    public CategoryModel getCategoryById(final long categoryId) {
        final String _sql = "select * from category where category_id = ?";
        // Pooled query sized for one bound argument; release in the finally block returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        __db.assertNotSuspendingTransaction();
        // Reads open no transaction here. The cursor is closed in finally whatever happens while
        // mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, so mapping does not depend on the
            // column order select * returns. A missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_unique_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_en");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_account_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sync_status");
            final CategoryModel _result;
            // Only the first row is mapped; an empty result gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                _result = new CategoryModel();
                final long _tmpId;
                // Id, order, type, account id and sync status are read as primitives, with no NULL
                // check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUniqueName;
                // Text columns are checked for NULL so that SQL NULL becomes a null field on the
                // model.
                if (_cursor.isNull(_cursorIndexOfUniqueName)) {
                    _tmpUniqueName = null;
                } else {
                    _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
                }
                _result.setUniqueName(_tmpUniqueName);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpNameEN;
                if (_cursor.isNull(_cursorIndexOfNameEN)) {
                    _tmpNameEN = null;
                } else {
                    _tmpNameEN = _cursor.getString(_cursorIndexOfNameEN);
                }
                _result.setNameEN(_tmpNameEN);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result.setIcon(_tmpIcon);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _result.setOrder(_tmpOrder);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                _result.setAccountId(_tmpAccountId);
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _result.setSyncStatus(_tmpSyncStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the return path and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a category by category_unique_name and returns the mapped first matching row, or
     * null.
     */
    @Override
    public CategoryModel getCategoryByUniqueName(final String uniqueName) {
        final String _sql = "select * from category where category_unique_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The name is bound as text into the single placeholder.
        _statement.bindString(_argIndex, uniqueName);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_unique_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_en");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_account_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sync_status");
            final CategoryModel _result;
            // If several rows share the name, only the first row the cursor returns is used.
            if (_cursor.moveToFirst()) {
                _result = new CategoryModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUniqueName;
                if (_cursor.isNull(_cursorIndexOfUniqueName)) {
                    _tmpUniqueName = null;
                } else {
                    _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
                }
                _result.setUniqueName(_tmpUniqueName);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpNameEN;
                if (_cursor.isNull(_cursorIndexOfNameEN)) {
                    _tmpNameEN = null;
                } else {
                    _tmpNameEN = _cursor.getString(_cursorIndexOfNameEN);
                }
                _result.setNameEN(_tmpNameEN);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result.setIcon(_tmpIcon);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _result.setOrder(_tmpOrder);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                _result.setAccountId(_tmpAccountId);
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _result.setSyncStatus(_tmpSyncStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose category_type is 1, in ascending category_order. No match gives an
     * empty list, never null.
     */
    @Override
    public List<CategoryModel> getAllCategories() {
        // Example: rows of type 1 with order 2 and 0 come back as the order-0 row, then the
        // order-2 row. Rows with equal order come back in an order the SQL does not fix.
        final String _sql = "select * from category where category_type = 1 order by category_order ASC";
        // Zero arguments, because this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_unique_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_en");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_account_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sync_status");
            // The list is presized to the cursor's row count.
            final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and each row is visited once.
            while (_cursor.moveToNext()) {
                final CategoryModel _item;
                _item = new CategoryModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUniqueName;
                if (_cursor.isNull(_cursorIndexOfUniqueName)) {
                    _tmpUniqueName = null;
                } else {
                    _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
                }
                _item.setUniqueName(_tmpUniqueName);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpNameEN;
                if (_cursor.isNull(_cursorIndexOfNameEN)) {
                    _tmpNameEN = null;
                } else {
                    _tmpNameEN = _cursor.getString(_cursorIndexOfNameEN);
                }
                _item.setNameEN(_tmpNameEN);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                _item.setAccountId(_tmpAccountId);
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                // Rows are appended in cursor order, which keeps the SQL sort.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same as getAllCategories but with no type filter: every category, in ascending
     * category_order.
     */
    @Override
    public List<CategoryModel> getCategoryList() {
        final String _sql = "select * from category order by category_order ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_unique_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_en");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_account_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sync_status");
            final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryModel _item;
                _item = new CategoryModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUniqueName;
                if (_cursor.isNull(_cursorIndexOfUniqueName)) {
                    _tmpUniqueName = null;
                } else {
                    _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
                }
                _item.setUniqueName(_tmpUniqueName);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpNameEN;
                if (_cursor.isNull(_cursorIndexOfNameEN)) {
                    _tmpNameEN = null;
                } else {
                    _tmpNameEN = _cursor.getString(_cursorIndexOfNameEN);
                }
                _item.setNameEN(_tmpNameEN);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                _item.setAccountId(_tmpAccountId);
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping, limited to rows whose category_type is 0, in ascending category_order.
     */
    @Override
    public List<CategoryModel> getVisibleCategories() {
        // A row of type 1 never appears here; getAllCategories returns it instead.
        final String _sql = "select * from category where category_type = 0 order by category_order ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_unique_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_en");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "category_order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_account_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sync_status");
            // An empty table or no type-0 rows gives an empty list.
            final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryModel _item;
                _item = new CategoryModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUniqueName;
                if (_cursor.isNull(_cursorIndexOfUniqueName)) {
                    _tmpUniqueName = null;
                } else {
                    _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
                }
                _item.setUniqueName(_tmpUniqueName);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpNameEN;
                if (_cursor.isNull(_cursorIndexOfNameEN)) {
                    _tmpNameEN = null;
                } else {
                    _tmpNameEN = _cursor.getString(_cursorIndexOfNameEN);
                }
                _item.setNameEN(_tmpNameEN);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                _item.setAccountId(_tmpAccountId);
                final int _tmpSyncStatus;
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.setSyncStatus(_tmpSyncStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
