package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.elrara.android.shared_preferences.c;
import uk.co.elrara.android.shared_preferences.persistence.b.d;

/**
 * Dagger factory for the plain text store d, read from the manager c supplied by managerProvider.
 */
public final class PlainTextStoreFactory implements Factory<d> {
  private final PreferencesModule module;

  private final Provider<c> managerProvider;

  public PlainTextStoreFactory(PreferencesModule module, Provider<c> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public d get() {
    return providePlainTextStore(module, managerProvider.get());
  }

  public static d provideInstance(PreferencesModule module, Provider<c> managerProvider) {
    return providePlainTextStore(module, managerProvider.get());
  }

  public static PlainTextStoreFactory create(PreferencesModule module,
      Provider<c> managerProvider) {
    return new PlainTextStoreFactory(module, managerProvider);
  }

  /**
   * Null from providePlainTextStore is rejected here; a store of the wrong type already fails in
   * the module's cast.
   */
  public static d providePlainTextStore(PreferencesModule instance, c manager) {
    return Preconditions.checkNotNull(instance.providePlainTextStore(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
