/*
 * Wires the store location screen's objects and injects a ViewModelProvider.Factory into
 * StoreLocationActivity. A Builder collects a UserGraph and a RequestMarker. initialize then
 * chains the providers in one direction: the CatalogRepository from the UserGraph feeds a
 * GetRegionsInteractor, which feeds a StoreLocationViewModel, which goes into a class-keyed
 * provider map that backs the factory. The interactor, view model and factory providers are
 * wrapped in DoubleCheck, so each is built once per component on its first get() and then reused.
 * Instances come only from builder().build(), which rejects a missing UserGraph or RequestMarker.
 */
package com.dralelix.app.seller.listingmanagement.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.seller.listingmanagement.di.ProvideMcFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideStoreListingFactory;
import com.dralelix.app.seller.listingmanagement.di.ProvideStoreLocationViewModel;
import com.dralelix.app.seller.listingmanagement.di.StoreLocationModule;
import com.dralelix.app.seller.listingmanagement.factory.ListingViewModelFactoryFactory;
import com.dralelix.app.seller.listingmanagement.presentation.StoreLocationActivity;
import com.dralelix.app.seller.listingmanagement.presentation.StoreLocationInjector;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModel;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModelCreator;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreLocationComponent implements StoreLocationComponent {
    /**
     * Memoized by DoubleCheck, so every consumer in this component shares one
     * GetRegionsInteractor.
     */
    private Provider<GetRegionsInteractor> useCaseProvider;

    /**
     * Also memoized, so the map entry for StoreLocationViewModel returns the same instance on
     * every lookup through this component.
     */
    private Provider<ViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;

    /**
     * Memoized, so repeated inject calls hand out the same factory instance.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private ListingViewModelFactoryFactory repository;

    private StoreLocationViewModelCreator viewModel;

    private RepositoryProvider repositoryProvider;

    private DaggerStoreLocationComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Order matters: each create call captures the field assigned just before it, so moving a line
     * above its input would pass null into the chain.
     */
    private void initialize(final Builder builder) {

        // Not memoized itself, so each get() asks the UserGraph again; it is passed only to the
        // use case provider, which DoubleCheck memoizes.
        this.repositoryProvider = new RepositoryProvider(builder.baseComponent);

        this.useCaseProvider = DoubleCheck.provider(ProvideMcFactory.create(builder.storeLocationModule, repositoryProvider));
        this.viewModel = StoreLocationViewModelCreator.create(useCaseProvider);

        this.viewModelProvider = DoubleCheck.provider(ProvideStoreLocationViewModel.create(builder.storeLocationModule, viewModel));

        // Maps each view model class to its provider for the view model factory.
        this.viewModelFactoryMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                .put(StoreLocationViewModel.class, viewModelProvider)
                .build();

        this.repository = ListingViewModelFactoryFactory.create(viewModelFactoryMap);
        // Last link in the chain: the ViewModelProvider.Factory is built from the map-backed
        // factory on its first get(), and that first happens in injectActivity.
        this.viewModelFactory = DoubleCheck.provider(ProvideStoreListingFactory.create(builder.storeLocationModule, repository));

    }

    @Override
    public void inject(StoreLocationActivity activity) {
        injectActivity(activity);
    }

    /**
     * The get() call here starts the first real construction of the lazily wired chain; inject
     * ignores the returned activity.
     */
    private StoreLocationActivity injectActivity(StoreLocationActivity storeLocationActivity) {
        StoreLocationInjector.injectViewModelFactory(storeLocationActivity, viewModelFactory.get());
        return storeLocationActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private StoreLocationModule storeLocationModule;

        private RequestMarker coreComponent;

        private UserGraph baseComponent;

        private Builder() {
        }

        /**
         * The module is optional and defaults to a new instance, but both graph dependencies are
         * required; for example, builder().userGraph(g).build() throws IllegalStateException
         * naming RequestMarker.
         */
        public StoreLocationComponent build() {
            if (storeLocationModule == null) {
                this.storeLocationModule = new StoreLocationModule();
            }
            if (coreComponent == null) {
                throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(UserGraph.class.getCanonicalName() + " must be set");
            }
            return new DaggerStoreLocationComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException rather than waiting for build; a second
         * call replaces the earlier value.
         */
        public Builder appComponent(RequestMarker coreModule) {
            this.coreComponent = Preconditions.checkNotNull(coreModule);
            return this;
        }

        public Builder userGraph(UserGraph baseModule) {
            this.baseComponent = Preconditions.checkNotNull(baseModule);
            return this;
        }

    }

    // Exposes the repository from the base component as a provider.
    private static class RepositoryProvider implements Provider<CatalogRepository> {
        private final UserGraph baseComponent;

        RepositoryProvider(UserGraph baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public CatalogRepository get() {
            // Calls the UserGraph on every get() without caching and turns a null result into a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(baseComponent.getRegionUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
