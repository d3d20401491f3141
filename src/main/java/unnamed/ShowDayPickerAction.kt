/*
 * Opens the repeat-days dialog preloaded with a copy of the reminder's weekdays, and the choice
 * comes back through IntCallback. repeatMode must not be null at this point.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.reminder.EditReminderActivity

class ShowDayPickerAction(val activity: EditReminderActivity) : () -> Unit {
  override fun invoke() {
    val dialog = ReminderDaysDialog()
    dialog.listener = IntCallback(activity, 10)
    dialog.selectedDays = activity.repeatMode!!.copyWeekdays()
    dialog.show(activity.supportFragmentManager, "dayPicker")
  }
}
