package com.belvolin.money.save.keep.moneysaver.ui.category;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryOrderChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityEventLiveData;
import unnamed.BaseViewModel;
import unnamed.CategoryDao;
import unnamed.DatabaseHolder;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryAdd;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryDel;
import com.belvolin.money.save.keep.moneysaver.eventbus.EventCategoryUpdate;
import unnamed.UiState;

/**
 * The category manager's state: which type (0 expense, 1 income) is shown, that type's categories
 * in their saved order, and the screen actions (add, item menu) waiting for the screen.
 */
public class CategoryManagerViewModel extends BaseViewModel implements LifecycleObserver {
    public final DatabaseHolder repository = new DatabaseHolder();

    /** The category type on screen: 0 expense, 1 income. */
    public int categoryType = 0;

    public final MutableLiveData<UiState<List<CategoryModel>>> categories = new MutableLiveData<>();

    /** Actions that need the screen; the manager screen runs each once. */
    public final ActivityEventLiveData events = new ActivityEventLiveData();

    /** The same queue, under the name the add action uses. */
    public final ActivityEventLiveData launchEvent = events;

    public int getTabType() {
        return categoryType;
    }

    public void setTabType(int tabType) {
        this.categoryType = tabType;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        if (owner instanceof Activity) {
            categoryType = ((Activity) owner).getIntent().getIntExtra("extra_category_type", 0);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the categories of the current type on the disk executor and publishes them.
     */
    public void refreshData() {
        final int type = categoryType;
        repository.executors.diskIO.execute(() -> {
            CategoryDao dao = repository.categoryDao();
            // The dao's names are crossed: getVisibleCategories reads type 0, getAllCategories type 1.
            List<CategoryModel> list = type == 0 ? dao.getVisibleCategories() : dao.getAllCategories();
            if (list == null) {
                list = Collections.emptyList();
            }
            // A tab switch while loading makes this result stale; the newer load publishes instead.
            if (type == categoryType) {
                categories.postValue(new UiState.StateData<>(list));
            }
        });
    }

    /**
     * Deletes the category and the records filed under it, then tells the other screens.
     */
    public void deleteCategory(long categoryId, String uniqueName, int type) {
        repository.executors.diskIO.execute(() -> {
            repository.database.runInTransaction(() -> {
                if (uniqueName != null) {
                    repository.database.getAccountDao().deleteByCategory(uniqueName);
                }
                repository.categoryDao().deleteById(categoryId);
            });
            EventBus.getDefault().post(new EventCategoryDel(type, categoryId, uniqueName == null ? "" : uniqueName));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryAdd(EventCategoryAdd event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryUpdate(EventCategoryUpdate event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryDel(EventCategoryDel event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategoryOrderChange(EventCategoryOrderChange event) {
        refreshData();
    }

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }
}
