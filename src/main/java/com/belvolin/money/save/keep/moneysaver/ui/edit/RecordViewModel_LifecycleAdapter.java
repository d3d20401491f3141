/*
 * Forwards lifecycle events to RecordViewModel: ON_CREATE calls onCreate and ON_DESTROY calls
 * onDestroy with the owner, which registers and unregisters it with EventBus; other events and
 * onAny passes are ignored.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecordViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final RecordViewModel viewModel;

  public RecordViewModel_LifecycleAdapter(RecordViewModel viewModel) {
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
      // With a tracker, the call happens only if the tracker has not yet approved "onCreate" for
      // call type 2; without one it always happens.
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
