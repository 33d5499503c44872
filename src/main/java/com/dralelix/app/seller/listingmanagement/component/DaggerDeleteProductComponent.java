/*
 * Gives DeleteProductActivity a ViewModelProvider.Factory and a fresh ProductListAdapter.
 * initialize starts from a ServiceProvider that turns the UserGraph's gateway into an
 * OrderRepository. It builds two memoised use cases on it, ItemSearchUseCase and ItemBatchUseCase,
 * and passes them to DeleteProductViewModel_Factory. That holder is wrapped in a memoised view
 * model provider, placed in a one-entry map keyed by DeleteProductViewModel.class, turned into a
 * factory by ListingViewModelFactoryFactory, and memoised again for inject.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.item.ItemBatchUseCase;
import com.dralelix.app.module.biz.item.ItemSearchUseCase;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.seller.listingmanagement.di.DeleteProductModule;
import com.dralelix.app.seller.listingmanagement.di.ListingFactoryProvider;
import com.dralelix.app.seller.listingmanagement.di.ListingRepositoryFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideDeleteProductViewModel;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideItemBatchUseCaseFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.DeleteProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.DeleteProductInjector;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerDeleteProductComponent implements DeleteProductComponent {
  /**
   * Memoised ItemSearchUseCase made by ListingRepositoryFactory. It draws on the same
   * ServiceProvider as getProductUseCase.
   */
  private Provider<ItemSearchUseCase> deleteUseCase;

  /**
   * Memoised ItemBatchUseCase, passed second to DeleteProductViewModel_Factory.
   */
  private Provider<ItemBatchUseCase> getProductUseCase;

  private DeleteProductViewModel_Factory deleteViewModelHolder;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ListingViewModelFactoryFactory viewModelStoreFactory;

  private Provider<ViewModelProvider.Factory> injectorProvider;

  private ServiceProvider serviceProvider;

  /**
   * Private, so instances only come from Builder.build after the UserGraph and RequestMarker
   * checks.
   */
  private DaggerDeleteProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because both use case factories below take it.
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    this.deleteUseCase =
        DoubleCheck.provider(
            ListingRepositoryFactory.create(builder.deleteProductModule, this.serviceProvider));
    this.getProductUseCase =
        DoubleCheck.provider(
            ProvideItemBatchUseCaseFactory.create(builder.deleteProductModule, this.serviceProvider));
    // The argument order follows DeleteProductViewModel_Factory.create: the search use case, then
    // the batch use case.
    this.deleteViewModelHolder =
        DeleteProductViewModel_Factory.create(deleteUseCase, getProductUseCase);
    // Memoised, so one DeleteProductViewModel serves every lookup through the map for this
    // component.
    this.viewModelProvider =
        DoubleCheck.provider(
            ProvideDeleteProductViewModel.create(
                builder.deleteProductModule, deleteViewModelHolder));
    // One entry under DeleteProductViewModel.class. The raw cast is covered by the unchecked
    // suppression on initialize.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(DeleteProductViewModel.class, (Provider) viewModelProvider)
            .build();
    this.viewModelStoreFactory = ListingViewModelFactoryFactory.create(viewModelMap);
    // Last in the chain because it consumes viewModelStoreFactory.
    this.injectorProvider =
        DoubleCheck.provider(
            ListingFactoryProvider.create(
                builder.deleteProductModule, viewModelStoreFactory));
  }

  @Override
  public void inject(DeleteProductActivity deleteProductActivity) {
    injectDeleteProductActivity(deleteProductActivity);
  }

  private DeleteProductActivity injectDeleteProductActivity(DeleteProductActivity instance) {
    DeleteProductInjector.injectViewModelFactory(instance, injectorProvider.get());
    // A new ProductListAdapter on every call, while the view model factory above is the one
    // memoised instance shared by every activity injected here.
    DeleteProductInjector.injectListAdapter(instance, new ProductListAdapter());
    return instance;
  }

  public static final class Builder {
    private RequestMarker frameworkModule;

    private UserGraph baseModule;

    private DeleteProductModule deleteProductModule;

    private Builder() {}

    /**
     * DeleteProductModule is defaulted when unset. A missing RequestMarker or UserGraph throws
     * IllegalStateException.
     */
    public DeleteProductComponent build() {
      if (deleteProductModule == null) {
        this.deleteProductModule = new DeleteProductModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteProductComponent(this);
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
   * Reads UserGraph.getGateway() on each get() and yields an OrderRepository without caching it. A
   * null result throws NullPointerException carrying the message shown.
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
