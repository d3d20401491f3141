/*
 * Maps int keys to objects using two parallel arrays sorted by key, so lookups are binary searches
 * and iterating by index runs in key order. Only the first size slots are meaningful, and capacity
 * grows by copying into larger arrays. A slot holding DELETED counts as absent for get and can be
 * reused by insert. clone copies both arrays, so the copy's structure is independent while the
 * stored values are shared.
 */
package unnamed;

// SparseArray
public class SparseObjectArray<E> implements Cloneable {
	/**
	 * Unique marker object compared by identity, so it can never equal a value a caller stores.
	 */
	public static final Object DELETED = new Object();
	public int size;
	public int[] keys;
	public Object[] values;

	public SparseObjectArray() {

		int size = FillFormatter.idealIntArraySize(10);
		keys = new int[size];
		values = new Object[size];
	}

	public void put(int key, E value) {

		int length = size;
		// Fast path: when the array is empty or the key is larger than the last one, the entry is
		// appended without a search, and the keys stay sorted.
		if (length == 0 || key > keys[length - 1]) {

			length = size;
			if (length >= this.keys.length) {

				int targetSize = FillFormatter.idealIntArraySize(length + 1);

				int[] tempKey    = new int[targetSize];
				Object[] tempVal = new Object[targetSize];

				int[] originalKey    = this.keys;
				System.arraycopy(originalKey, 0, tempKey, 0, originalKey.length);

				Object[] originalVal = this.values;
				System.arraycopy(originalVal, 0, tempVal, 0, originalVal.length);

				this.keys   = tempKey;
				this.values = tempVal;
			}

			keys[length]   = key;
			values[length] = value;
			size = length + 1;
			return;
		}
		// Any other key, whether it already exists or is smaller than the last, needs a search and
		// possibly a shift.
		insert(key, value);
	}

	@Override
	public SparseObjectArray<E> clone() {
		try {

			SparseObjectArray clone = (SparseObjectArray)super.clone();
			clone.keys   = (int[])this.keys.clone();
			clone.values = (Object[])this.values.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public E get(int key) {
		return getOrDefault(key, null);
	}

	public E getOrDefault(int key, E value) {

		// A hit returns the stored value; a DELETED slot or a miss returns the caller's default.
		int i = FillFormatter.binarySearch(keys, size, key);
		if (i >= 0) {

			Object[] objects = values;
			if (objects[i] != DELETED)
				return (E)objects[i];
		}
		return value;
	}

	public int keyAt(int index) {
		return keys[index];
	}

	public void insert(int key, E value) {

		int i = FillFormatter.binarySearch(keys, size, key);
		// An existing key is overwritten in place, so size does not change.
		if (i >= 0) {
			values[i] = value;
			return;
		}

		// A negative search result is treated as the complement of the insertion point: with keys
		// 2, 5 and 9, a search for 7 gives i = 2.
		i = ~i;
		if (i < size) {

			Object[] objects = values;
			// A DELETED slot at the insertion point is reused without shifting, because the new
			// key still sorts between its neighbours.
			if (objects[i] == DELETED) {

				keys[i] = key;
				objects[i] = value;
				return;
			}
		}

		if (size >= keys.length) {

			int targetSize = FillFormatter.idealIntArraySize(size + 1);
			int[] tempKey  = new int[targetSize];

			Object[] tempVal = new Object[targetSize];
			int[] originalKey = this.keys;
			System.arraycopy(originalKey, 0, tempKey, 0, originalKey.length);

			Object[] originalVal = this.values;
			System.arraycopy(originalVal, 0, tempVal, 0, originalVal.length);

			keys   = tempKey;
			values = tempVal;
		}

		// Shifts the entries from i onward one slot to the right: continuing the example, 9 moves
		// up and the keys become 2, 5, 7, 9.
		int target = size - i;
		if (target != 0) {

			int[] tempKey = this.keys;
			System.arraycopy(tempKey, i, tempKey, i + 1, target);

			Object[] tempVal = this.values;
			System.arraycopy(tempVal, i, tempVal, i + 1, size - i);
		}

		keys[i] = key;
		values[i] = value;
		size++;
	}


	public int size() {
		return this.size;
	}

	public E valueAt(int index) {
		return (E)values[index];
	}

	@Override
	public String toString() {
		if (size() <= 0)
			return "{}";
		StringBuilder stringBuilder = new StringBuilder(this.size * 28);
		stringBuilder.append('{');
		for (int i = 0; i < this.size; i++) {
			if (i > 0)
				stringBuilder.append(", ");
			stringBuilder.append(keyAt(i));
			stringBuilder.append('=');
			E e = valueAt(i);
			// Prints a placeholder when a value is this array itself, which avoids endless
			// recursion.
			if (e != this) {
				stringBuilder.append(e);
				continue;
			}
			stringBuilder.append("(this Map)");
		}
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
