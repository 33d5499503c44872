/*
 * Confirms a pending withdrawal. The withdrawal details arrive as a serializable intent extra and
 * are bound into WithdrawalConfirmViewModel, whose observable fields hold all form state. The
 * activity both reads and writes those fields. Four view-model streams drive the screen: loading,
 * error, OTP-send result and withdrawal result. They show a loading sheet, reset the inputs, start
 * a 60-second resend countdown, or show a success or failure sheet. Navigation leaves through
 * NavigationEvent posts on the default EventBus, and an incoming ActivityCloseEvent refreshes the
 * VA password state and its label.
 */
package com.dralelix.app.seller.withdrawal.presentation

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
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.event.ActivityCloseEvent
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util.HtmlUtils
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo as WithdrawalApply
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalConfirmBinding
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalFeatureComponent
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalComponentImpl
import com.dralelix.app.seller.withdrawal.presentation.handler.OtpFormView
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModel
import com.dralelix.app.seller.withdrawal.utils.SmsReceiver
import com.dralelix.app.seller.withdrawal.utils.WithdrawalValidator
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Receives the OTP, VA, confirm and close-info clicks through OtpFormView, and subscribes to
 * ActivityCloseEvent in onCreate.
 */
class WithdrawalConfirmActivity :
        BaseActivity(),
        OtpFormView,
        Loggable,
        EventSubscriber<ActivityCloseEvent>,
        ViewBindingHost<WithdrawalConfirmBinding>,
        ViewModelOwner<WithdrawalConfirmViewModel> {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate hands it to
     * ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared by the loading sheet and the result sheet, so building either one replaces the
     * reference held here.
     */
    private var dialog: AppBottomSheetDialog? = null
    /**
     * Stays null when the launching intent has no WITHDRAWAL_APPLY extra; in that case nothing is
     * bound to the view model.
     */
    private var withdrawalApply: WithdrawalApply? = null
    override lateinit var binding: WithdrawalConfirmBinding
    /**
     * Holds the most recent countdown so that onClickConfirm can run its onFinish directly.
     */
    private var otpTimer: CountDownTimer? = null

    /**
     * ViewModelProviders keeps one instance per activity scope, so every read of this property
     * returns the same view model.
     */
    override val viewModel: WithdrawalConfirmViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WithdrawalConfirmViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_withdrawal_confirm

    override fun injectComponent() {
        componentAs(WithdrawalFeatureComponent::class.java).inject(this)
    }

    override fun createComponent(): ResponseMarker =
            WithdrawalComponentImpl.builder()
                    .appComponent(appComponent)
                    .mainGraph(getProvidedComponent(MainGraph::class.java))
                    .build()

    /**
     * A new watcher object is built on every read of this property. It recomputes passwordVisible
     * from view-model fields rather than from the edited text. For example, with hasPasswordField
     * true, remark "abc" and vaText empty, the result is false.
     */
    override val textWatcher: TextWatcher get() =
            object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(text: Editable?) {
                    // A null Editable leaves passwordVisible as it was.
                    if (text != null) {
                        // Only users that already have a VA password can toggle it, and only once both inputs are filled
                        if (viewModel.hasPasswordField.get()!!) {
                            if (viewModel.remark.get().isNullOrEmpty() ||
                                            viewModel.vaText.get().isNullOrEmpty()
                            ) {
                                viewModel.passwordVisible.set(false)
                            } else {
                                viewModel.passwordVisible.set(true)
                            }
                        } else {
                            viewModel.passwordVisible.set(false)
                        }
                    }
                }
            }

    /**
     * The extras are bound before the label and the observers are set up, and setLoading(false)
     * runs before observeLoading registers its observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.withdraw_confirm_title))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        subscribeEvent(this, ActivityCloseEvent::class.java)
        val extras = intent.extras
        // The cast throws if the extra holds any other type; a missing extra skips binding
        // entirely.
        if (extras != null && extras.containsKey("WITHDRAWAL_APPLY")) {
            withdrawalApply = extras.getSerializable("WITHDRAWAL_APPLY") as WithdrawalApply
            viewModel.bindWithdrawalApply(withdrawalApply!!)
            viewModel.setLoading(false)
        }
        // The permission request is asynchronous, so the SMS listener is registered whether or not
        // the permission is granted yet.
        checkSmsPermission()
        registerSmsReceiver()
        updateVaLabel()
        observeLoading()
        observeError()
        observeSuccess()
        observeResult()
    }

    private fun checkSmsPermission() {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)
        if (permission != PackageManager.PERMISSION_GRANTED) requestSmsPermission()
    }

    private fun requestSmsPermission() {
        // Request code 1 must match the branch in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECEIVE_SMS),
                1
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty result array means the request was interrupted, and it is treated the
                // same as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.permission_sms_denied, Toast.LENGTH_LONG).show()
                }
                return
            }
        }
    }

    // Fills the OTP input with the code read from an incoming SMS
    private fun registerSmsReceiver() = SmsReceiver.setListener(
            object : SmsReceiver.SmsCodeListener {
                override fun onCodeReceived(text: String?) {
                    // Overwrites whatever the user typed, and a null text clears the field.
                    viewModel.vaText.set(text)
                }
            }
    )

    private fun observeLoading() {
        // Null emissions are ignored; true shows the sheet and false hides it.
        observeData(viewModel.getLoadingLiveData()) { state ->
            if (state != null) {
                if (state) showLoadingDialog() else hideLoadingDialog()
            }
        }
    }

    private fun showLoadingDialog() {
        // Any earlier sheet, whether loading or result, is hidden and dropped, so only one sheet
        // is tracked at a time.
        if (dialog != null) {
            dialog?.hide()
            dialog = null
        }
        dialog =
                AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                        .withProgressBar(viewModel.statusText.get()!!)
                        .isCancelable(false)
                        .build()
        dialog?.show()
    }

    private fun hideLoadingDialog() {
        // Only hides the sheet; the instance stays referenced until the next show replaces it.
        dialog?.hide()
    }

    private fun observeError() {
        // On error the screen scrolls to the top and both the OTP and remark inputs are cleared,
        // so the user must re-enter them.
        observeData(viewModel.getErrorLiveData()) {
            if (it != null) {
                hideLoadingDialog()
                viewModel.showMessage(it.getErrorMessage(this@WithdrawalConfirmActivity))
                binding.scrollContent.fullScroll(View.FOCUS_UP)
                viewModel.vaText.set(null)
                viewModel.remark.set(null)
            }
        }
    }

    private fun observeSuccess() {
        // The countdown starts only when the send result reports success.
        observeData(viewModel.getSendTokenResultLiveData()) { if (it != null && it.success) startOtpTimer() }
    }

    private fun observeResult() {
        // Both inputs are cleared before the result sheet is chosen by it.result.
        observeData(viewModel.getWithdrawalResultLiveData()) {
            if (it != null) {
                viewModel.vaText.set(null)
                viewModel.remark.set(null)

                showResultDialogState(it.result)
            }
        }
    }

    private fun startOtpTimer() {
        // Submit stays disabled until the countdown's onFinish turns it back on.
        viewModel.submitEnabled.set(false)
        // 60000 ms with a 1000 ms interval gives about one tick per second for a minute.
        startCountdown(60000L)
    }

    private fun startCountdown(time: Long) {
        otpTimer =
                object : CountDownTimer(time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: millisUntilFinished 9500 becomes 9 seconds, which formats as
                        // "09" and gives "09 detik".
                        val otp =
                                getString(
                                        R.string.withdraw_confirm_text_otp_resend,
                                        millisUntilFinished.toCounted() + " detik"
                                )
                        viewModel.descriptionText.set(HtmlUtils.toSpanned(otp))
                    }

                    override fun onFinish() {
                        // An empty string clears the resend text once the countdown ends.
                        viewModel.descriptionText.set(HtmlUtils.toSpanned(""))
                        viewModel.submitEnabled.set(true)
                    }
                }
        otpTimer?.start()
    }

    /**
     * A null receiver yields an empty string, and values of 100 seconds or more print three
     * digits.
     */
    private fun Long?.toCounted(): String {
        var seconds = ""
        this?.let { seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(it)) }
        return seconds
    }

    /**
     * Called from onCreate, onEvent and onPostResume so the note follows the latest
     * hasPasswordField value.
     */
    private fun updateVaLabel() {
        if (viewModel.hasPasswordField.get()!!)
                viewModel.note.set(getString(R.string.withdraw_confirm_text_va_forgot))
        else viewModel.note.set(getString(R.string.withdraw_confirm_text_va_set_2))
    }

    /**
     * Both checks always run, so the OTP hint (passwordHint) and the remark hint (passwordField)
     * can show together. For example, a blank OTP and a remark that fails the pattern set both
     * messages, and nothing is submitted.
     */
    private fun validateAndSubmit() {
        var isValidate = true
        viewModel.passwordHint.set(null)
        val otp: String? = viewModel.vaText.get()
        if (otp.isNullOrBlank()) {
            isValidate = false
            viewModel.passwordHint.set(getString(R.string.withdraw_confirm_error_otp))
        }
        viewModel.passwordField.set(null)
        val virtualAccount: String? = viewModel.remark.get()
        if (virtualAccount.isNullOrBlank()) {
            isValidate = false
            viewModel.passwordField.set(getString(R.string.withdraw_confirm_error_va_empty))
        } else if (!WithdrawalValidator.isValid(viewModel.remark.get())) {
            isValidate = false
            viewModel.passwordField.set(getString(R.string.withdraw_confirm_error_va_pattern))
        }
        if (isValidate) viewModel.sendWithdrawalConfirmToApi(
                viewModel.idField.get()!!,
                viewModel.vaText.get()!!,
                viewModel.remark.get()!!,
                viewModel.amountField.get()!!.toDouble()
        )
    }

    /**
     * The title, message and image each tell success from failure.
     */
    private fun showResultDialogState(state: Boolean) {
        val title: String
        val message: String
        val image: Int
        if (state) {
            title = getString(R.string.withdraw_result_success)
            message = getString(R.string.withdraw_result_message)
            image = R.drawable.ic_withdrawal_success
        } else {
            title = getString(R.string.withdraw_result_failed)
            message = getString(R.string.withdraw_result_message_failed)
            image = R.drawable.ic_withdrawal_failed
        }
        // The result sheet takes over the shared dialog reference and cannot be cancelled, so its
        // button is the only way out.
        dialog =
                AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                        .setTitle(title, Gravity.CENTER)
                        .setMessage(message, Gravity.CENTER)
                        .setNetralButton(
                                getString(R.string.withdraw_result_button),
                                View.OnClickListener {
                                    // The sheet is dismissed before navigating so it does not
                                    // outlive the finished activity.
                                    dialog?.dismiss()
                                    navigateToMainPage()
                                }
                        )
                        .withImage(image)
                        .isCancelable(false)
                        .build()
        dialog?.show()
    }

    /**
     * Finishes this screen, then posts a MAIN_PAGE navigation event whose NEXT_ACTION extra
     * carries the WITHDRAWAL destination name.
     */
    private fun navigateToMainPage() {
        this.finish()
        val event = NavigationEvent(this, Destination.MAIN_PAGE)
        event.extras = (Bundle().apply { putString("NEXT_ACTION", Destination.WITHDRAWAL.name) })
        EventBus.getDefault().post(event)
    }

    /**
     * The old OTP and its hint are cleared and the error banner is hidden while the new code is
     * requested for the member's phone.
     */
    override fun onClickOtp(view: View) {
        viewModel.statusText.set(getString(R.string.text_loading_otp))
        viewModel.sendTokenToServer(viewModel.getMember().memberPhone, VerificationType.WITHDRAW_VERIFICATION)
        viewModel.vaText.set(null)
        viewModel.passwordHint.set(null)
        viewModel.errorVisible.set(false)
    }

    /**
     * Passes the member's contact and verification flags to the verification screen. The type is
     * FORGET_VA_PASSWORD when a VA password exists and CREATE_VA_PASSWORD otherwise.
     */
    override fun onClickVa(view: View) {
        val event = NavigationEvent(this, Destination.VERIFICATION)
        event.extras = (
                Bundle().apply {
                    putString("MEMBER_PHONE_ARGS", viewModel.getMember().memberPhone)
                    putString("MEMBER_EMAIL_ARGS", viewModel.getMember().memberEmail)
                    putBoolean("IS_PHONE_VERIFIED_ARGS", viewModel.getMember().mobileVerified)
                    putBoolean("IS_EMAIL_VERIFIED_ARGS", viewModel.getMember().emailVerified)

                    if (viewModel.hasPasswordField.get()!!) {
                        putString("VERIFICATION_TYPE", VerificationType.FORGET_VA_PASSWORD.name)
                    } else {
                        putString("VERIFICATION_TYPE", VerificationType.CREATE_VA_PASSWORD.name)
                    }
                }
        )
        EventBus.getDefault().post(event)
    }

    /**
     * Submit is re-enabled and the countdown's onFinish is run directly, which clears the resend
     * text before validation.
     */
    override fun onClickConfirm(view: View) {
        viewModel.statusText.set(getString(R.string.text_loading))
        KeyboardHelper.hideKeyboard(this, view)
        viewModel.errorVisible.set(false)
        viewModel.submitEnabled.set(true)
        otpTimer?.onFinish()
        validateAndSubmit()
    }

    override fun onClickCloseInfo(view: View) = viewModel.errorVisible.set(false)

    /**
     * event.flag is handed to updateVa, and the label is then recomputed from the updated field.
     */
    override fun onEvent(event: ActivityCloseEvent) {
        viewModel.updateVa(event.flag)
        updateVaLabel()
    }

    companion object Launcher {
        /**
         * The extra key must match the one onCreate reads back.
         */
        fun start(activity: Activity, withdrawalApply: WithdrawalApply) {
            val intent = Intent(activity, WithdrawalConfirmActivity::class.java)
            intent.putExtra("WITHDRAWAL_APPLY", withdrawalApply as Serializable)
            activity.startActivity(intent)
        }
    }
    /**
     * The note label is recomputed on every resume, so it also reflects changes made while another
     * screen was in front.
     */
    @SuppressLint("MissingSuperCall")
    override fun onPostResume() {
        super.onPostResume()
        updateVaLabel()
    }
}
