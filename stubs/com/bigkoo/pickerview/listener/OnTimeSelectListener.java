// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): only the members the app calls; the
// picker is a plain dialog with year and month wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
