/*
 * Sets the executors and database fields on an already built BackupFileViewModel. The factory
 * calls the same static setters right after construction, so both paths fill the same two fields.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

import unnamed.AppExecutors;
import unnamed.MembersInjector;
import unnamed.ValueProvider;

public final class BackupFileViewModel_MembersInjector implements MembersInjector<BackupFileViewModel> {
  private final ValueProvider<AppExecutors> appExecutorsProvider;

  private final ValueProvider<JQDatabase> mDataBaseProvider;

  public BackupFileViewModel_MembersInjector(ValueProvider<AppExecutors> appExecutorsProvider,
      ValueProvider<JQDatabase> mDataBaseProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.mDataBaseProvider = mDataBaseProvider;
  }

  public static MembersInjector<BackupFileViewModel> create(
      ValueProvider<AppExecutors> appExecutorsProvider,
      ValueProvider<JQDatabase> mDataBaseProvider) {
    return new BackupFileViewModel_MembersInjector(appExecutorsProvider, mDataBaseProvider);
  }

  @Override
  public void injectMembers(BackupFileViewModel instance) {
    // Each call asks both providers again, and the values returned at that moment overwrite any
    // earlier assignment on the instance.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectMDataBase(instance, mDataBaseProvider.get());
  }

  public static void injectAppExecutors(BackupFileViewModel instance, AppExecutors appExecutors) {
    // Writes the field directly, which compiles only while that field on BackupFileViewModel is
    // not private.
    instance.appExecutors = appExecutors;
  }

  public static void injectMDataBase(BackupFileViewModel instance, JQDatabase mDataBase) {
    instance.mDataBase = mDataBase;
  }
}
