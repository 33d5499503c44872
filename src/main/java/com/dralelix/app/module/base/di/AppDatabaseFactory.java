/*
 * Supplies the AppDatabase: get() goes through provideInstance to proxyProvideAppDatabase, which
 * calls DatabaseModule.provideAppDatabase and rejects a null result with a NullPointerException.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  public AppDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  /**
   * The factory holds no cached instance, so each call reaches provideAppDatabase once more.
   */
  public static AppDatabase provideInstance(DatabaseModule module) {
    return proxyProvideAppDatabase(module);
  }

  public static AppDatabaseFactory create(DatabaseModule module) {
    return new AppDatabaseFactory(module);
  }

  public static AppDatabase proxyProvideAppDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
