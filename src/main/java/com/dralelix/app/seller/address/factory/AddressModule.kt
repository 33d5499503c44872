/*
 * Dagger module for the address feature, supplying three view models, the
 * ViewModelProvider.Factory and six interactors. The view model and factory providers take an
 * instance Dagger builds elsewhere and return it under the base type. The four address interactors
 * are built on BankRepository, and the two region interactors on CatalogRepository. No provider
 * carries a scope annotation, so each request gets a new instance.
 */
package com.dralelix.app.seller.address.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor
import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor
import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor
import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor
import com.dralelix.app.module.biz.repository.BankRepository
import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.seller.address.factory.ViewModelFactory
import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel
import com.dralelix.framework.core.base2.SessionBase
import dagger.Module
import dagger.Provides

@Module
class AddressModule :SessionBase() {

    /**
     * Dagger supplies the concrete view model as the parameter, and returning it exposes it under
     * the ViewModel base type.
     */
    @Provides
    fun provideAddressListViewModel(viewModel: AddressListViewModel): ViewModel {
        return viewModel
    }

    @Provides
    fun provideAddressListItemViewModel(viewModel: AddressListItemViewModel): ViewModel {
        return viewModel
    }

    @Provides
    fun provideAddressAddViewModel(viewModel: AddressAddViewModel): ViewModel {
        return viewModel
    }

    /**
     * Lets consumers ask for the framework factory type while receiving this feature's
     * ViewModelFactory.
     */
    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    fun provideAddressQueryUseCase(repository: BankRepository): GetAddressListInteractor {
        return GetAddressListInteractor(repository)
    }

    @Provides
    fun provideAddressDetailUseCase(repository: BankRepository): GetShopAddressInteractor {
        return GetShopAddressInteractor(repository)
    }

    @Provides
    fun provideAddressDeleteUseCase(repository: BankRepository): GetAddressInteractor {
        return GetAddressInteractor(repository)
    }

    @Provides
    fun provideAddressUpdateUseCase(repository: BankRepository): SaveAddressInteractor {
        return SaveAddressInteractor(repository)
    }

    /**
     * Region reads and the server region fetch share CatalogRepository rather than BankRepository.
     */
    @Provides
    fun provideRegionQueryUseCase(repository: CatalogRepository): GetRegionsInteractor {
        return GetRegionsInteractor(repository)
    }

    @Provides
    fun provideRegionSyncUseCase(repository: CatalogRepository): GetRegionFromServerInteractor {
        return GetRegionFromServerInteractor(repository)
    }

}
