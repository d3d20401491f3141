/*
 * Holds a key and the two values that clashed under it, and builds the error without throwing it,
 * so the caller raises it. For key a with values 1 and 2, the message ends with a=1 and a=2.
 */
package unnamed;

public final class EntryTriple {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public EntryTriple(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
