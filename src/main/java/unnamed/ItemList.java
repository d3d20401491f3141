package unnamed;

/**
 * Holder of the callback that visits list items.
 */
public final class ItemList {
    private ItemList() {
    }

    /** Visits one item; first and second are the item's position and the list size. */
    public interface Callback {
        void onItemChanged(int first, int second, Object item);
    }
}
