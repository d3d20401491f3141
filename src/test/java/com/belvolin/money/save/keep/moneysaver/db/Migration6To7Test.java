/*
 * Checks the step from version 6 to version 7. A database made by the current code is turned back
 * into a version-6 file by dropping the transfer and savings tables and setting the version to 6.
 * It is then reopened so that Room runs the migration. The test passes when the three tables exist
 * again, the version reads 7, and an asset row written into the version-6 file is still there.
 */
package com.belvolin.money.save.keep.moneysaver.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Migration6To7Test {

    @Test
    public void versionSixDatabaseGainsTheTransferAndSavingsTables() throws Exception {
        // a version-6 database: today's schema without the three tables version 7 added
        JQDatabase current = TestDb.fresh();
        // Room opens the file lazily, so asking for the writable database forces it to be created
        // on disk before it is closed.
        current.getOpenHelper().getWritableDatabase();
        current.close();
        // Clearing instance keeps the next fresh() from closing the already closed database again.
        JQDatabase.instance = null;
        File file = RuntimeEnvironment.getApplication().getDatabasePath("sql_belvolin");
        SQLiteDatabase v6 = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        v6.execSQL("DROP TABLE transfer");
        v6.execSQL("DROP TABLE savings_plan");
        v6.execSQL("DROP TABLE savings_transaction");
        // An asset row written while the file is at version 6 shows whether the migration keeps
        // existing data or builds the database anew.
        v6.execSQL("INSERT INTO asset_entity (create_time, edit_time, repayment_day, statement_day, account_name, `desc`, icon, syncId, syncStatus, cny, last4, `delete`, type, uuid, color, amount, debtAmount, creditAmount, inTotal, isHide) VALUES (0, 0, 0, 0, 'Bank', '', '', '', '', 'CNY', '', '', 2, 'u1', 0, 50, 0, 0, 1, 0)");
        v6.setVersion(6);
        v6.close();

        // Reopening through the app sees user_version 6 and runs the 6-to-7 step.
        SupportSQLiteDatabase db = TestDb.fresh().getOpenHelper().getReadableDatabase();
        assertEquals(7, db.getVersion());
        List<String> tables = new ArrayList<>();
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table'");
        while (c.moveToNext()) tables.add(c.getString(0));
        c.close();
        assertTrue(tables.toString(), tables.containsAll(List.of("transfer", "savings_plan", "savings_transaction")));
        Cursor kept = db.query("SELECT account_name FROM asset_entity");
        assertTrue(kept.moveToFirst());
        assertEquals("Bank", kept.getString(0));
        kept.close();
    }
}
