package unnamed

import android.app.Activity
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditViewModel
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryUpdate
import org.greenrobot.eventbus.EventBus

/**
 * A callback whose kind picks what it does with its target:
 * 6: a category was updated (target CategoryEditViewModel): tell the other screens and close the
 *    editor;
 * 10: the weekday picker's listener (target EditReminderActivity, read back as the dialog's owner).
 */
class IntCallback(val target: Any, val kind: Int) : ResultCallback<Any?>, ReminderDaysDialog.DaysSelectListener {

    /** The screen the weekday picker writes its choice to. */
    val owner: Any get() = target

    override fun success(result: Any?) {
        when (kind) {
            6 -> {
                val viewModel = target as CategoryEditViewModel
                val updated = result as? CategoryModel
                if (updated != null) {
                    EventBus.getDefault().post(EventCategoryUpdate(updated))
                }
                viewModel.activityEvent.postValue(SingleEvent<Activity> { it.finish() })
            }
            else -> Unit
        }
    }
}
