/*
 * Drives RecordViewModel directly, with no screen: keys go through onKeyClick, and the test then
 * reads expression, resultText and currentAmount. It checks save() in two ways: refusals, by their
 * toast text and an empty record table, and a successful write, read back through the account DAO.
 * Each test starts from TestDb.fresh() and a new expense view model. The default Locale and the
 * default EventBus are shared, so each test puts them back as it found them. Both conversion tests
 * share one helper that sets a USD currency and a CNY account at 7.25, keys the amount, saves,
 * waits for EventRecordAdd on the main looper and returns the first stored record.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel;
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordType;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordAdd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountItemState;
import unnamed.AssetHomeItem;

/** The rules the record editor rests on: the keypad's expression, the refusals of save, the currency conversion. */
@RunWith(RobolectricTestRunner.class)
public class RecordRulesTest {
    /**
     * Used only to read rows back after save; the view model is not handed this handle.
     */
    private JQDatabase db;
    private RecordViewModel vm;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        vm = new RecordViewModel();
        // A view model built later in a test does not inherit this field, which is why the second
        // half of the refusal test sets the type again.
        vm.recordType = RecordType.EXPENSE;
    }

    /**
     * Feeds each key string to onKeyClick in order, so a test reads as the sequence of presses.
     */
    private void keys(String... keys) {
        for (String k : keys) vm.onKeyClick(k);
    }

    @Test
    public void keypadEvaluatesTheExpression() {
        // Worked: 12 + 3.5 = 15.5, shown with two decimals as "15.50" and returned by
        // currentAmount as the double 15.5.
        keys("1", "2", "+", "3", ".", "5");
        assertEquals("12+3.5", vm.expression.getValue());
        assertEquals("15.50", vm.resultText.getValue());
        assertEquals(15.5, vm.currentAmount(), 1e-9);
        // a second operator in a row is ignored; a trailing operator leaves the result as it was
        keys("-", "+");
        assertEquals("12+3.5-", vm.expression.getValue());
        assertEquals("15.50", vm.resultText.getValue());
        assertEquals(15.5, vm.currentAmount(), 1e-9);
        // * and / bind tighter than + and -; whole results drop the decimals
        assertEquals(1.0, vm.evaluate("0.2+0.4*2"), 1e-9);
        // A fresh view model, so calculate runs on an expression set directly rather than one
        // built from keys; 2*3 = 6 prints with no decimals.
        vm = new RecordViewModel();
        vm.expression.setValue("2*3");
        vm.calculate();
        assertEquals("6", vm.resultText.getValue());
        // Two decimal points in one number cannot be parsed, so resultText shows "Error" instead
        // of a number.
        vm.expression.setValue("1.2.3");
        vm.calculate();
        assertEquals("Error", vm.resultText.getValue());
    }

    @Test
    public void saveRefusesAnEmptyAmountOrNoCategory() throws Exception {
        // The category is set first, so the missing amount is the only cause of the refusal and of
        // the amount-required toast.
        vm.selectedCategory.setValue(category());
        assertFalse(vm.save());
        assertEquals(string(R.string.record_amount_required), ShadowToast.getTextOfLatestToast());
        // "0-" evaluates to zero with the trailing operator dropped, and a zero amount is refused
        // as well.
        keys("0", "-");
        assertFalse(vm.save());
        // 5 but no category chosen
        vm = new RecordViewModel();
        vm.recordType = RecordType.EXPENSE;
        keys("5");
        assertFalse(vm.save());
        assertEquals(string(R.string.dialog_tips_category_should_not_be_null), ShadowToast.getTextOfLatestToast());
        // Leaves time for any write that save might have started to land before the table is
        // checked as empty.
        Thread.sleep(200);
        assertTrue(io(() -> db.getAccountDao().getAllRecords()).isEmpty());
    }

    @Test
    public void saveConvertsTheAmountIntoTheAccountsCurrency() throws Exception {
        // Worked: keys 1 and 0 give 10 dollars. The record keeps 10 in USD, and its account side
        // holds 10 × 7.25 = 72.5 in CNY at the account's rate.
        Record r = saveInDollarsIntoAYuanAccount("1", "0");
        assertEquals(10, r.getAmount(), 1e-9);
        assertEquals("USD", r.getCurrencyCny());
        assertEquals("acc-1", r.getAccount_uuid());
        assertEquals("CNY", r.getAccount_cny());
        assertEquals(7.25, r.getAccount_rate(), 1e-9);
        assertEquals(72.5, r.getAccount_amount(), 1e-9);
    }

    @Test
    public void aFractionalAmountIsConvertedIntoTheAccountsCurrencyInAGermanLocale() throws Exception {
        Locale before = Locale.getDefault();
        // A German locale formats decimals with a comma, yet the keyed "." must still give 10.5,
        // so the account side gets 10.5 × 7.25 = 76.125.
        Locale.setDefault(Locale.GERMANY);
        try {
            Record r = saveInDollarsIntoAYuanAccount("1", "0", ".", "5");
            assertEquals(10.5, r.getAmount(), 1e-9);
            assertEquals(10.5 * 7.25, r.getAccount_amount(), 1e-9);
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Keys the amount in dollars into an account kept in yuan at 7.25, saves, and returns the stored record. */
    private Record saveInDollarsIntoAYuanAccount(String... amount) throws Exception {
        vm.selectedCategory.setValue(category());
        // The record's own currency, at rate 1.0; its code is what ends up in currencyCny.
        CurrencyEntity usd = new CurrencyEntity();
        usd.setCny("USD");
        usd.setSymbol("$");
        usd.setRate(1.0);
        vm.currency.setValue(usd);
        // The asserts show where these values land: "CNY" becomes account_cny, 7.25 becomes
        // account_rate and "acc-1" becomes account_uuid.
        AssetModel yuanAccount = new AssetModel(1, 0, 0, 0, 0, "wallet", "", "", "", "", "CNY", "", "", "¥", 7.25, 2,
                "acc-1", 0, 0, 0, 0, 0, 0, 0, true, false);
        vm.assetSelection = new AssetHomeItem(2, yuanAccount);
        keys(amount);
        Added added = new Added();
        // Registered before save, so the event posted when the row is written cannot arrive before
        // there is a subscriber.
        EventBus.getDefault().register(added);
        assertTrue(vm.save());
        // the bus hands the event to the main thread: run it there, so no delivery is left pending for the next test
        for (int i = 0; i < 400 && added.done.getCount() > 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, added.done.getCount());
        // Leaves the default bus without this subscriber for later tests.
        EventBus.getDefault().unregister(added);
        // The database is fresh and holds only this save, so index 0 is the saved record.
        return io(() -> db.getAccountDao().getAllRecords()).get(0);
    }

    /** Sees the save's EventRecordAdd, posted once the row is written, on the main thread as the app's screens do. */
    public static class Added {
        final CountDownLatch done = new CountDownLatch(1);

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAdded(EventRecordAdd event) {
            done.countDown();
        }
    }

    /**
     * Reads the string from the running application, so it matches the text the toast resolved.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Builds a food category with unique name "CanYin" and wraps it in AccountItemState, the type
     * selectedCategory holds.
     */
    private static AccountItemState category() {
        CategoryModel food = new CategoryModel();
        food.setUniqueName("CanYin");
        food.setName("food");
        food.setIcon("CanYin");
        return new AccountItemState(food);
    }
}
