/*
 * Routes lifecycle events from an owner to a TransferDetailViewModel, calling only its onCreate
 * and onDestroy handlers.
 */
package com.belvolin.money.save.keep.moneysaver.ui.transfer;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TransferDetailViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final TransferDetailViewModel mReceiver;

  public TransferDetailViewModel_LifecycleAdapter(TransferDetailViewModel receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Any-event dispatches return at once, and every event other than create or destroy is ignored.
   * When a logger is passed, its approveCall decides whether the handler runs; a null logger lets
   * the handler run unconditionally.
   */
  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 2)) {
        mReceiver.onCreate(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 2)) {
        mReceiver.onDestroy(owner);
      }
      return;
    }
  }
}
