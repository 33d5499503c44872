/*
 * Collects and validates a new password for one of several verification flows, chosen by the flag
 * string in the launching intent. onCreate maps that flag to a screen title and to isEditPass on
 * ChangePasswordViewModel, then subscribes to the view model's error, loading and result streams.
 * The save action validates the bound fields, writes error messages back into the view model and
 * sends valid input to the plain or virtual-account endpoint. A success result opens a message
 * dialog whose button drives the final navigation, so the order is submit, result, dialog, then
 * navigateAfterSuccess.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.event.ActivityCloseEvent
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.member.MemberArguments
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.ChangePasswordBinding
import com.dralelix.app.seller.member.component.ChangePasswordComponent
import com.dralelix.app.seller.member.component.DaggerChangePasswordComponent
import com.dralelix.app.seller.member.presentation.VerificationActivity.VerificationFlag
import com.dralelix.app.seller.member.presentation.view.SaveActionView
import com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModel
import com.dralelix.app.seller.member.utils.PasswordValidator
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity(), SaveActionView, Loggable, ViewBindingHost<ChangePasswordBinding>, ViewModelOwner<ChangePasswordViewModel> {

    /**
     * Both come from intent extras in onCreate; submitPassword force-unwraps username, and token
     * on the non-VA branches, so a missing extra makes submit throw NullPointerException.
     */
    private var username: String? = null
    private var token: String? = null
    /**
     * progressDialog is replaced on each loading start; messageDialog keeps the success dialog so
     * its button listener can dismiss it.
     */
    private var progressDialog: AppBottomSheetDialog? = null
    private var messageDialog: AppBottomSheetDialog? = null

    /**
     * Built once: BaseActivity keeps the component it returns.
     */
    override fun createComponent(): BaseComponent {
            val component = DaggerChangePasswordComponent.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()

            return component
        }

    override lateinit var binding: ChangePasswordBinding

    /**
     * The first access, in onCreate, reads viewModelFactory, so injection must already have run or
     * the lateinit property throws UninitializedPropertyAccessException; ViewModelProviders keeps
     * the instance across configuration changes.
     */
    override val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ChangePasswordViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun injectComponent() {
        componentAs(ChangePasswordComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_change_password
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        username = intent.getStringExtra(MemberArguments.ExtraKeys.usernameArgs)
        token = intent.getStringExtra(MemberArguments.ExtraKeys.tokenArgs)

        // Example: FORGET_PASSWORD gives the title "Lupa Password" and isEditPass false, so
        // submitPassword skips the old-password check; a missing extra (null) or an unknown name
        // falls to the last branch, which matches CHANGE_PASSWORD. Every branch sets isEditPass.
        val flag = intent.getStringExtra(MemberArguments.ExtraKeys.typeArgsKey)
        if (flag == VerificationFlag.FORGET_PASSWORD.name) {
            title = "Lupa Password"
            viewModel.isEditPass.set(false)
        } else if (flag == VerificationFlag.CHANGE_PASSWORD.name) {
            title = "Ganti Password"
            viewModel.isEditPass.set(true)
        } else if (flag == VerificationFlag.CREATE_PASSWORD_VA.name) {
            title = "Atur Password"
            viewModel.isEditPass.set(false)
        } else if(flag == VerificationFlag.FORGET_PASSWORD_VA.name) {
            title = "Ganti Password"
            viewModel.isEditPass.set(false)
        } else if(flag == VerificationFlag.CHANGE_PASSWORD_VA.name) {
            title = "Ubah Password"
            viewModel.isEditPass.set(true)
        }
        else {
            title = "Ganti Password"
            viewModel.isEditPass.set(true)
        }

        observeErrors()
        observeLoadingState()
        observeResult()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the FORGET_PASSWORD screen view is logged again each time the
        // activity returns to the foreground.
        navigateOnResume()
    }

    private fun navigateOnResume() {
        val flag = intent.getStringExtra(MemberArguments.ExtraKeys.typeArgsKey)
        when {
            // Only FORGET_PASSWORD logs a screen view, and only when the nullable tracker is
            // present; the other flags have empty branches.
            flag == VerificationFlag.FORGET_PASSWORD.name -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "ForgotPassword/InputNewPassword")
            flag == VerificationFlag.CHANGE_PASSWORD.name -> {
            }
            flag == VerificationFlag.CREATE_PASSWORD_VA.name -> {

            }
            flag == VerificationFlag.FORGET_PASSWORD_VA.name -> {

            }
            flag == VerificationFlag.CHANGE_PASSWORD_VA.name -> {

            }
        }
    }

    private fun observeLoadingState() {
        // A null emission is ignored; true builds a fresh progress dialog and false hides the
        // current one.
        observeData(viewModel.getLoading()) { isLoading ->
            isLoading?.let {
                if (isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
    }

    private fun observeErrors() {
        observeData(viewModel.getChangePasswordError()) { error ->
            error?.let {
                // Shows the error text in a snackbar and hides the progress dialog independently
                // of the loading stream.
                showSnackbar(binding.root, it.getErrorMessage(this))
                hideProgress()
            }
        }
    }

    private fun observeResult() {
        observeData(viewModel.getChangePasswordResult()) { result ->
            result?.let {
                // Only success results are acted on; the dialog appears for FORGET_PASSWORD,
                // FORGET_PASSWORD_VA and CREATE_PASSWORD_VA, and for any other flag a success
                // shows nothing from this observer.
                if (it.success) {
                    val flag = intent.getStringExtra(MemberArguments.ExtraKeys.typeArgsKey)
                    if (flag == VerificationFlag.FORGET_PASSWORD.name) {
                        showMessageDialog("Password Telah Diubah", "Selamat! Password Anda telah berhasil diubah, silakan masuk atau login kembali.")
                    } else if(flag == VerificationFlag.FORGET_PASSWORD_VA.name) {
                        showMessageDialog("Password Berhasil Diubah", "Password Virtual Akun Anda telah berhasil diubah, silakan coba ulang kembali untuk mengambil dana")
                    } else if(flag == VerificationFlag.CREATE_PASSWORD_VA.name) {
                        showMessageDialog("Password Berhasil Dibuat", "Password Virtual Akun Anda telah berhasil dibuat, silakan coba ulang kembali untuk mengambil dana")
                    }
                }
            }
        }
    }

    /**
     * Called only from the message dialog's button, so it runs after a successful result for the
     * three flags that show that dialog.
     */
    private fun navigateAfterSuccess() {
        val flag = intent.getStringExtra(MemberArguments.ExtraKeys.typeArgsKey)
        when {
            flag == VerificationFlag.FORGET_PASSWORD.name -> {
                finish()
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity in the task to the top
                // and closes the activities above it; this screen has already called finish().
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            flag == VerificationFlag.FORGET_PASSWORD_VA.name -> {
                // Posts ActivityCloseEvent(true) for any EventBus subscriber before this screen
                // closes.
                EventBus.send(ActivityCloseEvent(true))
                finish()
            }
            flag == VerificationFlag.CREATE_PASSWORD_VA.name -> {
                EventBus.send(ActivityCloseEvent(true))
                finish()
            }
        }
    }

    private fun showProgress() {
        // The previous dialog is hidden and dropped before a new non-cancelable one is built, so
        // repeated loading starts do not stack visible dialogs.
        progressDialog?.hide()
        progressDialog = null
        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar("Menyimpan password")
            .isCancelable(false)
            .build()
        progressDialog?.show()
    }

    private fun hideProgress() {
        // Only hides; the reference stays until the next showProgress replaces it.
        progressDialog?.hide()
    }

    override fun onClickSave(view: View) {
        // Hides the soft keyboard through the clicked view, then validates and submits.
        KeyboardHelper.hideKeyboard(this, view)
        submitPassword()
    }

    companion object {
        /**
         * Stores the flag as its enum name; the activity compares the extra with VerificationFlag
         * names, so any other string falls into the default branches.
         */
        fun start(activity: Activity,
                  username: String?,
                  token: String,
                  flag: VerificationFlag) {
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            intent.putExtra(MemberArguments.ExtraKeys.usernameArgs, username)
            intent.putExtra(MemberArguments.ExtraKeys.tokenArgs, token)
            intent.putExtra(MemberArguments.ExtraKeys.typeArgsKey, flag.name)
            activity.startActivity(intent)
        }
    }

    private fun submitPassword() {
        // Cannot be null after onCreate, because every branch there sets isEditPass.
        val isEditPass = viewModel.isEditPass.get()!!

        // isValid gathers every check instead of returning early, so each failing field gets its
        // message in one pass.
        var isValid = true

        // Each check first clears its error field with null, then sets a string resource message
        // on failure, so an error from an earlier save disappears once that input passes; the
        // old-password check runs only when isEditPass is true.
        if (isEditPass) {
            viewModel.oldPassword.set(null)
            val oldPassword = viewModel.username.get()
            if (oldPassword.isNullOrBlank()) {
                viewModel.oldPassword.set(getString(R.string.warning_password_old_empty))
                isValid = false
            }

        }

        viewModel.confirmPassword.set(null)
        val newPassword = viewModel.bTextNewPass.get()
        // A blank new password sets the empty message; a non-blank one must also pass
        // PasswordValidator.isValid, otherwise the pattern message is set.
        if (newPassword.isNullOrBlank()) {
            viewModel.confirmPassword.set(getString(R.string.warning_password_new_empty))
            isValid = false
        } else if (!PasswordValidator.isValid(viewModel.bTextNewPass.get())) {
            val message = getString(R.string.setting_password_warning_pattern)
            viewModel.confirmPassword.set(message)
            isValid = false
        }

        viewModel.virtualAccountPassword.set(null)
        val confirmPassword = viewModel.bTextConfirmPass.get()
        if (confirmPassword.isNullOrBlank()) {
            viewModel.virtualAccountPassword.set(getString(R.string.warning_password_confirm_empty))
            isValid = false
        } else if (viewModel.bTextNewPass.get() != viewModel.bTextConfirmPass.get()) {
            viewModel.virtualAccountPassword.set(getString(R.string.warning_password_notmatch))
            isValid = false
        }

        // All valid, submit data
        if (isValid) {
            // The flag is read again from the intent; the new and confirm values cannot be null
            // here because both passed the blank checks above.
            val flag = intent.getStringExtra(MemberArguments.ExtraKeys.typeArgsKey)
            // CHANGE_PASSWORD_VA sends the old password to the VA endpoint, and CHANGE_PASSWORD or
            // an unknown flag (the change-password screen, as in onCreate) sends it with the token.
            when {
                flag == VerificationFlag.FORGET_PASSWORD.name -> viewModel.changePasswordToServer(username!!, viewModel.username.get(), viewModel.bTextNewPass.get()!!, viewModel.bTextConfirmPass.get()!!, token!!)
                flag == VerificationFlag.FORGET_PASSWORD_VA.name -> viewModel.virtualAccountPasswordToServer(username!!, viewModel.username.get(), viewModel.bTextNewPass.get()!!, viewModel.bTextConfirmPass.get()!!)
                flag == VerificationFlag.CREATE_PASSWORD_VA.name -> viewModel.virtualAccountPasswordToServer(username!!, viewModel.username.get(), viewModel.bTextNewPass.get()!!, viewModel.bTextConfirmPass.get()!!)
                flag == VerificationFlag.CHANGE_PASSWORD_VA.name -> viewModel.virtualAccountPasswordToServer(username!!, viewModel.username.get(), viewModel.bTextNewPass.get()!!, viewModel.bTextConfirmPass.get()!!)
                else -> viewModel.changePasswordToServer(username!!, viewModel.username.get(), viewModel.bTextNewPass.get()!!, viewModel.bTextConfirmPass.get()!!, token!!)
            }
        }
    }

    private fun showMessageDialog(title: String, message: String) {
        val builder = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(title, android.view.Gravity.CENTER)
            .setMessage(message, android.view.Gravity.CENTER)
        // The dialog is non-cancelable, so the neutral button is the only way out; its click
        // dismisses the dialog and then runs navigateAfterSuccess.
        messageDialog = builder.setNetralButton(getString(R.string.button_txt_understand), object : View.OnClickListener {
            override fun onClick(v: View?) {
                messageDialog?.dismiss()
                navigateAfterSuccess()
            }
        }).withImage(R.drawable.img_password_check).isCancelable(false).build()
        messageDialog?.show()
    }
}
