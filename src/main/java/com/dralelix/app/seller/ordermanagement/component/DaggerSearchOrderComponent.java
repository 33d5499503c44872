/*
 * Connects SearchOrderActivity to its ViewModel factory and to a list adapter. The Builder gathers
 * an AccountGraph, a RequestMarker and an optional SearchOrderModule, and build() verifies both
 * graphs. initialize() builds a chain of providers: the account graph's DocumentRepository feeds a
 * ListOrdersByFilter provider, which feeds SearchOrderViewModel, registered by class in a
 * one-entry map that produces the ViewModelProvider.Factory. Each injection then sets the cached
 * factory plus a new OrderListAdapter on the activity.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.ListOrdersByFilter;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideSearchOrderFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideSearchOrderRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideSearchOrderViewModelFactory;
import com.dralelix.app.seller.ordermanagement.factory.SearchOrderModule;
import com.dralelix.app.seller.ordermanagement.presentation.SearchOrderActivity;
import com.dralelix.app.seller.ordermanagement.presentation.SearchOrderMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSearchOrderComponent
    implements SearchOrderComponent {
  private BaseComponentProvider baseComponentProvider;

  /**
   * DoubleCheck caches this ListOrdersByFilter, so the module's provision method runs once per
   * component.
   */
  private Provider<ListOrdersByFilter> repositoryProvider;

  private Provider<ViewModel> viewModelProvider;

  /**
   * Not wrapped in DoubleCheck; the cached viewModelProvider on the next line is what keeps a
   * single SearchOrderViewModel.
   */
  private SearchOrderViewModelFactory viewModelFactory;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelMapProvider;

  private ViewModelFactoryFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Private: construction goes through Builder.build(), so the builder's required fields are
   * non-null by the time initialize() runs.
   */
  private DaggerSearchOrderComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends on the field set just before it; reordering would hand a null provider
   * to the next create() call.
   */
  private void initialize(final Builder builder) {

    this.baseComponentProvider = new BaseComponentProvider(builder.baseComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideSearchOrderRepositoryFactory.create(builder.module, baseComponentProvider));
    this.viewModelFactory = SearchOrderViewModelFactory.create(repositoryProvider);
    this.viewModelProvider =
        DoubleCheck.provider(
            ProvideSearchOrderViewModelFactory.create(builder.module, viewModelFactory));
    // A single entry keyed by SearchOrderViewModel.class, so this is the only ViewModel class the
    // resulting factory can look up.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SearchOrderViewModel.class, viewModelProvider).build();
    this.multiViewModelFactory = ViewModelFactoryFactory.create(viewModelMapProvider);
    this.factoryProvider = DoubleCheck.provider(
        ProvideSearchOrderFactoryFactory.create(builder.module, multiViewModelFactory));
  }

  @Override
  public void inject(SearchOrderActivity activity) {

    injectActivity(activity);
  }

  private SearchOrderActivity injectActivity(
      SearchOrderActivity instance) {

    // The factory comes from a DoubleCheck, so two activities injected by one component share it.
    SearchOrderMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    // Unlike the factory, the adapter is not cached: each injection creates its own
    // OrderListAdapter, so two activities never share list state through it.
    SearchOrderMembersInjector.injectListAdapter(instance, new OrderListAdapter());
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

      // Fails with NullPointerException and this message when the account graph returns null;
      // repositoryProvider's caching means that call happens once.
      return Preconditions.checkNotNull(
        baseComponent.getAddressUseCase(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters chain by returning this; build() reads whatever they left, treating null as not set.
   */
  public static final class Builder {
    private SearchOrderModule module;

    private RequestMarker appComponent;

    private AccountGraph baseComponent;

    private Builder() {

    }

    public SearchOrderComponent build() {

      // If no module was supplied, a new SearchOrderModule is used by default.
      if (module == null) {
        this.module = new SearchOrderModule();
      }
      // The RequestMarker and AccountGraph are mandatory, so a missing one ends build() with
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchOrderComponent(this);
    }

    /**
     * Null is rejected immediately through Preconditions.checkNotNull, and calling again
     * overwrites the stored value.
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
