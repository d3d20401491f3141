package unnamed

import java.util.AbstractMap

// Map whose entry set, key set and size come from its [BackedMap] implementation.
internal abstract class CollectionMap<K, V> : AbstractMap<K, V>() {
    /**
     * Each access builds a new view; the casts throw unless this is a BackedMap.
     */
    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = (this as BackedMap<K, V>).ViewSet(EntryMapper)

    final override val keys: MutableSet<K>
        get() = (this as BackedMap<K, V>).ViewSet(KeyMapper)

    final override val size: Int
        get() = BackedMap.sizeUpdater.get(this as BackedMap<K, V>)
}
