/*
 * Supplies the CartDao by resolving an AppDatabase and passing it to
 * DatabaseModule.provideRegionDao, which returns database.cartDao(). get() and provideInstance
 * forward to proxyProvideRegionDao, and create is a plain wrapper around the constructor.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.CartDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRegionDaoFactory implements Factory<CartDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideRegionDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * Each call asks databaseProvider again, so the DAO belongs to whatever database that provider
   * returns at that moment. Without a caching provider, that is a new database from
   * provideAppDatabase each time.
   */
  public static CartDao provideInstance(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return proxyProvideRegionDao(module, databaseProvider.get());
  }

  public static ProvideRegionDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ProvideRegionDaoFactory(module, databaseProvider);
  }

  /**
   * A null DAO from provideRegionDao is turned into a NullPointerException here.
   */
  public static CartDao proxyProvideRegionDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideRegionDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
