package unnamed

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.View
import com.belvolin.money.save.keep.moneysaver.R
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The reminder editor's pickers (time of day, repeat days) and its time arithmetic.
 */
object TimeUtil {
    private const val DEFAULT_HOUR = 20
    private const val DEFAULT_MINUTE = 0

    /** The time of day as milliseconds after midnight GMT: 8:30 gives 30,600,000. */
    @JvmStatic
    fun toGmtMillis(hour: Int, minute: Int): Long = hour * 3_600_000L + minute * 60_000L

    /**
     * A time picker over the view's screen, starting at hour:minute (20:00 when none is set yet);
     * the picked time goes to [callback].
     */
    @JvmStatic
    fun showTimePicker(anchor: View, hour: Int, minute: Int, callback: TimePickedCallback, accentColor: Int) {
        val context = anchor.context
        val dialog = TimePickerDialog(
            context,
            { view, pickedHour, pickedMinute -> callback.onTimePicked(view, pickedHour, pickedMinute) },
            if (hour < 0) DEFAULT_HOUR else hour,
            if (minute < 0) DEFAULT_MINUTE else minute,
            DateFormat.is24HourFormat(context),
        )
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(accentColor)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(accentColor)
    }

    /**
     * The weekday names, Monday first, in the current language.
     */
    @JvmStatic
    fun weekdayNames(): Array<String> {
        val names = DateFormatSymbols.getInstance().weekdays
        return Array(7) { index -> names[(index + 1) % 7 + Calendar.SUNDAY] }
    }

    /**
     * A multiple-choice list of the weekdays (Monday first) with the current repeat days ticked
     * (all when none is set); the picked day indices go to [callback].
     */
    @JvmStatic
    fun showDayPicker(anchor: View, repeatMode: Weekdays?, callback: DaysPickedCallback, accentColor: Int) {
        val checked = (repeatMode ?: Weekdays.ALL).copyWeekdays()
        val dialog = AlertDialog.Builder(anchor.context)
            .setTitle(R.string.reminder_repeat_days)
            .setMultiChoiceItems(weekdayNames(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callback.onDaysPicked(checked.indices.filter { checked[it] })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(accentColor)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(accentColor)
    }
}

/** Receives the time picked in TimeUtil.showTimePicker. */
fun interface TimePickedCallback {
    fun onTimePicked(view: View?, hour: Int, minute: Int)
}

/** Receives the day indices (0 Monday ... 6 Sunday) picked in TimeUtil.showDayPicker. */
fun interface DaysPickedCallback {
    fun onDaysPicked(days: List<Int>)
}

/**
 * A picker callback that runs [onTimePicked] for its owner screen.
 */
fun <T> runnableOwnerOf(owner: T, onTimePicked: (View?, Int, Int) -> Unit): TimePickedCallback =
    TimePickedCallback { view, hour, minute -> onTimePicked(view, hour, minute) }

/**
 * A picker callback that runs [action] with the picked days for its owner screen.
 */
fun <T> runnableOwnerOf(owner: T, action: (List<Int>) -> Unit): DaysPickedCallback =
    DaysPickedCallback { days -> action(days) }
