package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemCountInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetImageInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetItemInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetPictureInteractor;
import com.dralelix.app.module.biz.interactors.catalog.GetProductDetailInteractor;
import javax.inject.Provider;

/**
 * Holds one provider per constructor argument of AddProductViewModel. Each get() builds a new view
 * model, and newInstance calls every provider once, in the order the constructor declares them.
 */
public final class AddProductViewModel_Factory implements dagger.internal.Factory<AddProductViewModel> {
  private final Provider<GetItemInteractor> getItemInteractorProvider;

  private final Provider<GetCategoryItemCountInteractor> getCategoryItemCountInteractorProvider;

  private final Provider<GetProductDetailInteractor> getProductDetailInteractorProvider;

  private final Provider<GetImageInteractor> getImageInteractorProvider;

  private final Provider<GetPictureInteractor> getPictureInteractorProvider;

  private final Provider<GetCategoryItemInteractor> getCategoryItemInteractorProvider;

  /**
   * The providers are stored as given and not called here, so no interactor is resolved until
   * get() runs.
   */
  public AddProductViewModel_Factory(
      Provider<GetItemInteractor> getItemInteractorProvider,
      Provider<GetCategoryItemCountInteractor> getCategoryItemCountInteractorProvider,
      Provider<GetProductDetailInteractor> getProductDetailInteractorProvider,
      Provider<GetImageInteractor> getImageInteractorProvider,
      Provider<GetPictureInteractor> getPictureInteractorProvider,
      Provider<GetCategoryItemInteractor> getCategoryItemInteractorProvider) {
    this.getItemInteractorProvider = getItemInteractorProvider;
    this.getCategoryItemCountInteractorProvider = getCategoryItemCountInteractorProvider;
    this.getProductDetailInteractorProvider = getProductDetailInteractorProvider;
    this.getImageInteractorProvider = getImageInteractorProvider;
    this.getPictureInteractorProvider = getPictureInteractorProvider;
    this.getCategoryItemInteractorProvider = getCategoryItemInteractorProvider;
  }

  @Override
  public AddProductViewModel get() {
    // Passes the providers rather than their values, so each call to get() resolves them again.
    // Whether the interactors are shared or fresh depends only on how each provider is bound.
    return newInstance(
        getItemInteractorProvider,
        getCategoryItemCountInteractorProvider,
        getProductDetailInteractorProvider,
        getImageInteractorProvider,
        getPictureInteractorProvider,
        getCategoryItemInteractorProvider);
  }

  public static AddProductViewModel_Factory create(
      Provider<GetItemInteractor> getItemInteractorProvider,
      Provider<GetCategoryItemCountInteractor> getCategoryItemCountInteractorProvider,
      Provider<GetProductDetailInteractor> getProductDetailInteractorProvider,
      Provider<GetImageInteractor> getImageInteractorProvider,
      Provider<GetPictureInteractor> getPictureInteractorProvider,
      Provider<GetCategoryItemInteractor> getCategoryItemInteractorProvider) {
    return new AddProductViewModel_Factory(getItemInteractorProvider, getCategoryItemCountInteractorProvider, getProductDetailInteractorProvider, getImageInteractorProvider, getPictureInteractorProvider, getCategoryItemInteractorProvider);
  }

  /**
   * The argument order must match the AddProductViewModel constructor exactly. Reordering the
   * parameters here, or in that constructor, would hand interactors to the wrong slots only where
   * their types happen to line up.
   */
  public static AddProductViewModel newInstance(
      Provider<GetItemInteractor> getItemInteractorProvider,
      Provider<GetCategoryItemCountInteractor> getCategoryItemCountInteractorProvider,
      Provider<GetProductDetailInteractor> getProductDetailInteractorProvider,
      Provider<GetImageInteractor> getImageInteractorProvider,
      Provider<GetPictureInteractor> getPictureInteractorProvider,
      Provider<GetCategoryItemInteractor> getCategoryItemInteractorProvider) {
    // Calls each provider's get() once, from left to right. A provider that throws stops
    // construction, and no view model is returned.
    return new AddProductViewModel(getItemInteractorProvider.get(), getCategoryItemCountInteractorProvider.get(), getProductDetailInteractorProvider.get(), getImageInteractorProvider.get(), getPictureInteractorProvider.get(), getCategoryItemInteractorProvider.get());
  }
}
