/*
 * Refreshes every placed ExpenseOverviewWidget in the background. It asks AppWidgetManager for
 * their ids and runs onUpdate on a fresh widget instance, and it reports success whether or not
 * any widget exists.
 */
package com.belvolin.money.save.keep.moneysaver.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class WidgetUpdateWorker(
  val appContext: Context,
  workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

  override suspend fun doWork(): Result {
    val appWidgetManager = AppWidgetManager.getInstance(appContext)
    val ids = appWidgetManager.getAppWidgetIds(
      ComponentName(appContext, ExpenseOverviewWidget::class.java)
    )
    return if (ids.isNotEmpty()) {
      val widget = ExpenseOverviewWidget()
      widget.onUpdate(appContext, appWidgetManager, ids)
      Result.success()
    } else {
      Result.success()
    }
  }
}
