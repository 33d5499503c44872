/*
 * Sends one order-extension request per extendOrder call, in a coroutine on the main dispatcher.
 * The result goes to a LiveData made for that call, while failures go to the shared error stream,
 * and both paths clear the shared loading state.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.biz.entities.order.ExtendResult
import com.dralelix.app.module.biz.interactors.upload.ScheduleOrderDelivery
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Extends an order's time to a new date with a note, and publishes the result, errors and the
 * loading state.
 */
class ExtendTimeViewModel @Inject constructor(private val extendTimeInteractor: ScheduleOrderDelivery) :
    BaseViewModel() {

    private val errors = MutableLiveData<Exception>()
    private val loadingState = MutableLiveData<Boolean>()

    val infoVisible = ObservableField(false)
    val infoTitle = ObservableField<String>()
    val infoSummary = ObservableField<Spanned>()
    val dateTitle = ObservableField<String>()

    fun getErrorsLiveData(): LiveData<Exception> = errors

    fun getLoadingStateLiveData(): LiveData<Boolean> = loadingState

    /**
     * The only place that sets the loading state to a caller's value; extendOrder clears it but
     * never raises it, so showing the spinner takes a setLoading(true) call.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun extendOrder(orderId: String, date: String, notes: String): LiveData<ExtendResult> {
        // A new LiveData on each call: an observer of an earlier call never receives a later
        // call's result, and on failure this one stays empty.
        val result = MutableLiveData<ExtendResult>()
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val data = extendTimeInteractor.executeAsync(ScheduleOrderDelivery.Params(orderId, date, notes))
                setLoading(false)
                result.value = data
            } catch (e: Exception) {
                setLoading(false)
                errors.value = e
            }
        }
        return result
    }
}
