/*
 * Builds the dependencies of ProductListFragment and exposes them through the ProductFormComponent
 * interface. An OrderRepository from an outside UserGraph feeds three module methods, which
 * produce memoized search, detail and summary use-case providers. ProductListViewModel_Factory
 * takes those three use cases; its result is memoized, mapped under ProductListViewModel and
 * turned into a ViewModelProvider.Factory by way of ListingViewModelFactoryFactory. Injection
 * writes that shared factory and a new BaseProductListAdapter into the fragment. build() needs
 * both a RequestMarker and a UserGraph.
 */
package com.dralelix.app.seller.listingmanagement.component;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.seller.listingmanagement.di.ProductListFactoryProvider;
import com.dralelix.app.seller.listingmanagement.di.ProductListModule;
import com.dralelix.app.seller.listingmanagement.di.ProductListViewModelFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideProductListUseCaseFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideOnShelfUseCaseFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideOffShelfUseCaseFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.ListingFragmentInjector;
import com.dralelix.app.seller.listingmanagement.presentation.ProductListFragment;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public final class ProductListComponent implements ProductFormComponent {
  private BizProvider bizProvider;

  private Provider<ItemSearchUseCase> searchUseCaseProvider;

  private Provider<ItemDetailUseCase> itemDetailUseCaseProvider;

  private Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider;

  /**
   * Takes the three use-case providers and creates ProductListViewModel instances; it is then
   * wrapped by the module in initialize().
   */
  private com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel_Factory viewModelHolder;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryProviders;

  private ListingViewModelFactoryFactory listingViewModelFactoryFactory;

  /**
   * Despite its name, this field holds the memoized ViewModelProvider.Factory that inject() writes
   * into the fragment.
   */
  private Provider<ViewModelProvider.Factory> activityMembersProvider;

  private ProductListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field is derived from the ones assigned above it, so this sequence must stay in
   * data-flow order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.bizProvider = new BizProvider(builder.baseComponent);
    // Search use case from ProvideProductListUseCaseFactory, memoized so the view model and any
    // later reader share one instance.
    this.searchUseCaseProvider =
        DoubleCheck.provider(
            ProvideProductListUseCaseFactory.create(builder.productListModule, bizProvider));
    // The ItemDetailUseCase provider is built by ProvideOffShelfUseCaseFactory.
    this.itemDetailUseCaseProvider =
        DoubleCheck.provider(
            ProvideOffShelfUseCaseFactory.create(builder.productListModule, bizProvider));
    // The ItemSummaryUseCase provider is built by ProvideOnShelfUseCaseFactory.
    this.itemSummaryUseCaseProvider =
        DoubleCheck.provider(
            ProvideOnShelfUseCaseFactory.create(builder.productListModule, bizProvider));
    // The providers are passed by position, as search, detail and summary, so this order must
    // match the view model's constructor parameters.
    this.viewModelHolder = com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel_Factory.create(searchUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
    this.viewModelProvider =
        DoubleCheck.provider(ProductListViewModelFactory.create(builder.productListModule, viewModelHolder));
    // A one-entry map registering only ProductListViewModel.
    this.viewModelFactoryProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ProductListViewModel.class, viewModelProvider)
            .build();
    this.listingViewModelFactoryFactory =
        ListingViewModelFactoryFactory.create(viewModelFactoryProviders);
    // Memoizing means each fragment injected through this component receives the same factory.
    this.activityMembersProvider =
        DoubleCheck.provider(ProductListFactoryProvider.create(builder.productListModule, listingViewModelFactoryFactory));
  }

  @Override
  public void inject(ProductListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * The adapter is newly constructed for each fragment, so list state is not shared between
   * fragments.
   */
  private ProductListFragment injectMembers(ProductListFragment instance) {
    ListingFragmentInjector.injectViewModelFactory(instance, activityMembersProvider.get());
    ListingFragmentInjector.injectListAdapter(instance, new BaseProductListAdapter());
    return instance;
  }

  public static final class Builder {
    private ProductListModule productListModule;

    private RequestMarker frameworkModule;

    private UserGraph baseComponent;

    private Builder() {
    }

    /**
     * Returns the ProductFormComponent interface, not the concrete class. The module defaults when
     * unset, and a missing RequestMarker or UserGraph throws IllegalStateException.
     */
    public ProductFormComponent build() {
      if (productListModule == null) {
        this.productListModule = new ProductListModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new ProductListComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public Builder userGraph(UserGraph baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts UserGraph.getGateway() to a Provider for the three use-case factories.
   */
  private static class BizProvider implements Provider<OrderRepository> {
    private final UserGraph userGraph;

    BizProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    /**
     * Queries the graph on every call, and a null result becomes a NullPointerException rather
     * than a null use-case dependency.
     */
    @Override
    public OrderRepository get() {
      OrderRepository result = userGraph.getGateway();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
