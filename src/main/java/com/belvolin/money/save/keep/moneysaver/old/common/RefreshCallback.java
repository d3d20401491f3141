/*
 * Applies a background refresh result to a BaseLoadDelegate, then forwards it to an optional
 * ResultCallback. Success replaces the delegate's list like a first load but leaves page
 * untouched, and failure leaves the load state untouched. Both paths notify with
 * RequestType.REFRESH_BACKGROUND.
 */
package com.belvolin.money.save.keep.moneysaver.old.common;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.LoadCallback;
import unnamed.ResponseError;
import unnamed.ResultCallback;

/**
 * @Description: 基于LoadCallback 刷新
 */
public class RefreshCallback implements LoadCallback {
    public final ResultCallback callback;
    public final BaseLoadDelegate delegate;

    public RefreshCallback(BaseLoadDelegate delegate, ResultCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public void success(Object result) {
        List data = (List) result;
        if (data == null || data.isEmpty()) {
            delegate.loadState.postState(2);
        } else {
            delegate.loadState.postState(0);
        }

        delegate.dataList.clear();
        if (data != null) {
            delegate.dataList.addAll(data);
        }
        delegate.loading.set(false);
        delegate.notifyResult(BaseLoadDelegate.RequestType.REFRESH_BACKGROUND, delegate.dataList, null);
        if (callback != null) {
            // Forwards the raw result, which may be null, not the delegate's list.
            callback.success(new ApiResponse<>(data, null));
        }
    }

    @Override
    public void failure(Object result) {
        ResponseError error = (ResponseError) result;
        delegate.loading.set(false);
        delegate.notifyResult(BaseLoadDelegate.RequestType.REFRESH_BACKGROUND, delegate.dataList, error);
        if (callback != null) {
            // Failures also reach the caller through success, carrying the error in the
            // ApiResponse instead of data.
            callback.success(new ApiResponse<>(null, error));
        }
    }
}
