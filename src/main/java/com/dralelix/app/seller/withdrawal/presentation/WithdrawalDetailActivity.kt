/*
 * Shows the detail of one withdrawal or balance record. `start` launches it with "serialNumber"
 * and "status" extras. `onCreate` registers observers on the view model's error, loading and
 * detail LiveData, then asks the view model to load the record. When a profile arrives, `bindData`
 * writes its values into the view model's observable fields and picks one of three states:
 * withdrawal, manual add/deduct, or a record linked to an order. Tapping the order number posts a
 * navigation event on the default EventBus.
 */
package com.dralelix.app.seller.withdrawal.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.withdrawal.BankCardInfo
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalDetailBindingBase
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalComponentImpl
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalFeatureComponent
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalDetailView
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalDetailAdapter
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel
import com.dralelix.app.seller.withdrawal.utils.DateFormatter
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class WithdrawalDetailActivity : BaseActivity(), WithdrawalDetailView, Loggable,
        ViewBindingHost<WithdrawalDetailBindingBase>, ViewModelOwner<WithdrawalDetailViewModel> {

    /**
     * Filled by `injectComponent`; the lazy `viewModel` reads it on first access, so injection
     * must run before `onCreate` touches the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: WithdrawalDetailAdapter

    /**
     * Assigned only in the withdrawal branch of `bindData`.
     */
    private lateinit var mData: WithdrawalProfile
    /**
     * A copy of the profile's question/answer list, cleared and refilled on each withdrawal bind;
     * the adapter is given the profile's own list instead.
     */
    private val questionAnswers: MutableList<WithdrawalProfile.WithdrawalDetailQA> = arrayListOf()

    override val viewModel: WithdrawalDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WithdrawalDetailViewModel::class.java)
    }

    private var serialNumber: String? = null
    private var status: String? = null
    private var title: String? = null
    private var orderId: String? = null

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_withdrawal_detail
    }

    override val adapter: WithdrawalDetailAdapter
        get() = listAdapter

    /**
     * Each read builds a new vertical, non-reversed manager.
     */
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    override lateinit var binding: WithdrawalDetailBindingBase

    /**
     * Each read returns a new listener. A retry re-reads both extras from the intent and reloads
     * exactly as `onCreate` does, so both extras must be present.
     */
    override val loadingState: LoadingView.OnRetryListener
        get() = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                serialNumber = intent.getStringExtra("serialNumber")
                status = intent.getStringExtra("status")
                viewModel.loadWithdrawalDetail(serialNumber!!, status!!)
            }
        }

    /**
     * Built from the app component plus the provided `MainGraph`; `injectComponent` casts it to
     * `WithdrawalFeatureComponent`.
     */
    override fun createComponent(): ResponseMarker = WithdrawalComponentImpl.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()

    override fun injectComponent() {
        componentAs(WithdrawalFeatureComponent::class.java).inject(this)
    }

    /**
     * The observers are registered before the load request so that error, loading and detail
     * results are delivered to them. The load requires both intent extras to be non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("")
        observeError()
        observeLoading()
        observeDetail()
        serialNumber = intent.getStringExtra("serialNumber")
        status = intent.getStringExtra("status")
        viewModel.loadWithdrawalDetail(serialNumber!!, status!!)
    }

    private fun observeError() {
        observeData(viewModel.getErrorLiveData()) { error ->
            run {
                if (error != null) {
                    viewModel.showContent()
                    binding.loadingView.showError(error)
                }
            }
        }
    }

    private fun observeLoading() {
        // A true value calls `showContent` and a false value calls `hideContent`; a null value is
        // ignored.
        observeData(viewModel.getLoadingLiveData()) { isLoading ->
            run {
                if (isLoading != null) {
                    if (isLoading) {
                        viewModel.showContent()
                    } else {
                        viewModel.hideContent()
                    }
                }
            }
        }
    }

    private fun observeDetail() {
        // Marks loading before the detail observer is attached, so the loading state is set before
        // any profile is bound.
        viewModel.setLoading(true)
        observeData(viewModel.getDetail()) { profile ->
            run {
                if (profile != null) {
                    bindData(profile)
                }
            }
        }
    }

    /**
     * The branches are checked in order: `isWithdrawal` first, then `isManuallyOpAddDeduct`,
     * otherwise the order-linked case. The title and the five header fields are set in every case.
     */
    private fun bindData(profile: WithdrawalProfile) {
        val isWithdrawal: Boolean = profile.isWithdrawal
        val isRefund: Boolean = profile.isManuallyOpAddDeduct
        val withdrawalAndBalanceRo = profile.withdrawAndBalanceRo
        title = withdrawalAndBalanceRo?.title
        setTitle(title)

        viewModel.getStatus().set(withdrawalAndBalanceRo?.reason)
        viewModel.getBankName().set(withdrawalAndBalanceRo?.typeName)
        viewModel.getAmount().set(withdrawalAndBalanceRo?.amount?.let { formatRupiahDouble(it) })
        viewModel.getAccountHolder().set(withdrawalAndBalanceRo?.serialNumber)
        // The creation time is formatted as day, full month name, year and 24-hour time, and "
        // WIB" is appended to the result.
        viewModel.getAccountNumber().set(withdrawalAndBalanceRo?.createTime
                ?.let { DateFormatter.format2(it, "dd MMMM yyyy, HH:mm") } + " WIB")

        // Withdrawal: sets `isEmpty` true and `isError` false, copies contact and bank card
        // fields, and fills the question/answer list.
        if (isWithdrawal) {
            viewModel.getIsEmpty().set(true)
            viewModel.getIsError().set(false)

            viewModel.getProcessDate().set(profile.email)
            viewModel.getCompleteDate().set(profile.mobilePhone)

            val bankCardROInfo: BankCardInfo? = profile.bankCardRo
            viewModel.getFee().set(bankCardROInfo?.bankName)
            viewModel.getNote().set(bankCardROInfo?.bankBranch)
            viewModel.getTotal().set(bankCardROInfo?.bankAccountName)
            viewModel.getReceipt().set(bankCardROInfo?.bankAccountNumber)

            mData = profile
            questionAnswers.clear()
            // Requires `questionAnswers` to be non-null; an empty list leaves the local copy empty
            // but is still passed to the adapter.
            if (profile.questionAnswers!!.isNotEmpty()) {
                questionAnswers.addAll(mData.questionAnswers!!)
            }

            listAdapter.setData(profile.questionAnswers!!)
            // Notifies through the recycler's attached adapter, if any, and then directly through
            // `listAdapter`.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            listAdapter.notifyDataSetChanged()
        } else if (isRefund) {
            viewModel.getIsEmpty().set(false)
            viewModel.getIsError().set(false)
        } else {
            // Otherwise: `orderId` is kept for `onClickOrderNumber`. `isLoading` and the view
            // model's `orderId` are set only when the id is non-empty, while `isError` is always
            // set true here.
            orderId = withdrawalAndBalanceRo?.orderId
            if (!orderId.isNullOrEmpty()) {
                viewModel.getIsLoading().set(true)
                viewModel.orderId.set(orderId)
            }
            viewModel.getIsError().set(true)
            viewModel.getIsEmpty().set(false)
            viewModel.getRequestDate().set(withdrawalAndBalanceRo?.orderNumber)
        }
    }

    override fun onClickOrderNumber(view: View) {
        // Navigates only when `orderId` is non-empty and parses to a Long above zero. For example,
        // "123" opens the order detail and "0" does nothing. The id is passed as a String under
        // "ORDER_ID_PARAM".
        if (!orderId.isNullOrEmpty() && orderId?.toLong()!! > 0) {
            val event: NavigationEvent = NavigationEvent(this@WithdrawalDetailActivity, Destination.ORDER_DETAIL)
            val bundle = Bundle().apply {
                putString("ORDER_ID_PARAM", orderId)
            }
            event.extras = bundle
            EventBus.getDefault().post(event)
        }
    }

    companion object {
        /**
         * Writes the extras under the same keys that `onCreate` and the retry listener read. Null
         * arguments are stored as-is.
         */
        fun start(activity: Context, withdrawalId: String?, status: String?) {
            val intent = Intent(activity, WithdrawalDetailActivity::class.java).apply {
                putExtra("serialNumber", withdrawalId)
                putExtra("status", status)
            }
            activity.startActivity(intent)
        }
    }
}
