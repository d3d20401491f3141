/*
 * Robolectric tests for the statistics screen opened from the account tab's chart row. The fixture
 * is built once per test: three expenses (50, 30, 20) and an income of 1000 this month, plus an
 * expense of 70 and incomes of 400 and 100 in the month reached with the range-back button. The
 * rows helper waits for the adapter to reach an exact count and renders each item as its unique
 * name and percentage share, so the assertions read as lists of strings. The tests switch between
 * expense and income, move back a month, widen the range to a year, and open the records of a
 * tapped category.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart;

import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.addRecord;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.midMonth;
import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryChartItem;
import unnamed.CurrencyHelper2;

/** The statistics screen from the account tab's chart row. */
@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {
    private ChartActivity chart;

    @Before
    public void openStatistics() throws Exception {
        TestDb.fresh();
        long now = midMonth(0);
        // midMonth(1) is the month the range-back button shows, which the 80/20 income split below
        // confirms.
        long before = midMonth(1);
        addRecord(0, "CanYin", 50, now);
        addRecord(0, "JiaoTong", 30, now);
        addRecord(0, "GouWu", 20, now);
        addRecord(1, "XinZi", 1000, now);
        addRecord(0, "CanYin", 70, before);
        addRecord(1, "XinZi", 400, before);
        addRecord(1, "JiangJin", 100, before);
        Intent intent = AccountTabDriver.clickRow(AccountTabDriver.openAccountTab(), b -> b.chartLayout);
        assertEquals(ChartActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the intent the chart row started, so it gets the same extras
        // a user's tap would give it.
        chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
    }

    private List<String> rows(int expected) throws InterruptedException {
        // Waits for the exact row count because the list reloads asynchronously after each switch.
        waitUntil(() -> chart.getListAdapter().getItemCount() == expected);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < expected; i++) {
            CategoryChartItem item = chart.getListAdapter().getItem(i);
            // The share is amount / total * 100 formatted by the item's own percent format, for
            // example 30 / 100 * 100 gives "30.00".
            rows.add(item.getUniqueName() + " " + item.percentFormat.format(item.amount / item.total * 100) + "%");
        }
        return rows;
    }

    private String total() {
        return chart.mDataBinding.tvPart1TotalAmount.getText().toString();
    }

    @Test
    public void sharesAndTotalsFollowTypeAndMonth() throws Exception {
        // This month's expenses total 100, so the shares equal the amounts: 50, 30 and 20 percent.
        assertEquals(List.of("CanYin 50.00%", "JiaoTong 30.00%", "GouWu 20.00%"), rows(3));
        assertEquals(CurrencyHelper2.formatAmountWithSymbol(100.0), total());

        chart.mDataBinding.tvSwitchIncome.performClick();
        // This month's only income is XinZi's 1000, which makes it 100%.
        assertEquals(List.of("XinZi 100.00%"), rows(1));
        chart.mDataBinding.ivRangeLast.performClick();
        // The month before has incomes of 400 and 100: 400 / 500 = 80% and 100 / 500 = 20%, with a
        // total of 500.
        assertEquals(List.of("XinZi 80.00%", "JiangJin 20.00%"), rows(2));
        assertEquals(CurrencyHelper2.formatAmountWithSymbol(500.0), total());
        // an English screen names income categories in English, as it does expense ones
        chart.mDataBinding.recyclerView.measure(0, 0);
        // Measuring and laying out the list creates its item views so the second row's name can be
        // read.
        chart.mDataBinding.recyclerView.layout(0, 0, 1000, 3000);
        View bonus = chart.mDataBinding.recyclerView.getChildAt(1);
        assertEquals("Bonus", ((TextView) bonus.findViewById(R.id.tvCategoryName)).getText().toString());
    }

    @Test
    public void yearCountsItsRecords() throws Exception {
        rows(3);
        // month, then week, then year (the second tap past the double-tap guard)
        chart.mDataBinding.tvDateMode.performClick();
        Screens.click(chart.mDataBinding.tvDateMode);
        // Whether last month's records fall in this year decides the expected yearly counts, so
        // the test works out that year before asserting.
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(midMonth(1));
        boolean lastMonthThisYear = last.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        // The year view counts the three expenses this month, plus the 70 of last month when it
        // falls in the same year: 4, otherwise 3.
        waitUntil(() -> chart.mDataBinding.tvPart1Count.getText().toString().equals(lastMonthThisYear ? "4" : "3"));
        chart.mDataBinding.tvSwitchIncome.performClick();
        // Income over the year is XinZi's 1000 this month plus, in the same year, last month's
        // two: 3, otherwise 1.
        waitUntil(() -> chart.mDataBinding.tvPart1Count.getText().toString().equals(lastMonthThisYear ? "3" : "1"));
    }

    @Test
    public void tappingACategoryOpensItsRecords() throws Exception {
        rows(3);
        chart.mDataBinding.recyclerView.measure(0, 0);
        chart.mDataBinding.recyclerView.layout(0, 0, 1000, 3000);
        View second = chart.mDataBinding.recyclerView.getChildAt(1);
        // The second row is JiaoTong with 30 of this month's 100.
        assertEquals("30.00%", ((TextView) second.findViewById(R.id.tv_category_percent)).getText().toString());
        second.performClick();
        Intent next = shadowOf(chart).getNextStartedActivity();
        assertEquals(RecordsActivity.class.getName(), next.getComponent().getClassName());
        // The records screen receives a RecordQuery limited to the tapped category, whose time
        // range must include this month's middle.
        RecordQuery query = next.getParcelableExtra("extra_query");
        assertArrayEquals(new String[] {"JiaoTong"}, query.categories);
        assertTrue(query.minTime <= midMonth(0) && midMonth(0) <= query.maxTime);
    }
}
