/*
 * Drives the account tab through AccountTabDriver on a fresh test database and checks where a tap
 * on the premium image leads, depending on the VIP expiry time stored in shared preferences. A
 * future expiry must yield an intent for AnalyticsActivity, whose view model then loads a
 * non-empty entry list. A past expiry must yield no intent and a showing StarRatingDialog instead.
 * Each test writes the expiry before opening the tab.
 */
package com.belvolin.money.save.keep.moneysaver.ui.activities;

import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.addRecord;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StarRatingDialog;

/** The account tab's premium image opens analytics for a VIP user only. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsActivityTest {
    @Before
    public void freshDb() {
        TestDb.fresh();
    }

    /**
     * commit() writes synchronously, so the expiry is already stored when the tab is opened and
     * the row clicked.
     */
    private static void setVipExpiry(long time) {
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)
                .edit().putLong("key_vipexpiretime", time).commit();
    }

    @Test
    public void vipUserGetsAnalytics() throws Exception {
        // An expiry one day (86,400,000 ms) after now counts as an active VIP; the two records,
        // one a day old and one current, give the analytics data to list.
        setVipExpiry(System.currentTimeMillis() + 86_400_000L);
        long now = System.currentTimeMillis();
        addRecord(0, "CanYin", 12, now - 86_400_000L);
        addRecord(0, "JiaoTong", 8, now);
        Intent intent = AccountTabDriver.clickRow(AccountTabDriver.openAccountTab(), b -> b.premiumImage);
        assertEquals(AnalyticsActivity.class.getName(), intent.getComponent().getClassName());
        AnalyticsActivity analytics = Robolectric.buildActivity(AnalyticsActivity.class, intent).setup().get();
        // The view model's values arrive asynchronously, so waitUntil polls until entryList and
        // frequencyMap are both non-null before the assertion reads them.
        waitUntil(() -> analytics.getAnalyticsViewModel().entryList.getValue() != null
                && analytics.getAnalyticsViewModel().frequencyMap.getValue() != null);
        assertFalse(analytics.getAnalyticsViewModel().entryList.getValue().isEmpty());
    }

    @Test
    public void otherUserGetsTheRatingDialog() throws Exception {
        // An expiry one second in the past does not count as VIP; clickRow then returns null
        // because no activity was started, and the shown dialog is checked instead.
        setVipExpiry(System.currentTimeMillis() - 1000L);
        Intent intent = AccountTabDriver.clickRow(AccountTabDriver.openAccountTab(), b -> b.premiumImage);
        assertNull(intent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StarRatingDialog);
        assertTrue(dialog.isShowing());
    }
}
