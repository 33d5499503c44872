/*
 * Wires the product-variant screens by building one provider graph when the component is created
 * and then filling three activities from it. initialize() wraps the two view-model providers in
 * DoubleCheck, so each returns one instance per component, and registers them in a map keyed by
 * view-model class. That map goes through ListingViewModelFactoryFactory into a module method that
 * produces the ViewModelProvider.Factory. Each public inject call hands off to a private helper,
 * which writes the shared factory and a new list adapter through the matching injector. Instances
 * exist only through builder().appComponent(...).build(), because the constructor is private.
 */
package com.dralelix.app.seller.listingmanagement.component;

import com.dralelix.app.seller.listingmanagement.di.ProductVariantFactoryProvider;
import com.dralelix.app.seller.listingmanagement.di.ProductVariantModule;
import com.dralelix.app.seller.listingmanagement.di.ProductVariantSettingViewModelFactory;
import com.dralelix.app.seller.listingmanagement.di.ProductVariantViewModelFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantListActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantListInjector;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantInjector;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantSettingActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantSettingInjector;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductVariantAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantPropertyAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel_Factory;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public final class DaggerProductVariantComponent implements ProductVariantComponent {
  private Provider<ViewModel> variantViewModelProvider;

  private Provider<ViewModel> variantSettingViewModelProvider;

  /**
   * Keyed by view-model class and holding exactly the two providers registered in initialize(); a
   * view-model class not put here has no entry in the map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryProviders;

  private ListingViewModelFactoryFactory listingViewModelFactoryFactory;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DaggerProductVariantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order because each one reads the field set just before it;
   * moving one above its source would pass null into the factory call. All three module-backed
   * providers use the same module instance from the builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.variantViewModelProvider =
        DoubleCheck.provider(ProductVariantViewModelFactory.create(builder.productVariantModule, ProductVariantViewModel_Factory.create()));
    this.variantSettingViewModelProvider =
        DoubleCheck.provider(ProductVariantSettingViewModelFactory.create(builder.productVariantModule, ProductVariantSettingViewModel_Factory.create()));
    // The size given to builder() equals the number of put calls below, which is two. Adding a
    // view model means adding a put and raising this count.
    this.viewModelFactoryProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(ProductVariantViewModel.class, variantViewModelProvider)
            .put(ProductVariantSettingViewModel.class, variantSettingViewModelProvider)
            .build();
    this.listingViewModelFactoryFactory =
        ListingViewModelFactoryFactory.create(viewModelFactoryProviders);
    // DoubleCheck memoizes the first result, so every inject call on this component receives the
    // same factory instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ProductVariantFactoryProvider.create(builder.productVariantModule, listingViewModelFactoryFactory));
  }

  @Override
  public void inject(ProductVariantActivity activity) {
    injectProductVariantActivity(activity);
  }

  @Override
  public void inject(ProductVariantListActivity activity) {
    injectProductVariantListActivity(activity);
  }

  @Override
  public void inject(ProductVariantSettingActivity activity) {
    injectProductVariantSettingActivity(activity);
  }

  /**
   * The adapter is constructed on each call, so adapters are never shared between activity
   * instances, while the view-model factory is the shared scoped one.
   */
  private ProductVariantActivity injectProductVariantActivity(ProductVariantActivity instance) {
    ProductVariantInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ProductVariantInjector.injectListAdapter(instance, new VariantAdapter());
    return instance;
  }

  /**
   * Same pattern as the variant activity, but this screen gets a ProductVariantAdapter.
   */
  private ProductVariantListActivity injectProductVariantListActivity(ProductVariantListActivity instance
      ) {
    ProductVariantListInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ProductVariantListInjector.injectListAdapter(instance, new ProductVariantAdapter());
    return instance;
  }

  /**
   * The settings screen gets a VariantPropertyAdapter together with the shared factory.
   */
  private ProductVariantSettingActivity injectProductVariantSettingActivity(
      ProductVariantSettingActivity instance) {
    ProductVariantSettingInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ProductVariantSettingInjector.injectListAdapter(instance, new VariantPropertyAdapter());
    return instance;
  }

  /**
   * The builder has no setter for the variant module, so build() always creates one with its
   * no-argument constructor. build() throws IllegalStateException unless appComponent() has been
   * called.
   */
  public static final class Builder {
    private ProductVariantModule productVariantModule;

    private RequestMarker frameworkModule;

    private Builder() {
    }

    public ProductVariantComponent build() {
      if (productVariantModule == null) {
        this.productVariantModule = new ProductVariantModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductVariantComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
     * here rather than later in build().
     */
    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }
  }
}
