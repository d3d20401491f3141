/*
 * Groups a binding that exposes BackupFileViewModel as a ViewModel with a key provider returning
 * the view model's fully qualified class name; private constructors keep both holders from being
 * instantiated.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import androidx.lifecycle.ViewModel;

public final class BackupFileViewModel_HiltModules {
  private BackupFileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BackupFileViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileViewModel";
    }
  }
}
