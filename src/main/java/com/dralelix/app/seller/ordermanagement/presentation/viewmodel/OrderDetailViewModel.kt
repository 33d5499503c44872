package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.l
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
     * Created lazily by the public getter; until that getter runs this stays null and any result
     * or error posted to it is dropped.
     */
    private var _orderDetailLiveData: l<OrderDetail>? = null
    private var _errorLiveData: l<Exception>? = null
    private var _loadingLiveData: l<Boolean>? = null

    /**
     * First read creates the holder and caches it, so every later read returns the same instance
     * and observers keep receiving updates.
     */
    public val orderDetailLiveData: LiveData<OrderDetail>
        get() = _orderDetailLiveData ?: l<OrderDetail>().also { _orderDetailLiveData = it }

    public val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData ?: l<Boolean>().also { _loadingLiveData = it }

    public val errorLiveData: LiveData<Exception>
        get() = _errorLiveData ?: l<Exception>().also { _errorLiveData = it }

    /**
     * Each flag starts at a fixed default, so bindings show that state until code here or in the
     * view sets it.
     */
    val panelVisible = ObservableField<Boolean>(true)
    val cancelVisible = ObservableField<Boolean>(false)
    val confirmVisible = ObservableField<Boolean>(false)
    val deliveryVisible = ObservableField<Boolean>(false)
    val returnVisible = ObservableField<Boolean>(false)
    val refundVisible = ObservableField<Boolean>(false)

    val trackingVisible = ObservableField<Boolean>(true)
    val reviewVisible = ObservableField<Boolean>(true)
    private val photoVisible = ObservableField<Boolean>(false)
    val evidenceVisible = ObservableField<Boolean>(false)
    val disputeVisible = ObservableField<Boolean>(false)

    val shippingVisible = ObservableField<Boolean>(false)
    val receiptVisible = ObservableField<Boolean>(false)
    val paymentVisible = ObservableField<Boolean>(true)
    val invoiceVisible = ObservableField<Boolean>(false)
    val noteVisible = ObservableField<Boolean>(false)

    val addressVisible = ObservableField<Boolean>(false)
    val contactVisible = ObservableField<Boolean>(false)
    val couponVisible = ObservableField<Boolean>(false)
    val discountVisible = ObservableField<Boolean>(false)

    val statusVisible = ObservableField<Boolean>(true)
    val feedbackVisible = ObservableField<Boolean>(false)

    val statusText = ObservableField<String>()

    fun showPanel() {
        panelVisible.set(true)
    }

    fun hidePanel() {
        panelVisible.set(false)
    }

    // Only posts once loadingLiveData has been requested
    fun setLoading(isLoading: Boolean) {
        _loadingLiveData?.b(isLoading)
    }

    /**
     * Starts the fetch without posting a loading value first; a result or error reaches observers
     * only if the matching getter was read before this coroutine posts.
     */
    fun getOrderDetailById(orderId: String) {
        // GlobalScope is not bound to this ViewModel, so the request keeps running after the
        // screen is cleared.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = getOrderDetailInteractor.executeAsync(GetOrderDetail.Params(orderId))
                // Loading is cleared on success and on failure, so the view never stays in the
                // loading state after the call returns.
                setLoading(false)
                _orderDetailLiveData?.b(result)
            } catch (exception: Exception) {
                setLoading(false)
                _errorLiveData?.b(exception)
            }
        }
    }
}
