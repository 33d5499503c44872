/*
 * Loads the address list and exposes it together with loading and error signals. Observable fields
 * such as loadingState, errorState, errorMessage and the sender and refund ids are set directly.
 * The list, loading and error results go out through LiveData that their getters create lazily.
 * getAddressListFromApi runs the interactor in a coroutine and routes each outcome to these
 * outputs, while loadRegionFromServer starts a region check whose failures are dropped.
 */
package com.dralelix.app.seller.address.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.address.interactor.GetAddressListInteractor
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor
import com.dralelix.app.module.biz.entities.address.AddressItem
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * View model for the address list.
 */
class AddressListViewModel @Inject constructor(
        private val getAddressListInteractor: GetAddressListInteractor,
        private val getRegionFromServerInteractor: GetRegionFromServerInteractor)
    : BaseViewModel() {
    val loadingState = ObservableField(true)
    val errorState = ObservableField(false)

    val errorMessage = ObservableField<String>()

    val addressSenderId = ObservableField("")
    val addressRefundId = ObservableField("")

    fun showLoading() { loadingState.set(true) }
    fun hideLoading() { loadingState.set(false) }

    /**
     * This is created only by getLoadingLiveData, and until then postLoading drops its value.
     */
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    fun postLoading(loading: Boolean) { loadingLiveData?.postValue(loading) }
    fun getLoadingLiveData(): LiveData<Boolean> {
        if(loadingLiveData == null) {
            loadingLiveData = MutableLiveData()
        }
        return loadingLiveData as LiveData<Boolean>
    }

    private var errorLiveData: MutableLiveData<Exception>? = null
    fun getErrorLiveData(): LiveData<Exception> {
        if(errorLiveData == null) {
            errorLiveData = MutableLiveData()
        }
        return errorLiveData as LiveData<Exception>
    }

    /**
     * The message is set before the flag, so anything reacting to errorState already sees the new
     * text.
     */
    fun showError(message: String) {
        errorMessage.set(message)
        errorState.set(true)
    }

    private var addressListLiveData: MutableLiveData<List<AddressItem>>? = null
    fun getAddressListLiveData(): LiveData<List<AddressItem>> {
        if(addressListLiveData == null) {
            addressListLiveData = MutableLiveData()
        }
        return addressListLiveData as LiveData<List<AddressItem>>
    }

    /**
     * Call the LiveData getters before this, or the null-safe calls drop the posted list, loading
     * and error values. GlobalScope binds the job to no lifecycle, so it keeps running after the
     * view model is cleared.
     */
    fun getAddressListFromApi() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val data = getAddressListInteractor.execute()
                // On success, loading ends before the ids and the list are published. postValue
                // hands each value to the main thread later and keeps only the latest if several
                // arrive first.
                postLoading(false)
                addressSenderId.set(data.addressSenderId)
                addressRefundId.set(data.addressRefundId)
                addressListLiveData?.postValue(data.addressItem)
            }catch (e: Exception) {
                postLoading(false)
                errorLiveData?.postValue(e)
            }
        }
    }

    fun loadRegionFromServer() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                getRegionFromServerInteractor.checkAvailable()
            }catch (e: Exception) {
                // failures are ignored
            }
        }
    }
}
