/*
 * Builds and serves a Room database: createOpenHelper wraps an anonymous RoomOpenHelper delegate
 * that creates, drops and checks the SQLite schema and forwards create and open events to the
 * registered callbacks. onOpen records the opened connection and starts the InvalidationTracker,
 * whose table list must name the same twelve tables that the create, drop and validation steps
 * handle. clearAllTables empties every table in one transaction and then checkpoints and compacts
 * the file. The twelve DAO getters share the volatile fields and this object's monitor, so each
 * DAO instance is built at most once and then reused.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.AssetDao;
import unnamed.AssetDaoImpl;
import unnamed.BudgetDao;
import unnamed.BudgetDao_Impl;
import unnamed.CategoryDao;
import unnamed.CategoryDaoImpl;
import unnamed.CurrencyDao;
import unnamed.CurrencyDaoImpl;
import unnamed.ExchangeRateDao;
import unnamed.KeyValueDao;
import unnamed.KeyValueDaoImpl;
import unnamed.MainCurrencyDao;
import unnamed.MainCurrencyDaoImpl;
import unnamed.Migration6To7;
import unnamed.RecordDao;
import unnamed.RecordDaoImpl;
import unnamed.SavingsPlanDao;
import unnamed.SavingsPlanDaoImpl;
import unnamed.SavingsTransactionDao;
import unnamed.SavingsTransactionDaoImpl;
import unnamed.TagDao;
import unnamed.TagDaoImpl;
import unnamed.TransferDao;
import unnamed.TransferDaoImpl;
import unnamed.WebDavAccountDao;

/**
 * Creates, drops and validates twelve tables at schema version 7, and builds one DAO of each type on
 * first request. The fields below hold the DAO types they are declared with, whatever their names
 * say.
 */
public final class JQDatabase_Impl extends JQDatabase {
    /**
     * Null until getAccountDao first runs, then set once to a RecordDaoImpl. It is written only
     * inside synchronized(this) but read first without the lock; volatile makes sure a thread
     * taking the unlocked path sees either null or a fully built DAO, never a partly built one.
     */
    public volatile RecordDao assetDao;

    /**
     * Set once by getRecordDao to a CategoryDaoImpl; volatile for the same unlocked first read.
     */
    public volatile CategoryDao recordDao;

    /**
     * Set once by getExchangeRateDao to a WebDavAccountDao instance, which the assignment requires
     * to be an ExchangeRateDao.
     */
    public volatile ExchangeRateDao exchangeRateDao;

    /**
     * Set once by getCurrencyDao to a BudgetDao_Impl.
     */
    public volatile BudgetDao mainCurrencyDao;

    /**
     * Set once by getWebDavDao to a KeyValueDaoImpl.
     */
    public volatile KeyValueDao keyValueDao;

    /**
     * Set once by getMainCurrencyDao to a MainCurrencyDaoImpl.
     */
    public volatile MainCurrencyDao categoryDao;

    /**
     * Set once by getBudgetDao to a CurrencyDaoImpl.
     */
    public volatile CurrencyDao currencyDao;

    /**
     * Set once by getTagDao to a TagDaoImpl.
     */
    public volatile TagDao budgetDao;

    /**
     * Set once by getCategoryDao to an AssetDaoImpl.
     */
    public volatile AssetDao webdavDao;

    /**
     * Hold the DAOs of the transfer, savings_plan and savings_transaction tables (schema 7).
     */
    public volatile TransferDao transferDao;

    /**
     * Set once by savingsPlanDao() to a SavingsPlanDaoImpl.
     */
    public volatile SavingsPlanDao savingsPlanDao;

    /**
     * Set once by savingsTransactionDao() to a SavingsTransactionDaoImpl.
     */
    public volatile SavingsTransactionDao savingsTransactionDao;

