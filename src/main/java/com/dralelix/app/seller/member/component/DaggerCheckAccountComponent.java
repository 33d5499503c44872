/*
 * Builds the object graph that gives CheckAccountActivity its ViewModelProvider.Factory. build()
 * defaults the CheckAccountModule, requires a MainGraph and a RequestMarker, and passes the
 * builder to the constructor. initialize chains a MainGraph-backed UserRepository provider into a
 * cached GetUserInteractor, then CheckAccountViewModelFactory, a cached view model, a one-entry
 * map and a cached factory. inject sets that factory on the activity.
 */
package com.dralelix.app.seller.member.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.account.GetUserInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.CheckAccountModule;
import com.dralelix.app.seller.member.di.AccountViewModelFactoryProvider;
import com.dralelix.app.seller.member.di.module.ProvideGetUserInteractorFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.CheckAccountActivity;
import com.dralelix.app.seller.member.presentation.CheckAccountActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerCheckAccountComponent implements CheckAccountComponent {
  private DaggerCheckAccountComponent(CheckAccountComponentBuilder builder) {
    initialize(builder);
  }

  public static CheckAccountComponentBuilder builder() {
    return new CheckAccountComponentBuilder();
  }

  /**
   * Reads the UserRepository from MainGraph on every get(). The DoubleCheck around useCaseProvider
   * means the repository is asked for when the interactor is first built, and not again after
   * that.
   */
  private CheckAccountProvider accountServiceProvider;

  private Provider<GetUserInteractor> useCaseProvider;

  private CheckAccountViewModelFactory checkAccountViewModelFactory;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider viewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final CheckAccountComponentBuilder builder) {
    this.accountServiceProvider = new CheckAccountProvider(builder.appModule);
    this.useCaseProvider =
        DoubleCheck.provider(
            ProvideGetUserInteractorFactory.create(builder.module, accountServiceProvider));
    this.checkAccountViewModelFactory =
        CheckAccountViewModelFactory.create(useCaseProvider);
    // The fully qualified name is needed because the simple name CheckAccountViewModelFactory
    // already refers to the imported presentation.viewmodel class used two lines above.
    this.viewModelProvider =
        DoubleCheck.provider(
            com.dralelix.app.seller.member.di.CheckAccountViewModelFactory.create(builder.module, checkAccountViewModelFactory));
    // One entry, keyed by CheckAccountViewModel.class. The factory built from this map can serve
    // only that class.
    this.viewModelProvidersMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(CheckAccountViewModel.class, viewModelProvider)
            .build();
    this.viewModelFactory = ViewModelFactoryProvider.create(viewModelProvidersMap);
    this.factoryProvider =
        DoubleCheck.provider(
            AccountViewModelFactoryProvider.create(builder.module, viewModelFactory));
  }

  @Override
  public void inject(CheckAccountActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call to factoryProvider.get() creates the factory, and later injections reuse it.
   */
  private CheckAccountActivity injectActivity(CheckAccountActivity instance) {
    CheckAccountActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  private static class CheckAccountProvider implements Provider<UserRepository> {
    private final MainGraph module;

    CheckAccountProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public UserRepository get() {
      // A null from MainGraph fails here with NullPointerException and this message, rather than
      // travelling on into GetUserInteractor.
      return Preconditions.checkNotNull(
          module.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CheckAccountComponentBuilder {
    private CheckAccountModule module;

    private RequestMarker frameworkModule;

    private MainGraph appModule;

    private CheckAccountComponentBuilder() {}

    /**
     * The module falls back to a default, but RequestMarker and MainGraph must be set.
     * RequestMarker is checked first, so with both missing the error names RequestMarker.
     */
    public CheckAccountComponent build() {
      if (module == null) {
        this.module = new CheckAccountModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckAccountComponent(this);
    }

    /**
     * Rejects null immediately through checkNotNull, so the error shows up at the call site rather
     * than in build().
     */
    public CheckAccountComponentBuilder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public CheckAccountComponentBuilder mainGraph(MainGraph appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
