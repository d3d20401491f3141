package com.belvolin.money.save.keep.moneysaver.ui.backup;

/**
 * Implemented by the component that fills BackupFileActivity's injected dependencies.
 */
public interface BackupFileActivity_GeneratedInjector {
  /**
   * Injects the dependencies.
   *
   * @param activity Dependencies are injected into the annotated activity.
   */
  public void injectBackupFileActivity(BackupFileActivity activity);
}
