/*
 * Wires the map screen's dependency graph and injects a view model factory into MapActivity. An
 * InvoiceRepository taken from the supplied ApiComponent2 feeds one memoized GetAddressByLatLng
 * provider, and MapViewModelFactory turns it into a memoized MapViewModel provider. That provider
 * is the single entry of a class-keyed map, which backs the memoized ViewModelProvider.Factory.
 * MapBuilder must be given a RequestMarker and an ApiComponent2 before build.
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.ApiComponent2;
import com.dralelix.app.module.biz.geocode.GetAddressByLatLng;
import com.dralelix.app.module.biz.repository.InvoiceRepository;
import com.dralelix.app.seller.di.factory.MapModule;
import com.dralelix.app.seller.di.factory.ProvideMapUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideMapViewModelFactory;
import com.dralelix.app.seller.di.factory.ProvideCoreFactoryFactory;
import com.dralelix.app.seller.presentation.MapActivity;
import com.dralelix.app.seller.presentation.MapActivityInjector;
import com.dralelix.app.seller.presentation.viewmodel.MapViewModel;
import com.dralelix.app.seller.presentation.viewmodel.MapViewModelFactory;
import com.dralelix.framework.core.factory.ViewModelMapFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerMapComponent implements MapComponent {
  /**
   * Wrapped in DoubleCheck, so the interactor is created once per component and reused by the view
   * model factory.
   */
  private Provider<GetAddressByLatLng> mapRepositoryProvider;

  private MapViewModelFactory mapViewModelFactory;

  private Provider<ViewModel> mapViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private Provider<ViewModelProvider.Factory> mapViewModelFactoryProvider;

  private ViewModelMapFactory memberComponent;

  private ServiceProvider serviceProvider;

  private DaggerMapComponent(MapBuilder builder) {
    initialize(builder);
  }

  public static MapBuilder builder() {
    return new MapBuilder();
  }

  /**
   * The order matters because each step reads fields assigned before it: adapter, interactor, view
   * model factory, view model provider, map, and finally the ViewModelProvider.Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MapBuilder builder) {
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    this.mapRepositoryProvider =
        DoubleCheck.provider(
            ProvideMapUseCaseFactory.create(builder.module, serviceProvider));
    this.mapViewModelFactory =
        MapViewModelFactory.create(mapRepositoryProvider);
    this.mapViewModelProvider =
        DoubleCheck.provider(
            ProvideMapViewModelFactory.create(builder.module, mapViewModelFactory));
    // Keyed by MapViewModel.class with capacity 1; the values are providers, so the map itself
    // does not create the view model.
    this.viewModelMap =
        MapProviderFactory
        .<Class<? extends ViewModel>, ViewModel>
            builder(1)
        .put(MapViewModel.class, mapViewModelProvider)
        .build();
    this.memberComponent = ViewModelMapFactory.create(viewModelMap);
    this.mapViewModelFactoryProvider =
        DoubleCheck.provider(
            ProvideCoreFactoryFactory.create(builder.module, memberComponent));
  }

  @Override
  public void inject(MapActivity activity) {
    injectMapActivity(activity);
  }

  /**
   * get on the memoized provider returns the same factory for every MapActivity injected by this
   * component.
   */
  private MapActivity injectMapActivity(MapActivity instance) {
    MapActivityInjector.injectViewModelFactory(instance, mapViewModelFactoryProvider.get());
    return instance;
  }

  public static final class MapBuilder {
    private MapModule module;

    private RequestMarker applicationContext;

    private ApiComponent2 baseModule;

    private MapBuilder() {}

    /**
     * module defaults to a new MapModule because it has no setter; a missing RequestMarker or
     * ApiComponent2 makes build throw IllegalStateException with that type's canonical name.
     */
    public MapComponent build() {
      if (module == null) {
        this.module = new MapModule();
      }
      if (applicationContext == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(ApiComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapComponent(this);
    }

    public MapBuilder setApplicationContext(RequestMarker applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    public MapBuilder setBaseModule(ApiComponent2 baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * Calls getInvoiceRepository on every get without caching and turns a null result into a
   * NullPointerException carrying the fixed message.
   */
  private static class ServiceProvider implements Provider<InvoiceRepository> {
    private final ApiComponent2 module;

    ServiceProvider(ApiComponent2 module) {
      this.module = module;
    }

    @Override
    public InvoiceRepository get() {
      return Preconditions.checkNotNull(
          module.getInvoiceRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
