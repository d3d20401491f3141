/*
 * Runs as a Runnable, so the caller picks the thread. Both totals are queried once before the
 * loop, so every id in appWidgetIds gets the same figures, and an empty array still runs both
 * queries.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.widget.RemoteViews
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.widget.MonthlySummaryWidget

/**
 * Fills the "monthly summary" widgets with this month's expense, income and balance (read on this
 * background thread), then ends the broadcast that asked for it.
 */
class MonthlySummaryUpdateTask(
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val widget: MonthlySummaryWidget,
    private val appWidgetManager: AppWidgetManager,
    private val pendingResult: BroadcastReceiver.PendingResult?,
) : Runnable {
    override fun run() {
        try {
            val dao = JQDatabase.getInstance().accountDao
            val expense = dao.queryExpenseTotal()
            val income = dao.queryIncomeTotal()
            // An empty default symbol falls back to ¥, so amounts always carry a prefix.
            val symbol = CurrencyHelper2.getDefaultSymbol().ifEmpty { "¥" }
            for (appWidgetId in appWidgetIds) {
                val views = RemoteViews(context.packageName, R.layout.widget_monthly_summary)
                MonthlySummaryWidget.bindRecordsIntent(context, views, appWidgetId)
                // String.format uses the default locale, so the decimal separator may be a comma;
                // balance example: income 500.0 and expense 120.5 give ¥379.50.
                views.setTextViewText(R.id.tvExpense, String.format("%s%.2f", symbol, expense))
                views.setTextViewText(R.id.tvIncome, String.format("%s%.2f", symbol, income))
                views.setTextViewText(R.id.tvBalance, String.format("%s%.2f", symbol, income - expense))
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        } finally {
            // Runs even if a query or update throws, ending the broadcast's async work; a null
            // pendingResult leaves nothing to end.
            pendingResult?.finish()
        }
    }
}
