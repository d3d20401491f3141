// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb, not served here): only the members
// the app calls.
package com.just.agentweb;

/**
 * Adds Java objects that the page's JavaScript can call.
 */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
