package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;

/**
 * Reads one category by id (on the executor it is handed to) and gives it to the callback; a
 * missing category is given as null.
 */
public final class LoadCategoryTask implements Runnable {
    public final DatabaseHolder repository;
    public final long categoryId;
    public final ResultCallback<CategoryModel> callback;
    public final int kind;

    public LoadCategoryTask(DatabaseHolder repository, long categoryId, ResultCallback<CategoryModel> callback, int kind) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        CategoryModel model = repository.categoryDao().getCategoryById(categoryId);
        callback.success(model);
    }
}
