package com.belvolin.money.save.keep.moneysaver

import android.content.Context
import androidx.work.Configuration
import com.belvolin.money.save.keep.moneysaver.reminder.ReminderScheduler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.jvm.internal.Ref
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.ForegroundTracker
import unnamed.InjectingApplication
import unnamed.NotificationTray
import unnamed.WidgetUpdater

/**
 * The application. Its fields are injected by the Hilt base [InjectingApplication] at the start
 * of onCreate (DaggerAppComponent); it then starts the app-lock watcher, the widget updates and
 * the daily reminder alarm.
 */
open class BaseApplication : InjectingApplication(), Configuration.Provider {
    lateinit var widgetUpdater: WidgetUpdater
    lateinit var reminderScheduler: ReminderScheduler
    lateinit var notificationTray: NotificationTray
    lateinit var appExecutors: AppExecutors

    /**
     * The global context is set here, before onCreate, because the component that injects this
     * application is built from it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Counts started activities so the lock shows when the app comes back to the foreground.
        registerActivityLifecycleCallbacks(ForegroundTracker(Ref.IntRef()))
        widgetUpdater.startListening()
        // Alarms do not survive a reinstall or a force stop, so the stored reminder is set again.
        reminderScheduler.scheduleNext()
        // A refresh layout ends a load-more only through a footer, and the layouts declare none.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * WorkManager is initialised on demand from here (widget updates, reminder work).
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().build()
}
