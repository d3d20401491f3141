/*
 * Routes Android lifecycle events to a BillingDataSource; of all events, only ON_RESUME leads to a
 * call, to resume().
 */
package com.belvolin.money.save.keep.moneysaver.billing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BillingDataSource_LifecycleAdapter implements GeneratedAdapter {
  public final BillingDataSource dataSource; 

  public BillingDataSource_LifecycleAdapter(BillingDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger
    ) {
    boolean hasLogger = logger != null;
    // Calls made for the catch-all ON_ANY pass are ignored, so resume runs only on the specific
    // ON_RESUME dispatch and not twice.
    if(onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger resume always runs; with one it runs only when approveCall returns true.
      if (!hasLogger || logger.approveCall("resume", 1)) {
        dataSource.resume();
        return;
      }
    }
  }
}
