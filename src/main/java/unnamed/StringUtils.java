package unnamed;

/**
 * Starts string builders for callers that append pieces to a prefix.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A builder holding the prefix; a null prefix starts empty. */
    public static StringBuilder newBuilder(String prefix) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        return builder;
    }

    public static StringBuilder builderOf(String prefix) {
        return newBuilder(prefix);
    }
}
