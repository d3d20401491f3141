package com.belvolin.money.save.keep.moneysaver.db.sql;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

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
import unnamed.DBUtil;
import unnamed.ExchangeRateDao;
import unnamed.KeyValueDao;
import unnamed.KeyValueDaoImpl;
import unnamed.MainCurrencyDao;
import unnamed.MainCurrencyDaoImpl;
import unnamed.RecordDao;
import unnamed.RecordDaoImpl;
import unnamed.Segment;
import unnamed.SqliteDatabase;
import unnamed.SqliteOpenHelper;
import unnamed.TableSchema;
import unnamed.TagDao;
import unnamed.TagDaoImpl;
import unnamed.WebDavAccountDao;

/**
 * Creates, drops and validates nine tables at schema version 6, and builds one DAO of each type on
 * first request. The fields below hold the DAO types they are declared with, whatever their names
 * say.
 */
public final class JQDatabase_Impl extends JQDatabase {
    /**
     * Holds the RecordDao built by getAccountDao, and stays null until the first call.
     */
    public volatile RecordDao assetDao;

    /**
     * Holds the CategoryDao built by getRecordDao.
     */
    public volatile CategoryDao recordDao;

    /**
     * Filled by getExchangeRateDao with a WebDavAccountDao.
     */
    public volatile ExchangeRateDao exchangeRateDao;

    /**
     * Holds the BudgetDao built by getCurrencyDao.
     */
    public volatile BudgetDao mainCurrencyDao;

    /**
     * Holds the KeyValueDao built by getWebDavDao.
     */
    public volatile KeyValueDao keyValueDao;

    /**
     * Holds the MainCurrencyDao built by getMainCurrencyDao.
     */
    public volatile MainCurrencyDao categoryDao;

    /**
     * Holds the CurrencyDao built by getBudgetDao.
     */
    public volatile CurrencyDao currencyDao;

    /**
     * Holds the TagDao built by getTagDao.
     */
    public volatile TagDao budgetDao;

    /**
     * Holds the AssetDao built by getCategoryDao.
     */
    public volatile AssetDao webdavDao;

