/*
 * Backs a product search screen. searchProducts cancels any running search and launches a paged
 * query on the main dispatcher through the pagination use case, then publishes either the items or
 * the error through LiveData. The two shelf-change requests run their use cases the same way and
 * publish a result or a shared change error. Each LiveData is created lazily by its getter, so
 * values set before the screen calls that getter are dropped. The ObservableFields hold
 * data-binding state for the keyword and the selection mode.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.constants.PageLimits
import com.dralelix.app.module.biz.item.ItemDetailUseCase
import com.dralelix.app.module.biz.item.ItemPaginationUseCase
import com.dralelix.app.module.biz.item.ItemSummaryUseCase
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity as ProductOffshelfResult
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity as ProductOnshelfResult
import com.dralelix.app.module.biz.entities.product.search.ProductSearch
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchProductViewModel @Inject constructor(
    private val searchProductInteractor: ItemPaginationUseCase,
    private val changeProductToOffShelfByItemIdInteractor: ItemDetailUseCase,
    private val changeProductToOnShelfByItemIdInteractor: ItemSummaryUseCase
) : BaseViewModel() {

    private var products: MutableLiveData<List<ProductItem>>? = null
    private var searchError: MutableLiveData<Exception>? = null
    private var loading: MutableLiveData<Boolean>? = null
    private var offShelfResult: MutableLiveData<ProductOffshelfResult>? = null
    private var onShelfResult: MutableLiveData<ProductOnshelfResult>? = null
    private var changeError: MutableLiveData<Exception>? = null
    /**
     * Holds only the latest search; shelf-change coroutines are not stored here, so a new search
     * never cancels them.
     */
    private var job: Job? = null
    val keyword: ObservableField<String> = ObservableField("")
    val selected: ObservableField<Boolean> = ObservableField(false)
    val selectionEnabled: ObservableField<Boolean> = ObservableField(false)
    val statusText: ObservableField<String> = ObservableField()
    /**
     * Neither value is changed in this class, so every search asks for the starting page with the
     * default page size.
     */
    private var pageNo: Int = PageLimits.START_PAGE
    private var pageSize: Int = PageLimits.PAGE_SIZE
    /**
     * Its enum name is sent as the status filter of each search, so it must be set before
     * searchProducts is called to take effect.
     */
    var status = ProductStatusFilter.INSTORAGE

    fun searchProducts(keyword: String?): LiveData<List<ProductItem>> {
        if (products == null) {
            products = MutableLiveData()
        }

        // Cancelling the previous search keeps a slower, older response from overwriting results
        // for the newer keyword.
        job?.cancel()

        // Null clears the list and sends no request, while an empty string clears the list and
        // still searches with "", so the list may refill.
        if (keyword.isNullOrEmpty()) {
            products?.value = ArrayList<ProductItem>()
        }

        keyword?.let {
            loadProducts(it)
        }

        return products as LiveData<List<ProductItem>>
    }

    private fun loadProducts(keyword: String) {
        // Shown before the request starts; the coroutine resets it on success or failure, but not
        // when the search is cancelled.
        setLoading(true)
        val list = ProductSearch()
        val search = ProductSearch().apply {
            status = this@SearchProductViewModel.status.name
            pageNo = this@SearchProductViewModel.pageNo
            pageSize = this@SearchProductViewModel.pageSize
            this.keyword = keyword
        }
        // GlobalScope ties this coroutine to job rather than to the ViewModel, so only the cancel
        // in searchProducts stops it.
        job = GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = searchProductInteractor.execute(
                    ItemPaginationUseCase.Params(
                        productSearch = search
                    )
                )
                setLoading(false)
                products?.value = result.items
            } catch (error: CancellationException) {
                // Rethrown so a search replaced by a newer one neither clears loading nor reports
                // an error.
                throw error
            } catch (error: Exception) {
                setLoading(false)
                // Dropped if getSearchError has not been called yet, since searchError is still
                // null then.
                searchError?.value = error
            }
        }
    }

    fun getOnShelfResult(): LiveData<ProductOnshelfResult> {
        if (onShelfResult == null) {
            onShelfResult = MutableLiveData()
        }
        return onShelfResult as LiveData<ProductOnshelfResult>
    }

    fun requestChangeToOnshelf(itemId: Int) {
        // Not stored in job, so it runs to completion even if a search starts meanwhile.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result =
                    changeProductToOnShelfByItemIdInteractor.execute(
                        ItemSummaryUseCase.Params(
                            itemId
                        )
                    )
                setLoading(false)
                onShelfResult?.value = result
            } catch (error: Exception) {
                setLoading(false)
                // On-shelf and off-shelf failures share changeError, so an observer cannot tell
                // from this LiveData alone which request failed.
                changeError?.value = error
            }
        }
    }

    fun getOffShelfResult(): LiveData<ProductOffshelfResult> {
        if (offShelfResult == null) {
            offShelfResult = MutableLiveData()
        }
        return offShelfResult as LiveData<ProductOffshelfResult>
    }

    fun requestChangeToOffshelf(itemId: Int) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result =
                    changeProductToOffShelfByItemIdInteractor.execute(
                        ItemDetailUseCase.Params(
                            itemId
                        )
                    )
                setLoading(false)
                offShelfResult?.value = result
            } catch (error: Exception) {
                setLoading(false)
                changeError?.value = error
            }
        }
    }

    /**
     * Writes only into an existing LiveData, so until getLoading has run, any value passed here is
     * lost.
     */
    fun setLoading(loading: Boolean) {
        this.loading?.value = loading
    }

    fun getLoading(): LiveData<Boolean> {
        if (loading == null) {
            loading = MutableLiveData()
        }

        return loading as LiveData<Boolean>
    }

    fun getSearchError(): LiveData<Exception> {
        if (searchError == null) {
            searchError = MutableLiveData()
        }
        return searchError as LiveData<Exception>
    }

    fun getChangeError(): LiveData<Exception> {
        if (changeError == null) {
            changeError = MutableLiveData()
        }
        return changeError as LiveData<Exception>
    }

    /**
     * Only the selection mode changes here; selected keeps its current value.
     */
    fun enableSelection() {
        selectionEnabled.set(true)
    }

    fun disableSelection() {
        selectionEnabled.set(false)
    }
}
