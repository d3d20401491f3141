/*
 * Runs the app's WebDAV backup flow in Robolectric against a real local WebDAV server, whose port
 * and credentials come from build/webdav/webdav.env. Class setup loads those settings and runs the
 * start script once. Before each test there is a fresh database, a call to
 * BackupFileActivityTest.makeBuyer, and a DELETE of the HaoMao folder on the server. The tests
 * then drive the backup screen by clicks and use MediaStoreStandIn.await to wait for toasts and
 * dialogs. Server state is checked separately with authenticated HTTP requests through send.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static com.belvolin.money.save.keep.moneysaver.ui.backup.MediaStoreStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.MutableLiveData;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A WebDAV account's backups: upload, list, restore and delete, against the test WebDAV server (apache2 mod_dav on
 * 127.0.0.1, build/webdav/start.sh).
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavBackupTest {
    /**
     * Shared by all tests: loaded once in startServer and read for the port, user name and
     * password.
     */
    private static final Properties ENV = new Properties();
    private static String dav;
    private JQDatabase db;

    @BeforeClass
    public static void startServer() throws Exception {
        try (FileReader in = new FileReader("build/webdav/webdav.env")) {
            ENV.load(in);
        }
        dav = "http://127.0.0.1:" + ENV.getProperty("WEBDAV_PORT") + "/dav";
        // The start script must exit with status 0; inheritIO sends its output to the test's
        // output, and waitFor blocks until the script ends.
        assertEquals(0, new ProcessBuilder("bash", "build/webdav/start.sh").inheritIO().start().waitFor());
    }

    /** Each test starts with no backup folder on the server. */
    @Before
    public void setUp() throws Exception {
        db = TestDb.fresh();
        BackupFileActivityTest.makeBuyer();
        // Any status under 500 passes, so a 404 for a folder that is not there yet is fine; only
        // server errors fail the setup.
        assertTrue(send("DELETE", dav + "/HaoMao") < 500);
    }

    /**
     * Sends a request with no body, carrying Basic authentication from the env credentials, and
     * returns only the status code; try-with-resources closes the response.
     */
    private static int send(String method, String url) throws IOException {
        Request request = new Request.Builder().url(url).method(method, null)
                .header("Authorization", Credentials.basic(ENV.getProperty("WEBDAV_USER"), ENV.getProperty("WEBDAV_PASSWORD")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so the result can be compared
        // without a null check.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Clicks the row and waits for the list dialog it opens (newer than the given one). */
    private static ListView openList(Activity activity, int row, Dialog previous) {
        Screens.click(activity.findViewById(row));
        // Requiring a dialog other than previous keeps an older list dialog still on top from
        // ending the wait; pass null when no such dialog is open.
        await(() -> ShadowDialog.getLatestDialog() instanceof BackupFileSelectDialog && ShadowDialog.getLatestDialog() != previous);
        return ShadowDialog.getLatestDialog().findViewById(R.id.lvBackupFiles);
    }

    /** Clicks the WebDAV backup row and checks the toast it ends with. */
    private static void backUp(Activity activity, int expectedToast) {
        // Clears earlier toasts, so the wait below ends only on a toast from this click.
        ShadowToast.reset();
        Screens.click(activity.findViewById(R.id.lyWebDAV));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(str(expectedToast), toast());
    }

    @Test
    public void accountBackupsListRestoreAndDelete() throws Exception {
        BackupFileActivityTest.seed(db);
        Activity activity = BackupFileActivityTest.openBackupScreen();

        // The cloud row opens the account dialog; once the entries are confirmed, the WebDAV row
        // becoming visible shows that the account was saved.
        Screens.click(activity.findViewById(R.id.lyCloud));
        await(() -> ShadowDialog.getLatestDialog() instanceof AddWebDAVDialog);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_webdav_url)).setText(dav);
        ((EditText) add.findViewById(R.id.et_account)).setText(ENV.getProperty("WEBDAV_USER"));
        ((EditText) add.findViewById(R.id.et_psw)).setText(ENV.getProperty("WEBDAV_PASSWORD"));
        add.findViewById(R.id.tv_confirm).performClick();
        await(() -> activity.findViewById(R.id.lyWebDAV).isShown());
        WebDAVEntity account = io(() -> db.getExchangeRateDao().getAccount());
        assertEquals(dav, account.getUrl());
        assertEquals(ENV.getProperty("WEBDAV_USER"), account.getAccount());

        backUp(activity, R.string.alert_backup_success);
        // Without the gap, both uploads could get the same name, and the list below would not show
        // two entries.
        Thread.sleep(1100); // backup names carry the second
        backUp(activity, R.string.alert_backup_success);

        ListView list = openList(activity, R.id.lyCloudImport, null);
        assertEquals(2, list.getAdapter().getCount());
        // Each item's text starts with the file name followed by a space; split(" ")[0] keeps just
        // the name, e.g. BACKUP- plus 14 digits plus .hmb.
        String newest = list.getAdapter().getItem(0).toString().split(" ")[0];
        String older = list.getAdapter().getItem(1).toString().split(" ")[0];
        assertTrue(newest, newest.matches("BACKUP-\\d{14}\\.hmb"));
        assertNotEquals(newest, older);

        // Empties records and accounts directly in the database, so the restore can be seen
        // bringing the seeded rows back.
        io(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM record");
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM asset_entity");
            return null;
        });
        // Confirm in the open import list starts the restore, which is checked by the success
        // toast and by the seeded record and account coming back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        await(() -> str(R.string.alert_restore_data_success).equals(toast()));
        assertEquals("cat food", io(() -> db.getAccountDao().getAllRecords()).get(0).getDesc());
        assertEquals("Wallet", io(() -> db.getCategoryDao().getAllAssets()).get(0).getAccount_name());

        Dialog importList = ShadowDialog.getLatestDialog();
        // The import list is still the latest dialog, so passing it as previous makes the wait
        // hold out for the manage list.
        openList(activity, R.id.lyCloudManage, importList);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Confirm in the manage list opens a prompt, and its positive button carries out the
        // delete.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is checked on the server: it is done once a HEAD on the newest file's path
        // returns 404.
        await(() -> {
            try {
                return send("HEAD", dav + "/HaoMao/Backups/" + newest) == 404;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // The list is opened again, and only the older backup is left.
        list = openList(activity, R.id.lyCloudImport, ShadowDialog.getLatestDialog());
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith(older));
    }

    @Test
    public void wrongPasswordFailsTheBackupAndTheListUntilTheAccountIsCorrected() throws Exception {
        // The account is stored with a wrong password straight into the database, so the screen
        // opens with the WebDAV row already shown.
        io(() -> db.getExchangeRateDao().insertAccount(new WebDAVEntity(dav, ENV.getProperty("WEBDAV_USER"), "wrong")));
        Activity activity = BackupFileActivityTest.openBackupScreen();
        await(() -> activity.findViewById(R.id.lyWebDAV).isShown());

        backUp(activity, R.string.alert_backup_failure);
        ShadowToast.reset();
        Screens.click(activity.findViewById(R.id.lyCloudImport));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(str(R.string.invalid_cloud_service), toast());
        // The failed attempts created nothing on the server: the folder that setUp removed still
        // answers 404.
        assertEquals(404, send("HEAD", dav + "/HaoMao"));

        Screens.click(activity.findViewById(R.id.lyCloud)); // the dialog comes filled in: correct the password
        await(() -> ShadowDialog.getLatestDialog() instanceof AddWebDAVDialog);
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText psw = edit.findViewById(R.id.et_psw);
        assertEquals("wrong", psw.getText().toString());
        psw.setText(ENV.getProperty("WEBDAV_PASSWORD"));
        // Holds the object shown before the save, so the wait below ends only once a different
        // account object is posted.
        MutableLiveData<WebDAVEntity> shown = ((BackupFileActivity) activity).getMViewModel().getWebDAVEntity();
        WebDAVEntity before = shown.getValue();
        edit.findViewById(R.id.tv_confirm).performClick();
        await(() -> shown.getValue() != before); // the account is read back after the save
        assertEquals(ENV.getProperty("WEBDAV_PASSWORD"), shown.getValue().getPsw());
        // The edit replaces the stored account: the table still holds exactly one row.
        assertEquals(1, (int) io(() -> {
            try (Cursor c = db.query("SELECT COUNT(*) FROM webdav_account", null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }));
        // With the corrected password, the same upload now succeeds.
        backUp(activity, R.string.alert_backup_success);
    }
}
