/*
 * Fetches pages of feedback through the injected use case, using the mutable page number and a
 * fixed page size of 10. Each page, the loading state and any failure are delivered through
 * LiveData that the getters create lazily. The paging binding flags are set directly before the
 * page is posted, so they already match it when list observers run. The page number is only read
 * here: resetPage sets it back to 1, and nothing in this class increments it.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.feedback.FeedbackList
import com.dralelix.app.module.biz.feedback.FeedbackPageUseCase
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackListViewModel @Inject constructor(private val getFeedbackListInteractor: FeedbackPageUseCase) : BaseViewModel() {

    val refreshing = ObservableField<Boolean>(false)
    val header = ObservableField<String>()

    val lastPage = ObservableField<Boolean>(false)
    val progressVisible = ObservableField<Boolean>(true)
    val empty = ObservableField<Boolean>(false)
    val errorVisible = ObservableField<Boolean>(false)
    val hasMore = ObservableField<Boolean>(true)

    /**
     * This stays null until getFeedbackListLiveData runs, and a page loaded before then is dropped
     * by the safe call.
     */
    private var feedbackListLiveData: MutableLiveData<FeedbackList>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null

    private val pageSize = 10

    /**
     * Read when each load starts. For example, page 3 sends Params(3, 10) to the use case.
     */
    var page = 1

    fun getFeedbackListLiveData(): LiveData<FeedbackList> {
        feedbackListLiveData = feedbackListLiveData ?: MutableLiveData()
        return feedbackListLiveData!!
    }

    fun setLoading(state: Boolean) {
        loadingLiveData?.postValue(state)
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        loadingLiveData = loadingLiveData ?: MutableLiveData()
        return loadingLiveData!!
    }

    fun getErrorLiveData(): LiveData<Exception> {
        errorLiveData = errorLiveData ?: MutableLiveData()
        return errorLiveData!!
    }

    fun resetPage() {
        page = 1
    }

    fun showProgress() {
        progressVisible.set(true)
    }

    fun hideProgress() {
        progressVisible.set(false)
    }

    /**
     * With showLoading false, loading is never set true, but false is still posted when the
     * request ends either way.
     */
    fun loadFeedbackList(showLoading: Boolean) {
        if (showLoading) setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val dataPage =
                    getFeedbackListInteractor.execute(FeedbackPageUseCase.Params(page, pageSize))

                // errorVisible is what stops FeedbackListActivity's paging (no view shows it): it
                // follows the lastPage flag of the response.
                errorVisible.set(dataPage.lastPage)
                // hasMore is true until the response marks the last page.
                hasMore.set(!dataPage.lastPage)

                setLoading(false)
                // lastPage shows the load-more progress bar that onLoadMore turns on, so it is
                // cleared on success and on failure alike.
                lastPage.set(false)
                feedbackListLiveData?.postValue(dataPage)
            } catch (e: Exception) {
                // On failure hasMore and errorVisible keep their previous values, so the paging
                // state stays as the last successful page left it.
                setLoading(false)
                lastPage.set(false)
                errorLiveData?.postValue(e)
            }
        }
    }
}