    /**
     * Assembles the open helper from Room's configuration. The anonymous delegate supplies every
     * schema action, RoomOpenHelper also gets an identity hash and a second hash to compare with
     * the value stored in room_master_table, and the configured factory builds the actual SQLite
     * helper. No database is opened here; the delegate's methods run later, when a connection is
     * first requested.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(7) carries schema version 7. a(), b() and g() each hard-code the same twelve
        // tables, so adding or renaming a table means editing all three plus the name list passed
        // to InvalidationTracker in d().
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            // Runs for a new database file and, when Room rebuilds the schema, right after
            // dropAllTables. Every statement uses IF NOT EXISTS, so a table that already exists is
            // skipped instead of raising an error. The nine tables written out here come first,
            // the three schema 7 tables follow, and the master table comes last, so the identity
            // hash is stored only after every table exists.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // AUTOINCREMENT makes SQLite hand out ids above the largest one ever used, even
                // after rows are deleted. Only account_cny, account_uuid and
                // record_category_unique_name may hold NULL; since no column has a default, an
                // insert that leaves any other column unset fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_account_id` INTEGER NOT NULL, `account_cny` TEXT, `account_uuid` TEXT, `account_amount` REAL NOT NULL, `account_rate` REAL NOT NULL, `record_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `record_amount` REAL NOT NULL, `record_category_unique_name` TEXT, `record_desc` TEXT NOT NULL, `record_sync_id` TEXT NOT NULL, `record_sync_status` INTEGER NOT NULL, `record_delete` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `currency_cny` TEXT NOT NULL)");
                // Unique index: a second row with the same record_sync_id breaks the constraint,
                // and the inserting statement's conflict clause decides whether that aborts or
                // replaces the row.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_record_record_sync_id` ON `record` (`record_sync_id`)");
                // category_name and category_name_en are the only nullable columns; the other
                // seven are NOT NULL with no default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_unique_name` TEXT NOT NULL, `category_name` TEXT, `category_name_en` TEXT, `category_icon` TEXT NOT NULL, `category_order` INTEGER NOT NULL, `category_type` INTEGER NOT NULL, `category_account_id` INTEGER NOT NULL, `category_sync_status` INTEGER NOT NULL)");
                // At most one row per category_unique_name value; validation expects this index
                // flagged unique on that single ascending column.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_category_unique_name` ON `category` (`category_unique_name`)");
                // Backticks quote every name so that words such as key, desc and delete can serve
                // as column names; a new column with a reserved word needs the same quoting. key
                // is the primary key, so each key string occupies at most one row, while value may
                // be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // A plain, non-unique index on the same column as the primary key. Validation
                // expects it with the unique flag false, so removing or changing it here needs the
                // matching expectation in onValidateSchema changed too.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_key_value_key` ON `key_value` (`key`)");
                // All six columns are NOT NULL; currency_cny is kept unique by the index that
                // follows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`currency_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currency_cny` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `currency_name` TEXT NOT NULL, `currency_cname` TEXT NOT NULL, `currency_rate` REAL NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_currency_cny` ON `currency` (`currency_cny`)");
                // One row per rate_cny because of the unique index below; rate_amount is REAL, so
                // rates are stored as floating point.
                db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_rate` (`rate_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rate_cny` TEXT NOT NULL, `rate_base` TEXT NOT NULL, `rate_amount` REAL NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exchange_rate_rate_cny` ON `exchange_rate` (`rate_cny`)");
                // main_cny is unique, so the table holds at most one row per main_cny value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `main_currency` (`main_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `main_cny` TEXT NOT NULL, `main_rate` REAL NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_main_currency_main_cny` ON `main_currency` (`main_cny`)");
                // All 21 columns are NOT NULL with no defaults. delete and syncStatus are TEXT in
                // this table while the same names are INTEGER in transfer; validation compares
                // types table by table, so each table keeps its own type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL, `repayment_day` INTEGER NOT NULL, `statement_day` INTEGER NOT NULL, `account_name` TEXT NOT NULL, `desc` TEXT NOT NULL, `icon` TEXT NOT NULL, `syncId` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `cny` TEXT NOT NULL, `last4` TEXT NOT NULL, `delete` TEXT NOT NULL, `type` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `color` INTEGER NOT NULL, `amount` REAL NOT NULL, `debtAmount` REAL NOT NULL, `creditAmount` REAL NOT NULL, `inTotal` INTEGER NOT NULL, `isHide` INTEGER NOT NULL)");
                // uuid is unique across asset_entity rows; a duplicate uuid breaks the constraint
                // on insert or update.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_entity_uuid` ON `asset_entity` (`uuid`)");
                // categoryUniqueName is the only nullable column; startDate and endDate are
                // INTEGER while type is TEXT, and onValidateSchema expects exactly these types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `budget_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL, `bookUUId` TEXT NOT NULL, `amount` REAL NOT NULL, `type` TEXT NOT NULL, `categoryUniqueName` TEXT, `desc` TEXT NOT NULL, `delete` TEXT NOT NULL, `uuid` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `cny` TEXT NOT NULL)");
                // uuid is unique across budget_entity rows, mirroring the asset_entity index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_budget_entity_uuid` ON `budget_entity` (`uuid`)");
                // Among the nine tables written out here this is the only one with no index beyond
                // its primary key, so validation expects an empty index set for it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `webdav_account` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `account` TEXT NOT NULL, `psw` TEXT NOT NULL)");
                // Schema 7: transfer, savings_plan and savings_transaction, with the statements
                // Migration6To7 runs on an upgrade.
                Migration6To7.createTables(db);
                // Room's own bookkeeping table; the fixed id of 42 keeps it to a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites that one row, so the stored hash is always the
                // string passed to RoomOpenHelper as its identity hash. If the two strings ever
                // differ, later opens fail Room's identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2f7a1f88c0242ff0587b6a429ae7d3')");
            }

            // Used by Room when it throws the schema away, for example during a destructive
            // migration, and followed by createAllTables. IF EXISTS lets the drops skip tables an
            // older file never had. The order mirrors creation; validation expects no foreign keys
            // on any table, so no drop waits on another.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `record`");
                db.execSQL("DROP TABLE IF EXISTS `category`");
                db.execSQL("DROP TABLE IF EXISTS `key_value`");
                db.execSQL("DROP TABLE IF EXISTS `currency`");
                db.execSQL("DROP TABLE IF EXISTS `exchange_rate`");
                db.execSQL("DROP TABLE IF EXISTS `main_currency`");
                db.execSQL("DROP TABLE IF EXISTS `asset_entity`");
                db.execSQL("DROP TABLE IF EXISTS `budget_entity`");
                db.execSQL("DROP TABLE IF EXISTS `webdav_account`");
                db.execSQL("DROP TABLE IF EXISTS `transfer`");
                db.execSQL("DROP TABLE IF EXISTS `savings_plan`");
                db.execSQL("DROP TABLE IF EXISTS `savings_transaction`");
                // Reads the callback list from the base class; a null list means none were
                // registered and the loop is skipped.
                final List<?> _callbacks = JQDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // only checks that each registered callback is present
                        Objects.requireNonNull(JQDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Gives each registered callback the newly created database, in list order, after the
            // tables have been created.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<?> _callbacks = JQDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        JQDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stores the connection in mDatabase before anything else, so work started from
                // the callbacks below already finds it set.
                JQDatabase_Impl.this.mDatabase = db;
                // Binds change tracking to this connection before the user callbacks run, so
                // writes those callbacks make can already be observed by the InvalidationTracker.
                JQDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List<?> _callbacks = JQDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        JQDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Nothing has to happen before migrations run.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            // Called once migrations have run; DBUtil.dropFtsSyncTriggers removes the triggers
            // Room uses to sync full-text tables, and no table in this schema is declared as one.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Each table's expected columns and indices are compared with what TableInfo.read
            // finds. The first table that differs returns false with both shapes in the message,
            // and the tables after it are not checked. Every CREATE in a() must be mirrored here,
            // or a freshly created database fails its own check.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Column arguments are name, type, notNull, primary-key position, default value
                // and a created-from marker. Worked case: record_id is INTEGER, notNull true,
                // position 1 as the sole key column, with no default; account_cny three lines down
                // has notNull false, matching its CREATE, which has no NOT NULL. The capacity 16
                // equals the column count and only sizes the map.
                final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(16);
                _columnsRecord.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 1, null, 1));
                _columnsRecord.put("record_account_id", new TableInfo.Column("record_account_id", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("account_cny", new TableInfo.Column("account_cny", "TEXT", false, 0, null, 1));
                _columnsRecord.put("account_uuid", new TableInfo.Column("account_uuid", "TEXT", false, 0, null, 1));
                _columnsRecord.put("account_amount", new TableInfo.Column("account_amount", "REAL", true, 0, null, 1));
                _columnsRecord.put("account_rate", new TableInfo.Column("account_rate", "REAL", true, 0, null, 1));
                _columnsRecord.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("record_amount", new TableInfo.Column("record_amount", "REAL", true, 0, null, 1));
                _columnsRecord.put("record_category_unique_name", new TableInfo.Column("record_category_unique_name", "TEXT", false, 0, null, 1));
                _columnsRecord.put("record_desc", new TableInfo.Column("record_desc", "TEXT", true, 0, null, 1));
                _columnsRecord.put("record_sync_id", new TableInfo.Column("record_sync_id", "TEXT", true, 0, null, 1));
                _columnsRecord.put("record_sync_status", new TableInfo.Column("record_sync_status", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("record_delete", new TableInfo.Column("record_delete", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("currency_cny", new TableInfo.Column("currency_cny", "TEXT", true, 0, null, 1));
                // Empty: record is expected to have no foreign keys, so a REFERENCES clause added
                // to its CREATE would fail validation until it is also listed here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(1);
                // Index arguments are name, unique flag, columns and their sort orders; this must
                // match the CREATE UNIQUE INDEX on record_sync_id in name, uniqueness and column.
                _indicesRecord.add(new TableInfo.Index("index_record_record_sync_id", true, Arrays.asList("record_sync_id"), Arrays.asList("ASC")));
                final TableInfo _infoRecord = new TableInfo("record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
                // TableInfo.read builds the actual shape from the live database's metadata for the
                // table named; a missing table reads back with no columns and so cannot equal the
                // expectation.
                final TableInfo _existingRecord = TableInfo.read(db, "record");
                if (!_infoRecord.equals(_existingRecord)) {
                    // The message names the table and its entity class and prints both shapes, and
                    // Room puts this text into the exception it raises when it rejects the schema.
                    return new RoomOpenHelper.ValidationResult(false, "record(com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity).\n"
                            + " Expected:\n" + _infoRecord + "\n"
                            + " Found:\n" + _existingRecord);
                }
                // Nine columns, of which only the two name columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(9);
                _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("category_unique_name", new TableInfo.Column("category_unique_name", "TEXT", true, 0, null, 1));
                _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsCategory.put("category_name_en", new TableInfo.Column("category_name_en", "TEXT", false, 0, null, 1));
                _columnsCategory.put("category_icon", new TableInfo.Column("category_icon", "TEXT", true, 0, null, 1));
                _columnsCategory.put("category_order", new TableInfo.Column("category_order", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("category_type", new TableInfo.Column("category_type", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("category_account_id", new TableInfo.Column("category_account_id", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("category_sync_status", new TableInfo.Column("category_sync_status", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
                // Expected unique, matching the CREATE UNIQUE INDEX on category_unique_name.
                _indicesCategory.add(new TableInfo.Index("index_category_category_unique_name", true, Arrays.asList("category_unique_name"), Arrays.asList("ASC")));
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(2);
                // key carries primary-key position 1 and type TEXT, so equality depends on the
                // CREATE declaring PRIMARY KEY(`key`) on a TEXT column.
                _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(1);
                // Unique flag false, matching the plain CREATE INDEX; changing this flag or the
                // CREATE alone makes the comparison fail.
                _indicesKeyValue.add(new TableInfo.Index("index_key_value_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
                final TableInfo _infoKeyValue = new TableInfo("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
                final TableInfo _existingKeyValue = TableInfo.read(db, "key_value");
                if (!_infoKeyValue.equals(_existingKeyValue)) {
                    return new RoomOpenHelper.ValidationResult(false, "key_value(com.belvolin.money.save.keep.moneysaver.db.sql.entity.KeyValue).\n"
                            + " Expected:\n" + _infoKeyValue + "\n"
                            + " Found:\n" + _existingKeyValue);
                }
                // Six columns, all notNull, with currency_id as the key column.
                final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(6);
                _columnsCurrency.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", true, 1, null, 1));
                _columnsCurrency.put("currency_cny", new TableInfo.Column("currency_cny", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_name", new TableInfo.Column("currency_name", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_cname", new TableInfo.Column("currency_cname", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_rate", new TableInfo.Column("currency_rate", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(1);
                // Expected unique, matching the CREATE UNIQUE INDEX on currency_cny.
                _indicesCurrency.add(new TableInfo.Index("index_currency_currency_cny", true, Arrays.asList("currency_cny"), Arrays.asList("ASC")));
                final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
                final TableInfo _existingCurrency = TableInfo.read(db, "currency");
                if (!_infoCurrency.equals(_existingCurrency)) {
                    return new RoomOpenHelper.ValidationResult(false, "currency(com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity).\n"
                            + " Expected:\n" + _infoCurrency + "\n"
                            + " Found:\n" + _existingCurrency);
                }
                // Four columns, all notNull; rate_id is the key column.
                final HashMap<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(4);
                _columnsExchangeRate.put("rate_id", new TableInfo.Column("rate_id", "INTEGER", true, 1, null, 1));
                _columnsExchangeRate.put("rate_cny", new TableInfo.Column("rate_cny", "TEXT", true, 0, null, 1));
                _columnsExchangeRate.put("rate_base", new TableInfo.Column("rate_base", "TEXT", true, 0, null, 1));
                _columnsExchangeRate.put("rate_amount", new TableInfo.Column("rate_amount", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(1);
                _indicesExchangeRate.add(new TableInfo.Index("index_exchange_rate_rate_cny", true, Arrays.asList("rate_cny"), Arrays.asList("ASC")));
                final TableInfo _infoExchangeRate = new TableInfo("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
                final TableInfo _existingExchangeRate = TableInfo.read(db, "exchange_rate");
                if (!_infoExchangeRate.equals(_existingExchangeRate)) {
                    return new RoomOpenHelper.ValidationResult(false, "exchange_rate(com.belvolin.money.save.keep.moneysaver.db.sql.entity.ExchangeRateEntity).\n"
                            + " Expected:\n" + _infoExchangeRate + "\n"
                            + " Found:\n" + _existingExchangeRate);
                }
                // Three columns, all notNull; main_id is the key column.
                final HashMap<String, TableInfo.Column> _columnsMainCurrency = new HashMap<String, TableInfo.Column>(3);
                _columnsMainCurrency.put("main_id", new TableInfo.Column("main_id", "INTEGER", true, 1, null, 1));
                _columnsMainCurrency.put("main_cny", new TableInfo.Column("main_cny", "TEXT", true, 0, null, 1));
                _columnsMainCurrency.put("main_rate", new TableInfo.Column("main_rate", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMainCurrency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMainCurrency = new HashSet<TableInfo.Index>(1);
                _indicesMainCurrency.add(new TableInfo.Index("index_main_currency_main_cny", true, Arrays.asList("main_cny"), Arrays.asList("ASC")));
                final TableInfo _infoMainCurrency = new TableInfo("main_currency", _columnsMainCurrency, _foreignKeysMainCurrency, _indicesMainCurrency);
                final TableInfo _existingMainCurrency = TableInfo.read(db, "main_currency");
                if (!_infoMainCurrency.equals(_existingMainCurrency)) {
                    return new RoomOpenHelper.ValidationResult(false, "main_currency(com.belvolin.money.save.keep.moneysaver.db.sql.entity.MainCurrencyEntity).\n"
                            + " Expected:\n" + _infoMainCurrency + "\n"
                            + " Found:\n" + _existingMainCurrency);
                }
                // Twenty-one columns, all notNull. delete and syncStatus are expected as TEXT
                // here, matching this table's CREATE rather than the INTEGER columns of the same
                // names in transfer.
                final HashMap<String, TableInfo.Column> _columnsAssetEntity = new HashMap<String, TableInfo.Column>(21);
                _columnsAssetEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssetEntity.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("edit_time", new TableInfo.Column("edit_time", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("repayment_day", new TableInfo.Column("repayment_day", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("statement_day", new TableInfo.Column("statement_day", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("cny", new TableInfo.Column("cny", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("last4", new TableInfo.Column("last4", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("delete", new TableInfo.Column("delete", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                _columnsAssetEntity.put("debtAmount", new TableInfo.Column("debtAmount", "REAL", true, 0, null, 1));
                _columnsAssetEntity.put("creditAmount", new TableInfo.Column("creditAmount", "REAL", true, 0, null, 1));
                _columnsAssetEntity.put("inTotal", new TableInfo.Column("inTotal", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAssetEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAssetEntity = new HashSet<TableInfo.Index>(1);
                _indicesAssetEntity.add(new TableInfo.Index("index_asset_entity_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableInfo _infoAssetEntity = new TableInfo("asset_entity", _columnsAssetEntity, _foreignKeysAssetEntity, _indicesAssetEntity);
                final TableInfo _existingAssetEntity = TableInfo.read(db, "asset_entity");
                if (!_infoAssetEntity.equals(_existingAssetEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_entity(com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity).\n"
                            + " Expected:\n" + _infoAssetEntity + "\n"
                            + " Found:\n" + _existingAssetEntity);
                }
                // Fifteen columns; type is expected as TEXT and categoryUniqueName is the only
                // nullable one.
                final HashMap<String, TableInfo.Column> _columnsBudgetEntity = new HashMap<String, TableInfo.Column>(15);
                _columnsBudgetEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBudgetEntity.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("edit_time", new TableInfo.Column("edit_time", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("bookUUId", new TableInfo.Column("bookUUId", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                _columnsBudgetEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("categoryUniqueName", new TableInfo.Column("categoryUniqueName", "TEXT", false, 0, null, 1));
                _columnsBudgetEntity.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("delete", new TableInfo.Column("delete", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("cny", new TableInfo.Column("cny", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBudgetEntity = new HashSet<TableInfo.Index>(1);
                _indicesBudgetEntity.add(new TableInfo.Index("index_budget_entity_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableInfo _infoBudgetEntity = new TableInfo("budget_entity", _columnsBudgetEntity, _foreignKeysBudgetEntity, _indicesBudgetEntity);
                final TableInfo _existingBudgetEntity = TableInfo.read(db, "budget_entity");
                if (!_infoBudgetEntity.equals(_existingBudgetEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "budget_entity(com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity).\n"
                            + " Expected:\n" + _infoBudgetEntity + "\n"
                            + " Found:\n" + _existingBudgetEntity);
                }
                // The key column of webdav_account is named _id, not id as in the other entity
                // tables.
                final HashMap<String, TableInfo.Column> _columnsWebdavAccount = new HashMap<String, TableInfo.Column>(4);
                _columnsWebdavAccount.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsWebdavAccount.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsWebdavAccount.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, 1));
                _columnsWebdavAccount.put("psw", new TableInfo.Column("psw", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWebdavAccount = new HashSet<TableInfo.ForeignKey>(0);
                // Zero indices expected, matching a CREATE that adds none.
                final HashSet<TableInfo.Index> _indicesWebdavAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWebdavAccount = new TableInfo("webdav_account", _columnsWebdavAccount, _foreignKeysWebdavAccount, _indicesWebdavAccount);
                final TableInfo _existingWebdavAccount = TableInfo.read(db, "webdav_account");
                if (!_infoWebdavAccount.equals(_existingWebdavAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "webdav_account(com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity).\n"
                            + " Expected:\n" + _infoWebdavAccount + "\n"
                            + " Found:\n" + _existingWebdavAccount);
                }
                // transfer comes from Migration6To7.createTables, so these 23 expected columns are
                // what that step must produce, both on a fresh install and on an upgrade. desc,
                // syncId, feeDesc, discountDesc and the six currency and account-name columns are
                // nullable; delete and syncStatus are INTEGER here.
                final HashMap<String, TableInfo.Column> _columnsTransfer = new HashMap<String, TableInfo.Column>(23);
                _columnsTransfer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTransfer.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", true, 0, null, 1));
                _columnsTransfer.put("fee", new TableInfo.Column("fee", "REAL", true, 0, null, 1));
                _columnsTransfer.put("feeDesc", new TableInfo.Column("feeDesc", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("feeAccountId", new TableInfo.Column("feeAccountId", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", true, 0, null, 1));
                _columnsTransfer.put("discountDesc", new TableInfo.Column("discountDesc", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("discountAccountId", new TableInfo.Column("discountAccountId", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("fromAccountId", new TableInfo.Column("fromAccountId", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                _columnsTransfer.put("fromCurrency", new TableInfo.Column("fromCurrency", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("fromCurrencySymbol", new TableInfo.Column("fromCurrencySymbol", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("fromAccountName", new TableInfo.Column("fromAccountName", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("toAccountId", new TableInfo.Column("toAccountId", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("delete", new TableInfo.Column("delete", "INTEGER", true, 0, null, 1));
                _columnsTransfer.put("toCurrency", new TableInfo.Column("toCurrency", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("toCurrencySymbol", new TableInfo.Column("toCurrencySymbol", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("toAccountName", new TableInfo.Column("toAccountName", "TEXT", false, 0, null, 1));
                _columnsTransfer.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransfer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTransfer = new HashSet<TableInfo.Index>(1);
                // Non-unique index on time, so several transfers may share the same timestamp.
                _indicesTransfer.add(new TableInfo.Index("index_transfer_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
                final TableInfo _infoTransfer = new TableInfo("transfer", _columnsTransfer, _foreignKeysTransfer, _indicesTransfer);
                final TableInfo _existingTransfer = TableInfo.read(db, "transfer");
                if (!_infoTransfer.equals(_existingTransfer)) {
                    return new RoomOpenHelper.ValidationResult(false, "transfer(com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity).\n"
                            + " Expected:\n" + _infoTransfer + "\n"
                            + " Found:\n" + _existingTransfer);
                }
                // savings_plan has 23 columns; name, note, icon_name, currency_symbol and the two
                // category id lists are the only nullable ones.
                final HashMap<String, TableInfo.Column> _columnsSavingsPlan = new HashMap<String, TableInfo.Column>(23);
                _columnsSavingsPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSavingsPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSavingsPlan.put("target_amount", new TableInfo.Column("target_amount", "REAL", true, 0, null, 1));
                _columnsSavingsPlan.put("current_amount", new TableInfo.Column("current_amount", "REAL", true, 0, null, 1));
                _columnsSavingsPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("deadline", new TableInfo.Column("deadline", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                _columnsSavingsPlan.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("icon_name", new TableInfo.Column("icon_name", "TEXT", false, 0, null, 1));
                _columnsSavingsPlan.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", false, 0, null, 1));
                _columnsSavingsPlan.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("savings_mode", new TableInfo.Column("savings_mode", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("auto_amount", new TableInfo.Column("auto_amount", "REAL", true, 0, null, 1));
                _columnsSavingsPlan.put("auto_cycle_days", new TableInfo.Column("auto_cycle_days", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("income_ratio", new TableInfo.Column("income_ratio", "REAL", true, 0, null, 1));
                _columnsSavingsPlan.put("balance_ratio", new TableInfo.Column("balance_ratio", "REAL", true, 0, null, 1));
                _columnsSavingsPlan.put("income_category_ids", new TableInfo.Column("income_category_ids", "TEXT", false, 0, null, 1));
                _columnsSavingsPlan.put("expense_category_ids", new TableInfo.Column("expense_category_ids", "TEXT", false, 0, null, 1));
                _columnsSavingsPlan.put("from_account_id", new TableInfo.Column("from_account_id", "INTEGER", true, 0, null, 1));
                _columnsSavingsPlan.put("to_account_id", new TableInfo.Column("to_account_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavingsPlan = new HashSet<TableInfo.ForeignKey>(0);
                // No indices are expected, so the table must have none beyond its primary key.
                final HashSet<TableInfo.Index> _indicesSavingsPlan = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSavingsPlan = new TableInfo("savings_plan", _columnsSavingsPlan, _foreignKeysSavingsPlan, _indicesSavingsPlan);
                final TableInfo _existingSavingsPlan = TableInfo.read(db, "savings_plan");
                if (!_infoSavingsPlan.equals(_existingSavingsPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "savings_plan(com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity).\n"
                            + " Expected:\n" + _infoSavingsPlan + "\n"
                            + " Found:\n" + _existingSavingsPlan);
                }
                // Ten columns; note is the only nullable one. plan_id links a transaction to a
                // plan only by value: with the empty foreign-key set below, deleting a
                // savings_plan row leaves its transactions in place.
                final HashMap<String, TableInfo.Column> _columnsSavingsTransaction = new HashMap<String, TableInfo.Column>(10);
                _columnsSavingsTransaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSavingsTransaction.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 0, null, 1));
                _columnsSavingsTransaction.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsSavingsTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                _columnsSavingsTransaction.put("transaction_fee", new TableInfo.Column("transaction_fee", "REAL", true, 0, null, 1));
                _columnsSavingsTransaction.put("from_account_id", new TableInfo.Column("from_account_id", "INTEGER", true, 0, null, 1));
                _columnsSavingsTransaction.put("to_account_id", new TableInfo.Column("to_account_id", "INTEGER", true, 0, null, 1));
                _columnsSavingsTransaction.put("transaction_date", new TableInfo.Column("transaction_date", "INTEGER", true, 0, null, 1));
                _columnsSavingsTransaction.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                _columnsSavingsTransaction.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavingsTransaction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSavingsTransaction = new HashSet<TableInfo.Index>(1);
                // Non-unique index on plan_id, so one plan can have many transactions.
                _indicesSavingsTransaction.add(new TableInfo.Index("index_savings_transaction_plan_id", false, Arrays.asList("plan_id"), Arrays.asList("ASC")));
                final TableInfo _infoSavingsTransaction = new TableInfo("savings_transaction", _columnsSavingsTransaction, _foreignKeysSavingsTransaction, _indicesSavingsTransaction);
                final TableInfo _existingSavingsTransaction = TableInfo.read(db, "savings_transaction");
                if (!_infoSavingsTransaction.equals(_existingSavingsTransaction)) {
                    return new RoomOpenHelper.ValidationResult(false, "savings_transaction(com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity).\n"
                            + " Expected:\n" + _infoSavingsTransaction + "\n"
                            + " Found:\n" + _existingSavingsTransaction);
                }
                // This is reached only when all twelve tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3a2f7a1f88c0242ff0587b6a429ae7d3", "b318c4e133b1419ba524a0c1c06c7338");
        // The framework helper takes config.name as the file name; a null name gives an in-memory
        // database, under the platform's open-helper rules.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(_openCallback);
        // The factory picks the SQLite implementation; the callback set here is the RoomOpenHelper
        // built above, so every create, upgrade and open passes through the delegate.
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Empties all twelve tables but keeps the schema and the master row. getWritableDatabase opens
     * the file if it is not open yet, which runs the delegate's create or open steps first.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All twelve DELETE statements share one transaction, so a failure partway through
            // leaves every table as it was.
            super.beginTransaction();
            // DELETE FROM does not reset AUTOINCREMENT counters, so new rows keep receiving ids
            // above the highest id used before clearing.
            _db.execSQL("DELETE FROM `record`");
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `key_value`");
            _db.execSQL("DELETE FROM `currency`");
            _db.execSQL("DELETE FROM `exchange_rate`");
            _db.execSQL("DELETE FROM `main_currency`");
            _db.execSQL("DELETE FROM `asset_entity`");
            _db.execSQL("DELETE FROM `budget_entity`");
            _db.execSQL("DELETE FROM `webdav_account`");
            _db.execSQL("DELETE FROM `transfer`");
            _db.execSQL("DELETE FROM `savings_plan`");
            _db.execSQL("DELETE FROM `savings_transaction`");
            // Marks the transaction for commit; it is reached only if every delete succeeded,
            // otherwise endTransaction rolls back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failure, closing the transaction before the cleanup below.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log's pages into the main file; the
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still has
            // an outer transaction open, and the freed space is then not reclaimed by this call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room calls this while setting up the database; onOpen later binds the returned tracker to
     * the opened connection through internalInitInvalidationTracker.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these twelve tables are tracked for change notification, so a table created in a()
        // but left out here is not observed. Both maps are empty because there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record","category","key_value","currency","exchange_rate","main_currency","asset_entity","budget_entity","webdav_account","transfer","savings_plan","savings_transaction");
    }

    /**
     * Maps each of the twelve DAO interfaces to the type converter classes it needs; every list is
     * empty, so no converter has to be supplied for any DAO.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(MainCurrencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(CurrencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(TagDao.class, Collections.emptyList());
        _typeConvertersMap.put(KeyValueDao.class, Collections.emptyList());
        _typeConvertersMap.put(ExchangeRateDao.class, Collections.emptyList());
        _typeConvertersMap.put(AssetDao.class, Collections.emptyList());
        _typeConvertersMap.put(BudgetDao.class, Collections.emptyList());
        _typeConvertersMap.put(TransferDao.class, Collections.emptyList());
        _typeConvertersMap.put(SavingsPlanDao.class, Collections.emptyList());
        _typeConvertersMap.put(SavingsTransactionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are needed, so the returned set is empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No auto-migrations exist: moving from an older schema version relies on Migration objects
     * given in the configuration, and without a path Room fails the open unless destructive
     * fallback is enabled.
     */
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Returns the shared RecordDao, building a RecordDaoImpl bound to this database on the first
     * call and keeping it in assetDao.
     */
    @Override
    public RecordDao getAccountDao() {
        // Fast path without a lock: the volatile read sees either null or a fully constructed DAO.
        if (assetDao != null) {
            return assetDao;
        } else {
            // All twelve getters lock on this, so first-time creation of different DAOs waits on one
            // another. Once a field is set, later calls never take the lock.
            synchronized(this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the unlocked read and entering the block; without this check two
                // instances could be created and one of them replaced.
                if(assetDao == null) {
                    assetDao = new RecordDaoImpl(this);
                }
                return assetDao;
            }
        }
    }

