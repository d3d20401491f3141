/*
 * Robolectric tests of savings plans, each against a fresh TestDb database holding two accounts:
 * Bank with 5000 and Piggy with 0. Plans move money from their from-account to their to-account.
 * The tests either seed plans through the DAO or create them through SavingsPlanEditActivity. They
 * drive the option and picker dialogs with pickRow, then read rows back through io(...) and poll
 * with Ui.waitFor, because saves run asynchronously. Assertions cover the plan's currentAmount,
 * its transaction rows, both account balances, and what the list and history screens display.
 */
package com.belvolin.money.save.keep.moneysaver.ui.savings;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsTransactionEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.testutil.Ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Savings plans, started directly: nothing in this version opens SavingsPlanActivity. */
@RunWith(RobolectricTestRunner.class)
public class SavingsPlansTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    private JQDatabase db;
    private AssetEntity bank;
    private AssetEntity piggy;

    @Before
    public void setUp() throws Exception {
        // The accounts are inserted before any activity starts, so the account pickers list them.
        db = TestDb.fresh();
        // The tests rely on Bank appearing as picker row 0 and Piggy as row 1.
        bank = account("Bank", 5000);
        piggy = account("Piggy", 0);
    }

    @Test
    public void planWithTargetFromAnAccountIsSaved() throws Exception {
        SavingsPlanEditActivity edit = newTripForm();
        edit.findViewById(R.id.ly_from_account_row).performClick();
        // Row 0 is Bank, which the assertion below confirms as the from-account.
        pickRow(0);
        Ui.idle();
        edit.findViewById(R.id.ly_to_account_row).performClick();
        pickRow(1);
        Ui.idle();
        assertEquals("Bank", ((TextView) edit.findViewById(R.id.tv_from_account)).getText().toString());
        edit.findViewById(R.id.iv_save).performClick();
        // The save runs asynchronously, so the test waits for the single plan row.
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getAllPlans()).size() == 1);
        SavingsPlanEntity plan = io(() -> db.savingsPlanDao().getAllPlans()).get(0);
        assertEquals("Trip", plan.name);
        // Amounts are doubles, so they are compared with a 1e-9 tolerance.
        assertEquals(1000, plan.targetAmount, 1e-9);
        assertEquals(bank.getId(), plan.fromAccountId);
        assertEquals(piggy.getId(), plan.toAccountId);
    }

    @Test
    public void planIconPickedFromAFileIsSavedAsACopyOfThatImage() throws Exception {
        assertIconPickedFrom(2); // Files
    }

    @Test
    public void planIconPickedFromTheGalleryIsSavedAsACopyOfThatImage() throws Exception {
        assertIconPickedFrom(1); // Gallery
    }

    @Test
    public void depositAndWithdrawMoveProgressAndBothBalances() throws Exception {
        // A manual plan with start 0, so no automatic saving applies.
        plan("Trip", SavingsPlanEntity.MODE_MANUAL, 0);
        SavingsPlanActivity list = Robolectric.buildActivity(SavingsPlanActivity.class).setup().get();
        // Option 0 is deposit: 200 moves from Bank to Piggy.
        transact(list, 0, "200");
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getAllPlans()).get(0).currentAmount == 200);
        // Option 1 is withdraw: 50 moves back, leaving currentAmount at 200 - 50 = 150.
        transact(list, 1, "50");
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getAllPlans()).get(0).currentAmount == 150);
        // Bank ends at 5000 - 200 + 50 = 4850, and Piggy holds the same 150 as the plan.
        assertEquals(4850, balance(bank), 1e-9);
        assertEquals(150, balance(piggy), 1e-9);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // 150 saved of the 1000 target gives "15%" on the row.
        Ui.waitFor(() -> "15%".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_percent)).getText().toString()));
    }

    @Test
    public void depositWithAnEmptyAmountIsRefused() throws Exception {
        plan("Trip", SavingsPlanEntity.MODE_MANUAL, 0);
        SavingsPlanActivity list = Robolectric.buildActivity(SavingsPlanActivity.class).setup().get();
        // An empty amount is entered; OK must leave both the transactions and the balances
        // unchanged.
        transact(list, 0, "");
        Ui.idle();
        assertTrue(io(() -> db.savingsPlanDao().getTransactions(1)).isEmpty());
        assertEquals(5000, balance(bank), 1e-9);
    }

    @Test
    public void incomeRatioPlanSavesItsShareOfANewIncomeWhenTheScreenResumes() throws Exception {
        // The start is set two days back, so an income stamped one day after it falls between the
        // plan's start and now.
        long start = System.currentTimeMillis() - 2 * DAY;
        SavingsPlanEntity plan = plan("Auto", SavingsPlanEntity.MODE_INCOME_RATIO, start);
        ActivityController<SavingsPlanActivity> controller = Robolectric.buildActivity(SavingsPlanActivity.class).setup();
        Ui.idle();
        // The sleep gives background work time to write anything it would; with no income yet
        // there must be no transaction.
        Thread.sleep(300);
        assertTrue(io(() -> db.savingsPlanDao().getTransactions(plan.id)).isEmpty());

        RecordEntity salary = new RecordEntity();
        salary.setCategoryUniqueName("XinZi");
        salary.setType(Record.TYPE_INCOME);
        // Income of 500 at rate 1.0 in CNY.
        salary.setAmount(500);
        salary.setTime(start + DAY);
        salary.setCreate_time(start + DAY);
        salary.setDesc("salary");
        salary.setSyncId("salary-1");
        salary.setCurrencyCny("CNY");
        salary.setAccount_rate(1.0);
        io(() -> db.getAccountDao().insertRecord(salary));
        // the income as the record queries give it, converted to the main currency
        double income = io(() -> db.getAccountDao().getRecordsByTypeInRangePage(Record.TYPE_INCOME, start + 1, System.currentTimeMillis(), -1, 0)).get(0).getFormattedAmount();

        // Pausing and resuming makes the screen check for new income again.
        controller.pause().resume();
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getTransactions(plan.id)).size() == 1);
        // The extra wait catches a second, duplicate transaction, which the size check below would
        // reject.
        Thread.sleep(300);
        List<SavingsTransactionEntity> txs = io(() -> db.savingsPlanDao().getTransactions(plan.id));
        // 10% of the income since the plan's start moves from Bank to Piggy
        assertEquals(1, txs.size());
        // incomeRatio 10 means 10%; if the formatted income is 500, then 50 moves and Bank ends at
        // 4950.
        assertEquals(income / 10, txs.get(0).amount, 1e-9);
        assertEquals(5000 - income / 10, balance(bank), 1e-9);
        assertEquals(income / 10, balance(piggy), 1e-9);
        assertEquals(income / 10, io(() -> db.savingsPlanDao().getPlanById(plan.id)).currentAmount, 1e-9);
    }

    @Test
    public void historyEditsAndDeletesATransaction() throws Exception {
        SavingsPlanEntity plan = plan("Trip", SavingsPlanEntity.MODE_MANUAL, 0);
        SavingsPlanActivity list = Robolectric.buildActivity(SavingsPlanActivity.class).setup().get();
        transact(list, 0, "200");
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getTransactions(plan.id)).size() == 1);
        // A second deposit brings the plan to 200 + 100 = 300.
        transact(list, 0, "100");
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getPlanById(plan.id)).currentAmount == 300);

        RecyclerView planRows = list.findViewById(R.id.recycler_view);
        planRows.getChildAt(0).performClick();
        pickRow(2); // history
        SavingsTransactionHistoryActivity history = Ui.next(list, SavingsTransactionHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // The test waits for both the adapter count and the laid-out children, since getChildAt
        // needs views that exist.
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);

        rows.getChildAt(0).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The amount field is the first EditText found in the edit dialog's view tree.
        EditText amount = findEdit(edit);
        amount.setText("250");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getTransactions(plan.id)).stream().anyMatch(t -> t.amount == 250));
        // the row shows the stored amount; the edited day (noon) may move it below the other row
        Ui.waitFor(() -> Screens.withText(rows, "+250.00") != null);

        // The 200 deposit is found by its text, not by position, because the edit can reorder the
        // rows. The row that remains must be the edited one at 250.
        rows.findContainingItemView(Screens.withText(rows, "+200.00")).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getTransactions(plan.id)).size() == 1);
        assertEquals(250, io(() -> db.savingsPlanDao().getTransactions(plan.id)).get(0).amount, 1e-9);
    }

    /** The plan's "edit" option opens its form filled in, the save changes that plan; "delete" removes it after OK. */
    @Test
    public void editChangesThePlanAndDeleteRemovesIt() throws Exception {
        SavingsPlanEntity plan = plan("Trip", SavingsPlanEntity.MODE_MANUAL, 0);
        // The controller is kept so the list can later be stopped and restarted.
        ActivityController<SavingsPlanActivity> controller = Robolectric.buildActivity(SavingsPlanActivity.class).setup();
        SavingsPlanActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Ui.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        pickRow(3); // edit
        SavingsPlanEditActivity edit = Ui.next(list, SavingsPlanEditActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        // The form fills asynchronously; waiting for "Trip" first keeps that load from overwriting
        // the new values.
        Ui.waitFor(() -> name.getText().toString().equals("Trip"));
        name.setText("Holiday");
        ((EditText) edit.findViewById(R.id.et_target_amount)).setText("1500");
        edit.findViewById(R.id.iv_save).performClick();
        Ui.waitFor(() -> "Holiday".equals(io(() -> db.savingsPlanDao().getPlanById(plan.id)).name));
        List<SavingsPlanEntity> plans = io(() -> db.savingsPlanDao().getAllPlans());
        assertEquals(1, plans.size());
        assertEquals(1500, plans.get(0).targetAmount, 1e-9);
        // Editing the name and target leaves the plan's from-account unchanged.
        assertEquals(bank.getId(), plans.get(0).fromAccountId);
        controller.pause().stop().restart().resume(); // back on the list: its row shows the plan as saved
        Ui.waitFor(() -> Screens.withText(rows, "Holiday") != null);

        Screens.click(rows.getChildAt(0)); // past the double-tap guard: the row was clicked for the edit just before
        pickRow(4); // delete
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The plan row is gone only after OK is pressed in the confirmation dialog.
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getAllPlans()).isEmpty());
    }

    /** Picks the plan icon from the given row of the icon source list, saves, and checks the stored icon is a copy of the picked image. */
    private void assertIconPickedFrom(int source) throws Exception {
        byte[] image = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="); // 1x1 PNG
        Uri uri = Uri.parse("content://images/icon.png");
        SavingsPlanEditActivity edit = newTripForm();
        // Registers the bytes so the app's content resolver returns the image when it opens this
        // uri.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(image));
        edit.findViewById(R.id.ly_icon_row).performClick();
        pickRow(source);
        try {
            // Picking a source starts an activity for result; the test answers it with RESULT_OK
            // and the uri as data, as a picker would.
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        } catch (NullPointerException e) {
            // the form previews the copied file; Robolectric's legacy graphics cannot decode an
            // image from a uri (no ImageDecoder), so the preview is emptied before the next layout
            ((ImageView) edit.findViewById(R.id.iv_icon_preview)).setImageURI(null);
        }
        Ui.idle();
        edit.findViewById(R.id.iv_save).performClick();
        Ui.waitFor(() -> io(() -> db.savingsPlanDao().getAllPlans()).size() == 1);
        // iconName holds a file path. The file existing with the same bytes as the picked image
        // shows the app stored its own copy rather than the uri.
        String icon = io(() -> db.savingsPlanDao().getAllPlans()).get(0).iconName;
        assertTrue("icon " + icon, new File(icon).isFile());
        assertArrayEquals(image, Files.readAllBytes(new File(icon).toPath()));
    }

    /** Opens the plan form from the list's add button and fills in name "Trip" and target 1000. */
    private SavingsPlanEditActivity newTripForm() throws Exception {
        SavingsPlanActivity list = Robolectric.buildActivity(SavingsPlanActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        SavingsPlanEditActivity edit = Ui.next(list, SavingsPlanEditActivity.class);
        // Idling lets the form finish its setup before the texts are set.
        Ui.idle();
        ((EditText) edit.findViewById(R.id.et_name)).setText("Trip");
        ((EditText) edit.findViewById(R.id.et_target_amount)).setText("1000");
        return edit;
    }

    private static EditText findEdit(Dialog dialog) {
        // Returns the first EditText in a depth-first walk of the dialog's views, or throws if
        // there is none.
        return (EditText) findFirst(dialog.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Depth-first, pre-order search: the view itself is checked before its children, and children
     * are visited in index order. Returns null when nothing matches.
     */
    private static android.view.View findFirst(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = findFirst(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the plan's options, picks deposit (0) or withdraw (1), enters the amount and presses OK. */
    private void transact(SavingsPlanActivity list, int option, String amount) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for exactly one row, so this helper assumes the list holds a single plan.
        Ui.waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        pickRow(option);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etAmount)).setText(amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog close and the transaction start before the caller polls the
        // database.
        Ui.idle();
    }

    private static void pickRow(int row) throws Exception {
        // Idling first makes sure the dialog is showing and its list is laid out; otherwise
        // getChildAt(row) would return null.
        Ui.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) dialog).getListView();
        // Passes the row's view, position and id, as a real tap on that item would.
        items.performItemClick(items.getChildAt(row), row, items.getItemIdAtPosition(row));
        Ui.idle();
    }

    private SavingsPlanEntity plan(String name, int mode, long start) throws Exception {
        SavingsPlanEntity p = new SavingsPlanEntity();
        p.name = name;
        p.targetAmount = 1000;
        p.savingsMode = mode;
        p.startDate = start;
        // With a one-day cycle and a ratio of 10, income-ratio plans save 10% of income.
        p.autoCycleDays = 1;
        p.incomeRatio = 10;
        p.fromAccountId = bank.getId();
        p.toAccountId = piggy.getId();
        p.createdAt = 1;
        // The id returned by the insert is stored on the entity so tests can query the plan's
        // transactions.
        p.id = io(() -> db.savingsPlanDao().insertPlan(p));
        return p;
    }

    private double balance(AssetEntity a) throws Exception {
        // Balances are read back from the database because the in-memory entity is not updated by
        // the app.
        return io(() -> db.getCategoryDao().getById(a.getId())).getAmount();
    }

    private AssetEntity account(String name, double amount) throws Exception {
        AssetEntity a = new AssetEntity();
        a.setAccount_name(name);
        a.setType(2);
        a.setAmount(amount);
        a.setCny("CNY");
        a.setUuid(name + "-uuid");
        a.setInTotal(true);
        io(() -> {
            db.getCategoryDao().replaceAllAssets(List.of(a));
            return null;
        });
        // The id is read back by passing the uuid to getAssetByName and is set on the entity, so
        // plan() and balance() can use it.
        a.setId(io(() -> db.getCategoryDao().getAssetByName(a.getUuid())).getId());
        return a;
    }
}
