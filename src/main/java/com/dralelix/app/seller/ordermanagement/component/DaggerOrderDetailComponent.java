/*
 * Wires OrderDetailActivity to a ViewModel factory through a chain of cached providers. The
 * Builder takes an AccountGraph, a RequestMarker and an optional OrderDetailModule, and build()
 * refuses to proceed if either graph is missing. initialize() runs in order: a DocumentRepository
 * from the account graph goes into the GetOrderDetail provider, that goes into
 * OrderDetailViewModel, the ViewModel is registered under its class in a single-entry map, and the
 * map produces the ViewModelProvider.Factory. inject() places that factory into the activity.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.GetOrderDetail;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderDetailUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.factory.OrderDetailModule;
import com.dralelix.app.seller.ordermanagement.factory.OrderRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent
    implements OrderDetailComponent {
  private BaseComponentProvider baseComponentProvider;

  /**
   * DoubleCheck memoizes this provider, so one GetOrderDetail instance is shared by everything
   * this component builds.
   */
  private Provider<GetOrderDetail> repositoryProvider;

  private Provider<ViewModel> viewModelProvider;

  private OrderDetailViewModelFactory viewModelFactory;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelMapProvider;

  private ViewModelFactoryFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Reached only from Builder.build(), so the builder's module and account graph are already
   * non-null here.
   */
  private DaggerOrderDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by data flow: each provider is created from the field set on the previous
   * line, and a field read before its assignment would still be null.
   */
  private void initialize(final Builder builder) {

    this.baseComponentProvider = new BaseComponentProvider(builder.baseComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideOrderDetailUseCaseFactory.create(builder.module, baseComponentProvider));
    this.viewModelFactory = OrderDetailViewModelFactory.create(repositoryProvider);
    this.viewModelProvider =
        DoubleCheck.provider(
            com.dralelix.app.seller.ordermanagement.factory.OrderDetailViewModelFactory.create(builder.module, viewModelFactory));
    // The map is sized for one entry and holds only OrderDetailViewModel.class, so requests for
    // any other ViewModel class cannot be served from it.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(OrderDetailViewModel.class, viewModelProvider).build();
    this.multiViewModelFactory = ViewModelFactoryFactory.create(viewModelMapProvider);
    this.factoryProvider = DoubleCheck.provider(
        OrderRepositoryFactory.create(builder.module, multiViewModelFactory));
  }

  @Override
  public void inject(OrderDetailActivity activity) {

    injectActivity(activity);
  }

  private OrderDetailActivity injectActivity(
      OrderDetailActivity instance) {

    // factoryProvider.get() returns the cached factory, so repeated injections through one
    // component share a single ViewModelProvider.Factory.
    OrderDetailMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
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

      // Called lazily when the repository is first needed, not at build time, so a null from the
      // account graph shows up as a NullPointerException at that first use.
      return Preconditions.checkNotNull(
        baseComponent.getAddressUseCase(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the three inputs; every setter returns this so calls can be chained before build().
   */
  public static final class Builder {
    private OrderDetailModule module;

    private RequestMarker appComponent;

    private AccountGraph baseComponent;

    private Builder() {

    }

    public OrderDetailComponent build() {

      // Absent a module, build() substitutes a new OrderDetailModule.
      if (module == null) {
        this.module = new OrderDetailModule();
      }
      // The RequestMarker and AccountGraph must be set; a missing one causes an
      // IllegalStateException naming its type.
      if (appComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the field can only hold a
     * non-null value or stay unset.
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
