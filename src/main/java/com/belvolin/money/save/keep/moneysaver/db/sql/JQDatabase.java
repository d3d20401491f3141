/*
 * Defines the app's Room database as a lazily built, process-wide singleton with a set of schema
 * migrations and a creation callback. When the database is first created, the callback seeds
 * default expense and income categories, then currencies and exchange rates parsed from the
 * bundled currency.json and exchangeRate.json assets. The version 1 to 2 migration creates the
 * currency tables and runs the same currency and rate seeding. Each seeder reads its assets first,
 * inserts everything inside one transaction, and commits even when a JSON parse error ends a loop
 * early. Callers reach the tables only through the abstract DAO accessors that Room implements.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql;

import android.app.Application;
import android.content.ContentValues;

import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.AssetDao;
import unnamed.BudgetDao;
import unnamed.CategoryDao;
import unnamed.CategoryNameEnMigration;
import unnamed.CreateTablesMigration;
import unnamed.ExchangeRateDao;
import unnamed.MainCurrencyDao;
import unnamed.Migration4To5;
import unnamed.Migration6To7;
import unnamed.RecordDao;
import unnamed.TagDao;
import unnamed.CurrencyDao;
import unnamed.KeyValueDao;
import unnamed.SavingsPlanDao;
import unnamed.SavingsTransactionDao;
import unnamed.TransferDao;

public abstract class JQDatabase extends RoomDatabase {
    /**
     * File name Room opens; changing it makes the app start from a new empty database, which
     * onCreate then seeds again.
     */
    private static final String DATABASE_NAME = "sql_belvolin";

    /**
     * Upgrades schema version 1 to 2: adds a currency code column to record, creates the currency,
     * exchange_rate and main_currency tables, and seeds the first two from the assets;
     * main_currency is left empty here.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Both asset strings are loaded up front, so the JSON parsing below works only on
            // these in-memory strings.
            String assetsJSON = AppContextHolder.readAsset("currency.json", AppContextHolder.context);
            String quotesJSON = AppContextHolder.readAsset("exchangeRate.json", AppContextHolder.context);
            db.beginTransactionNonExclusive();
            // SQLite requires a default when adding a NOT NULL column, so every existing record
            // row gets '' as its currency_cny.
            db.execSQL("ALTER TABLE record ADD COLUMN currency_cny TEXT NOT NULL DEFAULT ''");
            // The table-level UNIQUE ... ON CONFLICT IGNORE turns a second insert of the same
            // currency_cny into a silent no-op, so if the asset repeats a code, only its first row
            // is kept.
            db.execSQL("CREATE TABLE currency (currency_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,currency_cny TEXT NOT NULL,currency_symbol TEXT NOT NULL,currency_name TEXT NOT NULL,currency_cname TEXT NOT NULL,currency_rate REAL NOT NULL DEFAULT 1.0,UNIQUE (currency_cny) ON CONFLICT IGNORE)");
            // The index names follow Room's index_<table>_<column> pattern, and Room checks the
            // migrated schema against its entity definitions, so the names and columns here must
            // match them exactly.
            db.execSQL("CREATE UNIQUE INDEX index_currency_currency_cny on currency(currency_cny)");
            db.execSQL("CREATE TABLE exchange_rate (rate_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,rate_cny TEXT NOT NULL,rate_base TEXT NOT NULL,rate_amount REAL NOT NULL,UNIQUE (rate_cny) ON CONFLICT IGNORE)");
            db.execSQL("CREATE UNIQUE INDEX index_exchange_rate_rate_cny on exchange_rate(rate_cny)");
            db.execSQL("CREATE TABLE main_currency (main_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,main_cny TEXT NOT NULL,main_rate REAL NOT NULL DEFAULT 1.0,UNIQUE (main_cny) ON CONFLICT IGNORE)");
            db.execSQL("CREATE UNIQUE INDEX index_main_currency_main_cny on main_currency(main_cny)");
            try {
                // Expects an object whose data array holds entries with string fields c, s, n and
                // cn; a missing field throws JSONException, which ends the loop and leaves the
                // earlier rows inserted.
                JSONObject jsonObjectAll = new JSONObject(assetsJSON);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ContentValues currencyValues = new ContentValues(4);
                    currencyValues.put("currency_cny", jsonArray.getJSONObject(i).getString("c"));
                    currencyValues.put("currency_symbol", jsonArray.getJSONObject(i).getString("s"));
                    currencyValues.put("currency_name", jsonArray.getJSONObject(i).getString("n"));
                    currencyValues.put("currency_cname", jsonArray.getJSONObject(i).getString("cn"));
                    // Every seeded currency starts at rate 1.0, whatever the asset contains.
                    currencyValues.put("currency_rate", 1.0);
                    // Conflict algorithm 0 adds no OR clause to the INSERT, so the table's ON
                    // CONFLICT IGNORE rule decides what happens to duplicates.
                    db.insert("currency", 0, currencyValues);
                    String namecn = jsonArray.getJSONObject(i).getString("cn");
                }
            } catch (JSONException e) {
                // A malformed asset is only logged; the transaction below still commits the schema
                // changes and any rows inserted before the failure.
                e.printStackTrace();
            }
            try {
                JSONObject jsonObjectAll = new JSONObject(quotesJSON);
                // quotes maps each key to a numeric rate, and base names the currency those rates
                // are quoted against.
                String base = jsonObjectAll.getString("base");
                JSONObject rates = jsonObjectAll.getJSONObject("quotes");
                Iterator<String> it = rates.keys();
                while (it.hasNext()) {
                    String cny = it.next();// key
                    // With base USD and a key USDEUR holding 0.9, the stored row is rate_cny EUR,
                    // rate_base USD, rate_amount 0.9; a key shorter than base makes substring
                    // throw StringIndexOutOfBoundsException, which the JSONException handler does
                    // not catch.
                    ContentValues currencyValues = new ContentValues(4);
                    // quote keys are prefixed with the base currency code
                    currencyValues.put("rate_cny", cny.substring(base.length()));
                    currencyValues.put("rate_base", base);
                    currencyValues.put("rate_amount", rates.getDouble(cny));
                    db.insert("exchange_rate", 0, currencyValues);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // setTransactionSuccessful must come before endTransaction; without it, endTransaction
            // rolls back every statement above, including the table creation.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    };

    /**
     * volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees
     * the fully built object.
     */
    public static volatile JQDatabase instance;

    /**
     * Holder for one default category row; type uses 0 for expense and 1 for income, the same
     * values as CategoryEntity.TYPE_EXPENSE and TYPE_INCOME.
     */
    public static class CategorySeed {
        public String uniqueName;
        public String name = "";
        public String nameEn = "";
        public String icon = "";
        public int type;

        public CategorySeed(String uniqueName, String name, String nameEn, String icon) {
            this.uniqueName = uniqueName;
            this.name = name;
            this.nameEn = nameEn;
            this.icon = icon;
        }
    }

    /**
     * Sets type 0, marking the seed as an expense category.
     */
    public static CategorySeed createExpenseCategory(String uniqueName, String name, String nameEn, String icon) {
        CategorySeed categorySeed = new CategorySeed(uniqueName, name, nameEn, icon);
        categorySeed.type = 0;
        return categorySeed;
    }

    /**
     * Sets type 1, marking the seed as an income category.
     */
    public static CategorySeed createIncomeCategory(String uniqueName, String name, String nameEn, String icon) {
        CategorySeed categorySeed = new CategorySeed(uniqueName, name, nameEn, icon);
        categorySeed.type = 1;
        return categorySeed;
    }

    /**
     * Room calls onCreate only when it creates the database file for the first time, after
     * creating the tables; a database reached through migrations never gets these category seeds.
     */
    public static RoomDatabase.Callback sCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            Application context = AppContextHolder.context;

            ArrayList<CategorySeed> defaultCategorys = new ArrayList<>();

            // Sixteen expense seeds, each with a uniqueName key, a display name, an English name
            // and an icon key.
            defaultCategorys.add(createExpenseCategory("Other", "其他", "Other", "Other"));
            defaultCategorys.add(createExpenseCategory("CanYin", "餐饮", "Dining", "CanYin"));
            defaultCategorys.add(createExpenseCategory("JiaoTong", "交通", "Transit", "JiaoTong"));
            defaultCategorys.add(createExpenseCategory("GouWu", "购物", "Shopping", "GouWu"));
            defaultCategorys.add(createExpenseCategory("FuShi", "服饰", "Apparel", "FuShi"));
            defaultCategorys.add(createExpenseCategory("RiYongPin", "日用品", "Supplies", "RiYongPin"));
            defaultCategorys.add(createExpenseCategory("YuLe", "娱乐", "Entertain.", "YuLe"));
            defaultCategorys.add(createExpenseCategory("ShiCai", "食材", "Food", "ShiCai"));
            defaultCategorys.add(createExpenseCategory("LingShi", "零食", "Snacks", "LingShi"));
            defaultCategorys.add(createExpenseCategory("YanJiuCha", "烟酒茶", "Vices", "YanJiuCha"));
            defaultCategorys.add(createExpenseCategory("XueXi", "学习", "Study", "XueXi"));
            defaultCategorys.add(createExpenseCategory("YiLiao", "医疗", "Medical", "YiLiao"));
            defaultCategorys.add(createExpenseCategory("ZhuFang", "住房", "Housing", "ZhuFang"));
            defaultCategorys.add(createExpenseCategory("ShuiDianMei", "水电煤", "Utilities", "ShuiDianMei"));
            defaultCategorys.add(createExpenseCategory("TongXun", "通讯", "Telecom", "TongXun"));
            defaultCategorys.add(createExpenseCategory("RenQing", "人情往来", "Socializing", "RenQing"));

            // Nine income seeds; OtherIncome reuses the English name and icon of Other but has its
            // own uniqueName, so the two rows stay distinct.
            defaultCategorys.add(createIncomeCategory("OtherIncome", "其他", "Other", "Other"));
            defaultCategorys.add(createIncomeCategory("XinZi", "薪资", "Salary", "XinZi"));
            defaultCategorys.add(createIncomeCategory("JiangJin", "奖金", "Bonus", "JiangJin"));
            defaultCategorys.add(createIncomeCategory("JieRu", "借入", "Loans", "JieRu"));
            defaultCategorys.add(createIncomeCategory("ShouZhai", "收债", "Collected", "ShouZhai"));
            defaultCategorys.add(createIncomeCategory("LiXiShouRu", "利息收入", "Interest", "LixiShouRu"));
            defaultCategorys.add(createIncomeCategory("TouZiHuiShou", "投资回收", "Inv. Returns", "TouZiHuiShou"));
            defaultCategorys.add(createIncomeCategory("TouZiShouYi", "投资收益", "Inv. Profits", "TouZiShouYi"));
            defaultCategorys.add(createIncomeCategory("YiWaiSuoDe", "意外所得", "Windfall", "YiWaiSuoDe"));

            String assetsJSON = AppContextHolder.readAsset("currency.json", context);
            String quotesJSON = AppContextHolder.readAsset("exchangeRate.json", context);

            // All category, currency and rate inserts run in one transaction, so they commit
            // together at the end.
            db.beginTransactionNonExclusive();

            for (CategorySeed seedCategory : defaultCategorys) {
                ContentValues categoryValues = new ContentValues(4);
                categoryValues.put("category_unique_name", seedCategory.uniqueName);
                categoryValues.put("category_name", seedCategory.name);
                categoryValues.put("category_name_en", seedCategory.nameEn);
                categoryValues.put("category_icon", seedCategory.icon);
                categoryValues.put("category_type", seedCategory.type);
                // Every seed starts with order 0, account id 0 and sync status 0.
                categoryValues.put("category_order", 0);
                categoryValues.put("category_account_id", 0);
                categoryValues.put("category_sync_status", 0);
                db.insert("category", 0, categoryValues);
            }

            // Same currency seeding as in migration1To2, with the same handling of parse errors.
            try {
                JSONObject jsonObjectAll = new JSONObject(assetsJSON);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ContentValues currencyValues = new ContentValues(4);
                    currencyValues.put("currency_cny", jsonArray.getJSONObject(i).getString("c"));
                    currencyValues.put("currency_symbol", jsonArray.getJSONObject(i).getString("s"));
                    currencyValues.put("currency_name", jsonArray.getJSONObject(i).getString("n"));
                    currencyValues.put("currency_cname", jsonArray.getJSONObject(i).getString("cn"));
                    currencyValues.put("currency_rate", 1.0);
                    db.insert("currency", 0, currencyValues);
                    String namecn = jsonArray.getJSONObject(i).getString("cn");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same rate seeding as in migration1To2: for each quote key, the base prefix is
            // stripped to get the code.
            try {
                JSONObject jsonObjectAll = new JSONObject(quotesJSON);
                String base = jsonObjectAll.getString("base");
                JSONObject rates = jsonObjectAll.getJSONObject("quotes");
                Iterator<String> it = rates.keys();
                while (it.hasNext()) {
                    String cny = it.next();// key
                    ContentValues currencyValues = new ContentValues(4);
                    // quote keys are prefixed with the base currency code
                    currencyValues.put("rate_cny", cny.substring(base.length()));
                    currencyValues.put("rate_base", base);
                    currencyValues.put("rate_amount", rates.getDouble(cny));
                    db.insert("exchange_rate", 0, currencyValues);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Without this call, endTransaction would discard every seeded row.
            db.setTransactionSuccessful();
            db.endTransaction();
        }

        // Runs on every open and does nothing.
        @Override
        public void onOpen(SupportSQLiteDatabase sqLiteDatabase) {

        }
    };

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two databases. build() does
     * not open the file; Room runs the migrations or onCreate on first access, and both read
     * AppContextHolder.context, as the builder does.
     */
    public static JQDatabase getInstance() {
        if(instance == null) {
            synchronized (JQDatabase.class) {
                if(instance == null) {
                    RoomDatabase.Builder<JQDatabase> databaseBuilder = Room.databaseBuilder(AppContextHolder.context, JQDatabase.class, DATABASE_NAME);
                    // Room chains the registered migrations by their start and end versions to
                    // reach the current version from whatever version is stored on the device.
                    databaseBuilder.addMigrations(migration1To2);
                    databaseBuilder.addMigrations(new CreateTablesMigration(0));
                    databaseBuilder.addMigrations(new CategoryNameEnMigration());
                    databaseBuilder.addMigrations(new Migration4To5());
                    databaseBuilder.addMigrations(new CreateTablesMigration(1));
                    databaseBuilder.addMigrations(new Migration6To7());
                    databaseBuilder.addCallback(sCallback);
                    // multi-instance invalidation is only possible for a named database, as this one is
                    databaseBuilder.enableMultiInstanceInvalidation();
                    instance = databaseBuilder.build();
                }
            }
        }
        return instance;
    }

    /**
     * Room's generated subclass implements each abstract accessor below and returns a DAO of the
     * declared return type.
     */
    public abstract BudgetDao getCurrencyDao();

    public abstract AssetDao getCategoryDao();

    public abstract RecordDao getAccountDao();

    public abstract CategoryDao getRecordDao();

    public abstract TagDao getTagDao();

    public abstract CurrencyDao getBudgetDao();

    public abstract KeyValueDao getWebDavDao();

    public abstract MainCurrencyDao getMainCurrencyDao();

    public abstract ExchangeRateDao getExchangeRateDao();

    public abstract TransferDao transferDao();

    public abstract SavingsPlanDao savingsPlanDao();

    public abstract SavingsTransactionDao savingsTransactionDao();
}
