/*
 * Routes a WebView's downloads to a handler built from the stored AgentWeb instance, so
 * setAgentWeb must run before withDownloadListener.
 */
package unnamed;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;

public class AgentWebClient extends BaseWebClient {
    public AgentWeb agentWeb;

    @Override
    public ChainableWebClient withDownloadListener(WebView webView, DownloadListener listener) {
        // Throws NullPointerException here if agentWeb has not been set.
        webView.setDownloadListener(new com.just.agentweb.b(agentWeb.a, webView, null));
        return this;
    }

    @Override
    public void setAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }
}
