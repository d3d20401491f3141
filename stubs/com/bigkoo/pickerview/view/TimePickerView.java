// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): only the members the app calls; the
// picker is a plain dialog with year and month wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Shows the options' date (year and month wheels) and hands the chosen month to the time-select listener. */
public class TimePickerView {
    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;

    public TimePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
    }

    public void show() {
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        int startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        NumberPicker year = new NumberPicker(mPickerOptions.context);
        year.setMinValue(startYear);
        year.setMaxValue(Math.max(startYear, endYear));
        year.setValue(Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR))));
        year.setWrapSelectorWheel(mPickerOptions.cyclic);
        NumberPicker month = new NumberPicker(mPickerOptions.context);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(date.get(Calendar.MONTH) + 1);
        month.setWrapSelectorWheel(mPickerOptions.cyclic);
        LinearLayout wheels = new LinearLayout(mPickerOptions.context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        // Only year and month wheels exist here, so unlike Android-PickerView a true day, hour,
        // minute or second flag in type shows nothing.
        if (mPickerOptions.type.length > 0 && mPickerOptions.type[0]) {
            wheels.addView(year);
        }
        if (mPickerOptions.type.length > 1 && mPickerOptions.type[1]) {
            wheels.addView(month);
        }
        dialog = new AlertDialog.Builder(mPickerOptions.context)
                .setView(wheels)
                .setPositiveButton(mPickerOptions.textContentConfirm != null ? mPickerOptions.textContentConfirm : "OK",
                        (d, which) -> {
                            Calendar chosen = Calendar.getInstance();
                            chosen.clear();
                            // The chosen date is always the 1st of the month at 00:00, where
                            // Android-PickerView passes the day and time picked on its wheels.
                            chosen.set(year.getValue(), month.getValue() - 1, 1);
                            mPickerOptions.date = chosen;
                            if (mPickerOptions.timeSelectListener != null) {
                                mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), wheels);
                            }
                        })
                .setNegativeButton(mPickerOptions.textContentCancel != null ? mPickerOptions.textContentCancel : "Cancel",
                        null)
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
