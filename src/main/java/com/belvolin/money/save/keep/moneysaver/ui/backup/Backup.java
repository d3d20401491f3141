/*
 * Moves the app's data between the database and a BackupModel. readData gathers assets, records,
 * categories and budgets plus metadata, reading budgets through a raw query column by column.
 * restore does the reverse inside one transaction, clearing each table before inserting the
 * model's rows. backupToJsonFileSync chains readData with BackupQ's file writing and reports
 * READING, WRITING and then DONE or a failure to the listener.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Build;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ApiError;
import unnamed.LoadCallback;
import unnamed.ResponseError;

/**
 * Reads the whole database into a BackupModel, writes it as an encrypted backup file, and puts a
 * BackupModel back into the database.
 */
public final class Backup {

    /**
     * Private, so the class is used only through its static methods.
     */
    private Backup() {
    }

    /**
     * All assets, records, categories and budgets, with metadata naming this device, the app
     * version, the time and the number of records.
     */
    public static BackupModel readData() {
        JQDatabase db = JQDatabase.getInstance();
        BackupModel model = new BackupModel();
        // Records are read first so their count can go into the metadata.
        List<Record> records = db.getAccountDao().getAllRecords();
        model.setAssetList(db.getCategoryDao().getAllAssets());
        model.setExpenseList(records);
        model.setCategoryList(db.getRecordDao().getCategoryList());
        model.setBudgetList(readBudgets(db));
        // A null record list counts as 0; otherwise the int size widens to the long that
        // createMetadata takes.
        model.setMetadata(createMetadata(records == null ? 0 : records.size()));
        return model;
    }

