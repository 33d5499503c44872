/*
 * Loads the logistic providers and saves chosen service ids through two injected interactors, each
 * in a coroutine on MainDispatcherHolder's dispatcher. It publishes the outcomes through LiveData,
 * while observable fields drive visibility, the save button and loading state. Each
 * MutableLiveData is created only when its public getter is first read. Writes made before then go
 * through ?. and are dropped, so the screen must read a getter before starting the matching load
 * or save. Both coroutines clear the loading flag whether they succeed or fail.
 */
package com.dralelix.app.seller.logisticmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.logistic.GetLogisticByConfirm
import com.dralelix.app.module.biz.logistic.GetLogisticProviderInteractor
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany as LogisticProvider
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogisticListViewModel @Inject constructor(
    private val getLogisticListInteractor: GetLogisticProviderInteractor,
    private val saveLogisticInteractor: GetLogisticByConfirm
) : BaseViewModel() {

    /**
     * All five backing fields stay null until their getter is read; the getter then creates the
     * MutableLiveData once and returns that same instance afterward.
     */
    private var logisticsLiveDataMutable: MutableLiveData<List<LogisticProvider>>? = null
    private var errorLiveDataMutable: MutableLiveData<Exception>? = null
    private var loadingLiveDataMutable: MutableLiveData<Boolean>? = null
    private var saveErrorLiveDataMutable: MutableLiveData<Exception>? = null
    private var saveSuccessLiveDataMutable: MutableLiveData<Boolean>? = null

    /**
     * Start state: content shown, save enabled, loading off.
     */
    val contentVisible = ObservableField<Boolean>(true)
    val saveButtonEnabled = ObservableField<Boolean>(true)
    val selectAllChecked = ObservableField(false)
    val loading = ObservableField<Boolean>(false)

    val logisticsLiveData: LiveData<List<LogisticProvider>>
        get() {
            if (logisticsLiveDataMutable == null) logisticsLiveDataMutable = MutableLiveData()
            return logisticsLiveDataMutable!!
        }

    /**
     * postValue lets this run on any thread. The loading field is set at once; loadingLiveData gets
     * nothing until it has been read.
     */
    fun setLoading(loading: Boolean) {
        this.loading.set(loading)
        loadingLiveDataMutable?.postValue(loading)
    }

    val loadingLiveData: LiveData<Boolean>
        get() {
            if (loadingLiveDataMutable == null) loadingLiveDataMutable = MutableLiveData()
            return loadingLiveDataMutable!!
        }

    fun enableSaveButton() {saveButtonEnabled.set(true)}
    fun disableSaveButton() {saveButtonEnabled.set(false)}
    fun showContent() {contentVisible.set(true)}
    fun hideContent() {contentVisible.set(false)}

    fun loadLogisticList() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val logistics = getLogisticListInteractor.getProviders()
                // The loading field changes at once, but loadingLiveData is posted, so its
                // observers are notified after the list set just below, which setValue delivers
                // synchronously.
                setLoading(false)
                logisticsLiveDataMutable?.value = logistics
            } catch (e: Exception) {
                setLoading(false)
                // Load failures go to errorLiveData, kept apart from saveErrorLiveData so the
                // screen can tell the two cases apart.
                errorLiveDataMutable?.value = e
            }
        }
    }

    /**
     * serviceIds is passed unchanged into ConfirmParams; its format is left to the caller.
     */
    fun saveLogisticList(serviceIds: String) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val response = saveLogisticInteractor.execute(
                    GetLogisticByConfirm.ConfirmParams(serviceIds)
                )
                // Unlike the load path, the result is published before loading is cleared.
                saveSuccessLiveDataMutable?.value = response.result
                setLoading(false)
            } catch (e: Exception) {
                setLoading(false)
                saveErrorLiveDataMutable?.value = e
            }
        }
    }

    val errorLiveData: LiveData<Exception>
        get() {
            if (errorLiveDataMutable == null) errorLiveDataMutable = MutableLiveData()
            return errorLiveDataMutable!!
        }

    val saveErrorLiveData: LiveData<Exception>
        get() {
            if (saveErrorLiveDataMutable == null) saveErrorLiveDataMutable = MutableLiveData()
            return saveErrorLiveDataMutable!!
        }

    val saveSuccessLiveData: LiveData<Boolean>
        get() {
            if (saveSuccessLiveDataMutable == null) saveSuccessLiveDataMutable = MutableLiveData()
            return saveSuccessLiveDataMutable!!
        }

}
