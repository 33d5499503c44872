/*
 * Builds the splash-screen object graph and injects a ViewModelProvider.Factory into
 * SplashScreenActivity. A PaymentRepository from the parent NavigationComponent feeds an
 * AppVersionUseCase. That use case feeds the SplashScreenViewModel, which is the one entry of a
 * class-to-provider map behind the factory. initialize() wires every provider once, in the
 * constructor and in dependency order. The cached providers create their values only on their
 * first get().
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.NavigationComponent;
import com.dralelix.app.module.biz.appversion.AppVersionUseCase;
import com.dralelix.app.module.biz.repository.PaymentRepository;
import com.dralelix.app.seller.di.factory.ProvideSplashScreenUseCaseFactory;
import com.dralelix.app.seller.di.factory.SplashScreenFactoryProvider;
import com.dralelix.app.seller.di.factory.SplashScreenModule;
import com.dralelix.app.seller.di.factory.SplashScreenViewModelProvider;
import com.dralelix.app.seller.presentation.SplashScreenActivity;
import com.dralelix.app.seller.presentation.SplashScreenActivityInjector;
import com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel;
import com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;
import com.dralelix.framework.core.factory.ViewModelMapFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class SplashScreenComponentImpl implements SplashScreenComponent {
  private ComponentMethodProvider componentMethodProvider;

  private Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private SplashScreenViewModelFactory splashScreenViewModelFactory;

  private Provider<ViewModel> splashScreenViewModelProvider;

  /**
   * Keys are ViewModel classes and each value yields the matching instance;
   * SplashScreenViewModel.class is the only key registered.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ViewModelMapFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private SplashScreenComponentImpl(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the parent NavigationComponent so that the PaymentRepository is requested only when
    // the use-case factory calls get().
    this.componentMethodProvider =
        new ComponentMethodProvider(builder.navigationComponent);
    // DoubleCheck builds the AppVersionUseCase at most once per component, however many times the
    // view model factory asks for it.
    this.appVersionUseCaseProvider =
        DoubleCheck.provider(
            ProvideSplashScreenUseCaseFactory.create(
                builder.splashScreenModule, componentMethodProvider));
    // Receives the current value of appVersionUseCaseProvider, so moving this line above that
    // assignment would pass null.
    this.splashScreenViewModelFactory =
        SplashScreenViewModelFactory.create(appVersionUseCaseProvider);
    // Cached, so repeated lookups of SplashScreenViewModel.class within this component return one
    // instance.
    this.splashScreenViewModelProvider =
        DoubleCheck.provider(
            SplashScreenViewModelProvider.create(
                builder.splashScreenModule, splashScreenViewModelFactory));
    // The builder's argument is the expected entry count, which matches the single put() below.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(SplashScreenViewModel.class, splashScreenViewModelProvider)
            .build();
    // Built after viewModelMap for the same reason: it takes the field's value at this point.
    this.multiViewModelFactory = ViewModelMapFactory.create(viewModelMap);
    // The outermost provider; it is cached, so every inject() on this component hands out the same
    // factory object.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            SplashScreenFactoryProvider.create(
                builder.splashScreenModule, multiViewModelFactory));
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreen(activity);
  }

  private SplashScreenActivity injectSplashScreen(
      SplashScreenActivity instance) {
    // On the first call SplashScreenFactoryProvider asks the module for the factory, and later
    // calls reuse the stored result.
    SplashScreenActivityInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Supplies the repository exposed by the parent component.
  private static class ComponentMethodProvider implements Provider<PaymentRepository> {
    private final NavigationComponent navigationComponent;

    ComponentMethodProvider(NavigationComponent navigationComponent) {
      this.navigationComponent = navigationComponent;
    }

    /**
     * Asks the parent on each call; a null repository throws NullPointerException here, at first
     * use rather than at build().
     */
    @Override
    public PaymentRepository get() {
      return Preconditions.checkNotNull(
          navigationComponent.getPaymentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SplashScreenModule splashScreenModule;

    private RequestMarker requestMarker;

    private NavigationComponent navigationComponent;

    private Builder() {
    }

    public SplashScreenComponent build() {
      // No setter assigns splashScreenModule, so build() always falls back to a module made with
      // its no-argument constructor.
      if (splashScreenModule == null) {
        this.splashScreenModule = new SplashScreenModule();
      }
      // These two have no default and must be set before build(); the setters already reject null,
      // so only an unset value reaches these checks.
      if (requestMarker == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (navigationComponent == null) {
        throw new IllegalStateException(NavigationComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashScreenComponentImpl(this);
    }

    public Builder requestMarker(RequestMarker requestMarker) {
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder navigationComponent(NavigationComponent navigationComponent) {
      this.navigationComponent = Preconditions.checkNotNull(navigationComponent);
      return this;
    }
  }
}
