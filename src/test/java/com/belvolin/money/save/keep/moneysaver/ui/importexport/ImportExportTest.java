/*
 * Drives the import/export flows from SettingActivity. It opens the hub through a settings row,
 * runs exports through ExportActivity, and reads the files written under
 * Cache.getCacheFolder("import_export"). Data comes back in through ImportCsvActivity, the LAN
 * upload screen SendPC, and CsvRecordImporter called directly. seed() writes one extra category
 * and three records; the export tests read these back, and the import test first exports them,
 * empties the tables and imports that same file. await polls until its condition holds, so asserts
 * run only after the screens' background work has finished.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static com.belvolin.money.save.keep.moneysaver.ui.backup.MediaStoreStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity;

import com.belvolin.money.save.keep.moneysaver.ui.backup.Cache;

/** The hub from the settings screen, CSV export from the hub, CSV import into an empty database, and undoing an import batch. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    private JQDatabase db;

    @Before
    public void setUp() throws Exception {
        // Each test starts on a fresh database.
        db = TestDb.fresh();
        // FileProvider keeps the roots of the first test's cache folder in a static map: drop them.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    private void seed() throws Exception {
        // Pets exists only because seed adds it, so once it is deleted, the import meets a
        // category it does not know.
        com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity pets = new com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity();
        pets.setUniqueName("Pets");
        pets.setName("Pets");
        pets.setIcon("CanYin");
        io(() -> {
            db.getRecordDao().insertCategories(pets);
            return null;
        });
        // Each row is category, type, amount and note.
        String[][] rows = {{"CanYin", "0", "12.5", "lunch"}, {"Pets", "0", "30", "cat food"}, {"XinZi", "1", "1000", "pay"}};
        // Each record is one minute after the previous one, so times and sync ids ("s" + time) are
        // distinct and the records keep this order; the export test expects lunch on the first
        // data line and pay on the last.
        long time = 1_700_000_000_000L;
        for (String[] row : rows) {
            RecordEntity r = new RecordEntity();
            r.setCategoryUniqueName(row[0]);
            r.setType(Integer.parseInt(row[1]));
            r.setAmount(Double.parseDouble(row[2]));
            r.setDesc(row[3]);
            r.setTime(time += 60_000);
            r.setCreate_time(time);
            r.setSyncId("s" + time);
            r.setCurrencyCny("CNY");
            io(() -> db.getAccountDao().insertRecord(r));
        }
    }

    /** The hub, as the settings screen's data-export or data-import row opens it. */
    private static Activity hubFromSettings(int row) throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(row));
        // A one-slot array lets the polling lambda store the intent it finds.
        Intent[] next = new Intent[1];
        // Polls, because the started activity shows up only after the click's work has run.
        await(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(ImportExportActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(ImportExportActivity.class, next[0]).setup().get();
    }

    /** Runs an export from one of the hub's rows and gives back the intent the hub shares. */
    private Intent export(int row) throws Exception {
        Activity hub = hubFromSettings(R.id.lyDataExport);
        hub.findViewById(row).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ExportActivity.class.getName(), next.getComponent().getClassName());
        // Builds ExportActivity from the hub's intent and runs it; the hub then receives the
        // chooser.
        Robolectric.buildActivity(ExportActivity.class, next).setup().get().findViewById(R.id.tvRun).performClick();
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(hub).getNextStartedActivity()) != null);
        // The chooser wraps the real send intent as EXTRA_INTENT, and that is the intent returned.
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Exports all data as CSV and gives back the records file written. */
    private File exportAll() throws Exception {
        seed();
        Intent send = export(R.id.llExportCsvAll);
        // The records file and the (here empty) transfers file are shared together.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // The records folder holds a single file after this export.
        return new File(Cache.getCacheFolder("import_export"), "records").listFiles()[0];
    }

    @Test
    public void exportWritesTheThreeRecordsAsCsv() throws Exception {
        List<String> lines = Files.readAllLines(exportAll().toPath());
        assertTrue(lines.get(0), lines.get(0).startsWith("Amount,Category,Type,Account,Date,Note"));
        // One header line plus three record lines.
        assertEquals(4, lines.size());
        assertTrue(lines.get(1), lines.get(1).contains("lunch"));
        assertTrue(lines.get(3), lines.get(3).contains("pay"));
    }

    /** A saved transfer between two accounts is a row of the exported transfers file. */
    @Test
    public void exportWritesASavedTransferAsCsv() throws Exception {
        seed();
        // The ids are read back after each insert, because the database assigns them.
        long[] ids = new long[2];
        String[] names = {"Bank", "Cash"};
        for (int i = 0; i < 2; i++) {
            AssetEntity a = new AssetEntity();
            a.setAccount_name(names[i]);
            a.setUuid(names[i]);
            a.setCny("CNY");
            io(() -> {
                db.getCategoryDao().replaceAllAssets(List.of(a));
                return null;
            });
            ids[i] = io(() -> db.getCategoryDao().getAssetByName(a.getUuid())).getId();
        }
        TransferEntity t = new TransferEntity();
        t.setAmount(100);
        t.setFromAccountId(ids[0]);
        t.setToAccountId(ids[1]);
        t.setTime(1_700_000_000_000L);
        t.setDesc("to wallet");
        io(() -> db.transferDao().insert(t));
        export(R.id.llExportCsvAll);
        File csv = new File(Cache.getCacheFolder("import_export"), "transfers").listFiles()[0];
        List<String> lines = Files.readAllLines(csv.toPath());
        // One header line plus the single transfer.
        assertEquals(2, lines.size());
        // The row names both accounts by name, not by id, and ends with the raw millis and the
        // note.
        assertTrue(lines.get(1), lines.get(1).contains(",Bank,Cash,") && lines.get(1).endsWith(",1700000000000,to wallet"));
    }

    @Test
    public void importCreatesTheUnknownCategoryAndDeletingTheBatchRemovesTheRecords() throws Exception {
        File csv = exportAll();
        io(() -> {
            // Empties the record table and drops only Pets, so CanYin and XinZi stay known when
            // the file is imported.
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM record");
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM category WHERE category_unique_name = 'Pets'");
            return null;
        });
        Activity screen = Robolectric.buildActivity(ImportCsvActivity.class).setup().get();
        screen.findViewById(R.id.tvPick).performClick();
        // The pick button starts an activity for a result; the test answers it with the exported
        // file's uri.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        TextView result = screen.findViewById(R.id.tvResult);
        // The expected text is the import_done string filled with a count of 3.
        String done = RuntimeEnvironment.getApplication().getString(R.string.import_done, 3);
        await(() -> done.contentEquals(result.getText()));

        List<Record> records = io(() -> db.getAccountDao().getAllRecords());
        assertEquals(3, records.size());
        // Exactly one category with the "Import_" prefix is created, for the one unknown name.
        assertEquals(1, io(() -> db.getRecordDao().getCategoryList()).stream()
                .filter(c -> c.getUniqueName().startsWith("Import_")).count());
        // The unknown Pets row lands in Import_Pets, while the known CanYin row keeps its
        // category.
        assertEquals("Import_Pets", records.stream().filter(r -> r.getDesc().equals("cat food")).findFirst().get().getCategoryUniqueName());
        assertEquals("CanYin", records.stream().filter(r -> r.getDesc().equals("lunch")).findFirst().get().getCategoryUniqueName());

        Activity batches = Robolectric.buildActivity(ImportManagementActivity.class).setup().get();
        RecyclerView list = batches.findViewById(R.id.rvBatches);
        await(() -> {
            // Each poll measures and lays the list out, because its rows appear only after a
            // layout pass.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).findViewById(R.id.tvBatchDelete).performClick();
        // button1 is the dialog's positive button, so this confirms the batch delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        await(() -> {
            // The catch turns the checked exception from io into an AssertionError inside the
            // poll.
            try {
                return io(() -> db.getAccountDao().getAllRecords()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The shared receipt PNG carries a QR of its serial number, the export time as yyyyMMddHHmmss. */
    @Test
    public void receiptQrDecodesToTheSerialNumber() throws Exception {
        seed();
        // Rounded down to whole seconds, since the serial carries seconds only; for example
        // 1234567 ms becomes 1234000 ms.
        long before = System.currentTimeMillis() / 1000 * 1000;
        assertEquals("image/png", export(R.id.llExportReceipt).getType());
        // The receipt is the only file in the cache's share_images folder.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share_images").listFiles()[0];
        android.graphics.Bitmap receipt = android.graphics.BitmapFactory.decodeFile(png.getPath());
        int w = receipt.getWidth(), h = receipt.getHeight();
        // Copies the pixels into an int array for RGBLuminanceSource. HybridBinarizer turns them
        // black and white, and QRCodeReader decodes the result.
        int[] pixels = new int[w * h];
        receipt.getPixels(pixels, 0, w, 0, 0, w, h);
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(w, h, pixels)));
        String serialNo = new com.google.zxing.qrcode.QRCodeReader().decode(image).getText();
        long time = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault()).parse(serialNo).getTime();
        // The parsed serial must fall between the rounded start time and now.
        assertTrue(serialNo, time >= before && time <= System.currentTimeMillis());
    }

    /** The template from the hub's template row, uploaded from a computer to the LAN import screen. */
    @Test
    public void templateSentFromAComputerIsImported() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With an empty database, the export row shows no_records_to_export and starts no screen.
        Screens.click(settings.findViewById(R.id.lyDataExport));
        String nothing = settings.getString(R.string.no_records_to_export);
        await(() -> nothing.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        Activity hub = hubFromSettings(R.id.lyDataImport);
        Screens.click(hub.findViewById(R.id.llImportTemplate));
        // Confirms the template dialog, then idles so the share chooser is started.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(hub).getNextStartedActivity().getAction());
        File template = new File(Cache.getCacheFolder("import_export"), "template").listFiles()[0];
        // The template's first line equals CSV_HEADERS joined by commas.
        assertTrue(Files.readAllLines(template.toPath()).get(0).equals(String.join(",", ImportExportActivity.Companion.getCSV_HEADERS())));

        Screens.click(hub.findViewById(R.id.llLanImport));
        SendPC screen = Screens.next(hub, SendPC.class);
        String address = ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString();
        // The greedy ".*" keeps only the digits after the last colon; for example, text ending in
        // ":8080/" gives "8080".
        String port = address.replaceAll(".*:(\\d+).*", "$1");
        java.net.HttpURLConnection upload = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + port + "/upload").openConnection();
        // setDoOutput makes HttpURLConnection send a POST whose body is the raw template bytes.
        upload.setDoOutput(true);
        upload.getOutputStream().write(Files.readAllBytes(template.toPath()));
        assertEquals(200, upload.getResponseCode());
        List<Record> records = io(() -> db.getAccountDao().getAllRecords());
        assertEquals(1, records.size());
        // The template's single sample row is imported, with the note "Lunch".
        assertEquals("Lunch", records.get(0).getDesc());
    }

    @Test
    public void malformedDateRowIsImportedAtTheImportTime() throws Exception {
        long before = System.currentTimeMillis();
        // Built without a screen, writing straight into the test database.
        CsvRecordImporter importer = new CsvRecordImporter(RuntimeEnvironment.getApplication(), db);
        // "import" is a Java keyword: the Kotlin method is called by name.
        CsvRecordImporter.Result result = io(() -> (CsvRecordImporter.Result) CsvRecordImporter.class
                .getMethod("import", java.io.Reader.class)
                .invoke(importer, new StringReader("Amount,Category,Type,Date,Note\n5,CanYin,Expense,not-a-date,bad\n")));
        // The row counts as imported even though its date cannot be parsed, and its time falls
        // between the start of the test and now.
        assertEquals(1, result.getImported());
        long time = io(() -> db.getAccountDao().getAllRecords()).get(0).getTime();
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    /** A day above twelve cannot be a month, so "25/12/2024" is read day first; "5/1/2024" stays month first. */
    @Test
    public void dayFirstDatesAreImportedOnTheirDay() throws Exception {
        CsvRecordImporter importer = new CsvRecordImporter(RuntimeEnvironment.getApplication(), db);
        io(() -> CsvRecordImporter.class.getMethod("import", java.io.Reader.class).invoke(importer,
                new StringReader("Amount,Category,Type,Date,Note\n5,CanYin,Expense,25/12/2024,xmas\n6,CanYin,Expense,5/1/2024,may\n")));
        // A fixed US pattern formats each record's time as a day, for a plain string comparison.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        List<Record> records = io(() -> db.getAccountDao().getAllRecords());
        assertEquals("2024-12-25", day.format(records.stream().filter(r -> r.getDesc().equals("xmas")).findFirst().get().getTime()));
        assertEquals("2024-05-01", day.format(records.stream().filter(r -> r.getDesc().equals("may")).findFirst().get().getTime()));
    }

    /** The period's last day runs to its midnight when the clocks go back that day (25 hours in Berlin). */
    @Test
    public void filteredExportEndingOnTheClockChangeDayIncludesALateRecord() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Berlin becomes the default zone, so day boundaries are computed there; finally restores
        // the previous zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
        try {
            RecordEntity r = new RecordEntity();
            r.setCategoryUniqueName("CanYin");
            r.setAmount(9);
            r.setDesc("late snack");
            r.setTime(java.time.Instant.parse("2026-10-25T22:30:00Z").toEpochMilli()); // 23:30 local
            r.setCreate_time(r.getTime());
            r.setSyncId("late");
            r.setCurrencyCny("CNY");
            io(() -> db.getAccountDao().insertRecord(r));
            Activity hub = hubFromSettings(R.id.lyDataExport);
            hub.findViewById(R.id.llExportCsvFiltered).performClick();
            Activity screen = Screens.next(hub, ExportActivity.class);
            // Both pickers get the same day, so the period is just that day.
            for (int picker : new int[]{R.id.tvStart, R.id.tvEnd}) {
                Screens.click(screen.findViewById(picker));
                android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
                d.updateDate(2026, java.util.Calendar.OCTOBER, 25);
                d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            }
            Screens.click(screen.findViewById(R.id.tvRun));
            // The share start means the export file has been written.
            await(() -> shadowOf(hub).getNextStartedActivity() != null);
            File csv = new File(Cache.getCacheFolder("import_export"), "records").listFiles()[0];
            List<String> lines = Files.readAllLines(csv.toPath());
            // One header line plus the late record.
            assertEquals(2, lines.size());
            assertTrue(lines.get(1), lines.get(1).contains("late snack"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
