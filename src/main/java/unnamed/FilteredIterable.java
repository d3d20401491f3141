/*
 * Iterable whose every iterator() call takes a fresh iterator from source and wraps it, with the
 * predicate, in a new FilteringIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public class FilteredIterable extends FluentIterable<Object> {
    public final Iterable source;
    public final Predicate predicate;

    public FilteredIterable(Iterable source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator iterator = source.iterator();
        Predicate predicate = this.predicate;
        // The null checks run on each iterator() call, so a null source iterator or predicate
        // fails only when iteration starts.
        Objects.requireNonNull(iterator);
        Objects.requireNonNull(predicate);
        return new FilteringIterator(iterator, predicate);
    }
}
