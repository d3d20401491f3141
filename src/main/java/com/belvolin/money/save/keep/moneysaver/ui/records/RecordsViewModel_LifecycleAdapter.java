package com.belvolin.money.save.keep.moneysaver.ui.records;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

public class RecordsViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final RecordsViewModel viewModel;

    public RecordsViewModel_LifecycleAdapter(RecordsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only ON_CREATE and ON_DESTROY are handled, and nothing runs when skip is set. With a
     * tracker, a method runs only when approveCall returns true; without one it always runs.
     */
    @Override
    public void callMethods(LifecycleOwner arg0, Lifecycle.Event event, boolean skip,
                            MethodCallsLogger byMethodsCounter) {
        final boolean hasTracker = byMethodsCounter  != null;
        if (skip) return;
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasTracker || byMethodsCounter .approveCall("onCreate", 2))  {
                viewModel.onCreate(arg0);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasTracker || byMethodsCounter .approveCall("onDestroy", 2))  {
                viewModel.onDestroy(arg0);
            }
            return;
        }
    }
}
