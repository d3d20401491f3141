// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb, not served here): only the members the
// app calls.
package com.just.agentweb;

/**
 * A built browser that has not loaded a page yet.
 */
public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the page (nothing when the url is null or empty) and returns the browser. */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            agentWeb.getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
