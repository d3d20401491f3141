/*
 * Read-only ListIterator view that maps each element of a backing list iterator through transform.
 * Backward movement and index queries go straight to the backing iterator. add and set throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ListIteratorAdapter<F, T> extends TransformedIterator<F, T> implements ListIterator<T> {
    public ListIteratorAdapter(ListIterator<? extends F> delegate) {
        super(delegate);
    }

    @Override
    public void add(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator<F>) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator<F>) this.backingIterator).nextIndex();
    }

    @Override
    public final T previous() {
        // previous maps the backing element through transform before returning it, so backward
        // iteration also yields mapped values.
        return this.transform(((ListIterator<F>) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator)this.backingIterator).previousIndex();
    }

    @Override
    public void set(T element) {
        throw new UnsupportedOperationException();
    }

}
