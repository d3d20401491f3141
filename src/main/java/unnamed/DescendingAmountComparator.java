package unnamed;

import java.util.Comparator;

/**
 * Orders history entries by amount (dValue), largest first; the chart tab sorts its period sums
 * with it.
 */
public final class DescendingAmountComparator<T extends Entry2> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return Double.compare(second.dValue, first.dValue);
    }
}
