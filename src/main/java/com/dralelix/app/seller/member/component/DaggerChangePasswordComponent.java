/*
 * Builds the object graph that supplies ChangePasswordActivity with its ViewModelProvider.Factory.
 * Callers get a builder from builder(), set a MainGraph and a RequestMarker, and call build(),
 * which fills in a default ChangePasswordModule and passes itself to the private constructor.
 * initialize then wires providers from the bottom up: two MainGraph-backed repository providers
 * feed the key-lookup, use-case and interactor providers, which feed
 * ChangePasswordViewModelFactory, a one-entry class-to-provider map and finally the factory
 * provider. inject reads that factory provider and sets the result on the activity.
 */
package com.dralelix.app.seller.member.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.ChangePasswordInteractor;
import com.dralelix.app.module.biz.account.ChangePasswordUseCase;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.module.BindChangePasswordViewModelFactory;
import com.dralelix.app.seller.member.di.ChangePasswordModule;
import com.dralelix.app.seller.member.di.module.ProvideChangePasswordInteractorFactory;
import com.dralelix.app.seller.member.di.module.ProvideChangePasswordKeyLookupInteractorFactory;
import com.dralelix.app.seller.member.di.module.ProvideChangePasswordUseCaseFactory;
import com.dralelix.app.seller.member.di.module.ProvideChangePasswordViewModelProviderFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.ChangePasswordActivity;
import com.dralelix.app.seller.member.presentation.ChangePasswordActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private DaggerChangePasswordComponent(ChangePasswordComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. Chain mainGraph(...) and appComponent(...) on the returned builder,
   * then call build(); leaving out either setter makes build() throw IllegalStateException.
   */
  public static ChangePasswordComponentBuilder builder() {
    return new ChangePasswordComponentBuilder();
  }

  /**
   * Looks up the TaxRepository from MainGraph on every get() and keeps no copy. Caching comes from
   * the DoubleCheck wrapper around accountProvider, so the key-lookup interactor is built once per
   * component.
   */
  private ChangePasswordSessionProvider sessionProvider;

  private Provider<KeyLookupInteractor> accountProvider;

  /**
   * Shared by useCaseProvider and passwordUseCaseProvider, so both take their UserRepository from
   * the same MainGraph method.
   */
  private ChangePasswordAccountProvider accountServiceProvider;

  private Provider<ChangePasswordUseCase> useCaseProvider;

  private Provider<ChangePasswordInteractor> passwordUseCaseProvider;

  private ChangePasswordViewModelFactory viewModelFactory;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider viewModelProviderFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final ChangePasswordComponentBuilder builder) {
    this.sessionProvider = new ChangePasswordSessionProvider(builder.appModule);
    this.accountProvider =
        DoubleCheck.provider(
            ProvideChangePasswordKeyLookupInteractorFactory.create(builder.module, sessionProvider));
    this.accountServiceProvider = new ChangePasswordAccountProvider(builder.appModule);
    this.useCaseProvider =
        DoubleCheck.provider(
            ProvideChangePasswordUseCaseFactory.create(builder.module, accountServiceProvider));
    this.passwordUseCaseProvider =
        DoubleCheck.provider(
            ProvideChangePasswordInteractorFactory.create(builder.module, accountServiceProvider));
    // Receives the three providers, not their instances, so the choice of when to call get() stays
    // with ChangePasswordViewModelFactory.
    this.viewModelFactory =
        ChangePasswordViewModelFactory.create(
            accountProvider, passwordUseCaseProvider, useCaseProvider);
    // Because of the DoubleCheck wrapper, every get() on this component returns the same
    // ChangePasswordViewModel object.
    this.viewModelProvider =
        DoubleCheck.provider(
            BindChangePasswordViewModelFactory.create(builder.module, viewModelFactory));
    // The map is sized for its single entry, keyed by ChangePasswordViewModel.class. A lookup by
    // any other ViewModel class finds no provider here.
    this.viewModelProvidersMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ChangePasswordViewModel.class, viewModelProvider)
            .build();
    this.viewModelProviderFactory = ViewModelFactoryProvider.create(viewModelProvidersMap);
    // Cached factory that inject hands to every activity passed to this component, so two injected
    // activities receive the same factory object.
    this.factoryProvider =
        DoubleCheck.provider(
            ProvideChangePasswordViewModelProviderFactory.create(
                builder.module, viewModelProviderFactory));
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * factoryProvider.get() builds the factory on the first injection and reuses it afterwards. The
   * activity is returned only for chaining, and inject ignores the return value.
   */
  private ChangePasswordActivity injectActivity(ChangePasswordActivity instance) {
    ChangePasswordActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  private static class ChangePasswordSessionProvider implements Provider<TaxRepository> {
    private final MainGraph module;

    ChangePasswordSessionProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public TaxRepository get() {
      // checkNotNull turns a null from MainGraph into a NullPointerException carrying this message
      // at lookup time, so null never reaches the interactor factory.
      return Preconditions.checkNotNull(
          module.getStoreUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePasswordAccountProvider implements Provider<UserRepository> {
    private final MainGraph module;

    ChangePasswordAccountProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          module.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * module is optional and defaults to a new ChangePasswordModule. frameworkModule and appModule
   * must both be supplied, and each setter rejects null at once.
   */
  public static final class ChangePasswordComponentBuilder {
    private ChangePasswordModule module;

    private RequestMarker frameworkModule;

    private MainGraph appModule;

    private ChangePasswordComponentBuilder() {}

    /**
     * Checks run in a fixed order: default the module, then RequestMarker, then MainGraph. With
     * neither setter called, the exception names RequestMarker, not MainGraph.
     */
    public ChangePasswordComponent build() {
      if (module == null) {
        this.module = new ChangePasswordModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    /**
     * Stores the RequestMarker under the method name appComponent. A null argument throws
     * NullPointerException here rather than in build().
     */
    public ChangePasswordComponentBuilder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public ChangePasswordComponentBuilder mainGraph(MainGraph appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
