/*
 * Multi-choice dialog for picking the weekdays a reminder repeats on. selectedDays supplies the
 * initial checked state and is updated in place by each toggle; it is restored from saved state on
 * recreation. The positive button builds Weekdays from it and passes the result to the owning
 * EditReminderActivity, falling back to Weekdays.ALL when nothing is checked, and then refreshes
 * that screen. Cancel is handled by DaysCancelListener.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.reminder.EditReminderActivity
import com.belvolin.money.save.keep.moneysaver.util.DateUtils

class ReminderDaysDialog : BaseDialogFragment(),
    DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnClickListener {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Must be non-null before any item is toggled, because onClick indexes it with !!. Item
     * positions index it directly.
     */
    var selectedDays: BooleanArray? = null
    var listener: DaysSelectListener? = null

    interface DaysSelectListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectedDays = it.getBooleanArray("selectedDays")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBooleanArray("selectedDays", selectedDays)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.reminder_repeat_days)
            setMultiChoiceItems(DateUtils.weekdayNames(2, 7), selectedDays, this@ReminderDaysDialog)
            setPositiveButton(android.R.string.yes, this@ReminderDaysDialog)
            setNegativeButton(android.R.string.cancel, DaysCancelListener(this@ReminderDaysDialog))
        }
        return dialog.create()
    }

    //interface DialogInterface.OnMultiChoiceClickListener
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selectedDays!![which] = isChecked
    }

    //interface DialogInterface.OnClickListener
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Does nothing if listener or selectedDays is null. The listener must be a
        // ReminderDaysListener whose owner is an EditReminderActivity, or the casts throw
        // ClassCastException.
        listener?.run {
            val weekdays = Weekdays(selectedDays ?: return)
            val activity = (this as ReminderDaysListener).owner as EditReminderActivity
            activity.repeatMode = weekdays
            // No day picked: fall back to repeating on all days
            if (weekdays.days.none { it }) {
                activity.repeatMode = Weekdays.ALL
            }
            activity.refreshView()
        }
    }
}
