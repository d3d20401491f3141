/*
 * Groups the two modules that register BackupFileManagerViewModel: an abstract binding into the
 * ViewModel map and a key module. Neither can be instantiated.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import androidx.lifecycle.ViewModel;

public final class BackupFileManagerViewModel_HiltModules  {
  private BackupFileManagerViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds BackupFileManagerViewModel into the ViewModel map.
     */
    public abstract ViewModel binds(BackupFileManagerViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The map key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileManagerViewModel";
    }
  }
}
