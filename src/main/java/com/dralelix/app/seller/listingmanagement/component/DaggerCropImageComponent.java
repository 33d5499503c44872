/*
 * Supplies CropImageActivity with a ViewModelProvider.Factory whose only entry creates
 * CropImageViewModel. No repository or interactor is involved: CropImageViewModel_Factory.create()
 * takes no arguments. initialize wraps it in a memoised provider, puts that in a one-entry map,
 * passes the map to ListingViewModelFactoryFactory and memoises the resulting factory. The Builder
 * requires a RequestMarker and a ModuleGraph and defaults the CropImageModule.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.ModuleGraph;
import com.dralelix.app.seller.listingmanagement.di.CropImageModule;
import com.dralelix.app.seller.listingmanagement.di.ProvideCropImageViewModel;
import com.dralelix.app.seller.listingmanagement.di.ProvideSellerViewModelFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.CropImageActivity;
import com.dralelix.app.seller.listingmanagement.presentation.CropImageInjector;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerCropImageComponent implements CropImageComponent {
  private Provider<ViewModel> cropImageViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ListingViewModelFactoryFactory viewModelStoreFactory;

  private Provider<ViewModelProvider.Factory> injectorProvider;

  private DaggerCropImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Memoised, so every lookup of CropImageViewModel.class through the map yields one instance
    // per component.
    this.cropImageViewModelProvider =
        DoubleCheck.provider(
            ProvideCropImageViewModel.create(
                builder.cropImageModule, CropImageViewModel_Factory.create()));
    // The raw (Provider) cast is the unchecked conversion the annotation on initialize suppresses.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(CropImageViewModel.class, (Provider) cropImageViewModelProvider)
            .build();
    this.viewModelStoreFactory = ListingViewModelFactoryFactory.create(viewModelMap);
    // Needs viewModelStoreFactory, so it has to stay after that assignment.
    this.injectorProvider =
        DoubleCheck.provider(
            ProvideSellerViewModelFactory.create(
                builder.cropImageModule, viewModelStoreFactory));
  }

  @Override
  public void inject(CropImageActivity cropImageActivity) {
    injectCropImageActivity(cropImageActivity);
  }

  private CropImageActivity injectCropImageActivity(CropImageActivity instance) {
    // injectorProvider is memoised, so every activity injected here receives the same factory
    // object.
    CropImageInjector.injectViewModelFactory(instance, injectorProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModuleGraph baseModule;

    private CropImageModule cropImageModule;

    private RequestMarker frameworkModule;

    private Builder() {}

    /**
     * Only the module is defaulted. A missing RequestMarker or ModuleGraph throws
     * IllegalStateException naming that type.
     */
    public CropImageComponent build() {
      if (cropImageModule == null) {
        this.cropImageModule = new CropImageModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(ModuleGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerCropImageComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so build() only sees null when this
     * was never called.
     */
    public Builder moduleGraph(ModuleGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
