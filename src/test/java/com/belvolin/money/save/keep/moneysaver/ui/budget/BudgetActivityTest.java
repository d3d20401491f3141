/*
 * Robolectric tests for the budget screen. One test opens it from the main screen's month-budget
 * label and the other from the account tab's budget row. The tests set a month total through the
 * amount dialog, then add, read back and clear a category budget, and check that an offline tap on
 * the add row gets the VIP dialog instead. The helpers run in a fixed order: open checks that the
 * intent targets BudgetActivity and builds it, rows waits for the view model's list to reach a row
 * count and lays out the window, and enterAmount fills and confirms whichever AlertDialog is
 * latest. Each test starts from a database reset by freshDb.
 */
package com.belvolin.money.save.keep.moneysaver.ui.budget;

import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.addRecord;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.find;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.layout;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.midMonth;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BudgetInputDialog;
import unnamed.BudgetItem2;

/** Month and category budgets. */
@RunWith(RobolectricTestRunner.class)
public class BudgetActivityTest {
    @Before
    public void freshDb() {
        // Resetting before every test keeps records and budgets from one test out of the other's
        // sums.
        TestDb.fresh();
    }

    private static BudgetActivity open(Intent intent) {
        // Fails early with a clear message if the click started some other screen, before the
        // intent is used to build BudgetActivity.
        assertEquals(BudgetActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BudgetActivity.class, intent).setup().get();
    }

    private static List<BudgetItem2> rows(BudgetActivity budget, int count) throws InterruptedException {
        // Polls until the list exists and has exactly count rows. With no category budget the
        // tests expect two rows, and a category budget adds a third, so the count tells whether a
        // save or a clear has been applied.
        waitUntil(() -> budget.getViewModel().getBudgetList().getValue() != null
                && budget.getViewModel().getBudgetList().getValue().size() == count);
        // Layout is forced so the recycler's child views and text fields such as tvLimit are bound
        // before the caller reads them.
        layout(budget.getWindow().getDecorView());
        return budget.getViewModel().getBudgetList().getValue();
    }

    /** Types an amount into the budget dialog now showing and confirms it. */
    private static void enterAmount(String amount) {
        // Idling the main looper lets the dialog posted by the previous click show up, so
        // getLatestDialog returns it rather than an older one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(amount);
        // The positive button is what saves the typed amount. Only setting the text changes
        // nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static android.view.View addRow(BudgetActivity budget) {
        // The clickable row is the parent of addBudgetTv, so the click goes to that parent and not
        // to the text view.
        return (android.view.View) budget.findViewById(R.id.addBudgetTv).getParent();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void monthBudgetLeavesWhatIsNotSpent() throws Exception {
        // 86,400,000 ms is one day, so the two records fall on different days. The 850 check below
        // needs both to count toward this month's spending.
        addRecord(0, "CanYin", 120, midMonth(0) - 86_400_000L);
        addRecord(0, "JiaoTong", 30, midMonth(0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The label is searched again after each layout pass because the main screen may not have
        // built it on the first poll.
        waitUntil(() -> {
            layout(main.getWindow().getDecorView());
            return main.findViewById(R.id.tv_month_budget_left) != null;
        });
        main.findViewById(R.id.tv_month_budget_left).performClick();
        BudgetActivity budget = open(shadowOf(main).getNextStartedActivity());

        // Waiting for the two rows first ensures the screen has loaded before the total is tapped.
        rows(budget, 2);
        budget.findViewById(R.id.totalBudgetTv).performClick();
        enterAmount("1000");
        // A non-null budget model means the 1000 total has been stored and read back, and only
        // then is the remaining amount worth checking.
        waitUntil(() -> budget.getViewModel().getBudgetModel() != null);
        rows(budget, 2);
        // The remaining amount is 1000 - 120 - 30 = 850. The failure message shows the actual
        // label text.
        assertTrue(text(budget, R.id.tvLimit), text(budget, R.id.tvLimit).contains("850"));

        // The main screen must pick up the new budget on its own, so its label is re-laid-out and
        // polled until it also shows 850.
        waitUntil(() -> {
            layout(main.getWindow().getDecorView());
            return text(main, R.id.tv_month_budget_left).contains("850");
        });
    }

    @Test
    public void categoryBudgetIsSetAndClearedOnlineOnly() throws Exception {
        // The 70 spent on CanYin is what the category row must later report as spent.
        addRecord(0, "CanYin", 70, midMonth(0));
        BudgetActivity budget = open(AccountTabDriver.clickRow(AccountTabDriver.openAccountTab(), b -> b.budgetLayout));
        rows(budget, 2);
        // The add-budget row lists the expense categories; pick one and give it 200.
        addRow(budget).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BudgetInputDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        BudgetInputDialog input = (BudgetInputDialog) picker;
        // Scans the picker's category list for the index whose unique name is CanYin. The loop has
        // no bound, so a missing CanYin ends in an index error rather than a false pass.
        int canYin = 0;
        while (!"CanYin".equals(input.categories.get(canYin).getCategory().getUniqueName())) {
            canYin++;
        }
        // Clicking that position selects CanYin in the picker's ListView.
        list.performItemClick(null, canYin, canYin);
        // The first Button found in the picker is used only to reach its button bar. The bar's
        // second child is the one clicked to confirm the choice and move on to the amount dialog.
        Button confirm = find(picker.getWindow().getDecorView(), Button.class);
        ((android.view.ViewGroup) confirm.getParent()).getChildAt(1).performClick();
        // Confirming the picker opens a plain AlertDialog for the amount, which enterAmount then
        // fills.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        enterAmount("200");
        // A third row appearing shows the category budget was saved, and row index 2 is that
        // category entry.
        List<BudgetItem2> withCategory = rows(budget, 3);
        assertEquals(2, withCategory.get(2).getType());
        // The lookup spans 0 to Long.MAX_VALUE so the stored budget is found whatever period it
        // was saved under.
        assertEquals("CanYin", TestDb.io(() -> JQDatabase.getInstance().getCurrencyDao()
                .findCategoryBudget(false, 0L, Long.MAX_VALUE, "CanYin")).getCategoryUniqueName());
        // the row gives the budget and what was spent of it
        android.view.View row = ((android.view.ViewGroup) budget.mDataBinding.recyclerView).getChildAt(2);
        // The row pairs the 200 budget with the 70 recorded for CanYin this month.
        assertEquals("Budget 200.00, spent 70.00", ((TextView) row.findViewById(R.id.tvValue)).getText().toString());

        // Tapping the category row asks its amount again; 0 clears it.
        ((android.view.ViewGroup) budget.mDataBinding.recyclerView).getChildAt(2).performClick();
        // The amount dialog is expected to open pre-filled with the current 200, which also
        // confirms the tap reached the category row.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && find(d.getWindow().getDecorView(), EditText.class) != null
                    && find(d.getWindow().getDecorView(), EditText.class).getText().toString().contains("200");
        });
        // An amount of 0 removes the category budget, so the list drops back to two rows.
        enterAmount("0");
        rows(budget, 2);

        // Offline the add-budget row only shows the two-button dialog.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that checks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        addRow(budget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the add row gives a dialog titled with title_vip. Having no EditText
        // distinguishes it from the amount dialog.
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals(budget.getString(R.string.title_vip),
                ((TextView) refusal.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(find(refusal.getWindow().getDecorView(), EditText.class) == null);
    }
}
