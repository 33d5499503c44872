/*
 * Supplies the OrderDao by resolving an AppDatabase and passing it to
 * DatabaseModule.provideUnsendMessageDao, which returns database.orderDao(). get() forwards to the
 * static provideInstance, which fetches the database and calls proxyProvideUnsendMessageDao.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.OrderDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUnsendMessageDaoFactory implements Factory<OrderDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideUnsendMessageDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDao get() {
    return provideInstance(module, databaseProvider);
  }

  /**
   * The database is requested from the provider on each call, and a provider that throws stops the
   * call before the module method runs. If the provider returns null, database.orderDao() throws a
   * NullPointerException inside the module instead.
   */
  public static OrderDao provideInstance(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return proxyProvideUnsendMessageDao(module, databaseProvider.get());
  }

  public static ProvideUnsendMessageDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ProvideUnsendMessageDaoFactory(module, databaseProvider);
  }

  /**
   * A null DAO from provideUnsendMessageDao is turned into a NullPointerException here.
   */
  public static OrderDao proxyProvideUnsendMessageDao(
      DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideUnsendMessageDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
