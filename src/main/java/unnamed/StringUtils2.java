package unnamed;

/**
 * Null-safe string comparison.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** True when both are null or both hold the same characters. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSame(String a, String b) {
        return isEqual(a, b);
    }
}
