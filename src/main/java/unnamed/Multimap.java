/*
 * Maps keys to collections of values, with lookup and removal by key or key-value pair and views
 * of keys, entries and key-to-collection map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface Multimap<K, V> {

    boolean remove(Object key, Object value);

    Set<K> keySet();

    Map<K, Collection<V>> asMap();

    void clear();

    boolean containsKey(Object key);

    boolean containsEntry(Object key, Object value);

    Collection<V> get(K key);

    boolean isEmpty();

    Collection<V> removeAll(Object key);

    int size();

    Collection<Map.Entry<K, V>> entries();
}
