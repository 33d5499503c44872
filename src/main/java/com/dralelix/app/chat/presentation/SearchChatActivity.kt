/*
 * Searches chats: the keyboard search action checks viewModel.query against
 * viewModel.minQueryLength and either clears results with a warning or asks the view model to
 * fetch matching chats. Observers registered in onCreate react to the view model's error, loading
 * and conversation data, toggling the overlay through showEmpty and hideEmpty and feeding the
 * query and results to listAdapter.
 */
package com.dralelix.app.chat.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dralelix.app.chat.R
import com.dralelix.app.chat.databinding.SearchChatBinding
import com.dralelix.app.chat.component.ChatComponent
import com.dralelix.app.chat.component.ChatComponentImpl
import com.dralelix.app.chat.presentation.adapter.ChatListAdapter
import com.dralelix.app.chat.presentation.view.ChatDetailView
import com.dralelix.app.chat.presentation.viewmodel.SearchChatViewModel
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class SearchChatActivity: BaseActivity(), ChatDetailView, Loggable, ViewBindingHost<SearchChatBinding>, ViewModelOwner<SearchChatViewModel> {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  override lateinit var listAdapter: ChatListAdapter

  companion object {
    fun start(context: Context) = context.startActivity(
      Intent(context, SearchChatActivity::class.java)
    )
  }

  override fun getViewLayoutResId() = R.layout.activity_search_chat

  override val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(SearchChatViewModel::class.java)
  }

  override lateinit var binding: SearchChatBinding

  override val layoutManager: LinearLayoutManager
    get() = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

  /**
   * Each read returns a new listener; retry repeats the fetch with whatever query is current at
   * tap time.
   */
  override val loadingView: LoadingView.OnRetryListener
    get() = object: LoadingView.OnRetryListener {
      override fun onRetry() {
        viewModel.getChatListFromApi(viewModel.query.get())
      }
    }

  override val editorActionListener: TextView.OnEditorActionListener
    get() = object: TextView.OnEditorActionListener {
      override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = when (actionId) {
        // Returning true consumes the search action; any other action returns false and is left to
        // the default handling.
        EditorInfo.IME_ACTION_SEARCH -> {
          // Only query the API when the input is long enough
          val queryEmpty = viewModel.query.get()
            .isNullOrBlank()
          val queryIsmallerThanMin = viewModel.query.get()?.length!! < viewModel.minQueryLength

          // For example, with minQueryLength 3 the query "ab" (length 2) clears the list, hides
          // the empty state and shows the warning naming 3, while "abc" goes to the API.
          if (queryEmpty || queryIsmallerThanMin) {
            clearResults()
            viewModel.hideEmpty()
            this@SearchChatActivity.showSnackbar(
              binding.root,
              getString(R.string.search_chat_input_warning, viewModel.minQueryLength.toString())
            )
          } else {
            viewModel.getChatListFromApi(viewModel.query.get())
          }

          true
        }
        else -> false
      }

    }

  override fun createComponent(): Any = buildFeatureComponent()

  override fun injectComponent() {
    componentAs(ChatComponent::class.java).inject(this)
  }

  //region dagger related
  fun buildFeatureComponent(): ResponseMarker = ChatComponentImpl.builder()
    .appComponent(appComponent)
    .mainGraph(getProvidedComponent(MainGraph::class.java))
    .build()
  //endregion

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    observeErrors()
    observeLoading()
    observeResults()
  }

  private fun observeErrors() {
    // An error wipes the shown results and switches the overlay to the error state built from the
    // error value.
    observeData(viewModel.error) {
      if (it != null) {
        clearResults()
        viewModel.showEmpty()
        binding.loadingView.showError(it)
      }
    }
  }

  private fun observeLoading() {
    observeData(viewModel.loading) {
      if (it != null) {
        // True shows the loading state on the overlay; false only hides it, leaving the results to
        // the conversations observer.
        if (it) {
          viewModel.showEmpty()
          binding.loadingView.showLoading()
        } else {
          viewModel.hideEmpty()
        }
      }
    }
  }

  private fun observeResults() {
    observeData(viewModel.conversations) {
      if (it != null) {
        // An empty result shows the empty state with a retry button text and the chat icon; the
        // adapter below is still updated, so stale rows are replaced.
        if (it.isEmpty()) {
          viewModel.showEmpty()
          binding.loadingView.showEmpty(
            "",
            getString(R.string.search_chat_list_empty_title),
            getString(R.string.button_text_retry),
            R.drawable.icon_empty_chat,
            false
          )
        }

        // The query is passed along with the data, so the adapter holds the current search term
        // next to these results.
        listAdapter.setQuery(viewModel.query.get())
        listAdapter.setData(it)
      }
    }
  }

  /**
   * Resets the adapter to no query and an empty list; called before showing the length warning and
   * on errors.
   */
  fun clearResults() {
    listAdapter.setQuery(null)
    listAdapter.setData(arrayListOf())
  }

  override fun onClickBack(view: View) {
    onBackPressed()
  }

  override fun onClickClear(view: View) {
    viewModel.query.set("")
  }
}
