/*
 * Declares category storage access: bulk insert of entities, list and single-model reads by id or
 * unique name, and updates or deletion keyed by a long id.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity;

import java.util.List;

public interface CategoryDao {

    void insertCategories(CategoryEntity... entities);

    List<CategoryModel> getAllCategories();

    List<CategoryModel> getVisibleCategories();

    void deleteById(long id);

    void updateCategory(long id, String name, String icon);

    void updateType(long id, int type);

    void updateNameAndIcon(long id, String name, String icon);

    CategoryModel getCategoryById(long id);

    /**
     * Returns one model for a unique name; the create task instead scans getCategoryList for
     * duplicates.
     */
    CategoryModel getCategoryByUniqueName(String uniqueName);

    List<CategoryModel> getCategoryList();

}
