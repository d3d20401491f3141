/*
 * Shows total expense, record count and income from the database in a home-screen widget. The
 * whole widget opens the app and an add icon opens EditItemActivity. Refreshes come from three
 * sources: the system update broadcast, the ACTION_REFRESH broadcast sent by sendRefreshBroadcast,
 * and a periodic WorkManager job scheduled in onEnabled and onUpdate. Each refresh builds fresh
 * RemoteViews per widget id, queries on the IO dispatcher, and pushes the formatted text on the
 * main thread.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * 首页小部件 Provider
 * 展示：支出、笔数、收入
 */
class ExpenseOverviewWidget : AppWidgetProvider() {

    private fun schedulePeriodicUpdate(context: Context) {
        // Fifteen minutes is WorkManager's minimum period; the five-minute flex lets each run
        // happen anywhere in the last five minutes of the period.
        val request = PeriodicWorkRequestBuilder<WidgetUpdateWorker>(
            15, TimeUnit.MINUTES, // 更新间隔（15分钟）
            5, TimeUnit.MINUTES   // 弹性时间窗口
        ).build()

        // The unique name with REPLACE keeps a single job, but every call cancels and re-enqueues
        // it, so the period restarts on each onUpdate.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "widget_update",
                ExistingPeriodicWorkPolicy.REPLACE,
                request
            )
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        schedulePeriodicUpdate(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // For the system update action, super.onReceive already routes to onUpdate, so those
        // widgets are also refreshed by the branch below.
        super.onReceive(context, intent)
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE, ACTION_REFRESH -> {
                // 更新所有小部件实例
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // Every instance of this provider is refreshed, whatever widget id the intent
                // carries.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, ExpenseOverviewWidget::class.java)
                )
                appWidgetIds.forEach { appWidgetId ->
                    updateAppWidget(context, appWidgetManager, appWidgetId)
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // 启动周期更新
        schedulePeriodicUpdate(context)

        // 初始更新
        appWidgetIds.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // A new RemoteViews is built each time, so both click handlers must be set again before it
        // is pushed.
        val views = RemoteViews(context.packageName, R.layout.widget_square)

        // 设置点击事件
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The default launch activity is used, so this tap behaves like opening the app from the
        // launcher.
        views.setOnClickPendingIntent(R.id.widget_container, pendingIntent)

        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions;
        // FLAG_UPDATE_CURRENT refreshes any existing matching intent's extras.
        val pendingIntentAdd = PendingIntent.getActivity(
            context,
            1,
            Intent(context, EditItemActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(R.id.iv_add, pendingIntentAdd)

        // 更新数据
        CoroutineScope(Dispatchers.IO).launch {
            val db = JQDatabase.getInstance()
            val expense = db.accountDao.queryExpenseTotal()
            val recordCount = db.accountDao.queryRecordCount()
            val income = db.accountDao.queryIncomeTotal()

            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                // String.format uses the default locale, so an expense of 12.5 shows as "¥12.50"
                // here but may use a comma decimal elsewhere.
                views.setTextViewText(R.id.tv_expense, String.format("¥%.2f", expense))
                views.setTextViewText(R.id.tv_transactions, String.format("%d笔", recordCount))
                views.setTextViewText(R.id.tv_income, String.format("¥%.2f", income))
                // 更新小部件
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    companion object {
        const val ACTION_REFRESH = "com.belvolin.money.save.keep.moneysaver.widget.ACTION_REFRESH"
        /**
         * The explicit component makes the broadcast reach this receiver. The id is attached, but
         * onReceive ignores it and refreshes every instance.
         */
        fun sendRefreshBroadcast(context: Context, widgetId: Int) {
            val intent = Intent(context, ExpenseOverviewWidget::class.java)
            intent.action = ACTION_REFRESH
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            context.sendBroadcast(intent)
        }
    }
}
