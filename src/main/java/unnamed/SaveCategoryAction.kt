/*
 * Saves the category editor's input. The trimmed name and the parent name go either to an update
 * task for an existing category id or to a create task with a new uuid and the selected type. Both
 * tasks run on the repository's io executor and report back through callbacks holding the view
 * model.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditActivity

class SaveCategoryAction(val activity: CategoryEditActivity) : () -> Unit {
  override fun invoke() {
    val viewModel = activity.viewModel
    val binding: ActivityCategoryEditBinding? = activity.mDataBinding
    if (binding == null) {
      throw UninitializedPropertyAccessException("lateinit property mDataBinding has not been initialized")
    } else {
      val name = binding.nameEdit.text.toString().trim()
      val parentName = viewModel.parentNameInput.value

      val categoryId = viewModel.categoryId
      // Ids above zero mark an existing category, while 0 or a negative id means a new one.
      if (categoryId > 0L) {
        val repository = viewModel.categoryRepository
        val callback = IntCallback(viewModel, 6)
        repository.executors.io.execute(UpdateCategoryTask(repository, categoryId, parentName, name, callback))
      } else {
        val uuid = newUuid()
        val type = viewModel.categoryType.value!!
        val repository = viewModel.categoryRepository
        val callback = SaveCallback(viewModel, uuid, parentName, name)
        repository.executors.io.execute(
            CreateCategoryTask(repository, uuid, callback, type, parentName, name)
        )
      }
    }
  }
}
