// Stand-in for Umeng's common SDK (com.umeng.commonsdk, not served here): only the members the app calls.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** The link of a log hint; the stand-in has no help pages of its own, so the link is kept as given. */
    public static String makeUrl(String url) {
        return url == null ? "" : url;
    }
}
