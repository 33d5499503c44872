/*
 * Supplies CategoryViewModel objects through dagger.internal.Factory by holding one provider of
 * GetCategoryItemsInteractor. create builds the factory, get() forwards to newInstance, and
 * newInstance resolves the provider and passes its value to the view model constructor, so every
 * get() yields a new view model.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel;

import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemsInteractor;
import javax.inject.Provider;

public final class CategoryViewModel_Factory implements dagger.internal.Factory<CategoryViewModel> {
  private final Provider<GetCategoryItemsInteractor> getCategoryItemsInteractorProvider;

  public CategoryViewModel_Factory(
      Provider<GetCategoryItemsInteractor> getCategoryItemsInteractorProvider) {
    this.getCategoryItemsInteractorProvider = getCategoryItemsInteractorProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(getCategoryItemsInteractorProvider);
  }

  public static CategoryViewModel_Factory create(
      Provider<GetCategoryItemsInteractor> getCategoryItemsInteractorProvider) {
    return new CategoryViewModel_Factory(getCategoryItemsInteractorProvider);
  }

  public static CategoryViewModel newInstance(
      Provider<GetCategoryItemsInteractor> getCategoryItemsInteractorProvider) {
    // The provider is asked anew on each call; a null provider throws NullPointerException here
    // rather than at construction.
    return new CategoryViewModel(getCategoryItemsInteractorProvider.get());
  }
}
