/*
 * Dialog button handler that closes the controller's current dialog, then confirms the
 * controller's pending JsResult if one is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class WebDialogClickListener implements DialogInterface.OnClickListener {
    public final WebViewDialogController state;

    public WebDialogClickListener(WebViewDialogController controller) {
        this.state = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.state.closeDialog(this.state.dialog);
        JsResult jsResult = this.state.jsResult;
        // Null means no JavaScript dialog is waiting; confirm() reports acceptance back to the
        // page's script.
        if (jsResult != null) {
            jsResult.confirm();
        }
    }
}
