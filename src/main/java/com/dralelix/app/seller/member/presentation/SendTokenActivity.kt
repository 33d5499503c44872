/*
 * Lets the user pick an email or phone channel, requests a verification token for it through
 * SendTokenViewModel, and opens VerificationActivity when a result arrives. Focus changes on the
 * two fields set selectedContact and reuse viewModel.countdown as a channel code: -1 for unusable,
 * 0 for email, 1 for phone. A click checks that code and runs an SMS permission check when the
 * phone number is chosen. requestToken then picks the server call from the verification flag in
 * the launching intent. Loading, error and result LiveData observed from onCreate drive the
 * progress sheet, the snackbars and the hand-off, while the flag also sets the title, the tracking
 * and whether ActivityCloseEvent closes the screen.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.ActivityCloseEvent
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util2.maskEmail
import com.dralelix.app.module.base.util2.maskTail
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType as TokenRequestType
import com.dralelix.app.seller.member.MemberArguments
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.SendTokenBinding
import com.dralelix.app.seller.member.component.SendTokenComponent
import com.dralelix.app.seller.member.component.SendTokenComponentFactory
import com.dralelix.app.seller.member.presentation.VerificationActivity.VerificationFlag
import com.dralelix.app.seller.member.presentation.VerificationActivity.VerificationType
import com.dralelix.app.seller.member.presentation.view.TwoFieldTokenView
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

/*The [SendTokenActivity] class represents a screen with errorhandler in order to select verification method
* and start sending verification token process.*/

