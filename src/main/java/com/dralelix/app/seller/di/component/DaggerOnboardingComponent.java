/*
 * Wires the onboarding screen's dependency graph and injects a view model factory into
 * OnboardingActivity. Two adapters over the supplied AddressComponent expose a
 * SessionStateRepository and a CatalogRepository. The first feeds the HasTokenInteractor and
 * SetOpenInteractor providers built with a UseCaseModule, and the second feeds the region
 * interactor built with OnboardingModule. OnboardingViewModelFactory combines the three memoized
 * providers into a memoized OnboardingViewModel provider, the single entry of the class-keyed map
 * behind the memoized ViewModelProvider.Factory.
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.AddressComponent;
import com.dralelix.app.module.base.di.SetOpenInteractorFactory;
import com.dralelix.app.module.base.di.HasTokenInteractorFactory;
import com.dralelix.app.module.base.di.UseCaseModule;
import com.dralelix.app.module.biz.interactors.preferences.HasTokenInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetOpenInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.seller.di.factory.OnboardingModule;
import com.dralelix.app.seller.di.factory.ProvideOnboardingUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideOnboardingViewModelFactory;
import com.dralelix.app.seller.di.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.presentation.OnboardingActivity;
import com.dralelix.app.seller.presentation.OnboardingActivityInjector;
import com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel;
import com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModelFactory;
import com.dralelix.framework.core.factory.ViewModelMapFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerOnboardingComponent implements OnboardingComponent {
  /**
   * The three interactor providers are wrapped in DoubleCheck, so each interactor is created once
   * per component and then reused.
   */
  private Provider<HasTokenInteractor> isFirstOpenInteractorProvider;

  private Provider<SetOpenInteractor> setFirstOpenInteractorProvider;

  private Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider;

  private OnboardingViewModelFactory onboardingViewModelFactory;

  private Provider<ViewModel> onboardingViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private Provider<ViewModelProvider.Factory> onboardingViewModelFactoryProvider;

  private ViewModelMapFactory memberComponent;

  /**
   * Adapter yielding SessionStateRepository; it is distinct from builder.onboardingModule, the
   * UseCaseModule passed with it to the two preference interactor factories.
   */
  private LoginRepositoryProvider onboardingModule;

  private RepositoryProvider serviceProvider;

  private DaggerOnboardingComponent(OnboardingBuilder builder) {
    initialize(builder);
  }

  public static OnboardingBuilder builder() {
    return new OnboardingBuilder();
  }

  /**
   * The session-state adapter must exist before the two preference interactors, and the catalog
   * adapter before the region interactor, because each create call reads those fields; later steps
   * likewise depend on the ones above.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OnboardingBuilder builder) {
    this.onboardingModule = new LoginRepositoryProvider(builder.baseModule);
    // Takes builder.onboardingModule, the UseCaseModule, as its module argument, while the region
    // interactor below takes builder.module, the OnboardingModule.
    this.isFirstOpenInteractorProvider =
        DoubleCheck.provider(
            HasTokenInteractorFactory.create(builder.onboardingModule, onboardingModule));
    this.setFirstOpenInteractorProvider =
        DoubleCheck.provider(
            SetOpenInteractorFactory.create(builder.onboardingModule, onboardingModule));
    this.serviceProvider = new RepositoryProvider(builder.baseModule);
    this.getRegionFromServerInteractorProvider =
        DoubleCheck.provider(ProvideOnboardingUseCaseFactory.create(builder.module, serviceProvider));
    this.onboardingViewModelFactory =
        OnboardingViewModelFactory.create(
            isFirstOpenInteractorProvider,
            setFirstOpenInteractorProvider,
            getRegionFromServerInteractorProvider);
    this.onboardingViewModelProvider =
        DoubleCheck.provider(
            ProvideOnboardingViewModelFactory.create(builder.module, onboardingViewModelFactory));
    // Keyed by OnboardingViewModel.class; the map stores the provider, so the view model is built
    // only when looked up.
    this.viewModelMap =
        MapProviderFactory
        .<Class<? extends ViewModel>, ViewModel>
            builder(1)
        .put(OnboardingViewModel.class, onboardingViewModelProvider)
        .build();
    this.memberComponent = ViewModelMapFactory.create(viewModelMap);
    this.onboardingViewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactoryProvider.create(builder.module, memberComponent));
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  /**
   * Because the factory provider is memoized, every OnboardingActivity injected by this component
   * gets the same factory instance.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivityInjector.injectViewModelFactory(
        instance, onboardingViewModelFactoryProvider.get());
    return instance;
  }

  public static final class OnboardingBuilder {
    private OnboardingModule module;

    private RequestMarker applicationContext;

    private UseCaseModule onboardingModule;

    private AddressComponent baseModule;

    private OnboardingBuilder() {}

    /**
     * Both modules fall back to fresh defaults because the builder has no setter for either; then
     * a missing RequestMarker or AddressComponent makes build throw IllegalStateException naming
     * that type, checked in that order.
     */
    public OnboardingComponent build() {
      if (module == null) {
        this.module = new OnboardingModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new UseCaseModule();
      }
      if (applicationContext == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(AddressComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingComponent(this);
    }

    public OnboardingBuilder setApplicationContext(RequestMarker applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    public OnboardingBuilder setBaseModule(AddressComponent baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * Calls getCatalogRepository on every get without caching and reports a null result as a
   * NullPointerException with the fixed message.
   */
  private static class RepositoryProvider implements Provider<CatalogRepository> {
    private final AddressComponent module;

    RepositoryProvider(AddressComponent module) {
      this.module = module;
    }

    @Override
    public CatalogRepository get() {
      return Preconditions.checkNotNull(
          module.getCatalogRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for getSessionStateRepository; both adapters wrap the same AddressComponent taken
   * from the builder.
   */
  private static class LoginRepositoryProvider implements Provider<SessionStateRepository> {
    private final AddressComponent module;

    LoginRepositoryProvider(AddressComponent module) {
      this.module = module;
    }

    @Override
    public SessionStateRepository get() {
      return Preconditions.checkNotNull(
          module.getSessionStateRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
