package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface it) {
        if (queueHandler != null) {
            // A queued dialog closed: the queue moves on to its next dialog, then the holder's
            // callback hears of the dismissal.
            queueHandler.currentRequest = null;
            queueHandler.showNextDialog();
            DialogHolder.DialogCallback callback = holder.getCallback();
            if (callback != null) {
                callback.onDismiss(dialog);
            }
            return;
        }
        DialogDismissListener thiz = this;
        BottomSheetHelper owner = thiz.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
    }

    public final BottomSheetHelper owner;

    public DialogDismissListener(BottomSheetHelper owner) {
        this.owner = owner;
        this.queueHandler = null;
        this.holder = null;
        this.dialog = null;
    }

    /** The dialog queue's request and dialog that this listener ends. */
    public final DialogQueueHandler queueHandler;
    public final DialogHolder holder;
    public final Dialog dialog;

    public DialogDismissListener(DialogQueueHandler queueHandler, DialogHolder holder, Dialog dialog) {
        this.owner = null;
        this.queueHandler = queueHandler;
        this.holder = holder;
        this.dialog = dialog;
    }
}
