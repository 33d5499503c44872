/*
 * Fetches tracking data for one order and hands it to the view through LiveData, next to error and
 * loading holders and a set of data-binding fields. trackOrder makes sure the tracking holder
 * exists, starts a fetch on the main dispatcher and returns the holder, so the caller observes the
 * result when it arrives. The error and loading holders exist only after observeError or
 * observeLoading; until then, writes to them are dropped. Of the binding fields, only
 * progressVisible changes here, through showProgress and hideProgress.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.logistic.Tracking
import com.dralelix.app.module.biz.interactors.upload.GetOrderTracking
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TrackingHistoryViewModel @Inject constructor(private val trackingHistoryInteractor: GetOrderTracking) :
    BaseViewModel() {
    private var tracking: MutableLiveData<Tracking>? = null
    private var error: MutableLiveData<Exception>? = null
    private var loading: MutableLiveData<Boolean>? = null

    val orderNumber : ObservableField<String> = ObservableField()
    val carrierName : ObservableField<String> = ObservableField()
    val trackingNumber : ObservableField<String> = ObservableField()
    val statusText : ObservableField<String> = ObservableField()
    val destination : ObservableField<String> = ObservableField()
    val progressVisible : ObservableField<Boolean> = ObservableField(false)
    val emptyVisible : ObservableField<Boolean> = ObservableField(false)

    /**
     * Each call starts a new fetch, but all calls share one holder, so the fetch that finishes
     * last sets the value.
     */
    fun trackOrder(orderId : String) : LiveData<Tracking> {
        if (tracking == null)
            tracking = MutableLiveData()

        fetchTracking(orderId)

        return tracking as MutableLiveData<Tracking>
    }

    private fun fetchTracking(orderId: String) {
        // No job is kept, so nothing here can cancel the fetch once it has started.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val _tracking = trackingHistoryInteractor.executeAsync(GetOrderTracking.Params(orderId))
                // Loading is cleared before the result is posted, and nothing in this class sets
                // it to true.
                setLoading(false)
                tracking?.value = _tracking
            }catch (e: Exception) {
                setLoading(false)
                error?.value = e
            }
        }
    }

    /**
     * Does nothing until observeLoading has created the holder.
     */
    fun setLoading(loading: Boolean) {
        this.loading?.value = loading
    }

    fun observeLoading(): LiveData<Boolean> {
        if (loading == null) {
            loading = MutableLiveData()
        }
        return loading as MutableLiveData<Boolean>
    }

    fun observeError(): LiveData<Exception> {
        if (error == null) {
            error = MutableLiveData()
        }
        return error as MutableLiveData<Exception>
    }

    fun showProgress() {
        progressVisible.set(true)
    }

    fun hideProgress() {
        progressVisible.set(false)
    }
}
