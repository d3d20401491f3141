/*
 * Seeds four records at offsets from now, opens ImportExportActivity, clicks its balance-sheet row
 * and starts BalanceSheetActivity from the intent that click produced. It then waits for the view
 * model's report LiveData and checks the totals for the opening period and for spinner position 2.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport;

import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.addRecord;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.ui.report.BalanceSheetReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The balance sheet from the import/export hub's balance-sheet row. */
@RunWith(RobolectricTestRunner.class)
public class BalanceSheetActivityTest {
    /**
     * Milliseconds in one day, used to place records that many days back.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void sheetOfAPeriodSumsIncomeAndExpense() throws Exception {
        TestDb.fresh();
        long now = System.currentTimeMillis();
        // The 500 expense is 60 days back, outside a 30-day window. Worked for the opening period:
        // income 300, expense 40 + 15 = 55, balance 300 − 55 = 245.
        addRecord(1, "XinZi", 300, now - 2 * DAY);
        addRecord(0, "CanYin", 40, now - 2 * DAY);
        addRecord(0, "JiaoTong", 15, now - 3 * DAY);
        addRecord(0, "CanYin", 500, now - 60 * DAY);

        ImportExportActivity hub = Robolectric.buildActivity(ImportExportActivity.class).setup().get();
        hub.mDataBinding.llExportBalanceSheet.performClick();
        // Runs the click's pending work, so the started intent is recorded on the shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(BalanceSheetActivity.class.getName(), intent.getComponent().getClassName());
        BalanceSheetActivity sheet = Robolectric.buildActivity(BalanceSheetActivity.class, intent).setup().get();

        // The screen opens on the last 30 days.
        waitUntil(() -> sheet.getViewModel().getReport().getValue() != null);
        BalanceSheetReport report = sheet.getViewModel().getReport().getValue();
        assertEquals(300.0, report.getTotalIncome(), 0.001);
        assertEquals(55.0, report.getTotalExpense(), 0.001);
        assertEquals(245.0, report.getBalance(), 0.001);
        String text = sheet.mDataBinding.tvReport.getText().toString();
        // The rendered report text must show the same three figures.
        assertTrue(text, text.contains("300") && text.contains("55") && text.contains("245"));

        // The last three months take in the older expense too.
        sheet.mDataBinding.spFilter.setSelection(2);
        // Waits on the expense, since the report is recomputed after the spinner changes. Worked:
        // 40 + 15 + 500 = 555, balance 300 − 555 = −255.
        waitUntil(() -> sheet.getViewModel().getReport().getValue().getTotalExpense() == 555.0);
        assertEquals(-255.0, sheet.getViewModel().getReport().getValue().getBalance(), 0.001);
    }
}
