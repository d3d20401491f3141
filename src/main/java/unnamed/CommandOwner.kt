package unnamed

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.BaseApplication

/**
 * Runs the reminder commands off the main thread. [populateNotification] sets the daily alarm for
 * the reminder just stored.
 */
class CommandOwner(val appExecutors: AppExecutors) {

    fun run(command: Runnable) {
        appExecutors.diskIO.execute(command)
    }

    fun populateNotification(context: Context) {
        val application = context.applicationContext as? BaseApplication ?: return
        run { application.reminderScheduler.scheduleNext() }
    }
}
