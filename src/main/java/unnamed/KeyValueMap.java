/*
 * A Map subtype that declares no members of its own.
 */
package unnamed;

import java.util.Map;

public interface KeyValueMap<K, V> extends Map<K,V> {
}
