/*
 * Builds a BackupFileViewModel from three providers. The Application goes to the constructor, and
 * the executors and database are then set on the new instance through the members injector's
 * static setters. Each get() reads the providers again and returns a new view model, while
 * create() and the constructor only store the providers.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.app.Application;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

import unnamed.AppExecutors;
import unnamed.ValueProvider;

public final class BackupFileViewModel_Factory implements ValueProvider<BackupFileViewModel> {
  private final ValueProvider<Application> applicationProvider;

  private final ValueProvider<AppExecutors> appExecutorsProvider;

  private final ValueProvider<JQDatabase> mDataBaseProvider;

  public BackupFileViewModel_Factory(ValueProvider<Application> applicationProvider,
      ValueProvider<AppExecutors> appExecutorsProvider,
      ValueProvider<JQDatabase> mDataBaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.mDataBaseProvider = mDataBaseProvider;
  }

  public static BackupFileViewModel_Factory create(ValueProvider<Application> applicationProvider,
      ValueProvider<AppExecutors> appExecutorsProvider,
      ValueProvider<JQDatabase> mDataBaseProvider) {
    return new BackupFileViewModel_Factory(applicationProvider, appExecutorsProvider, mDataBaseProvider);
  }

  public static BackupFileViewModel newInstance(Application application) {
    return new BackupFileViewModel(application);
  }

  @Override
  public BackupFileViewModel get() {
    // The constructor takes only the application, so the executors and database fields stay
    // unassigned until the two inject calls below run on the instance.
    BackupFileViewModel instance = newInstance(applicationProvider.get());
    BackupFileViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    BackupFileViewModel_MembersInjector.injectMDataBase(instance, mDataBaseProvider.get());
    return instance;
  }
}
