/*
 * Supplies the view model's map key string through the ValueProvider interface, delegating to
 * KeyModule. It uses one shared factory instance held in a nested holder class.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import java.util.Objects;

import unnamed.ValueProvider;

public final class BackupFileManagerViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackupFileManagerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BackupFileManagerViewModel_HiltModules.KeyModule.provide();
    // Fails fast with a message if the key module ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * INSTANCE is created when the holder class is first initialized, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final BackupFileManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupFileManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
