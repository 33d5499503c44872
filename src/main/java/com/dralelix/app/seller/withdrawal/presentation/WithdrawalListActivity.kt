/*
 * Shows a seller's withdrawal records as four tabbed list pages in a ViewPager and forwards
 * balance updates to the view model. The activity builds its own feature component from the app
 * component and the provided MainGraph, then injects itself through that component, which supplies
 * the view model factory. On creation it sets the title, subscribes to Amount events and builds
 * the pager. Each Amount event passes its amount to the view model's balance update, and a
 * withdrawal click opens the bank screen.
 */
package com.dralelix.app.seller.withdrawal.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalBinding
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalFeatureComponent
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalComponentImpl
import com.dralelix.app.seller.withdrawal.presentation.amount.Amount
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalView
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalPagerAdapter
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class WithdrawalListActivity : BaseActivity(),
    WithdrawalView,
    Loggable,
    EventSubscriber<Amount>,
    ViewBindingHost<WithdrawalBinding>,
    ViewModelOwner<WithdrawalViewModel> {

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_withdrawal_list
    }

    override fun injectComponent() {
        componentAs(WithdrawalFeatureComponent::class.java).inject(this)
    }

    /**
     * The component is assembled from the shared app component plus the MainGraph obtained from
     * the host, so both must already be available when this runs.
     */
    override fun createComponent(): ResponseMarker {
        return WithdrawalComponentImpl.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()
    }

    /**
     * Holds the offscreen limit computed from the adapter's page count, starting at 0 until the
     * pager is set up.
     */
    private var pageLimit: Int = 0
    private var pagerAdapter: WithdrawalPagerAdapter? = null

    override lateinit var binding: WithdrawalBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access only, using the injected factory; reading it before injection fills
     * viewModelFactory makes the lateinit field throw.
     */
    override val viewModel: WithdrawalViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WithdrawalViewModel::class.java)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.withdraw_list_title)
        // Registers this activity for Amount events, which arrive in onEvent below.
        subscribeEvent(this, Amount::class.java)
        setupPager(supportFragmentManager)
    }

    override fun onEvent(event: Amount) {
        viewModel.updateBalance(event.amount)
    }

    private var initialTab: String? = null

    private fun setupPager(supportFragmentManager: FragmentManager) {
        pagerAdapter = WithdrawalPagerAdapter(supportFragmentManager)

        // The order in which these are added fixes the tab indices used further down: 0, 1, 2, 3.
        val withdrawlFragment = WithdrawalListFragment()
        val withdrawFragment = WithdrawListFragment()
        val withdrawInFragment = IncomeListFragment()
        val withdrawOutFragment = ExpenseListFragment()

        pagerAdapter?.addFragment(withdrawlFragment, getString(R.string.withdraw_list_title_tab1))
        pagerAdapter?.addFragment(withdrawFragment, getString(R.string.withdraw_list_title_tab2))
        pagerAdapter?.addFragment(withdrawInFragment, getString(R.string.withdraw_list_title_tab3))
        pagerAdapter?.addFragment(withdrawOutFragment, getString(R.string.withdraw_list_title_tab4))

        binding!!.viewPager.adapter = pagerAdapter
        // Keep every page but the current one alive, at least one.
        pagerAdapter?.let {
            // With the four pages added above, count is 4, so the limit becomes 3 and every page
            // stays retained; a single page gives 1.
            pageLimit = when {
                it.count > 1 -> it.count - 1
                else -> 1
            }
        }
        binding!!.viewPager.offscreenPageLimit =
            pageLimit
        // The tabs are built from the pager's adapter, so this must follow assigning the adapter.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

        initialTab?.let { tab ->
            val currentPageIdx = when (tab) {
                WithdrawListFragment::class.java.simpleName -> 1
                IncomeListFragment::class.java.simpleName -> 2
                ExpenseListFragment::class.java.simpleName -> 3
                else -> 0
            }
            // getTabAt returns null for an index outside the tab range, and the safe call then
            // skips selection.
            binding.tabLayout.getTabAt(currentPageIdx)?.select()
        }
    }

    override fun onClickWithdrawal(view: View) {
        // Opens the bank withdrawal screen without passing any extras.
        startActivity(Intent(applicationContext, WithdrawalBankActivity::class.java))
    }
}
