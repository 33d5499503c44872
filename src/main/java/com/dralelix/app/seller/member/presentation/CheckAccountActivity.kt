/*
 * Looks up a member account by email and, when an account arrives, opens SendTokenActivity with
 * the FORGET_PASSWORD flag. A Dagger feature component built from the app component and MainGraph
 * injects the view-model factory, and the lazy viewModel reads that factory on first use. onCreate
 * wires error and loading observers before subscribing to getMemberAccount(null). Every non-null
 * account from that LiveData starts navigation. Loading signals show or hide a non-cancelable
 * bottom-sheet progress dialog, and errors show a snackbar and hide the dialog.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.CheckAccountBaseBinding
import com.dralelix.app.seller.member.component.CheckAccountComponent
import com.dralelix.app.seller.member.component.DaggerCheckAccountComponent
import com.dralelix.app.seller.member.presentation.view.NextActionView
import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.components.FeatureComponent
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class CheckAccountActivity : BaseActivity(),
    NextActionView,
    Loggable,
    ViewBindingHost<CheckAccountBaseBinding>,
    ViewModelOwner<CheckAccountViewModel> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var binding: CheckAccountBaseBinding
    /**
     * Lazy because viewModelFactory is a lateinit set by injection; reading viewModel before
     * inject(this) would throw. ViewModelProviders keeps one instance per activity scope.
     */
    override val viewModel: CheckAccountViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(CheckAccountViewModel::class.java)
    }

    /**
     * Holds whichever dialog was last built; it stays null until the first true loading value.
     */
    private var progressDialog: AppBottomSheetDialog? = null

    override fun createComponent(): Any =
        buildFeatureComponent()

    override fun injectComponent() {
        componentAs(CheckAccountComponent::class.java)
            .inject(this)
    }

    fun buildFeatureComponent(): FeatureComponent =
        DaggerCheckAccountComponent.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()

    override fun getViewLayoutResId(): Int = R.layout.activity_check_account

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Lupa Password"
        observeErrors()
        observeLoading()
        // Subscribes with a null member id; the observer navigates for each non-null account the
        // returned LiveData emits.
        loadAccount(null)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        AnalyticsManager.getInstance().tracker
            ?.logScreenView(this, "ForgotPassword")
    }

    override fun onClickNext(view: View) {
        // Clears the previous message so a stale error does not stay on screen during a new
        // attempt.
        viewModel.message.set(null)
        val email = viewModel.username.get()
        // Null or whitespace-only input, such as "   ", sets the empty-email message and makes no
        // lookup.
        if (!email.isNullOrBlank()) {
            viewModel.getMemberAccount(viewModel.username.get()!!)
        } else {
            viewModel.message.set(getString(R.string.error_empty_email))
        }
    }

    /**
     * Only IME_ACTION_DONE runs onClickNext and consumes the event; any other action returns false
     * so default handling goes on.
     */
    override fun getEditorActionListener() = TextView.OnEditorActionListener {
            v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClickNext(v)
            true
        } else false
    }

    private fun observeLoading() {
        // Null values are skipped; true shows the dialog and false hides it.
        observeData(viewModel.getLoadingLiveData()) { loading ->
            loading?.let {
                if (it) showProgressDialog()
                else hideProgressDialog()
            }
        }
    }

    private fun observeErrors() {
        observeData(viewModel.getErrorLiveData()) { e ->
            e?.let {
                // The dialog is hidden too, since an error ends the loading that opened it.
                showSnackbar(binding.root, it.getErrorMessage(this))
                hideProgressDialog()
            }
        }
    }

    private fun loadAccount(memberId: String?) {
        observeData(viewModel.getMemberAccount(memberId)) { c ->
            c?.let {
                navigateToSendToken(it)
            }
        }
    }

    /**
     * Forwards both contact channels with their verification flags, in phone-then-email order,
     * plus a null final argument.
     */
    fun navigateToSendToken(data: MemberAccount) = SendTokenActivity.start(
        this,
        data.memberPhone, data.memberEmail,
        data.mobileVerified, data.emailVerified,
        VerificationActivity.VerificationFlag.FORGET_PASSWORD, null
    )

    private fun showProgressDialog() {
        // Any earlier dialog is hidden and dropped, so repeated true signals replace the dialog
        // instead of stacking new ones.
        progressDialog?.let {
            it.hide()
        }
        progressDialog = null

        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar("Cek Akun Dralelix").isCancelable(false).build()
        progressDialog?.let { it.show() }
    }

    private fun hideProgressDialog() {
        // Only hides the dialog; the instance is kept until the next show replaces it.
        progressDialog?.let {
            it.hide()
        }
    }
}
