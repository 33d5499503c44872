/*
 * Runs a paged order search and publishes the orders, loading state, errors and count through
 * lazily created LiveData, plus ObservableFields for the layout. loadOrders makes sure the orders
 * holder exists and calls fetchOrders. fetchOrders builds a filter from page and pageSize and
 * awaits SearchOrders in a coroutine. Error, loading and count reach observers only if their
 * getters ran first.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.order.OrderItem
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus
import com.dralelix.app.module.biz.entities.search.SearchOrderFilter
import com.dralelix.app.module.biz.interactors.upload.SearchOrders
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderListViewModel @Inject constructor(private val getOrderListInteractor: SearchOrders) :
    BaseViewModel() {

    val emptyVisible = ObservableField(false)
    val progressVisible = ObservableField(false)
    val lastPage = ObservableField(false)
    val firstPage = ObservableField(true)
    val pagingEnabled = ObservableField(true)
    val keyword = ObservableField<String>()

    private var orders: MutableLiveData<List<OrderItem>>? = null
    private var error: MutableLiveData<Exception>? = null
    private var loading: MutableLiveData<Boolean>? = null
    private var count: MutableLiveData<Int>? = null
    /**
     * Read when the filter is built and again when the response arrives; only resetPage changes it
     * here, setting it back to 1.
     */
    var page: Int = 1
    private val pageSize = 10

    fun loadOrders(
        status: OrderStatus?,
        startDate: String,
        endDate: String
    ): LiveData<List<OrderItem>> {
        if (orders == null) {
            orders = MutableLiveData()
        }

        // NONE means no status filter
        if (status == OrderStatus.NONE)
            fetchOrders(null, startDate, endDate)
        else
            fetchOrders(status, startDate, endDate)

        // Returns the same holder on every call, so later fetches replace the list seen by
        // existing observers.
        return orders as LiveData<List<OrderItem>>
    }

    fun fetchOrders(status: OrderStatus?, startDate: String, endDate: String) {
        // A null status name means no status filter; for example, loadOrders with NONE on page 1
        // searches with status null, page 1 and size 10.
        val filter = SearchOrderFilter(status?.name, page, pageSize, startDate, endDate)
        // LiveData values are assigned directly below, which LiveData allows only on the main
        // thread, so the coroutine runs on mainDispatcher.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val response = getOrderListInteractor.executeAsync(SearchOrders.Params(filter))
                lastPage.set(response.lastPage)
                // Compares page at response time, not at the time of the request.
                firstPage.set(page == 1)
                setLoading(false)
                orders?.value = response.orderItems
                setCount(response.count)
            } catch (e: Exception) {
                setLoading(false)
                // The orders holder is left unchanged on failure, so observers keep the previous
                // list.
                error?.value = e
            }
        }
    }

    fun setLoading(value: Boolean) {
        loading?.value = value
    }

    fun getLoading(): LiveData<Boolean> {
        if (loading == null) {
            loading = MutableLiveData()
        }

        return loading as LiveData<Boolean>
    }

    fun getError(): LiveData<Exception> {
        if (error == null) {
            error = MutableLiveData()
        }

        return error as LiveData<Exception>
    }

    fun setCount(value: Int) {
        count?.value = value
    }

    fun getCount(): LiveData<Int> {
        if (count == null) {
            count = MutableLiveData()
        }

        return count as LiveData<Int>
    }

    fun resetPage() {
        page = 1
    }

    fun enablePaging() {
        pagingEnabled.set(true)
    }

    fun disablePaging() {
        pagingEnabled.set(false)
    }
}
