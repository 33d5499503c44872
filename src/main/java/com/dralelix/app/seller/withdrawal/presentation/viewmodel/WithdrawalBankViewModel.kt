/*
 * Backs a withdrawal screen: it exposes bindable form fields and a submit-enabled flag for data
 * binding, plus LiveData streams for loading, errors, bank info and the apply result.
 * fetchWithdrawalBank and submitWithdrawal each start a coroutine that sets loading, calls an
 * interactor, clears loading and then publishes either the result or the exception. Each LiveData
 * holder is created only by its getter, so observers must call the getter before a fetch or
 * submit, or the outcome is dropped.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField

import com.dralelix.app.module.biz.withdrawal.GetWithdrawalBank
import com.dralelix.app.module.biz.withdrawal.WithdrawalAmount
import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo as WithdrawalApply
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo as WithdrawalBank
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WithdrawalBankViewModel @Inject constructor(
    private val getWithdrawalBankInteractor: GetWithdrawalBank,
    private val sendWithdrawalApplyInteractor: WithdrawalAmount
) :
    BaseViewModel() {
    /**
     * These holders stay null until their getter runs; writes through the safe calls below are
     * skipped while a holder is null.
     */
    private var loading: MutableLiveData<Boolean>? = null
    private var error: MutableLiveData<Exception>? = null
    private var bankResult: MutableLiveData<WithdrawalBank>? = null
    private var applyResult: MutableLiveData<WithdrawalApply>? = null

    /**
     * Starts true and changes only through enableSubmit and disableSubmit, separately from the
     * loading state.
     */
    private val enabled = ObservableField<Boolean>(true)

    fun getEnabled(): ObservableField<Boolean> {
        return enabled
    }
    private val amount = ObservableField<Double>()
    private val bankName = ObservableField<String>()
    private val accountNumber = ObservableField<String>()
    private val accountHolder = ObservableField<String>()
    private val branch = ObservableField<String>()
    private val remark = ObservableField<String>()
    private val progressVisible = ObservableField<Boolean>(false)

    fun getAmount(): ObservableField<Double> {
        return amount
    }

    fun getBankName(): ObservableField<String> {
        return bankName
    }

    fun getAccountNumber(): ObservableField<String> {
        return accountNumber
    }

    fun getAccountHolder(): ObservableField<String> {
        return accountHolder
    }

    fun getBranch(): ObservableField<String> {
        return branch
    }

    fun getRemark(): ObservableField<String> {
        return remark
    }

    fun getProgressVisible(): ObservableField<Boolean> {
        return progressVisible
    }

    fun enableSubmit() {
        enabled.set(true)
    }

    fun disableSubmit() {
        enabled.set(false)
    }

    /**
     * Assigns value synchronously, which LiveData permits only on the main thread; does nothing if
     * getLoading has not yet been called.
     */
    fun postLoading(isLoading: Boolean) {
        loading?.let {
            it.value = isLoading
        }
    }

    fun getLoading(): LiveData<Boolean> {
        if (loading == null) {
            loading = MutableLiveData()
        }
        // The cast hands callers the read-only LiveData type while this class keeps writing
        // through the mutable one.
        return loading as LiveData<Boolean>
    }

    fun getError(): LiveData<Exception> {
        if (error == null) {
            error = MutableLiveData<Exception>()
        }
        return error as LiveData<Exception>
    }

    fun getBankLiveData(): LiveData<WithdrawalBank> {
        if (bankResult == null) {
            bankResult = MutableLiveData<WithdrawalBank>()
        }
        return bankResult as LiveData<WithdrawalBank>
    }


    fun fetchWithdrawalBank() {
        postLoading(true)
        // GlobalScope ties this coroutine to no lifecycle, so it keeps running after the ViewModel
        // is cleared.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val bank = getWithdrawalBankInteractor.execute()

                // Loading is cleared before the bank is published, so observers see loading false
                // first.
                postLoading(false)
                bankResult?.value = bank
            } catch (e: Exception) {
                postLoading(false)
                error?.value = e
            }
        }
    }

    fun getApplyLiveData(): LiveData<WithdrawalApply> {
        if (applyResult == null) {
            applyResult = MutableLiveData()
        }
        return applyResult as LiveData<WithdrawalApply>
    }

    fun submitWithdrawal(amount: Double) {
        postLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // The amount is wrapped in the params unchanged, so zero or negative values are
                // passed on as they are.
                val applyInfo = sendWithdrawalApplyInteractor.execute(
                    WithdrawalAmount.WithdrawalAmountParams(
                        amount
                    )
                )
                postLoading(false)
                applyResult?.value = applyInfo
            } catch (e: Exception) {
                postLoading(false)
                error?.value = e
            }
        }

    }
}
