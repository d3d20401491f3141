package unnamed

import android.content.DialogInterface

/**
 * The weekday picker's cancel button: it closes the picker and changes nothing.
 */
class DaysCancelListener(private val dialog: ReminderDaysDialog) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
