/*
 * Supplies AddProductViewModel objects through the dagger.internal.Factory contract by keeping six
 * javax.inject Providers, one for each interactor type the view model takes. The static create
 * method wraps the providers in a factory, get() hands them to newInstance, and newInstance asks
 * every provider for its value and passes the six results in position to the view model
 * constructor. Nothing is cached between calls, so each get() builds a new view model and queries
 * all six providers again.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemCountInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetImageInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetItemInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetPictureInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetProductDetailInteractor;
import javax.inject.Provider;

public final class AddProductViewModel_Factory implements dagger.internal.Factory<AddProductViewModel> {
  /**
   * Holds the provider of GetItemInteractor; its value is always the first constructor argument in
   * newInstance.
   */
  private final Provider<GetItemInteractor> getProductDetailInteractorProvider;

  /**
   * Provider of GetCategoryItemCountInteractor, passed second.
   */
  private final Provider<GetCategoryItemCountInteractor> getTakeRateInteractorProvider;

  /**
   * Provider of GetProductDetailInteractor, passed third.
   */
  private final Provider<GetProductDetailInteractor> uploadProductInteractorProvider;

  /**
   * Provider of GetImageInteractor, passed fourth; the remaining two fields supply
   * GetPictureInteractor fifth and GetCategoryItemInteractor sixth.
   */
  private final Provider<GetImageInteractor> uploadProductImageInteractorProvider;

  private final Provider<GetPictureInteractor> deleteProductImageInteractorProvider;

  private final Provider<GetCategoryItemInteractor> getProductPropertiesInteractorProvider;

  public AddProductViewModel_Factory(
      Provider<GetItemInteractor> getProductDetailInteractorProvider,
      Provider<GetCategoryItemCountInteractor> getTakeRateInteractorProvider,
      Provider<GetProductDetailInteractor> uploadProductInteractorProvider,
      Provider<GetImageInteractor> uploadProductImageInteractorProvider,
      Provider<GetPictureInteractor> deleteProductImageInteractorProvider,
      Provider<GetCategoryItemInteractor> getProductPropertiesInteractorProvider) {
    // Providers are stored as given with no null check; a null provider only fails later, when
    // get() calls it and throws NullPointerException.
    this.getProductDetailInteractorProvider = getProductDetailInteractorProvider;
    this.getTakeRateInteractorProvider = getTakeRateInteractorProvider;
    this.uploadProductInteractorProvider = uploadProductInteractorProvider;
    this.uploadProductImageInteractorProvider = uploadProductImageInteractorProvider;
    this.deleteProductImageInteractorProvider = deleteProductImageInteractorProvider;
    this.getProductPropertiesInteractorProvider = getProductPropertiesInteractorProvider;
  }

  @Override
  public AddProductViewModel get() {
    // Delegates to the static newInstance so that the factory path and direct static use build the
    // view model the same way.
    return newInstance(
        getProductDetailInteractorProvider,
        getTakeRateInteractorProvider,
        uploadProductInteractorProvider,
        uploadProductImageInteractorProvider,
        deleteProductImageInteractorProvider,
        getProductPropertiesInteractorProvider);
  }

  /**
   * Static entry point that returns a new factory on every call, unlike the stateless factories
   * here that share one instance.
   */
  public static AddProductViewModel_Factory create(
      Provider<GetItemInteractor> getProductDetailInteractorProvider,
      Provider<GetCategoryItemCountInteractor> getTakeRateInteractorProvider,
      Provider<GetProductDetailInteractor> uploadProductInteractorProvider,
      Provider<GetImageInteractor> uploadProductImageInteractorProvider,
      Provider<GetPictureInteractor> deleteProductImageInteractorProvider,
      Provider<GetCategoryItemInteractor> getProductPropertiesInteractorProvider) {
    return new AddProductViewModel_Factory(getProductDetailInteractorProvider, getTakeRateInteractorProvider, uploadProductInteractorProvider, uploadProductImageInteractorProvider, deleteProductImageInteractorProvider, getProductPropertiesInteractorProvider);
  }

  public static AddProductViewModel newInstance(
      Provider<GetItemInteractor> getProductDetailInteractorProvider,
      Provider<GetCategoryItemCountInteractor> getTakeRateInteractorProvider,
      Provider<GetProductDetailInteractor> uploadProductInteractorProvider,
      Provider<GetImageInteractor> uploadProductImageInteractorProvider,
      Provider<GetPictureInteractor> deleteProductImageInteractorProvider,
      Provider<GetCategoryItemInteractor> getProductPropertiesInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order;
    // if any get() throws, the later providers are not asked and no view model is created.
    return new AddProductViewModel(getProductDetailInteractorProvider.get(), getTakeRateInteractorProvider.get(), uploadProductInteractorProvider.get(), uploadProductImageInteractorProvider.get(), deleteProductImageInteractorProvider.get(), getProductPropertiesInteractorProvider.get());
  }
}
