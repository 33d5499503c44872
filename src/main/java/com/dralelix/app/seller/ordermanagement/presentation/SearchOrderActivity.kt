/*
 * Runs an order-search screen. Text typed into the search field is debounced and passed to the
 * view model. Observers on the view model's error, loading and order streams switch the shimmer
 * view between its loading, error and empty states, and they fill the list adapter. The keyword is
 * held in viewModel.keyword, which the clear button, the editor action listener, the retry
 * listener and the result observer all use. listAdapter and viewModelFactory are lateinit, so
 * injectComponent must run before onCreate reads them.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.SearchOrderBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerSearchOrderComponent
import com.dralelix.app.seller.ordermanagement.component.SearchOrderComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticSearchView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SearchOrderActivity :
    BaseActivity(),
    LogisticSearchView,
    Loggable,
    ViewBindingHost<SearchOrderBinding>,
    ViewModelOwner<SearchOrderViewModel> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: OrderListAdapter

    override fun getFilterAdapter(): OrderListAdapter = listAdapter

    override lateinit var binding: SearchOrderBinding

    /**
     * Length threshold used by the text watcher, the result observer and the IME warning. For
     * example, "abc" (3 chars) clears the results, while "abcd" (4) schedules a search.
     */
    val minLength = 4

    /**
     * Created lazily, so the injected factory is read only on first access. ViewModelProviders
     * keeps the same instance for this activity across configuration changes.
     */
    override val viewModel: SearchOrderViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchOrderViewModel::class.java)
    }

    /**
     * Builds the search component from the app-level component and the provided AccountGraph.
     * injectComponent then casts it to SearchOrderComponent to inject this activity.
     */
    override fun createComponent(): BaseComponent {
        return DaggerSearchOrderComponent.builder()
            .appComponent(appComponent)
            .accountGraph(getProvidedComponent(AccountGraph::class.java))
            .build()
    }

    override fun injectComponent() {
        componentAs(SearchOrderComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_search_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeErrors()
        observeLoading()
        // Called before observeSearchResults registers, so the adapter is configured before any
        // results reach it.
        listAdapter.setShowAction(true)
        observeSearchResults()
    }

    private fun observeErrors() {
        observeData(viewModel.observeError()) { error ->
            if (error != null && error !is CancellationException) {
                viewModel.showLoading()
                binding.shimmer.showError(error)
            }
        }
    }

    private fun observeLoading() {
        observeData(viewModel.observeLoading()) { loading ->
            loading?.let {
                if (loading) {
                    viewModel.showLoading()
                    binding.shimmer.showLoading()
                } else {
                    viewModel.hideLoading()
                }
            }
        }
    }

    private fun observeSearchResults() {
        observeData(viewModel.observeOrders()) { orders ->
            orders?.let { results ->
                val keyword = viewModel.keyword.get()!!
                if (keyword.length >= minLength) {
                    val loading = viewModel.observeLoading().value!!
                    // Order results that arrive while the loading flag is still true are not
                    // applied by this callback.
                    if (loading) {
                        return@observeData
                    }

                    listAdapter.setData(results)
                    // An empty result switches the shimmer to its empty state, showing the
                    // not-found message and the search icon. A non-empty result hides loading so
                    // the list shows.
                    if (results.isEmpty()) {
                        viewModel.showLoading()
                        binding.shimmer.showEmpty(
                            "",
                            getString(R.string.search_order_notfound),
                            null,
                            R.drawable.icons_search,
                            false
                        )
                    } else {
                        viewModel.hideLoading()
                    }
                } else {
                    viewModel.hideLoading()
                    listAdapter.setData(ArrayList())
                }
            }
        }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun onClickBack(view: View) {
        onBackPressed()
    }

    override fun onClickClear(view: View) {
        // Resets the stored keyword to empty, which has length 0 and so falls below minLength in
        // the result observer.
        viewModel.keyword.set("")
    }

    override fun getTextWatcher(): TextWatcher {
        return SearchTextWatcher()
    }

    override fun getEditorActionListener(): TextView.OnEditorActionListener {
        // Consumes the IME search action by returning true, and only warns when the keyword is
        // blank or shorter than minLength. This listener never starts a search; searching is left
        // to the text watcher. Other actions return false so the default handling still runs.
        return TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = viewModel.keyword.get()
                if (keyword.isNullOrBlank()) {
                    showSnackbar(binding.root,
                        getString(R.string.search_order_input_warning, minLength.toString())
                    )
                } else if (viewModel.keyword.get()!!.length < minLength) {
                    showSnackbar(binding.root,
                        getString(R.string.search_order_input_warning, minLength.toString())
                    )
                }
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        }
    }

    override fun getLoadingView(): LoadingView.OnRetryListener {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                // Retries with whatever keyword is currently stored, which may be null.
                viewModel.searchOrders(viewModel.keyword.get())
            }
        }
    }

    /**
     * Debounces keystrokes: each change of at least minLength characters cancels the previous
     * pending search and posts a new one.
     */
    internal inner class SearchTextWatcher : TextWatcher {
        private var pendingSearch: Runnable? = null
        /**
         * A no-argument Handler binds to the creating thread's Looper, here the UI thread, so
         * searches run on that thread.
         */
        private val handler = Handler()

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->
                if (editable.length >= minLength) {
                    // Debounce: only search once typing pauses for 300 ms
                    if (pendingSearch != null) {
                        // Removing the earlier runnable means that only the last edit in a burst
                        // triggers a search.
                        handler.removeCallbacks(pendingSearch!!)
                    }

                    pendingSearch = SearchRunnable(editable)
                    handler.postDelayed(pendingSearch!!, 300)
                } else {
                    // Text shorter than minLength sends a null keyword and hides loading instead
                    // of scheduling a search.
                    viewModel.searchOrders(null)
                    viewModel.hideLoading()
                }
            }
        }

        /**
         * Holds the live Editable and reads it when run, not when posted. For example, if "abcd"
         * is typed and then "e" within 300 ms, the first runnable is removed and the second
         * searches "abcde".
         */
        internal inner class SearchRunnable(private val editable: Editable) : Runnable {
            override fun run() {
                // Any exception from the search is printed and swallowed, so it does not propagate
                // out of the handler callback.
                try {
                    val keyword = editable.toString()
                    viewModel.searchOrders(keyword)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
