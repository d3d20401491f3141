/*
 * Robolectric test for the main screen's chart tab. Under a US locale and a USD default currency,
 * the bar chart's day sums, the heat map's series, the frequency chart's dots and the yearly sums
 * are checked against records placed two years back in March and today. setUp fixes the locale and
 * preferences before the activity is built and tearDown restores the locale. The test then drives
 * the tab through the interval dialog and the second (income) tab, reading the chart views through
 * the bars and heatMap helpers.
 */
package com.belvolin.money.save.keep.moneysaver.ui.dashboard;

import static com.belvolin.money.save.keep.moneysaver.testutil.AccountTabDriver.addRecord;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.testutil.Screens;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.views.HistoryChart;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChartDataBuilder;
import unnamed.Timestamp;

/** The main screen's chart tab sums the days of the chosen type over the chosen interval. */
@RunWith(RobolectricTestRunner.class)
public class ChartTabTest {
    /**
     * The default locale is captured before setUp changes it, so tearDown can put it back for
     * other tests.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        // A US locale makes labels such as the interval name "Year" come out in English.
        Locale.setDefault(Locale.US);
        TestDb.fresh();
        // Marking permissions confirmed and setting a default currency lets MainActivity reach its
        // tabs without the first-run prompts.
        RuntimeEnvironment.getApplication().getSharedPreferences("jq_setting_preference", 0).edit()
                .putBoolean("key_is_permission_confirmed", true)
                .putString("key_default_currency", "{\"cny\":\"USD\",\"symbol\":\"$\",\"name\":\"US Dollar\"}").commit();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void barsHeatMapAndFrequencyFollowTheTabAndTheInterval() throws Exception {
        // Two years back puts both March days in the past whatever today's date is, and far enough
        // back to fall outside the heat map's year.
        int year = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.YEAR) - 2;
        long march10 = utcNoon(year, 10);
        long march12 = utcNoon(year, 12);
        // Today's 120 expense is the only record inside the heat map's range.
        long now = System.currentTimeMillis();
        addRecord(0, "CanYin", 30, march10);
        addRecord(0, "GouWu", 20, march10);
        addRecord(0, "CanYin", 100, march12);
        addRecord(0, "GouWu", 120, now);
        addRecord(1, "XinZi", 1000, march10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_chart).performClick();
        DashboardFragment tab = Screens.fragment(main, DashboardFragment.class);
        // The chart fills asynchronously. Waiting for non-empty values avoids reading an empty
        // first pass.
        Screens.waitFor(() -> bars(tab) != null && !bars(tab).values.isEmpty());

        // expenses by day, largest first; the heat map marks today (120: at least 100), the older days are past its year
        assertEquals(List.of(List.of(120.0, 100.0, 50.0)), bars(tab).values);
        assertEquals(List.of(new Timestamp(now), new Timestamp(march12), new Timestamp(march10)), bars(tab).dateLabels);
        List<HistoryChart.Square> squares = heatMap(tab).getSeries();
        assertEquals(HistoryChart.Square.ON, squares.get(0));
        // Every square except today's must be OFF, since no other expense falls in the heat map's
        // range.
        assertEquals(squares.size() - 1, Collections.frequency(squares, HistoryChart.Square.OFF));
        // the frequency chart: one dot per day with records (two weekdays of that March, today's weekday now)
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        // The chart needs a layout size before draw, or it would draw nothing measurable.
        tab.getBinding().frequencyChart.layout(0, 0, 600, 300);
        tab.getBinding().frequencyChart.draw(canvas);
        int dots = 0;
        for (int i = 0; i < shadowOf(canvas).getCirclePaintHistoryCount(); i++) {
            // Only circles drawn with this paint colour are counted as dots. Other circles on the
            // canvas are ignored.
            if (shadowOf(canvas).getDrawnCircle(i).paint.getColor() == 0xFF398E3C) dots++;
        }
        // Three distinct days carry records (March 10, March 12 and today), so three dots are
        // drawn.
        assertEquals(3, dots);

        // the interval selector: Year sums each year
        Screens.click(tab.getBinding().strengthText);
        ListView intervals = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 4 of the interval list is Year. The item view is fetched from the adapter so the
        // click passes a real view.
        intervals.performItemClick(intervals.getAdapter().getView(4, null, intervals), 4, 4);
        Screens.waitFor(() -> bars(tab).values.get(0).size() == 2);
        // By year, two years back sums 30 + 20 + 100 = 150 and this year holds today's 120.
        assertEquals(List.of(List.of(150.0, 120.0)), bars(tab).values);
        assertEquals("Year", ((TextView) tab.getBinding().strengthText).getText().toString());

        // the second tab: income, over the same interval; nothing today in the heat map
        Screens.click(tab.getBinding().tabSecond);
        Screens.waitFor(() -> bars(tab).values.get(0).get(0) == 1000.0);
        // Income over the same yearly interval is the 1000 from two years back and nothing this
        // year.
        assertEquals(List.of(List.of(1000.0, 0.0)), bars(tab).values);
        assertEquals(HistoryChart.Square.OFF, heatMap(tab).getSeries().get(0));
    }

    private static ChartDataBuilder bars(DashboardFragment tab) {
        // The chart host views are cast to the concrete chart types the tab installs. A different
        // view type fails here with a ClassCastException.
        return (ChartDataBuilder) tab.getBinding().chartView.getView();
    }

    private static HistoryChart heatMap(DashboardFragment tab) {
        return (HistoryChart) tab.getBinding().chartHost.getView();
    }

    private static long utcNoon(int year, int day) {
        // clear() zeroes every field first, so seconds and milliseconds are 0. Noon UTC keeps the
        // calendar day the same in time zones within 12 hours of UTC.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, Calendar.MARCH, day, 12, 0);
        return c.getTimeInMillis();
    }
}
