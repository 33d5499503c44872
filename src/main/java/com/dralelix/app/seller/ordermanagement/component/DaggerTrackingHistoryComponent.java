/*
 * Builds the dependency graph for the tracking history screen and injects TrackingHistoryActivity
 * from it. Builder gathers an AccountGraph and a RequestMarker, and then initialize chains
 * providers together. An AccountGraph-backed DocumentRepository feeds a cached GetOrderTracking,
 * which passes through TrackingHistoryViewModelFactory into a cached ViewModel provider. That
 * provider is the only value of a class-keyed map, and the map ends up behind a cached
 * ViewModelProvider.Factory. Each inject call hands the activity a new OrderHistoryAdapter and the
 * shared factory.
 */
package com.dralelix.app.seller.ordermanagement.component;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.biz.interactors.upload.GetOrderTracking;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideTrackingHistoryRepositoryFactory;
import com.dralelix.app.seller.ordermanagement.factory.ProvideTrackingHistoryViewModelFactory;
import com.dralelix.app.seller.ordermanagement.factory.SellerViewModelFactory;
import com.dralelix.app.seller.ordermanagement.factory.TrackingHistoryModule;
import com.dralelix.app.seller.ordermanagement.presentation.TrackingHistoryActivity;
import com.dralelix.app.seller.ordermanagement.presentation.TrackingHistoryMembersInjector;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerTrackingHistoryComponent implements TrackingHistoryComponent {
  private ServiceProvider serviceProvider;
  private Provider<GetOrderTracking> repositoryProvider;
  private TrackingHistoryViewModelFactory viewModelFactoryHolder;
  private Provider<ViewModel> viewModelProvider;
  private Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>> viewModelMap;
  private ViewModelFactoryFactory viewModelStoreFactory;
  private Provider<ViewModelProvider.Factory> factoryProvider;

  private DaggerTrackingHistoryComponent(Builder builder) {
    this.initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Each field is built from the one assigned just before it, so these statements must keep their
   * order. Moving one of them up would pass a still-null field into the next factory.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.baseComponent);
    // DoubleCheck keeps the first GetOrderTracking it gets. As a result, serviceProvider is asked
    // for a DocumentRepository only once per component, when the repository is first needed.
    this.repositoryProvider = DoubleCheck.provider(ProvideTrackingHistoryRepositoryFactory.create(builder.trackingHistoryModule, serviceProvider));
    this.viewModelFactoryHolder = TrackingHistoryViewModelFactory.create(repositoryProvider);
    this.viewModelProvider = DoubleCheck.provider(ProvideTrackingHistoryViewModelFactory.create(builder.trackingHistoryModule, viewModelFactoryHolder));
    // builder(1) sizes the map for its single entry, keyed by TrackingHistoryViewModel.class. The
    // values stay providers, so no view model is built while the map itself is created.
    this.viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TrackingHistoryViewModel.class, viewModelProvider).build();
    this.viewModelStoreFactory = ViewModelFactoryFactory.create(viewModelMap);
    // This provider is also wrapped in DoubleCheck, so every activity injected by this component
    // gets the same factory instance.
    this.factoryProvider = DoubleCheck.provider(SellerViewModelFactory.create(builder.trackingHistoryModule, viewModelStoreFactory));
  }
  @Override
  public void inject(TrackingHistoryActivity activity) {
    injectTrackingHistoryActivity(activity);
  }
  /**
   * The adapter is new on each call, while the factory is shared. The instance is returned, but
   * inject ignores the return value.
   */
  private TrackingHistoryActivity injectTrackingHistoryActivity(TrackingHistoryActivity instance) {
    TrackingHistoryMembersInjector.injectListAdapter(instance, new OrderHistoryAdapter());
    TrackingHistoryMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }
  public static final class Builder {
    private AccountGraph baseComponent;
    private TrackingHistoryModule trackingHistoryModule;
    private RequestMarker coreComponent;
    private Builder() {
    }
    /**
     * Builder has no setter for the module, so build always creates a default
     * TrackingHistoryModule. It then throws IllegalStateException naming the first missing type,
     * checking RequestMarker before AccountGraph.
     */
    public TrackingHistoryComponent build() {
      if (trackingHistoryModule == null) {
        this.trackingHistoryModule = new TrackingHistoryModule();}
      if (coreComponent == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AccountGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrackingHistoryComponent(this);
    }
    /**
     * Both setters throw NullPointerException on null through checkNotNull. Each one replaces any
     * earlier value and returns this for chaining.
     */
    public Builder appComponent(RequestMarker core) {
      this.coreComponent = Preconditions.checkNotNull(core);
      return this;
    }
    public Builder accountGraph(AccountGraph base) {
      this.baseComponent = Preconditions.checkNotNull(base);
      return this;
    }
  }
  /**
   * Adapts the AccountGraph to Provider<DocumentRepository> without caching. Each get calls
   * getAddressUseCase again, and a null return throws NullPointerException with the given message.
   */
  private static class ServiceProvider implements Provider<DocumentRepository> {
    private final AccountGraph baseComponent;
    @Override
    public DocumentRepository get() {
      return createService();
    }
    ServiceProvider(AccountGraph baseComponent) {this.baseComponent = baseComponent;}

    public DocumentRepository createService() {
      return Preconditions.checkNotNull(baseComponent.getAddressUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
