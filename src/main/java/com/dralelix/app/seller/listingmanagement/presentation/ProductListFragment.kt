/*
 * Shows a paged product list for one status filter that subclasses choose through listType, and
 * lets the user move items on or off the shelf. onViewCreated wires up swipe-to-refresh and retry,
 * gives the adapter and status to the view model, and then subscribes to its LiveData streams.
 * Pages are requested through loadProducts, which calls viewModel.requestGetProducts. The result
 * either replaces the list (first page) or is appended to it (later pages), and an endless scroll
 * listener asks for the next page. Every shelf change starts in an adapter callback and goes to
 * the view model; when it succeeds, the list reloads from the first page.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ProductListBaseBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.CategoryView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductListViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.ProductFormComponent
import com.dralelix.app.seller.listingmanagement.component.ProductListComponent

open class ProductListFragment : ComponentFragment(),
    BaseProductListAdapter.ProductListener, CategoryView, Loggable,
    ViewBindingHost<ProductListBaseBinding>, ViewModelOwner<ProductListViewModel> {

    /**
     * The lazy viewModel below reads this factory, so injection must finish before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var listAdapter: BaseProductListAdapter

    override val formView: BaseProductListAdapter
        get() = listAdapter
    override lateinit var binding: ProductListBaseBinding
    /**
     * The view model is resolved on first access and scoped to this fragment, so every observer
     * and listener below uses the same instance.
     */
    override val viewModel: ProductListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ProductListViewModel::class.java]
    }

    /**
     * The status this list is filtered by. onViewCreated copies it into viewModel.status before
     * the first request is made.
     */
    open val listType: ProductStatusFilter
        get() = ProductStatusFilter.ALL

    ///////////////////////////////
    /// Base Override (Internal) //
    ///////////////////////////////

    override fun createComponent(): BaseComponent = ProductListComponent.builder()
        .appComponent(appComponent)
        .userGraph(getProvidedComponent(UserGraph::class.java))
        .build()

    override fun injectComponent()
            = componentAs(ProductFormComponent::class.java).inject(this)

    override fun getViewLayoutResId(): Int {
        return R.layout.fragment_product_list
    }

    ///////////////////////////////
    /// List View Implementation //
    ///////////////////////////////

    override val layoutManager get() = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * The getter builds a new listener on every read. Retry goes back to the first page and
     * reloads with the full-screen loading state.
     */
    override val loadingView get() = object : LoadingView.OnRetryListener {
        override fun onRetry() {
            viewModel.resetPageNo()
            loadProducts(true)
        }
    }

    ///////////////////////////////
    //      Fragment Logic       //
    ///////////////////////////////

    private fun createScrollListener(): EndlessScrollListener
        = object: EndlessScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager){
            override fun onPageChanged(page: Int, view: RecyclerView) {
                // No action needed
            }

            // The next page is requested only when showEditProduct is false and fewer items are
            // loaded than the server total. For example, 20 loaded of 45 gives scroll = true, and
            // pageNo goes from 1 to 2. With 45 of 45 loaded, nothing happens.
            override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView) {
                val isLastPage = viewModel.showEditProduct.get()!!
                val count = viewModel.getCount().value ?: 0
                val scroll = totalItemCount < count

                if (!isLastPage and scroll) {
                    // showSelectedItem works as an in-flight guard. It is set here and cleared in
                    // observeProductList once a page arrives, so repeated scroll events cannot
                    // request the same page twice.
                    if (!viewModel.showSelectedItem.get()!!) {

                        viewModel.showSelectedItem.set(true)
                        binding.bottomProgressBar.show()

                        viewModel.pageNo = viewModel.pageNo + 1

                        loadProducts(false)
                    }
                }


            }
        }

    // Create swipe refresh listener
    private fun createRefreshListener(): SwipeRefreshLayout.OnRefreshListener
            = SwipeRefreshLayout.OnRefreshListener {
            // A refresh restarts at the first page but passes false, so the swipe spinner shows
            // the progress instead of the full-screen loading view.
            viewModel.resetPageNo()
            loadProducts(false)
        }

    /**
     * Hides the notice area by clearing its text and its visibility flag.
     */
    override fun onCategoryAction(view: View) {
        viewModel.hintMessage.set("")
        viewModel.showEmptyLayout.set(false)

    }

    /**
     * Shows a notice on the info-coloured background and expands the app bar, so the notice is
     * visible even if the list was scrolled.
     */
    fun showMessage(message: String) {
        // Show Notification
        viewModel.hintMessage.set(message)
        viewModel.showEmptyLayout.set(true)
        viewModel.itemBackgrondResId.set(ContextCompat.getColor(context!!, R.color.background_information_info))
        binding.appBarLayout.setExpanded(true, true)

    }

    /**
     * A public entry point for callers that want a fresh first page with the full loading state.
     */
    fun reload(){
        viewModel.resetPageNo()
        loadProducts(true)
    }

    /**
     * setupViews runs first so retry and refresh are wired. The adapter listener and status are
     * set before the observers, because observeProductList starts the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()


        // Let the adapter report item actions to this fragment
        listAdapter.listener = this
        // Filter the list by this screen's status
        viewModel.status = listType

        observeLoading()
        observeError()
        observeProductList()
        observeTotal()
        observeFailure()
        observeMessage()
        observeOperation()

    }

    /**
     * When isReload is true, the loading flag is raised and observeLoading turns it into the
     * full-screen loading view. When it is false, progress is shown only by the swipe spinner or
     * the bottom bar.
     */
    fun loadProducts(isReload : Boolean) {
        if (isReload) {
            viewModel.setLoading(true)
        }
        viewModel.requestGetProducts()
    }

    /**
     * A list error empties the adapter and replaces the content with the error view, whose retry
     * button uses the loadingView listener.
     */
    private fun observeError() {
        observeData(viewModel.getListError()) {
            if(it != null && it.message != null){
                listAdapter.setData(ArrayList())
                viewModel.showLoading()
                binding.loadingView.showError(it)

            }
        }
    }

    /**
     * Result of an on-shelf change: any message is shown as a notice, and on success the list
     * reloads from the first page, since the item's status no longer fits this filter.
     */
    private fun observeMessage() {
        observeData(viewModel.requestGetOnshelfProductResult()) {
            if (it != null) {
                it.message?.let { showMessage(it) }
                if (it.success) {
                    viewModel.resetPageNo()
                    loadProducts(true)
                }
            }
        }
    }

    /**
     * Handles the off-shelf result exactly as observeMessage handles the on-shelf one.
     */
    private fun observeOperation() {
        observeData(viewModel.requestGetOffshelfProductResult()) {
            if (it != null) {
                it.message?.let { showMessage(it) }
                if (it.success) {
                    viewModel.resetPageNo()
                    loadProducts(true)

                }
            }
        }
    }

    /**
     * A failed status change hides loading and reports the error in a snackbar; the list is left
     * as it was.
     */
    private fun observeFailure() {
        observeData(viewModel.getChangeError()) {
            viewModel.hideLoading()
            if (it != null) this.showSnackbar(binding.root, it.getErrorMessage(context!!))
        }
    }

    /**
     * True shows the full-screen loading view. False stops the swipe spinner and hides loading; it
     * does not touch the bottom progress bar.
     */
    private fun observeLoading() {
        observeData(viewModel.getLoading()) {
            if (it != null) {
                when (it) {
                    true -> {
                        viewModel.showLoading()
                        binding.loadingView.showLoading()
                    }
                    false -> {
                       binding.swipeRefresh.isRefreshing = it
                        viewModel.hideLoading()

                    }
                }
            }
        }
    }

    /**
     * The loading flag is raised before the first request, so the initial load shows the
     * full-screen loading view.
     */
    private fun observeProductList() {
        viewModel.setLoading(true)
        observeData(viewModel.requestGetProducts()) {
            if (it !== null) {

                // When showDataProduct is true, the adapter content is replaced and a single new
                // scroll listener is attached. When it is false, the page is appended to what is
                // already shown.
                if (viewModel.showDataProduct.get()!!) {

                    // An empty first page shows the empty state, but setData still runs, so the
                    // adapter is cleared too.
                    if (it.isEmpty()) {
                        val title =
                            getString(R.string.listing_list_in_storage_empty_title)
                        val msg = getString(R.string.listing_list_in_storage_empty_message)
                        viewModel.showLoading()
                        binding.loadingView.showEmpty(title, msg, R.drawable.icons_empty_product)
                    }

                    listAdapter.setData(it)
                    binding.recyclerView.clearOnScrollListeners()
                    binding.recyclerView.addOnScrollListener(createScrollListener())
                } else {
                    listAdapter.addData(it)
                }

                // Every delivered page, empty or not, ends all progress indicators and releases
                // the scroll guard.
                binding.bottomProgressBar.hide()
                viewModel.showSelectedItem.set(false)
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * The total is converted to Int only for the title text. onLoadMore reads the same total to
     * decide whether more pages exist.
     */
    private fun observeTotal() {
        observeData(viewModel.getCount()) {
            if (it != null) {
                val count = it.toInt()
                showProductTotal(count)
            }
        }
    }

    private fun setupViews() {


        binding.loadingView.setOnRetryListener(loadingView)

        binding.swipeRefresh.run {
            setColorSchemeColors(ContextCompat.getColor(this@ProductListFragment.context!!, R.color.primaryRed))
            setOnRefreshListener(createRefreshListener())
        }

    }

    private fun showProductTotal(count: Int) {
        binding.titleView.run {
            text = getString(R.string.listing_list_title_total, count)
        }
    }

    /**
     * The adapter reports only a position; the view model resolves which item to change.
     */
    override fun dropProduct(postion: Int) {
        viewModel.requestChangeToOffshelf(postion)
    }

    override fun submitProduct(postion: Int) {
        viewModel.requestChangeToOnshelf(postion)
    }

    /**
     * Opens the product editor for this item, passing true and this activity's simple name. The
     * cast requires the host context to be an Activity.
     */
    override fun openProduct(data: ProductItem) {
        AddProductActivity.start(context as Activity, data.id, true, ListingManagementInStorageActivity::class.java.simpleName)
    }
}
