package com.belvolin.money.save.keep.moneysaver.ui.desk;

import static com.belvolin.money.save.keep.moneysaver.ui.backup.MediaStoreStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The desk view is for VIP users only; for them the chart's desk button opens it, and its server answers the dashboard page, which the local review shows with its data bridge. */
@RunWith(RobolectricTestRunner.class)
public class DeskTest {

    @Test
    public void nonVipUserIsRefusedTheDeskView() {
        // With a fresh database and no VIP expiry stored, the user is not VIP.
        TestDb.fresh();
        Activity chart = Robolectric.buildActivity(ChartActivity.class).setup().get();
        chart.findViewById(R.id.ivDesk).performClick();
        // The refusal is a dialog, and no next activity may have been started.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(chart).getNextStartedActivity());
    }

    @Test
    public void deskServerAnswersIndexHtml() throws Exception {
        TestDb.fresh();
        // A VIP expiry time stored in preferences makes the desk button open DeskActivity instead
        // of the dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                .edit().putLong("key_vipexpiretime", 4_000_000_000_000L).commit();
        Activity chart = Robolectric.buildActivity(ChartActivity.class).setup().get();
        chart.findViewById(R.id.ivDesk).performClick();
        Intent open = shadowOf(chart).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith(".DeskActivity"));
        ActivityController<DeskActivity> desk = Robolectric.buildActivity(DeskActivity.class, open).setup();
        String[] page = new String[1];
        // The server starts asynchronously, so connection failures are treated as not ready yet
        // and retried until a page is read.
        await(() -> {
            try (InputStream in = new URL("http://127.0.0.1:8083/").openStream()) {
                page[0] = new String(in.readAllBytes(), "UTF-8");
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        // The page text is the failure message, so a wrong page is shown in full.
        assertTrue(page[0], page[0].contains("getTotalData"));

        // The local review shows the same page in the app, with the android.getTotalData() bridge.
        Screens.click(desk.get().findViewById(R.id.tvReviewLocal));
        WebLandActivity land = Screens.next(desk.get(), WebLandActivity.class);
        // The WebView is found in the layout, and its shadow records the last URL loaded and the
        // JavaScript interfaces added.
        WebView web = AccountTabDriver.find(land.getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // A WebView calls its JavaScript bridges off the main thread.
        String totals = TestDb.io(() -> (String) bridge.getClass().getMethod("getTotalData").invoke(bridge));
        assertTrue(totals, totals.contains("\"total\""));
        // The desk activity is taken through pause, stop and destroy at the end of the test.
        desk.pause().stop().destroy();
    }
}
