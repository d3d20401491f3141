/*
 * Reads and writes rows of the asset_entity table through Room, turning them into AssetEntity
 * objects or into AssetModel objects that carry converted amounts. The constructor builds insert,
 * update and delete statements against the shared RoomDatabase. The blocking methods run on the
 * caller's thread. The suspend methods hand their work to CoroutinesRoom.execute. observeAssets
 * returns LiveData that re-runs its query whenever asset_entity, currency, exchange_rate or
 * main_currency changes. The AssetModel queries left-join those three currency tables, so each
 * asset's amounts are rescaled by its own exchange rate and the main_currency rate before they
 * reach the model.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel;
import com.belvolin.money.save.keep.moneysaver.db.model.SimpleAssetAmountModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each write method wraps its statement in a begin, set-successful, end transaction sequence on
 * __db, so a thrown exception rolls the write back. Each read releases its pooled query in a
 * finally block.
 */
@SuppressWarnings("unchecked")
public final class AssetDaoImpl implements AssetDao {
  /**
   * Shared database that every adapter, statement and query in this class is bound to; all
   * transactions here are opened and closed on it.
   */
  public final RoomDatabase __db;

  /**
   * Used by replaceAllAssets and insertAsset. Because of the IGNORE conflict policy, a row that
   * hits a key or constraint conflict is skipped silently instead of throwing.
   */
  public final EntityInsertionAdapter<AssetEntity> __insertionAdapterOfAssetEntity;

  /**
   * Updates only the id and the three amount columns of the row whose id matches the model's id;
   * every other column is left as stored.
   */
  public final EntityDeletionOrUpdateAdapter<SimpleAssetAmountModel> __updateAdapterOfSimpleAssetAmountModel;

