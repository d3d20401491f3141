/*
 * Robolectric tests of the app's start and its main shell. The splash hands over to MainActivity,
 * and the home tab groups seeded records by day under the month totals. Each tab is opened by its
 * bottom-bar item and shows its data. A first run asks for permission and a currency. Back returns
 * home and then exits, and a stored reminder is scheduled again when the app starts. Each test
 * runs in UTC and US English with a fresh test database and a cleared default currency, and
 * setUp's values are put back afterwards.
 */
package com.belvolin.money.save.keep.moneysaver;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsFragment;
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment;
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.receiver.ReminderReceiver;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BackPressTimer;
import unnamed.CurrencyHelper2;

/** The app's start from the launcher, the main shell and its four tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AppStartTest {
    private Context context;
    private SharedPreferences prefs;
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        // The default zone and locale are saved before being forced, so tearDown can restore them.
        // Formatted amounts and day headers depend on both.
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
        TestDb.fresh();
        // The default currency is a static field, so a value set in an earlier test would survive
        // in the same JVM. It is cleared here and again in tearDown.
        CurrencyHelper2.defaultCurrency = null;
        // Mode 0 is Context.MODE_PRIVATE. The tests write and read the same preference file the
        // app uses.
        prefs = context.getSharedPreferences("jq_setting_preference", 0);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
        CurrencyHelper2.defaultCurrency = null;
    }

    /** A returning user: permission notice confirmed and a default currency stored. */
    private void returningUser() {
        // commit writes synchronously, so both keys are stored before any activity starts. Without
        // them a start shows the permission dialog, as the first-run test expects.
        prefs.edit().putBoolean("key_is_permission_confirmed", true)
                .putString("key_default_currency", "{\"cny\":\"USD\",\"symbol\":\"$\",\"name\":\"US Dollar\"}")
                .commit();
    }

    @Test
    public void launcherCountsDownAndOpensMainActivityOnTheHomeTab() throws Exception {
        returningUser();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Confirms that the manifest's launcher really is the splash screen, so the hand-over
        // checked below is the one a phone performs.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Intent next = null;
        // Up to eight rounds. idle runs due messages, the sleep moves the wall clock, and idleFor
        // moves the looper clock one second, so a countdown timed by either clock can finish.
        for (int s = 0; s < 8 && next == null; s++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // Page 0 of the pager is the home tab. Only the home label is selected, and the account
        // label is not.
        assertEquals(0, pager(main).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
        assertTrue(!main.findViewById(R.id.tv_tab_account).isSelected());
    }

    @Test
    public void homeTabShowsRecordsGroupedByDayWithTheMonthTotals() throws Exception {
        returningUser();
        // Records are placed a few hours after the first millisecond of the current month, so they
        // always count in this month's totals.
        long start = monthStart();
        JQDatabase db = JQDatabase.getInstance();
        // The seed is two expenses, 25.50 at 01:00 and 10.00 at 02:00 on day one, and an income of
        // 1000 at 01:00 on day two.
        io(() -> db.getAccountDao().insertRecord(record(0, 25.5, start + 3_600_000L, "lunch")));
        io(() -> db.getAccountDao().insertRecord(record(0, 10, start + 7_200_000L, "coffee")));
        io(() -> db.getAccountDao().insertRecord(record(1, 1000, start + 86_400_000L + 3_600_000L, "salary")));
        MainActivity main = start();
        List<String> texts = texts(tab(main, HomeFragment.class));
        // the month card: expense total and count, income total, savings
        int card = texts.indexOf("This month's expense");
        assertEquals(texts.toString(), List.of("This month's expense", "$35.50", "2", "This month's income", "$1000.00"),
                texts.subList(card, card + 5));
        // Savings are income minus expense: 1000.00 − 35.50 = 964.50.
        assertTrue(texts.toString(), texts.contains("$964.50"));
        // newest day first, each header with its day's totals above its records
        int day2 = texts.indexOf(day(start + 86_400_000L));
        int day1 = texts.indexOf(day(start));
        assertTrue(texts.toString(), card < day2 && day2 < day1);
        assertEquals(List.of("Expense $ 0.00, Income $ 1000.00", "Salary", "salary"), texts.subList(day2 + 1, day2 + 4));
        // Within a day the later record comes first, so coffee at 02:00 is above lunch at 01:00.
        // Expense amounts show with a minus sign, as $-10.00.
        assertEquals(List.of("Expense $ 35.50, Income $ 0.00", "Dining", "coffee", "$-10.00", "Dining", "lunch"),
                texts.subList(day1 + 1, day1 + 7));
        // the eye hides the month's amounts
        tab(main, HomeFragment.class).findViewById(R.id.iv_eye).performClick();
        idle();
        texts = texts(tab(main, HomeFragment.class));
        // The record count is masked as well as both totals. The list keeps the same length, so
        // the card index found earlier still applies.
        assertEquals(texts.toString(), List.of("This month's expense", "****", "****", "This month's income", "****"),
                texts.subList(card, card + 5));
    }

    @Test
    public void eachTabOpensAndShowsItsData() throws Exception {
        returningUser();
        long start = monthStart();
        JQDatabase db = JQDatabase.getInstance();
        io(() -> db.getAccountDao().insertRecord(record(0, 25.5, start + 3_600_000L, "lunch")));
        // A single wallet of 120 USD, counted in the total, so $120.00 must appear on the assets
        // tab.
        AssetEntity wallet = new AssetEntity();
        wallet.setAccount_name("Wallet");
        wallet.setAmount(120);
        wallet.setCny("USD");
        wallet.setInTotal(true);
        // replaceAllAssets returns nothing, so the block returns null to suit io's value-returning
        // form.
        io(() -> {
            db.getCategoryDao().replaceAllAssets(List.of(wallet));
            return null;
        });
        MainActivity main = start();

        // Tabs are switched by clicking the bottom-bar items rather than setting the pager, so
        // their click handlers are exercised.
        main.findViewById(R.id.ll_tab_chart).performClick();
        idle();
        assertEquals(1, pager(main).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_chart).isSelected());
        // the streak chart draws the one day with records: a bar labelled 1 between its first and last day
        View streaks = tab(main, DashboardFragment.class).findViewById(R.id.streakchart);
        // The chart is laid out and drawn by hand onto a 400 × 200 bitmap. The shadow canvas
        // records each drawText call in order, and the loop below reads them back.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        streaks.layout(0, 0, 400, 200);
        streaks.draw(canvas);
        // With records on one day only, the first and last day shown are both the month's first
        // day. They use the short date style of the US locale set in setUp.
        String first = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(start);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        assertEquals(List.of("1", first, first), drawn);

        main.findViewById(R.id.ll_tab_bank).performClick();
        idle();
        assertEquals(2, pager(main).getCurrentItem());
        List<String> assets = texts(tab(main, AssetsFragment.class));
        assertTrue(assets.toString(), assets.containsAll(List.of("Net assets", "Wallet", "$120.00")));

        main.findViewById(R.id.ll_tab_account).performClick();
        idle();
        assertEquals(3, pager(main).getCurrentItem());
        List<String> account = texts(tab(main, AccountFragment.class));
        // not signed in: the sign-in text, the count of days with records and the default currency
        assertTrue(account.toString(), account.containsAll(List.of("Sign in", "1 days", "Categories", "Budget", "Backup and restore")));
        // The currency value is the next visible text after its label, built from the stored code
        // and symbol.
        int currency = account.indexOf("Default currency");
        assertEquals(account.toString(), "USD $", account.get(currency + 1));
    }

    @Test
    public void firstRunCurrencyPromptStoresTheChosenCurrency() throws Exception {
        // There is no returningUser here, so the start finds neither the permission flag nor a
        // currency and shows the permission dialog first.
        MainActivity main = start();
        Dialog permission = ShadowDialog.getLatestDialog();
        assertNotNull(permission);
        ((CheckBox) permission.findViewById(R.id.cb_agree)).setChecked(true);
        permission.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(prefs.getBoolean("key_is_permission_confirmed", false));
        // The newest dialog must differ from the permission one and be showing: this is the
        // currency prompt. view_ok accepts the currency it offers, which the check below expects
        // to be USD.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != permission && prompt.isShowing());
        prompt.findViewById(R.id.view_ok).performClick();
        // The choice is stored in the background, so the test polls the preference first and then
        // the main currency row.
        waitFor(() -> !prefs.getString("key_default_currency", "").isEmpty());
        assertTrue(prefs.getString("key_default_currency", ""), prefs.getString("key_default_currency", "").contains("USD"));
        JQDatabase db = JQDatabase.getInstance();
        waitFor(() -> {
            try {
                // A BooleanSupplier cannot throw checked exceptions, so a failing query is
                // rethrown unchecked and fails the test.
                return io(() -> db.getMainCurrencyDao().get()) != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void backFromAnotherTabReturnsHomeAndTwoQuickPressesExit() throws Exception {
        returningUser();
        // The last-press time is static. Resetting it to 0 keeps a press left over from another
        // test from counting as the first of a quick pair.
        BackPressTimer.setLastBackPressTime(0L);
        MainActivity main = start();
        main.findViewById(R.id.ll_tab_account).performClick();
        idle();
        // From a tab other than home, back only returns to page 0 and leaves the activity running.
        main.onBackPressed();
        idle();
        assertEquals(0, pager(main).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
        assertTrue(!main.isFinishing());
        // On the home tab, the first press shows the exit hint and the next press straight after
        // finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.click_to_exit_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * A new start of the app sets the alarm again for the reminder the editor stored in an earlier run (alarms do not
     * outlive a force stop). The Application below is the app as that new process finds it: the stored reminder is in
     * its preferences before the app's own onCreate runs, once, as Robolectric starts it for this test.
     */
    @Test
    @Config(application = StoredReminderApp.class)
    public void startSetsTheStoredReminderAgain() {
        // Only alarms whose PendingIntent carries the reminder action count. If several match, the
        // last one is kept.
        Long trigger = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (a.operation != null && ReminderReceiver.ACTION_REMINDER.equals(shadowOf(a.operation).getSavedIntent().getAction())) {
                trigger = a.getTriggerAtMs();
            }
        }
        assertNotNull("no reminder alarm", trigger);
        long now = System.currentTimeMillis();
        // The alarm must lie within the next 24 hours, where the next run of a daily 21:30
        // reminder always falls.
        assertTrue(trigger > now && trigger <= now + 86_400_000L);
        Calendar at = Calendar.getInstance(zone); // the zone the app started in
        at.setTimeInMillis(trigger);
        // Compares minutes after midnight: 21 × 60 + 30 = 1290.
        assertEquals(21 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
    }

    public static class StoredReminderApp extends TestBaseApplication {
        @Override
        public void onCreate() {
            // what the reminder editor stores for 21:30 on every day
            getSharedPreferences("jq_setting_preference", 0).edit()
                    .putString("Reminder", "{\"hour\":21,\"minute\":30,\"days\":{\"mask\":127}}").commit();
            // Must run after the write, because the app's own start-up is where the stored
            // reminder is found and the alarm is set.
            super.onCreate();
        }
    }

    private MainActivity start() throws Exception {
        // Building MainActivity without an intent starts it directly and skips the splash
        // countdown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** The view of the main screen's tab showing this fragment. */
    private static View tab(MainActivity main, Class<?> type) {
        // Returns the view of the first fragment of the given type that the activity's fragment
        // manager holds. It fails the test if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String day(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d, EEE", Locale.US);
        // \h matches any horizontal whitespace, so the no-break or narrow spaces that date formats
        // may use become plain spaces, as collect does.
        return format.format(time).replaceAll("\\h", " ");
    }

    private static ViewPager pager(Activity main) {
        return main.findViewById(R.id.view_pager);
    }

    /** Lets the main looper and the app's background threads finish their work. */
    private static void idle() throws Exception {
        // Six rounds with 150 ms sleeps give background threads about 0.9 s to post back. The last
        // idle runs what they posted.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(150);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Makes up to 40 idle() rounds, about 36 s of sleep in all, then asserts the condition
        // once more so a timeout fails the test.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static long monthStart() {
        // Calendar.getInstance uses the default zone, which setUp set to UTC.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static RecordEntity record(int type, double amount, long time, String desc) {
        RecordEntity e = new RecordEntity();
        // Type 0 records are expenses and type 1 incomes, each with a fixed category key. The sync
        // id joins description and time, so the seeded records differ.
        e.setCategoryUniqueName(type == 0 ? "CanYin" : "XinZi");
        e.setType(type);
        e.setAmount(amount);
        e.setTime(time);
        e.setCreate_time(time);
        e.setDesc(desc);
        e.setSyncId(desc + time);
        // USD at rate 1.0, so the amounts show unchanged in the stored default currency, as the $
        // texts asserted above show.
        e.setCurrencyCny("USD");
        e.setAccount_rate(1.0);
        return e;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible subtrees are skipped. Texts are gathered depth first in child order, which the
        // index comparisons in the tests rely on.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replaceAll("\\h", " "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
