package unnamed

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

/**
 * A date picker over [activity]: [execute] opens it on the day of a time and hands the picked day
 * (as the time of its start) to a callback.
 */
class SimpleAction(private val activity: Activity) {
    fun execute(time: Long, callback: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        DatePickerDialog(
            activity,
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                picked.clear()
                picked.set(year, month, day)
                callback(picked.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
