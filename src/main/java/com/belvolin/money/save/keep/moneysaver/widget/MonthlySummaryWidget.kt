/*
 * Paints each home-screen widget with "..." placeholders in its expense, income and balance fields
 * plus a tap target, then refreshes the values on a new thread through MonthlySummaryUpdateTask. A
 * custom refresh broadcast repeats that background refresh for every placed instance of this
 * provider.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity
import unnamed.MonthlySummaryUpdateTask

class MonthlySummaryWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Show loading state
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_monthly_summary)
            bindRecordsIntent(context, views, appWidgetId)
            views.setTextViewText(R.id.tvExpense, "...")
            views.setTextViewText(R.id.tvIncome, "...")
            views.setTextViewText(R.id.tvBalance, "...")
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        // Refresh the widgets on a background thread
        val pendingResult = goAsync()
        // goAsync keeps the broadcast alive after onUpdate returns, until the task finishes the
        // pending result it receives.
        Thread(MonthlySummaryUpdateTask(context, appWidgetIds, this, appWidgetManager, pendingResult)).start()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass still routes standard widget broadcasts, such as updates, to onUpdate, so
        // the custom action below is extra handling.
        super.onReceive(context, intent)
        when (intent.action) {
            "com.belvolin.money.save.keep.moneysaver.widget.ACTION_MONTHLY_REFRESH" -> {
                val pendingResult = goAsync()
                val mgr = AppWidgetManager.getInstance(context)
                // Looks up every placed instance of this provider, because the refresh intent's
                // own extras are not read.
                val ids = mgr.getAppWidgetIds(ComponentName(context, MonthlySummaryWidget::class.java))
                Thread(MonthlySummaryUpdateTask(context, ids, this, mgr, pendingResult)).start()
            }
        }
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0

        @JvmStatic
        fun bindRecordsIntent(context: Context, views: RemoteViews, appWidgetId: Int) {
            val intent = Intent(context, RecordsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Offsetting by widget id gives each widget its own PendingIntent; widget 5 uses
            // request code 2005, so FLAG_UPDATE_CURRENT never overwrites another widget's intent.
            val pendingIntent = PendingIntent.getActivity(
                context, appWidgetId + 2000, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.root, pendingIntent)
        }
    }
}
