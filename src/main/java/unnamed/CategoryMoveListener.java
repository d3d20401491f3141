package unnamed;

/**
 * Told when a category has been dragged to a new place in the sort list. The model already carries
 * its new order when this runs.
 */
public interface CategoryMoveListener {
    void onCategoryMoved(int fromPosition, int toPosition, Object categoryModel);
}
