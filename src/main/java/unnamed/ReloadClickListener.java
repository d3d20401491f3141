/*
 * Click handler that reloads the holder's WebView and makes the stored view unclickable, doing
 * nothing when no WebView is present.
 */
package unnamed;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final WebViewHolder webViewHolder;
    public final View view;

    public ReloadClickListener(WebViewHolder webViewHolder, View view) {
        this.webViewHolder = webViewHolder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.webViewHolder.getWebView() != null) {
            // Disabled first, so further taps on this view are ignored while it stays unclickable.
            this.view.setClickable(false);
            this.webViewHolder.getWebView().reload();
        }
    }
}
