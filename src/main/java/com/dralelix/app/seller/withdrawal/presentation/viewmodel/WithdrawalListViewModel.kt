/*
 * Loads pages of withdrawal history and exposes the result, the current balance and the view flags
 * for binding. fetchWithdrawalList builds a query from the filter, the current page and the fixed
 * page size of 10. It ignores the given dates unless the filtered flag is set. The coroutine sends
 * the balance on the EventBus, then updates the flags and posts the page. On any failure it sends
 * a zero amount and posts the exception instead. Callers own paging through setPage and resetPage.
 */
package com.dralelix.app.seller.withdrawal.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalHistory
import com.dralelix.app.module.biz.entities.withdrawal.HistoryFilter
import com.dralelix.app.module.biz.entities.withdrawal.TransactionQuery
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalItem
import com.dralelix.app.seller.withdrawal.presentation.amount.Amount
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class WithdrawalListViewModel @Inject constructor(
    private val getWithdrawalListInteractor: GetWithdrawalHistory
) : BaseViewModel() {

    /**
     * Properties
     */
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null

    /**
     * Created by fetchWithdrawalList, which also returns it, so every fetch reuses and overwrites
     * the same stream.
     */
    private var listLiveData: MutableLiveData<List<WithdrawalItem>>? = null

    /**
     * Nothing in this class sets this flag; callers flip it through isFiltered to make fetches
     * send the date range.
     */
    private val isFilteredField = ObservableField(false)
    private val isFirstPageField = ObservableField(false)
    private val isContentVisibleField = ObservableField(true)
    private val isEmptyField = ObservableField(false)
    private val isLoadingMoreField  = ObservableField(false)
    /**
     * Starts true and, after each successful load, becomes true exactly when the page is 1.
     */
    private val isErrorField = ObservableField(true)

    private val startDateField = ObservableField<String>()
    private val endDateField = ObservableField<String>()

    /**
     * Never advanced here; e.g. a caller loading more sets 2 before fetching, and resetPage
     * returns to 1.
     */
    private var page = 1
    private val pageSize = 10



    fun isFiltered(): ObservableField<Boolean> {
        return isFilteredField
    }

    fun getIsFirstPage(): ObservableField<Boolean> {
        return isFirstPageField
    }

    /**
     * Despite the getter name, this returns the same content-visibility field that showLoadingView
     * and hideLoadingView toggle.
     */
    fun getIsLoadingVisible(): ObservableField<Boolean> {
        return isContentVisibleField
    }

    fun isEmpty(): ObservableField<Boolean> {
        return isEmptyField
    }

    fun isLoadingMore(): ObservableField<Boolean> {
        return isLoadingMoreField
    }

    fun isError(): ObservableField<Boolean> {
        return isErrorField
    }

    fun getStartDate(): ObservableField<String> {
        return startDateField
    }

    fun getEndDate(): ObservableField<String> {
        return endDateField
    }

    /**
     * Helper
     */
    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun fetchWithdrawalList(
        filter: HistoryFilter?,
        startDate: String,
        endDate: String
    ): LiveData<List<WithdrawalItem>> {
        if (listLiveData == null) {
            listLiveData = MutableLiveData()
        }

        // The !! holds because the field starts false; if a caller set it to null, this throws
        // before any load starts.
        if (isFilteredField.get()!!) {
            loadWithdrawal(filter, startDate, endDate)
        } else {
            loadWithdrawal(filter,"","")
        }

        return listLiveData as LiveData<List<WithdrawalItem>>
    }

    private fun loadWithdrawal(filter: HistoryFilter?, startDate: String?, endDate: String?) {
        // A null filter sends a null name; with page 1 and the fixed size the query asks for items
        // 1 to 10.
        val query = TransactionQuery(filter?.name, page, pageSize, startDate, endDate)

        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val parameter = GetWithdrawalHistory.WithdrawalHistoryParams(query)
                val result = getWithdrawalListInteractor.execute(parameter)

                // A null balance throws here inside the try, so the catch branch sends Amount(0.0)
                // and posts the error instead of the list.
                EventBus.send(Amount(result.balance!!))

                // Takes the result's lastPage value as is, which may be null when the list is
                // null.
                isLoadingMoreField.set(result.list?.lastPage)
                // getPage() is read when the result arrives, so a setPage call made in the
                // meantime changes this flag.
                isErrorField.set(getPage() == 1)
                setLoading(false)
                isFirstPageField.set(false)

                listLiveData?.postValue(result.list?.withdrawalItem)
            } catch (exception: Exception) {
                // Listeners still get an amount on failure, so a balance display resets to zero
                // rather than keeping a stale value.
                EventBus.send(Amount(0.0))
                setLoading(false)
                isFirstPageField.set(false)
                errorLiveData?.postValue(exception)
            }
        }
    }

    /**
     * Posts only once getLoadingLiveData has created the stream; earlier calls are dropped.
     * loadWithdrawal only ever passes false.
     */
    fun setLoading(isLoading: Boolean) {
        if (loadingLiveData != null) {
            loadingLiveData!!.postValue(isLoading)
        }
    }

    fun showLoadingView() {
        isContentVisibleField.set(true)
    }

    fun hideLoadingView() {
        isContentVisibleField.set(false)
    }

    fun getLoadingLiveData() : LiveData<Boolean> {
        if (loadingLiveData == null) loadingLiveData = MutableLiveData()
        return loadingLiveData as LiveData<Boolean>
    }

    fun getErrorLiveData() : LiveData<Exception> {
        if (errorLiveData == null) errorLiveData = MutableLiveData()
        return errorLiveData as LiveData<Exception>
    }

    /**
     * Call before refreshing or changing filters; otherwise the next fetch reuses whatever page
     * was last set.
     */
    fun resetPage() {
        page = 1
    }
}
