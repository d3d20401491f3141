/*
 * Drives the transfer editor in TransactionEditActivity under Robolectric by clicking keypad and
 * dialog views, then reads stored TransferEntity rows and account balances from the database.
 * setUp seeds two CNY accounts, Bank and Cash, each with uuid name + "-uuid", and balance() looks
 * them up by that uuid. press() sleeps past the keypad's repeat guard before each click and idles
 * after it, so every step sees a settled screen. The long test covers a save, an edit reached from
 * TransferDetailActivity and a delete. The others cover the refusal of an empty amount, keeping
 * the picked date, and crediting across currencies at a rate.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.testutil.Ui;
import com.belvolin.money.save.keep.moneysaver.ui.transfer.TransactionEditActivity;
import com.belvolin.money.save.keep.moneysaver.ui.transfer.TransferDetailActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A transfer in the transfer editor (TransferFragment in TransactionEditActivity). */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private JQDatabase db;
    private TransactionEditActivity screen;

    @Before
    public void setUp() throws Exception {
        db = TestDb.fresh();
        account("Bank", 2, 1000, "CNY");
        account("Cash", 7, 200, "CNY");
        // The editor picks its own from and to accounts after it starts, so setUp only waits until
        // the to side shows one of the two names.
        screen = Robolectric.buildActivity(TransactionEditActivity.class).setup().get();
        Ui.waitFor(() -> text(R.id.tv_to_account_name).equals("Cash") || text(R.id.tv_to_account_name).equals("Bank"));
    }

    @Test
    public void transferOf100WithAFeeOf2MovesBothBalancesAndEditingItTo75RewritesIt() throws Exception {
        // Both sides are read from the screen rather than assumed, and their balances are taken
        // before any key, so every later assert is a change from these values.
        String from = text(R.id.tv_from_account_name);
        String to = text(R.id.tv_to_account_name);
        double fromBefore = balance(from);
        double toBefore = balance(to);
        // Keys 1, 0, 0 give an amount of 100.
        press(R.id.tvNum1);
        press(R.id.tvNum0);
        press(R.id.tvNum0);
        press(R.id.ll_fee);
        // The fee dialog is the latest dialog; its amount field is set to 2 and confirmed.
        Dialog fee = ShadowDialog.getLatestDialog();
        ((EditText) fee.findViewById(R.id.et_amount)).setText("2");
        fee.findViewById(R.id.tv_confirm).performClick();
        Ui.idle();
        // the fee is charged to the from account: it gives 102, the other gets 100
        assertEquals("-¥102.00", text(R.id.tv_from_amount));
        assertEquals("+¥100.00", text(R.id.tv_to_amount));
        press(R.id.tvDesc);
        // The note dialog's input is the first child of its custom view, so the test types there
        // directly; the positive button stores the text.
        android.app.AlertDialog note = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) note.findViewById(android.R.id.custom)).getChildAt(0)).setText("rent split");
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        press(R.id.tvOk);
        // Saving finishes the editor, so waiting for isFinishing means the row and both balances
        // are written before they are read.
        Ui.waitFor(screen::isFinishing);
        List<TransferEntity> saved = io(() -> db.transferDao().getAll());
        assertEquals(1, saved.size());
        assertEquals(100, saved.get(0).getAmount(), 1e-9);
        assertEquals(2, saved.get(0).getFee(), 1e-9);
        assertEquals("rent split", saved.get(0).getDesc());
        // Worked: the from account loses 100 + 2 = 102 and the to account gains 100.
        assertEquals(fromBefore - 102, balance(from), 1e-9);
        assertEquals(toBefore + 100, balance(to), 1e-9);

        // its detail screen's Edit opens the editor on the whole stored transfer; 75 then replaces
        // only the amount, and the detail screen below closes
        long id = saved.get(0).getId();
        TransferDetailActivity detail = detail(id, from);
        Screens.click(detail.findViewById(R.id.tv_edit));
        // Ui.next takes the editor that the Edit click started, and later text() calls read from
        // it.
        screen = Ui.next(detail, TransactionEditActivity.class);
        // The editor reloads the stored amount with two decimals, and the from side again includes
        // the fee (100 + 2).
        Ui.waitFor(() -> text(R.id.et_amount).equals("100.00") && text(R.id.tv_from_amount).equals("-¥102.00"));
        assertEquals("rent split", text(R.id.tvDesc));
        // Keys 7 and 5 replace the loaded 100 rather than add to it, so the from side reads 75 + 2
        // = 77.
        press(R.id.tvNum7);
        press(R.id.tvNum5);
        assertEquals("-¥77.00", text(R.id.tv_from_amount));
        press(R.id.tvOk);
        Ui.waitFor(screen::isFinishing);
        Ui.waitFor(detail::isFinishing);
        saved = io(() -> db.transferDao().getAll());
        assertEquals(1, saved.size());
        // Same id and a single row: the edit rewrote the transfer in place.
        assertEquals(id, saved.get(0).getId());
        assertEquals(75, saved.get(0).getAmount(), 1e-9);
        assertEquals(2, saved.get(0).getFee(), 1e-9);
        assertEquals("rent split", saved.get(0).getDesc());
        // Worked: the first transfer's 102 is undone and 77 is applied, net −77 against the start;
        // the to side nets +75.
        assertEquals(fromBefore - 77, balance(from), 1e-9);
        assertEquals(toBefore + 75, balance(to), 1e-9);

        // a confirmed delete on the detail screen gives both balances back
        TransferDetailActivity again = detail(id, from);
        Screens.click(again.findViewById(R.id.tv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor(again::isFinishing);
        assertTrue(io(() -> db.transferDao().getAll()).isEmpty());
        // With the transfer gone, both balances are back at their starting values.
        assertEquals(fromBefore, balance(from), 1e-9);
        assertEquals(toBefore, balance(to), 1e-9);
    }

    private TransferDetailActivity detail(long id, String from) throws Exception {
        // Opens the detail screen for the given id, then waits until its from-account field shows
        // the expected name, because that field fills only after the screen starts.
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class,
                new Intent(screen, TransferDetailActivity.class).putExtra("extra_transfer_id", id)).setup().get();
        Ui.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_from_account)).getText().toString().equals(from));
        return detail;
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        // With no digit keyed, OK shows toast_input_invalid, the editor stays open, nothing is
        // written and Bank keeps its 1000.
        press(R.id.tvOk);
        Ui.idle();
        assertEquals(screen.getString(R.string.toast_input_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(io(() -> db.transferDao().getAll()).isEmpty());
        assertEquals(1000, balance("Bank"), 1e-9);
    }

    @Test
    public void transferKeepsTheDayPickedInTheDatePicker() throws Exception {
        press(R.id.tvDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is Calendar's zero-based constant, and the positive button hands the picked
        // day to the editor.
        picker.updateDate(2024, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        press(R.id.tvNum5);
        press(R.id.tvOk);
        Ui.waitFor(screen::isFinishing);
        // The default zone's Calendar reads the stored millis back as a day. Only year, month and
        // day are compared, because the picker sets no time of day.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(io(() -> db.transferDao().getAll()).get(0).getTime());
        assertEquals(2024, day.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, day.get(Calendar.MONTH));
        assertEquals(15, day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void transferIntoAnotherCurrencyCreditsTheAmountAtTheRateInAGermanLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // the lowest type sorts first, so the dollar account is the from side and Bank the to side
            account("Dollars", 1, 500, "USD");
            // A new editor is built once the third account exists, so its account lists include
            // the dollar account.
            screen = Robolectric.buildActivity(TransactionEditActivity.class).setup().get();
            Ui.waitFor(() -> text(R.id.tv_from_account_name).equals("Dollars") && text(R.id.tv_to_account_name).equals("Bank"));
            press(R.id.tvNum1);
            press(R.id.tvNum0);
            press(R.id.tvNum0);
            press(R.id.tvOk);
            Ui.waitFor(screen::isFinishing);
            // a dollar is 7.25 yuan
            assertEquals(1000 + 100 * 7.25, balance("Bank"), 1e-9);
            assertEquals(400, balance("Dollars"), 1e-9);
            assertEquals(7.25, io(() -> db.transferDao().getAll()).get(0).getExchangeRate(), 1e-9);
        } finally {
            Locale.setDefault(before);
        }
    }

    private void press(int id) throws Exception {
        Thread.sleep(510); // the keypad drops a second click on a key within 500 ms (wall clock)
        screen.findViewById(id).performClick();
        // Idles after the click so that what the click posted has run before the next read.
        Ui.idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private double balance(String name) throws Exception {
        // Looks the account up by the uuid that account() set, name + "-uuid".
        return io(() -> db.getCategoryDao().getAssetByName(name + "-uuid")).getAmount();
    }

    /**
     * Writes one account marked in-total, with uuid name + "-uuid", through replaceAllAssets on
     * the IO path.
     */
    private void account(String name, int type, double amount, String currency) throws Exception {
        AssetEntity a = new AssetEntity();
        a.setAccount_name(name);
        a.setType(type);
        a.setAmount(amount);
        a.setCny(currency);
        a.setUuid(name + "-uuid");
        a.setInTotal(true);
        io(() -> {
            db.getCategoryDao().replaceAllAssets(List.of(a));
            return null;
        });
    }
}
