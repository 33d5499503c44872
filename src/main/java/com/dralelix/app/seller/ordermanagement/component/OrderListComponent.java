/*
 * Wires OrderListFragment to a ViewModel factory and an order list adapter, exposing the result as
 * an OrderInjector. The Builder takes an AccountGraph, a RequestMarker and an optional
 * OrderListModule, and build() checks both graphs before construction. initialize() links cached
 * providers in order: the account graph's DocumentRepository feeds SearchOrders, SearchOrders
 * feeds OrderListViewModel, that view model is keyed by class in a one-entry map, and the map
 * yields the ViewModelProvider.Factory. inject() writes the shared factory and a fresh adapter
 * into each fragment.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.SearchOrders;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.OrderListModule;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderListFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderListViewModelFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.presentation.OrderListFragmentInjector;
import com.dralelix.app.seller.ordermanagement.presentation.OrderListFragment;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OrderListComponent
    implements com.dralelix.app.seller.ordermanagement.component.OrderInjector {
  private BaseComponentProvider baseComponentProvider;

  /**
   * Supplies SearchOrders; DoubleCheck keeps the first instance and returns it on every later
   * get().
   */
  private Provider<SearchOrders> repositoryProvider;

  private Provider<ViewModel> viewModelProvider;

  /**
   * Holds the plain factory that the cached viewModelProvider below wraps, so OrderListViewModel
   * is still built only once.
   */
  private OrderListViewModelFactory viewModelFactory;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelMapProvider;

  private ViewModelFactoryFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Called only from Builder.build(), after the account graph has been checked for null.
   */
  private OrderListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: every create() call takes the field assigned just above it, and a
   * field not yet assigned would still be null.
   */
  private void initialize(final Builder builder) {

    this.baseComponentProvider = new BaseComponentProvider(builder.baseComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideRepositoryFactory.create(builder.module, baseComponentProvider));
    this.viewModelFactory = OrderListViewModelFactory.create(repositoryProvider);
    this.viewModelProvider =
        DoubleCheck.provider(
            ProvideOrderListViewModelFactory.create(builder.module, viewModelFactory));
    // The map gets one entry, OrderListViewModel.class, so the factory below can serve only that
    // ViewModel class.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(OrderListViewModel.class, viewModelProvider).build();
    this.multiViewModelFactory = ViewModelFactoryFactory.create(viewModelMapProvider);
    this.factoryProvider = DoubleCheck.provider(
        ProvideOrderListFactoryFactory.create(builder.module, multiViewModelFactory));
  }

  @Override
  public void inject(OrderListFragment fragment) {

    // Despite its name, injectActivity here receives and fills a fragment.
    injectActivity(fragment);
  }

  private OrderListFragment injectActivity(
      OrderListFragment instance) {

    // The cached factory is shared by every fragment injected through this component.
    OrderListFragmentInjector.injectViewModelFactory(instance, factoryProvider.get());
    // A new OrderListAdapter is created on every injection, so fragments never share an adapter
    // through this component.
    OrderListFragmentInjector.injectListAdapter(instance, new OrderListAdapter());
    return instance;
  }

  // Supplies the repository exposed by the base component.
  private static class BaseComponentProvider implements Provider<DocumentRepository> {
    private final AccountGraph baseComponent;

    BaseComponentProvider(AccountGraph baseComponent) {

      this.baseComponent = baseComponent;
    }

    @Override
    public DocumentRepository get() {

      // Throws NullPointerException with this message if the account graph hands back null;
      // caching in repositoryProvider means it is asked only once.
      return Preconditions.checkNotNull(
        baseComponent.getAddressUseCase(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Stores the inputs until build(); null means a setter was never called.
   */
  public static final class Builder {
    private OrderListModule module;

    private RequestMarker appComponent;

    private AccountGraph baseComponent;

    private Builder() {

    }

    /**
     * Returns the OrderInjector interface, so callers only see inject(OrderListFragment).
     */
    public com.dralelix.app.seller.ordermanagement.component.OrderInjector build() {

      // When no module was provided, a new OrderListModule is created.
      if (module == null) {
        this.module = new OrderListModule();
      }
      // Both graph inputs are required; a missing one makes build() throw IllegalStateException
      // naming that type.
      if (appComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new OrderListComponent(this);
    }

    /**
     * Passing null fails at once with NullPointerException instead of at build(), and a repeated
     * call keeps the later value.
     */
    public Builder appComponent(RequestMarker payComponent) {
      this.appComponent = Preconditions.checkNotNull(payComponent);
      return this;
    }

    public Builder accountGraph(AccountGraph baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
