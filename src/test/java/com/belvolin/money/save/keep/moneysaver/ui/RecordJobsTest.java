/*
 * Drives the app's record screens under Robolectric the way a user reaches them: the logo and the
 * editor keypad, home-list rows into the detail screen, the month card into the records list, the
 * filter, the search and the calendar. Records and accounts are written straight to the database
 * through insert and account. Each later screen is built from the intent the previous one started.
 * waitFor idles the main looper in a loop because DAO work answers from background threads. Every
 * test starts with a fresh database and the permission prompt marked as confirmed, and ends by
 * draining the main looper.
 */
package com.belvolin.money.save.keep.moneysaver.ui;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.testutil.Ui;
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity;
import com.belvolin.money.save.keep.moneysaver.ui.calendar.SimpleCalendarActivity;
import com.belvolin.money.save.keep.moneysaver.ui.detail.RecordDetailActivity;
import com.belvolin.money.save.keep.moneysaver.ui.edit.CategoryPageView;
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity;
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment;
import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment;
import com.belvolin.money.save.keep.moneysaver.ui.records.DateRangePickerActivity;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity;
import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity;
import com.belvolin.money.save.keep.moneysaver.widget.ViewPagerFocusView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CurrencyHelper2;
import unnamed.RatingDialog;

