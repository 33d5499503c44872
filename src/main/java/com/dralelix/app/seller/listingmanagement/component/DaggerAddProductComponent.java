/*
 * Builds the object graph that gives AddProductActivity a ViewModelProvider.Factory. The Builder
 * collects a RequestMarker and a UserGraph, and may take an AddProductModule. build() then calls
 * the private constructor, which runs initialize once. initialize chains providers in a fixed
 * order: a ServiceProvider that reads a ReportRepository from the UserGraph, six memoised
 * interactor providers built on it, a view model provider fed by those six, a one-entry map keyed
 * by AddProductViewModel.class, and a memoised factory provider. inject hands that factory to the
 * activity.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemCountInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetImageInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetItemInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetPictureInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetProductDetailInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.AddProductModule;
import com.dralelix.app.seller.listingmanagement.di.ProvideAddProductViewModel;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideGetCategoryItemCountInteractorFactory;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideGetCategoryItemInteractorFactory;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideGetImageInteractorFactory;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideGetItemInteractorFactory;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideGetPictureInteractorFactory;
import com.dralelix.app.seller.listingmanagement.di.module.ProvideGetProductDetailInteractorFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideProductFactory;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.AddProductInjector;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerAddProductComponent implements AddProductComponent {
  /**
   * Memoised GetItemInteractor provider, passed as the first argument to
   * AddProductViewModel_Factory. The five fields below follow the same argument order.
   */
  private Provider<GetItemInteractor> getProductDetailInteractorProvider;

  private Provider<GetCategoryItemCountInteractor> getTakeRateInteractorProvider;

  private Provider<GetProductDetailInteractor> uploadProductInteractorProvider;

  private Provider<GetImageInteractor> uploadProductImageInteractorProvider;

  private Provider<GetPictureInteractor> deleteProductImageInteractorProvider;

  private Provider<GetCategoryItemInteractor> getProductPropertiesInteractorProvider;

  /**
   * Not wrapped in DoubleCheck. The memoised layer for the view model is viewModelProvider, which
   * wraps this holder.
   */
  private AddProductViewModel_Factory addProductViewModelHolder;

  private Provider<ViewModel> viewModelProvider;

  /**
   * Maps each view model class to its provider. Here it holds exactly one entry, for
   * AddProductViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ListingViewModelFactoryFactory viewModelStoreFactory;

  /**
   * The end of the chain, and the only provider inject reads.
   */
  private Provider<ViewModelProvider.Factory> injectorProvider;

  /**
   * The single ReportRepository source handed to all six interactor factories.
   */
  private ServiceProvider serviceProvider;

  /**
   * Private, so a component only comes from Builder.build, which has already rejected a missing
   * UserGraph. initialize therefore never wraps a null graph.
   */
  private DaggerAddProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because every interactor factory below takes it as an argument.
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    // DoubleCheck.provider makes the first get() build the interactor, with locking, and makes
    // every later get() on this component return that same instance.
    this.getProductDetailInteractorProvider =
        DoubleCheck.provider(
            ProvideGetItemInteractorFactory.create(builder.addProductModule, this.serviceProvider));
    this.getTakeRateInteractorProvider =
        DoubleCheck.provider(
            ProvideGetCategoryItemCountInteractorFactory.create(builder.addProductModule, this.serviceProvider));
    this.uploadProductInteractorProvider =
        DoubleCheck.provider(
            ProvideGetProductDetailInteractorFactory.create(builder.addProductModule, this.serviceProvider));
    this.uploadProductImageInteractorProvider =
        DoubleCheck.provider(
            ProvideGetImageInteractorFactory.create(builder.addProductModule, this.serviceProvider));
    this.deleteProductImageInteractorProvider =
        DoubleCheck.provider(
            ProvideGetPictureInteractorFactory.create(builder.addProductModule, this.serviceProvider));
    this.getProductPropertiesInteractorProvider =
        DoubleCheck.provider(
            ProvideGetCategoryItemInteractorFactory.create(builder.addProductModule, this.serviceProvider));
    // Fields are read here, so all six interactor providers must already be assigned. Moving this
    // statement above them would pass nulls into create.
    this.addProductViewModelHolder =
        AddProductViewModel_Factory.create(
            getProductDetailInteractorProvider,
            getTakeRateInteractorProvider,
            uploadProductInteractorProvider,
            uploadProductImageInteractorProvider,
            deleteProductImageInteractorProvider,
            getProductPropertiesInteractorProvider);
    // Memoised, so the map entry below yields one AddProductViewModel for the life of this
    // component.
    this.viewModelProvider =
        DoubleCheck.provider(
            ProvideAddProductViewModel.create(builder.addProductModule, addProductViewModelHolder));
    // The raw (Provider) cast fits the Provider<ViewModel> into the map builder, and it is what
    // the unchecked suppression on initialize covers.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(AddProductViewModel.class, (Provider) viewModelProvider)
            .build();
    this.viewModelStoreFactory = ListingViewModelFactoryFactory.create(viewModelMap);
    // Comes last because it needs viewModelStoreFactory, which in turn needs the map.
    this.injectorProvider =
        DoubleCheck.provider(
            ProvideProductFactory.create(builder.addProductModule, viewModelStoreFactory));
  }

  @Override
  public void inject(AddProductActivity addProductActivity) {
    injectAddProductActivity(addProductActivity);
  }

  private AddProductActivity injectAddProductActivity(AddProductActivity instance) {
    // injectorProvider is memoised, so every AddProductActivity injected by one component receives
    // the same factory instance.
    AddProductInjector.injectViewModelFactory(instance, injectorProvider.get());
    return instance;
  }

  public static final class Builder {
    private RequestMarker frameworkModule;

    private UserGraph baseModule;

    private AddProductModule addProductModule;

    private Builder() {}

    /**
     * Only the module is defaulted, to a new AddProductModule. A missing RequestMarker or
     * UserGraph throws IllegalStateException naming the missing type. The setters reject null
     * through Preconditions.checkNotNull, so a null here means the setter was never called.
     */
    public AddProductComponent build() {
      if (addProductModule == null) {
        this.addProductModule = new AddProductModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddProductComponent(this);
    }

    public Builder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public Builder userGraph(UserGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * Adapts the UserGraph into a Provider<ReportRepository>. Each get() calls getStoreUseCase()
   * again and caches nothing. A null result throws NullPointerException with the given message
   * rather than reaching an interactor.
   */
  private static class ServiceProvider implements Provider<ReportRepository> {
    private final UserGraph userGraph;

    ServiceProvider(UserGraph userGraph) {
      this.userGraph = userGraph;
    }

    @Override
    public ReportRepository get() {
      return Preconditions.checkNotNull(
          userGraph.getStoreUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
