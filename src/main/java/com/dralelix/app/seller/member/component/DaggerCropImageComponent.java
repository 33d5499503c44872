/*
 * Builds the object graph that gives CropImageActivity its ViewModelProvider.Factory. initialize
 * reads only builder.module: it wraps a CropImageViewModel factory that takes no dependencies into
 * a cached view model, a one-entry map and a cached factory, which inject sets on the activity.
 * build() still insists on a RequestMarker and a ModuleGraph before it constructs the component.
 */
package com.dralelix.app.seller.member.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.ModuleGraph;
import com.dralelix.app.seller.member.di.CropImageModule;
import com.dralelix.app.seller.member.di.CropImageViewModelFactoryProvider;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.CropImageActivity;
import com.dralelix.app.seller.member.presentation.CropImageActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerCropImageComponent implements CropImageComponent {
  private DaggerCropImageComponent(CropImageComponentBuilder builder) {
    initialize(builder);
  }

  public static CropImageComponentBuilder builder() {
    return new CropImageComponentBuilder();
  }

  /**
   * Cached for the life of the component, so every request for CropImageViewModel through this
   * component gets the same object.
   */
  private Provider<ViewModel> cropImageViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider viewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final CropImageComponentBuilder builder) {
    this.cropImageViewModelProvider =
        DoubleCheck.provider(
            com.dralelix.app.seller.member.di.CropImageViewModelFactory.create(
                builder.module, CropImageViewModelFactory.create()));
    // One entry keyed by CropImageViewModel.class; a request for any other ViewModel class has
    // nothing to look up here.
    this.viewModelProvidersMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(CropImageViewModel.class, cropImageViewModelProvider)
            .build();
    this.viewModelFactory = ViewModelFactoryProvider.create(viewModelProvidersMap);
    this.factoryProvider =
        DoubleCheck.provider(
            CropImageViewModelFactoryProvider.create(builder.module, viewModelFactory));
  }

  @Override
  public void inject(CropImageActivity activity) {
    injectActivity(activity);
  }

  /**
   * Every injected activity receives the same factory, created on the first get().
   */
  private CropImageActivity injectActivity(CropImageActivity instance) {
    CropImageActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  public static final class CropImageComponentBuilder {
    private CropImageModule module;

    private RequestMarker frameworkModule;

    /**
     * Typed as ModuleGraph, unlike the MainGraph the other member builders take, so mainGraph(...)
     * here needs a ModuleGraph argument.
     */
    private ModuleGraph appModule;

    private CropImageComponentBuilder() {}

    /**
     * The module defaults if unset. A missing RequestMarker or ModuleGraph throws
     * IllegalStateException, with RequestMarker checked first.
     */
    public CropImageComponent build() {
      if (module == null) {
        this.module = new CropImageModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ModuleGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerCropImageComponent(this);
    }

    public CropImageComponentBuilder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once through checkNotNull.
     */
    public CropImageComponentBuilder mainGraph(ModuleGraph appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
