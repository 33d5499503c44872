/*
 * Backs a withdrawal confirmation screen. bindWithdrawalApply copies an AccountInfo into
 * observable fields for data binding, sendTokenToServer requests a verification token, and
 * sendWithdrawalConfirmToApi fetches a key, encrypts the password and submits the confirmation.
 * Both requests run as coroutines on the main dispatcher. They report through lazily created
 * LiveData for loading, errors, the token result and the withdrawal result. A screen must call the
 * matching get...LiveData method before starting a request, because the setters use safe calls and
 * drop values while the holder is still null.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.base.util.CryptoUtils
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo
import com.dralelix.app.module.biz.entities.withdrawal.OtpPasswordRequest
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult as WithdrawalResult
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.app.module.biz.withdrawal.ConfirmWithdrawal
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WithdrawalConfirmViewModel @Inject constructor(
    private val sendWithdrawalConfirmInteractor: ConfirmWithdrawal,
    private val sendTokenInteractor: UsernameTypeLookup,
    private val memberFromPreferenceInteractor: MemberFromPreferenceInteractor,
    private val encryptKeyInteractor: KeyLookupInteractor
) :
    BaseViewModel() {
    /**
     * Reads the member from preferences on every call; nothing is cached here.
     */
    fun getMember(): MemberAccount = memberFromPreferenceInteractor.getMemberFromPreference()

    private var encryptedPassword: String? = null

    /**
     * Created only by getSendTokenResultLiveData; until then, token results are discarded.
     */
    private var sendTokenResult: MutableLiveData<SendTokenResult>? = null

    private var loadingState: MutableLiveData<Boolean>? = null

    private var errorState: MutableLiveData<Exception>? = null

    /**
     * Safe call: until getLoadingLiveData has created the holder, the loading flag is silently
     * ignored.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState?.value = isLoading
    }

    /**
     * Creates the holder on the first call and returns the same instance afterwards, so every
     * observer shares one stream.
     */
    fun getLoadingLiveData(): LiveData<Boolean> {
        if (loadingState == null) {
            loadingState = MutableLiveData<Boolean>()
        }
        return loadingState as LiveData<Boolean>
    }

    fun getErrorLiveData(): LiveData<Exception> {
        if (errorState == null) {
            errorState = MutableLiveData<Exception>()
        }
        return errorState as LiveData<Exception>
    }

    val passwordField: ObservableField<String> = ObservableField<String>()
    val errorVisible = ObservableField<Boolean>(false)
    val messageField = ObservableField<String>()

    val amountField: ObservableField<Double> = ObservableField<Double>()

    val idField: ObservableField<String> = ObservableField<String>()

    private val typeField: ObservableField<String> = ObservableField<String>()

    val hasPasswordField: ObservableField<Boolean> = ObservableField<Boolean>(false)

    /**
     * Fills messageField and turns errorVisible on; nothing in this class turns it off again.
     */
    fun showMessage(message: String) {
        messageField.set(message)
        errorVisible.set(true)
    }

    val amountText = ObservableField<String>()

    val bankName = ObservableField<String>()

    val bankBranchText = ObservableField<String>()

    val accountField = ObservableField<String>()

    val remark = ObservableField<String>()

    val statusText = ObservableField<String>()

    val descriptionText = ObservableField<Spanned>()

    val submitEnabled = ObservableField<Boolean>(true)

    val vaText = ObservableField<String>()

    val passwordHint = ObservableField<String>()

    val note = ObservableField<String>()
    val passwordVisible = ObservableField<Boolean>(false)

    /**
     * Copies the apply record into the bound fields. amountText is formatted from amountField
     * after it is set, so a null amount leaves amountText null.
     */
    fun bindWithdrawalApply(withdrawalApply: AccountInfo) {
        amountField.set(withdrawalApply.amount)
        idField.set(withdrawalApply.id)
        typeField.set(withdrawalApply.type)
        hasPasswordField.set(withdrawalApply.isHasPasswordVa)
        amountText.set(amountField.get()?.let { formatRupiahDouble(it) })
        bankName.set(withdrawalApply.bankCard?.name)
        // Built from a string template, so with no bank card this yields the text "null - null".
        bankBranchText.set("${withdrawalApply.bankCard?.bank} - ${withdrawalApply.bankCard?.branch}")
        accountField.set(withdrawalApply.bankCard?.account)
    }

    /**
     * Applies the flag on the main dispatcher, so it can be called from any thread and takes
     * effect after the call returns.
     */
    fun updateVa(isShown: Boolean) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            hasPasswordField.set(isShown)
        }
    }

    fun sendTokenToServer(username: String?, type: VerificationType) {
        // A null username returns at once, without touching the loading or error state.
        if (username == null) return
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = sendTokenInteractor.executeAsync(
                    UsernameTypeLookup.UsernameTypeParams(username, type)
                )
                sendTokenResult?.value = result
                // Loading is cleared on success and on failure; on failure the error is posted too.
                setLoading(false)
            } catch (e: Exception) {
                setLoading(false)
                // Any exception from the lookup becomes the error value instead of propagating.
                errorState?.value = e
            }
        }
    }

    fun getSendTokenResultLiveData(): LiveData<SendTokenResult> {
        if (sendTokenResult == null) {
            sendTokenResult = MutableLiveData<SendTokenResult>()
        }
        return sendTokenResult as LiveData<SendTokenResult>
    }

    private var withdrawalResult: MutableLiveData<WithdrawalResult>? = null

    /**
     * Makes two calls in order: a key lookup keyed by the password, then the confirmation carrying
     * the encrypted password. If either fails, loading is cleared and the error is posted.
     */
    fun sendWithdrawalConfirmToApi(id: String, otp: String, password: String, amount: Double) {
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val keySource = encryptKeyInteractor.executeAsync(
                    KeyLookupInteractor.KeyLookupParams(password)
                )
                // The password is sent encrypted with the key fetched above
                encryptedPassword =
                    CryptoUtils.encrypt(password, keySource.modulus, keySource.exponent)

                // The encrypted value stays in encryptedPassword after the call, and the request
                // carries it rather than the plain password.
                encryptedPassword?.let {
                    val request = OtpPasswordRequest(id, otp, it, amount)
                    val result = sendWithdrawalConfirmInteractor.executeAsync(
                        ConfirmWithdrawal.ConfirmWithdrawalParams(request)
                    )
                    // Loading is cleared before the result is posted, so observers of the result
                    // already see loading off.
                    setLoading(false)
                    withdrawalResult?.value = result
                }

            } catch (e: Exception) {
                setLoading(false)
                errorState?.value = e
            }
        }
    }

    /**
     * Must be called before sendWithdrawalConfirmToApi completes, otherwise the result is dropped.
     */
    fun getWithdrawalResultLiveData(): LiveData<WithdrawalResult> {
        if (withdrawalResult == null) {
            withdrawalResult = MutableLiveData<WithdrawalResult>()
        }
        return withdrawalResult as LiveData<WithdrawalResult>
    }

}
