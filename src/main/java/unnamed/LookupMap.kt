package unnamed

/**
 * A [Map] that can also look up the value associated with the given [secondKey].
 */
public interface LookupMap<K, V> : Map<K, V> {
    /**
     * The return type V has no absent marker unless V itself is nullable.
     */
    public fun lookup(secondKey: K): V
}
