/*
 * Loads one page of conversations for a chat list type and exposes the result, the loading state
 * and any error as LiveData, plus an empty-state flag for data binding. getChatListFromApi runs
 * the interactor call in a coroutine on the main dispatcher. It then updates the paging flags,
 * clears loading, and posts either the list or the exception. The three LiveData holders are
 * created only when their getters are first read, and values set before that are dropped. Each
 * request sends the current page and page size, and resetPage returns to the first page.
 */
package com.dralelix.app.chat.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.chat.presentation.ChatListFragment
import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor
import com.dralelix.app.module.biz.interactors.messaging.SearchMessagesInteractor.SearchMessagesParams
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChatListViewModel @Inject constructor(private val getConversationListInteractor: SearchMessagesInteractor)
    : BaseViewModel() {

    // LiveData holders are created lazily on first access
    private var _conversations: MutableLiveData<List<Conversation>>? = null
    val conversations : LiveData<List<Conversation>>
        get() {
            if (_conversations == null) {
                _conversations = MutableLiveData()
            }
            return _conversations as LiveData<List<Conversation>>
        }

    private var _loading: MutableLiveData<Boolean>? = null
    val loading : LiveData<Boolean>
        get() {
            if (_loading == null) {
                _loading = MutableLiveData()
            }
            return _loading as LiveData<Boolean>
        }

    private var _error: MutableLiveData<Exception>? = null
    val error : LiveData<Exception>
        get() {
            if (_error == null) {
                _error = MutableLiveData()
            }
            return _error as LiveData<Exception>
        }


    val emptyVisible = ObservableField<Boolean>(true)

    var isRefreshing = false
    var isLastPage = false
    var isFirstPage = true

    /**
     * Internal state and config toggles
     */
    var page = 1
    private var pageSize = 10

     /**
      * Does not turn loading on or advance page, so callers set both before calling it.
      */
     fun getChatListFromApi(listType : ChatListFragment.ChatListType) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val conversationWithPage = getConversationListInteractor.executeAsync(SearchMessagesParams(listType.toString(), page, pageSize, null))

                isLastPage = conversationWithPage.lastPage
                // This is derived from the page that was requested: page 1 gives true, and page 2
                // gives false.
                isFirstPage = page == 1
                setLoading(false)

                // The posted list holds only this page and is not merged with earlier pages; it is
                // skipped if conversations was never read.
                _conversations?.value = conversationWithPage.conversationlist

            } catch (exception : Exception) {
                setLoading(false)
                _error?.value = exception

            }
        }
    }

    fun setLoading(value : Boolean) {
        // Does nothing until loading has been read, because the holder is created lazily.
        _loading?.value = value
    }

    fun resetPage() {
        page = 1
    }


     fun showEmpty() {
         emptyVisible.set(true)

     }

    fun hideEmpty() {
        emptyVisible.set(false)
    }
}
