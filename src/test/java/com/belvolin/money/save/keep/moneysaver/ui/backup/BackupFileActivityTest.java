/*
 * Exercises the backup screen under Robolectric against a fresh database and the media store from
 * MediaStoreStandIn.install(), which keeps each written backup as a row plus a file. Tests mark
 * the user as VIP with makeBuyer, fill the database with seed, open BackupFileActivity and press
 * its rows through click. They then poll with await, because backups, restores and deletes finish
 * on another thread. The tests cover export then restore, sharing and deleting in the manage
 * dialog, row recycling in that dialog, scheduling and running the automatic backup worker, and
 * the refusal shown to a user without VIP.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static com.belvolin.money.save.keep.moneysaver.ui.backup.MediaStoreStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Local backup, restore, managing backup files and the automatic backup, from the backup screen. */
@RunWith(RobolectricTestRunner.class)
public class BackupFileActivityTest {
    private JQDatabase db;
    /**
     * Replaced before every test; media.rows maps each row id to its ContentValues and
     * media.file(id) gives the file behind a row.
     */
    private MediaStoreStandIn media;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        media = MediaStoreStandIn.install();
    }

    /** Only test code makes a buyer: the purchase (VIP) runs until 2096. */
    static void makeBuyer() {
        // Writes the expiry key that the VIP check reads; commit() stores it synchronously, before
        // the backup screen is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                .edit().putLong("key_vipexpiretime", 4_000_000_000_000L).commit();
    }

    static Activity openBackupScreen() {
        return Robolectric.buildActivity(BackupFileActivity.class).setup().get();
    }

    /**
     * Inserts one of each kind the restore test checks: a record described as "cat food", a
     * "Wallet" asset of 100, a "Pets" category and a monthly budget of 500, all through one io()
     * call.
     */
    static void seed(JQDatabase db) throws Exception {
        io(() -> {
            RecordEntity r = new RecordEntity();
            r.setCategoryUniqueName("Pets");
            r.setAmount(42.5);
            r.setTime(1_700_000_000_000L);
            r.setCreate_time(1_700_000_000_000L);
            r.setDesc("cat food");
            r.setSyncId("s1");
            r.setCurrencyCny("CNY");
            r.setAccount_rate(1.0);
            db.getAccountDao().insertRecord(r);
            AssetEntity a = new AssetEntity();
            a.setAccount_name("Wallet");
            a.setAmount(100);
            db.getCategoryDao().replaceAllAssets(List.of(a));
            CategoryEntity c = new CategoryEntity();
            c.setUniqueName("Pets");
            c.setName("Pets");
            c.setIcon("CanYin");
            db.getRecordDao().insertCategories(c);
            BudgetEntity b = new BudgetEntity();
            b.setAmount(500);
            b.setType("month");
            db.getCurrencyDao().insert(b);
            return null;
        });
    }

    /**
     * Runs a single-value SQL count through io() and reads the first column of the first row, so
     * the query must return at least one row.
     */
    private int count(String sql) throws Exception {
        return io(() -> {
            try (android.database.Cursor c = db.query(sql, null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600); // past the app's double-tap guard, which reads the wall clock
        activity.findViewById(id).performClick();
    }

    @Test
    public void backupThenRestoreBringsBackRecordAccountCategoryAndBudget() throws Exception {
        makeBuyer();
        seed(db);
        Activity activity = openBackupScreen();

        click(activity, R.id.lyDataExport);
        // Waits until there is exactly one row and its IS_PENDING is 0, meaning the file is
        // complete; the lock keeps the map from being read while it changes.
        await(() -> {
            synchronized (media) { // the backup thread writes the row
                return media.rows.size() == 1
                        && Integer.valueOf(0).equals(media.rows.get(1L).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
            }
        });
        String name = media.rows.get(1L).getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // The name must be BACKUP- followed by exactly 14 digits and the .hmb extension.
        assertTrue(name, name.matches("BACKUP-\\d{14}\\.hmb"));
        assertEquals("Documents/HaoMao/Backups", media.rows.get(1L).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The record's description must not appear as plain text anywhere in the written bytes.
        assertTrue(!new String(java.nio.file.Files.readAllBytes(media.file(1).toPath())).contains("cat food"));

        // After the backup, changes each seeded kind: deletes records, budgets and the Pets
        // category, renames the asset and replaces the asset list with NewAfter, so the restore
        // must undo every change.
        io(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM record");
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE asset_entity SET account_name = ?, amount = ?",
                    new Object[]{"Renamed", 5});
            AssetEntity added = new AssetEntity();
            added.setAccount_name("NewAfter");
            added.setUuid("new-after");
            db.getCategoryDao().replaceAllAssets(List.of(added));
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM budget_entity");
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM category WHERE category_unique_name = 'Pets'");
            return null;
        });
        click(activity, R.id.lyDataImport);
        // Confirming the selection dialog starts the restore, and the budget table returning to
        // one row is the sign that the restore has got that far.
        await(() -> ShadowDialog.getLatestDialog() instanceof BackupFileSelectDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        await(() -> {
            try {
                return count("SELECT COUNT(*) FROM budget_entity") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After the restore the asset list holds only the backed-up Wallet with 100, so both the
        // renamed row and NewAfter are gone.
        assertEquals("cat food", io(() -> db.getAccountDao().getAllRecords()).get(0).getDesc());
        List<AssetEntity> assets = io(() -> db.getCategoryDao().getAllAssets());
        assertEquals(1, assets.size());
        assertEquals("Wallet", assets.get(0).getAccount_name());
        assertEquals(100.0, assets.get(0).getAmount(), 1e-9);
        assertEquals(1, count("SELECT COUNT(*) FROM category WHERE category_unique_name = 'Pets'"));
        // Backup.readData() must also report the restored budget of 500.
        assertEquals(500.0, io(() -> Backup.readData()).getBudgetList().get(0).getAmount(), 1e-9);
    }

    @Test
    public void manageDialogSharesAndDeletesTheCheckedBackupFile() throws Exception {
        makeBuyer();
        Activity activity = openBackupScreen();
        click(activity, R.id.lyDataExport);
        // The manage dialog is opened only once the single backup row has a non-empty file.
        await(() -> media.rows.size() == 1 && media.file(1).length() > 0);

        click(activity, R.id.lyDataManage);
        await(() -> ShadowDialog.getLatestDialog() instanceof BackupFileManageDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvBackupFiles);
        // The list is measured and laid out by hand so that it creates row views that can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.tvShare).performClick();
        // Share starts a wrapping intent whose EXTRA_INTENT holds the send intent; that intent's
        // EXTRA_STREAM URI must end in the id of the only media row.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(media.rows.keySet().iterator().next().longValue(),
                android.content.ContentUris.parseId(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        // Ticking the row and pressing delete must remove both the media row and its file.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.btnDel).performClick();
        await(() -> media.rows.isEmpty());
        assertTrue(!media.file(1).exists());
    }

    /** A short list recycles the ticked first row's view for a later file: that row shows the later file's (empty) tick. */
    @Test
    public void manageDialogRowReusedForAnotherFileShowsThatFilesTick() throws Exception {
        makeBuyer();
        Activity activity = openBackupScreen();
        // Eight exports, each awaited until its row id (1 to 8) exists and is no longer pending,
        // so the rows are numbered in order.
        for (int n = 1; n <= 8; n++) {
            click(activity, R.id.lyDataExport);
            long id = n;
            await(() -> {
                synchronized (media) {
                    return media.rows.size() == id
                            && Integer.valueOf(0).equals(media.rows.get(id).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
                }
            });
        }

        click(activity, R.id.lyDataManage);
        await(() -> ShadowDialog.getLatestDialog() instanceof BackupFileManageDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvBackupFiles);
        list.measure(0, 0);
        // A layout 200 pixels high shows only a few of the eight rows, so scrolling by 1000 reuses
        // the ticked first row's view for a later file.
        list.layout(0, 0, 1000, 200);
        View first = list.getChildAt(0);
        first.findViewById(R.id.checkbox).performClick();
        list.scrollBy(0, 1000);
        assertTrue("the ticked row's view is reused", list.indexOfChild(first) >= 0);
        // Every visible row, including the reused view, must show an empty box, since only the
        // first file was ticked.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue("row " + i, !((android.widget.CheckBox) list.getChildAt(i).findViewById(R.id.checkbox)).isChecked());
        }
    }

    @Test
    public void autoBackupSwitchEnqueuesTheUniqueWorkAndTheWorkerWritesABackup() throws Exception {
        makeBuyer();
        seed(db);
        Context context = RuntimeEnvironment.getApplication();
        // The task executor gives WorkManager its own thread for bookkeeping such as the enqueue
        // and the work-info query below.
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(command -> { }) // WorkManager runs no worker itself: the test runs it below
                .setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        Activity activity = openBackupScreen();

        click(activity, R.id.cbAutoBackup);
        // Turning on the switch must leave exactly one ENQUEUED entry under the unique auto-backup
        // name.
        await(() -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(context)
                        .getWorkInfosForUniqueWork(WorkerConst.UNIQUE_NAME_AUTO_BACKUP_WORKER).get();
                return work.size() == 1 && work.get(0).getState() == WorkInfo.State.ENQUEUED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // WorkManager never runs the worker, so the test builds it directly with empty input data
        // and in-place executors and calls doWork() through io(). Success must leave one non-empty
        // .hmb backup.
        ListenableWorker.Result result = io(() -> new AutoBackupWorker(context, new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                new WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(), null, null)).doWork());
        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, media.rows.size());
        assertTrue(media.rows.get(1L).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".hmb"));
        assertTrue(media.file(1).length() > 0);
    }

    @Test
    public void nonBuyerIsRefusedWithTheVipDialog() throws Exception {
        seed(db);
        Activity activity = openBackupScreen();
        // Clearing the recorded events makes the first event after the click the one under test.
        MobclickAgent.clearRecordedEvents();
        click(activity, R.id.lyDataExport);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Without makeBuyer no VIP expiry is stored, so export shows the VIP dialog, and its
        // negative button must log backup_free_try.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !MobclickAgent.getRecordedEvents().isEmpty());
        assertEquals("backup_free_try", MobclickAgent.getRecordedEvents().get(0).eventId);
        // The short wait lets any backup that had started write its row before the check that none
        // exists.
        Thread.sleep(300);
        assertTrue(media.rows.isEmpty());
    }
}
