/*
 * Binds a RecordViewModel and an Activity for the input dialog's listener; it adds no methods, and
 * context is the same object as activity.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.app.Activity;
import android.content.Context;

public class InputDialogHandler implements InputDialog.InputDialogListener {

    public final RecordViewModel viewModel;

    public final Activity activity;
    /** The activity as the context the keyboard is hidden with. */
    public final Context context;

    public InputDialogHandler(RecordViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.context = activity;
    }

}
