/*
 * Shows a seller's on-sale products as a paged list with pull-to-refresh, and lets the seller act
 * on each product. Retry, refresh, scroll-to-end and the adapter's drop and submit callbacks all
 * go to the view model. The screen changes only through LiveData observers registered in onCreate,
 * which update the adapter, loading view, info banner and title. The view model holds the paging
 * state: firstPage decides whether a result replaces or extends the adapter, page counts upward,
 * and loadingMore stops scroll events from starting overlapping loads. A successful on-shelf or
 * off-shelf action resets the view model and reloads from the first page.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ListingManagementOnSalesBinding
import com.dralelix.app.seller.listingmanagement.component.DaggerListingManagementOnSalesComponent
import com.dralelix.app.seller.listingmanagement.component.ListingManagementOnSalesComponent
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.VariantView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementOnSalesViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class ListingManagementOnSalesActivity : BaseActivity(), BaseProductListAdapter.ProductListener,
    VariantView, Loggable, ViewBindingHost<ListingManagementOnSalesBinding>,
    ViewModelOwner<ListingManagementOnSalesViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: BaseProductListAdapter

    override val formView: BaseProductListAdapter
        get() = listAdapter

    override lateinit var binding: ListingManagementOnSalesBinding

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     * ViewModelProviders hands back the same instance for this activity across configuration
     * changes.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            ListingManagementOnSalesViewModel::class.java
        )
    }

    /**
     * This getter returns a new LinearLayoutManager on every read, not a shared one.
     */
    override val layoutManager get() = LinearLayoutManager(this)

    /**
     * Each read builds a new retry listener. A retry resets the view model and requests the first
     * page again.
     */
    override val loadingView get() = object : LoadingView.OnRetryListener {
        override fun onRetry() {
            viewModel.reload()
            loadProducts(true)
        }
    }

    /**
     * Must only be created once the RecyclerView has its layout manager, because the constructor
     * reads binding.productList.layoutManager and casts it.
     */
    private fun createScrollListener() = object :
        EndlessScrollListener(binding.productList.layoutManager as LinearLayoutManager) {
        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView?
        ) {
            viewModel.apply {
                // Load the next page only while more products remain and no load is running
                val isLasPage = (totalItemsCount < (getProductTotal().value ?: 0)).not()
                if (lastPage.get()!! or isLasPage) return
                if (loadingMore().get()!!) return
                // Raised before the request and cleared in the product list observer once the page
                // arrives. Scroll callbacks in between stop at the check above.
                loadingMore().set(true)
                binding.bottomProgressBar.show()
                // The page advances before loadProducts(false), which leaves firstPage untouched,
                // so the observer appends this result instead of replacing the list.
                setPage(getPage() + 1)
                loadProducts(false)
            }
        }

        override fun onScrollStateChanged(newState: Int, view: RecyclerView?) {
            //NO-OP
        }
    }

    /**
     * Unlike the retry path, this does not call setFirstPage itself. Whether the refreshed result
     * replaces the list depends on the firstPage value that reload leaves behind.
     */
    private fun createRefreshListener() =
        SwipeRefreshLayout.OnRefreshListener {
            viewModel.reload()
            loadProducts(false)
        }

    override fun createComponent(): BaseComponent = DaggerListingManagementOnSalesComponent.builder()
        .appComponent(appComponent)
        .userGraph(this.getProvidedComponent(UserGraph::class.java))
        .build()

    override fun injectComponent() {
        componentAs(ListingManagementOnSalesComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId() = R.layout.activity_product_on_sales

    override fun onCloseInfoLayout(view: View) {
        // Empties the banner text and hides it. This is the reverse of showInfo.
        viewModel.infoText().set("")
        viewModel.infoVisible().set(false)
    }

    private fun showInfo(message: String) {
        viewModel.infoText().set(message)
        viewModel.infoVisible().set(true)
        // Expands the app bar with animation so the banner is visible even if the list had been
        // scrolled.
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.listing_title_on_shelf))
        setupViews()
        listAdapter.listener = this
        observeLoading()
        observeError()
        observeProductList()
        observeProductTotal()
        observeErrorDialog()
        observeOnshelfResult()
        observeOffshelfResult()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume. If the tracker is null, nothing is logged.
        AnalyticsManager.getInstance().tracker?.logScreenView(
            this,
            "ProductOnShelf"
        )
    }


    /**
     * The message is shown whether the action succeeded or not. Only success triggers a reload
     * from page one.
     */
    private fun observeOnshelfResult() = observeData(viewModel.onshelfResult()) {
        it?.let { result ->
            result.message?.let { message -> showInfo(message) }
            if (result.success) {
                viewModel.reload()
                loadProducts(true)
            }
        }
    }

    private fun observeOffshelfResult() = observeData(viewModel.offshelfResult()) {
        it?.let { result ->
            result.message?.let { message -> showInfo(message) }
            if (result.success) {
                viewModel.reload()
                loadProducts(true)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_listing_management_on_sales, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens product search with the ON_SALES filter and this class's simple name as the
        // destination. The super result is still returned.
        if (item?.itemId == R.id.search) {
            startActivity(
                Intent(this, SearchProductActivity::class.java)
                    .apply {
                        putExtras(Bundle().apply {
                            putString("PARAMS_STATUS_PRODUCT_LISTING", ProductStatusFilter.ON_SALES.name)
                            putString(
                                "PARAMS_PAGE_DESTINATION",
                                ListingManagementOnSalesActivity::class.java.simpleName
                            )
                        })
                    }
            )
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * productList() is called only for its effect. Its result reaches the observer registered in
     * observeProductList. Only refresh = true marks the next result as a first page.
     */
    fun loadProducts(refresh: Boolean) {
        if (refresh) viewModel.setFirstPage(true)
        viewModel.productList()
    }

    private fun observeError() = observeData(viewModel.error()) {
        // Errors that are null or carry no message are ignored.
        if (it == null || it.message == null) return@observeData
        // Clears the list and resets state so the error view with its retry listener shows on its
        // own.
        listAdapter.setData(ArrayList())
        viewModel.resetState()
        binding.loadingView.showError(it)
    }

    private fun observeErrorDialog() = observeData(viewModel.errorDialog()) {
        // Loading is ended before the null check, so even a null emission ends it.
        viewModel.endLoading()
        if (it == null) return@observeData
        this.showSnackbar(binding.root, it.getErrorMessage(this))
    }

    /**
     * True shows the full-screen loader after a reset. False stops the swipe spinner and ends
     * loading.
     */
    private fun observeLoading() = observeData(viewModel.loading()) {
        if (it == null) return@observeData
        if (it) {
            viewModel.resetState()
            binding.loadingView.showLoading()
        } else {
            binding.swipeRefreshLayout.isRefreshing = it
            viewModel.endLoading()
        }
    }

    private fun observeProductList() {
        // Set before the observer is registered so that the first emission replaces the adapter
        // contents.
        viewModel.setFirstPage(true)
        observeData(viewModel.productList()) {
            if (it == null) return@observeData
            if (viewModel.firstPage.get()!!) {
                // An empty first page shows the empty state, and the adapter still receives the
                // empty list below.
                if (it.isEmpty()) {
                    val title = getString(R.string.listing_list_off_shelf_empty_title)
                    val message = getString(R.string.listing_list_off_shelf_empty_message)
                    viewModel.resetState()
                    binding.loadingView.showEmpty(
                        title,
                        message,
                        R.drawable.icons_empty_product
                    )
                }
                listAdapter.setData(it)
                // Every scroll listener is removed and a fresh one is added on each first page, so
                // no earlier listener keeps reacting to scrolling.
                binding.productList.clearOnScrollListeners()
                binding.productList.addOnScrollListener(createScrollListener())

            } else {
                listAdapter.addData(it)
            }
            // Runs for first and later pages alike. It hides the footer spinner and releases
            // loadingMore so the next page can be requested.
            binding.bottomProgressBar.hide()
            viewModel.loadingMore().set(false)
            binding.swipeRefreshLayout.isRefreshing = false

        }
    }

    private fun observeProductTotal() =
        observeData(viewModel.getProductTotal()) {
            if (it == null) return@observeData
            showProductTotal(it)
        }

    private fun setupViews() {
        binding.loadingView.setOnRetryListener(loadingView)
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.primaryRed
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener(createRefreshListener())
    }

    private fun showProductTotal(total: Int) {
        // Inserts the total into the formatted title string.
        val productTitle: String = getString(R.string.listing_list_title_total, total)
        binding.titleText.text = productTitle
    }

    override fun dropProduct(id: Int) {
        viewModel.dropProduct(id)
    }

    override fun submitProduct(id: Int) {
        viewModel.submitProduct(id)
    }

    /**
     * Opens the product editor with the product id, the flag true, and this class's simple name.
     */
    override fun openProduct(data: ProductItem) {
        AddProductActivity.start(
            this,
            data.id,
            true,
            ListingManagementOnSalesActivity::class.java.simpleName
        )
    }

}
