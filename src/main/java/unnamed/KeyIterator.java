/*
 * Adapts an iterator of Map.Entry values into a read-only iterator over their keys, delegating
 * hasNext and advancing the wrapped iterator once per next.
 */
package unnamed;

import java.util.Map;

public class KeyIterator extends ReadOnlyIterator<Object> {
    public final ReadOnlyIterator iterator;

    public KeyIterator(ReadOnlyIterator entries) {
        this.iterator = entries;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) iterator.next()).getKey();

    }
}
