package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog with a text field; DialogFocusListener (kind 0) opens the soft keyboard when the field
 * gets focus.
 */
public class ImeDialog extends Dialog {
    public ImeDialog(Context context) {
        super(context);
    }

    public ImeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
