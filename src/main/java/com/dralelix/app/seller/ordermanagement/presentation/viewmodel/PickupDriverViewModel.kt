/*
 * Requests a pickup driver for one order and publishes the outcome through lazily created LiveData
 * for result, loading and error, alongside ObservableFields bound to the layout. requestPickup
 * sets loading, awaits GetOrderSummary on mainDispatcher, then clears loading and posts either the
 * PickupDriverResult or the exception. Holders that were never fetched through their getters drop
 * these values.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.biz.entities.order.PickupDriverResult
import com.dralelix.app.module.biz.interactors.upload.GetOrderSummary
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PickupDriverViewModel @Inject constructor(private val pickupDriverInteractor: GetOrderSummary) :
    BaseViewModel() {

    private var result: MutableLiveData<PickupDriverResult>? = null
    private var error: MutableLiveData<Exception>? = null
    private var loading: MutableLiveData<Boolean>? = null

    /**
     * JvmName renames the JVM getters, so Java and binding code read description as getTitle,
     * progressVisible as getVisibility, primaryText as getSubtitle, secondaryText as getName and
     * hintText as getPlaceholder.
     */
    @get:JvmName("getTitle")

    val description = ObservableField<Spanned>()
    @get:JvmName("getVisibility")
    val progressVisible = ObservableField(false)
    @get:JvmName("getSubtitle")
    val primaryText = ObservableField<String>()
    @get:JvmName("getName")
    val secondaryText = ObservableField<String>()
    @get:JvmName("getPlaceholder")
    val hintText = ObservableField<String>()

    fun getResult(): LiveData<PickupDriverResult> {
        if (result == null) {
            result = MutableLiveData()
        }

        return result as LiveData<PickupDriverResult>
    }

    fun requestPickup(orderId: String) {
        // Loading goes true before the launch, so it is set even when the call fails at once; both
        // branches below turn it off again.
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val data = pickupDriverInteractor.executeAsync(GetOrderSummary.Params(orderId))
                setLoading(false)
                result?.value = data
            } catch (e: Exception) {
                setLoading(false)
                error?.value = e
            }
        }
    }

    fun setLoading(value: Boolean) {
        loading?.value = value
    }

    fun getLoading(): LiveData<Boolean> {
        if (loading == null) {
            loading = MutableLiveData()
        }

        return loading as LiveData<Boolean>
    }

    fun getError(): LiveData<Exception> {
        if (error == null) {
            error = MutableLiveData()
        }

        return error as LiveData<Exception>
    }
}
