/*
 * Requests an email verification token for an address and reports the outcome through three
 * LiveData streams: the token result, any exception and a loading flag. Each stream is created
 * lazily by its getter, and every post is skipped while that stream is still null, so observers
 * must call the getters before a send. The data-binding fields hold the description, the alert
 * text and the send-button state for the view.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.login.query.EmailLookup
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EmailVerificationViewModel @Inject constructor(
    private val resendEmailVerificationInteractor: EmailLookup
) : BaseViewModel() {

    /**
     * Each stream stays null until its getter runs, and until then the safe-call posts below do
     * nothing.
     */
    private var tokenResult: MutableLiveData<SendTokenResult>? = null
    private var errorResult: MutableLiveData<Exception>? = null
    private var loadingResult: MutableLiveData<Boolean>? = null

    val emailDescription = ObservableField<Spanned>()
    val alertMessage = ObservableField<Spanned>()
    val sendTokenEnabled = ObservableField<Boolean>(false)

    fun  sendEmailVerificationToServer(email: String){
        setLoading(true)
        // The request is launched in GlobalScope on the main dispatcher, so it is not cancelled
        // when this view model is cleared.
        GlobalScope.launch (MainDispatcherHolder.mainDispatcher) {
            try {
                val result = resendEmailVerificationInteractor.load(
                    EmailLookup.EmailParams(email)
                )
                tokenResult?.postValue(result)
                setLoading(false)
            } catch (e: Exception) {
                errorResult?.postValue(e)
                setLoading(false)
            }
        }
    }

    fun getVerificationResult(email: String?): LiveData<SendTokenResult>{
        if (tokenResult == null) {
            tokenResult = MutableLiveData()
        }
        // A null email only returns the stream without sending, so a screen can observe it without
        // starting a request.
        email?.let { sendEmailVerificationToServer(it)  }
        return tokenResult as LiveData<SendTokenResult>
    }
    fun getErrorLiveData(): LiveData<Exception> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as LiveData<Exception>
    }
    fun setLoading(isLoading: Boolean){
        loadingResult?.postValue(isLoading)
    }
    fun getLoadingLiveData(): LiveData<Boolean>{
        if (loadingResult == null) {
            loadingResult = MutableLiveData()
        }
        return loadingResult as LiveData<Boolean>
    }
}
