/*
 * Supplies the search-item activity with a view-model factory and a list adapter. initialize()
 * turns the single SearchItemViewModel provider into a memoized provider and puts it in a
 * one-entry class-keyed map. ListingViewModelFactoryFactory wraps that map, and a module method
 * turns it into the memoized ViewModelProvider.Factory that injection reads. build() requires a
 * RequestMarker from appComponent() and creates the module itself.
 */
package com.dralelix.app.seller.listingmanagement.component;

import com.dralelix.app.seller.listingmanagement.di.SearchItemFactoryProvider;
import com.dralelix.app.seller.listingmanagement.di.SearchItemModule;
import com.dralelix.app.seller.listingmanagement.di.SearchItemViewModelFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.SearchItemActivity;
import com.dralelix.app.seller.listingmanagement.presentation.SearchItemInjector;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SearchItemAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public final class DaggerSearchItemComponent implements SearchItemComponent {
  private Provider<ViewModel> searchItemViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryProviders;

  private ListingViewModelFactoryFactory listingViewModelFactoryFactory;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DaggerSearchItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads the field set just before it, so the order cannot change without passing
   * null downstream.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.searchItemViewModelProvider =
        DoubleCheck.provider(SearchItemViewModelFactory.create(builder.searchItemModule, SearchItemViewModel_Factory.create()));
    // A one-entry map, so SearchItemViewModel is the only class registered with the factory.
    this.viewModelFactoryProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(SearchItemViewModel.class, searchItemViewModelProvider)
            .build();
    this.listingViewModelFactoryFactory =
        ListingViewModelFactoryFactory.create(viewModelFactoryProviders);
    // The module and the map-backed factory together produce the factory; DoubleCheck makes
    // repeated injections share one instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(SearchItemFactoryProvider.create(builder.searchItemModule, listingViewModelFactoryFactory));
  }

  @Override
  public void inject(SearchItemActivity activity) {
    injectSearchItemActivity(activity);
  }

  /**
   * A new SearchItemAdapter is created on each injection; only the view-model factory is shared.
   */
  private SearchItemActivity injectSearchItemActivity(SearchItemActivity instance) {
    SearchItemInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchItemInjector.injectListAdapter(instance, new SearchItemAdapter());
    return instance;
  }

  public static final class Builder {
    private SearchItemModule searchItemModule;

    private RequestMarker frameworkModule;

    private Builder() {
    }

    /**
     * The module falls back to its no-argument constructor because no setter exists for it. A
     * missing RequestMarker stops construction with IllegalStateException.
     */
    public SearchItemComponent build() {
      if (searchItemModule == null) {
        this.searchItemModule = new SearchItemModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchItemComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull with NullPointerException.
     */
    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }
  }
}
