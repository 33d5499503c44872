/*
 * Wires the main menu screen's dependency graph and injects a view model factory into
 * MainMenuFragment. The builder checks that a RequestMarker and a MainGraph were supplied, then
 * initialize chains providers in dependency order. A UserRepository taken from the MainGraph feeds
 * three memoized interactor providers, and those feed the MainMenuViewModel factory. That view
 * model provider is placed in a one-entry class-keyed map, which backs a memoized
 * ViewModelProvider.Factory that inject hands to the fragment.
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.DeviceCheckInteractor;
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.di.factory.MainMenuModule;
import com.dralelix.app.seller.di.factory.ProvideBannerUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideCategoryUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideProfileUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideCoreViewModelFactory;
import com.dralelix.app.seller.di.factory.ProvideMainMenuViewModelFactory;
import com.dralelix.app.seller.presentation.FactoryInjector;
import com.dralelix.app.seller.presentation.MainMenuFragment;
import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModel;
import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModelFactory;
import com.dralelix.framework.core.factory.ViewModelMapFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerMainMenuComponent implements MainMenuComponent {
  private Provider<DeviceCheckInteractor> logoutInteractorProvider;

  private Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider;

  private Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractorProvider;

  private MainMenuViewModelFactory mainMenuViewModelFactory;

  private Provider<ViewModel> mainMenuViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private Provider<ViewModelProvider.Factory> mainMenuViewModelFactoryProvider;

  private ViewModelMapFactory memberComponent;

  private ServiceProvider serviceProvider;

  private DaggerMainMenuComponent(MainMenuBuilder builder) {
    initialize(builder);
  }

  public static MainMenuBuilder builder() {
    return new MainMenuBuilder();
  }

  /**
   * The steps must stay in this order because each create call receives fields assigned above it;
   * moving one earlier would hand it a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainMenuBuilder builder) {
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    // DoubleCheck caches the first value its delegate returns, so each interactor is built once
    // per component and then reused.
    this.logoutInteractorProvider =
        DoubleCheck.provider(
            ProvideCategoryUseCaseFactory.create(builder.module, serviceProvider));
    this.deleteMemberDataInteractorProvider =
        DoubleCheck.provider(
            ProvideBannerUseCaseFactory.create(builder.module, serviceProvider));
    this.memberFromPreferenceInteractorProvider =
        DoubleCheck.provider(
            ProvideProfileUseCaseFactory.create(builder.module, serviceProvider));
    // Not memoized itself; it receives the three cached interactor providers, and the resulting
    // view model is cached by the wrapper below.
    this.mainMenuViewModelFactory =
        MainMenuViewModelFactory.create(
            logoutInteractorProvider,
            deleteMemberDataInteractorProvider,
            memberFromPreferenceInteractorProvider);
    // Because of DoubleCheck, the MainMenuViewModel is created once per component, and every later
    // lookup returns that instance.
    this.mainMenuViewModelProvider =
        DoubleCheck.provider(
            ProvideMainMenuViewModelFactory.create(
                builder.module, mainMenuViewModelFactory));
    // Maps MainMenuViewModel.class to its provider, and the capacity of 1 matches the single
    // entry; the map holds providers, so the view model is built only when looked up.
    this.viewModelMap =
        MapProviderFactory
        .<Class<? extends ViewModel>, ViewModel>
            builder(1)
        .put(MainMenuViewModel.class, mainMenuViewModelProvider)
        .build();
    this.memberComponent = ViewModelMapFactory.create(viewModelMap);
    this.mainMenuViewModelFactoryProvider =
        DoubleCheck.provider(
            ProvideCoreViewModelFactory.create(builder.module, memberComponent));
  }

  @Override
  public void inject(MainMenuFragment fragment) {
    injectMainMenuFragment(fragment);
  }

  /**
   * get on the memoized factory provider builds the factory on first injection; later injections
   * from this component reuse the same factory.
   */
  private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
    FactoryInjector.injectViewModelFactory(instance, mainMenuViewModelFactoryProvider.get());
    return instance;
  }

  public static final class MainMenuBuilder {
    private MainMenuModule module;

    private RequestMarker applicationContext;

    private MainGraph baseModule;

    private MainMenuBuilder() {}

    /**
     * module falls back to a new MainMenuModule because the builder has no setter for it, while
     * the other two inputs must be set first or build throws IllegalStateException naming the
     * missing type.
     */
    public MainMenuComponent build() {
      if (module == null) {
        this.module = new MainMenuModule();
      }
      if (applicationContext == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainMenuComponent(this);
    }

    public MainMenuBuilder setApplicationContext(RequestMarker applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    public MainMenuBuilder setBaseModule(MainGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * Calls getCartUseCase on every get without caching and turns a null result into a
   * NullPointerException with the fixed message.
   */
  private static class ServiceProvider implements Provider<UserRepository> {
    private final MainGraph module;

    ServiceProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          module.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
