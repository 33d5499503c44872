/*
 * Builds the application-level object graph from an AppModule and uses it to fill DralelixApp's
 * preferences. The Builder must be given a non-null module before build(). The constructor then
 * wires two cached providers, one for the Context and one for the SharedPreferences. inject()
 * reads the preferences provider and passes its value to PreferencesInjector.
 */
package com.dralelix.app.seller.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralelix.app.seller.DralelixApp;
import com.dralelix.app.seller.PreferencesInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private AppComponentImpl(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first value it gets, so the module's context and preferences are each
    // looked up at most once per component.
    this.contextProvider = DoubleCheck.provider(AppContextFactory.create(builder.appModule));
    this.sharedPreferencesProvider = DoubleCheck.provider(AppSharedPreferencesFactory.create(builder.appModule));
  }

  @Override
  public void inject(DralelixApp app) {
    injectDralelixApp(app);
  }

  private DralelixApp injectDralelixApp(DralelixApp instance) {
    // The first inject() triggers the module lookup through AppSharedPreferencesFactory, and later
    // injections reuse the stored SharedPreferences.
    PreferencesInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Fails fast with the module's class name, before initialize() can wire factories around a
      // null module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException here rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
