/*
 * Supplies the application Context from an AppModule. get() passes through provideContext and its
 * static overload to provideContextOrThrow, so every path reads the module and rejects null in the
 * same place.
 */
package com.dralelix.app.seller.di.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContext(module);
  }

  public static Context provideContext(AppModule module) {
    return provideContextOrThrow(module);
  }

  public static AppContextFactory create(AppModule module) {
    // The module is stored without a check, so a null module fails only when get() calls
    // getContext() on it.
    return new AppContextFactory(module);
  }

  /**
   * If module.getContext() returns null, this throws NullPointerException with the given message
   * instead of returning null.
   */
  public static Context provideContextOrThrow(AppModule module) {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
