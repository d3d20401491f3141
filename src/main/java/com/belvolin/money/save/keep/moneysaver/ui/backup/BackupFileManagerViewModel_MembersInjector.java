/*
 * Sets the appExecutors field on a BackupFileManagerViewModel that has already been built. The
 * factory calls the static helper directly, and injectMembers fetches a value from the provider on
 * each call.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import unnamed.AppExecutors;
import unnamed.MembersInjector;
import unnamed.ValueProvider;

public final class BackupFileManagerViewModel_MembersInjector implements MembersInjector<BackupFileManagerViewModel> {
  private final ValueProvider<AppExecutors> appExecutorsProvider;

  public BackupFileManagerViewModel_MembersInjector(
      ValueProvider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BackupFileManagerViewModel> create(
      ValueProvider<AppExecutors> appExecutorsProvider) {
    return new BackupFileManagerViewModel_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(BackupFileManagerViewModel instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(BackupFileManagerViewModel instance,
      AppExecutors appExecutors) {
    // Writes the field directly, with no null check, so a null from the provider is stored as is.
    instance.appExecutors = appExecutors;
  }
}
