/*
 * Runs the screen where a user types a one-time code sent to a phone number or email. The
 * launching `Intent` (built by `start`) carries the token, the `VerificationType` and the
 * `VerificationFlag`, and most methods read those extras again rather than caching them.
 * `onCreate` builds the message, starts a 60-second countdown that locks the resend action, and
 * subscribes to the view model's `LiveData`. A code from typing, a button press or `SmsReceiver`
 * goes through `submitOtp` to a view-model call chosen by the flag. The observers then restart the
 * countdown, move to the next screen by flag, or route by the returned member account.
 */
package com.dralelix.app.seller.member.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.InputType
import android.view.View
import android.widget.Toast
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.formatPhoneNumber
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util2.maskEmail
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.event.ArgsEvent
import com.dralelix.app.module.base.event.ArgsTarget
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.OTPView
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.member.MemberArguments
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.VerificationBinding
import com.dralelix.app.seller.member.component.DaggerVerificationComponent
import com.dralelix.app.seller.member.component.VerificationComponent
import com.dralelix.app.seller.member.presentation.event.StoreEvents
import com.dralelix.app.seller.member.presentation.view.VerificationView
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModel
import com.dralelix.app.seller.member.utils.SmsReceiver
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as its own OTP input listener and view callback target, so the layout and `OTPView` call
 * straight back into this class.
 */
