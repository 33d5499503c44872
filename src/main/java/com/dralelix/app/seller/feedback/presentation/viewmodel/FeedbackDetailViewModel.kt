/*
 * Loads one feedback item through the injected use case and reports the loading state, the item
 * and any failure through LiveData holders that are created lazily by their getters. The
 * data-binding fields beside them are for the detail screen, but the load path never writes them;
 * showProgress and hideProgress only toggle progressVisible. The getters must be called before
 * loadFeedbackItem, because setLoading and the posts use safe calls on fields that stay null until
 * then, and such values are dropped.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.module.biz.feedback.FeedbackDetailUseCase
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackDetailViewModel
@Inject constructor(private val getFeedbackItemInteractor: FeedbackDetailUseCase) : BaseViewModel() {

    val title = ObservableField<String>()
    val author = ObservableField<String>()
    val content = ObservableField<String>()
    val reply = ObservableField<String>()
    val date = ObservableField<String>()
    val photoUrl = ObservableField<String>()
    val hasReply = ObservableField<Boolean>(false)
    val status = ObservableField<String>()

    val empty = ObservableField<Boolean>(false)
    val progressVisible = ObservableField<Boolean>(true)
    val reviewButtonVisibility = ObservableField<Boolean>(false)

    // This stays null until the matching getter runs, so any post made before that is skipped by
    // the safe call.
    private var feedbackItemLiveData: MutableLiveData<FeedbackItem>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null

    fun setLoading(state: Boolean) {
        loadingLiveData?.postValue(state)
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        // The same instance is returned on every call, so every observer shares one holder.
        loadingLiveData = loadingLiveData ?: MutableLiveData()
        return loadingLiveData!!
    }

    fun getErrorLiveData(): LiveData<Exception> {
        errorLiveData = errorLiveData ?: MutableLiveData()
        return errorLiveData!!
    }

    fun showProgress() {
        progressVisible.set(true)
    }

    fun hideProgress() {
        progressVisible.set(false)
    }

    fun getItemLiveData(): LiveData<FeedbackItem> {
        feedbackItemLiveData = feedbackItemLiveData ?: MutableLiveData()
        return feedbackItemLiveData!!
    }

    // Loading is set true before the coroutine starts, and set false on success and on failure
    // alike, before the item or the exception is posted.
    fun loadFeedbackItem(feedbackId:Int) {
        setLoading(true)
        // The use case runs inside a coroutine on the main dispatcher, and any Exception it throws
        // goes to the error LiveData instead of propagating.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val item = getFeedbackItemInteractor.execute(FeedbackDetailUseCase.Params(feedbackId))
                setLoading(false)
                feedbackItemLiveData?.postValue(item)
            } catch (e: Exception) {
                setLoading(false)
                errorLiveData?.postValue(e)
            }
        }
    }
}
