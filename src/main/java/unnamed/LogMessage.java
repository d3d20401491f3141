/*
 * Combines a priority, default 1, and a text buffer into a string of the form level [buffer].
 */
package unnamed;

public final class LogMessage {
    public int priority = 1;

    public boolean hasContent;

    // 缓存
    public final StringBuilder buffer = new StringBuilder(50);

    @Override
    public String toString() {
        // 级别
        String level = LevelFormatter.format(priority);

        // An empty buffer still yields the brackets, as level followed by " []".
        return level + " [" + buffer.toString() + "]";
    }
}
