/*
 * Map entry with a fixed key and value: both fields are final, and setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public class ImmutableEntry<K, V> extends k0<K, V> implements Serializable {
	public final K a;
	public final V b;

	public ImmutableEntry(K key, V value) {

		this.a = key;
		this.b = value;
	}

	@Override
	public final K getKey() {
		return a;
	}

	@Override
	public final V getValue() {
		return b;
	}

	@Override
	public final V setValue(V value) {
		throw new UnsupportedOperationException();
	}
}
