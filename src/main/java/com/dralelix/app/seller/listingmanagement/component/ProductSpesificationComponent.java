/*
 * Supplies the product-specification activity with a ViewModelProvider.Factory and a
 * selectable-card adapter. initialize() memoizes the single specification view model, maps it
 * under its class, and passes the map through ListingViewModelFactoryFactory to a module method
 * that yields the memoized factory. The builder creates the module itself and requires only a
 * RequestMarker.
 */
package com.dralelix.app.seller.listingmanagement.component;

import com.dralelix.app.seller.listingmanagement.di.ProductSpecificationFactoryProvider;
import com.dralelix.app.seller.listingmanagement.di.ProductSpecificationModule;
import com.dralelix.app.seller.listingmanagement.di.ProductSpecificationViewModelFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.ProductSpecificationInjector;
import com.dralelix.app.seller.listingmanagement.presentation.ProductSpesificationActivity;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SelectableCardAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

/**
 * This concrete class implements ProductSpecificationComponent, and its own class name is spelled
 * differently from that interface.
 */
public final class ProductSpesificationComponent implements ProductSpecificationComponent {
  private Provider<ViewModel> specificationViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryProviders;

  private ListingViewModelFactoryFactory listingViewModelFactoryFactory;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private ProductSpesificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads the one before it, so their order is required.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.specificationViewModelProvider =
        DoubleCheck.provider(ProductSpecificationViewModelFactory.create(builder.productSpecificationModule, ProductSpesificationViewModel_Factory.create()));
    // Only ProductSpesificationViewModel is registered, so the factory's map holds a single entry.
    this.viewModelFactoryProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ProductSpesificationViewModel.class, specificationViewModelProvider)
            .build();
    this.listingViewModelFactoryFactory =
        ListingViewModelFactoryFactory.create(viewModelFactoryProviders);
    // DoubleCheck makes every injection through this component receive the same factory instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ProductSpecificationFactoryProvider.create(builder.productSpecificationModule, listingViewModelFactoryFactory));
  }

  @Override
  public void inject(ProductSpesificationActivity activity) {
    injectActivity(activity);
  }

  /**
   * A new SelectableCardAdapter is created on each call, while the factory is shared.
   */
  private ProductSpesificationActivity injectActivity(ProductSpesificationActivity instance) {
    ProductSpecificationInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ProductSpecificationInjector.injectListAdapter(instance, new SelectableCardAdapter());
    return instance;
  }

  public static final class Builder {
    private ProductSpecificationModule productSpecificationModule;

    private RequestMarker frameworkModule;

    private Builder() {
    }

    /**
     * The module is always created here because the builder has no setter for it. Without
     * appComponent(), build() throws IllegalStateException.
     */
    public ProductSpecificationComponent build() {
      if (productSpecificationModule == null) {
        this.productSpecificationModule = new ProductSpecificationModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      return new ProductSpesificationComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so the failure shows at this
     * call.
     */
    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }
  }
}
