/*
 * Forwards lifecycle events to RecordDetailViewModel: ON_CREATE calls onCreate and ON_DESTROY
 * calls onDestroy with the owner; other events and every onAny pass do nothing.
 */
package com.belvolin.money.save.keep.moneysaver.ui.detail;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecordDetailViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final RecordDetailViewModel viewModel;

  public RecordDetailViewModel_LifecycleAdapter(RecordDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger tracker) {
    boolean hasTracker = tracker != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a tracker the call is made directly; with one, only if the tracker has not yet
      // approved this name for call type 2, so the method runs once per event.
      if (!hasTracker || tracker.approveCall("onCreate", 2)) {
        viewModel.onCreate(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasTracker || tracker.approveCall("onDestroy", 2)) {
        viewModel.onDestroy(owner);
      }
      return;
    }
  }
}
