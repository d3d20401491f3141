package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;

import java.util.List;

/**
 * Writes each category's order (already renumbered by the caller) in one transaction, then
 * reports to the callback. A null or empty list writes nothing but still reports.
 */
public final class SaveOrderTask implements Runnable {
    public final DatabaseHolder repository;
    public final List<CategoryModel> categories;
    public final OrderCallback callback;
    public final int kind;

    public SaveOrderTask(DatabaseHolder repository, List<CategoryModel> categories, OrderCallback callback, int kind) {
        this.repository = repository;
        this.categories = categories;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (categories != null && !categories.isEmpty()) {
            CategoryDao dao = repository.categoryDao();
            repository.database.runInTransaction(() -> {
                for (CategoryModel model : categories) {
                    // The dao's updateType writes category_order.
                    dao.updateType(model.getId(), model.getOrder());
                }
            });
        }
        callback.success(categories);
    }
}
