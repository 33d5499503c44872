/*
 * Sends a seller's reply to a feedback item through FeedbackReplyUseCase and reports how it went.
 * sendFeedbackReplyFromApi raises loading, runs the use case in a coroutine on the main
 * dispatcher, then lowers loading and broadcasts a ResultMessage on the app EventBus. On failure
 * the exception is also pushed to error. The LiveData behind loading and error is created only
 * when that property is first read.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.feedback.FeedbackReplyUseCase
import com.dralelix.app.seller.feedback.presentation.state.ResultMessage
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackTestimonialViewModel @Inject constructor(
    private val sendFeedbackReplyInteractor: FeedbackReplyUseCase
) : BaseViewModel() {

    /**
     * Uses a safe call, so the value is dropped until loading has been read at least once.
     */
    fun setLoading(status: Boolean) {
        loadingStatus?.value = status
    }
    private var loadingStatus: MutableLiveData<Boolean>? = null
    private var errorData: MutableLiveData<Exception>? = null
    val loading: LiveData<Boolean>
        get() {
            if (loadingStatus == null) {
                loadingStatus = MutableLiveData()
            }
            return loadingStatus as LiveData<Boolean>
        }
    val error: LiveData<Exception>
        get() {
            if (errorData == null) {
                errorData = MutableLiveData()
            }
            return errorData as LiveData<Exception>
        }

    val replyContent = ObservableField<String>()
    var replyTitle = ObservableField<String>()
        private set
    private val submitEnabled = ObservableField(true)

    fun sendFeedbackReplyFromApi(feedbackId: Int, contentReply: String) {
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = sendFeedbackReplyInteractor.execute(
                    FeedbackReplyUseCase.Params(
                        feedbackId,
                        contentReply
                    )
                )
                setLoading(false)
                // A null result or a null message throws here and falls into the catch, which
                // reports a failed ResultMessage instead.
                EventBus.send(ResultMessage(result!!.success, result.message!!))
            } catch (throwable: Exception) {
                setLoading(false)
                // Like setLoading, this is skipped unless error has been read before.
                errorData?.value = throwable
                EventBus.send(ResultMessage(false, throwable.message.orEmpty()))
            }
        }
    }
}
