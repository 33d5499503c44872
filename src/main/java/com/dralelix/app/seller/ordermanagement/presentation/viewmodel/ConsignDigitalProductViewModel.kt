/*
 * Backs the digital-product consign screen with two separate server calls: an order photo upload
 * and the consign submission. Each runs in a coroutine on the main dispatcher. Both raise the
 * shared loading flag before starting and lower it on success or failure, then publish either
 * their own result stream or the shared error stream. consignOrder does not read uploadedImage, so
 * the two calls share only loading and errors. The observable fields are for data binding, and
 * none of these methods reads them.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.member.UploadedImage
import com.dralelix.app.module.biz.entities.order.ConsignResult
import com.dralelix.app.module.biz.interactors.upload.SubmitDigitalEvidence
import com.dralelix.app.module.biz.interactors.upload.UploadOrderImageInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sends a digital product: uploads the photo evidence of an order, then submits the product
 * information with the uploaded evidence URL.
 */
class ConsignDigitalProductViewModel @Inject constructor(
    private val consignDigitalInteractor: SubmitDigitalEvidence,
    private val uploadImageInteractor: UploadOrderImageInteractor
) : BaseViewModel() {

    /**
     * Kept private and mutable; screens reach them only through the LiveData getters below, so
     * only this class publishes values.
     */
    private val errors = MutableLiveData<Exception>()
    private val loading = MutableLiveData<Boolean>()
    private val results = MutableLiveData<ConsignResult>()
    private val uploadedImage = MutableLiveData<UploadedImage>()

    /** The digital product information typed by the seller. */
    val note = ObservableField<String>()
    /** Shows the info banner. */
    val submitted = ObservableField(false)
    /** The info banner's text. */
    val logisticType = ObservableField<String>()
    /** The photo button's text. */
    val deliverySecondary = ObservableField<String>()
    /** The error under the product information input. */
    val error = ObservableField<String>()

    fun getErrors(): LiveData<Exception> = errors

    fun getLoading(): LiveData<Boolean> = loading

    fun getResults(): LiveData<ConsignResult> = results

    fun getUploadedImage(): LiveData<UploadedImage> = uploadedImage

    fun uploadImage(orderId: String, imagePath: String) {
        // Loading is set to true synchronously, before the coroutine starts, so an observer sees
        // the spinner even if the call fails at once.
        loading.value = true
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val data = uploadImageInteractor.executeAsync(UploadOrderImageInteractor.Params(orderId, File(imagePath)))
                // Loading is cleared before the image or the error is posted, on both paths, so
                // observers see loading false first.
                loading.value = false
                uploadedImage.value = data
            } catch (e: Exception) {
                loading.value = false
                errors.value = e
            }
        }
    }

    fun consignOrder(orderId: String, receiptCode: String, serialNumber: String?) {
        loading.value = true
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // serialNumber may be null and is passed to the interactor unchanged.
                val data = consignDigitalInteractor.executeAsync(SubmitDigitalEvidence.Params(orderId, receiptCode, serialNumber))
                loading.value = false
                results.value = data
            } catch (e: Exception) {
                loading.value = false
                errors.value = e
            }
        }
    }
}
