package com.belvolin.money.save.keep.moneysaver.ui.desk;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static com.belvolin.money.save.keep.moneysaver.ui.backup.MediaStoreStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.belvolin.money.save.keep.moneysaver.R;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.io.InputStream;
import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.StarRatingDialog;

/**
 * From the migration chooser, the old phone's server on 127.0.0.1 answers /getTotalData and /migration. Both phones share this process's
 * database, so the old phone's recorded /migration answer is replayed on 127.0.0.1 after the database is cleared; the
 * new phone, given that scanned 127.0.0.1:port, fetches, decodes and imports it and reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * Reads the whole response body as UTF-8. A non-success status surfaces as an exception from
     * getInputStream.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void oldPhoneServesTotalsAndTheNewPhoneImportsItsMigration() throws Exception {
        JQDatabase db = TestDb.fresh();
        // The stored VIP expiry lets the old phone's export and the new phone's import proceed.
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                .edit().putLong("key_vipexpiretime", 4_000_000_000_000L).commit();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            RecordEntity r = new RecordEntity();
            r.setCategoryUniqueName("CanYin");
            // The two amounts are 20 and 21, whose sum 41 is what the totals answer must contain.
            r.setAmount(20 + i);
            r.setDesc("meal " + i);
            r.setTime(now);
            r.setCreate_time(now);
            // Distinct sync ids keep the two records separate, and the count check after import
            // expects both.
            r.setSyncId("m" + i);
            r.setCurrencyCny("CNY");
            io(() -> db.getAccountDao().insertRecord(r));
        }
        // A hidden asset checks that the hide flag survives the export and import round trip.
        AssetEntity hidden = new AssetEntity();
        hidden.setAccount_name("Hidden");
        hidden.setHide(true);
        io(() -> { db.getCategoryDao().replaceAllAssets(List.of(hidden)); return null; });
        MobileMigrationActivity chooser = Robolectric.buildActivity(MobileMigrationActivity.class).setup().get();
        Screens.click(chooser.mDataBinding.llOld);
        ActivityController<MobileTransActivity> old = Robolectric.buildActivity(MobileTransActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup();
        // The old phone reports the port its server listens on, and every request below is built
        // from it.
        int port = old.get().getPort();
        String base = "http://127.0.0.1:" + port + "/";
        // The server starts asynchronously, so requests are retried until a non-empty answer
        // arrives.
        await(() -> {
            try {
                return get(base + "getTotalData").length() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        String totals = get(base + "getTotalData");
        assertTrue(totals, totals.contains("41"));

        // The connection is kept so its vip response header can be read after the body.
        HttpURLConnection answer = (HttpURLConnection) new URL(base + "migration").openConnection();
        byte[] migration;
        try (InputStream in = answer.getInputStream()) {
            migration = in.readAllBytes();
        }
        String vip = answer.getHeaderField("vip");
        // The old phone is shut down before the tables are cleared, so only the replay server
        // below can answer the new phone.
        old.pause().stop().destroy();
        io(() -> {
            // Both phones share this process's database, so removing records and assets is what
            // makes the later import observable.
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM record");
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM asset_entity");
            return null;
        });
        // Port 0 lets the system choose a free port, which is read back with
        // getAddress().getPort() for the scan result.
        HttpServer replay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        replay.createContext("/migration", exchange -> {
            // The vip header is forwarded only if the old phone sent one, so the new phone sees
            // the same headers as from the real server.
            if (vip != null) exchange.getResponseHeaders().add("vip", vip);
            // The declared length equals the byte count, so the body is sent with a fixed length
            // and then closed.
            exchange.sendResponseHeaders(200, migration.length);
            exchange.getResponseBody().write(migration);
            exchange.close();
        });
        replay.start();
        Screens.click(chooser.mDataBinding.llNew);
        Activity phone = Screens.next(chooser, MobileTransReceiveActivity.class);
        phone.findViewById(R.id.ivScan).performClick();
        // The scan button starts an activity for result, and the test answers it directly with the
        // replay server's address.
        Intent scan = shadowOf(phone).getNextStartedActivityForResult().intent;
        shadowOf(phone).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "127.0.0.1:" + replay.getAddress().getPort()));
        TextView result = phone.findViewById(R.id.tvResult);
        String success = phone.getString(R.string.ct_import_success);
        // Success is the ct_import_success text appearing in tvResult.
        await(() -> success.contentEquals(result.getText()));
        replay.stop(0);
        // Both exported records are back after the clear, and the only asset is still hidden.
        assertEquals(2, io(() -> db.getAccountDao().getAllRecords()).size());
        assertTrue("a hidden account stays hidden", io(() -> db.getCategoryDao().getAllAssets()).get(0).isHide());
    }

    /** When neither phone is VIP, the new phone imports nothing and offers the rating dialog, as the code says. */
    @Test
    public void withoutVipTheNewPhoneImportsNothingAndShowsTheRatingDialog() throws Exception {
        TestDb.fresh();
        // Neither phone has a VIP expiry here, but the old phone's server still runs so the scan
        // has something to reach.
        ActivityController<MobileTransActivity> old = Robolectric.buildActivity(MobileTransActivity.class).setup();
        Activity phone = Robolectric.buildActivity(MobileTransReceiveActivity.class).setup().get();
        phone.findViewById(R.id.ivScan).performClick();
        Intent scan = shadowOf(phone).getNextStartedActivityForResult().intent;
        shadowOf(phone).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "127.0.0.1:" + old.get().getPort()));
        // The rating dialog's appearance is what ends the wait. An empty tvResult confirms no
        // import result was reported.
        await(() -> ShadowDialog.getLatestDialog() instanceof StarRatingDialog);
        assertEquals(0, ((TextView) phone.findViewById(R.id.tvResult)).getText().length());
        old.pause().stop().destroy();
    }
}
