/*
 * Shows the seller's in-storage products in a pager of four tab fragments, and opens product
 * search or bulk delete from the options menu. onCreate reads two optional intent extras, then
 * setupTabs builds the pager and tabs, picks the starting tab and passes the information text to
 * the fragment that the page selection names. Each tab selection and each resume logs a screen
 * view by tab position, so positions 0 to 3 must match the order in which fragments are added to
 * the adapter. A successful delete result refreshes the pages and shows the returned message in
 * the current tab.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentManager
import android.view.Menu
import android.view.MenuItem
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ListingManagementInStorageBinding
import com.dralelix.app.seller.listingmanagement.component.DaggerListingManagementInStorageComponent
import com.dralelix.app.seller.listingmanagement.component.ListingManagementInStorageComponent
import com.dralelix.app.seller.listingmanagement.presentation.adapter.CategoryPagerAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.ObservableView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

/**
 * Hosts the tab pager and listens to its own TabLayout, so tab events arrive through onTabSelected
 * and the other two callbacks.
 */
class ListingManagementInStorageActivity : BaseActivity(),
    TabLayout.OnTabSelectedListener,
    ObservableView,
    ViewBindingHost<ListingManagementInStorageBinding>,
    ViewModelOwner<ListingManagementInStorageViewModel> {

    companion object

    /**
     * Set by injectComponent; reading viewModel before then throws, because the lazy initializer
     * needs this lateinit field.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: ListingManagementInStorageBinding

    /**
     * Created on first access from the activity-scoped ViewModelProviders store, so the same
     * instance survives configuration changes.
     */
    override val viewModel: ListingManagementInStorageViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ListingManagementInStorageViewModel::class.java)
    }

    private var offscreenPageLimit: Int = 0

    /**
     * Simple class name of one of the four tab fragments; null or an unmatched name leaves the
     * first tab selected.
     */
    private var pageSelection: String? = null
    /**
     * Forwarded only to the fragment named by pageSelection, and only when both extras are
     * present.
     */
    private var informationParams: String? = null

    /**
     * Kept so onActivityResult can refresh pages and reach the fragment under the selected tab.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null

    /**
     * Builds the screen's component from the app component and the provided UserGraph component;
     * injectComponent casts it back to inject fields.
     */
    override fun createComponent(): BaseComponent =
        DaggerListingManagementInStorageComponent.builder()
            .appComponent(
                appComponent
            )
            .userGraph(
                getProvidedComponent(
                    UserGraph::class.java
                ))
            .build()

    override fun getViewLayoutResId(): Int = R.layout.activity_product_in_storage



    override fun injectComponent() {
        componentAs(ListingManagementInStorageComponent::class.java).inject(this)

    }



    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.listing_title_off_shelf)
        supportActionBar?.elevation = 0f

        // An intent started without extras leaves both fields null, which gives the default first
        // tab and no fragment arguments.
        val extras = intent.extras
        if (extras != null) {
            pageSelection = extras.getString("PAGE_SELECTION_PARAMS")
            informationParams = extras.getString("INFORMATION_PARAMS")
        }

        val fm = supportFragmentManager
        setupTabs(fm)
    }

    private fun setupTabs(fm: FragmentManager) {
        val adapter = CategoryPagerAdapter(fm)
        pagerAdapter = adapter
        val fragmentAll = InStorageProductListFragment()
        val fragmentPending = InStoragePendingProductListFragment()
        val fragmentOffProduct = InStorageOffShelfProductListFragment()
        val fragmentRejected = InStorageRejectedProductListFragment()

        // The same Bundle goes to at most one fragment; an unmatched pageSelection drops the
        // information text.
        if (informationParams != null) {
            val bundle = Bundle()
            bundle.putString("INFORMATION_PARAMS", informationParams)
            if (pageSelection != null) {
                if (pageSelection == InStorageProductListFragment::class.java.simpleName) {
                    fragmentAll.arguments = bundle
                } else if (pageSelection == InStoragePendingProductListFragment::class.java.simpleName) {
                    fragmentPending.arguments = bundle
                } else if (pageSelection == InStorageOffShelfProductListFragment::class.java.simpleName) {
                    fragmentOffProduct.arguments = bundle
                } else if (pageSelection == InStorageRejectedProductListFragment::class.java.simpleName) {
                    fragmentRejected.arguments = bundle
                }
            }
        }
        // The order of these calls fixes page positions 0 to 3, which the tab selection below and
        // trackTab rely on.
        adapter.addFragment(fragmentAll, getString(R.string.listing_tab_all))
        adapter.addFragment(fragmentPending, getString(R.string.listing_tab_pending))
        adapter.addFragment(fragmentOffProduct, getString(R.string.listing_tab_off_shelf))
        adapter.addFragment(fragmentRejected, getString(R.string.listing_tab_rejected))

        binding.viewPager.adapter = adapter
        // With the four fragments added above, count is 4, so the limit is 3 and every page stays
        // alive beside the visible one; a single page would still give 1.
        offscreenPageLimit = if (adapter!!.count > 1) adapter.count - 1 else 1
        binding.viewPager.offscreenPageLimit = offscreenPageLimit
        // Creates one tab per pager page and keeps tab and page selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(this)
        // Maps the fragment name to its position; a name matching none of the four keeps index 0.
        if (pageSelection != null) {
            var indexTab = 0
            if (pageSelection == InStorageProductListFragment::class.java.simpleName) {
                indexTab = 0
            } else if (pageSelection == InStoragePendingProductListFragment::class.java.simpleName) {
                indexTab = 1
            } else if (pageSelection == InStorageOffShelfProductListFragment::class.java.simpleName) {
                indexTab = 2
            } else if (pageSelection == InStorageRejectedProductListFragment::class.java.simpleName) {
                indexTab = 3
            }
            // The listener is added before this call, so moving to a different tab here goes
            // through onTabSelected and is logged.
            val tab = binding.tabLayout.getTabAt(indexTab)
            tab?.select()
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Logs the current tab each time the screen returns, including coming back from search or
        // delete.
        trackTab(binding.tabLayout.selectedTabPosition)
    }

    override fun onCreateOptionsMenu(item: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_listing_management_in_storage, item)

        return super.onCreateOptionsMenu(item)
    }

    /**
     * Search gets the in-storage filter plus this activity's name as its destination; delete gets
     * only the filter and is started for a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item?.let {
            when (it.itemId) {
                R.id.search -> {
                    val intentSearch = Intent(this, SearchProductActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("PARAMS_STATUS_PRODUCT_LISTING", ProductStatusFilter.INSTORAGE.name)
                        putString("PARAMS_PAGE_DESTINATION", ListingManagementInStorageActivity::class.java.simpleName)
                    }
                    intentSearch.putExtras(bundle)
                    startActivity(intentSearch)
                }
                R.id.delete -> {
                    val intent = Intent(this, DeleteProductActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("PARAMS_STATUS_PRODUCT_LISTING", ProductStatusFilter.INSTORAGE.name)
                    }
                    intent.putExtras(bundle)
                    // 10 is the request code for deleting products, handled in onActivityResult
                    startActivityForResult(intent, 10)
                }
            }
        }
        // Falls through to the superclass for every item, handled or not, and returns its answer.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                // Pages are refreshed on any successful result, even when no data Intent comes
                // back.
                pagerAdapter?.refreshFragments()
                if (data != null) {
                    val message = data.getStringExtra(
                        "PARAMS_SUCCESS_MESSAGE_DELETE")
                    pagerAdapter?.let { adapter ->
                        val baseFragment = adapter.getItem(binding.tabLayout.selectedTabPosition)
                        if (baseFragment is ProductListFragment) {
                            baseFragment.showMessage(message.orEmpty())
                        }
                    }
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        trackTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Positions outside 0 to 3, such as -1 when no tab is selected, log nothing; when the tracker
     * is null nothing is logged either.
     */
    private fun trackTab(position: Int)  {
        when (position) {
            0 -> {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    "ProductOffShelf/All"
                )
            }
            1 -> {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    "ProductOffShelf/Verification"
                )
            }
            2 -> {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    "ProductOffShelf/OffProduct"
                )
            }
            3 -> {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    "ProductOffShelf/Rejected"
                )
            }
        }
    }
}