class SendTokenActivity : BaseActivity(), TwoFieldTokenView, Loggable,
        EventSubscriber<ActivityCloseEvent>, ViewBindingHost<SendTokenBinding>, ViewModelOwner<SendTokenViewModel> {

    companion object {
        /**
         * Packs every argument as an extra under MemberArguments keys, which onCreate and later
         * handlers read back from intent. A null flag reads back as null, which gives the default
         * title and the VERIFICATION token type.
         */
        fun start(context: Context,
                  phoneNumber: String?,
                  email: String?,
                  isPhoneVerified: Boolean,
                  isEmailVerified: Boolean,
                  flag: VerificationFlag?,
                  buyerName: String?) {
            val intent = Intent(context, SendTokenActivity::class.java)
            intent.putExtra(MemberArguments.ExtraKeys.memberPhoneArgs, phoneNumber)
            intent.putExtra(MemberArguments.ExtraKeys.memberEmailArgs, email)
            intent.putExtra(MemberArguments.ExtraKeys.isPhoneVerifiedArgs, isPhoneVerified)
            intent.putExtra(MemberArguments.ExtraKeys.isEmailVerifiedArgs, isEmailVerified)
            intent.putExtra(MemberArguments.ExtraKeys.verificationFlagArgs, flag)
            intent.putExtra(MemberArguments.ExtraKeys.buyerNameArgs, buyerName)

            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: SendTokenBinding

    /**
     * Both verification flags stay false when their extra is absent, and a false flag makes the
     * matching field unusable as a channel.
     */
    private var isPhoneVerified: Boolean = false

    private var isEmailVerified: Boolean = false

    private var phoneNumber: String? = null

    private var email: String? = null

    /**
     * Set only by the field focus handlers. Null means no usable channel, and then requestToken
     * sends nothing. It is also compared with phoneNumber to decide whether the SMS permission
     * check runs.
     */
    private var selectedContact: String? = null

    /**
     * Replaced each time loading starts. Hiding keeps the reference, so the next
     * showProgressDialog can hide it first.
     */
    private var progressDialog: AppBottomSheetDialog? = null

    /**
     * Created on first access. viewModelFactory is lateinit, so touching viewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    override val viewModel: SendTokenViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SendTokenViewModel::class.java)
    }

    override fun createComponent(): Any {
        return buildComponent()
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_send_token
    }

    override fun injectComponent() {
        componentAs<SendTokenComponent>().inject(this)
    }

    /**
     * Builds the screen's component from appComponent and the provided MainGraph.
     */
    fun buildComponent(): ResponseMarker {
        return SendTokenComponentFactory.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag extra is read again in several handlers instead of being stored. An absent or
        // unknown flag falls back to the account-verification title.
        val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs)
        when (flag) {
            VerificationFlag.FORGET_PASSWORD -> title = "Lupa Password"
            VerificationFlag.ACCOUNT_VERIFICATION -> title = "Verifikasi Akun"
            VerificationFlag.CREATE_PASSWORD_VA -> title = "Set Password Akun Virtual"
            VerificationFlag.FORGET_PASSWORD_VA -> title = "Ganti Password Akun Virtual"
            else -> {
                title = "Verifikasi Akun"
            }
        }

        // Registers this screen for ActivityCloseEvent so that onEvent can close it.
        subscribeEvent(this, ActivityCloseEvent::class.java)

        phoneNumber = intent.getStringExtra(MemberArguments.ExtraKeys.memberPhoneArgs)
        email = intent.getStringExtra(MemberArguments.ExtraKeys.memberEmailArgs)
        isEmailVerified = intent.getBooleanExtra(MemberArguments.ExtraKeys.isEmailVerifiedArgs, false)
        isPhoneVerified = intent.getBooleanExtra(MemberArguments.ExtraKeys.isPhoneVerifiedArgs, false)

        // Observers are registered after the extras are read, because their callbacks use the
        // intent flag and selectedContact.
        observeErrors()
        observeSendingState()
        observeTokenResult()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * Only the two VA password flags close this screen on the event; with any other flag it stays
     * open.
     */
    override fun onEvent(event: ActivityCloseEvent) {
        val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs)

        if (flag == VerificationFlag.FORGET_PASSWORD_VA){
            finish()
        }else if (flag == VerificationFlag.CREATE_PASSWORD_VA){
            finish()
        }
    }

    override fun onClickSendToken(view: View) {
        // The focus handlers set -1 when the chosen field is empty or unverified, so the click is
        // refused with a hint. Null, 0 and 1 pass through.
        if (viewModel.countdown.get() != null) {
            if (viewModel.countdown.get() == -1) {
                showSnackbar(view, "Silakan pilih metode verifikasi yang sesuai")
                return
            }
        }

        // The comparison ignores case. onSmsPermissionGranted and onSmsPermissionDenied in this
        // class both call requestToken.
        if (selectedContact.equals(phoneNumber, true)) {
            // need a permission check
            withReceiveSmsPermissionCheck()
            return
        }

        requestToken()
    }

    /**
     * Handles focus on the email field. A null or blank email gives -1 and "Tidak tersedia". A
     * present email with isEmailVerified false gives -1, a masked address and "belum
     * diverifikasi". Otherwise countdown becomes 0 and selectedContact becomes the email. Both
     * unusable cases also uncheck radioEmail.
     */
    override fun onFirstFieldFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (email == null || email!!.isBlank()) {
                binding.radioEmail.isChecked = false
                viewModel.countdown.set(-1)
                viewModel.username.set("Email Anda : Tidak tersedia")
                selectedContact = null
            } else if (!isEmailVerified) {
                binding.radioEmail.isChecked = false
                viewModel.countdown.set(-1)
                viewModel.username.set("Email Anda : ${email?.maskEmail()} (belum diverifikasi)")
                selectedContact = null
            } else {
                viewModel.countdown.set(0)
                viewModel.username.set("Email Anda : ${email?.maskEmail()}")
                selectedContact = email
            }
        }
    }

    /**
     * Mirrors the email handler for the phone field, using maskTail for the number and code 1 for
     * a usable verified number.
     */
    override fun onSecondFieldFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (phoneNumber == null || phoneNumber!!.isBlank()) {
                binding.radioPhone.isChecked = false
                viewModel.countdown.set(-1)
                viewModel.username.set("Telepon Anda : Tidak tersedia")
                selectedContact = null
            } else if (!isPhoneVerified) {
                binding.radioPhone.isChecked = false
                viewModel.countdown.set(-1)
                viewModel.username.set("Telepon Anda : ${phoneNumber?.maskTail()} (belum diverifikasi)")
                selectedContact = null
            } else {
                viewModel.countdown.set(1)
                viewModel.username.set("Telepon Anda : ${ phoneNumber?.maskTail()}")
                selectedContact = phoneNumber
            }
        }
    }

    /**
     * True shows a fresh progress sheet and false hides it.
     */
    private fun observeSendingState() {
        observeData(viewModel.getLoadingLiveData()) { isLoading ->
            when (isLoading) {
                true -> {
                    showProgressDialog()
                }
                false -> {
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * Null emissions are skipped. A non-null error is shown as a snackbar, and the progress sheet
     * is hidden as well.
     */
    private fun observeErrors() {
        observeData(viewModel.getErrorLiveData()) {
            it?.let {
                showSnackbar(binding.root, it.getErrorMessage(this))
                hideProgressDialog()
            }
        }
    }

    /**
     * Each non-null SendTokenResult leads to navigation to VerificationActivity.
     */
    private fun observeTokenResult() {
        observeData(viewModel.getResultLiveData()) {
            it?.let {
                sendTokenByChannel(it)
            }
        }
    }

    /**
     * Chooses the verification type from countdown, not from the result: 0 starts
     * EMAIL_VERIFICATION, 1 starts PHONE_VERIFICATION, and -1 or null starts nothing. The intent
     * flag is passed on unchanged, or as NONE when absent or unknown, together with
     * selectedContact, the result message and the buyer name extra. For example, FORGET_PASSWORD
     * with the email chosen logs Send_OTP_Mail and starts EMAIL_VERIFICATION with FORGET_PASSWORD.
     */
    private fun sendTokenByChannel(sendTokenResult: SendTokenResult) {
        if (viewModel.countdown.get() != null) {
            if (viewModel.countdown.get() == 0) {
                AnalyticsManager.getInstance().tracker?.logEvent("Send_OTP_Mail")

                val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs)

                // With no flag or an unknown one the generic (NONE) verification is started, as
                // requestToken sent the token through the VERIFICATION type.
                when (flag) {
                    VerificationFlag.FORGET_PASSWORD -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.EMAIL_VERIFICATION, VerificationFlag.FORGET_PASSWORD, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                    VerificationFlag.ACCOUNT_VERIFICATION -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.EMAIL_VERIFICATION, VerificationFlag.ACCOUNT_VERIFICATION, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                    VerificationFlag.CREATE_PASSWORD_VA -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.EMAIL_VERIFICATION, VerificationFlag.CREATE_PASSWORD_VA, intent.getStringExtra((MemberArguments.ExtraKeys.buyerNameArgs)))
                    VerificationFlag.FORGET_PASSWORD_VA -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.EMAIL_VERIFICATION, VerificationFlag.FORGET_PASSWORD_VA, intent.getStringExtra((MemberArguments.ExtraKeys.buyerNameArgs)))
                    else -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.EMAIL_VERIFICATION, VerificationFlag.NONE, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                }

                // Ends after the email hand-off; the phone branch below matches only code 1.
                return
            }
        }

        if (viewModel.countdown.get() != null) {
            if (viewModel.countdown.get() == 1) {
                AnalyticsManager.getInstance().tracker?.logEvent("Send_OTP_Sms")

                val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs)

                // Uses the same flag mapping as the email branch, with PHONE_VERIFICATION.
                when (flag) {
                    VerificationFlag.FORGET_PASSWORD -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.PHONE_VERIFICATION, VerificationFlag.FORGET_PASSWORD, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                    VerificationFlag.ACCOUNT_VERIFICATION -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.PHONE_VERIFICATION, VerificationFlag.ACCOUNT_VERIFICATION, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                    VerificationFlag.CREATE_PASSWORD_VA -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.PHONE_VERIFICATION, VerificationFlag.CREATE_PASSWORD_VA, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                    VerificationFlag.FORGET_PASSWORD_VA -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.PHONE_VERIFICATION, VerificationFlag.FORGET_PASSWORD_VA, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                    else -> VerificationActivity.start(this, selectedContact, sendTokenResult.message, VerificationType.PHONE_VERIFICATION, VerificationFlag.NONE, intent.getStringExtra(MemberArguments.ExtraKeys.buyerNameArgs))
                }
            }
        }
    }

    /**
     * Hides and drops any previous sheet before building a new non-cancelable one, so repeated
     * loading starts do not stack sheets.
     */
    private fun showProgressDialog() {
        progressDialog?.hide()
        progressDialog = null
        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                .withProgressBar("Mengirim token")
                .isCancelable(false)
                .build()

        progressDialog?.let {
            it.show()
        }
    }

    /**
     * Only hides the sheet; the instance is kept until showProgressDialog replaces it.
     */
    private fun hideProgressDialog() {
        progressDialog?.hide()
    }

    /**
     * Logs the generic OTP page view on every resume. FORGET_PASSWORD also logs the
     * forgot-password method view, while the other named flags and an absent flag log nothing
     * more.
     */
    private fun trackScreenView() {
        AnalyticsManager.getInstance().tracker?.logScreenView(this, "OTP Page Verification")

        val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs)
        if (flag == VerificationFlag.FORGET_PASSWORD)
            AnalyticsManager.getInstance().tracker?.logScreenView(this, "ForgotPassword/VerificationMethod")
        else if (flag == VerificationFlag.ACCOUNT_VERIFICATION)
            return
        else if (flag == VerificationFlag.CREATE_PASSWORD_VA)
            return
        else if (flag == VerificationFlag.FORGET_PASSWORD_VA)
            return
    }

    fun onSmsPermissionGranted() {
        requestToken()
    }

    /**
     * Allow proceeds with the pending PermissionRequest and Deny cancels it.
     */
    fun showSmsPermissionRationale(request: PermissionRequest) {
        AlertDialog.Builder(this)
                .setMessage(R.string.permission_sms_rationale)
                .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
                .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
                .show()
    }

    // The token is still requested when the SMS permission is denied
    fun onSmsPermissionDenied() {
        requestToken()
    }

    /**
     * Passes the request code and grant results on to onReceiveSmsPermissionResult after the base
     * handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onReceiveSmsPermissionResult(requestCode, grantResults)
    }

    /**
     * Does nothing while selectedContact is null. FORGET_PASSWORD uses its own server call, the
     * other named flags map to their token request types, and anything else uses VERIFICATION. The
     * outcome arrives through the LiveData observed in onCreate.
     */
    private fun requestToken() {
        selectedContact?.let { contact ->
            val flag = intent.getSerializableExtra(MemberArguments.ExtraKeys.verificationFlagArgs)

            when (flag) {
                VerificationFlag.FORGET_PASSWORD -> viewModel.sendTokenFFToServer(contact)
                VerificationFlag.ACCOUNT_VERIFICATION -> viewModel.sendTokenToServer(contact, TokenRequestType.NEED_OTP_VERIFICATION)
                VerificationFlag.CREATE_PASSWORD_VA -> viewModel.sendTokenToServer(contact, TokenRequestType.CREATE_VA_PASSWORD)
                VerificationFlag.FORGET_PASSWORD_VA -> viewModel.sendTokenToServer(contact, TokenRequestType.FORGET_VA_PASSWORD)
                else -> viewModel.sendTokenToServer(contact, TokenRequestType.VERIFICATION)
            }
        }
    }
}
