package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditViewModel;

/**
 * Fills the category editor with a loaded category: its name, its icon (kept as the selected
 * "parent" icon key) and its type. Runs on a background thread, so the values are posted.
 */
public final class LoadCategoryCallback implements ResultCallback<CategoryModel> {
    public final CategoryEditViewModel viewModel;
    public final int kind;

    public LoadCategoryCallback(CategoryEditViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void success(CategoryModel model) {
        // A category deleted meanwhile leaves the editor empty.
        if (model == null) {
            viewModel.nameInput.postValue("");
            viewModel.parentNameInput.postValue(CategoryIcons.categoryKeys.get(0));
            return;
        }
        viewModel.nameInput.postValue(model.getName() == null ? "" : model.getName());
        viewModel.parentNameInput.postValue(model.getIcon());
        viewModel.categoryType.postValue(model.getType());
    }
}
