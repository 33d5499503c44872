package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.logistic.GetLogisticBySearch
import com.dralelix.app.module.biz.logistic.GetLogisticFromServerInteractor
import com.dralelix.app.module.biz.entities.logistic.DeliveryType
import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogisticFilterViewModel @Inject constructor(
    private val searchLogisticInteractor: GetLogisticBySearch,
    private val getLogisticFromServerInteractor: GetLogisticFromServerInteractor,
) : BaseViewModel() {

    private var logisticListLiveData: MutableLiveData<List<Logistic>>? = null
    private var exceptionLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var searchGeneration = 0
    private val isLoading = ObservableField<Boolean>(false)
    private val keyword = ObservableField<String>()
    val isInternational = ObservableField<Boolean>(false)

    fun getLogisticList(searchValue: String) {
        // Runs in GlobalScope on the main dispatcher, so the job can outlive this view model and
        // finish after the screen is gone.
        val generation = ++searchGeneration
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // A null isInternational counts as domestic; only an explicit true selects
                // INTERNATIONAL.
                val deliveryType = if (isInternational.get() == true) DeliveryType.INTERNATIONAL else DeliveryType.DOMESTIC
                val logisticList = searchLogisticInteractor.execute(
                    GetLogisticBySearch.SearchParams(
                        searchValue,
                        deliveryType
                    )
                )
                if (generation != searchGeneration) return@launch
                // Every write below is a null-safe call. Before searchLogistic has created the
                // list LiveData, results are dropped without any error.
                logisticListLiveData?.value = logisticList
                setLoading(false)
            } catch (e: Exception) {
                setLoading(false)
                // Failures reach the screen once errorState() has created exceptionLiveData.
                exceptionLiveData?.value = e
            }
        }
    }

    // Refreshes the logistic list from the server, then reloads it without a search filter
    fun getLogisticListFromServer() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                getLogisticFromServerInteractor.executeAsync()
                // Reloads with an empty search value. This goes through searchLogistic, so it also
                // creates the list LiveData if nothing has subscribed yet.
                searchLogistic("")
                setLoading(false)
            } catch (e: Exception) {
                setLoading(false)
                exceptionLiveData?.value = e
            }
        }
    }

    /**
     * Creates the LiveData once and keeps returning that same instance. Each call also starts a
     * new search; the results of a search that a later call superseded are dropped.
     */
    fun searchLogistic(searcValue: String): LiveData<List<Logistic>> {
        if (logisticListLiveData == null) {
            logisticListLiveData = MutableLiveData()
        }
        getLogisticList(searcValue)
        return logisticListLiveData as LiveData<List<Logistic>>
    }

    /**
     * Creates the error LiveData on first call; a failure that comes before that call is dropped.
     */
    fun errorState(): LiveData<Exception> {
        if (exceptionLiveData == null) {
            exceptionLiveData = MutableLiveData()
        }
        return exceptionLiveData as LiveData<Exception>
    }

    fun setLoading(isLoadingValue: Boolean) {
        // Loading updates are skipped until some code assigns loadingLiveData.
        if (loadingLiveData != null) {
            loadingLiveData?.value = isLoadingValue
        }
    }

    // The layout binds the search field as searchText.
    @get:JvmName("getSearchText")
    val searchKeyword = ObservableField<String>()

}
