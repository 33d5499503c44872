/*
 * Assembles the address feature's object graph. initialize builds interactor providers over two
 * repositories taken from MainGraph, feeds them into view model factories, collects the three view
 * model providers into a class-keyed map, and wraps that map into one ViewModelProvider.Factory.
 * The inject methods then hand that factory to both activities, and the list screen also gets a
 * new AddressListAdapter. Providers wrapped in DoubleCheck create their object on the first get
 * and return the same one afterwards for the life of this component. A component is obtained only
 * through Builder, which requires a RequestMarker and a MainGraph.
 */
package com.dralelix.app.seller.address.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor;
import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor;
import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor;
import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.BankRepository;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.seller.address.factory.AddressAddViewModelFactory;
import com.dralelix.app.seller.address.factory.AddressListItemViewModelFactory;
import com.dralelix.app.seller.address.factory.AddressListViewModelFactory;
import com.dralelix.app.seller.address.factory.AddressModule;
import com.dralelix.app.seller.address.factory.AddressDeleteUseCaseFactory;
import com.dralelix.app.seller.address.factory.AddressQueryUseCaseFactory;
import com.dralelix.app.seller.address.factory.RegionSyncUseCaseFactory;
import com.dralelix.app.seller.address.factory.RegionQueryUseCaseFactory;
import com.dralelix.app.seller.address.factory.AddressDetailUseCaseFactory;
import com.dralelix.app.seller.address.factory.AddressUpdateUseCaseFactory;
import com.dralelix.app.seller.address.factory.ViewModelProviderFactory;
import com.dralelix.app.seller.address.factory2.AddressViewModelFactoryProvider;
import com.dralelix.app.seller.address.presentation.AddressAddActivity;
import com.dralelix.app.seller.address.presentation.AddressAddActivityInjector;
import com.dralelix.app.seller.address.presentation.AddressListActivity;
import com.dralelix.app.seller.address.presentation.AddressListActivityInjector;
import com.dralelix.app.seller.address.presentation.view.adapter.AddressListAdapter;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel_Factory;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel_Factory;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel_Factory;
import com.dralelix.app.seller.address.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

public final class DaggerAddressComponent implements AddressComponent {
    /**
     * Supplies the BankRepository to the address query, detail, delete and update interactors.
     */
    private ConfigProvider configProvider;
    private Provider<ViewModel> addressAddViewModelProvider;
    private AddressAddViewModel_Factory addressAddViewModelFactory;

    private Provider<ViewModel> addressListItemViewModelProvider;

    private Provider<ViewModel> addressListViewModelProvider;
    private AddressListViewModel_Factory addressListViewModelFactory;

    private Provider<GetAddressInteractor> deleteAddressInteractorProvider;
    private Provider<GetAddressListInteractor> getAddressListInteractorProvider;
    private Provider<GetRegionsInteractor> getRegionsInteractorProvider;

    private Provider<GetRegionFromServerInteractor> getRegionFromServerInteractorProvider;
    private Provider<GetShopAddressInteractor> getShopAddressInteractorProvider;
    private Provider<SaveAddressInteractor> saveAddressInteractorProvider;

