/*
 * Runs conversation searches for a typed query and exposes the results, the loading state and
 * errors as LiveData, plus bindable empty-state and query fields. Each call to getChatListFromApi
 * first cancels the previous search job. A null or empty query clears the list, and a query
 * shorter than minQueryLength also clears it without calling the interactor. A longer query starts
 * a coroutine on the main dispatcher that searches across the ALL list type. As in the list view
 * model, the LiveData holders exist only after their getters are read, so earlier values are lost.
 */
package com.dralelix.app.chat.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.chat.presentation.ChatListFragment
import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.app.module.biz.interactors.messaging.SearchConversationsInteractor
import com.dralelix.app.module.biz.interactors.messaging.SearchConversationsInteractor.SearchConversationsParams
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchChatViewModel @Inject constructor(private val searchConversationInteractor: SearchConversationsInteractor)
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


    /**
     * This starts false here, whereas the chat list starts with its empty state shown.
     */
    val emptyVisible = ObservableField<Boolean>(false)
    val query = ObservableField<String>()

    /**
     * Internal state and config toggles
     */


    val minQueryLength = 3

    /**
     * Holds the latest search launched; the coroutine reads it back to tell whether a newer search
     * has replaced it.
     */
    private var searchJob: Job? = null




    fun getChatListFromApi(query : String?) {

        // Cancel before any checks, so the old search is also stopped when the new query is too
        // short to search.
        searchJob?.cancel()

        if(query.isNullOrEmpty()) {
          _conversations?.value = ArrayList()
        }

        // An empty string passes this check and reaches the length test, where a length of 0 is
        // below 3, so the list is cleared again and the method returns.
        if(query == null) {
           return
        }

        // For example, "ab" with length 2 clears the list and returns without touching loading,
        // while "abc" goes on to search.
        if(query.length < minQueryLength) {
           _conversations?.value = ArrayList()
           return
        }

        //if length reached

        setLoading(true)

        // The new job is stored before its body runs on the main dispatcher, so the catch block
        // compares against this job or a later one.
        searchJob = GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val searchResult =
                    searchConversationInteractor.executeAsync(
                        SearchConversationsParams(
                            ChatListFragment.ChatListType.ALL.toString(),
                            query
                        )

                    )

                if (!searchJob!!.isCancelled) {
                    setLoading(false)
                }

                setLoading(false)

                // The result replaces the whole list, and it is dropped if conversations was never
                // read.
                _conversations?.value = searchResult.conversationlist
            } catch (exception: Exception) {
                setLoading(false)
                // A newer search may have replaced searchJob, so loading stays on only while that
                // other, current job is active.
                if(searchJob !== coroutineContext[Job] && searchJob!!.isActive) {
                    setLoading(true)
                }

                // Dropped unless error was read before; cancellation of this job also arrives here
                // as an exception and is not posted.
                if (exception !is CancellationException) {
                    _error?.value = exception
                }

            }
        }



    }

    fun setLoading(value : Boolean) {
        // Does nothing until loading has been read, because the holder is created lazily.
        _loading?.value = value
    }




     fun showEmpty() {
         emptyVisible.set(true)

     }

    fun hideEmpty() {
        emptyVisible.set(false)
    }
}
