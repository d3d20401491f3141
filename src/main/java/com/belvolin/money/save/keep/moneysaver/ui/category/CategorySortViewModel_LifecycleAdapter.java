/*
 * Passes the ON_CREATE lifecycle event from an owner to CategorySortViewModel.onCreate and ignores
 * every other event.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

public class CategorySortViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final CategorySortViewModel viewModel;

    public CategorySortViewModel_LifecycleAdapter(CategorySortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No method handles every event, so the any-event pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // A logger, when present, can refuse a repeated call for this event; without one
            // onCreate always runs.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
        }
    }
}