    /**
     * Same double-checked pattern: returns the CategoryDao kept in recordDao, building a
     * CategoryDaoImpl only on the first call.
     */
    @Override
    public CategoryDao getRecordDao() {
        if (recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if(recordDao == null) {
                    recordDao = new CategoryDaoImpl(this);
                }
                return recordDao;
            }
        }
    }



    /**
     * Returns the ExchangeRateDao kept in exchangeRateDao; the instance built on first use is a
     * WebDavAccountDao.
     */
    @Override
    public ExchangeRateDao getExchangeRateDao() {
        if (exchangeRateDao != null) {
            return exchangeRateDao;
        } else {
            synchronized(this) {
                if(exchangeRateDao == null) {
                    exchangeRateDao = new WebDavAccountDao(this);
                }
                return exchangeRateDao;
            }
        }
    }

    /**
     * Returns the BudgetDao kept in mainCurrencyDao, building a BudgetDao_Impl only on the first
     * call.
     */
    @Override
    public BudgetDao getCurrencyDao() {
        if (mainCurrencyDao != null) {
            return mainCurrencyDao;
        } else {
            synchronized(this) {
                if(mainCurrencyDao == null) {
                    mainCurrencyDao = new BudgetDao_Impl(this);
                }
                return mainCurrencyDao;
            }
        }
    }

    /**
     * Returns the KeyValueDao kept in keyValueDao, building a KeyValueDaoImpl only on the first
     * call.
     */
    @Override
    public KeyValueDao getWebDavDao() {
        if (keyValueDao != null) {
            return keyValueDao;
        } else {
            synchronized(this) {
                if(keyValueDao == null) {
                    keyValueDao = new KeyValueDaoImpl(this);
                }
                return keyValueDao;
            }
        }
    }

    /**
     * Returns the MainCurrencyDao kept in categoryDao, building a MainCurrencyDaoImpl only on the
     * first call.
     */
    @Override
    public MainCurrencyDao getMainCurrencyDao() {
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized(this) {
                if(categoryDao == null) {
                    categoryDao = new MainCurrencyDaoImpl(this);
                }
                return categoryDao;
            }
        }
    }

    /**
     * Returns the CurrencyDao kept in currencyDao, building a CurrencyDaoImpl only on the first
     * call.
     */
    @Override
    public CurrencyDao getBudgetDao() {
        if (currencyDao != null) {
            return currencyDao;
        } else {
            synchronized(this) {
                if(currencyDao == null) {
                    currencyDao = new CurrencyDaoImpl(this);
                }
                return currencyDao;
            }
        }
    }

    /**
     * Returns the TagDao kept in budgetDao, building a TagDaoImpl only on the first call.
     */
    @Override
    public TagDao getTagDao() {
        if (budgetDao != null) {
            return budgetDao;
        } else {
            synchronized(this) {
                if(budgetDao == null) {
                    budgetDao = new TagDaoImpl(this);
                }
                return budgetDao;
            }
        }
    }

    /**
     * Returns the AssetDao kept in webdavDao, building an AssetDaoImpl only on the first call.
     */
    @Override
    public AssetDao getCategoryDao() {
        if (webdavDao != null) {
            return webdavDao;
        } else {
            synchronized(this) {
                if(webdavDao == null) {
                    webdavDao = new AssetDaoImpl(this);
                }
                return webdavDao;
            }
        }
    }

    /**
     * Returns the TransferDao for the schema 7 transfer table, building a TransferDaoImpl only on
     * the first call.
     */
    @Override
    public TransferDao transferDao() {
        if (transferDao != null) {
            return transferDao;
        } else {
            synchronized(this) {
                if(transferDao == null) {
                    transferDao = new TransferDaoImpl(this);
                }
                return transferDao;
            }
        }
    }

    /**
     * Returns the SavingsPlanDao, building a SavingsPlanDaoImpl only on the first call; later
     * calls return that same instance without locking.
     */
    @Override
    public SavingsPlanDao savingsPlanDao() {
        if (savingsPlanDao != null) {
            return savingsPlanDao;
        } else {
            synchronized(this) {
                if(savingsPlanDao == null) {
                    savingsPlanDao = new SavingsPlanDaoImpl(this);
                }
                return savingsPlanDao;
            }
        }
    }

    /**
     * Returns the SavingsTransactionDao, building a SavingsTransactionDaoImpl only on the first
     * call; like the other getters, it locks on this database object only while the field is still
     * null.
     */
    @Override
    public SavingsTransactionDao savingsTransactionDao() {
        if (savingsTransactionDao != null) {
            return savingsTransactionDao;
        } else {
            synchronized(this) {
                if(savingsTransactionDao == null) {
                    savingsTransactionDao = new SavingsTransactionDaoImpl(this);
                }
                return savingsTransactionDao;
            }
        }
    }
}