class VerificationActivity : BaseActivity(),
    OTPView.Listener,
    VerificationView,
    ViewBindingHost<VerificationBinding>,
    Loggable,
    ViewModelOwner<VerificationViewModel> {

    /**
     * Set by the Dagger component during `injectComponent`; the lazy `viewModel` reads it, so it
     * must be injected before the view model is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: VerificationBinding

    /**
     * Created on first access and scoped to this activity through `ViewModelProviders`, so the
     * same instance survives configuration changes.
     */
    override val viewModel: VerificationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[VerificationViewModel::class.java]
    }

    /**
     * Comes from the token extra. It appears in the message formatted as a phone number or masked
     * as an email, and is passed unchanged to resend, validate and change-password calls.
     */
    private var token: String? = null
    /**
     * Stays null for the `NONE` verification type, in which case the message view gets an empty
     * string.
     */
    private var message: String? = null
    /**
     * Holds the latest countdown started by `startTimer`; each new countdown replaces the
     * reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private var loadingDialog: AppBottomSheetDialog? = null

    /**
     * Asks for `RECEIVE_SMS` only when it is not already granted, so the SMS code listener can be
     * fed.
     */
    private fun checkSmsPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)
            != PackageManager.PERMISSION_GRANTED) {
            requestSmsPermission()
        }
    }

    /**
     * The request code passed here must match the one checked in `onRequestPermissionsResult`.
     */
    private fun requestSmsPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECEIVE_SMS),
            1
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty results array (an interrupted request) is treated the same as a denial, and the
        // user gets a toast; manual code entry still works either way.
        if (requestCode == 1) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission_sms_denied, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Any code that `SmsReceiver` reports is written into the view model's `bTxtOTP`, the same
     * field that `onClickVerification` and `navigateAfterVerification` read.
     */
    private fun registerSmsReceiver() {
        SmsReceiver.setListener(object : SmsReceiver.SmsCodeListener {
            override fun onCodeReceived(code: String) {
                viewModel.bTxtOTP.set(code)
            }
        })
    }

    /**
     * Builds the Dagger component from the app component and the `MainGraph` obtained through
     * `getProvidedComponent`; `injectComponent` then casts it back to `VerificationComponent`.
     */
    override fun createComponent(): ResponseMarker {
        return DaggerVerificationComponent.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()
    }

    override fun injectComponent() {
        componentAs(VerificationComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_verification
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The verification-type extra is cast without a null check, so callers must launch through
        // `start` or set it themselves.
        token =  intent.getStringExtra(MemberArguments.ExtraKeys.tokenArgs)
        val verificationType = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationType) as VerificationType

        // Phone and email each get a title plus a message built from the username extra and the
        // formatted token; `NONE` sets only a generic title and leaves `message` null.
        when (verificationType) {
            VerificationType.PHONE_VERIFICATION -> {
                title = "Verifikasi Telepon"
                message = getString(
                    R.string.verification_message,
                    intent.getStringExtra( MemberArguments.ExtraKeys.usernameArgs),
                    token?.formatPhoneNumber()
                )
                // Only phone verification switches the code field to numeric input; email keeps
                // the layout's input type.
                binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            VerificationType.EMAIL_VERIFICATION -> {
                title = "Verifikasi Email"
                message = getString(
                    R.string.verification_message,
                    intent.getStringExtra( MemberArguments.ExtraKeys.usernameArgs),
                    token?.maskEmail()
                )
            }
            else -> {
                title = "Verifikasi Akun"
            }
        }

        // `Html.fromHtml` renders markup in the `verification_message` resource; `orEmpty` turns
        // the null message of the `NONE` case into an empty rendering.
        viewModel.verificationMessage.set(Html.fromHtml(message.orEmpty()))
        observeError()
        observeLoading()
        // The SMS listener is registered whether or not permission is granted; without permission
        // it simply never fires.
        checkSmsPermission()
        registerSmsReceiver()
        observeVerificationResult()
        observeResendResult()
        observeMemberData()
        // Starts the first countdown immediately, so resend is locked for the first 60 seconds.
        startCountdown()
        // Attached last, after the observers are in place, so an entered code can be submitted and
        // its result observed.
        binding.codeInput.setListener(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Does nothing when the token extra was absent.
     */
    override fun onClickSendToken(view: View) {
        token?.let { resendOtp(it) }
    }

    private fun startCountdown() {
        val countdownTime = 60000L // 1 minute
        startTimer(countdownTime)
    }

    /**
     * Ticks once per second. For example, with 45000 ms left the alert reads the formatted "00:45"
     * followed by "detik", and resend stays disabled until `onFinish` turns it back on.
     */
    private fun startTimer(countdownTime: Long) {
        countDownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.alertMessage.set(
                    Html.fromHtml(getString(R.string.verification_alert_message_2, "${formatCountdown(millisUntilFinished)} detik"))
                )
                viewModel.resendEnabled.set(false)
            }

            override fun onFinish() {
                viewModel.alertMessage.set(
                    Html.fromHtml(getString(R.string.verification_alert_message_1))
                )
                viewModel.resendEnabled.set(true)
            }
        }.start()
    }

    /**
     * Seconds wrap at 60 so the text reads as minutes and seconds, e.g. 60000 ms gives "01:00" and
     * 59000 ms gives "00:59". A null input gives an empty string.
     */
    private fun formatCountdown(millisUntilFinished: Long?): String {
        return millisUntilFinished?.let {
            String.format(
                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(it),
                TimeUnit.MILLISECONDS.toSeconds(it) % 60
            )
        }.orEmpty()
    }

    /**
     * A null emission is ignored; true rebuilds and shows the loading dialog, and false hides it.
     */
    private fun observeLoading() {
        observeData(viewModel.getLoadingLiveData()) { loading ->
            loading?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
    }

    /**
     * On any error it shows the message, colours the code input's line red and hides the loading
     * dialog, in case the loading `LiveData` never emits false.
     */
    private fun observeError() {
        observeData(viewModel.getErrorLiveData()) {
            it?.let {
                viewModel.showErrorMessage(it.getErrorMessage(this))
                binding.codeInput.setLineColor(ContextCompat.getColor(this, R.color.primaryRed))
                hideLoading()
            }
        }
    }

    /**
     * A successful send-token result restarts the 60-second countdown, which locks resend again;
     * failures are left to the error observer.
     */
    private fun observeVerificationResult() {
        observeData(viewModel.getSendTokenResult()) { response ->
            if (response != null) {
                if (response.success) {
                    startCountdown()
                }
            }
        }
    }

    /**
     * Only a successful validate-token result leads on; failed results change nothing here.
     */
    private fun observeResendResult() {
        observeData(viewModel.getValidateTokenResult()) { response ->
            if (response != null) {
                if (response.success) {
                    navigateAfterVerification()
                }
            }
        }
    }

    /**
     * Logs a success event for SMS or email (nothing for `NONE`), then routes by flag and always
     * finishes this activity.
     */
    private fun navigateAfterVerification() {
        val verificationType = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationType) as VerificationType

        when (verificationType) {
            VerificationType.PHONE_VERIFICATION -> {
                AnalyticsManager.getInstance().tracker?.logEvent("Success_OTP_Sms")
            }
            VerificationType.EMAIL_VERIFICATION -> {
                AnalyticsManager.getInstance().tracker?.logEvent("Success_OTP_Mail")
            }
            else -> {}
        }

        // Like the type extra, the flag extra is cast without a null check.
        val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs) as VerificationFlag

        // The password flows hand the token and the entered code to `ChangePasswordActivity`; they
        // read `bTxtOTP` with `!!`, so the code must still be held in the view model at this
        // point.
        when (flag) {
            VerificationFlag.FORGET_PASSWORD -> {
                ChangePasswordActivity.start(this, token, viewModel.bTxtOTP.get()!!,
                    VerificationFlag.FORGET_PASSWORD
                )
            }
            VerificationFlag.CHANGE_PASSWORD -> {
                ChangePasswordActivity.start(this, token, viewModel.bTxtOTP.get()!!,
                    VerificationFlag.CHANGE_PASSWORD
                )
            }
            VerificationFlag.OPEN_STORE -> {
                // `OPEN_STORE` only posts `StoreEvents` on the framework bus and leaves the next
                // step to its subscribers.
                EventBus.send(StoreEvents())
            }
            VerificationFlag.CREATE_PASSWORD_VA -> {
                ChangePasswordActivity.start(
                    this,
                    token,
                    viewModel.bTxtOTP.get()!!,
                    VerificationFlag.CREATE_PASSWORD_VA
                )
            }
            VerificationFlag.FORGET_PASSWORD_VA -> {
                ChangePasswordActivity.start(
                    this,
                    token,
                    viewModel.bTxtOTP.get()!!,
                    VerificationFlag.FORGET_PASSWORD_VA
                )
            }
            else -> {
                // `ACCOUNT_VERIFICATION`, `CHANGE_PASSWORD_VA`, `CHANGE_EMAIL`, `CHANGE_PHONE` and
                // `NONE` all land here and ask for the main page through the greenrobot bus.
                org.greenrobot.eventbus.EventBus.getDefault().post(NavigationEvent(this, Destination.MAIN_PAGE))
            }
        }
        finish()
    }

    /**
     * Hides the info banner first, then submits only a non-blank code; a blank or null field shows
     * a snackbar instead.
     */
    override fun onClickVerification(view: View) {
        onCloseInfoLayout(view)
        if (!viewModel.bTxtOTP.get().isNullOrBlank()) {
            KeyboardHelper.hideKeyboard(this, binding.root)
            submitOtp(viewModel.bTxtOTP.get()!!)
        } else {
            showSnackbar(view, "Silakan masukkan kode verifikasi")
        }
    }

    /**
     * Hides and drops any existing dialog before building a new non-cancelable one, so repeated
     * true emissions replace the dialog rather than stacking it.
     */
    private fun showLoading() {
        loadingDialog?.hide()
        loadingDialog = null
        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar(getString(R.string.title_loading))
            .isCancelable(false)
            .build()
        loadingDialog?.show()
    }

    /**
     * Skipped while the activity is finishing, which avoids touching the dialog as the window goes
     * away.
     */
    private fun hideLoading() {
        if (!isFinishing) loadingDialog?.hide()
    }

    /**
     * Called by `OTPView` when the code is complete, so typing the full code submits without
     * pressing the button.
     */
    override fun onOtpEntered(otp: String) {
        KeyboardHelper.hideKeyboard(this, binding.root)
        submitOtp(otp)
    }

    /**
     * Chooses the validation call by flag; the server-side verification type passed in is a
     * different enum from this activity's `VerificationType`, which is also forwarded.
     */
    private fun submitOtp(input: String) {
        val verificationType = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationType) as VerificationType
        val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs) as VerificationFlag

        when (flag) {
            VerificationFlag.OPEN_STORE -> {
                viewModel.validateTokenToServer(
                    token,
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.OPEN_STORE_VERIFICATION,
                    verificationType
                )
            }
            // Account verification checks the code against the additional extra (empty if absent)
            // through `validateLogin`, not the token; its result reaches `observeMemberData`.
            VerificationFlag.ACCOUNT_VERIFICATION -> {
                viewModel.validateLogin(
                    intent.getStringExtra(MemberArguments.ExtraKeys.additionalArgs).orEmpty(),
                    input
                )
            }
            VerificationFlag.CREATE_PASSWORD_VA -> {
                viewModel.validateTokenToServer(
                    token,
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.CREATE_VA_PASSWORD,
                    verificationType
                )
            }
            VerificationFlag.FORGET_PASSWORD_VA -> {
                viewModel.validateTokenToServer(
                    token, input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.FORGET_VA_PASSWORD,
                    verificationType
                )
            }
            // The forget-password flow uses its own `FF` validation call, which takes no
            // server-side verification type.
            VerificationFlag.FORGET_PASSWORD -> {
                viewModel.validateTokenFFToServer(token, input, verificationType)
            }
            else -> {
                // Every remaining flag, `CHANGE_PASSWORD` included, validates with the plain
                // `VERIFICATION` type.
                viewModel.validateTokenToServer(
                    token,
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.VERIFICATION,
                    verificationType
                )
            }
        }
    }

    /**
     * Logs a resend event by channel, then requests a new code with the same server-side type that
     * `submitOtp` uses for that flag, except that `ACCOUNT_VERIFICATION` sends with
     * `NEED_OTP_VERIFICATION`.
     */
    private fun resendOtp(input: String) {
        val verificationType = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationType) as VerificationType

        when (verificationType) {
            VerificationType.PHONE_VERIFICATION -> {
                AnalyticsManager.getInstance().tracker?.logEvent("Resend_OTP_Sms")
            }
            VerificationType.EMAIL_VERIFICATION -> {
                AnalyticsManager.getInstance().tracker?.logEvent("Resend_OTP_Mail")
            }
            else -> {}
        }

        val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs) as VerificationFlag

        when (flag) {
            VerificationFlag.OPEN_STORE -> {
                viewModel.sendTokenToServer(
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.OPEN_STORE_VERIFICATION
                )
            }

            // Forget-password pairs its own `FF` send call with the `FF` validate call in
            // `submitOtp`.
            VerificationFlag.FORGET_PASSWORD -> {
                viewModel.sendTokenFFToServer(input)
            }
            VerificationFlag.ACCOUNT_VERIFICATION -> {
                viewModel.sendTokenToServer(
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.NEED_OTP_VERIFICATION
                )
            }
            VerificationFlag.CREATE_PASSWORD_VA -> {
                viewModel.sendTokenToServer(
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.CREATE_VA_PASSWORD
                )
            }
            VerificationFlag.FORGET_PASSWORD_VA -> {
                viewModel.sendTokenToServer(
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.FORGET_VA_PASSWORD
                )
            }
            else -> {
                viewModel.sendTokenToServer(
                    input,
                    com.dralelix.app.module.biz.entities.verification.VerificationType.VERIFICATION
                )
            }
        }
    }


    /**
     * Also called at the start of `onClickVerification`, so submitting hides the info banner.
     */
    override fun onCloseInfoLayout(view: View) {
        viewModel.infoVisible.set(false)
    }

    /**
     * Hides the keyboard before the up navigation runs, so it does not stay open over the previous
     * screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        KeyboardHelper.hideKeyboard(this, binding.root)
        return super.onSupportNavigateUp()
    }

    /**
     * A seller account is broadcast and sent to the main page; any other account is sent to store
     * setup. In both cases this activity finishes.
     */
    private fun observeMemberData() {
        observeData(viewModel.getMemberAccountLiveData()) { response ->
            if (response != null) {
                if (response.seller) {
                    broadcastMemberData(response.token, response)
                    finishToMainPage()
                } else {
                    openStoreSetup()
                }
            }
        }
    }

    /**
     * Packs the token and a Gson JSON copy of the account into a `Bundle` aimed at the preference
     * receiver target, posted on the greenrobot default bus.
     */
    private fun broadcastMemberData(forwardedToken: String, memberAccount: MemberAccount) {
        val event = ArgsEvent(this, ArgsTarget.PREFERENCE_RECEIVER)
        val args = Bundle().apply {
            putString("ARGS_TOKEN_PARAMS", forwardedToken)
            putString("ARGS_MEMBER_PARAMS", Gson().toJson(memberAccount))
        }
        event.args = args
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }

    /**
     * Finishes before posting; the activity reference is still valid as the event's context
     * because `finish` only schedules destruction.
     */
    private fun finishToMainPage() {
        finish()
        org.greenrobot.eventbus.EventBus.getDefault().post(NavigationEvent(this, Destination.MAIN_PAGE))
    }

    /**
     * Passes null as the second argument to `OpenStoreActivity.start`.
     */
    private fun openStoreSetup() {
        finish()
        OpenStoreActivity.start(this, null)
    }

    /**
     * Reports a screen view only for the open-store and forget-password flows; other flags are not
     * tracked. Called on every `onResume`.
     */
    private fun trackScreen() {
        when (intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs) as VerificationFlag) {
            VerificationFlag.OPEN_STORE -> {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    "RegisterSeller/Individual/VerificationPage"
                )
            }
            VerificationFlag.FORGET_PASSWORD -> {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    "ForgotPassword/VerificationPage"
                )
            }
            else -> {
            }
        }
    }

    /**
     * Sent as a `Serializable` extra and read back by cast, so all launchers must use this nested
     * enum.
     */
    enum class VerificationType: Serializable {
        EMAIL_VERIFICATION, PHONE_VERIFICATION, NONE
    }

    /**
     * Controls which validate call, resend call and follow-up screen apply. Flags without their
     * own branch fall back to the default cases in those `when` blocks.
     */
    enum class VerificationFlag: Serializable {
        FORGET_PASSWORD, CHANGE_PASSWORD, CREATE_PASSWORD_VA,
        CHANGE_PASSWORD_VA, FORGET_PASSWORD_VA, CHANGE_EMAIL,
        CHANGE_PHONE, OPEN_STORE, ACCOUNT_VERIFICATION, NONE
    }

    companion object {

        /**
         * The only place shown that writes all five extras. The type and flag are required by
         * later casts, while the token, username and additional value may be null.
         */
        fun start(
            from: Activity,
            token: String?,
            username: String?,
            type: VerificationType,
            flag: VerificationFlag,
            additional: String?,
        ) {
            val intent = Intent(
                from, VerificationActivity::class.java
            )
            intent.run {
                putExtra(MemberArguments.ExtraKeys.tokenArgs, token)
                putExtra(MemberArguments.ExtraKeys.verificationType, type)
                putExtra(MemberArguments.ExtraKeys.usernameArgs, username)
                putExtra(MemberArguments.ExtraKeys.verificationFlagArgs, flag)
                putExtra(MemberArguments.ExtraKeys.additionalArgs, additional)
            }
            from.startActivity(intent)
        }
    }

}
