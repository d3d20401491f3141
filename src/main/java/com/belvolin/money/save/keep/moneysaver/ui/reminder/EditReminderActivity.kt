/*
 * Edits the reminder of the first habit in a HabitList. It loads that habit's name and reminder,
 * lets the user pick a time of day and repeat days, and on save either schedules or cancels the
 * reminder. The choice lives in hour, minute and repeatMode, where an hour below 0 means no
 * reminder. Each picker callback updates these fields and calls refreshView to redraw the labels.
 * The constructor builds the preference store, command runner and habit list, and initBinding
 * binds the views. onCreate then wires the clicks, seeds the fields and draws the first state.
 */
package com.belvolin.money.save.keep.moneysaver.ui.reminder

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvolin.money.save.keep.moneysaver.util.TimeFormatter
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar
import unnamed.BaseBindingActivity
import unnamed.ColorCompat
import unnamed.CollectionUtils
import unnamed.CommandOwner
import unnamed.EditReminderBinding
import unnamed.HabitList
import unnamed.NotificationRegistry
import unnamed.Weekdays
import unnamed.setClickListener
import androidx.viewbinding.ViewBinding as ys1
import unnamed.AppContextHolder
import unnamed.DatabaseHolder
import unnamed.ReminderModel
import unnamed.SettingsPreferenceStore
import unnamed.TimeUtil
import unnamed.runnableOwnerOf

class EditReminderActivity : BaseBindingActivity() {
    private lateinit var mDataBinding: EditReminderBinding
    /**
     * Replaced in onCreate by a color resource, then passed to both pickers.
     */
    private var accentColor = 12364452
    private val viewModel: ReminderViewModel by viewModels()
    /**
     * -1 means no time is set. refreshView and the save handler both test hour < 0.
     */
    var hour = -1
    var minute = -1
    /**
     * The Weekdays value on which the reminder repeats, shown through TimeFormatter.formatRepeat.
     */
    var repeatMode = Weekdays.NONE
    lateinit var reminderFactory: NotificationRegistry.PreferenceReader

    lateinit var helper: CommandOwner
    lateinit var habitList: HabitList

    /**
     * Runs during construction, before onCreate, so AppContextHolder.appContext must already be
     * available.
     */
    init {
        // The reminder side of the app graph: the settings preferences (which also keep the
        // reminder) and the command runner that sets the alarm.
        val preferences = SettingsPreferenceStore(AppContextHolder.appContext)
        reminderFactory = preferences
        helper = CommandOwner(DatabaseHolder.sharedExecutors())
        habitList = HabitList(preferences)
    }

    /**
     * Needs mDataBinding, so it can run only after initBinding. With hour -1 the time label shows
     * a fixed string, and the repeat label and its divider are hidden. With hour 7 and minute 30,
     * TimeFormatter formats the time, and the repeat label shows repeatMode.
     */
    fun refreshView() {
        if (hour < 0) {
            mDataBinding.apply {
                reminderTimePicker.text = getString(2131821021)
                reminderDatePicker.visibility = View.GONE
                dateDivider.visibility = View.GONE
            }
        } else {
            mDataBinding.apply {
                val time = TimeFormatter.formatTime(this@EditReminderActivity,
                    hour, minute)
                reminderTimePicker.text = time
                reminderDatePicker.visibility = View.VISIBLE
                dateDivider.visibility = View.VISIBLE
                reminderDatePicker.text = TimeFormatter.formatRepeat(repeatMode, this@EditReminderActivity)
            }
        }
    }

    override fun initBinding(): ys1 {
        // Checks each required view in order. The first missing one aborts with its resource name.
        val view = layoutInflater.inflate(2131492907, null, false)
        // Remembers which view was looked up last, for the error message
        var id = 2131296481
        val frameLayout1 = view.findViewById<FrameLayout>(2131296481)
        if (frameLayout1 != null) {
            id = 2131296482
            val frameLayout2 = view.findViewById<FrameLayout>(2131296482)
            if (frameLayout2 != null) {
                id = 2131296538
                val ivBack = view.findViewById<ImageView>(2131296538)
                if (ivBack != null) {
                    id = 2131296747
                    val habitName = view.findViewById<EditText>(2131296747)
                    if (habitName != null) {
                        id = 2131296756
                        val reminderDatePicker = view.findViewById<TextView>(2131296756)
                        if (reminderDatePicker != null) {
                            id = 2131296757
                            val dateDivider = view.findViewById<View>(2131296757)
                            if (dateDivider != null) {
                                id = 2131296758
                                val reminderTimePicker = view.findViewById<TextView>(2131296758)
                                if (reminderTimePicker != null) {
                                    id = 2131296827
                                    val statusBar = view.findViewById<StatusBar>(2131296827)
                                    if (statusBar != null) {
                                        id = 2131297041
                                        val tvSaveReminder = view.findViewById<TextView>(2131297041)
                                        if (tvSaveReminder != null) {
                                            // The root must be a ConstraintLayout, or the cast
                                            // throws.
                                            mDataBinding = EditReminderBinding(view as ConstraintLayout,
                                                frameLayout1, frameLayout2, ivBack, habitName,
                                                reminderDatePicker, dateDivider, reminderTimePicker, statusBar,
                                                tvSaveReminder)
                                            return mDataBinding
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved from resources with a null theme.
        accentColor = ColorCompat.getColor(resources, 2131099834, null)
        mDataBinding.ivBack.setClickListener {
            finish()
        }
        mDataBinding.reminderTimePicker.setClickListener {
            // Opens at the stored hour and minute, which are -1 when unset. The chosen values
            // replace them and the labels are redrawn.
            TimeUtil.showTimePicker(window.decorView, hour, minute,
            runnableOwnerOf(this) {
                _, hour, minute -> run {
                this.hour = hour
                this.minute = minute
                refreshView()
        }
        },
            accentColor)
        }
        mDataBinding.reminderDatePicker.setClickListener {
            // The chosen days come back as a collection and are folded into one Weekdays value
            // before redrawing.
            TimeUtil.showDayPicker(window.decorView, repeatMode, runnableOwnerOf(this, action = { distinctDays ->
                run {
                    repeatMode = CollectionUtils.foldToAWeekDay(distinctDays)
                    refreshView()
                }
            }), accentColor)
        }
        mDataBinding.tvSaveReminder.setClickListener {
            // With no habits there is nothing to attach a reminder to, so the tap is ignored and
            // the screen stays open.
            if (habitList.items().isEmpty()) {
                return@setClickListener
            }
            // An unset time cancels the first habit's reminder. Otherwise TimeUtil.toGmtMillis
            // turns hour and minute into milliseconds, which are scheduled with repeatMode on the
            // first habit.
            if (hour < 0) {
                reminderFactory.cancel(
                    habitList.firstId
                )
            } else {
                val time = TimeUtil.toGmtMillis(hour, minute)
                reminderFactory.scheduleAlarm(
                    habitList.items().first(),
                    ReminderModel(repeatMode, time)
                )
                // Runs only after scheduling, through the command runner built in the constructor.
                helper.populateNotification(this)
            }
            finish()
        }
        // Seeds the fields from the first habit. A habit without a reminder keeps hour at -1, so
        // the screen opens in the unset state.
        if (habitList.items().isNotEmpty()) {
            val tb = habitList.items().first()
            val reminder = tb.reminder
            if (reminder != null) {
                hour = reminder.hour
                minute = reminder.minute
                repeatMode = reminder.repeatMode
            }
            mDataBinding.habitName.setText(tb.name)
        }
        // Draws the first state after the fields are seeded, or with the defaults when the list is
        // empty.
        refreshView()
    }
}