    @Override
    public SqliteOpenHelper e(DatabaseConfiguration config) {
        // Delegate(6) carries schema version 6. a(), b() and g() each hard-code the same nine
        // tables, so adding or renaming a table means editing all three plus the name list passed
        // to InvalidationTracker in d().
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void a(final SqliteDatabase db) {
                // With AUTOINCREMENT, SQLite never hands out the id of a deleted row again, so
                // record_id values only grow.
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `record` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_account_id` INTEGER NOT NULL, `account_cny` TEXT, `account_uuid` TEXT, `account_amount` REAL NOT NULL, `account_rate` REAL NOT NULL, `record_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `record_amount` REAL NOT NULL, `record_category_unique_name` TEXT, `record_desc` TEXT NOT NULL, `record_sync_id` TEXT NOT NULL, `record_sync_status` INTEGER NOT NULL, `record_delete` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `currency_cny` TEXT NOT NULL)");
                // A second record with an existing record_sync_id fails this unique index. The
                // same holds for category_unique_name, currency_cny, rate_cny, main_cny and the
                // uuid columns of asset_entity and budget_entity.
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_record_record_sync_id` ON `record` (`record_sync_id`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_unique_name` TEXT NOT NULL, `category_name` TEXT, `category_name_en` TEXT, `category_icon` TEXT NOT NULL, `category_order` INTEGER NOT NULL, `category_type` INTEGER NOT NULL, `category_account_id` INTEGER NOT NULL, `category_sync_status` INTEGER NOT NULL)");
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_category_unique_name` ON `category` (`category_unique_name`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `key_value` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // This index is created without UNIQUE, and g() expects it with unique set to
                // false, so change both together.
                db.execSQLNoArgs("CREATE INDEX IF NOT EXISTS `index_key_value_key` ON `key_value` (`key`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `currency` (`currency_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currency_cny` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `currency_name` TEXT NOT NULL, `currency_cname` TEXT NOT NULL, `currency_rate` REAL NOT NULL)");
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_currency_cny` ON `currency` (`currency_cny`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `exchange_rate` (`rate_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rate_cny` TEXT NOT NULL, `rate_base` TEXT NOT NULL, `rate_amount` REAL NOT NULL)");
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_exchange_rate_rate_cny` ON `exchange_rate` (`rate_cny`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `main_currency` (`main_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `main_cny` TEXT NOT NULL, `main_rate` REAL NOT NULL)");
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_main_currency_main_cny` ON `main_currency` (`main_cny`)");
                // Column names are backtick-quoted because some of them, such as `desc` and
                // `delete`, are SQL keywords and would not parse bare.
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `asset_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL, `repayment_day` INTEGER NOT NULL, `statement_day` INTEGER NOT NULL, `account_name` TEXT NOT NULL, `desc` TEXT NOT NULL, `icon` TEXT NOT NULL, `syncId` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `cny` TEXT NOT NULL, `last4` TEXT NOT NULL, `delete` TEXT NOT NULL, `type` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `color` INTEGER NOT NULL, `amount` REAL NOT NULL, `debtAmount` REAL NOT NULL, `creditAmount` REAL NOT NULL, `inTotal` INTEGER NOT NULL, `isHide` INTEGER NOT NULL)");
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_entity_uuid` ON `asset_entity` (`uuid`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `budget_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL, `bookUUId` TEXT NOT NULL, `amount` REAL NOT NULL, `type` TEXT NOT NULL, `categoryUniqueName` TEXT, `desc` TEXT NOT NULL, `delete` TEXT NOT NULL, `uuid` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `cny` TEXT NOT NULL)");
                db.execSQLNoArgs("CREATE UNIQUE INDEX IF NOT EXISTS `index_budget_entity_uuid` ON `budget_entity` (`uuid`)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS `webdav_account` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `account` TEXT NOT NULL, `psw` TEXT NOT NULL)");
                db.execSQLNoArgs("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same literal passed as the first hash to
                // RoomOpenHelper below, so change both together or neither. INSERT OR REPLACE on
                // the fixed id 42 keeps exactly one row, so running a() again overwrites that row
                // instead of adding a second.
                db.execSQLNoArgs("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2f7a1f88c0242ff0587b6a429ae7d3')");
            }

            @Override
            public void b(final SqliteDatabase db) {
                // No table declares a FOREIGN KEY, so the order of these drops does not matter.
                db.execSQLNoArgs("DROP TABLE IF EXISTS `record`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `category`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `key_value`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `currency`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `exchange_rate`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `main_currency`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `asset_entity`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `budget_entity`");
                db.execSQLNoArgs("DROP TABLE IF EXISTS `webdav_account`");
                // This loop runs only after every table is dropped. A null entry in g throws
                // NullPointerException at that point, with the tables already gone.
                final List<?> _callbacks = JQDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // only checks that each registered callback is present
                        Objects.requireNonNull(JQDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(final SqliteDatabase db) {
                final List<?> _callbacks = JQDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        JQDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public void d(final SqliteDatabase db) {
                // a is set before n and the entries of g run, so anything they reach that reads a
                // sees this database.
                JQDatabase_Impl.this.a = db;
                JQDatabase_Impl.this.n(db);
                final List<?> _callbacks = JQDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        JQDatabase_Impl.this.g.get(_i).b(db);
                    }
                }
            }

            @Override
            public void e(final SqliteDatabase db) {
            }

            @Override
            public void f(final SqliteDatabase db) {
                DBUtil.a(db);
            }

            // Each table's expected columns and indices are compared with what TableSchema.read
            // finds. The first table that differs returns false with both shapes in the message,
            // and the tables after it are not checked. Every CREATE in a() must be mirrored here,
            // or a freshly created database fails its own check.
            @Override
            public RoomOpenHelper.ValidationResult g(final SqliteDatabase db) {
                final HashMap<String, TableSchema.Column> _columnsRecord = new HashMap<String, TableSchema.Column>(16);
                // The third argument follows NOT NULL in the CREATE statement, and the fourth is 1
                // only on the primary key column. account_cny, account_uuid and
                // record_category_unique_name are nullable in the CREATE, so they pass false here.
                _columnsRecord.put("record_id", new TableSchema.Column("record_id", "INTEGER", true, 1, null, 1));
                _columnsRecord.put("record_account_id", new TableSchema.Column("record_account_id", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("account_cny", new TableSchema.Column("account_cny", "TEXT", false, 0, null, 1));
                _columnsRecord.put("account_uuid", new TableSchema.Column("account_uuid", "TEXT", false, 0, null, 1));
                _columnsRecord.put("account_amount", new TableSchema.Column("account_amount", "REAL", true, 0, null, 1));
                _columnsRecord.put("account_rate", new TableSchema.Column("account_rate", "REAL", true, 0, null, 1));
                _columnsRecord.put("record_time", new TableSchema.Column("record_time", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("create_time", new TableSchema.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("record_amount", new TableSchema.Column("record_amount", "REAL", true, 0, null, 1));
                _columnsRecord.put("record_category_unique_name", new TableSchema.Column("record_category_unique_name", "TEXT", false, 0, null, 1));
                _columnsRecord.put("record_desc", new TableSchema.Column("record_desc", "TEXT", true, 0, null, 1));
                _columnsRecord.put("record_sync_id", new TableSchema.Column("record_sync_id", "TEXT", true, 0, null, 1));
                _columnsRecord.put("record_sync_status", new TableSchema.Column("record_sync_status", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("record_delete", new TableSchema.Column("record_delete", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("record_type", new TableSchema.Column("record_type", "INTEGER", true, 0, null, 1));
                _columnsRecord.put("currency_cny", new TableSchema.Column("currency_cny", "TEXT", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysRecord = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesRecord = new HashSet<TableSchema.Index>(1);
                _indicesRecord.add(new TableSchema.Index("index_record_record_sync_id", true, Arrays.asList("record_sync_id"), Arrays.asList("ASC")));
                final TableSchema _infoRecord = new TableSchema("record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
                final TableSchema _existingRecord = TableSchema.read(db, "record");
                if (!_infoRecord.equals(_existingRecord)) {
                    // The message names the table and its entity class, then prints the expected
                    // and the found shape.
                    return new RoomOpenHelper.ValidationResult(false, "record(com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity).\n"
                            + " Expected:\n" + _infoRecord + "\n"
                            + " Found:\n" + _existingRecord);
                }
                final HashMap<String, TableSchema.Column> _columnsCategory = new HashMap<String, TableSchema.Column>(9);
                _columnsCategory.put("category_id", new TableSchema.Column("category_id", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("category_unique_name", new TableSchema.Column("category_unique_name", "TEXT", true, 0, null, 1));
                _columnsCategory.put("category_name", new TableSchema.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsCategory.put("category_name_en", new TableSchema.Column("category_name_en", "TEXT", false, 0, null, 1));
                _columnsCategory.put("category_icon", new TableSchema.Column("category_icon", "TEXT", true, 0, null, 1));
                _columnsCategory.put("category_order", new TableSchema.Column("category_order", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("category_type", new TableSchema.Column("category_type", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("category_account_id", new TableSchema.Column("category_account_id", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("category_sync_status", new TableSchema.Column("category_sync_status", "INTEGER", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysCategory = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesCategory = new HashSet<TableSchema.Index>(1);
                _indicesCategory.add(new TableSchema.Index("index_category_category_unique_name", true, Arrays.asList("category_unique_name"), Arrays.asList("ASC")));
                final TableSchema _infoCategory = new TableSchema("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableSchema _existingCategory = TableSchema.read(db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableSchema.Column> _columnsKeyValue = new HashMap<String, TableSchema.Column>(2);
                _columnsKeyValue.put("key", new TableSchema.Column("key", "TEXT", true, 1, null, 1));
                _columnsKeyValue.put("value", new TableSchema.Column("value", "TEXT", false, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysKeyValue = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesKeyValue = new HashSet<TableSchema.Index>(1);
                _indicesKeyValue.add(new TableSchema.Index("index_key_value_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
                final TableSchema _infoKeyValue = new TableSchema("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
                final TableSchema _existingKeyValue = TableSchema.read(db, "key_value");
                if (!_infoKeyValue.equals(_existingKeyValue)) {
                    return new RoomOpenHelper.ValidationResult(false, "key_value(com.belvolin.money.save.keep.moneysaver.db.sql.entity.KeyValue).\n"
                            + " Expected:\n" + _infoKeyValue + "\n"
                            + " Found:\n" + _existingKeyValue);
                }
                final HashMap<String, TableSchema.Column> _columnsCurrency = new HashMap<String, TableSchema.Column>(6);
                _columnsCurrency.put("currency_id", new TableSchema.Column("currency_id", "INTEGER", true, 1, null, 1));
                _columnsCurrency.put("currency_cny", new TableSchema.Column("currency_cny", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_symbol", new TableSchema.Column("currency_symbol", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_name", new TableSchema.Column("currency_name", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_cname", new TableSchema.Column("currency_cname", "TEXT", true, 0, null, 1));
                _columnsCurrency.put("currency_rate", new TableSchema.Column("currency_rate", "REAL", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysCurrency = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesCurrency = new HashSet<TableSchema.Index>(1);
                _indicesCurrency.add(new TableSchema.Index("index_currency_currency_cny", true, Arrays.asList("currency_cny"), Arrays.asList("ASC")));
                final TableSchema _infoCurrency = new TableSchema("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
                final TableSchema _existingCurrency = TableSchema.read(db, "currency");
                if (!_infoCurrency.equals(_existingCurrency)) {
                    return new RoomOpenHelper.ValidationResult(false, "currency(com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity).\n"
                            + " Expected:\n" + _infoCurrency + "\n"
                            + " Found:\n" + _existingCurrency);
                }
                final HashMap<String, TableSchema.Column> _columnsExchangeRate = new HashMap<String, TableSchema.Column>(4);
                _columnsExchangeRate.put("rate_id", new TableSchema.Column("rate_id", "INTEGER", true, 1, null, 1));
                _columnsExchangeRate.put("rate_cny", new TableSchema.Column("rate_cny", "TEXT", true, 0, null, 1));
                _columnsExchangeRate.put("rate_base", new TableSchema.Column("rate_base", "TEXT", true, 0, null, 1));
                _columnsExchangeRate.put("rate_amount", new TableSchema.Column("rate_amount", "REAL", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesExchangeRate = new HashSet<TableSchema.Index>(1);
                _indicesExchangeRate.add(new TableSchema.Index("index_exchange_rate_rate_cny", true, Arrays.asList("rate_cny"), Arrays.asList("ASC")));
                final TableSchema _infoExchangeRate = new TableSchema("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
                final TableSchema _existingExchangeRate = TableSchema.read(db, "exchange_rate");
                if (!_infoExchangeRate.equals(_existingExchangeRate)) {
                    return new RoomOpenHelper.ValidationResult(false, "exchange_rate(com.belvolin.money.save.keep.moneysaver.db.sql.entity.ExchangeRateEntity).\n"
                            + " Expected:\n" + _infoExchangeRate + "\n"
                            + " Found:\n" + _existingExchangeRate);
                }
                final HashMap<String, TableSchema.Column> _columnsMainCurrency = new HashMap<String, TableSchema.Column>(3);
                _columnsMainCurrency.put("main_id", new TableSchema.Column("main_id", "INTEGER", true, 1, null, 1));
                _columnsMainCurrency.put("main_cny", new TableSchema.Column("main_cny", "TEXT", true, 0, null, 1));
                _columnsMainCurrency.put("main_rate", new TableSchema.Column("main_rate", "REAL", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysMainCurrency = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesMainCurrency = new HashSet<TableSchema.Index>(1);
                _indicesMainCurrency.add(new TableSchema.Index("index_main_currency_main_cny", true, Arrays.asList("main_cny"), Arrays.asList("ASC")));
                final TableSchema _infoMainCurrency = new TableSchema("main_currency", _columnsMainCurrency, _foreignKeysMainCurrency, _indicesMainCurrency);
                final TableSchema _existingMainCurrency = TableSchema.read(db, "main_currency");
                if (!_infoMainCurrency.equals(_existingMainCurrency)) {
                    return new RoomOpenHelper.ValidationResult(false, "main_currency(com.belvolin.money.save.keep.moneysaver.db.sql.entity.MainCurrencyEntity).\n"
                            + " Expected:\n" + _infoMainCurrency + "\n"
                            + " Found:\n" + _existingMainCurrency);
                }
                final HashMap<String, TableSchema.Column> _columnsAssetEntity = new HashMap<String, TableSchema.Column>(21);
                _columnsAssetEntity.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssetEntity.put("create_time", new TableSchema.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("edit_time", new TableSchema.Column("edit_time", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("repayment_day", new TableSchema.Column("repayment_day", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("statement_day", new TableSchema.Column("statement_day", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("account_name", new TableSchema.Column("account_name", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("desc", new TableSchema.Column("desc", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("icon", new TableSchema.Column("icon", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("syncId", new TableSchema.Column("syncId", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("syncStatus", new TableSchema.Column("syncStatus", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("cny", new TableSchema.Column("cny", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("last4", new TableSchema.Column("last4", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("delete", new TableSchema.Column("delete", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("type", new TableSchema.Column("type", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("uuid", new TableSchema.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsAssetEntity.put("color", new TableSchema.Column("color", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("amount", new TableSchema.Column("amount", "REAL", true, 0, null, 1));
                _columnsAssetEntity.put("debtAmount", new TableSchema.Column("debtAmount", "REAL", true, 0, null, 1));
                _columnsAssetEntity.put("creditAmount", new TableSchema.Column("creditAmount", "REAL", true, 0, null, 1));
                _columnsAssetEntity.put("inTotal", new TableSchema.Column("inTotal", "INTEGER", true, 0, null, 1));
                _columnsAssetEntity.put("isHide", new TableSchema.Column("isHide", "INTEGER", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysAssetEntity = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesAssetEntity = new HashSet<TableSchema.Index>(1);
                _indicesAssetEntity.add(new TableSchema.Index("index_asset_entity_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableSchema _infoAssetEntity = new TableSchema("asset_entity", _columnsAssetEntity, _foreignKeysAssetEntity, _indicesAssetEntity);
                final TableSchema _existingAssetEntity = TableSchema.read(db, "asset_entity");
                if (!_infoAssetEntity.equals(_existingAssetEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_entity(com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity).\n"
                            + " Expected:\n" + _infoAssetEntity + "\n"
                            + " Found:\n" + _existingAssetEntity);
                }
                final HashMap<String, TableSchema.Column> _columnsBudgetEntity = new HashMap<String, TableSchema.Column>(15);
                _columnsBudgetEntity.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBudgetEntity.put("create_time", new TableSchema.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("edit_time", new TableSchema.Column("edit_time", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("bookUUId", new TableSchema.Column("bookUUId", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("amount", new TableSchema.Column("amount", "REAL", true, 0, null, 1));
                _columnsBudgetEntity.put("type", new TableSchema.Column("type", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("categoryUniqueName", new TableSchema.Column("categoryUniqueName", "TEXT", false, 0, null, 1));
                _columnsBudgetEntity.put("desc", new TableSchema.Column("desc", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("delete", new TableSchema.Column("delete", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("uuid", new TableSchema.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsBudgetEntity.put("startDate", new TableSchema.Column("startDate", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("endDate", new TableSchema.Column("endDate", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("isHide", new TableSchema.Column("isHide", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("isRepeat", new TableSchema.Column("isRepeat", "INTEGER", true, 0, null, 1));
                _columnsBudgetEntity.put("cny", new TableSchema.Column("cny", "TEXT", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysBudgetEntity = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesBudgetEntity = new HashSet<TableSchema.Index>(1);
                _indicesBudgetEntity.add(new TableSchema.Index("index_budget_entity_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableSchema _infoBudgetEntity = new TableSchema("budget_entity", _columnsBudgetEntity, _foreignKeysBudgetEntity, _indicesBudgetEntity);
                final TableSchema _existingBudgetEntity = TableSchema.read(db, "budget_entity");
                if (!_infoBudgetEntity.equals(_existingBudgetEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "budget_entity(com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity).\n"
                            + " Expected:\n" + _infoBudgetEntity + "\n"
                            + " Found:\n" + _existingBudgetEntity);
                }
                final HashMap<String, TableSchema.Column> _columnsWebdavAccount = new HashMap<String, TableSchema.Column>(4);
                _columnsWebdavAccount.put("_id", new TableSchema.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsWebdavAccount.put("url", new TableSchema.Column("url", "TEXT", true, 0, null, 1));
                _columnsWebdavAccount.put("account", new TableSchema.Column("account", "TEXT", true, 0, null, 1));
                _columnsWebdavAccount.put("psw", new TableSchema.Column("psw", "TEXT", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysWebdavAccount = new HashSet<TableSchema.ForeignKey>(0);
                // The set is empty because a() creates no index on webdav_account.
                final HashSet<TableSchema.Index> _indicesWebdavAccount = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoWebdavAccount = new TableSchema("webdav_account", _columnsWebdavAccount, _foreignKeysWebdavAccount, _indicesWebdavAccount);
                final TableSchema _existingWebdavAccount = TableSchema.read(db, "webdav_account");
                if (!_infoWebdavAccount.equals(_existingWebdavAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "webdav_account(com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity).\n"
                            + " Expected:\n" + _infoWebdavAccount + "\n"
                            + " Found:\n" + _existingWebdavAccount);
                }
                // This is reached only when all nine tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3a2f7a1f88c0242ff0587b6a429ae7d3", "b318c4e133b1419ba524a0c1c06c7338");
        // The helper is built from config with _openCallback as its callback, so every open of
        // this database runs through the delegate above.
        final SqliteOpenHelper.Configuration.Builder builder = SqliteOpenHelper.Configuration.builder(config.a);
        builder.name = config.b;
        builder.callback(_openCallback);
        return config.c.create(builder.build());
    }

    @Override
    public InvalidationTracker d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these nine tables are tracked for change notification, so a table created in a()
        // but left out here is not observed. Both maps are empty because there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record","category","key_value","currency","exchange_rate","main_currency","asset_entity","budget_entity","webdav_account");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> j() {
        // Each listed DAO needs no type converters, so each maps to an empty list.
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
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> i() {
        // There are no auto-migration specs, and each call returns a new empty set.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Segment> f(
            final Map<Class<Object>, Object> autoMigrationSpecs) {
        // There are no auto migrations. Arrays.asList over an empty array gives a fixed-size list,
        // so a caller that adds to it gets UnsupportedOperationException.
        final List<Segment> _autoMigrations = Arrays.asList(new Segment[0]);
        return _autoMigrations;
    }

    @Override
    public RecordDao getAccountDao() {
        // This is double-checked lazy creation. The volatile read skips the lock once the field is
        // set. The second null check under the lock stops two threads that both saw null from
        // building two instances. Without volatile, a thread could see the reference before the
        // object is fully built.
        if (assetDao != null) {
            return assetDao;
        } else {
            // All nine getters lock on this, so first-time creation of different DAOs waits on one
            // another. Once a field is set, later calls never take the lock.
            synchronized(this) {
                if(assetDao == null) {
                    assetDao = new RecordDaoImpl(this);
                }
                return assetDao;
            }
        }
    }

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
}
