/*
 * Wires the order management feature. At construction it builds a chain of providers that ends in
 * one ViewModelProvider.Factory, backed by a map from view model class to provider, and then hands
 * that factory to OrderManagementActivity and OrderHistoryActivity. The order history repository
 * comes from the account graph through BaseComponentProvider. DoubleCheck keeps one instance per
 * component of both view models, the repository and the factory. The constructor is private, so
 * the component can only be created through Builder.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.DownloadOrderFile;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.OrderModule;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderHistoryFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderHistoryRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderHistoryViewModelFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideOrderManagementViewModelFactory;
import com.dralelix.app.seller.ordermanagement.presentation.OrderHistoryActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderHistoryMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModelFactory;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModelFactory;
import com.dralelix.app.seller.ordermanagement.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderManagementComponent
    implements OrderManagementComponent {
  private Provider<ViewModel> orderManagementViewModelProvider;

  private BaseComponentProvider baseComponentProvider;

  private Provider<DownloadOrderFile> repositoryProvider;

  private Provider<ViewModel> orderHistoryViewModelProvider;

  private OrderHistoryViewModelFactory orderHistoryViewModelFactory;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelMapProvider;

  private ViewModelFactoryFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  private DaggerOrderManagementComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from ones assigned above it. For example,
   * orderHistoryViewModelFactory needs repositoryProvider, and the map needs both view model
   * providers, so reordering would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes this provider return the same OrderManagementViewModel on every get for
    // this component.
    this.orderManagementViewModelProvider =
        DoubleCheck.provider(
            ProvideOrderManagementViewModelFactory.create(
                builder.module, OrderManagementViewModelFactory.create()));
    this.baseComponentProvider = new BaseComponentProvider(builder.baseComponent);
    // Because it is built on baseComponentProvider, the account graph is asked for its repository
    // only when this provider is first read, and only once.
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideOrderHistoryRepositoryFactory.create(
                builder.module, baseComponentProvider));
    this.orderHistoryViewModelFactory = OrderHistoryViewModelFactory.create(repositoryProvider);
    this.orderHistoryViewModelProvider =
        DoubleCheck.provider(
            ProvideOrderHistoryViewModelFactory.create(
                builder.module, orderHistoryViewModelFactory));
    // Keys are view model classes and values are their providers; 2 sizes the builder for these
    // two entries.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(OrderManagementViewModel.class, orderManagementViewModelProvider)
            .put(OrderHistoryViewModel.class, orderHistoryViewModelProvider)
            .build();
    this.multiViewModelFactory = ViewModelFactoryFactory.create(viewModelMapProvider);
    // The factory is cached, so both activities injected by one component receive the same factory
    // instance.
    this.factoryProvider = DoubleCheck.provider(
        ProvideOrderHistoryFactoryFactory.create(builder.module, multiViewModelFactory));
  }

  @Override
  public void injectOrderManagement(OrderManagementActivity activity) {

    injectOrderManagementActivity(activity);
  }

  @Override
  public void injectOrderHistory(OrderHistoryActivity activity) {

    injectOrderHistoryActivity(activity);
  }

  private OrderManagementActivity injectOrderManagementActivity(
      OrderManagementActivity instance) {

    OrderManagementMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {

    // Each injection gets a new OrderHistoryAdapter, while the factory is shared.
    OrderHistoryMembersInjector.injectListAdapter(instance, new OrderHistoryAdapter());
    OrderHistoryMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  @Override
  public void injectPreferenceReceiver(PreferenceReceiver preferenceReceiver) {

    // do nothing
  }

  // Supplies the repository exposed by the base component.
  private static class BaseComponentProvider implements Provider<DocumentRepository> {
    private final AccountGraph baseComponent;

    BaseComponentProvider(AccountGraph baseComponent) {

      this.baseComponent = baseComponent;
    }

    @Override
    public DocumentRepository get() {

      // A null from getAddressUseCase fails here with a NullPointerException carrying this
      // message, instead of being passed on.
      return Preconditions.checkNotNull(
        baseComponent.getAddressUseCase(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private OrderModule module;

    private RequestMarker appComponent;

    private AccountGraph baseComponent;

    private Builder() {

    }

    /**
     * Only module has a default. A missing appComponent or accountGraph stops the build with an
     * IllegalStateException naming the missing type.
     */
    public OrderManagementComponent build() {

      if (module == null) {
        this.module = new OrderModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderManagementComponent(this);
    }

    public Builder appComponent(RequestMarker payComponent) {
      // Passing null throws a NullPointerException here, before build is reached.
      this.appComponent = Preconditions.checkNotNull(payComponent);
      return this;
    }

    public Builder accountGraph(AccountGraph baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
