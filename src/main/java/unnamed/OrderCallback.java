package unnamed;

import android.app.Activity;

import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryOrderChange;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategorySortViewModel;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

/**
 * After the new order is saved: tells the other screens that this type's order changed and asks
 * the sort screen to close.
 */
public final class OrderCallback implements ResultCallback<Object> {
    public final CategorySortViewModel viewModel;
    public final int kind;

    public OrderCallback(CategorySortViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void success(Object result) {
        EventBus.getDefault().post(new EventCategoryOrderChange(viewModel.categoryType));
        viewModel.activityEvent.postValue(new SingleEvent<Activity>(activity -> {
            activity.finish();
            return Unit.INSTANCE;
        }));
    }
}
