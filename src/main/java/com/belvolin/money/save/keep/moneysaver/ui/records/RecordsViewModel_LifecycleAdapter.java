package com.belvolin.money.save.keep.moneysaver.ui.records;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import unnamed.FlagTracker;
import unnamed.LifecycleProvider;

public class RecordsViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final RecordsViewModel viewModel;

    public RecordsViewModel_LifecycleAdapter(RecordsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only ON_CREATE and ON_DESTROY are handled, and nothing runs when skip is set. With a
     * tracker, a method runs only when addFlags returns true; without one it always runs.
     */
    @Override
    public void callMethods(LifecycleProvider arg0, Lifecycle.Event event, boolean skip,
                            FlagTracker byMethodsCounter) {
        final boolean hasTracker = byMethodsCounter  != null;
        if (skip) return;
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasTracker || byMethodsCounter .addFlags("onCreate", 2))  {
                viewModel.onCreate(arg0);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasTracker || byMethodsCounter .addFlags("onDestroy", 2))  {
                viewModel.onDestroy(arg0);
            }
            return;
        }
    }
}
