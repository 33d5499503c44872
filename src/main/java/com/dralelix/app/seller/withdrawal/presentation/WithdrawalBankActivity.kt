/*
 * Shows the seller's withdrawable amount and bank card, and starts the confirm screen once a
 * withdrawal is submitted. It builds its own Dagger component from the app component and
 * MainGraph, injects the factory, and lazily obtains WithdrawalBankViewModel from it. onCreate
 * registers the LiveData observers and then fetches; the fetch is repeated on retry and on every
 * resume. Loading state toggles the submit button, errors re-enable it, and the bank payload fills
 * the ViewModel's observable fields for the layout binding.
 */
package com.dralelix.app.seller.withdrawal.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util.HtmlUtils
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalBankBinding
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalComponentImpl
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalFeatureComponent
import com.dralelix.app.seller.withdrawal.presentation.handler.ApplyView
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class WithdrawalBankActivity : BaseActivity(),
        ApplyView,
        Loggable,
        ViewBindingHost<WithdrawalBankBinding>,
        ViewModelOwner<WithdrawalBankViewModel>
{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: WithdrawalBankBinding

    /**
     * The lazy lookup needs viewModelFactory to be injected first; touching viewModel before that
     * fails on the uninitialized lateinit property.
     */
    override val viewModel : WithdrawalBankViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WithdrawalBankViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_withdrawal_bank

    override fun injectComponent() {
        componentAs(WithdrawalFeatureComponent::class.java).inject(this)
    }

    override fun createComponent(): ResponseMarker {
        return WithdrawalComponentImpl.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    /**
     * The getter builds a new listener on each read, and a retry only repeats the bank fetch.
     */
    override val loadingState: LoadingView.OnRetryListener
        get() = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                viewModel.fetchWithdrawalBank()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.withdraw_bank_title)
        // observe live data
        observeLoading()
        observeError()
        observeWithdrawal()
        observeConfirm()
        // initiate requests
        viewModel.fetchWithdrawalBank()
    }

    private fun observeLoading() {
        observeData(viewModel.getLoading()) { loading ->
            if (loading != null) {
                // Submit is disabled while loading and enabled once loading ends.
                if (loading) viewModel.disableSubmit() else viewModel.enableSubmit()
            }
        }
    }

    private fun observeError() {
        observeData(viewModel.getError()) { error ->
            if (error != null) {
                // Any error re-enables submit so the user can try again.
                viewModel.enableSubmit()
                if (error is DralelixApiException) {
                    // A missing bank card gets its own title plus the API's message instead of the
                    // generic error view, and return@observeData skips the generic showError
                    // below.
                    if (error.apiType == "member.bankcard.not.exist") {
                        val title = getString(R.string.withdraw_bank_error_addbank)
                        val desc = error.apiMessage!!
                        binding.loadingView.showError(title, desc, R.drawable.ic_unavailable, false)
                        return@observeData
                    }
                }
                binding.loadingView.showError(error)
            }
        }
    }

    private fun observeWithdrawal() {
        observeData(viewModel.getBankLiveData()) { entity ->
            if (entity != null) renderWithdrawal(entity)
        }
    }

    private fun observeConfirm() {
        observeData(viewModel.getApplyLiveData()) { entity ->
            if (entity != null) WithdrawalConfirmActivity.start(this, entity)
        }
    }

    private fun renderWithdrawal(entity: AmountBankCardInfo) {
        // The progress view is visible only for a positive amount: for example, 0 hides it and
        // 150000 shows it.
        viewModel.getProgressVisible().set(entity.amount!! > 0)
        viewModel.getAmount().set(entity.amount)
        viewModel.getBankName().set(entity.amount?.let { formatRupiahDouble(it) })
        val card = entity.bankCard
        viewModel.getAccountNumber().set(card?.bank)
        viewModel.getAccountHolder().set(card?.branch)
        viewModel.getBranch().set(card?.name)
        viewModel.getRemark().set(card?.account)

        with (binding.noteText) {
            // The note string resource is passed through HtmlUtils.toSpanned so that any markup in
            // it renders as styled text.
            text = getString(R.string.withdraw_bank_text_note_2).run {
                HtmlUtils.toSpanned(this)
            }
        }
    }

    /**
     * Submits the amount last stored in the ViewModel; if no amount has been set yet, the click
     * does nothing.
     */
    override fun onClickApply(view: View) {
        viewModel.getAmount().get()?.let {
            viewModel.submitWithdrawal(it)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onPostResume() {
        super.onPostResume()
        viewModel.fetchWithdrawalBank()
    }
}
