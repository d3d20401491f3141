/*
 * Wraps a Comparator as an Ordering and delegates compare, equals, hashCode and toString to it, so
 * two wrappers around equal comparators are equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
    public final Comparator<T> comparator;
    
    
    public ComparatorOrdering(Comparator<T> comparator) {
        // A null comparator is rejected at construction, so the delegating methods never
        // dereference null.
        Objects.requireNonNull(comparator);
        this.comparator = comparator;
    }
    
    
    @Override
    public int compare(T left, T right) {
        return this.comparator.compare(left, right);
    }
    
    
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ComparatorOrdering)) {
            return false;
        } else {
            // Equality rests wholly on the comparators' own equals, which keeps it consistent with
            // hashCode below.
            ComparatorOrdering<?> that = (ComparatorOrdering)object;
            return this.comparator.equals(that.comparator);
        }
    }
    
    
    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }
    
    
    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
