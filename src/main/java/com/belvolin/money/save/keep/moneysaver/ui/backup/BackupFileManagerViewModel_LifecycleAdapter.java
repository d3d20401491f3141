/*
 * Dispatches lifecycle events to the wrapped BackupFileManagerViewModel. Only ON_CREATE reaches
 * the receiver, as a call to onCreate, and every other event is ignored.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BackupFileManagerViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final BackupFileManagerViewModel mReceiver;

  public BackupFileManagerViewModel_LifecycleAdapter(BackupFileManagerViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                          MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls made for the any-event pass do nothing, so onCreate is triggered only by the specific
    // ON_CREATE dispatch.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a tracker, onCreate always runs. With one, it runs only when approveCall accepts the
      // "onCreate" entry.
      if (!hasLogger || logger.approveCall("onCreate", 2)) {
        mReceiver.onCreate(owner);
      }
    }
  }
}
