package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.elrara.android.shared_preferences.c;
import uk.co.elrara.android.shared_preferences.persistence.b.a_2;

/**
 * Dagger factory for the encrypted store a_2, obtained from the preference manager c supplied by
 * managerProvider on each get().
 */
public final class EncryptedPreferencesFactory implements Factory<a_2> {
  private final PreferencesModule module;

  private final Provider<c> managerProvider;

  public EncryptedPreferencesFactory(PreferencesModule module,
      Provider<c> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public a_2 get() {
    return provideEncryptedStore(module, managerProvider.get());
  }

  public static a_2 provideInstance(PreferencesModule module,
      Provider<c> managerProvider) {
    return provideEncryptedStore(module, managerProvider.get());
  }

  public static EncryptedPreferencesFactory create(PreferencesModule module,
      Provider<c> managerProvider) {
    return new EncryptedPreferencesFactory(module, managerProvider);
  }

  /**
   * A null store from provideEncryptedStore becomes a NullPointerException here; a wrong store
   * type fails earlier in the module's cast.
   */
  public static a_2 provideEncryptedStore(PreferencesModule instance,
      c manager) {
    return Preconditions.checkNotNull(instance.provideEncryptedStore(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
