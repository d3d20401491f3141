package com.belvolin.money.save.keep.moneysaver.ui.setting;

import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.click;
import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.next;
import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.texts;
import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.waitFor;
import static com.belvolin.money.save.keep.moneysaver.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity;
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity;
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment;
import com.belvolin.money.save.keep.moneysaver.ui.theme.ThemeSettingActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestDb.fresh();
        MobclickAgent.clearRecordedEvents();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private AccountFragment accountTab() {
        click(main.findViewById(R.id.ll_tab_account));
        return Screens.fragment(main, AccountFragment.class);
    }

    /** The home tab's settings button, as a user opens the settings screen. */
    private SettingActivity settings() throws Exception {
        click(main.findViewById(R.id.iv_settings));
        return next(main, SettingActivity.class);
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static View dialogRow(String prefix) throws Exception {
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prefix) != null);
        View row = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prefix);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The account tab's rows and both settings buttons open what they name, and so does each settings row. */
    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        AccountFragment tab = accountTab();
        click(tab.binding.backupLayout);
        assertTrue(started(main).endsWith(".BackupFileActivity"));
        click(tab.binding.migrationLayout);
        assertTrue(started(main).endsWith(".MobileMigrationActivity"));
        click(tab.binding.reminderLayout);
        assertTrue(started(main).endsWith(".EditReminderActivity"));
        click(tab.binding.upgradeText);
        assertTrue(started(main).endsWith(".PayActivity"));
        click(tab.binding.settingsImage);
        assertEquals(SettingActivity.class.getName(), started(main));
        click(main.findViewById(R.id.ll_tab_home));
        SettingActivity settings = settings();
        click(settings.mDataMainBinding.lyService);
        assertEquals(WebActivity.class.getName(), started(settings));
        click(settings.mDataMainBinding.lyPrivacy);
        assertEquals(WebActivity.class.getName(), started(settings));
        click(settings.mDataMainBinding.lyAboutUs);
        assertEquals(AboutActivity.class.getName(), started(settings));
        click(settings.mDataMainBinding.lyReminder);
        assertTrue(started(settings).endsWith(".EditReminderActivity"));
        click(settings.mDataMainBinding.lyDataMigration);
        assertTrue(started(settings).endsWith(".MobileMigrationActivity"));
        click(settings.mDataMainBinding.lyWidget);
        assertTrue(started(settings).endsWith(".ExpenseWidgetConfigureActivity"));
    }

    /** Picking another currency in the account tab's currency list converts the home totals into it by the seeded quotes. */
    @Test
    public void currencyConvertsHomeTotals() throws Exception {
        // $10 and ¥72.50 (USD→CNY 7.25): $20.00 in all, and €18.40 at USD→EUR 0.92
        for (String[] amount : new String[][]{{"10", "USD"}, {"72.5", "CNY"}}) {
            RecordEntity record = new RecordEntity();
            record.setAmount(Double.parseDouble(amount[0]));
            record.setCurrencyCny(amount[1]);
            record.setSyncId(amount[1]);
            record.setTime(System.currentTimeMillis());
            record.setCreate_time(System.currentTimeMillis());
            record.setCategoryUniqueName(TestDb.io(() -> JQDatabase.getInstance().getRecordDao().getCategoryList()).get(0).getUniqueName());
            TestDb.io(() -> JQDatabase.getInstance().getAccountDao().insertRecord(record));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        waitFor(() -> texts(home.requireView()).contains("20.00"));
        assertFalse(texts(home.requireView()), texts(home.requireView()).contains("€"));
        click(accountTab().binding.currencyLayout);
        click(dialogRow("EUR"));
        click(main.findViewById(R.id.ll_tab_home));
        waitFor(() -> texts(home.requireView()).contains("€18.40"));
    }

    private void pickLanguage(String label, String language) throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.mDataMainBinding.lyLan);
        click(dialogRow(label));
        Intent relaunch = shadowOf(settings).getNextStartedActivity();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                relaunch.getComponent());
        // the launcher screen leads to the main screen, which applies the stored language
        MainActivity relaunched = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(language, relaunched.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** English, then Chinese, each stored and applied to the relaunched app's configuration. */
    @Test
    public void languagePickRelaunchesInThatLocale() throws Exception {
        pickLanguage("English", "en");
        pickLanguage("Chinese", "zh");
    }

    /** Dark mode on is stored and handed to AppCompatDelegate (nothing starts this screen). */
    @Test
    public void darkModeStoredAndApplied() throws Exception {
        ThemeSettingActivity theme = Robolectric.buildActivity(ThemeSettingActivity.class).setup().get();
        // clicked without running what it posts: the recreation of every open screen that
        // AppCompatDelegate schedules is not played under Robolectric
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(theme.findViewById(R.id.lyDarkModeOn).performClick());
        assertEquals(1, theme.getSharedPreferences("jq_setting_preference", 0).getInt("key_dark_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** The clear-cache row empties the cache folder. */
    @Test
    public void clearCacheEmptiesCacheFolder() throws Exception {
        SettingActivity settings = settings();
        File cache = settings.getCacheDir();
        new File(cache, "images").mkdirs();
        Files.write(new File(cache, "images/a.bin").toPath(), new byte[2048]);
        click(settings.mDataMainBinding.lyCache);
        assertFalse(new File(cache, "images/a.bin").exists());
    }

    /** About opens from settings with its version and contact texts. */
    @Test
    public void aboutShowsItsTexts() throws Exception {
        SettingActivity settings = settings();
        click(settings.mDataMainBinding.lyAboutUs);
        AboutActivity about = next(settings, AboutActivity.class);
        String shown = texts(about.getWindow().getDecorView());
        assertTrue(shown, shown.contains("contact@mail.example") && shown.contains("v1.2.0"));
        // check for updates names this version
        click(settings.mDataMainBinding.lyNextVersion);
        assertEquals("Version 1.2.0 is the latest version", ShadowToast.getTextOfLatestToast());
    }

    /** The account tab's feedback row opens help with the contact texts. */
    @Test
    public void helpShowsItsTexts() throws Exception {
        click(accountTab().binding.feedbackLayout);
        QuestionActivity help = next(main, QuestionActivity.class);
        String shown = texts(help.getWindow().getDecorView());
        assertTrue(shown, shown.contains(QuestionActivity.EMAIL_ACCOUNT) && shown.contains(QuestionActivity.QQ_GROUP_NUMBER));
    }

    /** The privacy row opens the web screen titled with the privacy page's name. */
    @Test
    public void webPageOpensWithTitle() throws Exception {
        click(accountTab().binding.privacyLayout);
        WebActivity web = next(main, WebActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains(web.getString(R.string.setting_btn_privacy)));
    }

    /** The share row sends the app's share text through a chooser. */
    @Test
    public void shareSendsText() throws Exception {
        click(accountTab().binding.shareLayout);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.app_share_full)));
        // the tracked click reaches the Umeng stand-in as an event.
        assertEquals("share_enter_click", MobclickAgent.getRecordedEvents().get(0).eventId);
    }

    /** The rate row shows the rating dialog. */
    @Test
    public void rateShowsDialog() throws Exception {
        click(accountTab().binding.rateLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
    }
}
