/*
 * Runnable that adds a category unless one with the same unique name already exists. It reads
 * every category from the DAO, scans for a matching unique name, and either reports error 10003
 * with a resource message or inserts a new entity built from type, unique name, icon and name.
 * Both outcomes reach the callback through success, wrapped in an ApiResponse.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity;

import java.util.List;

public final class CreateCategoryTask implements Runnable {
  public final DatabaseHolder owner;
  public final String uniqueName;
  public final ResultCallback callback;
  public final int type;
  public final String icon;
  public final String name;

  @Override
  public final void run() {
    DatabaseHolder this_ = this.owner;
    String uniqueName = this.uniqueName;
    ResultCallback callback = this.callback;
    int type = this.type;
    String icon = this.icon;
    String name = this.name;
    // 查询是否已有相同唯一名的分类
    List<CategoryModel> allCategoryModels = this_.categoryDao().getCategoryList();
    boolean isExist = false;
    // A null or empty list counts as no duplicate, so the category is inserted.
    if (allCategoryModels != null && !allCategoryModels.isEmpty()) {
      for (int i = 0; i < allCategoryModels.size(); i++) {
        if (StringUtils2.isEqual(allCategoryModels.get(i).getUniqueName(), uniqueName)) {
          isExist = true;
          break;
        }
      }
    }
    if (isExist) {
      // A duplicate is still delivered through success; the error travels inside the ApiResponse
      // rather than as a failure callback.
      callback.success(
          new ApiResponse<>(null, new ApiError(10003, ResourceUtils.getString(
              AppContextHolder.context, 2131820806))));
    } else {
      CategoryEntity newCategory = new CategoryEntity();
      newCategory.setType(type);
      newCategory.setUniqueName(uniqueName);
      newCategory.setIcon(icon);
      newCategory.setName(name);
      this_.categoryDao().insertCategories(newCategory);
      callback.success(new ApiResponse<>(null, null));
    }
  }

  /**
   * Parameters fill fields in order: the second becomes the unique name, the third the callback,
   * the last the display name.
   */
  public CreateCategoryTask(DatabaseHolder owner, String useCase, ResultCallback localLoadingLiveData,
                            int type, String icon, String close) {
    this.owner = owner;
    this.uniqueName = useCase;
    this.callback = localLoadingLiveData;
    this.type = type;
    this.icon = icon;
    this.name = close;
  }
}
