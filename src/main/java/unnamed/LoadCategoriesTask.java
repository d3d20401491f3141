package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the expense categories (type 0) in their saved order and gives the list to the callback.
 */
public final class LoadCategoriesTask implements Runnable {
    public final DatabaseHolder repository;
    public final ResultCallback<List<CategoryModel>> callback;
    public final int kind;

    public LoadCategoriesTask(DatabaseHolder repository, ResultCallback<List<CategoryModel>> callback, int kind) {
        this.repository = repository;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dao's names are crossed: getVisibleCategories reads the type-0 rows.
        List<CategoryModel> list = repository.categoryDao().getVisibleCategories();
        callback.success(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
