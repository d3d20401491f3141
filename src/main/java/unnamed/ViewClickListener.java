package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A click that acts on its owner; kind picks the action. Kind 6 (the note dialog's cancel) closes
 * the owner dialog, the only kind the code uses.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Dialog) {
            ((Dialog) owner).dismiss();
        }
    }
}
