/*
 * List helpers: factories that build an ArrayList from an Iterable, an Iterator or an expected
 * size, and two live views that map every element of a backing list through a Function.
 * TransformingList serves random-access lists with indexed get and remove, while
 * TransformingSequentialList works only through list iterators. Both take their size from the
 * backing list and pass clear through to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class Lists {
    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> iterable) {
        Objects.requireNonNull(iterable);
        // A Collection is copied in one step by the ArrayList copy constructor; any other Iterable
        // is drained through its iterator.
        return iterable instanceof Collection ? new ArrayList<>((Collection<? extends E>)iterable) : newArrayListFromIterator(iterable.iterator());
    }
    
    
    public static <E> ArrayList<E> newArrayListFromIterator(Iterator<? extends E> iterator) {
        ArrayList<E> arrayList = new ArrayList<>();
        Iterators.addAll(arrayList, iterator);
        return arrayList;
    }
    
    
    public static <E> ArrayList<E> newArrayListWithCapacity(int capacity) {
        // Negative sizes are rejected before the capacity is computed.
        ViewUtils.checkNonnegative(capacity, "arraySize");
        // Capacity adds 5 plus a tenth of the request as headroom, so 100 gives 115; the sum is
        // done in long and saturated, so huge requests clamp rather than overflow.
        int arraySize = Ints.saturatedCast((long)capacity + 5L + (long)(capacity / 10));
        return new ArrayList<>(arraySize);
    }
    
    
    /**
     * Values are computed on each access, not stored, so the function runs again on every get and
     * changes to fromList show through at once.
     */
    public static class TransformingList<F, T> extends AbstractList<T> implements RandomAccess, Serializable {
        public final List<F> fromList;
        public final Function<? super F, ? extends T> function;
        
        
        public TransformingList(List<F> fromList, Function<? super F, ? extends T> function) {
            Objects.requireNonNull(fromList);
            this.fromList = fromList;
            Objects.requireNonNull(function);
            this.function = function;
        }
        
        
        @Override
        public void clear() {
            // Clearing the view empties the backing list as well.
            this.fromList.clear();
        }
        
        
        @Override
        public T get(int index) {
            return this.function.apply(this.fromList.get(index));
        }
        
        
        @Override
        public boolean isEmpty() {
            return this.fromList.isEmpty();
        }
        
        
        @Override
        public Iterator<T> iterator() {
            // Plain iteration reuses the list iterator, so its elements are mapped the same way as
            // through listIterator.
            return this.listIterator();
        }
        
        
        @Override
        public ListIterator<T> listIterator(int index) {
            // The returned iterator maps each backing element through the function; add and set on
            // it throw as in ListIteratorAdapter.
            return new ListIteratorAdapter<F, T>(fromList.listIterator(index)) {
                @Override
                public T transform(F origin) {
                    return function.apply(origin);
                }
            };
        }
        
        
        @Override
        public T remove(int index) {
            // Removal deletes from fromList and returns the removed element after mapping it.
            return this.function.apply(this.fromList.remove(index));
        }
        
        
        @Override
        public int size() {
            return this.fromList.size();
        }
    }
    
    
    /**
     * AbstractSequentialList builds get and the other positional operations on listIterator, so
     * all access here walks the backing list's iterator.
     */
    public static class TransformingSequentialList<F, T> extends AbstractSequentialList<T> implements Serializable {
        public final List<F> fromList;
        public final Function<? super F, ? extends T> function;
        
        
        public TransformingSequentialList(List<F> fromList, Function<? super F, ? extends T> function) {
            Objects.requireNonNull(fromList);
            this.fromList = fromList;
            Objects.requireNonNull(function);
            this.function = function;
        }
        
        
        @Override
        public void clear() {
            this.fromList.clear();
        }
        
        
        @Override
        public ListIterator<T> listIterator(int index) {
            // Every operation inherited from AbstractSequentialList passes through this iterator,
            // which maps elements on the way out.
            return new ListIteratorAdapter<F, T>(fromList.listIterator(index)) {
                @Override
                public T transform(F from) {
                    return function.apply(from);
                }
            };
        }
        
        
        @Override
        public int size() {
            return this.fromList.size();
        }
    }
}
