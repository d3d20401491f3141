/*
 * Searches records as the user types. Each non-empty change to keyword cancels any pending search
 * and schedules a new one 500 ms later on a Handler. search then refreshes a paging delegate with
 * pages of 20, which loads records for the keyword on the holder's io executor and posts them to
 * results. The no-argument Handler binds to the constructing thread's Looper, so the view model
 * must be built on such a thread.
 */
package com.belvolin.money.save.keep.moneysaver.ui.search;

import android.os.Handler;
import android.text.TextUtils;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.old.common.BaseLoadDelegate;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.DispatchRunnable2;
import unnamed.ErrorInfo;
import unnamed.LoadCallback;
import unnamed.RecordLoadTask;
import unnamed.SearchCallback;
import unnamed.SearchHistoryHolder;
import unnamed.SuggestionCallback;
import androidx.lifecycle.MutableLiveData;

public class SearchViewModel extends BaseViewModel {
    public SearchHistoryHolder repository;
    public MutableLiveData<Boolean> clearVisible = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<List<String>> suggestions = new MutableLiveData<>();
    public MutableLiveData<List<Record>> results = new MutableLiveData<>();
    /**
     * One shared instance, so removeCallbacks can cancel the previously scheduled search.
     */
    public Runnable searchRunnable = this::search;
    public Handler handler = new Handler();

    public SearchViewModel() {
        repository = new SearchHistoryHolder();
        // 输入变化后延迟 500ms 再搜索
        keyword.observeForever(s -> {
            // Clearing the text hides the clear button but leaves a pending search scheduled; when
            // it runs, search finds the empty keyword and shows the prompt toast.
            if (TextUtils.isEmpty(keyword.getValue())) {
                clearVisible.setValue(Boolean.FALSE);
            } else {
                handler.removeCallbacks(searchRunnable);
                // Debounce: three keystrokes 200 ms apart trigger a single search, 500 ms after
                // the last one.
                handler.postDelayed(searchRunnable, 500L);
            }
        });
    }

    public void loadSuggestions() {
        SearchHistoryHolder holder = this.repository;
        SuggestionCallback callback = new SuggestionCallback(this, 0);
        holder.executors.io.execute(new DispatchRunnable2(holder, callback, 8));
    }

    public final void search() {
        final String text = keyword.getValue();
        if (TextUtils.isEmpty(text)) {
            showToastShort("请先输入搜索内容");
            return;
        }
        loadDelegate.refresh(new SearchCallback(this, text, 3));
    }

    public BaseLoadDelegate<Record> loadDelegate = new BaseLoadDelegate<Record>(20) {
        @Override
        public void onResult(RequestType requestType, List<Record> records, ErrorInfo error) {
            if (error != null) {
                SearchViewModel.this.showToastShort(error.getMessage());
                return;
            }
            // The delegate's record list replaces results as a whole.
            results.postValue(records);
        }

        @Override
        public void load(int page, int pageSize, LoadCallback<List<Record>, ErrorInfo> callback) {
            // The keyword is read when each page is requested, so later pages follow the text
            // current at that time.
            final String query = keyword.getValue();
            SearchHistoryHolder holder = repository;
            holder.executors.io.execute(new RecordLoadTask(holder, pageSize, page, query, callback));

        }
    };
}
