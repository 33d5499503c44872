/*
 * Supplies SharedPreferences from an AppModule. get(), provideSharedPreferences() and the static
 * overload all end in provideSharedPreferencesOrThrow, so every path applies the same null check.
 * Nothing is cached here, so each get() asks the module again; AppComponentImpl adds the caching
 * by wrapping this factory in DoubleCheck.
 */
package com.dralelix.app.seller.di.component;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences();
  }

  public SharedPreferences provideSharedPreferences() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferences provideSharedPreferences(AppModule module) {
    return provideSharedPreferencesOrThrow(module);
  }

  /**
   * No check is made on the module, so a null module surfaces only when get() calls
   * getSharedPreferences() on it.
   */
  public static AppSharedPreferencesFactory create(AppModule module) {
    return new AppSharedPreferencesFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null preferences.
   */
  public static SharedPreferences provideSharedPreferencesOrThrow(
      AppModule module) {
    return Preconditions.checkNotNull(
        module.getSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
