package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface it) {
        DialogDismissListener thiz = this;
        BottomSheetHelper owner = thiz.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
    }

    public final BottomSheetHelper owner;

    public DialogDismissListener(BottomSheetHelper owner) {
        this.owner = owner;
    }
}
