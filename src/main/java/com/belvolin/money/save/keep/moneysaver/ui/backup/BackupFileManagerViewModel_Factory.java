/*
 * Builds BackupFileManagerViewModel instances in two steps: it constructs each one with the
 * Application, then sets its appExecutors field through the members injector. Each get() pulls
 * fresh values from both providers and returns a new instance.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.app.Application;

import unnamed.AppExecutors;
import unnamed.ValueProvider;

public final class BackupFileManagerViewModel_Factory implements ValueProvider<BackupFileManagerViewModel> {
  private final ValueProvider<Application> applicationProvider;

  private final ValueProvider<AppExecutors> appExecutorsProvider;

  public BackupFileManagerViewModel_Factory(ValueProvider<Application> applicationProvider,
      ValueProvider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }



  public static BackupFileManagerViewModel_Factory create(
      ValueProvider<Application> applicationProvider,
      ValueProvider<AppExecutors> appExecutorsProvider) {
    return new BackupFileManagerViewModel_Factory(applicationProvider, appExecutorsProvider);
  }

  /**
   * Runs only the constructor; appExecutors stays unset until it is injected separately.
   */
  public static BackupFileManagerViewModel newInstance(Application application) {
    return new BackupFileManagerViewModel(application);
  }

  @Override
  public BackupFileManagerViewModel get() {
    // Construction comes first because field injection needs an existing instance, and
    // appExecutors is only set once the next line runs.
    BackupFileManagerViewModel instance = newInstance(applicationProvider.get());
    BackupFileManagerViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }
}
