/*
 * Lets a seller pick products from a paged list and delete them, handing a success message back to
 * the activity that started it. Injected fields supply the view model factory and the list
 * adapter, and the activity observes the view model's loading, error, product page, total and
 * delete-error streams, turning each into loading-view, refresh and adapter updates. Paging is
 * driven by an endless scroll listener that bumps the view model's page before fetching again,
 * while pull-to-refresh and retry reset the view model first. Selection is kept in the view model
 * by list position; the adapter reads it back through isSelected, and the title and delete flag
 * follow the selection count.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View

import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.DeleteProductBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductListAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.DeleteProductView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.DeleteProductViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.DaggerDeleteProductComponent
import com.dralelix.app.seller.listingmanagement.component.DeleteProductComponent

class DeleteProductActivity : BaseActivity(),
    ProductListAdapter.SelectionListener,
    DeleteProductView, Loggable,
    ViewBindingHost<DeleteProductBinding>,
    ViewModelOwner<DeleteProductViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: ProductListAdapter

    override val formView: ProductListAdapter
        get() = listAdapter

    override lateinit var binding: DeleteProductBinding

    private var dialog: AppBottomSheetDialog? = null

    /**
     * The lazy delegate defers creation until first read, so the lateinit viewModelFactory must
     * already be injected before anything touches viewModel.
     */
    override val viewModel: DeleteProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DeleteProductViewModel::class.java)
    }

    companion object {}

    /**
     * A new LinearLayoutManager is built on every read, so each caller gets its own instance
     * rather than a shared one.
     */
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    /**
     * Each read creates a new listener; a retry resets the view model and reloads as a first page,
     * which brings back the full-screen loading state.
     */
    override val loadingView: LoadingView.OnRetryListener
        get() = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                viewModel.reset()
                loadProducts(true)
            }
        }

    override fun createComponent(): ResponseMarker = buildComponent()

    override fun injectComponent() {
        componentAs(DeleteProductComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_delete_product

    override fun onCloseInfoLayout(view: View) {
        viewModel.title.set("")
        viewModel.loadingFlag.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.listing_list_title_select)
        setupViews()
        listAdapter.setListener(this)

        // Only an exact ON_SALES name selects ON_SALES; any other value, or a missing key, falls
        // back to INSTORAGE, and with no extras at all the status is left unchanged.
        intent.extras?.let { bundle ->
            viewModel.setProductStatus(
                when (bundle.getString("PARAMS_STATUS_PRODUCT_LISTING")) {
                    ProductStatusFilter.ON_SALES.name -> ProductStatusFilter.ON_SALES
                    else -> ProductStatusFilter.INSTORAGE
                }
            )
        }

        // The status is set before these observers because observeProducts starts the first fetch.
        observeLoading()
        observeErrors()
        observeProducts()
        observeTotal()
        observeDeleteResult()
    }

    private fun deleteSelectedProducts() {
        viewModel.setLoading(true)
        // Only a non-null successful result closes the screen, and a null message is sent back as
        // an empty string; failures reach the user through the delete-error stream handled in
        // observeDeleteResult.
        observeData(viewModel.deleteProducts()) { result ->
            if (result != null && result.success) {
                val intent: Intent = Intent()
                intent.putExtra("PARAMS_SUCCESS_MESSAGE_DELETE", result.message ?: "")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item?.itemId) {
            R.id.search -> {

                val intent = Intent(this, SearchProductActivity::class.java)
                val bundle = Bundle()
                // The search screen always gets ON_SALES, whatever status this screen was opened
                // with.
                bundle.putString("PARAMS_STATUS_PRODUCT_LISTING", ProductStatusFilter.ON_SALES.name)

                intent.putExtras(bundle)

                startActivity(intent)
                // The activity is started first, then the base class result is returned.
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Later pages leave the loading state untouched; the scroll listener shows the small progress
     * bar for them instead.
     */
    fun loadProducts(isFirstPage: Boolean) {
        // Only the first page shows the full-screen loading state
        if (isFirstPage) viewModel.setLoading(true)
        viewModel.fetchProducts()
    }

    private fun observeErrors() {
        observeData(viewModel.getLoadError()) { throwable ->
            when {
                // Errors without a message are ignored; otherwise the list is emptied so no old
                // rows remain under the error view.
                throwable != null && throwable.message != null -> {
                    listAdapter.setData(mutableListOf())
                    viewModel.hideContent()
                    binding.loadingView.showError(throwable)
                }
            }
        }
    }

    private fun observeDeleteResult() {
        // Content is shown again on every emission, including a null one, before the snackbar
        // check.
        observeData(viewModel.getDeleteError()) { throwable ->
            viewModel.showContent()
            when {
                throwable != null ->
                    this.showSnackbar(binding.root,
                        throwable.getErrorMessage(this)
                    )
            }
        }
    }


    private fun observeLoading() {
        // A null value is ignored; false also stops the pull-to-refresh spinner that a refresh may
        // have started.
        observeData(viewModel.getLoading()) { loading ->
            loading?.let {
                if (it) {
                    viewModel.hideContent()
                    binding.loadingView.showLoading()
                } else {
                    binding.refreshLayout.isRefreshing = false
                    viewModel.showContent()
                }
            }
        }
    }

    private fun observeProducts() {
        viewModel.setLoading(true)
        observeData(viewModel.fetchProducts()) { list ->
            list?.let { orders ->
                when {
                   // The !! requires firstPage to hold a value whenever a page arrives.
                   viewModel.firstPage.get()!! -> {
                       // An empty first page shows the empty view, yet still falls through to
                       // setData with the empty list and a fresh scroll listener.
                       if (orders.isEmpty()) {
                           val title =
                               getString(R.string.listing_list_off_shelf_empty_title)
                           val message =
                               getString(R.string.listing_list_off_shelf_empty_message)

                           viewModel.hideContent()
                           binding.loadingView.showEmpty(
                               title,
                               message,
                               R.drawable.icons_empty_product
                           )
                       }
                        listAdapter.setData(orders)
                        // Clearing before adding keeps a single scroll listener on the list across
                        // repeated first-page loads.
                        binding.recyclerView.clearOnScrollListeners()
                        binding.recyclerView.addOnScrollListener(createScrollListener())
                    }
                    else -> listAdapter.addData(orders)
                }

                // Clearing loadingMore after each page lets the scroll listener request the next
                // one.
                binding.progressBar.hide()
                viewModel.loadingMore.set(false)
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun observeTotal() {
        observeData(viewModel.getProductTotal()) { total ->
            total?.let {
                updateTotalTitle(it.toInt())
            }
        }
    }

    private fun updateTotalTitle(total: Int) {
        viewModel.subtitle.set(getString(R.string.listing_list_title_total, total))
    }

    private fun setupViews() {
        binding.loadingView.setOnRetryListener(loadingView)
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.primaryRed)
        )
        binding.refreshLayout.setOnRefreshListener(createRefreshListener())
    }

    private fun createScrollListener(): EndlessScrollListener {
        val lay = binding.recyclerView.layoutManager as LinearLayoutManager
        return object : EndlessScrollListener(lay) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The !! requires lastPage to be set before the user scrolls.
                val isLastPage = viewModel.lastPage.get()!!
                val currentTotal: Int = viewModel.getProductTotal().value ?: 0
                // With 40 items loaded and a total of 45 there is more to load; at 45 of 45, or
                // with no total yet (treated as 0), nothing is requested.
                val hasMorePage = (totalItemsCount < currentTotal)
                if (!isLastPage && hasMorePage) {
                    // loadingMore blocks a second request while one page is still in flight.
                    if (!viewModel.loadingMore.get()!!) {
                        viewModel.loadingMore.set(true)
                        binding.progressBar.show()
                        // The page is advanced before the fetch, so going from page 1 requests
                        // page 2.
                        viewModel.page = viewModel.page + 1

                        loadProducts(false)
                    }
                }
            }

            override fun onScrollStateChanged(newState: Int, view: RecyclerView?) {}
        }
    }

    private fun createRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return object : SwipeRefreshLayout.OnRefreshListener {
            /**
             * The view model is reset, then the list is loaded with isFirstPage false, so the
             * refresh spinner stands in for the full-screen loading view.
             */
            override fun onRefresh() {
                viewModel.reset()
                loadProducts(false)
            }
        }
    }

    /**
     * Builds the component from the shared app component and the provided UserGraph;
     * createComponent returns it.
     */
    fun buildComponent(): ResponseMarker {
        return DaggerDeleteProductComponent.builder()
            .appComponent(appComponent)
            .userGraph(getProvidedComponent(UserGraph::class.java))
            .build()
    }

    /**
     * Selection is tracked by adapter position, and the title is recomputed from the current
     * selection size, with null counting as 0.
     */
    override fun onSelectionChanged(position: Int, selected: Boolean) {
        if (selected)
            viewModel.selectProduct(position)
        else
            viewModel.unselectProduct(position)

        val selecteds = viewModel.getSelectedProducts().value
        updateTitleSelection(selecteds?.size ?: 0)
    }

    /**
     * A missing selection list counts as not selected.
     */
    override fun isSelected(position: Int): Boolean =
        viewModel.getSelectedProducts().value?.contains(position) == true

    private fun updateTitleSelection(number: Int) {
        // Three selected products give the numbered title and enable deleteFlag; zero restores the
        // plain title and disables it.
        title = if (number != 0) {
            getString(R.string.listing_list_title_select_number, number)
        } else {
            getString(R.string.listing_list_title_select)
        }

        viewModel.deleteFlag.set(number != 0)
    }

    override fun onClickButtonDeleteProduct(view: View) {
        val selecteds = viewModel.getSelectedProducts().value
        // With nothing selected, only a snackbar is shown and no dialog opens.
        if (selecteds == null || selecteds.isEmpty()) {
            this.showSnackbar(binding.root,
                getString(R.string.listing_list_error_delete_message)
            )
            return
        }
        val dialogButtonOk = getString(R.string.listing_dialog_button_ok)
        val dialogButtonCancel = getString(R.string.listing_dialog_button_cancel)

        // The dialog is held in a field so both button listeners can dismiss it; confirming
        // dismisses first, then starts the deletion.
        dialog = AppBottomSheetDialog
            .BottomSheetDialogBuilder(this)
            .setTitle(getString(R.string.listing_dialog_title_delete))
            .setMessage(getString(R.string.listing_dialog_message_delete))
            .setNegativeButton(dialogButtonCancel, object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog?.dismiss()
                }
            })
            .setPositiveButton(dialogButtonOk, object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog?.dismiss()
                    deleteSelectedProducts()
                }
            })
            .isCancelable(true)
            .build()
        dialog?.show()
    }
}
