package unnamed

/**
 * The weekday picker's listener on the reminder editor: [owner] is the EditReminderActivity whose
 * repeat days the picker sets.
 */
class ReminderDaysListener(@JvmField val owner: Any) : ReminderDaysDialog.DaysSelectListener
