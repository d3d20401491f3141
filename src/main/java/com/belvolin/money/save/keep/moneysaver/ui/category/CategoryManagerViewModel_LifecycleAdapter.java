/*
 * Passes lifecycle events from an owner to CategoryManagerViewModel, running onCreate on ON_CREATE
 * and onDestroy on ON_DESTROY. Other events are ignored.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

public class CategoryManagerViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final CategoryManagerViewModel viewModel;

    public CategoryManagerViewModel_LifecycleAdapter(CategoryManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No method handles every event, so the any-event pass has nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
            // Returning here keeps the ON_DESTROY check from being made for a create event.
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // As with create, a logger can refuse a repeated call; with no logger onDestroy always
            // runs.
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(owner);
            }
        }
    }
}
