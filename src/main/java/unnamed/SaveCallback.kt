package unnamed

import android.app.Activity
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditViewModel
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryAdd
import org.greenrobot.eventbus.EventBus

/**
 * The answer of CreateCategoryTask for a new category: a refused duplicate name is shown as a
 * message and the editor stays open; otherwise the other screens are told about the new category
 * and the editor closes.
 */
class SaveCallback(
    val viewModel: CategoryEditViewModel,
    val uniqueName: String,
    val icon: String?,
    val name: String,
) : ResultCallback<Any?> {

    override fun success(result: Any?) {
        val response = result as? ApiResponse<*>
        if (response != null && !response.isSuccess()) {
            postTask { ToastUtils.show(AppContextHolder.context.getString(R.string.category_exists)) }
            return
        }
        val saved = viewModel.categoryRepository.categoryDao().getCategoryByUniqueName(uniqueName)
            ?: CategoryModel().apply {
                setUniqueName(uniqueName)
                setIcon(icon)
                setName(name)
                setType(viewModel.categoryType.value ?: 0)
            }
        EventBus.getDefault().post(EventCategoryAdd(saved))
        viewModel.activityEvent.postValue(SingleEvent<Activity> { it.finish() })
    }
}
