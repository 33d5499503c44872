/*
 * Assembles the shipping screen's view model from three interactors, each backed by a repository
 * taken from an outside UserGraph. Three small nested providers adapt individual UserGraph getters
 * into javax.inject.Provider objects. Module methods turn them into memoized interactor providers:
 * two come from ShippingModule, and the member-account interactor comes from UseCaseModule.
 * ShippingViewModel_Factory takes the three interactors, and its result is memoized and mapped
 * under ShippingViewModel to form the ViewModelProvider.Factory. Injection writes only that
 * factory into ShippingActivity.
 */
package com.dralelix.app.seller.listingmanagement.component;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.base.di.BalanceUseCaseFactory;
import com.dralelix.app.module.base.di.UseCaseModule;
import com.dralelix.app.module.biz.interactors.catalog.CalculateShippingInteractor;
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.seller.listingmanagement.di.ProvideRecordFactory;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideRegionFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideShippingListingFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideShippingViewModel;
import com.dralelix.app.seller.listingmanagement.di.ShippingModule;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.ShippingActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ShippingInjector;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public final class DaggerShippingComponent implements ShippingComponent {
  /**
   * Supplies the ReportRepository that the calculate-shipping interactor is built from.
   */
  private ShippingDataProvider shippingDataProvider;

  private Provider<CalculateShippingInteractor> calculateShippingInteractorProvider;

  /**
   * Supplies the CatalogRepository that the region interactor is built from.
   */
  private ShippingServiceProvider shippingServiceProvider;

  private Provider<GetRegionInteractor> regionInteractorProvider;

  /**
   * Supplies the SessionStateRepository that the member-account interactor is built from.
   */
  private ShippingRepositoryProvider shippingRepositoryProvider;

  private Provider<GetMemberAccountInteractor> memberAccountInteractorProvider;

  private com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel_Factory shippingViewModelHolder;

  private Provider<ViewModel> shippingViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryProviders;

  private ListingViewModelFactoryFactory listingViewModelFactoryFactory;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DaggerShippingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each interactor is built right after the adapter it reads, and the view-model steps come last
   * because they read all three interactor fields. Reordering would pass a null provider into a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three adapters share builder.baseComponent, which build() guarantees is non-null.
    this.shippingDataProvider = new ShippingDataProvider(builder.baseComponent);
    this.calculateShippingInteractorProvider =
        DoubleCheck.provider(ProvideRecordFactory.create(builder.shippingModule, shippingDataProvider));
    this.shippingServiceProvider = new ShippingServiceProvider(builder.baseComponent);
    this.regionInteractorProvider =
        DoubleCheck.provider(ProvideRegionFactory.create(builder.shippingModule, shippingServiceProvider));
    this.shippingRepositoryProvider = new ShippingRepositoryProvider(builder.baseComponent);
    // This interactor comes from UseCaseModule, not ShippingModule, so the builder has to hold
    // both modules.
    this.memberAccountInteractorProvider =
        DoubleCheck.provider(BalanceUseCaseFactory.create(builder.useCaseModule, shippingRepositoryProvider));
    // The arguments are positional, as calculate-shipping, region and member-account, and must
    // match the order of the view model's constructor parameters.
    this.shippingViewModelHolder =
        com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel_Factory.create(calculateShippingInteractorProvider, regionInteractorProvider, memberAccountInteractorProvider);
    // DoubleCheck keeps the first ShippingViewModel produced, so later lookups through this
    // component return that instance.
    this.shippingViewModelProvider =
        DoubleCheck.provider(ProvideShippingViewModel.create(builder.shippingModule, shippingViewModelHolder));
    // Only ShippingViewModel is registered, so the map has one entry.
    this.viewModelFactoryProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ShippingViewModel.class, shippingViewModelProvider)
            .build();
    this.listingViewModelFactoryFactory =
        ListingViewModelFactoryFactory.create(viewModelFactoryProviders);
    // The final memoized factory, shared by every ShippingActivity injected through this
    // component.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ProvideShippingListingFactory.create(builder.shippingModule, listingViewModelFactoryFactory));
  }

  @Override
  public void inject(ShippingActivity activity) {
    injectShippingActivity(activity);
  }

  /**
   * Only the view-model factory is injected; unlike the listing screens, no adapter is supplied to
   * this activity.
   */
  private ShippingActivity injectShippingActivity(ShippingActivity instance) {
    ShippingInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShippingModule shippingModule;

    private UseCaseModule useCaseModule;

    private RequestMarker frameworkModule;

    private UserGraph baseComponent;

    private Builder() {
    }

    /**
     * Both modules fall back to their no-argument constructors because the builder has no setters
     * for them. RequestMarker and UserGraph must be set, or build() throws IllegalStateException
     * before initialize() runs.
     */
    public ShippingComponent build() {
      if (shippingModule == null) {
        this.shippingModule = new ShippingModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerShippingComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    /**
     * The UserGraph is read lazily by the three adapters each time one of their get() methods
     * runs.
     */
    public Builder userGraph(UserGraph baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Takes the SessionStateRepository from UserGraph.getMemberUseCase(); a null result throws
   * NullPointerException.
   */
  private static class ShippingRepositoryProvider implements Provider<SessionStateRepository> {
    private final UserGraph userGraph;

    ShippingRepositoryProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    @Override
    public SessionStateRepository get() {
      SessionStateRepository result = userGraph.getMemberUseCase();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Takes the CatalogRepository from UserGraph.getRegionUseCase(), failing with
   * NullPointerException on null.
   */
  private static class ShippingServiceProvider implements Provider<CatalogRepository> {
    private final UserGraph userGraph;

    ShippingServiceProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    @Override
    public CatalogRepository get() {
      CatalogRepository result = userGraph.getRegionUseCase();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Takes the ReportRepository from UserGraph.getStoreUseCase(), failing with NullPointerException
   * on null.
   */
  private static class ShippingDataProvider implements Provider<ReportRepository> {
    private final UserGraph userGraph;

    ShippingDataProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    @Override
    public ReportRepository get() {
      ReportRepository result = userGraph.getStoreUseCase();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
