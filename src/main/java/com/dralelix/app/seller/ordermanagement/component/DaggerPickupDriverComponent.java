/*
 * Assembles what PickupDriverActivity needs: a ViewModelProvider.Factory backed by a
 * PickupDriverViewModel. The Builder gathers an AccountGraph, a RequestMarker and an optional
 * PickupDriverModule, and build() checks the two graphs before calling the private constructor.
 * initialize() connects the providers in dependency order: the account graph's DocumentRepository
 * feeds a GetOrderSummary provider, that feeds the view model, the view model is keyed by class in
 * a one-entry map, and the map yields the factory. inject() writes the cached factory into the
 * activity.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.GetOrderSummary;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.PickupDriverModule;
import com.dralelix.app.seller.ordermanagement.factory.ProvideDriverRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvidePickupDriverFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvidePickupDriverViewModelFactory;
import com.dralelix.app.seller.ordermanagement.presentation.PickupDriverActivity;
import com.dralelix.app.seller.ordermanagement.presentation.PickupDriverMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPickupDriverComponent
    implements PickupDriverComponent {
  private BaseComponentProvider baseComponentProvider;

  /**
   * Although named repositoryProvider, it supplies GetOrderSummary; DoubleCheck makes it return
   * one cached instance after the first get().
   */
  private Provider<GetOrderSummary> repositoryProvider;

  /**
   * Also cached, so the map and factory below always hand out the same PickupDriverViewModel from
   * this component.
   */
  private Provider<ViewModel> viewModelProvider;

  private PickupDriverViewModelFactory viewModelFactory;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelMapProvider;

  private ViewModelFactoryFactory multiViewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Only Builder.build() calls this, after its null checks have passed.
   */
  private DaggerPickupDriverComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must stay in this order, since each factory's create() receives the field assigned on
   * the line above it.
   */
  private void initialize(final Builder builder) {

    this.baseComponentProvider = new BaseComponentProvider(builder.baseComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideDriverRepositoryFactory.create(builder.module, baseComponentProvider));
    this.viewModelFactory = PickupDriverViewModelFactory.create(repositoryProvider);
    this.viewModelProvider =
        DoubleCheck.provider(
            ProvidePickupDriverViewModelFactory.create(builder.module, viewModelFactory));
    // One entry only: PickupDriverViewModel.class mapped to the cached view model provider.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PickupDriverViewModel.class, viewModelProvider).build();
    this.multiViewModelFactory = ViewModelFactoryFactory.create(viewModelMapProvider);
    // Wrapping the final factory in DoubleCheck means all activities injected by this component
    // receive the identical factory object.
    this.factoryProvider = DoubleCheck.provider(
        ProvidePickupDriverFactoryFactory.create(builder.module, multiViewModelFactory));
  }

  @Override
  public void inject(PickupDriverActivity activity) {

    injectActivity(activity);
  }

  private PickupDriverActivity injectActivity(
      PickupDriverActivity instance) {

    // Only the ViewModel factory is injected here; the activity gets no other members from this
    // component.
    PickupDriverMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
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

      // Returns the account graph's repository, failing with NullPointerException and this message
      // if that call yields null; the caching in repositoryProvider limits this to the first
      // request.
      return Preconditions.checkNotNull(
        baseComponent.getAddressUseCase(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the inputs until build(); a field left null means its setter was never called.
   */
  public static final class Builder {
    private PickupDriverModule module;

    private RequestMarker appComponent;

    private AccountGraph baseComponent;

    private Builder() {

    }

    public PickupDriverComponent build() {

      // A missing module is not an error: a new PickupDriverModule is created in its place.
      if (module == null) {
        this.module = new PickupDriverModule();
      }
      // Either required graph missing stops the build with an IllegalStateException carrying that
      // type's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerPickupDriverComponent(this);
    }

    /**
     * The argument is checked for null immediately; passing null throws NullPointerException
     * rather than deferring the failure to build().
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
