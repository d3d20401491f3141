/*
 * Sends lifecycle events to ChartViewModel's annotated handlers: ON_CREATE goes to onCreate and
 * ON_DESTROY to onDestroy. The any-event pass and all other events are ignored. When a
 * MethodCallsLogger is given, a handler runs only if approveCall allows it, which keeps a handler
 * from running twice for one event.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChartViewModel_LifecycleAdapter implements GeneratedAdapter {

  public final ChartViewModel mReceiver;

  public ChartViewModel_LifecycleAdapter(ChartViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger flagTracker) {
    boolean hasLogger = flagTracker != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || flagTracker.approveCall("onCreate", 2)) {
        mReceiver.onCreate(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || flagTracker.approveCall("onDestroy", 2)) {
        mReceiver.onDestroy(owner);
      }
      return;
    }
  }
}
