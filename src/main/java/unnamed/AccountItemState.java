package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;

/**
 * One cell of a category grid: the category and whether it is the selected one.
 */
public class AccountItemState {
    public final CategoryModel model;
    public boolean selected;

    public AccountItemState(CategoryModel model) {
        this.model = model;
    }

    public CategoryModel getCategory() {
        return model;
    }

    public CategoryModel getItem() {
        return model;
    }
}
