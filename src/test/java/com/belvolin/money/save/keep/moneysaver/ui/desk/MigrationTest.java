package com.belvolin.money.save.keep.moneysaver.ui.desk;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static com.belvolin.money.save.keep.moneysaver.ui.backup.MediaStoreStandIn.await;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

/** J42: the old phone's server on 127.0.0.1 answers /getTotalData and /migration. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void oldPhoneServesTotalsAndTheEncryptedMigrationOn127001() throws Exception {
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
        old.pause().stop().destroy();
    }
}
