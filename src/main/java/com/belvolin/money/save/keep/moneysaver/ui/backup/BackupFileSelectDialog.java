/*
 * Shows a bottom, full-width dialog of single-choice rows built from the given strings, with the
 * first row checked when there is one. Cancel just closes it; the confirm button goes through
 * ClickRouter, and onConfirmClick reads the checked position, closes the dialog and passes the
 * position to Listener.onSelect. The position is an index into the items list passed in, so
 * callers map it back to their own data.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;

import java.util.List;

import unnamed.ClickRouter;

/**
 * Bottom dialog that lists backup files (or other choices) as single-choice rows; confirm hands
 * the checked row to the listener and closes the dialog.
 */
public class BackupFileSelectDialog extends Dialog {
    private final ListView listView;
    private final Listener listener;

    public BackupFileSelectDialog(Activity activity, String title, List<String> items, Listener listener) {
        super(activity, R.style.DialogStyle);
        this.listener = listener;
        View root = getLayoutInflater().inflate(R.layout.dialog_backup_file_select, null, false);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(title);
        listView = root.findViewById(R.id.lvBackupFiles);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
        // Checking row 0 lets confirm work without a tap; with no items nothing is checked and
        // confirm does nothing.
        if (!items.isEmpty()) {
            listView.setItemChecked(0, true);
        }
        root.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tvConfirm).setOnClickListener(new ClickRouter(this, 1));
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        // Without a window the default position and size are kept.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public int getCheckedPosition() {
        return listView.getCheckedItemPosition();
    }

    /**
     * The confirm button's action: with a row checked, closes the dialog and reports the row.
     */
    public static void onConfirmClick(BackupFileSelectDialog dialog, View view) {
        int position = dialog.getCheckedPosition();
        // INVALID_POSITION means no row is checked, so the dialog stays open.
        if (position == ListView.INVALID_POSITION) {
            return;
        }
        // The dialog is closed before the listener runs; with a null listener confirm only closes
        // it.
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onSelect(dialog, position);
        }
    }

    public interface Listener {
        void onSelect(BackupFileSelectDialog dialog, int position);
    }
}
