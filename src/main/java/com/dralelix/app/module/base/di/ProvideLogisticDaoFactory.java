/*
 * Supplies the SearchHistoryDao by resolving an AppDatabase from its provider and passing it to
 * DatabaseModule.provideLogisticDao, which returns database.searchHistoryDao(). get() delegates to
 * the static provideInstance, which in turn calls proxyProvideLogisticDao.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLogisticDaoFactory implements Factory<SearchHistoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideLogisticDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * The database provider is asked on every call. If it is backed by AppDatabaseFactory with no
   * caching in between, each DAO request builds a new database through provideAppDatabase.
   */
  public static SearchHistoryDao provideInstance(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return proxyProvideLogisticDao(module, databaseProvider.get());
  }

  public static ProvideLogisticDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ProvideLogisticDaoFactory(module, databaseProvider);
  }

  /**
   * Throws a NullPointerException if provideLogisticDao returns null.
   */
  public static SearchHistoryDao proxyProvideLogisticDao(
      DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideLogisticDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
