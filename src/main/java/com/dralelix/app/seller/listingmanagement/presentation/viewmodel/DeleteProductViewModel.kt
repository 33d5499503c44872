/*
 * Backs a screen that pages through products of one status and deletes a chosen set of them.
 * fetchProducts searches with the current page and status, and deleteProducts sends the selected
 * ids in one call. Callers set the status, advance page themselves and call reset to start over
 * with nothing selected. Each request runs in a coroutine on the main dispatcher, clears loading
 * when it ends and routes failures to loadError or deleteError.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.constants.PageLimits
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity
import com.dralelix.app.module.biz.entities.product.search.BaseSearch
import com.dralelix.app.module.biz.item.ItemBatchUseCase
import com.dralelix.app.module.biz.item.ItemSearchUseCase
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The deletable products a page at a time (ItemSearchUseCase), the selected product ids, and the
 * deletion of the selection in one request (ItemBatchUseCase).
 */
class DeleteProductViewModel @Inject constructor(
    private val itemSearchUseCase: ItemSearchUseCase,
    private val itemBatchUseCase: ItemBatchUseCase
) : BaseViewModel() {

    /** info message and its layout */
    val title = ObservableField<String>("")
    val loadingFlag = ObservableField(false)
    val subtitle = ObservableField<String>("")
    val deleteFlag = ObservableField(false)
    /** the loading, error and empty overlay in place of the list */
    val emptyFlag = ObservableField(false)
    val firstPage = ObservableField(true)
    val lastPage = ObservableField(false)
    val loadingMore = ObservableField(false)

    /**
     * Public and only reset here; the caller moves it between fetchProducts calls, and its value
     * at call time is the page requested.
     */
    var page: Int = PageLimits.START_PAGE
    /**
     * Sent as the enum constant's name, so the default INSTORAGE goes out as the string INSTORAGE;
     * call setProductStatus before fetchProducts to search another status.
     */
    private var status: ProductStatusFilter = ProductStatusFilter.INSTORAGE

    private val products = MutableLiveData<List<ProductItem>>()
    private val productTotal = MutableLiveData<Int>()
    /**
     * A LinkedHashSet keeps the ids in the order they were selected, which is also the order
     * deleteProducts joins them in.
     */
    private val selectedProducts = MutableLiveData<MutableSet<Int>>().apply { value = LinkedHashSet() }
    /**
     * fetchProducts and deleteProducts only clear this; setLoading is how it is raised.
     */
    private val loading = MutableLiveData<Boolean>()
    private val loadError = MutableLiveData<Exception>()
    private val deleteError = MutableLiveData<Exception>()
    private val deleteResult = MutableLiveData<ProductDeleteMultiEntity>()

    fun setProductStatus(status: ProductStatusFilter) {
        this.status = status
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun getLoading(): LiveData<Boolean> = loading

    fun getLoadError(): LiveData<Exception> = loadError

    fun getDeleteError(): LiveData<Exception> = deleteError

    fun getProductTotal(): LiveData<Int> = productTotal

    fun getSelectedProducts(): LiveData<MutableSet<Int>> = selectedProducts

    /**
     * Reassigning value, even to the same set, is what notifies observers; mutating the set alone
     * would not. Selecting an id twice keeps one entry but still notifies.
     */
    fun selectProduct(id: Int) {
        selectedProducts.value = (selectedProducts.value ?: LinkedHashSet()).apply { add(id) }
    }

    fun unselectProduct(id: Int) {
        selectedProducts.value = (selectedProducts.value ?: LinkedHashSet()).apply { remove(id) }
    }

    fun hideContent() {
        emptyFlag.set(true)
    }

    fun showContent() {
        emptyFlag.set(false)
    }

    /**
     * Back to the first page with nothing selected.
     */
    fun reset() {
        page = PageLimits.START_PAGE
        firstPage.set(true)
        lastPage.set(false)
        loadingMore.set(false)
        selectedProducts.value = LinkedHashSet()
        deleteFlag.set(false)
    }

    /**
     * Requests the current page; the result arrives in the returned list.
     */
    fun fetchProducts(): LiveData<List<ProductItem>> {
        val search = BaseSearch().apply {
            pageNo = page
            pageSize = PageLimits.PAGE_SIZE
            // Qualified because inside apply a bare status would name BaseSearch's own field, not
            // this view model's filter.
            status = this@DeleteProductViewModel.status.name
        }
        // Read before the launch, so firstPage reflects the page actually requested even if page
        // changes before the result arrives. At START_PAGE this is true; on any later page it is
        // false.
        val first = page == PageLimits.START_PAGE
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = itemSearchUseCase.executeAsync(ItemSearchUseCase.Params(search))
                firstPage.set(first)
                lastPage.set(result.lastPage)
                productTotal.value = result.count
                loading.value = false
                products.value = result.items
            } catch (e: Exception) {
                loading.value = false
                loadError.value = e
            }
        }
        // Returned at once, before the result arrives; every call hands back the same LiveData, so
        // each page replaces the previous value.
        return products
    }

    /**
     * Deletes every selected product in one request, the ids joined by commas.
     */
    fun deleteProducts(): LiveData<ProductDeleteMultiEntity> {
        // With ids 12, 7 and 30 selected in that order, this yields 12,7,30; with nothing selected
        // the string is empty and the request is still sent.
        val ids = selectedProducts.value.orEmpty().joinToString(",")
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = itemBatchUseCase.executeAsync(ItemBatchUseCase.Params(ids))
                loading.value = false
                deleteResult.value = result
            } catch (e: Exception) {
                loading.value = false
                deleteError.value = e
            }
        }
        return deleteResult
    }
}
