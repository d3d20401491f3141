package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.app.Activity;

/**
 * Keeps the view model and activity for an InputDialog. The listener interface declares no
 * methods.
 */
public class InputDialogHandler implements InputDialog.InputDialogListener {

    public final RecordViewModel viewModel;

    public final Activity activity;

    public InputDialogHandler(RecordViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

}
