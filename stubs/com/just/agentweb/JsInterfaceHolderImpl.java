// Stand-in for AgentWeb's JsInterfaceHolderImpl (com.just.agentweb, not served here): hands the
// object to WebView.addJavascriptInterface.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/**
 * Exposes each added object to the page under its name (methods marked @JavascriptInterface).
 */
public final class JsInterfaceHolderImpl implements JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolderImpl(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
