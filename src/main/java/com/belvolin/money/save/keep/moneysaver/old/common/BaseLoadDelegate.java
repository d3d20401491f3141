package com.belvolin.money.save.keep.moneysaver.old.common;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiResponse;
import unnamed.ErrorInfo;
import unnamed.LoadCallback;
import unnamed.ResultCallback;

/**
 * Pages through a list that a subclass loads: load fetches one page (1-based) and onResult gets the
 * whole list so far after every load. Callbacks may arrive on a background thread.
 */
public abstract class BaseLoadDelegate<T> {

    public enum RequestType {
        /** The first page, replacing the list. */
        LOAD,
        /** The first page again after a pull to refresh, replacing the list. */
        REFRESH,
        /** The first page again without showing the refresh state first. */
        REFRESH_BACKGROUND,
        /** The next page, appended. */
        LOAD_MORE
    }

    /**
     * The load state as a number: STATE_CONTENT, STATE_LOADING, STATE_EMPTY or STATE_ERROR, plus
     * the loading flag and the last error message for screens.
     */
    public static class LoadState extends MutableLiveData<Integer> {
        public static final int STATE_CONTENT = 0;
        public static final int STATE_LOADING = 1;
        public static final int STATE_EMPTY = 2;
        public static final int STATE_ERROR = 3;

        public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
        public final MutableLiveData<String> loadError = new MutableLiveData<>();

        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            loading.setValue(value != null && value == STATE_LOADING);
        }

        @Override
        public void postValue(Integer value) {
            super.postValue(value);
            loading.postValue(value != null && value == STATE_LOADING);
        }

        /** Sets the state from any thread. */
        public void postState(int state) {
            postValue(state);
        }

        /** Sets the state at once on the main thread, and posts it from any other. */
        public void setState(int state) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(state);
            } else {
                postValue(state);
            }
        }
    }

    public final int pageSize;
    /** The last page loaded. */
    public volatile int page = 1;
    public final List<T> dataList = new ArrayList<>();
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /** The same flag as loading. */
    public final AtomicBoolean isLoading = loading;
    public final LoadState loadState = new LoadState();

    public BaseLoadDelegate(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Gets the list so far, or the error of the last load. */
    public abstract void onResult(RequestType requestType, List<T> data, ErrorInfo error);

    /** Loads one page and reports it to the callback. */
    public abstract void load(int page, int pageSize, LoadCallback<List<T>, ErrorInfo> callback);

    /**
     * Hands a copy of the list, or the error, to onResult; an error's message also goes to
     * loadState.loadError.
     */
    public void notifyResult(RequestType requestType, List<T> data, ErrorInfo error) {
        if (error != null) {
            loadState.loadError.postValue(error.getMessage());
        }
        onResult(requestType, data == null ? new ArrayList<>() : new ArrayList<>(data), error);
    }

    /** Loads the first page again and replaces the list. */
    @SuppressWarnings("unchecked")
    public void reload() {
        loading.set(true);
        loadState.setState(LoadState.STATE_LOADING);
        load(1, pageSize, (LoadCallback<List<T>, ErrorInfo>) (LoadCallback) new LoadDataCallback(this, 0));
    }

    /**
     * Loads the first page again unless a load is running; callback, when given, gets the page as
     * an ApiResponse.
     */
    @SuppressWarnings("unchecked")
    public void refresh(ResultCallback callback) {
        if (loading.getAndSet(true)) {
            return;
        }
        page = 1;
        loadState.setState(LoadState.STATE_LOADING);
        load(1, pageSize, (LoadCallback<List<T>, ErrorInfo>) (LoadCallback) new RefreshCallback(this, callback));
    }

    /**
     * Loads the page after the last one and appends it, unless a load is running; callback, when
     * given, gets the new page as an ApiResponse.
     */
    @SuppressWarnings("unchecked")
    public void loadMore(final ResultCallback callback) {
        if (loading.getAndSet(true)) {
            return;
        }
        final int next = page + 1;
        load(next, pageSize, new LoadCallback<List<T>, ErrorInfo>() {
            @Override
            public void success(List<T> result) {
                if (result != null && !result.isEmpty()) {
                    page = next;
                    dataList.addAll(result);
                }
                loading.set(false);
                notifyResult(RequestType.LOAD_MORE, dataList, null);
                if (callback != null) {
                    callback.success(new ApiResponse<>(result, null));
                }
            }

            @Override
            public void failure(ErrorInfo error) {
                loading.set(false);
                notifyResult(RequestType.LOAD_MORE, dataList, error);
                if (callback != null) {
                    callback.success(new ApiResponse<>(null, error));
                }
            }
        });
    }
}
