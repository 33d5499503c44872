/*
 * Supplies ListingManagementInStorageActivity with a ViewModelProvider.Factory for
 * ListingManagementInStorageViewModel. It also accepts a PreferenceReceiver in inject.
 * ListingManagementInStorageViewModel_Factory.create() takes no dependencies, so initialize never
 * reads builder.baseModule. initialize memoises the view model provider, maps it under its class,
 * passes the map to ListingViewModelFactoryFactory and memoises the resulting factory. The Builder
 * still requires both a RequestMarker and a UserGraph before it will build.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.seller.listingmanagement.di.InStorageViewModelProvider;
import com.dralelix.app.seller.listingmanagement.di.ListingManagementInStorageModule;
import com.dralelix.app.seller.listingmanagement.di.SellerFactoryProvider;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.InStorageInjector;
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementInStorageActivity;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel_Factory;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel;
import com.dralelix.app.seller.listingmanagement.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerListingManagementInStorageComponent implements ListingManagementInStorageComponent {
  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ListingViewModelFactoryFactory viewModelStoreFactory;

  private Provider<ViewModelProvider.Factory> injectorProvider;

  /**
   * Private, so only Builder.build creates a component, and only after its checks pass.
   */
  private DaggerListingManagementInStorageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Memoised, so the map below hands out one view model instance for the life of this component.
    this.viewModelProvider =
        DoubleCheck.provider(
            InStorageViewModelProvider.create(
                builder.listingManagementInStorageModule,
                ListingManagementInStorageViewModel_Factory.create()));
    // Exactly one entry. The raw (Provider) cast is the unchecked conversion suppressed on
    // initialize.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ListingManagementInStorageViewModel.class, (Provider) viewModelProvider)
            .build();
    this.viewModelStoreFactory = ListingViewModelFactoryFactory.create(viewModelMap);
    // Depends on viewModelStoreFactory, so this assignment must stay after it.
    this.injectorProvider =
        DoubleCheck.provider(
            SellerFactoryProvider.create(
                builder.listingManagementInStorageModule,
                viewModelStoreFactory));
  }

  @Override
  public void inject(ListingManagementInStorageActivity listingActivity) {
    injectListingActivity(listingActivity);
  }

  @Override
  public void inject(PreferenceReceiver preferenceReceiver) {
    // The receiver has no injected members.
  }

  private ListingManagementInStorageActivity injectListingActivity(ListingManagementInStorageActivity instance) {
    // Since injectorProvider is memoised, repeated injections receive the same factory instance.
    InStorageInjector.injectViewModelFactory(instance, injectorProvider.get());
    return instance;
  }

  public static final class Builder {
    private RequestMarker frameworkModule;

    private UserGraph baseModule;

    private ListingManagementInStorageModule listingManagementInStorageModule;

    private Builder() {}

    /**
     * Defaults ListingManagementInStorageModule when none was given. A missing RequestMarker or
     * UserGraph throws IllegalStateException naming the type.
     */
    public ListingManagementInStorageComponent build() {
      if (listingManagementInStorageModule == null) {
        this.listingManagementInStorageModule = new ListingManagementInStorageModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerListingManagementInStorageComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    /**
     * Null is rejected here through Preconditions.checkNotNull, so a null in build() only means
     * this setter was never called.
     */
    public Builder userGraph(UserGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