    /**
     * Falls back to an empty version name and code 0 when there is no app context or the package
     * lookup throws.
     */
    private static BackupModelMetadata createMetadata(long recordCount) {
        BackupModelMetadata metadata = new BackupModelMetadata();
        Context context = AppContextHolder.getAppContext();
        String versionName = "";
        int versionCode = 0;
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
                versionCode = info.versionCode;
            } catch (Exception e) {
                // An unknown version leaves the empty name and code 0.
            }
        }
        metadata.setClientVersion(versionName);
        metadata.setClientVersionCode(versionCode);
        // Joins manufacturer and model with a single space.
        metadata.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL);
        // Epoch milliseconds taken while reading the data, before the file is written.
        metadata.setBackupDate(System.currentTimeMillis());
        metadata.setExpenseNumber(recordCount);
        return metadata;
    }

    /**
     * Fills each BudgetEntity by column name, so the column order does not matter, but a missing
     * column makes getColumnIndexOrThrow throw IllegalArgumentException, which reaches readData's
     * caller.
     */
    private static List<BudgetEntity> readBudgets(JQDatabase db) {
        List<BudgetEntity> budgets = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws midway.
        try (Cursor cursor = db.query("SELECT * FROM `budget_entity`", null)) {
            while (cursor.moveToNext()) {
                BudgetEntity budget = new BudgetEntity();
                budget.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                budget.setCreate_time(cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
                budget.setEdit_time(cursor.getLong(cursor.getColumnIndexOrThrow("edit_time")));
                budget.setBookUUId(text(cursor, "bookUUId"));
                budget.setAmount(cursor.getDouble(cursor.getColumnIndexOrThrow("amount")));
                budget.setType(text(cursor, "type"));
                int category = cursor.getColumnIndexOrThrow("categoryUniqueName");
                // Only this column keeps NULL as null; the text helper would turn it into an empty
                // string.
                budget.setCategoryUniqueName(cursor.isNull(category) ? null : cursor.getString(category));
                budget.setDesc(text(cursor, "desc"));
                budget.setDelete(text(cursor, "delete"));
                budget.setUuid(text(cursor, "uuid"));
                budget.setStartDate(cursor.getLong(cursor.getColumnIndexOrThrow("startDate")));
                budget.setEndDate(cursor.getLong(cursor.getColumnIndexOrThrow("endDate")));
                // isHide and isRepeat are stored as integers; any non-zero value reads as true, so
                // 2 gives true just as 1 does.
                budget.setHide(cursor.getInt(cursor.getColumnIndexOrThrow("isHide")) != 0);
                budget.setRepeat(cursor.getInt(cursor.getColumnIndexOrThrow("isRepeat")) != 0);
                budget.setCny(text(cursor, "cny"));
                budgets.add(budget);
            }
        }
        return budgets;
    }

    /**
     * A NULL column reads as an empty string, so restored budgets carry "" where the row held
     * NULL.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? "" : cursor.getString(index);
    }

    /**
     * Replaces the assets, records, categories and budgets with those of the model, in one
     * transaction. Lists the model lacks are left as they are.
     */
    public static void restore(BackupModel model) {
        JQDatabase db = JQDatabase.getInstance();
        // All deletes and inserts share this Room transaction, so an exception from any insert
        // rolls back the deletes as well and the earlier data stays.
        db.runInTransaction(() -> {
            // The raw DELETEs run on the open helper's writable database, which takes part in the
            // same transaction as the DAO inserts.
            SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
            // A null list skips both the delete and the insert for that table, while an empty list
            // clears the table and inserts nothing.
            if (model.getAssetList() != null) {
                sql.execSQL("DELETE FROM `asset_entity`");
                db.getCategoryDao().replaceAllAssets(model.getAssetList());
            }
            if (model.getCategoryList() != null) {
                sql.execSQL("DELETE FROM `category`");
                List<CategoryEntity> categories = new ArrayList<>();
                for (CategoryModel category : model.getCategoryList()) {
                    // Each model is copied field by field into a new entity before one array
                    // insert.
                    categories.add(toEntity(category));
                }
                db.getRecordDao().insertCategories(categories.toArray(new CategoryEntity[0]));
            }
            if (model.getExpenseList() != null) {
                sql.execSQL("DELETE FROM `record`");
                List<RecordEntity> records = new ArrayList<>();
                for (Record record : model.getExpenseList()) {
                    records.add(record.createEntity());
                }
                db.getAccountDao().insertRecords(records.toArray(new RecordEntity[0]));
            }
            if (model.getBudgetList() != null) {
                sql.execSQL("DELETE FROM `budget_entity`");
                // Budgets go in with one insert call each, unlike the single array inserts above.
                for (BudgetEntity budget : model.getBudgetList()) {
                    db.getCurrencyDao().insert(budget);
                }
            }
        });
    }

    /**
     * Copies the fields one by one, leaving selected out.
     */
    private static CategoryEntity toEntity(CategoryModel category) {
        CategoryEntity entity = new CategoryEntity();
        entity.setId(category.getId());
        entity.setUniqueName(category.getUniqueName());
        entity.setName(category.getName());
        entity.setNameEN(category.getNameEN());
        entity.setIcon(category.getIcon());
        entity.setOrder(category.getOrder());
        entity.setType(category.getType());
        entity.setAccountId(category.getAccountId());
        entity.setSyncStatus(category.getSyncStatus());
        return entity;
    }

    /**
     * Writes the whole database to a new backup file on the calling thread, reporting the steps to
     * the listener. True when the file was written.
     */
    public static boolean backupToJsonFileSync(Context context, BackupProgressListener listener) {
        // READING is reported before any work, so the listener sees it even when readData fails at
        // once.
        listener.onProgressUpdate(BackupProgress.READING);
        BackupModel model;
        try {
            model = readData();
        } catch (Exception e) {
            // A read failure ends the backup here: the listener gets failure without ever seeing
            // WRITING, and false is returned.
            listener.failure(ResponseError.of(e));
            return false;
        }
        listener.onProgressUpdate(BackupProgress.WRITING);
        // The returned boolean comes straight from backup2JsonFile; DONE and success reach the
        // listener only through this callback's success.
        boolean written = new BackupQ().backup2JsonFile(model, new LoadCallback<Void, ApiError>() {
            @Override
            public void success(Void result) {
                listener.onProgressUpdate(BackupProgress.DONE);
                listener.success(null);
            }

            @Override
            public void failure(ApiError error) {
                // The ApiError becomes a ResponseError with code -1 and the error's string form as
                // its message; String.valueOf gives "null" for a null error.
                listener.failure(new ResponseError(-1, String.valueOf(error)));
            }
        });
        return written;
    }

    /**
     * The steps of a backup, in order.
     */
    public enum BackupProgress {
        READING, WRITING, DONE
    }

    /**
     * Told each step of a backup, then once of its success or failure.
     */
    public interface BackupProgressListener {
        void onProgressUpdate(BackupProgress value);

        void success(Void response);

        void failure(ResponseError cause);
    }
}
