package unnamed

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

/**
 * Asks for a day with a date picker that opens on the given time; the callback gets the chosen day
 * at the same time of day.
 */
class RecordDatePicker(private val activity: Activity) {

    fun observe(time: Long, callback: (Long) -> Unit) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                callback.invoke(calendar.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
