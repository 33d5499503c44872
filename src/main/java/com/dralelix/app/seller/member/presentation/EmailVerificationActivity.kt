/*
 * Screen that requests an email verification token for an address passed in by the launching
 * intent, and shows a masked form of that address. The activity writes the view model's observable
 * fields (description, alert message, send-enabled flag) and observes its loading, error and
 * send-result streams. onClickSendToken forwards the stored email to the view model. A successful
 * result starts a 60-second CountDownTimer that keeps sending disabled and shows the remaining
 * time, then restores the first alert and re-enables sending when it finishes.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util2.maskEmail
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.member.MemberArguments
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.EmailVerificationBinding
import com.dralelix.app.seller.member.component.DaggerEmailVerificationComponent
import com.dralelix.app.seller.member.presentation.view.SendTokenView
import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EmailVerificationActivity : BaseActivity(), SendTokenView, Loggable, ViewBindingHost<EmailVerificationBinding>,
    ViewModelOwner<EmailVerificationViewModel> {

    /**
     * Filled by injectComponent; the lazy viewModel reads it, so the view model must not be
     * touched before injection or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: EmailVerificationViewModel by lazy {
        val factory = viewModelFactory
        ViewModelProviders.of(this, factory).get(EmailVerificationViewModel::class.java)
    }

    override lateinit var binding: EmailVerificationBinding

    /**
     * Stays null if the intent lacks the extra; then no description is set and onClickSendToken
     * does nothing.
     */
    private var email: String? = null
    private var loadingDialog: AppBottomSheetDialog? = null
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Puts the email under the same extra key that onCreate reads back.
         */
        fun start(activity: Activity, email: String) {
            val intent = Intent(activity, EmailVerificationActivity::class.java)
            intent.putExtra(MemberArguments.ExtraKeys.memberEmailArgs, email)
            activity.startActivity(intent)
        }
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_email_verification
    }

    override fun injectComponent() {
        componentAs(DaggerEmailVerificationComponent::class.java).inject(this)
    }

    /**
     * Builds the component from appComponent and the provided MainGraph; injectComponent later
     * retrieves it through componentAs.
     */
    override fun createComponent(): ResponseMarker {
        return DaggerEmailVerificationComponent
            .builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.page_title_verification_email)
        email = intent.getStringExtra(MemberArguments.ExtraKeys.memberEmailArgs)
        email?.let {
            viewModel.emailDescription.set(Html.fromHtml(getString(R.string.text_email_verify_desc, it.maskEmail())))
        }
        setHomeAsUpIndicator(R.drawable.ic_close_white)
        observeErrors()
        observeLoading()
        observeTokenSent()
        // Starting state: first alert message and sending allowed until a successful send starts
        // the countdown.
        viewModel.alertMessage.set(Html.fromHtml(getString(R.string.verification_alert_message_1)))
        viewModel.sendTokenEnabled.set(true)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // The tracker is nullable, so the screen view is logged only when one exists.
        AnalyticsManager.getInstance().tracker?.logScreenView(this, "RegisterBuyer/VerificationPage")
    }

    override fun onClickSendToken(view: View) {
        email?.let {
            viewModel.getVerificationResult(it)
        }
    }

    /**
     * Hides and drops any earlier dialog first, so only one loading dialog is referenced at a
     * time.
     */
    private fun showProgressDialog() {
        loadingDialog?.hide()
        loadingDialog = null

        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar(getString(R.string.title_loading))
            .isCancelable(false)
            .build()

        loadingDialog?.show()
    }

    /**
     * Only hides the dialog; the reference is kept until the next showProgressDialog replaces it.
     */
    private fun hideProgressDialog() {
        loadingDialog?.hide()
    }

    private fun startCountdown() {
        // 60 * 1000 = 60,000 ms, shown as a countdown from 01:00.
        val countdownMs = 60 * 1000L
        startTimer(countdownMs)
    }

    private fun startTimer(timerDuration: Long) {
        // Ticks every 1000 ms; each tick rewrites the alert with the formatted remaining time plus
        // a seconds suffix.
        countDownTimer = object : CountDownTimer(timerDuration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.alertMessage.set(
                    Html.fromHtml(
                        getString(
                            R.string.verification_alert_message_2,
                            formatCountdown(millisUntilFinished) + " detik"
                        )
                    )
                )
                // Kept false on every tick, so sending stays disabled for the whole countdown.
                viewModel.sendTokenEnabled.set(false)
            }

            // Restores the same alert and enabled flag that onCreate set.
            override fun onFinish() {
                viewModel.alertMessage.set(Html.fromHtml(getString(R.string.verification_alert_message_1)))
                viewModel.sendTokenEnabled.set(true)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Gives mm:ss; 90,500 ms gives 1 minute and 90 % 60 = 30 seconds, so "01:30", and 59,000 ms
     * gives "00:59". A null input gives an empty string.
     */
    private fun formatCountdown(millis: Long?): String {
        if (millis == null) {
            return ""
        }

        val minute = TimeUnit.MILLISECONDS.toMinutes(millis)
        val second = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        return String.format("%02d:%02d", minute, second)
    }

    private fun observeLoading() {
        // Null values are ignored; true shows the loading dialog and false hides it.
        observeData(viewModel.getLoadingLiveData()) { isLoading ->
            if (isLoading != null) {
                if (isLoading) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }
    }

    private fun observeErrors() {
        observeData(viewModel.getErrorLiveData()) { error ->
            if (error != null) {
                // The error's message goes to a snackbar on the binding's root, and the loading
                // dialog is hidden as well.
                showSnackbar(binding.root, error.getErrorMessage(this))
                hideProgressDialog()
            }
        }
    }

    private fun observeTokenSent() {
        // Registers on the LiveData returned by getVerificationResult(null); only a result whose
        // success is true starts the countdown.
        observeData(viewModel.getVerificationResult(null)) { result ->
            if (result?.success == true) {
                startCountdown()
            }
        }
    }
}
