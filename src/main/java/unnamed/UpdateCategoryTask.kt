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
        // The dao's parameter order is (id, icon, name).
        dao.updateCategory(categoryId, icon ?: "", name)
        callback.success(dao.getCategoryById(categoryId))
    }
}
