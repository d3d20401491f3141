// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): only the members the app calls; the
// picker is a plain dialog with year and month wheels.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hours, minutes and seconds are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic = false;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;
    public ViewGroup decorView;
    public Context context;
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm = 0xFF057dff;
    public int textColorCancel = 0xFF057dff;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFf5f5f5;
    public int textSizeSubmitCancel = 17;
    public int textColorCenter = 0xFF2a2a2a;
    public int dividerColor = 0xFFd5d5d5;
    public float lineSpacingMultiplier = 1.6F;
    public final int buildType;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
