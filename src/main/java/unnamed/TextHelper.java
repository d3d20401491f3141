package unnamed;

/**
 * Small string helpers.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /**
     * The two texts joined; a null text counts as empty.
     */
    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
