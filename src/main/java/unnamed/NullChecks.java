package unnamed;

/**
 * Null checks used by generated and compiled code, with the messages Kotlin and Dagger give.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** A non-null parameter received null. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A value that must not be null was null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A provider method received a null dependency. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Cannot pass null for " + name);
        }
    }

    /** A provider method returned null; returns the value otherwise. */
    public static <T> T checkExpression(T value, String expression) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method: " + expression);
        }
        return value;
    }
}
