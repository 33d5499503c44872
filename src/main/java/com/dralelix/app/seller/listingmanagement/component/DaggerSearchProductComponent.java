/*
 * Builds the product-search screen's dependencies, drawing an OrderRepository from an outside
 * UserGraph. BizProvider adapts that graph to a Provider, and three module methods each turn it
 * into a memoized use-case provider. SearchProductViewModel_Factory receives those three
 * providers, and its output is memoized again by the module and stored under
 * SearchProductViewModel in a one-entry map. That map becomes the ViewModelProvider.Factory
 * injected into SearchProductActivity along with a new list adapter. Both a RequestMarker and a
 * UserGraph must reach the builder before build() succeeds.
 */
package com.dralelix.app.seller.listingmanagement.component;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.item.ItemDetailUseCase;
import com.dralelix.app.module.biz.item.ItemPaginationUseCase;
import com.dralelix.app.module.biz.item.ItemSummaryUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideItemPaginationFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideListingViewModelFactory;
import com.dralelix.app.seller.listingmanagement.di.SearchProductModule;
import com.dralelix.app.seller.listingmanagement.di.SearchProductViewModelFactory;
import com.dralelix.app.seller.listingmanagement.di.SearchRepositoryFactory;
import com.dralelix.app.seller.listingmanagement.di.SearchServiceFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.SearchProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.SearchProductInjector;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public final class DaggerSearchProductComponent implements SearchProductComponent {
  /**
   * Shared by all three use-case providers, so each of them draws its repository from the same
   * UserGraph.
   */
  private BizProvider bizProvider;

  private Provider<ItemPaginationUseCase> itemPaginationUseCaseProvider;

  private Provider<ItemDetailUseCase> itemDetailUseCaseProvider;

  private Provider<ItemSummaryUseCase> itemSummaryUseCaseProvider;

  private com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel_Factory viewModelHolder;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryProviders;

  private ListingViewModelFactoryFactory listingViewModelFactoryFactory;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DaggerSearchProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by data flow: repository adapter, then use cases, then the view-model
   * factory, the map and finally the ViewModelProvider.Factory. Each step reads fields assigned
   * above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // builder.baseComponent is non-null here because build() refuses to construct without it.
    this.bizProvider = new BizProvider(builder.baseComponent);
    this.itemPaginationUseCaseProvider =
        DoubleCheck.provider(ProvideItemPaginationFactory.create(builder.searchProductModule, bizProvider));
    this.itemDetailUseCaseProvider =
        DoubleCheck.provider(SearchServiceFactory.create(builder.searchProductModule, bizProvider));
    this.itemSummaryUseCaseProvider =
        DoubleCheck.provider(SearchRepositoryFactory.create(builder.searchProductModule, bizProvider));
    // The three use-case providers are passed by position, as pagination, detail and summary, so
    // their order must match the parameters of SearchProductViewModel_Factory.create.
    this.viewModelHolder =
        com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel_Factory.create(itemPaginationUseCaseProvider, itemDetailUseCaseProvider, itemSummaryUseCaseProvider);
    // The module method wraps the view-model factory, and DoubleCheck keeps the first view model
    // it yields for later get() calls on this component.
    this.viewModelProvider =
        DoubleCheck.provider(SearchProductViewModelFactory.create(builder.searchProductModule, viewModelHolder));
    this.viewModelFactoryProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(SearchProductViewModel.class, viewModelProvider)
            .build();
    this.listingViewModelFactoryFactory =
        ListingViewModelFactoryFactory.create(viewModelFactoryProviders);
    // Built from the search-product module rather than a separate module, and memoized so every
    // injection shares one factory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ProvideListingViewModelFactory.create(builder.searchProductModule, listingViewModelFactoryFactory));
  }

  @Override
  public void inject(SearchProductActivity activity) {
    injectSearchProductActivity(activity);
  }

  /**
   * The list adapter is a fresh BaseProductListAdapter on each call.
   */
  private SearchProductActivity injectSearchProductActivity(SearchProductActivity instance) {
    SearchProductInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchProductInjector.injectListAdapter(instance, new BaseProductListAdapter());
    return instance;
  }

  public static final class Builder {
    private SearchProductModule searchProductModule;

    private RequestMarker frameworkModule;

    private UserGraph baseComponent;

    private Builder() {
    }

    /**
     * The module defaults when unset. RequestMarker and UserGraph are both mandatory, and a
     * missing one names its class in the IllegalStateException message.
     */
    public SearchProductComponent build() {
      if (searchProductModule == null) {
        this.searchProductModule = new SearchProductModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchProductComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    /**
     * Supplies the graph that BizProvider reads the repository from; checkNotNull rejects null
     * immediately.
     */
    public Builder userGraph(UserGraph baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts UserGraph.getGateway() to javax.inject.Provider, so module factories can depend on it
   * like any other provider.
   */
  private static class BizProvider implements Provider<OrderRepository> {
    private final UserGraph userGraph;

    BizProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    /**
     * The graph is queried on every call with no caching here; a null result throws
     * NullPointerException instead of reaching a use case.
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
