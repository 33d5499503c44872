/*
 * Backs the on-sale product list. productList searches the ON_SALES status for the current page
 * and posts the items, the total and the last-page flag, while dropProduct and submitProduct
 * change one product's shelf state. The caller owns paging through getPage, setPage and
 * setFirstPage, and reload returns to the first page. Requests run in coroutines on the main
 * dispatcher; list failures go to error and shelf-action failures go to errorDialog.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.constants.PageLimits
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity as ProductOffshelfResult
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity as ProductOnshelfResult
import com.dralelix.app.module.biz.entities.product.search.BaseSearch
import com.dralelix.app.module.biz.item.ItemDetailUseCase
import com.dralelix.app.module.biz.item.ItemSearchUseCase
import com.dralelix.app.module.biz.item.ItemSummaryUseCase
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The on-sale products, a page at a time, with their total; takes a product off shelf
 * (ItemDetailUseCase) or puts it on shelf (ItemSummaryUseCase).
 */
class ListingManagementOnSalesViewModel @Inject constructor(
    private val itemSearchUseCase: ItemSearchUseCase,
    private val itemDetailUseCase: ItemDetailUseCase,
    private val itemSummaryUseCase: ItemSummaryUseCase
) : BaseViewModel() {

    val title = ObservableField<String>("")
    val subtitle = ObservableField<String>("")
    val emptyFlag = ObservableField(false)
    val loadingFlag = ObservableField(false)
    val firstPage = ObservableField(true)
    val lastPage = ObservableField(false)
    private val loadingMore = ObservableField(false)

    private val productList = MutableLiveData<List<ProductItem>>()
    private val productTotal = MutableLiveData<Int>()
    private val error = MutableLiveData<Exception>()
    private val errorDialog = MutableLiveData<Exception>()
    private val loading = MutableLiveData<Boolean>()
    private val onshelfResult = MutableLiveData<ProductOnshelfResult>()
    private val offshelfResult = MutableLiveData<ProductOffshelfResult>()

    /**
     * productList never moves this; the caller advances it with setPage before asking for the next
     * page.
     */
    private var page: Int = PageLimits.START_PAGE

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * productList reads firstPage, not page, to decide on the full-screen loading state, so the
     * two must be kept in step.
     */
    fun setFirstPage(first: Boolean) {
        firstPage.set(first)
    }

    fun loadingMore(): ObservableField<Boolean> = loadingMore

    // the binding shows the info message from title and the info layout while loadingFlag is set
    fun infoText(): ObservableField<String> = title

    fun infoVisible(): ObservableField<Boolean> = loadingFlag

    fun getProductTotal(): LiveData<Int> = productTotal

    fun error(): LiveData<Exception> = error

    fun errorDialog(): LiveData<Exception> = errorDialog

    fun loading(): LiveData<Boolean> = loading

    fun onshelfResult(): LiveData<ProductOnshelfResult> = onshelfResult

    fun offshelfResult(): LiveData<ProductOffshelfResult> = offshelfResult

    /**
     * Starts loading the current page and returns the list the page arrives in; the first page
     * shows the full-screen loading state.
     */
    fun productList(): LiveData<List<ProductItem>> {
        val search = BaseSearch().apply {
            pageNo = page
            pageSize = PageLimits.PAGE_SIZE
            status = ProductStatusFilter.ON_SALES.name
        }
        // Only the first page raises loading, so later pages do not bring up the full-screen
        // state; comparing with true also treats a null field value as false.
        if (firstPage.get() == true) loading.value = true
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = itemSearchUseCase.executeAsync(ItemSearchUseCase.Params(search))
                lastPage.set(result.lastPage)
                productTotal.value = result.count
                // loading is cleared on both success and failure, so the full-screen state ends
                // with the request either way.
                loading.value = false
                productList.value = result.items
            } catch (e: Exception) {
                loading.value = false
                error.value = e
            }
        }
        // Returned before the page arrives; every call hands back the same LiveData, so a new page
        // replaces the old value.
        return productList
    }

    /**
     * Back to the first page, with no paging under way.
     */
    fun reload() {
        // Does not fetch anything; the caller must call productList afterwards to load page
        // START_PAGE.
        page = PageLimits.START_PAGE
        firstPage.set(true)
        lastPage.set(false)
        loadingMore.set(false)
    }

    // the screen calls these around the loading view's loading, empty and error states, which
    // the binding shows while emptyFlag is set
    fun resetState() {
        emptyFlag.set(true)
    }

    /**
     * Also clears loadingMore, so a finished paging request does not leave it set.
     */
    fun endLoading() {
        emptyFlag.set(false)
        loadingMore.set(false)
    }

    /**
     * Takes the product off shelf through ItemDetailUseCase and posts the result to
     * offshelfResult; it neither touches loading nor reloads the list.
     */
    fun dropProduct(id: Int) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                offshelfResult.value = itemDetailUseCase.executeAsync(ItemDetailUseCase.Params(id))
            } catch (e: Exception) {
                errorDialog.value = e
            }
        }
    }

    /**
     * Puts the product on shelf through ItemSummaryUseCase and posts to onshelfResult. Failures
     * share errorDialog with dropProduct, so the error alone does not tell which action failed.
     */
    fun submitProduct(id: Int) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                onshelfResult.value = itemSummaryUseCase.executeAsync(ItemSummaryUseCase.Params(id))
            } catch (e: Exception) {
                errorDialog.value = e
            }
        }
    }
}
