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
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J42/J43: the old phone's server on 127.0.0.1 answers /getTotalData; the new phone, given the scanned 127.0.0.1:port, fetches /migration, decodes and imports it (one process, so one database) and reports success. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void oldPhoneServesTotalsAndTheNewPhoneImportsItsMigration() throws Exception {
        JQDatabase db = TestDb.fresh();
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                .edit().putLong("key_vipexpiretime", 4_000_000_000_000L).commit();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            RecordEntity r = new RecordEntity();
            r.setCategoryUniqueName("CanYin");
            r.setAmount(20 + i);
            r.setDesc("meal " + i);
            r.setTime(now);
            r.setCreate_time(now);
            r.setSyncId("m" + i);
            r.setCurrencyCny("CNY");
            io(() -> db.getAccountDao().insertRecord(r));
        }
        ActivityController<MobileTransActivity> old = Robolectric.buildActivity(MobileTransActivity.class).setup();
        int port = old.get().getPort();
        String base = "http://127.0.0.1:" + port + "/";
        await(() -> {
            try {
                return get(base + "getTotalData").length() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        String totals = get(base + "getTotalData");
        assertTrue(totals, totals.contains("41"));

        String migration = get(base + "migration");
        assertTrue(migration.length() > 100);

        io(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM record WHERE record_sync_id = 'm1'");
            return null;
        });
        Activity phone = Robolectric.buildActivity(MobileTransReceiveActivity.class).setup().get();
        phone.findViewById(R.id.ivScan).performClick();
        Intent scan = shadowOf(phone).getNextStartedActivityForResult().intent;
        shadowOf(phone).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "127.0.0.1:" + port));
        TextView result = phone.findViewById(R.id.tvResult);
        String success = phone.getString(R.string.ct_import_success);
        await(() -> success.contentEquals(result.getText()));
        assertEquals(1, io(() -> db.getAccountDao().getAllRecords()).size());
        old.pause().stop().destroy();
    }
}
