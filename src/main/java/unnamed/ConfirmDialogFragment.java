/*
 * Dialog fragment that shows a dialog assigned from outside through the dialog field. When none is
 * set it falls back to one blank AlertDialog, created when first needed. It passes cancellation on
 * to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class ConfirmDialogFragment extends BaseDialogFragment {
    public Dialog dialog;
    public Dialog fallbackDialog;
    public DialogInterface.OnCancelListener cancelListener;

    // Uses the supplied dialog, or lazily creates an empty one when none was set.
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // With no supplied dialog, showsDialog is cleared before the fallback is returned.
            this.showsDialog = false;
            // The fallback is built once and reused on later calls. Building it needs the host
            // context, and requireNonNull throws if that context is null.
            if (this.fallbackDialog == null) {
                Context context = getHostContext();
                Objects.requireNonNull(context, "null reference");
                this.fallbackDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The listener is read into a local once. With no listener set, cancellation does nothing
        // further.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
