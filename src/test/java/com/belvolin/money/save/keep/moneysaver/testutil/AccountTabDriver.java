package com.belvolin.money.save.keep.moneysaver.testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;

import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;

import unnamed.AccountBinding;

/** Test helpers: records in the database, the main screen's account tab, and waiting for background work. */
public final class AccountTabDriver {
    private AccountTabDriver() {
    }

    /** Noon of the 15th, monthsBack months before the current one (the middle of a month in any time zone). */
    public static long midMonth(int monthsBack) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -monthsBack);
        c.set(Calendar.DAY_OF_MONTH, 15);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Adds a USD record (type 0 expense, 1 income) the way the database holds it. */
    public static void addRecord(int type, String category, double amount, long time) throws Exception {
        RecordEntity r = new RecordEntity();
        r.setType(type);
        r.setCategoryUniqueName(category);
        r.setAmount(amount);
        r.setTime(time);
        r.setCreate_time(time);
        r.setCurrencyCny("USD");
        r.setDesc("");
        r.setSyncId(java.util.UUID.randomUUID().toString());
        TestDb.io(() -> JQDatabase.getInstance().getAccountDao().insertRecord(r));
    }

    /** Idles the main looper until the condition holds or fifteen seconds pass. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts MainActivity, opens the account tab and returns its fragment. */
    public static AccountFragment openAccountTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(main.getResources().getIdentifier("ll_tab_account", "id", main.getPackageName())).performClick();
        AccountFragment[] found = new AccountFragment[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AccountFragment && f.getView() != null) {
                    found[0] = (AccountFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lays out a screen (and its lists) at phone size, as a frame would. */
    public static void layout(View root) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
    }

    /** The first view of the given class inside root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a row of the account tab and returns the intent it started. */
    public static Intent clickRow(AccountFragment tab, Function<AccountBinding, View> row) {
        row.apply(tab.binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tab.requireActivity()).getNextStartedActivity();
    }
}
