/*
 * Gives ListingManagementOnSalesActivity a ViewModelProvider.Factory and a list adapter.
 * initialize builds a ServiceProvider that reads an OrderRepository from the UserGraph's gateway.
 * On it sit three memoised use cases (search, detail and summary), which feed
 * ListingManagementOnSalesViewModel_Factory in that order. The view model provider is memoised,
 * registered in a one-entry map under ListingManagementOnSalesViewModel.class, turned into a
 * factory by ListingViewModelFactoryFactory, and memoised once more for inject to read.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.seller.listingmanagement.di.ListingApiProvider;
import com.dralelix.app.seller.listingmanagement.di.ListingDataStoreProvider;
import com.dralelix.app.seller.listingmanagement.di.ListingManagementOnSalesModule;
import com.dralelix.app.seller.listingmanagement.di.ListingRepositoryProvider;
import com.dralelix.app.seller.listingmanagement.di.ListingUiFactoryProvider;
import com.dralelix.app.seller.listingmanagement.di.OnSalesViewModelProvider;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementOnSalesActivity;
import com.dralelix.app.seller.listingmanagement.presentation.OnSalesInjector;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerListingManagementOnSalesComponent implements ListingManagementOnSalesComponent {
  /**
   * Memoised ItemSearchUseCase made by ListingRepositoryProvider from the shared ServiceProvider.
   * It is the first argument to the view model factory.
   */
  private Provider<ItemSearchUseCase> itemSearchUseCase;

  /**
   * Memoised ItemDetailUseCase from ListingDataStoreProvider, passed second.
   */
  private Provider<ItemDetailUseCase> itemDetailUseCase;

  /**
   * Memoised ItemSummaryUseCase from ListingApiProvider, passed third.
   */
  private Provider<ItemSummaryUseCase> itemSummaryUseCase;

  /**
   * Left unwrapped. Single-instance behaviour for the view model comes from viewModelProvider,
   * which wraps this holder.
   */
  private ListingManagementOnSalesViewModel_Factory onSalesViewModelHolder;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ListingViewModelFactoryFactory viewModelStoreFactory;

  private Provider<ViewModelProvider.Factory> injectorProvider;

  private ServiceProvider serviceProvider;

  /**
   * Private, so construction goes through Builder.build and its null checks.
   */
  private DaggerListingManagementOnSalesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created before the three use cases because each of their factories takes it.
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    // DoubleCheck.provider builds the use case on the first get() and returns that same instance
    // on every later call for this component.
    this.itemSearchUseCase =
        DoubleCheck.provider(
            ListingRepositoryProvider.create(
                builder.listingManagementOnSalesModule, this.serviceProvider));
    this.itemDetailUseCase =
        DoubleCheck.provider(
            ListingDataStoreProvider.create(
                builder.listingManagementOnSalesModule, this.serviceProvider));
    this.itemSummaryUseCase =
        DoubleCheck.provider(
            ListingApiProvider.create(
                builder.listingManagementOnSalesModule, this.serviceProvider));
    // Reads the three use case fields, so they must all be assigned above. The order matches
    // create's parameters: search, detail, summary.
    this.onSalesViewModelHolder =
        ListingManagementOnSalesViewModel_Factory.create(
            itemSearchUseCase,
            itemDetailUseCase,
            itemSummaryUseCase);
    // Memoised, so every lookup through the map yields the same view model within one component.
    this.viewModelProvider =
        DoubleCheck.provider(
            OnSalesViewModelProvider.create(
                builder.listingManagementOnSalesModule, onSalesViewModelHolder));
    // A single entry. The raw cast is the unchecked conversion the annotation on initialize
    // suppresses.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ListingManagementOnSalesViewModel.class, (Provider) viewModelProvider)
            .build();
    this.viewModelStoreFactory = ListingViewModelFactoryFactory.create(viewModelMap);
    // The final step, since it consumes viewModelStoreFactory.
    this.injectorProvider =
        DoubleCheck.provider(
            ListingUiFactoryProvider.create(
                builder.listingManagementOnSalesModule,
                viewModelStoreFactory));
  }

  @Override
  public void inject(ListingManagementOnSalesActivity listingOnSalesActivity) {
    injectOnSalesActivity(listingOnSalesActivity);
  }

  /**
   * A new BaseProductListAdapter is made on every inject call, while the view model factory stays the
   * same memoised instance.
   */
  private ListingManagementOnSalesActivity injectOnSalesActivity(ListingManagementOnSalesActivity instance) {
    OnSalesInjector.injectViewModelFactory(instance, injectorProvider.get());
    OnSalesInjector.injectListAdapter(instance, new BaseProductListAdapter());
    return instance;
  }

  public static final class Builder {
    private RequestMarker frameworkModule;

    private UserGraph baseModule;

    private ListingManagementOnSalesModule listingManagementOnSalesModule;

    private Builder() {}

    /**
     * Defaults ListingManagementOnSalesModule when unset. A missing RequestMarker or UserGraph
     * throws IllegalStateException naming that type.
     */
    public ListingManagementOnSalesComponent build() {
      if (listingManagementOnSalesModule == null) {
        this.listingManagementOnSalesModule = new ListingManagementOnSalesModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerListingManagementOnSalesComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public Builder userGraph(UserGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * Calls UserGraph.getGateway() on every get() and caches nothing. A null result throws
   * NullPointerException with the given message before any use case receives it.
   */
  private static class ServiceProvider implements Provider<OrderRepository> {
    private final UserGraph userGraph;

    ServiceProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(
          userGraph.getGateway(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