  /**
   * Overwrites all 21 columns of the row whose id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<AssetEntity> __updateAdapterOfAssetEntity;

  /**
   * Holds one compiled DELETE statement that is reused across calls through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAssetByName;

  /**
   * Only builds the adapter objects here; their SQL is compiled on first use, not in the
   * constructor.
   */
  public AssetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetEntity = new EntityInsertionAdapter<AssetEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
        // id 0 becomes NULL and gets the next free id, while id 7 is stored as 7, or skipped if
        // row 7 already exists.
        return "INSERT OR IGNORE INTO `asset_entity` (`id`,`create_time`,`edit_time`,`repayment_day`,`statement_day`,`account_name`,`desc`,`icon`,`syncId`,`syncStatus`,`cny`,`last4`,`delete`,`type`,`uuid`,`color`,`amount`,`debtAmount`,`creditAmount`,`inTotal`,`isHide`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntity value) {
        // Bind indexes 1 to 21 must follow the column order in createQuery exactly; swapping two
        // binds would silently store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getEdit_time());
        stmt.bindLong(4, value.getRepayment_day());
        stmt.bindLong(5, value.getStatement_day());
        // Nullable strings are bound with bindNull when null, because bindString on Android
        // rejects a null value with an exception.
        if (value.getAccount_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccount_name());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncId());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncStatus());
        }
        if (value.getCny() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCny());
        }
        if (value.getLast4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast4());
        }
        if (value.getDelete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelete());
        }
        // Integer fields such as type and color are widened to long, because SQLite binds every
        // integer as a 64-bit value.
        stmt.bindLong(14, value.getType());
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        stmt.bindLong(16, value.getColor());
        // The three balances are stored as SQLite REAL values through bindDouble.
        stmt.bindDouble(17, value.getAmount());
        stmt.bindDouble(18, value.getDebtAmount());
        stmt.bindDouble(19, value.getCreditAmount());
        // SQLite has no boolean type, so the flags are stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getInTotal() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHide() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    new EntityInsertionAdapter<AssetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `asset_entity` (`id`,`create_time`,`edit_time`,`repayment_day`,`statement_day`,`account_name`,`desc`,`icon`,`syncId`,`syncStatus`,`cny`,`last4`,`delete`,`type`,`uuid`,`color`,`amount`,`debtAmount`,`creditAmount`,`inTotal`,`isHide`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getEdit_time());
        stmt.bindLong(4, value.getRepayment_day());
        stmt.bindLong(5, value.getStatement_day());
        if (value.getAccount_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccount_name());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncId());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncStatus());
        }
        if (value.getCny() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCny());
        }
        if (value.getLast4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast4());
        }
        if (value.getDelete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelete());
        }
        stmt.bindLong(14, value.getType());
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        stmt.bindLong(16, value.getColor());
        stmt.bindDouble(17, value.getAmount());
        stmt.bindDouble(18, value.getDebtAmount());
        stmt.bindDouble(19, value.getCreditAmount());
        final int _tmp;
        _tmp = value.getInTotal() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHide() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    // OR ABORT means a constraint violation aborts this statement and throws, rather than skipping
    // the row.
    this.__updateAdapterOfSimpleAssetAmountModel = new EntityDeletionOrUpdateAdapter<SimpleAssetAmountModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `asset_entity` SET `id` = ?,`amount` = ?,`debtAmount` = ?,`creditAmount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleAssetAmountModel value) {
        // The id is bound twice, once to SET `id` and once to the WHERE clause, so the key column
        // is rewritten with the same value and stays unchanged.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAmount());
        stmt.bindDouble(3, value.getDebtAmount());
        stmt.bindDouble(4, value.getCreditAmount());
        stmt.bindLong(5, value.getId());
      }
    };
    // The update statement has 22 parameters: 21 SET values in the insert order, then the WHERE
    // id.
    this.__updateAdapterOfAssetEntity = new EntityDeletionOrUpdateAdapter<AssetEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `asset_entity` SET `id` = ?,`create_time` = ?,`edit_time` = ?,`repayment_day` = ?,`statement_day` = ?,`account_name` = ?,`desc` = ?,`icon` = ?,`syncId` = ?,`syncStatus` = ?,`cny` = ?,`last4` = ?,`delete` = ?,`type` = ?,`uuid` = ?,`color` = ?,`amount` = ?,`debtAmount` = ?,`creditAmount` = ?,`inTotal` = ?,`isHide` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getEdit_time());
        stmt.bindLong(4, value.getRepayment_day());
        stmt.bindLong(5, value.getStatement_day());
        if (value.getAccount_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccount_name());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncId());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncStatus());
        }
        if (value.getCny() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCny());
        }
        if (value.getLast4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast4());
        }
        if (value.getDelete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelete());
        }
        stmt.bindLong(14, value.getType());
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        stmt.bindLong(16, value.getColor());
        stmt.bindDouble(17, value.getAmount());
        stmt.bindDouble(18, value.getDebtAmount());
        stmt.bindDouble(19, value.getCreditAmount());
        final int _tmp;
        _tmp = value.getInTotal() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHide() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // The 22nd parameter selects the target row. An entity whose id is not in the table
        // updates nothing and does not throw.
        stmt.bindLong(22, value.getId());
      }
    };
    // Removes every row whose uuid column equals the bound value; if several rows share a uuid,
    // all of them go.
    this.__preparedStmtOfDeleteAssetByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_entity WHERE uuid = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking full-table read with no ORDER BY, so rows come back in whatever order SQLite scans
   * them. An empty table gives an empty list, not null.
   */
  @Override
  public List<AssetEntity> getAllAssets() {
    final String _sql = "SELECT * FROM asset_entity";
    // Takes a query object from Room's pool with zero arguments. It must be released in the
    // finally block so the pooled instance can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this thread is inside a coroutine-held Room transaction, because a blocking
    // query there could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor window-backed rather than copying it into memory, and
    // the null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once per query and reused for every row.
      // getColumnIndexOrThrow throws if the table lacks a column, which catches schema drift
      // early.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_time");
      final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
      final int _cursorIndexOfStatementDay = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_day");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCny = CursorUtil.getColumnIndexOrThrow(_cursor, "cny");
      final int _cursorIndexOfLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last4");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDebtAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "debtAmount");
      final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inTotal");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      // The list is sized to the cursor's row count, so it never grows while rows are added.
      final List<AssetEntity> _result = new ArrayList<AssetEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpEdit_time;
        _tmpEdit_time = _cursor.getLong(_cursorIndexOfEditTime);
        final int _tmpRepayment_day;
        _tmpRepayment_day = _cursor.getInt(_cursorIndexOfRepaymentDay);
        final int _tmpStatement_day;
        _tmpStatement_day = _cursor.getInt(_cursorIndexOfStatementDay);
        final String _tmpAccount_name;
        // Each nullable text column is checked with isNull first, so a NULL cell becomes a Java
        // null rather than being passed through getString.
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccount_name = null;
        } else {
          _tmpAccount_name = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpCny;
        if (_cursor.isNull(_cursorIndexOfCny)) {
          _tmpCny = null;
        } else {
          _tmpCny = _cursor.getString(_cursorIndexOfCny);
        }
        final String _tmpLast4;
        if (_cursor.isNull(_cursorIndexOfLast4)) {
          _tmpLast4 = null;
        } else {
          _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
        }
        final String _tmpDelete;
        if (_cursor.isNull(_cursorIndexOfDelete)) {
          _tmpDelete = null;
        } else {
          _tmpDelete = _cursor.getString(_cursorIndexOfDelete);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final double _tmpDebtAmount;
        _tmpDebtAmount = _cursor.getDouble(_cursorIndexOfDebtAmount);
        final double _tmpCreditAmount;
        _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
        final boolean _tmpInTotal;
        // Any nonzero stored value reads as true. For example, 1 and 2 both give true, and only 0
        // gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp != 0;
        final boolean _tmpIsHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp_1 != 0;
        // Argument order must match AssetEntity's constructor; the reads above follow the table's
        // column order.
        _item = new AssetEntity(_tmpId,_tmpCreate_time,_tmpEdit_time,_tmpRepayment_day,_tmpStatement_day,_tmpAccount_name,_tmpDesc,_tmpIcon,_tmpSyncId,_tmpSyncStatus,_tmpCny,_tmpLast4,_tmpDelete,_tmpType,_tmpUuid,_tmpColor,_tmpAmount,_tmpDebtAmount,_tmpCreditAmount,_tmpInTotal,_tmpIsHide);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally runs even when a column
      // lookup throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads at most one row by primary key and returns null when no row has that id.
   */
  @Override
  public AssetEntity getById(long id) {
    final String _sql = "SELECT * FROM asset_entity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor means no matching id, so the method returns null before any column lookup.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The two flags are read first, using the same nonzero-is-true rule as getAllAssets; each
      // column index is then looked up inline.
      final boolean _tmpInTotal = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "inTotal")) != 0;
      final boolean _tmpIsHide = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isHide")) != 0;
      return new AssetEntity(
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "create_time")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "edit_time")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "statement_day")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "account_name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "desc")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "icon")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "syncId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cny")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "last4")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "delete")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "color")),
          _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "amount")),
          _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "debtAmount")),
          _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount")),
          _tmpInTotal,
          _tmpIsHide);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so either every non-conflicting row commits or,
   * on an exception, none do. Under the IGNORE policy, entries that clash with existing keys are
   * skipped and the stored rows stay as they were.
   */
  @Override
  public void replaceAllAssets(List<AssetEntity> list) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first joined row whose uuid matches, with its currency symbol, rate and converted
   * amounts, or null when nothing matches.
   */
  @Override
  public AssetModel getAssetByName(String uuid) {
    // Each Format column is amount / rate * main_rate. When the asset's currency has no
    // exchange_rate row, rate falls back to main_rate, and then to 1.0. For example, amount 100
    // with rate 7 and main_rate 1 gives about 14.29. With no rate row and main_rate 7, it gives
    // 100 / 7 * 7 = 100. main_currency is joined without an ON clause, so every asset row pairs
    // with every main_currency row, and its columns are NULL when that table is empty.
    final String _sql = "SELECT *, exchange_rate.rate_amount as currencyRate,currency.currency_symbol as currencySymbol,(amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as amountFormat, (debtAmount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as debtAmountFormat , (creditAmount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)) as creditAmountFormat FROM " +
            "asset_entity left outer join currency on asset_entity.cny=currency.currency_cny " +
            "left outer join exchange_rate on asset_entity.cny=exchange_rate.rate_cny " +
            "left outer join main_currency WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. In SQL, uuid = NULL is never true, so that call always returns
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_time");
      final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
      final int _cursorIndexOfStatementDay = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_day");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCny = CursorUtil.getColumnIndexOrThrow(_cursor, "cny");
      final int _cursorIndexOfLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last4");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDebtAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "debtAmount");
      final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
      final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inTotal");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      // currencyRate is read with getDouble, so an asset with no exchange_rate row, whose rate is
      // NULL, arrives in the model as 0.0.
      final int _cursorIndexOfCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyRate");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfAmountFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFormat");
      final int _cursorIndexOfDebtAmountFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "debtAmountFormat");
      final int _cursorIndexOfCreditAmountFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmountFormat");
      final AssetModel _result;
      // Only the first row is used. If the cross join with main_currency produces several rows for
      // one uuid, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpEdit_time;
        _tmpEdit_time = _cursor.getLong(_cursorIndexOfEditTime);
        final int _tmpRepayment_day;
        _tmpRepayment_day = _cursor.getInt(_cursorIndexOfRepaymentDay);
        final int _tmpStatement_day;
        _tmpStatement_day = _cursor.getInt(_cursorIndexOfStatementDay);
        final String _tmpAccount_name;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccount_name = null;
        } else {
          _tmpAccount_name = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpCny;
        if (_cursor.isNull(_cursorIndexOfCny)) {
          _tmpCny = null;
        } else {
          _tmpCny = _cursor.getString(_cursorIndexOfCny);
        }
        final String _tmpLast4;
        if (_cursor.isNull(_cursorIndexOfLast4)) {
          _tmpLast4 = null;
        } else {
          _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
        }
        final String _tmpDelete;
        if (_cursor.isNull(_cursorIndexOfDelete)) {
          _tmpDelete = null;
        } else {
          _tmpDelete = _cursor.getString(_cursorIndexOfDelete);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final double _tmpDebtAmount;
        _tmpDebtAmount = _cursor.getDouble(_cursorIndexOfDebtAmount);
        final double _tmpCreditAmount;
        _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
        final boolean _tmpInTotal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInTotal);
        _tmpInTotal = _tmp != 0;
        final boolean _tmpIsHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp_1 != 0;
        final double _tmpCurrencyRate;
        // A rate of zero would make the Format divisions NULL in SQLite, which getDouble then
        // reads as 0.0.
        _tmpCurrencyRate = _cursor.getDouble(_cursorIndexOfCurrencyRate);
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        final double _tmpAmountFormat;
        _tmpAmountFormat = _cursor.getDouble(_cursorIndexOfAmountFormat);
        final double _tmpDebtAmountFormat;
        _tmpDebtAmountFormat = _cursor.getDouble(_cursorIndexOfDebtAmountFormat);
        final double _tmpCreditAmountFormat;
        _tmpCreditAmountFormat = _cursor.getDouble(_cursorIndexOfCreditAmountFormat);
        // AssetModel takes the currency symbol and rate after the delete column, and the three
        // converted amounts before the three raw amounts, which is not the column order of the
        // query.
        _result = new AssetModel(_tmpId,_tmpCreate_time,_tmpEdit_time,_tmpRepayment_day,_tmpStatement_day,_tmpAccount_name,_tmpDesc,_tmpIcon,_tmpSyncId,_tmpSyncStatus,_tmpCny,_tmpLast4,_tmpDelete,_tmpCurrencySymbol,_tmpCurrencyRate,_tmpType,_tmpUuid,_tmpColor,_tmpAmountFormat,_tmpDebtAmountFormat,_tmpCreditAmountFormat,_tmpAmount,_tmpDebtAmount,_tmpCreditAmount,_tmpInTotal,_tmpIsHide);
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
   * The LiveData runs this query when it first becomes active and again after any write to one of
   * the four watched tables. It returns only rows whose isHide matches the argument, sorted by
   * type ascending.
   */
  @Override
  public LiveData<List<AssetModel>> observeAssets(boolean isHide) {
    final String _sql = "select *," +
            "exchange_rate.rate_amount as currencyRate,currency.currency_symbol as currencySymbol," +
            "(amount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL" +
            "(main_currency.main_rate,1.0)) as amountFormat, " +
            "(debtAmount / IFNULL(exchange_rate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFN" +
            "ULL(main_currency.main_rate,1.0)) as debtAmountFormat , (creditAmount / IFNULL(exchange_r" +
            "ate.rate_amount,IFNULL(main_currency.main_rate,1.0)) * IFNULL(main_currency.main_rate,1.0)" +
            ") as creditAmountFormat " +
            "FROM asset_entity " +
            "left outer join currency on asset_entity.cny=currency.currency_cny " +
            "left outer join exchange_rate on asset_entity.cny=exchange_rate.rate_cny " +
            "left outer join main_currency " +
            "WHERE isHide = ? ORDER BY type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how the insert and update adapters store it.
    _tmp = isHide ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Watching currency, exchange_rate and main_currency as well as asset_entity means a rate
    // change also refreshes the converted amounts. The false argument runs each refresh outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"asset_entity","currency","exchange_rate","main_currency"}, false, new Callable<List<AssetModel>>() {
      @Override
      public List<AssetModel> call() throws Exception {
        // There is no suspending-transaction check here because Room runs this callable on its own
        // query executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_time");
          final int _cursorIndexOfRepaymentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_day");
          final int _cursorIndexOfStatementDay = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_day");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfCny = CursorUtil.getColumnIndexOrThrow(_cursor, "cny");
          final int _cursorIndexOfLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last4");
          final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDebtAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "debtAmount");
          final int _cursorIndexOfCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmount");
          final int _cursorIndexOfInTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "inTotal");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfCurrencyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyRate");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfAmountFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFormat");
          final int _cursorIndexOfDebtAmountFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "debtAmountFormat");
          final int _cursorIndexOfCreditAmountFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "creditAmountFormat");
          // When nothing matches, observers receive an empty list rather than null.
          final List<AssetModel> _result = new ArrayList<AssetModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpEdit_time;
            _tmpEdit_time = _cursor.getLong(_cursorIndexOfEditTime);
            final int _tmpRepayment_day;
            _tmpRepayment_day = _cursor.getInt(_cursorIndexOfRepaymentDay);
            final int _tmpStatement_day;
            _tmpStatement_day = _cursor.getInt(_cursorIndexOfStatementDay);
            final String _tmpAccount_name;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccount_name = null;
            } else {
              _tmpAccount_name = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final String _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            final String _tmpCny;
            if (_cursor.isNull(_cursorIndexOfCny)) {
              _tmpCny = null;
            } else {
              _tmpCny = _cursor.getString(_cursorIndexOfCny);
            }
            final String _tmpLast4;
            if (_cursor.isNull(_cursorIndexOfLast4)) {
              _tmpLast4 = null;
            } else {
              _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
            }
            final String _tmpDelete;
            if (_cursor.isNull(_cursorIndexOfDelete)) {
              _tmpDelete = null;
            } else {
              _tmpDelete = _cursor.getString(_cursorIndexOfDelete);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final double _tmpDebtAmount;
            _tmpDebtAmount = _cursor.getDouble(_cursorIndexOfDebtAmount);
            final double _tmpCreditAmount;
            _tmpCreditAmount = _cursor.getDouble(_cursorIndexOfCreditAmount);
            final boolean _tmpInTotal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInTotal);
            _tmpInTotal = _tmp != 0;
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final double _tmpCurrencyRate;
            _tmpCurrencyRate = _cursor.getDouble(_cursorIndexOfCurrencyRate);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final double _tmpAmountFormat;
            _tmpAmountFormat = _cursor.getDouble(_cursorIndexOfAmountFormat);
            final double _tmpDebtAmountFormat;
            _tmpDebtAmountFormat = _cursor.getDouble(_cursorIndexOfDebtAmountFormat);
            final double _tmpCreditAmountFormat;
            _tmpCreditAmountFormat = _cursor.getDouble(_cursorIndexOfCreditAmountFormat);
            _item = new AssetModel(_tmpId,_tmpCreate_time,_tmpEdit_time,_tmpRepayment_day,_tmpStatement_day,_tmpAccount_name,_tmpDesc,_tmpIcon,_tmpSyncId,_tmpSyncStatus,_tmpCny,_tmpLast4,_tmpDelete,_tmpCurrencySymbol,_tmpCurrencyRate,_tmpType,_tmpUuid,_tmpColor,_tmpAmountFormat,_tmpDebtAmountFormat,_tmpCreditAmountFormat,_tmpAmount,_tmpDebtAmount,_tmpCreditAmount,_tmpInTotal,_tmpIsHide);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement must survive, because the same
          // callable re-runs on every invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected. Until then,
      // every refresh reuses the isHide value bound at creation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking write of only the three balances for the row with the model's id; if no row has that
   * id, nothing changes.
   */
  @Override
  public void updateAssetAmount(SimpleAssetAmountModel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method discards.
      __updateAdapterOfSimpleAssetAmountModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend insert run by CoroutinesRoom.execute with its transaction flag set. It returns the new
   * row id, which SQLite assigns when the entity's id is 0.
   */
  @Override
  public Object insertAsset(final AssetEntity entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // When the IGNORE policy skips a conflicting row, no row is inserted and the id returned
          // is -1.
          final Long _result = __insertionAdapterOfAssetEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend delete of all rows whose uuid equals the argument. It completes with Unit whether or
   * not any row matched.
   */
  @Override
  public Object deleteAssetByName(final String uuid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, or a new one if another caller already
        // holds it. Its argument is bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetByName.acquire();
        int _argIndex = 1;
        // A null uuid is bound as NULL, and since uuid = NULL matches nothing, no row is deleted.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          // The changed-row count from executeUpdateDelete is not returned to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction hands the statement back for the next call; skipping
          // this would force every later call to compile a new statement.
          __preparedStmtOfDeleteAssetByName.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend full-row update by id on Room's transaction path. Null string fields in the entity
   * overwrite the stored values with NULL.
   */
  @Override
  public Object updateAsset(final AssetEntity entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed. It is 0 when no row has this id, and the
          // method still completes normally.
          __updateAdapterOfAssetEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
