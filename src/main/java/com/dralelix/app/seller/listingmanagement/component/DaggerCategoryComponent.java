/*
 * Wires CategoryActivity and CategoryFragment to one shared ViewModelProvider.Factory built around
 * CategoryViewModel. initialize chains a ServiceProvider over the UserGraph's ReportRepository
 * into a memoised GetCategoryItemsInteractor. That feeds a memoised CategoryViewModel provider, a
 * one-entry view model map, ListingViewModelFactoryFactory and a memoised factory provider. Both
 * inject methods read that last provider, so an activity and a fragment injected by one component
 * get the same factory. The fragment also gets its own new CategoryAdapter.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemsInteractor;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.seller.listingmanagement.di.CategoryModule;
import com.dralelix.app.seller.listingmanagement.di.CategoryViewModelFactory;
import com.dralelix.app.seller.listingmanagement.di.CategoryUseCaseFactory;
import com.dralelix.app.seller.listingmanagement.di.ViewModelFactoryProvider;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.CategoryActivity;
import com.dralelix.app.seller.listingmanagement.presentation.CategoryFragment;
import com.dralelix.app.seller.listingmanagement.presentation.CategoryFragmentInjector;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.CategoryAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel_Factory;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerCategoryComponent implements CategoryComponent {
  /**
   * Memoised, so every CategoryViewModel built through categoryViewModelHolder sees one
   * GetCategoryItemsInteractor.
   */
  private Provider<GetCategoryItemsInteractor> categoryUseCase;

  private CategoryViewModel_Factory categoryViewModelHolder;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private ListingViewModelFactoryFactory viewModelStoreFactory;

  private Provider<ViewModelProvider.Factory> injectorProvider;

  private ServiceProvider serviceProvider;

  /**
   * Only reached from Builder.build after its null checks, so builder.baseModule is set when
   * initialize runs.
   */
  private DaggerCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come before categoryUseCase, whose factory takes it as an argument.
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    this.categoryUseCase =
        DoubleCheck.provider(
            CategoryUseCaseFactory.create(builder.categoryModule, this.serviceProvider));
    // Reads categoryUseCase, so that field has to be assigned on the line above first.
    this.categoryViewModelHolder = CategoryViewModel_Factory.create(categoryUseCase);
    // Memoised, so the map below returns one CategoryViewModel for the whole component.
    this.viewModelProvider =
        DoubleCheck.provider(
            CategoryViewModelFactory.create(builder.categoryModule, categoryViewModelHolder));
    // One entry, keyed by CategoryViewModel.class. The raw cast is what the unchecked suppression
    // on initialize is for.
    this.viewModelMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(CategoryViewModel.class, (Provider) viewModelProvider)
            .build();
    this.viewModelStoreFactory = ListingViewModelFactoryFactory.create(viewModelMap);
    // Assigned last because it depends on viewModelStoreFactory and, through it, on the map.
    this.injectorProvider =
        DoubleCheck.provider(
            ViewModelFactoryProvider.create(builder.categoryModule, viewModelStoreFactory));
  }

  @Override
  public void inject(CategoryActivity categoryActivity) {
    injectCategoryActivity(categoryActivity);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
    // Uses the same memoised factory as the fragment path below.
    com.dralelix.app.seller.listingmanagement.presentation.CategoryInjector.injectViewModelFactory(instance, injectorProvider.get());
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    CategoryFragmentInjector.injectViewModelFactory(instance, injectorProvider.get());
    // A new CategoryAdapter on each call, so fragments injected by one component share the view
    // model factory but never an adapter.
    CategoryFragmentInjector.injectListAdapter(instance, new CategoryAdapter());
    return instance;
  }

  public static final class Builder {
    private RequestMarker frameworkModule;

    private UserGraph baseModule;

    private CategoryModule categoryModule;

    private Builder() {}

    /**
     * Defaults CategoryModule when none was set. A missing RequestMarker or UserGraph throws
     * IllegalStateException.
     */
    public CategoryComponent build() {
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryComponent(this);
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
   * Supplies the ReportRepository from UserGraph.getStoreUseCase() on each get(), caching nothing.
   * A null result throws NullPointerException with the message shown.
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
