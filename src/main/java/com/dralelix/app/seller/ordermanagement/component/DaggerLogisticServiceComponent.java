/*
 * Builds the object graph that supplies LogisticServiceActivity with its ViewModel factory, using
 * the Dagger runtime helpers. The Builder collects an AccountGraph, a RequestMarker and an
 * optional LogisticServiceModule, and build() checks them before constructing the component.
 * initialize() then wires one chain: the account graph's repository feeds the
 * SubmitShipmentInvoice provider, which feeds LogisticServiceViewModel, which goes into a
 * one-entry class-to-provider map, which feeds the ViewModelProvider.Factory. inject() hands that
 * factory to the activity, and each cached link yields the same instance for the life of this
 * component.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.SubmitShipmentInvoice;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideServiceUseCaseFactory;
import com.dralelix.app.seller.ordermanagement.factory.LogisticServiceModule;
import com.dralelix.app.seller.ordermanagement.factory.SellerRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticServiceActivity;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticServiceMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerLogisticServiceComponent
    implements LogisticServiceComponent {
  private BaseComponentProvider baseComponentProvider;

  /**
   * Wrapped in DoubleCheck, so the module's factory runs on the first get() only and later calls
   * return that same SubmitShipmentInvoice.
   */
  private Provider<SubmitShipmentInvoice> repositoryProvider;

  private Provider<ViewModel> viewModelProvider;

  private LogisticServiceViewModelFactory viewModelFactory;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelMapProvider;

  private ViewModelFactoryFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * account graph is present.
   */
  private DaggerLogisticServiceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step reads the field assigned just before it, so the order matters: moving a line above
   * the one it depends on would pass null into the next factory.
   */
  private void initialize(final Builder builder) {

    this.baseComponentProvider = new BaseComponentProvider(builder.baseComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideServiceUseCaseFactory.create(builder.module, baseComponentProvider));
    this.viewModelFactory = LogisticServiceViewModelFactory.create(repositoryProvider);
    this.viewModelProvider =
        DoubleCheck.provider(
            com.dralelix.app.seller.ordermanagement.factory.LogisticServiceViewModelFactory.create(builder.module, viewModelFactory));
    // The map has exactly one key, LogisticServiceViewModel.class, so that is the only ViewModel
    // class this graph can supply.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LogisticServiceViewModel.class, viewModelProvider).build();
    this.multiViewModelFactory = ViewModelFactoryFactory.create(viewModelMapProvider);
    this.factoryProvider = DoubleCheck.provider(
        SellerRepositoryFactory.create(builder.module, multiViewModelFactory));
  }

  @Override
  public void inject(LogisticServiceActivity activity) {

    injectActivity(activity);
  }

  private LogisticServiceActivity injectActivity(
      LogisticServiceActivity instance) {

    // Because factoryProvider is a DoubleCheck, every activity injected through this component
    // gets the same factory instance.
    LogisticServiceMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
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

      // Throws NullPointerException with this message if the account graph returns null; since
      // repositoryProvider caches its result, this runs once per component in normal use.
      return Preconditions.checkNotNull(
        baseComponent.getAddressUseCase(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fields stay null until their setters run, and build() uses null to tell which were never set.
   */
  public static final class Builder {
    private LogisticServiceModule module;

    private RequestMarker appComponent;

    private AccountGraph baseComponent;

    private Builder() {

    }

    public LogisticServiceComponent build() {

      // The module is optional: if none was given, a fresh default LogisticServiceModule is used.
      if (module == null) {
        this.module = new LogisticServiceModule();
      }
      // Both graph dependencies are required, so build() fails with IllegalStateException naming
      // the missing type instead of building a half-wired component.
      if (appComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticServiceComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and a second call replaces the earlier
     * value.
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
