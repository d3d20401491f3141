// Stand-in for AgentWeb (com.just.agentweb, not served here): only the members the app calls. It
// hands the page to a plain android.webkit.WebView added to the given parent, and keeps
// addJavaObject for a JavaScript bridge.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * An in-app browser: a WebView (with a thin progress bar) filling the given parent.
 */
public final class AgentWeb {
    private final Activity activity;
    private final WebView webView;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.jsInterfaceHolder = new JsInterfaceHolderImpl(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public Activity getActivity() {
        return activity;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Picks where the browser goes. */
    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    /** Picks the loading indicator. */
    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(activity, parent, layoutParams, true);
        }
    }

    /** Builds the browser. */
    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final boolean indicator;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams, boolean indicator) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
            this.indicator = indicator;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // A bare WebViewClient loads every link in the WebView, whereas AgentWeb's own client
            // also handles non-web schemes such as phone and intent links.
            webView.setWebViewClient(new WebViewClient());
            // The WebView and progress bar are added straight to the parent, so where they sit
            // depends on its layout type, whereas AgentWeb wraps both in its own frame layout.
            parent.addView(webView, layoutParams);
            if (indicator) {
                // This is a plain horizontal ProgressBar, whereas AgentWeb's default indicator is
                // a view of its own.
                final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progress.setMax(100);
                parent.addView(progress, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (3 * activity.getResources().getDisplayMetrics().density)));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progress.setProgress(newProgress);
                        progress.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                    }
                });
            }
            return new PreAgentWeb(new AgentWeb(activity, webView));
        }
    }
}
