/*
 * Supplies the view model's key string as a ValueProvider, sharing one instance that the holder
 * class creates on first access.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import java.util.Objects;

import unnamed.ValueProvider;

public final class BackupFileViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  public static final class InstanceHolder {
    private static final BackupFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }

  public static BackupFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide() and throws NullPointerException with the given message if
    // it returns null, so get() never yields null.
    return Objects.requireNonNull(BackupFileViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide();
  }
}
