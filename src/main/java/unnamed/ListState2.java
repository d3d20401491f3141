/*
 * A snapshot of one list page: its items, a total count, and whether more items remain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListState2 {

    public final List<Item> items;
    public final int total;
    public final boolean hasMore;

    public ListState2(List<Item> items, int total, boolean hasMore) {
        // Copying the list means later changes to the caller's list do not alter this state.
        this.items = new ArrayList<>(items);
        this.total = total;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListState2)) {
            return false;
        }

        ListState2 that = (ListState2)other;
        // Equality and hashCode use only items and hasMore, so two states that differ only in
        // total are equal.
        return items.equals(that.items) && hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(hasMore).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
