package com.belvolin.money.save.keep.moneysaver.widget;

import static com.belvolin.money.save.keep.moneysaver.ReminderLockTest.idle;
import static com.belvolin.money.save.keep.moneysaver.ReminderLockTest.waitFor;
import static com.belvolin.money.save.keep.moneysaver.testutil.TestDb.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;
import com.belvolin.money.save.keep.moneysaver.testutil.TestDb;
import com.belvolin.money.save.keep.moneysaver.testutil.TestWork;
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.CurrencyHelper2;

/** The expense overview widget, its configure screen and the monthly summary. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Application app;
    private ShadowAppWidgetManager host;

    @Before
    public void setUp() throws Exception {
        JQDatabase db = TestDb.fresh();
        app = RuntimeEnvironment.getApplication();
        TestWork.fresh(app);
        host = shadowOf(AppWidgetManager.getInstance(app));
        long now = System.currentTimeMillis();
        // Records in US dollars, the base of the seeded rates: with no main currency chosen the month totals
        // are converted to it.
        String main = "USD";
        io(() -> db.getAccountDao().insertRecords(
                record(0, 25.5, now, main), record(0, 10, now, main), record(1, 1000, now, main)));
    }

    @Test
    public void expenseWidgetShowsMonthFiguresPlusOpensEditorAndEnablingSchedulesUpdates() throws Exception {
        int id = host.createWidget(ExpenseOverviewWidget.class, R.layout.widget_square);
        waitForText(id, R.id.tv_expense, "¥35.50");
        assertEquals("2笔", text(id, R.id.tv_transactions));
        assertEquals("¥1000.00", text(id, R.id.tv_income));

        host.getViewFor(id).findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EditItemActivity.class.getName(), next.getComponent().getClassName());

        WorkManager.getInstance(app).cancelUniqueWork("widget_update").getResult().get();
        new ExpenseOverviewWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("widget_update").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(work.size() - 1).getState());
    }

    @Test
    public void monthlyWidgetShowsExpenseIncomeAndBalance() throws Exception {
        String symbol = CurrencyHelper2.getDefaultSymbol().isEmpty() ? "¥" : CurrencyHelper2.getDefaultSymbol();
        int id = host.createWidget(MonthlySummaryWidget.class, R.layout.widget_monthly_summary);
        waitForText(id, R.id.tvBalance, symbol + "964.50");
        assertEquals(symbol + "35.50", text(id, R.id.tvExpense));
        assertEquals(symbol + "1000.00", text(id, R.id.tvIncome));
    }

    @Test
    public void savingARecordInTheEditorRefreshesTheWidgets() throws Exception {
        int expense = host.createWidget(ExpenseOverviewWidget.class, R.layout.widget_square);
        int monthly = host.createWidget(MonthlySummaryWidget.class, R.layout.widget_monthly_summary);
        waitForText(expense, R.id.tv_expense, "¥35.50");

        // The user has chosen US dollars as the currency (settings), as the editor needs one.
        JQDatabase db = JQDatabase.getInstance();
        for (CurrencyEntity c : io(() -> db.getBudgetDao().getAll())) {
            if ("USD".equals(c.getCny())) {
                CurrencyHelper2.setDefaultCurrency(c);
            }
        }
        host.getViewFor(expense).findViewById(R.id.iv_add).performClick();
        Activity editor = Robolectric.buildActivity(EditItemActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        idle();
        editor.findViewById(R.id.record_edit_key05).performClick();
        editor.findViewById(R.id.record_edit_key10).performClick();
        editor.findViewById(R.id.record_edit_result_text).performClick();

        waitForText(expense, R.id.tv_expense, "¥85.50");
        assertEquals("3笔", text(expense, R.id.tv_transactions));
        waitForText(monthly, R.id.tvBalance, "914.50");
        Field chosen = CurrencyHelper2.class.getDeclaredField("defaultCurrency");
        chosen.setAccessible(true);
        chosen.set(null, null);
    }

    @Test
    public void configureScreenReturnsOkWithTheWidgetId() {
        int id = host.createWidget(ExpenseOverviewWidget.class, R.layout.widget_square);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, ExpenseWidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        ExpenseWidgetConfigureActivity screen =
                Robolectric.buildActivity(ExpenseWidgetConfigureActivity.class, configure).setup().get();
        idle();
        screen.findViewById(R.id.btnConfirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    private String text(int widgetId, int viewId) {
        View view = host.getViewFor(widgetId);
        return ((TextView) view.findViewById(viewId)).getText().toString();
    }

    private void waitForText(int widgetId, int viewId, String expected) throws Exception {
        try {
            waitFor(() -> text(widgetId, viewId).endsWith(expected) ? Boolean.TRUE : null);
        } catch (AssertionError e) {
            assertEquals(expected, text(widgetId, viewId));
        }
    }

    private static RecordEntity record(int type, double amount, long time, String currency) {
        RecordEntity e = new RecordEntity();
        e.setCategoryUniqueName(type == 0 ? "CanYin" : "XinZi");
        e.setType(type);
        e.setAmount(amount);
        e.setTime(time);
        e.setCreate_time(time);
        e.setSyncId("w" + type + amount);
        e.setCurrencyCny(currency);
        e.setAccount_rate(1.0);
        return e;
    }
}
