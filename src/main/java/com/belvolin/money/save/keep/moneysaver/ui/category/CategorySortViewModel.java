/*
 * Loads one type's categories for reordering and saves the order the user arranges. onCreate reads
 * the type from the launching intent and calls refresh, which loads the list into categories on
 * the repository's disk executor. saveOrder writes each item's list position as its order and
 * sends the list to a save task, whose callback reports back to this view model.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.DatabaseHolder;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListConsumer;
import unnamed.LoadCategoriesTask;
import unnamed.LoadSortedCategoriesTask;
import unnamed.OrderCallback;
import unnamed.SaveOrderTask;
import unnamed.SingleEvent;
import androidx.lifecycle.MutableLiveData;

public class CategorySortViewModel extends BaseViewModel implements LifecycleObserver {
    public DatabaseHolder categoryRepository = new DatabaseHolder();

    public MutableLiveData<List<CategoryModel>> categories = new MutableLiveData<>();
    public MutableLiveData<SingleEvent<Activity>> activityEvent = new MutableLiveData<>();
    /**
     * Stays -1 until onCreate reads the intent; while it is -1, refresh loads nothing.
     */
    public int categoryType = -1;


    /**
     * The screen must already have moved items within the list held by categories, because the
     * order comes from list position.
     */
    public void saveOrder() {
        List<CategoryModel> list = categories.getValue();
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            // Positions become orders, so a list [A, B, C] is saved with orders 0, 1 and 2.
            for (int i = 0; i < size; i++) {
                CategoryModel item = list.get(i);
                item.setOrder(i);
            }
        }

        // The save task runs even when the list is null or empty, receiving whatever categories
        // holds.
        DatabaseHolder repository = this.categoryRepository;
        OrderCallback callback = new OrderCallback(this, 8);
        repository.executors.diskIo.execute(new SaveOrderTask(repository, list, callback, 1));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner lifecycleProvider) {
        // The cast needs the lifecycle owner to be the activity whose intent holds the extras.
        Activity parent = (Activity) lifecycleProvider;
        // A missing extra yields 0, which picks the first loader in refresh.
        this.categoryType = parent.getIntent().getIntExtra("extra_category_type", 0);
        refresh();
    }

    /**
     * Reads this type's categories again, dropping moves that were not saved. Types 0 and 1 use
     * different loaders. Any other type loads nothing and leaves categories unset.
     */
    public void refresh() {
        if (this.categoryType == 0) {
            DatabaseHolder repository = this.categoryRepository;
            ListConsumer consumer = new ListConsumer(this.categories, 10);
            repository.executors.diskIo.execute(new LoadCategoriesTask(repository, consumer, 4));
        }
        if (this.categoryType == 1) {
            DatabaseHolder repository = this.categoryRepository;
            ListConsumer consumer = new ListConsumer(this.categories, 10);
            repository.executors.diskIo.execute(new LoadSortedCategoriesTask(repository, consumer, 9));
        }
    }

}
