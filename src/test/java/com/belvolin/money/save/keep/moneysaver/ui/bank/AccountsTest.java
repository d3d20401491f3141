/*
 * Checks the accounts screens in Robolectric, on a fresh database per test. It covers adding cash,
 * card and credit-card accounts from the main screen's assets tab, renaming an account (also with
 * German number symbols), deleting it, an account's record list, the hidden-account list and the
 * bank picker's result. Some tests drive the UI from MainActivity. Others seed rows through the
 * DAOs with the account and record helpers and start the target activity directly with an intent.
 * Database calls are wrapped in TestDb.io, and Ui.waitFor and Ui.idle wait for the screens to
 * catch up.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank;

import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.testutil.Ui;

import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CurrencyHelper2;

/** Accounts: add, edit, delete, an account's records, hidden accounts. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private JQDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
    }

    @Test
    public void cashAndCardsAddedFromTheAssetsTabShowInItsTotalsUnderTheirKinds() throws Exception {
        // Builds and shows the main screen, then switches to the assets tab before adding
        // anything.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_bank).performClick();
        Ui.idle();
        // The last argument is the type code each row must store, checked in addAccount: cash 7,
        // card 2, credit card 3.
        addAccount(main, R.id.ly_cash, "Wallet", "300", 7);
        addAccount(main, R.id.ly_card, "Bank", "1200", 2);
        addAccount(main, R.id.ly_credit_card, "Visa", "0", 3);
        List<AssetEntity> all = io(() -> db.getCategoryDao().getAllAssets());
        assertEquals(3, all.size());
        View tab = assetsTab(main);
        TextView[] net = new TextView[1];
        // Net assets are 300 + 1200 + 0 = 1500; grouping commas are stripped first, so a shown
        // 1,500 still matches.
        Ui.waitFor(() -> (net[0] = tab.findViewById(R.id.tv_net_assets)) != null
                && net[0].getText().toString().replace(",", "").contains("1500"));
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // total header, then a group header and a row for each account
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 7);
        // each account sits under the title of its own kind
        Map<String, String> groupOf = new HashMap<>();
        // Holds the last header title seen while walking down the list, so each account row is
        // paired with the header above it.
        String group = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling each position into view and idling makes its view holder exist before it
            // is read; the lookup finds none for an unlaid position.
            list.scrollToPosition(i);
            Ui.idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.tv_title);
            TextView account = row.findViewById(R.id.tv_account_name);
            if (title != null) group = title.getText().toString();
            if (account != null) groupOf.put(account.getText().toString(), group);
        }
        // Map equality compares entries only, so the HashMap equals the Map.of literal regardless
        // of map type or order.
        assertEquals(Map.of("Wallet", "Cash", "Bank", "Savings", "Visa", "Credit card"), groupOf);
    }

    /**
     * Adds one account through the UI: + on the assets tab, the type row in SelectAssetsActivity,
     * then name and amount in AddAssetActivity. Returns once a stored row with that name, amount
     * and type exists and both screens are finishing.
     */
    private void addAccount(MainActivity main, int typeRow, String name, String amount, int type) throws Exception {
        Thread.sleep(510); // "+" drops a second click within 500 ms of wall-clock time
        assetsTab(main).findViewById(R.id.iv_add).performClick();
        SelectAssetsActivity select = Ui.next(main, SelectAssetsActivity.class);
        select.findViewById(typeRow).performClick();
        AddAssetActivity form = Ui.next(select, AddAssetActivity.class);
        form.mDataBinding.mNameEt.setText(name);
        form.mDataBinding.mAmountEt.setText(amount);
        form.mDataBinding.tvConfirm.performClick();
        // The amount is compared as a parsed double, e.g. "1200" gives 1200.0; the type must equal
        // the code that the chosen row stores.
        Ui.waitFor(() -> io(() -> db.getCategoryDao().getAllAssets()).stream()
                .anyMatch(a -> a.getAccount_name().equals(name) && a.getAmount() == Double.parseDouble(amount) && a.getType() == type));
        // the add event closes the form and the type list
        Ui.waitFor(() -> form.isFinishing() && select.isFinishing());
    }

    @Test
    public void editFromAnAccountsRecordsRenamesIt() throws Exception {
        // Seeded directly, so the test starts from the records screen of a known account.
        AssetEntity cash = account("Wallet", 7, 300, false);
        AssetRecordActivity records = records(cash);
        records.findViewById(R.id.tv_edit).performClick();
        AddAssetActivity form = Ui.next(records, AddAssetActivity.class);
        Ui.waitFor(() -> form.mDataBinding.mNameEt.getText().toString().equals("Wallet"));
        form.mDataBinding.mNameEt.setText("Purse");
        form.mDataBinding.tvConfirm.performClick();
        Ui.waitFor(() -> "Purse".equals(io(() -> db.getCategoryDao().getAllAssets()).get(0).getAccount_name()));
        // Renaming must leave the balance at 300.
        assertEquals(300, io(() -> db.getCategoryDao().getAllAssets()).get(0).getAmount(), 1e-9);
    }

    @Test
    public void renamingAnAccountKeepsItsFractionalBalanceInAGermanLocale() throws Exception {
        // Saves the default locale and the shared format's symbols; finally restores both, so
        // later tests see the originals.
        Locale before = Locale.getDefault();
        DecimalFormatSymbols symbols = CurrencyHelper2.amountFormat.getDecimalFormatSymbols();
        Locale.setDefault(Locale.GERMANY);
        // the app's shared amount format takes its symbols once, when the app starts: as a German start gives them
        CurrencyHelper2.amountFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMANY));
        try {
            // The balance has a fraction, and with German symbols the decimal separator is a
            // comma, so the check below shows whether the form's amount is read back as 1234.56.
            AssetEntity card = account("Bank", 2, 1234.56, false);
            // key_by_id carries the account's uuid, so the form opens on that stored account; the
            // wait below checks that its name has loaded.
            Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddAssetActivity.class).putExtra("key_by_id", card.getUuid());
            AddAssetActivity form = Robolectric.buildActivity(AddAssetActivity.class, edit).setup().get();
            Ui.waitFor(() -> form.mDataBinding.mNameEt.getText().toString().equals("Bank"));
            form.mDataBinding.mNameEt.setText("Savings");
            form.mDataBinding.tvConfirm.performClick();
            Ui.waitFor(() -> "Savings".equals(io(() -> db.getCategoryDao().getAllAssets()).get(0).getAccount_name()));
            assertEquals(1234.56, io(() -> db.getCategoryDao().getAllAssets()).get(0).getAmount(), 1e-9);
        } finally {
            Locale.setDefault(before);
            CurrencyHelper2.amountFormat.setDecimalFormatSymbols(symbols);
        }
    }

    @Test
    public void deleteAsksThenRemovesTheAccount() throws Exception {
        AssetEntity cash = account("Wallet", 7, 300, false);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddAssetActivity.class).putExtra("key_by_id", cash.getUuid());
        AddAssetActivity form = Robolectric.buildActivity(AddAssetActivity.class, edit).setup().get();
        Ui.idle();
        // Delete first shows a confirmation; the row is still there until the positive button is
        // pressed.
        form.mDataBinding.tvDelete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, io(() -> db.getCategoryDao().getAllAssets()).size());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> io(() -> db.getCategoryDao().getAllAssets()).isEmpty());
    }

    @Test
    public void accountRowOpensItsRecords() throws Exception {
        AssetEntity cash = account("Wallet", 7, 300, false);
        AssetEntity other = account("Bank", 2, 50, false);
        record(cash.getUuid(), 12, "lunch");
        record(cash.getUuid(), 30, "taxi");
        record(other.getUuid(), 99, "other");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_bank).performClick();
        RecyclerView[] list = new RecyclerView[1];
        Ui.waitFor(() -> (list[0] = assetsTab(main).findViewById(R.id.recycler_view)) != null
                && list[0].getAdapter().getItemCount() == 5);
        clickRowNamed(list[0], "Wallet");
        AssetRecordActivity records = Ui.next(main, AssetRecordActivity.class);
        assertEquals("Wallet", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Only Wallet's two records are listed; the record tied to Bank is left out.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void hiddenListShowsTheHiddenAccount() throws Exception {
        account("Shown", 7, 10, false);
        account("Secret", 2, 40, true);
        AssetsHideActivity hide = Robolectric.buildActivity(AssetsHideActivity.class).setup().get();
        RecyclerView list = hide.findViewById(R.id.recycler_view);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // getChildAt reads laid-out views, so idling first lets the rows be laid out before
        // position 2 is read.
        Ui.idle();
        TextView name = list.getChildAt(2).findViewById(R.id.tv_account_name);
        assertEquals("Secret", name.getText().toString());
    }

    /** Nothing in this version opens the bank picker, so it is started directly; a tapped bank goes back to the caller. */
    @Test
    public void tappedBankIsReturnedToTheCaller() throws Exception {
        SelectBankActivity picker = Robolectric.buildActivity(SelectBankActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.list);
        Ui.waitFor(() -> Screens.withText(list, "China Construction Bank") != null);
        // The click goes to the text's parent view, the row, rather than to the text itself.
        Screens.click((View) Screens.withText(list, "China Construction Bank").getParent());
        assertTrue(picker.isFinishing());
        // Tapping a bank finishes the picker with RESULT_OK and puts the bank's code and name into
        // the result intent.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("CCB", shadowOf(picker).getResultIntent().getStringExtra("key_bank_code"));
        assertEquals("China Construction Bank", shadowOf(picker).getResultIntent().getStringExtra("key_bank_name"));
    }

    /**
     * Walks the positions top-down, scrolling each into view, and clicks the first row whose
     * account-name text equals name. Rows without an account-name view, such as headers, are
     * skipped. Throws AssertionError if no row matches.
     */
    static void clickRowNamed(RecyclerView list, String name) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Ui.idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.tv_account_name);
            if (title != null && title.getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the view of the assets fragment attached to MainActivity; fails if that tab has not
     * been created yet.
     */
    private static View assetsTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssetsFragment) return f.requireView();
        }
        throw new AssertionError("no assets tab");
    }

    /**
     * Starts the records screen for one account, passing its uuid and its name as the title.
     */
    private AssetRecordActivity records(AssetEntity a) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetRecordActivity.class)
                .putExtra("key_asset_id", a.getUuid()).putExtra("key_title", a.getAccount_name());
        return Robolectric.buildActivity(AssetRecordActivity.class, intent).setup().get();
    }

    /**
     * Stores one account with uuid name + "-uuid" (e.g. Wallet-uuid), in CNY and counted in the
     * total. It then reads the row back with getAssetByName on that uuid and copies its stored id
     * onto the returned object.
     */
    private AssetEntity account(String name, int type, double amount, boolean hidden) throws Exception {
        AssetEntity a = new AssetEntity();
        a.setAccount_name(name);
        a.setType(type);
        a.setAmount(amount);
        a.setCny("CNY");
        a.setUuid(name + "-uuid");
        a.setInTotal(true);
        a.setHide(hidden);
        io(() -> {
            db.getCategoryDao().replaceAllAssets(List.of(a));
            return null;
        });
        a.setId(io(() -> db.getCategoryDao().getAssetByName(a.getUuid())).getId());
        return a;
    }

    /**
     * Stores one record in category CanYin, linked by uuid to an account, at a fixed time with
     * rate 1.0; the description is also used as its sync id.
     */
    private void record(String uuid, double amount, String desc) throws Exception {
        RecordEntity e = new RecordEntity();
        e.setCategoryUniqueName("CanYin");
        e.setAmount(amount);
        e.setTime(1_700_000_000_000L);
        e.setCreate_time(1_700_000_000_000L);
        e.setDesc(desc);
        e.setSyncId(desc);
        e.setCurrencyCny("CNY");
        e.setAccount_rate(1.0);
        e.setAccount_uuid(uuid);
        io(() -> db.getAccountDao().insertRecord(e));
    }
}
