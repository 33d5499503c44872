/*
 * Sends a shipment invoice made of order id, logistic id and AWB number through the
 * SubmitShipmentInvoice interactor, inside a coroutine on the main dispatcher. The result, any
 * exception and the loading flag each go to their own LiveData, which is created only when its
 * accessor is first called. Updates that arrive before that LiveData exists are dropped, so the
 * screen should call errorState() and loadingState() before postReceipt(). The observable fields
 * hold the form state for data binding.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.interactors.upload.SubmitShipmentInvoice
import com.dralelix.app.module.biz.entities.order.ConsignResult
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogisticServiceViewModel @Inject constructor(
    private val consignOrderInteractor: SubmitShipmentInvoice,
) : BaseViewModel() {

    /**
     * Created by postReceipt(); a result that arrives while this is still null is discarded by the
     * safe call.
     */
    private var consignResultLiveData: MutableLiveData<ConsignResult>? = null
    private var exceptionLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    val isLoading = ObservableField<Boolean>(false)
    val orderId = ObservableField<String>()
    val logisticId = ObservableField<String>()
    val awbNumber = ObservableField<String>()
    // The layout reads the invoice input as price() and the chosen courier as trackingNumber().
    @get:JvmName("price")
    val invoiceNumber = ObservableField<String>()
    @get:JvmName("trackingNumber")
    val carrierName = ObservableField<String>()
    // Info banner: visibility and text.
    @get:JvmName("logisticDetail")
    val infoVisible = ObservableField<Boolean>(false)
    @get:JvmName("serviceName")
    val infoText = ObservableField<String>()
    // Provider and service passed in by the order detail screen.
    @get:JvmName("code")
    val providerText = ObservableField<String>()
    @get:JvmName("description")
    val serviceText = ObservableField<String>()
    // Field errors: the courier choice and the invoice number.
    @get:JvmName("descriptionError")
    val providerError = ObservableField<String>()
    @get:JvmName("errorText")
    val invoiceError = ObservableField<String>()
    val trackingDate = ObservableField<String>()
    val remark = ObservableField<String>()

    /**
     * Keeps returning the same LiveData instance, so an observer attached on the first call also
     * receives the results of later submissions. Each call starts a new request.
     */
    fun postReceipt(
        orderId: String,
        logisticId: String,
        awbNumber: String
    ): LiveData<ConsignResult> {
        if (consignResultLiveData == null) {
            consignResultLiveData = MutableLiveData()
        }
        // The LiveData is created before the request starts, so the result cannot arrive before
        // there is somewhere to put it.
        postReceiptToServer(orderId, logisticId, awbNumber)
        return consignResultLiveData as LiveData<ConsignResult>
    }

    fun postReceiptToServer(
        orderId: String,
        logisticId: String,
        awbNumber: String
    ) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val consignResult = consignOrderInteractor.execute(
                    SubmitShipmentInvoice.Params(
                        orderId,
                        logisticId,
                        awbNumber
                    )
                )

                // The loading flag is cleared before the result is posted, so an observer of the
                // result already sees loading as false.
                setLoading(false)
                consignResultLiveData?.value = consignResult
            } catch (e: Exception) {
                setLoading(false)
                exceptionLiveData?.value = e
            }
        }
    }


    /**
     * Writes the value only after loadingState() has created the LiveData; before that, the value
     * is discarded.
     */
    fun setLoading(isLoadingValue: Boolean) {
        if (loadingLiveData != null) {
            loadingLiveData?.value = isLoadingValue
        }
    }

    fun loadingState(): LiveData<Boolean> {
        if (loadingLiveData == null) {
            loadingLiveData = MutableLiveData()
        }
        return loadingLiveData as LiveData<Boolean>
    }

    fun errorState(): LiveData<Exception> {
        if (exceptionLiveData == null) {
            exceptionLiveData = MutableLiveData()
        }
        return exceptionLiveData as LiveData<Exception>

    }


}
