package unnamed;

/**
 * What a category item's popup menu acts on: the manager's view model, the screen and the
 * category. CategoryMenuClickListener reads these when an entry is picked.
 */
public final class CategoryPopupCallback implements ListItemBuilder.Callback2 {
    public final Object viewModel;
    public final Object activity;
    public final Object category;

    public CategoryPopupCallback(Object viewModel, Object activity, Object category) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.category = category;
    }
}
