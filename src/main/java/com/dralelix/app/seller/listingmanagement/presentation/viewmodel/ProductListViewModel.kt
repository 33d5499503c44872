/*
 * Loads a paged, status-filtered product list and moves single products on or off the shelf,
 * exposing results through LiveData and screen state through data-binding observable fields. Every
 * LiveData starts null and is created only by its getter; the coroutines and setters write through
 * a safe call, so a value produced before the matching getter ran is dropped. Callers set pageNo
 * and status, then call requestGetProducts, which launches a main-dispatcher coroutine that calls
 * the search use case. Both shelf actions report success to their own LiveData and failure to a
 * shared change-error stream.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.R
import com.dralelix.app.module.base.constants.PageLimits
import com.dralelix.app.module.biz.item.ItemDetailUseCase
import com.dralelix.app.module.biz.item.ItemSearchUseCase
import com.dralelix.app.module.biz.item.ItemSummaryUseCase
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity as ProductOffshelfResult
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity as ProductOnshelfResult
import com.dralelix.app.module.biz.entities.product.search.BaseSearch
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The off-shelf action calls ItemDetailUseCase and the on-shelf action calls ItemSummaryUseCase;
 * the search use case serves only the list.
 */
class ProductListViewModel @Inject constructor(private val
                                                getProductsByPaginationInsterator: ItemSearchUseCase,
                                               private val changeProductToOffShelfByItemIdInteractor: ItemDetailUseCase,
                                               private val changeProductToOnShelfByItemIdInteractor: ItemSummaryUseCase) : BaseViewModel() {

    /**
     * These fields stay null until their getters run, so setLoading, setCount and the coroutines
     * silently do nothing before that.
     */
    private var productListLiveData: MutableLiveData<List<ProductItem>>? = null
    private var listErrorLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var countLiveData: MutableLiveData<Int>? = null
    private var offshelfResultLiveData: MutableLiveData<ProductOffshelfResult>? =
            null
    private var onshelfResultLiveData: MutableLiveData<ProductOnshelfResult>? =
            null
    private var changeErrorLiveData: MutableLiveData<Exception>? = null

    /**
     * These fields are meant for layout binding and are separate from the LiveData streams.
     */
    val inputQuery = ObservableField<String>("")
    val hintMessage = ObservableField<String>("")
    val showEmptyLayout = ObservableField(false)
    val showLoading = ObservableField(false)
    val showSelectedItem = ObservableField(false)
    val showEditProduct = ObservableField(false)
    val showDataProduct = ObservableField(true)
    val title = ObservableField<String>("")
    val filterColor = ObservableField<Int>(0)
    val itemBackgrondResId = ObservableField(R.color.background_floating_material_light)

    /**
     * This value is copied into each search request, and resetPageNo puts it back to START_PAGE.
     */
    var pageNo: Int = PageLimits.START_PAGE
    private var pageSize: Int = PageLimits.PAGE_SIZE
    /**
     * The enum's name is what the search request receives.
     */
    var status: ProductStatusFilter = ProductStatusFilter.ALL

    /**
     * Each call returns the same LiveData instance and starts a new load whose result arrives
     * later.
     */
    fun requestGetProducts(): LiveData<List<ProductItem>> {
        if (productListLiveData == null)
            productListLiveData =
                    MutableLiveData()

        val searchEntity = BaseSearch()
        searchEntity.apply {
            // The qualifier is needed because, inside apply, an unqualified pageNo resolves to
            // BaseSearch's own property.
            pageNo = this@ProductListViewModel.pageNo
            pageSize = this@ProductListViewModel.pageSize
            status = this@ProductListViewModel.status.name
        }

        // LiveData values may only be set on the main thread, which is why the coroutine runs on
        // the main dispatcher.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result =
                        getProductsByPaginationInsterator(ItemSearchUseCase.Params(searchEntity))
                showEditProduct.set(result.lastPage)
                // The data section shows only on the first page, so pageNo equal to START_PAGE
                // gives true and any later page gives false.
                showDataProduct.set(if (pageNo != PageLimits.START_PAGE) false else true)

                // Loading is cleared before the items are posted, so observers see loading end
                // first.
                setLoading(false)
                productListLiveData?.value =
                        result.items
                setCount(result.count
                        .toInt())
            } catch (e: Exception) {
                setLoading(false)
                // On failure the list LiveData keeps its previous value and only the error stream
                // changes.
                listErrorLiveData?.value = e
            }
        }
        // The field was assigned above, so the cast returns that same instance.
        return productListLiveData as LiveData<List<ProductItem>>
    }

    /**
     * This must be called before requestChangeToOnshelf, or the result is lost.
     */
    fun requestGetOnshelfProductResult(): LiveData<ProductOnshelfResult> {
        if (onshelfResultLiveData == null) {
            onshelfResultLiveData =
                    MutableLiveData()
        }
        return onshelfResultLiveData as LiveData<ProductOnshelfResult>
    }

    fun requestChangeToOnshelf(itemId: Int) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result =
                        changeProductToOnShelfByItemIdInteractor(ItemSummaryUseCase.Params(itemId))
                setLoading(false)
                onshelfResultLiveData?.value =
                        result
            } catch (e: Exception) {
                setLoading(false)
                // Both shelf actions share this error stream, so an observer cannot tell which
                // action failed.
                changeErrorLiveData?.value = e
            }
        }
    }

    /**
     * This must be called before requestChangeToOffshelf, or the result is lost.
     */
    fun requestGetOffshelfProductResult(): LiveData<ProductOffshelfResult> {
        if (offshelfResultLiveData == null) {
            offshelfResultLiveData =
                    MutableLiveData()
        }
        return offshelfResultLiveData as LiveData<ProductOffshelfResult>
    }

    fun requestChangeToOffshelf(itemId: Int) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result =
                        changeProductToOffShelfByItemIdInteractor(ItemDetailUseCase.Params(itemId))
                setLoading(false)
                offshelfResultLiveData?.value =
                        result
            } catch (e: Exception) {
                setLoading(false)
                changeErrorLiveData?.value = e
            }
        }
    }

    /**
     * This has no effect until getLoading has created the LiveData.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData?.value = loading
    }

    fun getLoading(): LiveData<Boolean> {
        if (loadingLiveData == null) {
            loadingLiveData = MutableLiveData()
        }

        return loadingLiveData as LiveData<Boolean>
    }

    fun getListError(): LiveData<Exception> {
        if (listErrorLiveData == null) {
            listErrorLiveData = MutableLiveData()
        }

        return listErrorLiveData as LiveData<Exception>
    }

    fun getChangeError(): LiveData<Exception> {
        if (changeErrorLiveData == null) {
            changeErrorLiveData = MutableLiveData()
        }
        return changeErrorLiveData as LiveData<Exception>
    }

    /**
     * This has no effect until getCount has created the LiveData.
     */
    fun setCount(count: Int) {
        countLiveData?.value = count
    }

    fun getCount(): LiveData<Int> {
        if (countLiveData == null) {
            countLiveData = MutableLiveData()
        }
        return countLiveData as LiveData<Int>
    }

    /**
     * Call this before reloading from the top, so the data section is shown again.
     */
    fun resetPageNo() {
        pageNo = PageLimits.START_PAGE
    }

    /**
     * This drives only the bound field and leaves loadingLiveData untouched.
     */
    fun showLoading() {
        showLoading.set(true)
    }

    fun hideLoading() {
        showLoading.set(false)
    }
}
