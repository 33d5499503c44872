/*
 * Runs order searches for a typed query and hands the results, errors and a loading flag to the
 * view through LiveData holders returned by the observe methods. Each holder is created on its
 * first observe call, and every write to it uses a safe call, so values posted before that call
 * are dropped; the view must observe first. Each search cancels the previous job so that a newer
 * query takes over. Empty queries and queries shorter than four characters clear the list without
 * a request, and two data-binding fields hold the loading visibility and the keyword.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.order.OrderItem
import com.dralelix.app.module.biz.interactors.upload.ListOrdersByFilter
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchOrderViewModel @Inject constructor(private val searchOrdersInteractor: ListOrdersByFilter) :
    BaseViewModel() {

    private var orders: MutableLiveData<List<OrderItem>>? = null
    private var error: MutableLiveData<Exception>? = null
    private var loading: MutableLiveData<Boolean>? = null
    /**
     * Latest search coroutine, replaced each time a query of four or more characters starts a
     * request.
     */
    private var searchJob: Job? = null

    /**
     * JvmName makes the getter of loadingVisible appear as getLoading to Java and binding code.
     */
    @get:JvmName("getLoading")

    val loadingVisible: ObservableField<Boolean> = ObservableField(false)
    @get:JvmName("getSearchText")
    val keyword : ObservableField<String> = ObservableField()

    fun observeOrders(): LiveData<List<OrderItem>> {
        if (orders == null) {
            orders = MutableLiveData()
        }
        return orders as MutableLiveData<List<OrderItem>>
    }

    fun searchOrders(query: String?) {
        // Cancels before any check, so a null or short query also stops a pending search.
        searchJob?.cancel()
        if (query == null || query.isEmpty()) {
            orders?.value = mutableListOf()
        }
        if (query != null) {
            when {
                // For example, "abc" (3 characters) clears the list, while "abcd" (4) sets loading
                // and starts a request; a null query leaves the list untouched.
                query.length < 4 -> orders?.value = mutableListOf()
                else -> {
                    setLoading(true)
                    // The main dispatcher keeps the LiveData value writes below on the main
                    // thread, which the value setter requires.
                    searchJob = GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                        try {
                            val list = searchOrdersInteractor.executeAsync(
                                ListOrdersByFilter.Params(
                                    query
                                )
                            )
                            // Loading is cleared only if the job is not cancelled, but the list is
                            // posted either way.
                            if (!searchJob!!.isCancelled) {
                                setLoading(false)
                            }
                            orders?.value = list
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation is not reported through the generic
                            // handler as an error.
                            throw e
                        } catch (e: Exception) {
                            if (!searchJob!!.isCancelled) {
                                setLoading(false)
                            }
                            error?.value = e
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until the first query of four or more characters.
     */
    fun getSearchJob() : Job? = searchJob

    fun setLoading(loading: Boolean) {
        this.loading?.value = loading
    }

    fun observeLoading(): LiveData<Boolean> {
        if (loading == null) {
            loading = MutableLiveData()
        }
        return loading as MutableLiveData<Boolean>
    }

    fun observeError(): LiveData<Exception> {
        if (error == null) {
            error = MutableLiveData()
        }
        return error as MutableLiveData<Exception>
    }

    /**
     * Only the binding field changes; the loading LiveData is not touched.
     */
    fun showLoading() {
        loadingVisible.set(true)
    }

    fun hideLoading() {
        loadingVisible.set(false)
    }
}
