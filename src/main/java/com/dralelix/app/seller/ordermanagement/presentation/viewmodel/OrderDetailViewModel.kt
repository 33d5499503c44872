/*
 * Loads one order's detail and exposes it, with loading and error state, to observers and to
 * data-binding layouts. getOrderDetailById starts a coroutine on the main dispatcher, awaits the
 * GetOrderDetail interactor, then posts either the result or the caught exception. The three
 * LiveData streams are created lazily by their public getters, and posts go to the private backing
 * fields, so a stream must be read before anything posted to it is kept. The ObservableField flags
 * are separate, view-only state that layouts bind through the getter names given in @get:JvmName.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.interactors.upload.GetOrderDetail
import com.dralelix.app.module.biz.entities.order.OrderDetail
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderDetailViewModel @Inject constructor(
    private val getOrderDetailInteractor: GetOrderDetail
) : BaseViewModel() {

    /**
     * Each backing field stays null until its public getter is first read; because every post uses
     * ?., values posted before then are dropped.
     */
    private var _orderDetailLiveData: MutableLiveData<OrderDetail>? = null
    private var _errorLiveData: MutableLiveData<Exception>? = null
    private var _loadingLiveData: MutableLiveData<Boolean>? = null

    /**
     * The first read creates the MutableLiveData and stores it, so all later reads return that
     * same instance for observers to attach to.
     */
    public val orderDetailLiveData: LiveData<OrderDetail>
        get() = _orderDetailLiveData ?: MutableLiveData<OrderDetail>().also { _orderDetailLiveData = it }

    public val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData ?: MutableLiveData<Boolean>().also { _loadingLiveData = it }

    public val errorLiveData: LiveData<Exception>
        get() = _errorLiveData ?: MutableLiveData<Exception>().also { _errorLiveData = it }

    @get:JvmName("getShowLoading")
    val panelVisible = ObservableField<Boolean>(true)
    @get:JvmName("getShowPickupDate")
    val cancelVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowVerify")
    val confirmVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowShippingDate")
    val deliveryVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowAutoCancel")
    val returnVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowOrderType")
    val refundVisible = ObservableField<Boolean>(false)

    @get:JvmName("getShowShipmentDetail")

    val trackingVisible = ObservableField<Boolean>(true)
    @get:JvmName("getShowChatBuyer")
    val reviewVisible = ObservableField<Boolean>(true)
    private val photoVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowShipOrder")
    val evidenceVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowExtendOrder")
    val disputeVisible = ObservableField<Boolean>(false)

    @get:JvmName("getShowPickupOrder")

    val shippingVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowShippingInformation")
    val receiptVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowLogistic")
    val paymentVisible = ObservableField<Boolean>(true)
    @get:JvmName("getShowLogisticImage")
    val invoiceVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowShippingNote")
    val noteVisible = ObservableField<Boolean>(false)

    @get:JvmName("getShowShippingAddress")

    val addressVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowCancelReason")
    val contactVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowShipmentWarning")
    val couponVisible = ObservableField<Boolean>(false)
    @get:JvmName("getShowRating")
    val discountVisible = ObservableField<Boolean>(false)

    @get:JvmName("getShowBuyerInfo")

    val statusVisible = ObservableField<Boolean>(true)
    @get:JvmName("getShowInfo")
    val feedbackVisible = ObservableField<Boolean>(false)

    /**
     * Starts with a null value until code sets it.
     */
    @get:JvmName("getInfoMessage")

    val statusText = ObservableField<String>()

    /**
     * showPanel and hidePanel only flip panelVisible, which layouts read through getShowLoading.
     */
    fun showPanel() {
        panelVisible.set(true)
    }

    fun hidePanel() {
        panelVisible.set(false)
    }

    // Only posts once loadingLiveData has been requested
    fun setLoading(isLoading: Boolean) {
        _loadingLiveData?.postValue(isLoading)
    }

    /**
     * Returns at once: the fetch runs in a coroutine, and its outcome arrives only through
     * orderDetailLiveData or errorLiveData.
     */
    fun getOrderDetailById(orderId: String) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = getOrderDetailInteractor.executeAsync(GetOrderDetail.Params(orderId))
                // Loading is cleared on both the success and failure paths, so an observer of
                // loadingLiveData sees false whichever way the call ends.
                setLoading(false)
                _orderDetailLiveData?.postValue(result)
            } catch (exception: Exception) {
                setLoading(false)
                _errorLiveData?.postValue(exception)
            }
        }
    }
}
