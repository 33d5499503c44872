/*
 * Shows a seller's orders in six tabbed pages (all, purchased, paid, consigned, success, closed)
 * backed by an OrderPagerAdapter. onCreate reads two optional intent extras, then setupViewPager
 * builds the fragments, gives the information extra only to the fragment whose class simple name
 * matches the page-selection extra, links the tabs to the pager and preselects the matching tab. A
 * screen view is logged on resume and on each tab selection, keyed by tab position, so the page
 * order in setupViewPager, the tab-index mapping and trackPageView must stay aligned.
 * viewModelFactory comes from injectComponent and has to be set before viewModel is first read.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentManager
import android.view.Menu
import android.view.MenuItem
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.OrderManagementBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerOrderManagementComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderBaseView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderPagerAdapter
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class OrderManagementActivity : BaseActivity(),
    TabLayout.OnTabSelectedListener,
    OrderBaseView,
    ViewBindingHost<OrderManagementBinding>,
    ViewModelOwner<OrderManagementViewModel> {

    /**
     * Filled in by injectComponent; the lazy viewModel reads it on first access, so it must be
     * injected by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
    }

    override lateinit var binding: OrderManagementBinding

    /**
     * Stays 0 until setupViewPager derives it from the adapter's page count.
     */
    private var offscreenPageLimit: Int = 0
    /**
     * Simple class name of one page fragment, taken from the intent; it picks both the fragment
     * that receives the information extra and the tab selected at start.
     */
    private var pageSelectionParams: String? = null
    /**
     * Forwarded only to the fragment named by pageSelectionParams, under the same
     * INFORMATION_PARAMS key.
     */
    private var informationParams: String? = null

    private var pagerAdapter: OrderPagerAdapter? = null

    /**
     * Created on first access and then cached, so every later read returns the same instance.
     */
    override val viewModel: OrderManagementViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderManagementViewModel::class.java)
    }

    override
    fun createComponent(): BaseComponent {
        // The component needs both the app component and the account graph provided to this
        // activity. injectComponent casts the result to DaggerOrderManagementComponent.
        return DaggerOrderManagementComponent.builder()
            .appComponent(appComponent)
            .accountGraph(getProvidedComponent(AccountGraph::class.java))
            .build()
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_order_management
    }

    override fun injectComponent() {
        // The cast must match the type built in createComponent.
        componentAs<DaggerOrderManagementComponent>().injectOrderManagement(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.page_title_order_management)
        supportActionBar?.elevation = 0f

        // Without extras both fields stay null, so no fragment gets arguments and no tab is
        // selected explicitly.
        if (intent.extras != null) {
            pageSelectionParams = intent.extras?.getString("PAGE_SELECTION_PARAMS")
            informationParams = intent.extras?.getString("INFORMATION_PARAMS")
        }

        val fgManager: FragmentManager = supportFragmentManager
        setupViewPager(fgManager)
    }


    private fun setupViewPager(fragmentManager: FragmentManager) {
        pagerAdapter = OrderPagerAdapter(fragmentManager)

        val orderListFragment = OrderListFragment()
        val purchasedOrdersFragment = PurchasedOrdersFragment()
        val paidOrdersFragment = PaidOrdersFragment()
        val consignedOrdersFragment = ConsignedOrdersFragment()
        val successOrdersFragment = SuccessOrdersFragment()
        val closedOrderListFragment = ClosedOrderListFragment()

        // Arguments are set only when both extras are present; a name that matches no page sets
        // nothing.
        if (informationParams != null) {
            val bundle = Bundle()
            bundle.putString("INFORMATION_PARAMS", informationParams)
            if (pageSelectionParams != null) {
                when (pageSelectionParams) {
                    OrderListFragment::class.java.simpleName -> orderListFragment.arguments = bundle
                    PurchasedOrdersFragment::class.java.simpleName -> purchasedOrdersFragment.arguments =
                            bundle
                    PaidOrdersFragment::class.java.simpleName -> paidOrdersFragment.arguments = bundle
                    ConsignedOrdersFragment::class.java.simpleName -> consignedOrdersFragment.arguments =
                            bundle
                    SuccessOrdersFragment::class.java.simpleName -> successOrdersFragment.arguments =
                            bundle
                    ClosedOrderListFragment::class.java.simpleName -> closedOrderListFragment.arguments = bundle
                }
            }
        }

        // The order of these calls fixes the tab positions 0 to 5 that the tab-index mapping below
        // and trackPageView assume.
        pagerAdapter?.addFragment(orderListFragment, getString(R.string.page_title_order_all))
        pagerAdapter?.addFragment(purchasedOrdersFragment, getString(R.string.page_title_order_purchased))
        pagerAdapter?.addFragment(paidOrdersFragment, getString(R.string.page_title_order_paid))
        pagerAdapter?.addFragment(consignedOrdersFragment, getString(R.string.page_title_order_consign))
        pagerAdapter?.addFragment(successOrdersFragment, getString(R.string.page_title_order_success))
        pagerAdapter?.addFragment(closedOrderListFragment, getString(R.string.page_title_order_closed))
        binding.viewPager.adapter = pagerAdapter

        // Keep every page other than the visible one loaded
        if (pagerAdapter != null) {
            // With the six pages added above this gives 5, so every page stays loaded; a single
            // page still gets a limit of 1.
            offscreenPageLimit = if (pagerAdapter!!.count > 1) {
                pagerAdapter!!.count - 1
            } else {
                1
            }
        }

        binding.viewPager.offscreenPageLimit = offscreenPageLimit

        // Tabs are built from the adapter's page titles, so this must come after the adapter is
        // set; the listener is added next, before the preselection below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(this)

        if (pageSelectionParams!=null) {
            // For example "PaidOrdersFragment" gives 2; OrderListFragment's name, or any name not
            // listed, falls to 0.
            val tabPositionIndex = when (pageSelectionParams) {
                PurchasedOrdersFragment::class.java.simpleName -> {
                    1
                }
                PaidOrdersFragment::class.java.simpleName -> {
                    2
                }
                ConsignedOrdersFragment::class.java.simpleName -> {
                    3
                }
                SuccessOrdersFragment::class.java.simpleName -> {
                    4
                }
                ClosedOrderListFragment::class.java.simpleName -> {
                    5
                }
                else -> {
                    0
                }
            }
            // getTabAt returns null for an index with no tab, in which case nothing is selected.
            binding.tabLayout.getTabAt(tabPositionIndex)?.select()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Logs the page that is showing whenever the activity resumes, not only when a tab
        // changes.
        trackPageView(binding.tabLayout.selectedTabPosition)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_order_management, menu)
        // The result from super decides whether the inflated menu is displayed.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                // Only the search item has its own action; every item, search included, is still
                // passed to super.
                startActivity(Intent(this, SearchOrderActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Logs the newly selected page; reselecting or leaving a tab logs nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        trackPageView(tab.position)
    }

    private fun trackPageView(position: Int) {
        // Each position maps to a fixed screen name; a position outside 0 to 5 logs nothing, and a
        // null tracker skips the call.
        when (position) {
            0 -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "OrderManagement/All")
            1 -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "OrderManagement/Placed")
            2 -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "OrderManagement/Paid")
            3 -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "OrderManagement/Shipped")
            4 -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "OrderManagement/Completed")
            5 -> AnalyticsManager.getInstance().tracker?.logScreenView(this, "OrderManagement/Closed")
        }
    }
}
