/*
 * Drives a one-time-code verification screen: it asks the server to send a code, checks a code the
 * user enters, and signs the member in with a code attached. Each request method sets loading to
 * true and launches a coroutine on the main dispatcher. The coroutine calls one injected lookup or
 * use case, posts the result or the exception to a LiveData, and then sets loading to false. The
 * LiveData holders are created lazily by their getter methods, and every post uses a null-safe
 * call. So a screen must call the getters it observes before it starts a request, or that output
 * is skipped. The data-binding fields hold text and visibility state for the layout.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.biz.account.SignInUseCase
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.entities.member.SignIn
import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.module.biz.login.query.UsernameLookup
import com.dralelix.app.module.biz.login.query.UsernameTokenLookup
import com.dralelix.app.module.biz.login.query.UsernameTokenTypeLookup
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.app.seller.member.presentation.VerificationActivity
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VerificationViewModel @Inject constructor(
    private val sendTokenForgetPasswordInteractor: UsernameLookup,
    private val sendTokenInteractor: UsernameTypeLookup,
    private val validateTokenInteractor: UsernameTokenTypeLookup,
    private val signInInteractor: SignInUseCase,
    private val setTokenInteractor: SetTokenInteractor,
    private val validateTokenForgetPasswordInteractor: UsernameTokenLookup
) : BaseViewModel() {

    /**
     * Stays null until getValidateTokenResult is called, so both validate methods post into it
     * only after that.
     */
    private var validateTokenLiveData: MutableLiveData<ValidateTokenResult>? = null
    private var sendTokenLiveData: MutableLiveData<SendTokenResult>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var memberAccountLiveData: MutableLiveData<MemberAccount>? = null
    /**
     * Set by setCurrentToken, which both validate methods call before the network call, so it
     * holds the last code tried even when the check fails.
     */
    private var currentToken: String? = null

    // Observable fields for UI state
    val alertMessage = ObservableField<Spanned>()
    val verificationMessage = ObservableField<Spanned>()
    val bTxtOTP = ObservableField<String>()
    /**
     * Both flags start as false. In this class, only showErrorMessage changes infoVisible.
     */
    val resendEnabled = ObservableField<Boolean>(false)
    val errorMessage = ObservableField<String>()
    val infoVisible = ObservableField<Boolean>(false)

    fun setCurrentToken(token: String?) {
        currentToken = token
    }

    /**
     * Forgot-password variant that sends only the username, with no verification type. A null
     * email does nothing at all, not even a loading change.
     */
    fun sendTokenFFToServer(email: String?) {
        email?.let {
            setLoading(true)
            GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                try {
                    val sendTokenResult =
                        sendTokenForgetPasswordInteractor.load(UsernameLookup.UsernameParams(it))
                    sendTokenLiveData?.postValue(sendTokenResult)
                    // setLoading(false) is repeated in both branches so loading ends whether the
                    // call succeeds or throws.
                    setLoading(false)
                } catch (e: Exception) {
                    errorLiveData?.postValue(e)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Same flow as sendTokenFFToServer, but the request also carries the VerificationType. Its
     * result lands in the same sendTokenLiveData, so observers cannot tell which method produced
     * it.
     */
    fun sendTokenToServer(email: String?, type: VerificationType) {
        email?.let {
            setLoading(true)
            GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                try {
                    val sendTokenResult =
                        sendTokenInteractor.load(
                            UsernameTypeLookup.UsernameTypeParams(
                                it,
                                type
                            )
                        )
                    sendTokenLiveData?.postValue(sendTokenResult)
                    setLoading(false)
                } catch (e: Exception) {
                    errorLiveData?.postValue(e)
                    setLoading(false)
                }
            }
        }
    }

    fun getSendTokenResult(): LiveData<SendTokenResult> {
        // The elvis keeps an existing holder, so repeated calls return the same LiveData and
        // observers stay attached. The !! below cannot fail after this assignment.
        sendTokenLiveData = sendTokenLiveData ?: MutableLiveData()
        return sendTokenLiveData!!
    }

    /**
     * Checks a forgot-password code. The source argument is used only to pick the analytics event
     * on failure.
     */
    fun validateTokenFFToServer(email: String?, token: String, source: VerificationActivity.VerificationType) {
        email?.let {
            setLoading(true)
            GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                try {
                    setCurrentToken(token)
                    val verificationResult =
                        validateTokenForgetPasswordInteractor.load(
                            UsernameTokenLookup.UsernameTokenParams(it, token)
                        )
                    validateTokenLiveData?.postValue(verificationResult)
                    setLoading(false)
                } catch (e: Exception) {
                    errorLiveData?.postValue(e)
                    setLoading(false)
                    // On failure, phone verification logs Failed_OTP_Sms, email verification logs
                    // Failed_OTP_Mail, and any other source logs nothing. The tracker?. call skips
                    // logging when no tracker is set.
                    when (source) {
                        VerificationActivity.VerificationType.PHONE_VERIFICATION -> {
                            AnalyticsManager.getInstance().tracker?.logEvent("Failed_OTP_Sms")
                        }
                        VerificationActivity.VerificationType.EMAIL_VERIFICATION -> {
                            AnalyticsManager.getInstance().tracker?.logEvent("Failed_OTP_Mail")
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Same as validateTokenFFToServer, except the request also carries the verification type and
     * the result comes from validateTokenInteractor.
     */
    fun validateTokenToServer(email: String?, token: String, type: VerificationType, source: VerificationActivity.VerificationType) {
        email?.let {
            setLoading(true)
            GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                try {
                    setCurrentToken(token)
                    val verificationResult =
                        validateTokenInteractor.load(
                            UsernameTokenTypeLookup.UsernameTokenTypeParams(
                                it,
                                token,
                                type
                            )
                        )
                    validateTokenLiveData?.postValue(verificationResult)
                    setLoading(false)
                } catch (e: Exception) {
                    errorLiveData?.postValue(e)
                    setLoading(false)
                    when (source) {
                        VerificationActivity.VerificationType.PHONE_VERIFICATION -> {
                            AnalyticsManager.getInstance().tracker?.logEvent("Failed_OTP_Sms")
                        }
                        VerificationActivity.VerificationType.EMAIL_VERIFICATION -> {
                            AnalyticsManager.getInstance().tracker?.logEvent("Failed_OTP_Mail")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getValidateTokenResult(): LiveData<ValidateTokenResult> {
        validateTokenLiveData = validateTokenLiveData ?: MutableLiveData()
        return validateTokenLiveData!!

    }

    fun getErrorLiveData(): LiveData<Exception> {
        errorLiveData = errorLiveData ?: MutableLiveData()
        return errorLiveData!!
    }

    fun setLoading(loading: Boolean) {
        // Uses postValue, so this can run off the main thread. Values posted in quick succession
        // before delivery may collapse to the last one; for example, true followed by false may
        // reach observers only as false.
        loadingLiveData?.postValue(loading)
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        loadingLiveData = loadingLiveData ?: MutableLiveData()
        return loadingLiveData!!
    }

    /**
     * Shows an inline message by setting the text and making the info view visible. Nothing in
     * this class hides it again.
     */
    fun showErrorMessage(message: String) {
        errorMessage.set(message)
        infoVisible.set(true)
    }

    fun getMemberAccountLiveData(): LiveData<MemberAccount> {
        memberAccountLiveData = memberAccountLiveData ?: MutableLiveData()
        return memberAccountLiveData!!
    }

    /**
     * Signs in with the code attached. Unlike the other requests, it needs no email and runs even
     * without one.
     */
    fun validateLogin(
        secretField: String,
        otp: String
    ) {
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val signIn = SignIn()
                // secretField carries either username and password or social media source and token, joined by a marker
                if (secretField.contains("#UNAME#")) {
                    val userMail = secretField.split("#UNAME#")
                    signIn.username = userMail[0]
                    signIn.password = userMail[1]
                } else if (secretField.contains("#SOCMED#")) {
                    val userSocmed = secretField.split("#SOCMED#")
                    signIn.socmedSource = userSocmed[0]
                    signIn.socmedToken = userSocmed[1]
                }
                signIn.otp = otp
                val result = signInInteractor.execute(SignInUseCase.SignInParams(signIn))
                // The account is posted whether or not its email is verified. Only a verified
                // account has its token stored through setTokenInteractor.
                memberAccountLiveData?.postValue(result)
                if (result.emailVerified) {
                    setTokenInteractor.setToken(SetTokenInteractor.SetTokenParams(result.token))
                }
                setLoading(false)
            } catch (e: Exception) {
                // Exceptions from the sign-in call or from storing the token both end up here,
                // after the account may already have been posted.
                errorLiveData?.postValue(e)
                setLoading(false)
            }
        }
    }
}
