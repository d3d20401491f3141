/*
 * Carries the reminder editor's ten views as public fields. It has no inflate or bind of its own,
 * so each view must already be found before the constructor runs. The constructor stores each
 * argument as given. The @NonNull marks are annotations only and check nothing at run time.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.widget.StatusBar;

/**
 * Views of the reminder editor (layout/activity_edit_reminder.xml); EditReminderActivity looks
 * them up and builds this.
 */
public final class EditReminderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameHabit;
    @NonNull
    public final FrameLayout frameReminder;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText habitName;
    @NonNull
    public final TextView reminderDatePicker;
    /**
     * Typed as a plain View because it is only a divider line, with no text or image.
     */
    @NonNull
    public final View dateDivider;
    @NonNull
    public final TextView reminderTimePicker;
    /**
     * A StatusBar from the app's widget package, not a framework view.
     */
    @NonNull
    public final StatusBar statusBar;
    @NonNull
    public final TextView tvSaveReminder;

    /**
     * Public, so any caller can build one; nothing here checks the views against each other or
     * against the layout.
     */
    public EditReminderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameHabit,
                               @NonNull FrameLayout frameReminder, @NonNull ImageView ivBack,
                               @NonNull EditText habitName, @NonNull TextView reminderDatePicker,
                               @NonNull View dateDivider, @NonNull TextView reminderTimePicker,
                               @NonNull StatusBar statusBar, @NonNull TextView tvSaveReminder) {
        this.rootView = rootView;
        this.frameHabit = frameHabit;
        this.frameReminder = frameReminder;
        this.ivBack = ivBack;
        this.habitName = habitName;
        this.reminderDatePicker = reminderDatePicker;
        this.dateDivider = dateDivider;
        this.reminderTimePicker = reminderTimePicker;
        this.statusBar = statusBar;
        this.tvSaveReminder = tvSaveReminder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object as the public rootView field.
        return rootView;
    }
}
