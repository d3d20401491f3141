/*
 * Applies a first-load result to a BaseLoadDelegate. Success replaces its list with the returned
 * items and resets page to 1; failure keeps the list and sets state 3. Both paths clear the
 * loading flag before notifying the delegate with RequestType.LOAD.
 */
package com.belvolin.money.save.keep.moneysaver.old.common;

import java.util.List;

import unnamed.LoadCallback;
import unnamed.ResponseError;

/**
 * @Description: 基于LoadCallback 加载
 */
public class LoadDataCallback implements LoadCallback {
    public final BaseLoadDelegate delegate;

    public LoadDataCallback(BaseLoadDelegate delegate, int type) {
        this.delegate = delegate;
    }

    @Override
    public void success(Object result) {
        List data = (List) result;
        // A null result counts as empty: state 2 is posted and the list is left cleared.
        if (data == null || data.isEmpty()) {
            delegate.loadState.postState(2);
        } else {
            delegate.loadState.postState(0);
        }

        delegate.dataList.clear();
        if (data != null) {
            delegate.dataList.addAll(data);
        }
        delegate.page = 1;
        delegate.loading.set(false);
        delegate.notifyResult(BaseLoadDelegate.RequestType.LOAD, delegate.dataList, null);
    }

    @Override
    public void failure(Object result) {
        ResponseError error = (ResponseError) result;
        delegate.loadState.setState(3);
        delegate.loading.set(false);
        delegate.notifyResult(BaseLoadDelegate.RequestType.LOAD, delegate.dataList, error);
    }
}
