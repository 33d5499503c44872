/*
 * Drives a seller login screen: it checks the email and password fields, asks the view model to
 * sign in, and reacts to the view model's live data streams. onCreate subscribes to the error,
 * loading, logged-in, seller and member-account streams. A true logged-in value is stored in
 * loginSucceeded and requests the seller flag, which routes either to the main page or to the
 * open-store screen. API errors that need OTP or email verification are parsed from their map
 * payload and open the matching verification screen. Progress appears as a non-cancelable bottom
 * sheet that is closed when loading ends or when any error arrives.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.ArgsEvent
import com.dralelix.app.module.base.event.ArgsTarget
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.util.MapExtensions
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.LoginBinding
import com.dralelix.app.seller.member.component.LoginComponent
import com.dralelix.app.seller.member.component.MemberInjector
import com.dralelix.app.seller.member.presentation.view.LoginView
import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showLongToast
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity(), LoginView, Loggable, ViewBindingHost<LoginBinding>, ViewModelOwner<LoginViewModel> {

    /**
     * Set from the logged-in stream. It gates seller navigation, and it stops onResume from
     * logging the "Login" screen view once a login has succeeded.
     */
    private var loginSucceeded = false

    override lateinit var binding: LoginBinding

    private var progressDialog: AppBottomSheetDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is a lateinit filled by injection, so the factory must be
     * injected before viewModel is first read.
     */
    override val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Masuk"
        // Each observer reads viewModel, so its lazy getter needs viewModelFactory to be injected
        // by this point.
        observeErrors()
        observeProgress()
        observeLoginState()
        observeNavigation()
        observeMemberInfo()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        if (!loginSucceeded) {
            // The screen view is logged only when the tracker is non-null.
            AnalyticsManager.getInstance().tracker?.logScreenView(this, "Login")
        }
    }

    override fun createComponent(): Any {
        // Builds LoginComponent from appComponent and the provided MainGraph; injectComponent then
        // uses it through MemberInjector.
        return buildLoginComponent()
    }

    private fun observeLoginState() {
        // Null values are ignored. A true value records success and calls getSellerLiveData(true),
        // while observeNavigation subscribes with false.
        observeData(viewModel.getLoggedInLiveData()) { loginSucceeded ->
            loginSucceeded?.let {
                this.loginSucceeded = loginSucceeded
                if (loginSucceeded) {
                    viewModel.getSellerLiveData(true)
                }
            }
        }
    }

    private fun observeNavigation() {
        // The Boolean is used only as a route: true goes to the main page and false goes to the
        // open-store screen. A value that arrives while loginSucceeded is still false does
        // nothing.
        observeData(viewModel.getSellerLiveData(false)) { signup ->
            signup?.let {
                if (loginSucceeded) {
                    if (it) navigateToMain() else openStore()
                }
            }
        }
    }

    private fun observeErrors() {
        observeData(viewModel.getErrorLiveData()) {
            it?.let { exception ->
                when (exception) {
                    is LoginViewModel.LoginException -> exception.message?.let { showLongToast(it) }
                    is DralelixApiException -> {
                        // apiType picks the branch. Both verification types read their details
                        // from apiObject through parseLoginResponse.
                        when (exception.apiType) {
                            "need.otp.verification" -> {
                                val loginObj = parseLoginResponse(exception.apiObject!!)
                                // With email already verified, the phone, email, both verification
                                // flags and the stored credentials go to SendTokenActivity for
                                // account verification. Otherwise email verification comes first.
                                if (loginObj.isEmailVerified) {
                                    SendTokenActivity.start(this, loginObj.mobilePhone, loginObj.email, loginObj.isMobileVerified, loginObj.isEmailVerified, VerificationActivity.VerificationFlag.ACCOUNT_VERIFICATION, viewModel.getCredentials())
                                } else {
                                    EmailVerificationActivity.start(this, loginObj.email)
                                }
                            }
                            "need.email.verification" -> {
                                val loginObj = parseLoginResponse(exception.apiObject!!)
                                EmailVerificationActivity.start(this, loginObj.email)
                            }
                            else -> showSnackbar(binding.root, exception.getErrorMessage(this))
                        }
                    }
                    else -> showSnackbar(binding.root, exception.getErrorMessage(this))
                }
                // Every error path closes the progress sheet.
                hideProgress()
            }
        }
    }

    private fun observeMemberInfo() {
        observeData(viewModel.getMemberAccountLiveData()) {
            it?.let { memberResp ->
                if (memberResp.emailVerified) {
                    if (memberResp.seller) { //jika member adalah seller
                        navigateToMain()
                        // finish() inside navigateToMain does not stop this method, so the event
                        // is still posted.
                        postLoginEvent(memberResp.token, memberResp)
                    } else { // jika member tidak memiliki toko
                        openStore()
                    }
                } else {
                    EmailVerificationActivity.start(this, memberResp.memberEmail!!)
                }
            }
        }
    }

    private fun postLoginEvent(token: String, memberResp: MemberAccount) {
        // Posts an ArgsEvent for PREFERENCE_RECEIVER that carries the token and the Gson JSON of
        // the member. Receivers read them by these exact key strings.
        val event = ArgsEvent(this, ArgsTarget.PREFERENCE_RECEIVER)
        val bundle = Bundle()
        bundle.putString("ARGS_TOKEN_PARAMS", token)
        bundle.putString("ARGS_MEMBER_PARAMS", Gson().toJson(memberResp))
        event.args = bundle
        EventBus.getDefault().post(event)
    }

    private fun observeProgress() {
        // true rebuilds and shows the sheet, false hides it, and null is ignored.
        observeData(viewModel.getLoadingLiveData()) { loading ->
            loading?.let { if (it) showProgress() else hideProgress() }
        }
    }

    override fun injectComponent() {
        // Fills viewModelFactory and the other @Inject members of this activity.
        componentAs<MemberInjector>(MemberInjector::class.java).injectLoginActivity(this)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_login

    // region CODE TRACK LINT_HANDLER

    fun buildLoginComponent(): BaseComponent = LoginComponent.builder()
        .appComponent(appComponent)
        .mainGraph(getProvidedComponent(MainGraph::class.java))
        .build()

    /**
     * Both fields are checked before deciding, so both error messages can show at once. For
     * example, email "a@b" with an empty password clears emailError, sets passwordError, and sends
     * no login.
     */
    override fun onClickLogin(view: View) {
        var resetForm = true
        viewModel.emailError.set(null)
        if (TextUtils.isEmpty(viewModel.email.get())) {
            viewModel.emailError.set(getString(R.string.error_empty_email))
            resetForm = false
        }
        viewModel.passwordError.set(null)
        if (TextUtils.isEmpty(viewModel.password.get())) {
            viewModel.passwordError.set(getString(R.string.error_empty_password))
            resetForm = false
        }

        if (resetForm) {
            // TextUtils.isEmpty is true for null, so both values are non-null here.
            login(viewModel.email.get()!!, viewModel.password.get()!!)
            KeyboardHelper.hideKeyboard(this, view)
        }
        // The button is disabled for 2000 ms on every tap, valid or not, which blocks repeated
        // taps in that window.
        binding.loginButton.isEnabled = false
        Handler().postDelayed({
            binding.loginButton.isEnabled = true
        }, 2000L)
    }

    override fun onClickLoginByFacebook(view: View) {
    }

    override fun onClickLoginByGoogle(view: View) {
    }

    private fun showProgress() {
        // The previous sheet is hidden and dropped before a new one is built, so repeated true
        // loading values leave only one sheet visible.
        progressDialog?.hide()
        progressDialog = null
        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar("Login Storeline")
            .isCancelable(false)
            .build()
        progressDialog?.show()
    }

    private fun hideProgress() {
        // Only hides the sheet; the instance stays until the next showProgress replaces it.
        progressDialog?.hide()
    }
    // endregion

    // region BIZ HANDLER function login
    fun login(uname: String, pass: String) {
        viewModel.signInToServer(uname, pass)
    }
    // endregion

    // region SERVICE HANDLER response
    private fun navigateToMain() {
        // Navigation to MAIN_PAGE is requested through EventBus, and finish() takes the login
        // screen off the back stack.
        EventBus.getDefault().post(NavigationEvent(this, Destination.MAIN_PAGE))
        finish()
    }

    private fun openStore() {
        // Opens the store screen with a null second argument, then closes the login screen.
        OpenStoreActivity.start(this, null)
        finish()
    }

    override fun onClickRegister(view: View) {
        RegisterMemberActivity.start(this)
    }

    override fun onClickForgotPassword(view: View) {
        startActivity(Intent(this, CheckAccountActivity::class.java))
    }

    // endregion

    // region UTIL

    private fun parseLoginResponse(data: Any): LoginExceptionObject {
        // The payload is cast to Gson's LinkedTreeMap. A missing key falls back to an empty string
        // or false, while a value of another type fails the as cast.
        data as LinkedTreeMap<String, Any>
        val email = MapExtensions.getOrDefault(data, "email", "") as String
        val isEmailVerified = MapExtensions.getOrDefault(data, "isEmailVerified", false) as Boolean
        val mobilePhone = MapExtensions.getOrDefault(data, "mobilePhone", "") as String
        val isMobileVerified = MapExtensions.getOrDefault(data, "isMobileVerified", false) as Boolean
        return LoginExceptionObject(email, isEmailVerified, mobilePhone, isMobileVerified)
    }

    /**
     * Holds the four fields read from the error payload. The SerializedName keys match the map
     * keys used in parseLoginResponse, though here the object is built by hand.
     */
    data class LoginExceptionObject(
        @SerializedName("email") val email: String,
        @SerializedName("isEmailVerified") val isEmailVerified: Boolean,
        @SerializedName("mobilePhone") val mobilePhone: String,
        @SerializedName("isMobileVerified") val isMobileVerified: Boolean
    )

    // endregion

}
