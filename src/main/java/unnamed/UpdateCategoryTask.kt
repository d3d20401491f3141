package unnamed

/**
 * Renames a category and changes its icon, then gives the updated category to the callback.
 */
class UpdateCategoryTask(
    val repository: DatabaseHolder,
    val categoryId: Long,
    val icon: String?,
    val name: String,
    val callback: ResultCallback<Any?>,
) : Runnable {
    override fun run() {
        val dao = repository.categoryDao()
        // The dao's parameter order is (id, icon, name). In English the shown name is the English
        // column (CategoryModel.getName), so that is the one renamed.
        if (EmailUtils.getLanguage(AppContextHolder.context) == "en") {
            dao.updateNameAndIcon(categoryId, icon ?: "", name)
        } else {
            dao.updateCategory(categoryId, icon ?: "", name)
        }
        callback.success(dao.getCategoryById(categoryId))
    }
}