    private AddressViewModelFactoryProvider addressViewModelFactoryProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap;
    /**
     * Supplies the CatalogRepository to both region interactors.
     */
    private UserProvider userProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The constructor is private so that instances come only from Builder.build, which has already
     * checked the required inputs.
     */
    private DaggerAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider must be assigned before a later factory takes it as an
     * argument, or that factory would be created with null. For example,
     * addressListViewModelFactory needs the address list provider and the region-from-server
     * provider assigned above it.
     */
    private void initialize(final Builder builder) {
        this.configProvider = new ConfigProvider(builder.mainGraph);
        this.getAddressListInteractorProvider = DoubleCheck.provider(AddressQueryUseCaseFactory.create(builder.addressModule, this.configProvider));
        this.userProvider = new UserProvider(builder.mainGraph);
        this.getRegionFromServerInteractorProvider = DoubleCheck.provider(RegionSyncUseCaseFactory.create(builder.addressModule, this.userProvider));
        // This factory is not cached itself. Caching happens in the DoubleCheck wrapper on the
        // next line, so the list view model is built once per component.
        this.addressListViewModelFactory = AddressListViewModel_Factory.create(this.getAddressListInteractorProvider, this.getRegionFromServerInteractorProvider);
        this.addressListViewModelProvider = DoubleCheck.provider(AddressListViewModelFactory.create(builder.addressModule, this.addressListViewModelFactory));
        this.addressListItemViewModelProvider = DoubleCheck.provider(AddressListItemViewModelFactory.create(builder.addressModule, AddressListItemViewModel_Factory.create()));
        this.getShopAddressInteractorProvider = DoubleCheck.provider(AddressDetailUseCaseFactory.create(builder.addressModule, this.configProvider));
        this.deleteAddressInteractorProvider = DoubleCheck.provider(AddressDeleteUseCaseFactory.create(builder.addressModule, this.configProvider));
        this.saveAddressInteractorProvider = DoubleCheck.provider(AddressUpdateUseCaseFactory.create(builder.addressModule, this.configProvider));
        this.getRegionsInteractorProvider = DoubleCheck.provider(RegionQueryUseCaseFactory.create(builder.addressModule, this.userProvider));
        this.addressAddViewModelFactory = AddressAddViewModel_Factory.create(this.getShopAddressInteractorProvider, this.deleteAddressInteractorProvider, this.saveAddressInteractorProvider, this.getRegionsInteractorProvider);
        this.addressAddViewModelProvider = DoubleCheck.provider(AddressAddViewModelFactory.create(builder.addressModule, this.addressAddViewModelFactory));
        // The capacity of 3 matches the three entries, and the keys are the ViewModel classes the
        // factory can be asked for.
        this.providerMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                .put(AddressListViewModel.class, this.addressListViewModelProvider)
                .put(AddressListItemViewModel.class, this.addressListItemViewModelProvider)
                .put(AddressAddViewModel.class, this.addressAddViewModelProvider)
                .build();
        this.addressViewModelFactoryProvider = AddressViewModelFactoryProvider.create(this.providerMap);
        // This is the single factory given to both activities, and DoubleCheck makes them receive
        // the same instance.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory.create(builder.addressModule, this.addressViewModelFactoryProvider));
    }

    @Override
    public void inject(AddressListActivity activity) {
        injectAddressListActivity(activity);
    }

    @Override
    public void inject(AddressAddActivity activity) {
        injectAddressAddActivity(activity);
    }

    @Override
    public void inject(PreferenceReceiver receiver) {
    }

    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
        // get returns the cached factory, while the adapter is created fresh on every injection.
        AddressListActivityInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        AddressListActivityInjector.injectListAdapter(instance, new AddressListAdapter());
        return instance;
    }

    private AddressAddActivity injectAddressAddActivity(AddressAddActivity instance) {
        AddressAddActivityInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }

    /**
     * Adapts MainGraph.getRegionUseCase to a raw Provider. Each get fetches the repository again
     * and throws NullPointerException with the given message if MainGraph returns null.
     */
    private static class UserProvider implements Provider {
        private final MainGraph component;

        UserProvider(MainGraph component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return getCatalogRepository();
        }

        public CatalogRepository getCatalogRepository() {
            return Preconditions.checkNotNull(this.component.getRegionUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same pattern over MainGraph.getSearchUseCase, yielding the BankRepository with
     * the same null check.
     */
    private static class ConfigProvider implements Provider {
        private final MainGraph component;

        ConfigProvider(MainGraph component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return getBankRepository();
        }

        public BankRepository getBankRepository() {
            return Preconditions.checkNotNull(this.component.getSearchUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AddressModule addressModule;
        private RequestMarker requestMarker;
        private MainGraph mainGraph;

        private Builder() {
        }

        /**
         * checkNotNull rejects null at once with a NullPointerException rather than waiting for
         * build.
         */
        public Builder appComponent(RequestMarker module) {
            this.requestMarker = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder mainGraph(MainGraph mainGraph) {
            this.mainGraph = Preconditions.checkNotNull(mainGraph);
            return this;
        }

        /**
         * addressModule falls back to a new AddressModule. A missing RequestMarker or MainGraph
         * throws IllegalStateException naming the missing type, with RequestMarker checked first.
         */
        public AddressComponent build() {
            if (this.addressModule == null) {
                this.addressModule = new AddressModule();
            }
            if (this.requestMarker == null) {
                throw new IllegalStateException(RequestMarker.class
                        .getCanonicalName() + " must be set");
            } else if (this.mainGraph == null) {
                throw new IllegalStateException(MainGraph.class
                        .getCanonicalName() + " must be set");
            } else {
                return new DaggerAddressComponent(this);
            }
        }
    }
}
