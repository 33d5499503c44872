/*
 * Holds the state for one withdrawal's detail screen: observable text and flag fields for data
 * binding, plus lazily created LiveData streams for the detail, loading and error signals. The
 * screen must call getDetail, getLoadingLiveData and getErrorLiveData before loadWithdrawalDetail,
 * because posts go only to streams that already exist. loadWithdrawalDetail runs the injected
 * interactor in a coroutine on the main dispatcher. It then clears loading and posts either the
 * result or the caught exception.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.withdrawal.SetWithdrawalStatus
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile as WithdrawalDetail
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class WithdrawalDetailViewModel @Inject constructor(
    private val getWithdrawalDetailInteractor: SetWithdrawalStatus
): BaseViewModel() {

    /**
     * Stays null until getDetail is first called; a result that arrives before then is discarded
     * by the safe call in loadWithdrawalDetail.
     */
    private var detailLiveData: MutableLiveData<WithdrawalDetail>? = null

    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null

    /**
     * None of these text fields is filled inside this class; callers set them, usually from the
     * posted detail, and layouts read them through the getters below.
     */
    private var serialNumberField = ObservableField<String>()
    private var statusField = ObservableField<String>()
    private var amountField = ObservableField<String>()

    private var bankNameField = ObservableField<String>()
    private var accountNumberField = ObservableField<String>()
    private var accountHolderField = ObservableField<String>()

    private var requestDateField = ObservableField<String>()
    private var processDateField = ObservableField<String>()
    private var completeDateField = ObservableField<String>()

    private var feeField = ObservableField<String>()
    private var noteField = ObservableField<String>()

    private var totalField = ObservableField<String>()
    private var receiptField = ObservableField<String>()


    /**
     * Start state is not loading, no error, not empty, with the content visible; only showContent
     * and hideContent change the visibility flag here.
     */
    private var isLoadingField = ObservableField(false)
    private var isErrorField = ObservableField(false)
    private var isEmptyField = ObservableField(false)
    private val isContentVisibleField = ObservableField(true)

    val orderId = ObservableField<String>()

    fun getSerialNumber(): ObservableField<String> {
        return serialNumberField
    }

    fun getStatus(): ObservableField<String> {
        return statusField
    }

    fun getAmount(): ObservableField<String> {
        return amountField
    }

    fun getBankName(): ObservableField<String> {
        return bankNameField
    }

    fun getAccountNumber(): ObservableField<String> {
        return accountNumberField
    }

    fun getAccountHolder(): ObservableField<String> {
        return accountHolderField
    }

    fun getRequestDate(): ObservableField<String> {
        return requestDateField
    }

    fun getProcessDate(): ObservableField<String> {
        return processDateField
    }

    fun getCompleteDate(): ObservableField<String> {
        return completeDateField
    }

    fun getFee(): ObservableField<String> {
        return feeField
    }

    fun getNote(): ObservableField<String> {
        return noteField
    }

    fun getTotal(): ObservableField<String> {
        return totalField
    }

    fun getReceipt(): ObservableField<String> {
        return receiptField
    }

    fun getIsLoading(): ObservableField<Boolean> {
        return isLoadingField
    }

    fun getIsEmpty(): ObservableField<Boolean> {
        return isEmptyField
    }

    fun getIsError(): ObservableField<Boolean> {
        return isErrorField
    }

    fun getIsContentVisible(): ObservableField<Boolean> {
        return isContentVisibleField
    }

    /**
     * Posts, and so may be called from any thread, but only after getLoadingLiveData has created
     * the stream; before that the call does nothing.
     */
    fun setLoading(isLoading: Boolean) {
        if (loadingLiveData != null) {
            loadingLiveData!!.postValue(isLoading)
        }
    }

    /**
     * Creates the stream on first call and returns that same instance on every later call, so
     * observers registered at different times share it.
     */
    fun getLoadingLiveData() : LiveData<Boolean> {
        if (loadingLiveData == null) loadingLiveData = MutableLiveData()
        return loadingLiveData as LiveData<Boolean>
    }

    fun getErrorLiveData() : LiveData<Exception> {
        if (errorLiveData == null) errorLiveData = MutableLiveData()
        return errorLiveData as LiveData<Exception>
    }

    fun showContent() {
        isContentVisibleField.set(true)
    }

    fun hideContent() {
        isContentVisibleField.set(false)
    }

    /**
     * Same lazy pattern as the loading stream; observe this before loading so the result has
     * somewhere to go.
     */
    fun getDetail(): LiveData<WithdrawalDetail> {
        if (detailLiveData == null) {
            detailLiveData = MutableLiveData()
        }
        return detailLiveData as LiveData<WithdrawalDetail>
    }

    /**
     * Flags loading before the coroutine starts, so an observer sees true ahead of the final false
     * from either branch below.
     */
    fun loadWithdrawalDetail(serialNumber: String, status: String) {
        setLoading(true)
        // The job belongs to GlobalScope, so it is not cancelled when this view model is cleared
        // and can post after the screen is gone.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // Both arguments pass straight into the interactor's parameter object without
                // checks, so empty strings reach it unchanged.
                val parameter = SetWithdrawalStatus.SetWithdrawalStatusParams(serialNumber, status)
                val result = getWithdrawalDetailInteractor.execute(parameter)

                // Loading is cleared before the result is posted, so an observer of both sees
                // loading end first.
                setLoading(false)
                detailLiveData?.postValue(result)
            } catch (exception: Exception) {
                // Any Exception from building the parameters or from execute lands here; the
                // detail stream gets nothing, and the error is posted only if getErrorLiveData was
                // called.
                setLoading(false)
                errorLiveData?.postValue(exception)
            }
        }
    }
}
