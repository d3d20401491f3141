/*
 * Checks the app's Room database through its DAOs and raw SQL. The first test covers what a newly
 * created database is seeded with. The second follows one record through the insert, date-range,
 * by-id, category-group and delete queries. The third writes a version-1 file by hand and checks
 * that it is upgraded to version 7 with its rows kept. Each test starts from TestDb.fresh(), which
 * closes and clears the JQDatabase singleton and builds it again. Every DAO call goes through
 * TestDb.io, which runs it on one background thread and blocks until it returns, because Room
 * refuses queries on the main thread.
 */
package com.belvolin.money.save.keep.moneysaver.db;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JQDatabaseTest {

    @Test
    public void freshDatabaseSeedsCategoriesCurrenciesAndRates() throws Exception {
        // fresh() closes any singleton an earlier test left open and builds the database again
        // against this test's Application.
        JQDatabase db = TestDb.fresh();
        List<CategoryModel> categories = io(() -> db.getRecordDao().getCategoryList());
        // Categories are counted by their type code, 0 for expense and 1 for income, the same
        // codes the record helper below passes. A category with any other type is counted in
        // neither total.
        int expense = 0;
        int income = 0;
        for (CategoryModel c : categories) {
            if (c.getType() == 0) expense++;
            if (c.getType() == 1) income++;
        }
        // The exact counts pin the seed lists. Adding or removing a seeded category means changing
        // these numbers.
        assertEquals(16, expense);
        assertEquals(9, income);

        // The currency list must come back with CNY at index 0, since both its code and its symbol
        // are read from the first entry.
        List<CurrencyEntity> currencies = io(() -> db.getBudgetDao().getAll());
        assertEquals(10, currencies.size());
        assertEquals("CNY", currencies.get(0).getCny());
        assertEquals("¥", currencies.get(0).getSymbol());
        // search matches on the currency name, and exactly one seeded currency answers to "Euro".
        assertEquals(1, io(() -> db.getBudgetDao().search("Euro")).size());

        // The rate is read with raw SQL on the open helper. The CNY row stores USD as its base and
        // 7.25 as its amount, the figure the editor test in RecordJobsTest multiplies by when it
        // converts dollars to yuan.
        Cursor rate = db.getOpenHelper().getReadableDatabase().query("SELECT rate_base, rate_amount FROM exchange_rate WHERE rate_cny = 'CNY'");
        assertTrue(rate.moveToFirst());
        assertEquals("USD", rate.getString(0));
        assertEquals(7.25, rate.getDouble(1), 1e-9);
        // Cursors from the open helper stay open until closed, so each one is closed after
        // reading.
        rate.close();
    }

    @Test
    public void recordIsReadByHomeAndStatisticsQueriesAndDeleted() throws Exception {
        JQDatabase db = TestDb.fresh();
        // day is a fixed instant in milliseconds. The salary is 3,600,000 ms (one hour) later, so
        // both records fall inside the window from day - 1 to day + 86,400,000 (one day) used
        // below.
        long day = 1_700_000_000_000L;
        RecordEntity lunch = record("CanYin", 0, 25.5, day, "lunch");
        RecordEntity salary = record("XinZi", 1, 1000, day + 3_600_000L, "salary");
        // insertRecord returns the new row id, which is kept to read the record back and later to
        // delete it.
        long lunchId = io(() -> db.getAccountDao().insertRecord(lunch));
        io(() -> db.getAccountDao().insertRecord(salary));

        // With 15 and 0 as the last arguments, both records of the window come back in a single
        // call.
        List<Record> inRange = io(() -> db.getAccountDao().getRecordsInRange(day - 1, day + 86_400_000L, 15, 0));
        assertEquals(2, inRange.size());
        Record readLunch = io(() -> db.getAccountDao().getRecordById(lunchId));
        assertEquals("lunch", readLunch.getDesc());
        assertEquals(25.5, readLunch.getAmount(), 1e-9);

        // Only the type-0 lunch forms an expense group, so the type-1 salary in XinZi is left out
        // and a single CanYin group remains.
        List<RecordCategoryGroup> groups = io(() -> db.getAccountDao().getExpenseCategoryGroups(day - 1, day + 86_400_000L));
        assertEquals(1, groups.size());
        assertEquals("CanYin", groups.get(0).getUniqueName());

        // The entity was built without an id. It is given the id returned at insert so that the
        // delete targets the stored row.
        lunch.setId(lunchId);
        // io takes a Callable, so the void DAO call is wrapped and returns null.
        io(() -> {
            db.getAccountDao().deleteRecord(lunch);
            return null;
        });
        List<Record> left = io(() -> db.getAccountDao().getAllRecords());
        assertEquals(1, left.size());
        assertEquals("salary", left.get(0).getDesc());
    }

    @Test
    public void versionOneDatabaseMigratesToTheCurrentVersion() throws Exception {
        // A first open creates the database. Clearing instance after closing it keeps the next
        // fresh() from closing the same object a second time.
        TestDb.fresh().close();
        JQDatabase.instance = null;
        File file = RuntimeEnvironment.getApplication().getDatabasePath("sql_belvolin");
        // openOrCreateDatabase cannot create a file in a missing directory, so the parent
        // directory is made after the old file is deleted.
        RuntimeEnvironment.getApplication().deleteDatabase("sql_belvolin");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // A version-1 database written by hand. It has only the record, category and key_value
        // tables with their indexes, and record lacks the currency_cny and account_rate columns
        // the current schema reads.
        v1.execSQL("CREATE TABLE `record` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_account_id` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `record_amount` REAL NOT NULL, `record_category_unique_name` TEXT, `record_desc` TEXT NOT NULL, `record_sync_id` TEXT NOT NULL, `record_sync_status` INTEGER NOT NULL, `record_delete` INTEGER NOT NULL, `record_type` INTEGER NOT NULL)");
        v1.execSQL("CREATE UNIQUE INDEX `index_record_record_sync_id` ON `record` (`record_sync_id`)");
        v1.execSQL("CREATE TABLE `category` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_unique_name` TEXT NOT NULL, `category_name` TEXT, `category_icon` TEXT NOT NULL, `category_order` INTEGER NOT NULL, `category_type` INTEGER NOT NULL, `category_account_id` INTEGER NOT NULL, `category_sync_status` INTEGER NOT NULL)");
        v1.execSQL("CREATE UNIQUE INDEX `index_category_category_unique_name` ON `category` (`category_unique_name`)");
        v1.execSQL("CREATE TABLE `key_value` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        v1.execSQL("CREATE INDEX `index_key_value_key` ON `key_value` (`key`)");
        // One category and one record that refers to it, so the test can check that rows survive
        // the upgrade.
        v1.execSQL("INSERT INTO category (category_unique_name, category_name, category_icon, category_order, category_type, category_account_id, category_sync_status) VALUES ('CanYin', '餐饮', 'CanYin', 0, 0, 0, 0)");
        v1.execSQL("INSERT INTO record (record_account_id, record_time, record_amount, record_category_unique_name, record_desc, record_sync_id, record_sync_status, record_delete, record_type) VALUES (0, 1700000000000, 12.0, 'CanYin', 'old', 'sync-1', 0, 0, 0)");
        // setVersion writes SQLite's user_version. Room reads it on the next open and runs the
        // migrations from 1 up to the current version.
        v1.setVersion(1);
        v1.close();

        JQDatabase db = TestDb.fresh();
        List<Record> records = io(() -> db.getAccountDao().getAllRecords());
        assertEquals(1, records.size());
        assertEquals("old", records.get(0).getDesc());
        // The migration added currency_cny and account_rate to the old row, with an empty code and
        // a rate of 1.0.
        Cursor code = db.getOpenHelper().getReadableDatabase().query("SELECT currency_cny, account_rate FROM record");
        assertTrue(code.moveToFirst());
        assertEquals("", code.getString(0));
        assertEquals(1.0, code.getDouble(1), 1e-9);
        code.close();
        // During the upgrade the currency table was created and seeded with the same ten entries a
        // new database gets.
        assertEquals(10, io(() -> db.getBudgetDao().getAll()).size());
        assertEquals(7, db.getOpenHelper().getReadableDatabase().getVersion());
        List<String> tables = new ArrayList<>();
        Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'");
        while (c.moveToNext()) tables.add(c.getString(0));
        c.close();
        // The table list is the failure message, so a missing table shows what does exist.
        assertTrue(tables.toString(), tables.containsAll(List.of("currency", "exchange_rate", "main_currency", "webdav_account", "asset_entity", "budget_entity")));
        // The hand-inserted CanYin category survives the upgrade and is the first one listed.
        assertEquals("CanYin", io(() -> db.getRecordDao().getCategoryList()).get(0).getUniqueName());
    }

    /**
     * Builds an unsaved CNY record at rate 1.0. The sync id joins the note and the time, so each
     * record in a test gets its own id; the version-1 schema above keeps record_sync_id unique.
     */
    private static RecordEntity record(String category, int type, double amount, long time, String desc) {
        RecordEntity e = new RecordEntity();
        e.setCategoryUniqueName(category);
        e.setType(type);
        e.setAmount(amount);
        e.setTime(time);
        e.setCreate_time(time);
        e.setDesc(desc);
        e.setSyncId(desc + time);
        e.setCurrencyCny("CNY");
        e.setAccount_rate(1.0);
        return e;
    }
}
