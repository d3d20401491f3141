/*
 * Bottom-anchored, full-width input dialog with a title and a text field, whose layout is measured
 * once so the window can be sized to its natural height. Focus, cancel and confirm actions go to
 * shared listener classes selected by a numeric kind, and show moves focus into the field once the
 * window is visible.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;

import unnamed.ClickRouter;
import unnamed.DialogFocusListener;
import unnamed.ViewClickListener;

public class InputDialog extends Dialog {

    public static final int MODE_DEFAULT = 0;
    /** The default kind DialogFocusListener reads (its kind picks the dialog type instead). */
    public static final int defaultCode = 0;

    public InputDialogListener listener;

    public EditText inputField;
    /** The same field, under the name the confirm handler (ClickRouter kind 5) reads. */
    public EditText editText;
    public TextView titleView;

    public InputDialog(Activity activity) {
        super(activity, R.style.dialogWithoutTitle);
        View view = getLayoutInflater().inflate(R.layout.jq_edit_input, null, false);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's own
        // height, used below as the window height.
        view.measure(0, 0);
        setContentView(view);

        int height = view.getMeasuredHeight();
        Window window = getWindow();
        // getWindow can return null; then the default size and gravity stay.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置Dialog占用的宽度
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            params.height = height;
            window.setAttributes(params);
        }

        inputField = (EditText) findViewById(R.id.input_field);
        titleView = (TextView) findViewById(R.id.input_title);
        editText = inputField;

        TextView negativeView = (TextView) findViewById(R.id.input_negative);
        TextView positiveView = (TextView) findViewById(R.id.input_positive);

        inputField.setOnFocusChangeListener(new DialogFocusListener(this, 1));
        view.findViewById(R.id.input_negative).setOnClickListener(new ViewClickListener(this, 6));
        view.findViewById(R.id.input_positive).setOnClickListener(new ClickRouter(this, 5));
    }

    @Override
    public void show() {
        super.show();
        inputField.setFocusable(true);
        // Focus is requested after super.show, once the window exists.
        inputField.requestFocus();
    }

    public interface InputDialogListener {
    }
}