/** Adding, editing, viewing, deleting, listing and searching records, each started the way the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /**
     * The current test's database. It is set in setUp and used by every helper that reads or
     * writes records.
     */
    private JQDatabase db;

    @Before
    public void setUp() {
        // The preference is committed synchronously, so it is in place before any screen in the
        // test is built.
        db = TestDb.fresh();
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", 0).edit()
                .putBoolean("key_is_permission_confirmed", true).commit();
    }

    /**
     * Runs the bus's last deliveries to the main thread: one left queued when a test ends is dropped with the looper,
     * and greenrobot's main-thread poster then stays stuck for every later test.
     */
    @After
    public void tearDown() throws Exception {
        // Four rounds of a 50 ms sleep and an idle give work still on other threads time to post
        // back, and run those posts before the looper is dropped.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void addExpenseAndIncomeFromTheLogo() throws Exception {
        // The account the expense is later picked from. Its uuid is compared with the saved
        // record's account_uuid.
        AssetEntity wallet = account("Wallet Cash", 7, "CNY");
        account("Travel Card", 2, "USD"); // a bank card: listed first, so the editor starts on it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the first-run prompt for a default currency
        ShadowDialog.getLatestDialog().findViewById(R.id.view_ok).performClick();
        // The default currency is set once the first-run dialog is accepted, and the test waits
        // until CurrencyHelper2 reports it.
        waitFor(() -> CurrencyHelper2.getDefaultCurrency() != null);
        // expense: second category, 12+3.5 on the keypad, a note, OK
        RecordEditFragment expense = openEditor(main, 0);
        // Category pages load asynchronously, so the test waits for a page to exist before reading
        // the dots or tapping a category.
        waitFor(() -> expense.getCategoryPagerAdapter().pages.size() > 0);
        idle();
        // the dots under the category pages are laid out anew for the pages that loaded
        ViewPagerFocusView dots = expense.requireView().findViewById(R.id.record_edit_focus_view);
        int pages = expense.getCategoryPagerAdapter().getCount();
        assertTrue(pages > 1);
        // The dots must be exactly as wide as the dots plus the gaps between them. For example, 3
        // pages give 3 dot widths and 2 spacings.
        assertEquals(pages * dots.dotWidth + (pages - 1) * dots.dotSpacing, dots.getWidth());
        CategoryPageView page = expense.getCategoryPagerAdapter().pages.get(0);
        // Item 1 of the first page's grid is the second category. Its view is built from the
        // adapter and clicked, and the chosen unique name is kept to compare with the saved
        // record.
        page.gridView.getAdapter().getView(1, null, page.gridView).performClick();
        String category = expense.recordViewModel().selectedCategory.getValue().model.getUniqueName();
        View root = expense.requireView();
        // The keys read 1, 2, +, 3, . and 5, as the expression check shows. 12+3.5 evaluates to
        // the 15.5 asserted on the saved record.
        tap(root, R.id.record_edit_key01, R.id.record_edit_key02, R.id.record_edit_key12,
                R.id.record_edit_key03, R.id.record_edit_key11, R.id.record_edit_key05);
        assertEquals("12+3.5", ((TextView) root.findViewById(R.id.record_edit_expression_text)).getText().toString());
        // paid in US dollars from the yuan account
        waitFor(() -> expense.getCurrencyViewModel().currencies.getValue() != null);
        root.findViewById(R.id.record_edit_symbol_text).performClick();
        AlertDialog currencies = (AlertDialog) ShadowDialog.getLatestDialog();
        CharSequence[] names = shadowOf(currencies).getItems();
        // Every item whose label contains USD is clicked through the shadow of the list dialog.
        for (int i = 0; i < names.length; i++) if (names[i].toString().contains("USD")) shadowOf(currencies).clickOnItem(i);
        // The close icon opens an account picker dialog. Its window is laid out at phone size so
        // the list's rows exist before the Wallet Cash row is looked for.
        root.findViewById(R.id.record_edit_close_icon).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AccountTabDriver.layout(picker);
        rowShowing(AccountTabDriver.find(picker, RecyclerView.class), "Wallet Cash").performClick();
        root.findViewById(R.id.record_edit_note_text).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((TextView) note.findViewById(R.id.input_field)).setText("lunch");
        note.findViewById(R.id.input_positive).performClick();
        idle();
        // The result key saves the record. The test waits for the editor to finish before the logo
        // is tapped again.
        root.findViewById(R.id.record_edit_result_text).performClick();
        waitFor(() -> expense.requireActivity().isFinishing());
        // income: the editor's second page, 2000
        RecordEditFragment income = openEditor(main, 1);
        waitFor(() -> income.getCategoryPagerAdapter().pages.size() > 0);
        View incomeRoot = income.requireView();
        tap(incomeRoot, R.id.record_edit_key02, R.id.record_edit_key10, R.id.record_edit_key10,
                R.id.record_edit_key10, R.id.record_edit_result_text);
        waitFor(() -> income.requireActivity().isFinishing());

        List<Record> records = io(() -> db.getAccountDao().getAllRecords());
        assertEquals(2, records.size());
        // The order of getAllRecords is not relied on: the type picks out the expense and the
        // income.
        Record lunch = records.get(0).getType() == 0 ? records.get(0) : records.get(1);
        Record salary = records.get(0).getType() == 0 ? records.get(1) : records.get(0);
        assertEquals(15.5, lunch.getAmount(), 1e-9);
        assertEquals("lunch", lunch.getDesc());
        assertEquals(category, lunch.getCategoryUniqueName());
        assertEquals("USD", lunch.getCurrencyCny());
        assertEquals(wallet.getUuid(), lunch.getAccount_uuid());
        // account_amount is the amount in the account's currency. Here 15.5 dollars times 7.25
        // gives 112.375 yuan.
        assertEquals(15.5 * 7.25, lunch.getAccount_amount(), 1e-9); // at the seeded 7.25 yuan a dollar
        assertEquals(2000, salary.getAmount(), 1e-9);
        RecyclerView list = home(main).requireView().findViewById(R.id.recycler_view);
        // The saved expense reaches the home list only after background work, hence the wait.
        waitFor(() -> rows(list).contains("lunch"));
    }


    /** A long press on the logo opens the editor for several records; its lock icon turns that off. */
    @Test
    public void longPressOnTheLogoKeepsTheEditorOpenForTheNextRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_ok).performClick();
        waitFor(() -> CurrencyHelper2.getDefaultCurrency() != null);
        // performLongClick returns true only if a long-click listener consumed the press, so the
        // assert proves the logo has one.
        assertTrue(main.findViewById(R.id.iv_logo).performLongClick());
        EditItemActivity editor = Robolectric.buildActivity(EditItemActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecordEditFragment page = (RecordEditFragment) fragments(editor).get(0);
        // The editor is ready once a category is selected, and only then is the keypad used.
        waitFor(() -> page.recordViewModel().selectedCategory.getValue() != null);
        int[] keys = {R.id.record_edit_key05, R.id.record_edit_key07, R.id.record_edit_key09};
        for (int i = 0; i < keys.length; i++) {
            if (i == 2) editor.findViewById(R.id.ic_lock).performClick(); // back to one record at a time
            // Each round waits 600 ms so the app's double-tap guard, which reads the wall clock,
            // accepts the next tap on the result key.
            Thread.sleep(600);
            tap(page.requireView(), keys[i], R.id.record_edit_result_text);
            // saved is a final copy of the loop count for the lambda: one record after the first
            // round, then two, then three.
            int saved = i + 1;
            waitFor(() -> io(() -> db.getAccountDao().getAllRecords()).size() == saved);
            idle();
            // The editor stays open after the first two saves and finishes only after the third,
            // which was made after the lock icon was tapped.
            assertEquals(i == 2, editor.isFinishing());
            if (i < 2) assertEquals(main.getString(R.string.next_record), ShadowToast.getTextOfLatestToast());
        }
        List<Double> amounts = new ArrayList<>();
        for (Record r : io(() -> db.getAccountDao().getAllRecords())) amounts.add(r.getAmount());
        // Sorting with null uses natural order, so the amounts can be compared however the DAO
        // ordered the records.
        amounts.sort(null);
        assertEquals(List.of(5.0, 7.0, 9.0), amounts);
    }

    /** The home tab's backup tip opens the settings, its rating tip the rating dialog, its chart button analytics. */
    @Test
    public void tipCardsAndAnalyticsButtonOpenWhatTheyName() throws Exception {
        // the rating tip was closed 46 days ago, the backup tip never
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", 0).edit()
                .putLong("key_is_shown_star_time", System.currentTimeMillis() - 46 * 86_400_000L).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main).requireView().findViewById(R.id.recycler_view);
        String backup = main.getString(R.string.backup_tip);
        String rating = main.getString(R.string.rating_tip);
        // Screens.texts lays out the list, so the tip rows exist when their texts are searched.
        waitFor(() -> Screens.texts(list).contains(backup) && Screens.texts(list).contains(rating));
        ((View) Screens.withText(list, backup).getParent()).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((View) Screens.withText(list, rating).getParent()).performClick();
        // Only the type and showing state of the latest dialog are checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        home(main).requireView().findViewById(R.id.iv_analytics).performClick();
        assertEquals(AnalyticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editFromTheDetailScreen() throws Exception {
        // The returned id is used after the edit to read the same row back.
        long id = insert(0, 25.5, System.currentTimeMillis(), "lunch");
        RecordDetailActivity detail = openDetail("lunch");
        detail.findViewById(R.id.tv_edit).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        EditItemActivity editor = Robolectric.buildActivity(EditItemActivity.class, next).setup().get();
        RecordEditFragment fragment = (RecordEditFragment) fragments(editor).get(0);
        // The editor loads the record asynchronously. Its expression turns to 25.5 once the record
        // is in.
        waitFor(() -> "25.5".equals(fragment.recordViewModel().expression.getValue()));
        View root = fragment.requireView();
        // Four clear taps remove the four characters of 25.5. Then 3 and 0 enter 30, and the
        // result key saves it.
        tap(root, R.id.record_edit_clear_text, R.id.record_edit_clear_text, R.id.record_edit_clear_text,
                R.id.record_edit_clear_text, R.id.record_edit_key03, R.id.record_edit_key10, R.id.record_edit_result_text);
        waitFor(editor::isFinishing);
        Record saved = io(() -> db.getAccountDao().getRecordById(id));
        assertEquals(30, saved.getAmount(), 1e-9);
        assertEquals("lunch", saved.getDesc());
        // There is still one record, so saving from the editor updated the row rather than adding
        // another.
        assertEquals(1, io(() -> db.getAccountDao().getAllRecords()).size());
    }

    @Test
    public void viewFromAHomeRow() throws Exception {
        insert(0, 25.5, System.currentTimeMillis(), "lunch");
        RecordDetailActivity detail = openDetail("lunch");
        waitFor(() -> "lunch".equals(text(detail, R.id.tv_record_desc)));
        // The failure message carries the shown amount text, since it only has to contain 25.5.
        assertTrue(text(detail, R.id.tv_record_amount), text(detail, R.id.tv_record_amount).contains("25.5"));
    }

    @Test
    public void deleteFromTheDetailScreen() throws Exception {
        insert(0, 25.5, System.currentTimeMillis(), "lunch");
        insert(1, 1000, System.currentTimeMillis(), "salary");
        RecordDetailActivity detail = openDetail("lunch");
        detail.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> io(() -> db.getAccountDao().getAllRecords()).size() == 1);
        assertEquals("salary", io(() -> db.getAccountDao().getAllRecords()).get(0).getDesc());
        // The detail screen closes itself after the delete.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void filterPicksTheMonthTheHomeListShows() throws Exception {
        insert(0, 25.5, at(2024, Calendar.MARCH, 15), "march lunch");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        idle();
        RecyclerView list = home.requireView().findViewById(R.id.recycler_view);
        // The home list does not show the March 2024 record at first. Picking that month in the
        // filter must bring it in.
        assertTrue(!rows(list).contains("march lunch"));
        main.findViewById(R.id.iv_filter).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Any day of March works, and the 1st is used.
        picker.updateDate(2024, Calendar.MARCH, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(list).contains("march lunch"));
    }

    @Test
    public void browseTheMonthFromTheHomeMonthCard() throws Exception {
        insert(0, 25.5, System.currentTimeMillis(), "this month");
        insert(0, 40, at(2020, Calendar.JANUARY, 15), "long ago");
        RecordsActivity records = openRecords("this month");
        RecyclerView shown = records.findViewById(R.id.records_recycler_view);
        // The records screen's list view is passed so that a timeout prints its texts.
        waitFor(() -> rows(shown).contains("this month"), shown);
        assertTrue(!rows(shown).contains("long ago"));
    }

    @Test
    public void weekYearAndCustomRangeListPagesOf15() throws Exception {
        // Ten days from today stays within this year. Past day 15 of the year it goes back ten
        // days (day 100 becomes day 90); otherwise it goes forward ten (day 5 becomes day 15), so
        // early January never falls into last year.
        Calendar other = Calendar.getInstance(); // ten days off: in this year, outside this week
        other.add(Calendar.DAY_OF_YEAR, other.get(Calendar.DAY_OF_YEAR) > 15 ? -10 : 10);
        other.set(Calendar.HOUR_OF_DAY, 12);
        insert(0, 25.5, System.currentTimeMillis(), "today");
        RecordsActivity records = openRecords("today");
        // Seventeen records a minute apart on that other day, all in this year and more than a
        // week away from today.
        for (int i = 0; i < 17; i++) insert(0, 10 + i, other.getTimeInMillis() + i * 60_000L, "other " + i);
        Screens.click(records.mDataBinding.tvThisWeek);
        // This week holds only today's record.
        waitFor(() -> shown(records).equals(List.of("today")));
        Screens.click(records.mDataBinding.tvThisYear);
        // This year holds 18 records, but only the first page of 15 is listed.
        waitFor(() -> shown(records).size() == 15);
        // pulling up at the end of the list brings the next page
        pullUp(records.mDataBinding.refreshLayout, records.mDataBinding.recyclerView);
        // After the pull-up the other 3 are added: 15 + 3 = 18.
        Ui.waitFor(() -> shown(records).size() == 18);
        // a custom range of that one day, from the range picker
        Screens.click(records.mDataBinding.tvTimeRange);
        // After the range option is chosen, the end-date field starts the range picker screen.
        Screens.click(records.mDataBinding.tvTimeEnd);
        DateRangePickerActivity picker = Screens.next(records, DateRangePickerActivity.class);
        // Start and end are both set to the other day, so the range is that one day.
        for (int id : new int[] {R.id.dp_start, R.id.dp_end}) {
            ((DatePicker) picker.findViewById(id)).updateDate(other.get(Calendar.YEAR), other.get(Calendar.MONTH),
                    other.get(Calendar.DAY_OF_MONTH));
        }
        Screens.click(picker.findViewById(R.id.tv_confirm));
        // The picker was built as a separate activity, so its result code and intent are handed to
        // the records screen together with the request it was started for.
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // That one day holds all 17 other records and not today's, so a first page of 15 without
        // today is listed.
        waitFor(() -> shown(records).size() == 15 && !shown(records).contains("today"));
    }

    @Test
    public void searchAKeywordFromTheHomeTab() throws Exception {
        insert(0, 25.5, System.currentTimeMillis(), "coffee beans");
        insert(0, 40, System.currentTimeMillis(), "train ticket");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The home tab's iv_back view starts the search screen.
        home(main).requireView().findViewById(R.id.iv_back).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((TextView) search.findViewById(R.id.search_input)).setText("coffee");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // The search screen's whole window is passed so that a timeout prints everything it shows.
        waitFor(() -> rows(results).contains("coffee beans"), search.getWindow().getDecorView());
        assertTrue(!rows(results).contains("train ticket"));
        // results come 20 at a time; a search that finds nothing after a pull-up shows the empty row, and a
        // later search pages again
        for (int i = 0; i < 23; i++) insert(0, 10 + i, System.currentTimeMillis() - i * 60_000L, "taxi ride " + i);
        // With 23 taxi records, the first page holds 20 and a pull-up adds the other 3.
        searchFor(search, "taxi");
        waitFor(() -> results.getAdapter().getItemCount() == 20);
        pullUp(search.binding.refreshLayout, results);
        waitFor(() -> results.getAdapter().getItemCount() == 23);
        // A search that finds nothing shows the empty row in place of results.
        searchFor(search, "nothing like it");
        waitFor(() -> rows(results).contains("No data yet"));
        // A search after the empty one must page from the start again: 20 and then 23.
        searchFor(search, "taxi");
        waitFor(() -> results.getAdapter().getItemCount() == 20);
        pullUp(search.binding.refreshLayout, results);
        waitFor(() -> results.getAdapter().getItemCount() == 23);
    }

    /**
     * Types a keyword without tapping the search button, so only the delay after typing starts the
     * search.
     */
    private static void searchFor(SearchActivity search, String keyword) {
        search.binding.searchInput.setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // typing searches after a pause
    }

    @Test
    public void calendarShowsTheChosenDaysRecords() throws Exception {
        long now = System.currentTimeMillis();
        insert(0, 25.5, now, "today lunch");
        // The record three days earlier must not appear when today is picked.
        insert(0, 40, now - 3 * 86_400_000L, "earlier dinner");
        SimpleCalendarActivity calendar = Robolectric.buildActivity(SimpleCalendarActivity.class).setup().get();
        // tv_today picks today on the calendar, whose list then shows only that day's records.
        calendar.findViewById(R.id.tv_today).performClick();
        View list = calendar.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("today lunch"));
        assertTrue(!texts(list).contains("earlier dinner"));
    }

    // ---- helpers

    /** Starts the app's main screen and taps the home row showing the note; returns the detail screen it opens. */
    private RecordDetailActivity openDetail(String note) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rows(list).contains(note));
        // rowShowing returns the list's child view, so the click lands on the whole row.
        View row = rowShowing(list, note);
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The row must start the detail screen and no other.
        assertEquals(RecordDetailActivity.class.getName(), next.getComponent().getClassName());
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, next).setup().get();
        idle();
        return detail;
    }

    /** Starts the main screen and taps its month card once the home list shows the note. */
    private static RecordsActivity openRecords(String note) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rows(list).contains(note));
        // The month card is found by its "This month's expense" text.
        rowShowing(list, "This month's expense").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RecordsActivity.class, next).setup().get();
    }

    /** The notes of the records the records screen lists. */
    private static List<String> shown(RecordsActivity records) {
        List<String> notes = new ArrayList<>();
        // The adapter's data can hold other items as well, and only Record entries are counted.
        for (Object item : records.getMAdapter().getData()) {
            if (item instanceof Record) notes.add(((Record) item).getDesc());
        }
        return notes;
    }

    /** The texts of the list's rows, scrolled so that its last rows are laid out. */
    static List<String> rows(RecyclerView list) {
        // The scroll takes effect in the measure and layout that follow, with no frame needed.
        // Only rows in view are returned, so with many rows the first ones can be missing.
        if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return texts(list);
    }

    /** Scrolls the list to its end and drags up on the refresh layout around it. */
    private static void pullUp(View pull, RecyclerView list) {
        rows(list);
        // A drag from y=300 up to y=0: one DOWN at 300, then ten MOVEs in steps of 30, then an UP
        // at 0. The tests expect this pull to load the next page.
        for (int y = 300; y >= 0; y -= 30) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 300 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 0, 0));
    }

    private static View rowShowing(RecyclerView list, String text) {
        // The list is laid out first so its children are the rows currently shown.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Type 0 records go to CanYin and all others to XinZi, in CNY at rate 1.0. The sync id is the
     * note plus the time, so two calls with the same note and time give the same id.
     */
    private long insert(int type, double amount, long time, String desc) throws Exception {
        RecordEntity e = new RecordEntity();
        e.setCategoryUniqueName(type == 0 ? "CanYin" : "XinZi");
        e.setType(type);
        e.setAmount(amount);
        e.setTime(time);
        e.setCreate_time(time);
        e.setDesc(desc);
        e.setSyncId(desc + time);
        e.setCurrencyCny("CNY");
        e.setAccount_rate(1.0);
        return io(() -> db.getAccountDao().insertRecord(e));
    }

    /**
     * The uuid is the name plus "-uuid", so the record saved from the editor can be matched to the
     * account.
     */
    private AssetEntity account(String name, int type, String currency) throws Exception {
        AssetEntity a = new AssetEntity();
        a.setAccount_name(name);
        a.setType(type);
        a.setCny(currency);
        a.setUuid(name + "-uuid");
        a.setInTotal(true);
        io(() -> {
            db.getCategoryDao().replaceAllAssets(List.of(a));
            return null;
        });
        return a;
    }

    /**
     * clear() zeroes every field first, so the result is noon of that day in the default time zone
     * with zero seconds and milliseconds. The month is 0-based, as the Calendar constants passed
     * in are.
     */
    private static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, 12, 0);
        return c.getTimeInMillis();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the main screen's logo and opens the editor it asks for on the given page. */
    private static RecordEditFragment openEditor(MainActivity main, int page) throws InterruptedException {
        Thread.sleep(600); // past the app's double-tap guard, which reads the wall clock
        main.findViewById(R.id.iv_logo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        EditItemActivity editor = Robolectric.buildActivity(EditItemActivity.class, next).setup().get();
        // Page 0 is expense and page 1 income. Switching without smooth scrolling changes the page
        // at once.
        editor.mDataBinding.pager.setCurrentItem(page, false);
        idle();
        // The fragment is taken by the same index from the fragment manager's list.
        return (RecordEditFragment) fragments(editor).get(page);
    }

    static List<Fragment> fragments(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments();
    }

    static HomeFragment home(MainActivity main) {
        for (Fragment f : fragments(main)) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the views one after another, as quickly as a user can; the keypad counts every tap. */
    static void tap(View root, int... ids) throws InterruptedException {
        // The looper is idled after every tap, so each click's posted work runs before the next
        // one.
        for (int i = 0; i < ids.length; i++) {
            root.findViewById(ids[i]).performClick();
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the background work the condition waits for is done. */
    static void waitFor(Callable<Boolean> condition, View... shown) throws Exception {
        // Up to 400 rounds of 25 ms, about ten seconds plus idle time. On timeout the message
        // carries the latest toast and, if a view was given, all its texts.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out " + ShadowToast.getTextOfLatestToast() + (shown.length > 0 ? texts(shown[0]) : ""));
    }

    /**
     * Collects texts depth-first, a parent's own text before its children's, without laying
     * anything out.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
