/*
 * Prepares the add-or-edit category screen from the launching activity's intent. On creation it
 * reads the category id and type, sets the toolbar title and the type options, then either starts
 * a background load of the stored category or fills empty defaults. The screen reads every result
 * from the live-data fields, and the background load reports back through a callback built around
 * this view model.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvolin.money.save.keep.moneysaver.R;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BaseViewModel;
import unnamed.CategoryIcons;
import unnamed.DatabaseHolder;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadCategoryCallback;
import unnamed.LoadCategoryTask;
import unnamed.ResourceUtils;
import unnamed.SingleEvent;
import androidx.lifecycle.MutableLiveData;

public class CategoryEditViewModel extends BaseViewModel implements LifecycleObserver {
    public DatabaseHolder categoryRepository = new DatabaseHolder();
    public MutableLiveData<Integer> categoryType = new MutableLiveData<>();
    /**
     * Zero means a new category; any positive id is a stored category to load and edit.
     */
    public long categoryId = 0L;
    public MutableLiveData<String> nameInput = new MutableLiveData<>();
    public MutableLiveData<String> parentNameInput = new MutableLiveData<>();
    public MutableLiveData<List<String>> typeOptions = new MutableLiveData<>();
    public MutableLiveData<String> toolbarTitle = new MutableLiveData<>();
    public MutableLiveData<SingleEvent<Activity>> activityEvent = new MutableLiveData<>();


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner lifecycleProvider) {
        // The cast needs the observing lifecycle owner to be the activity that carries the intent
        // extras.
        Activity parent = (Activity) lifecycleProvider;
        // A missing extra yields 0, which puts the screen in add mode with type 0.
        this.categoryId = parent.getIntent().getLongExtra("extra_category_id", 0L);
        int categoryType = parent.getIntent().getIntExtra("extra_category_type", 0);
        this.categoryType.setValue(categoryType);
        // For example, id 7 gives the edit title, and id 0 gives the add title.
        this.toolbarTitle.setValue(ResourceUtils.getString(AppContextHolder.context, categoryId > 0 ? R.string.edit_category : R.string.add_category));
        this.typeOptions.setValue(CategoryIcons.categoryKeys);
        if (this.categoryId > 0) {
            // load the existing category on the repository's executor
            DatabaseHolder repository = this.categoryRepository;
            LoadCategoryCallback callback = new LoadCategoryCallback(this, 3);
            repository.executors.diskIo.execute(new LoadCategoryTask(repository, this.categoryId, callback, 0));
        } else {
            // postValue hands these defaults to the main thread later, after the values set
            // directly above.
            this.nameInput.postValue("");
            // The default parent is the first key, so categoryKeys must hold at least one entry or
            // get(0) throws.
            this.parentNameInput.postValue(CategoryIcons.categoryKeys.get(0));
        }
    }

}
