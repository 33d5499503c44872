/*
 * Runs a search over a seller's product listings as the user types and lets them move results on
 * or off shelf. Text changes go through DebounceTextWatcher, which waits SEARCH_DELAY before
 * calling observeSearch, or clears the results at once when the trimmed keyword is shorter than
 * SearchConstant.MIN_LENGTH. observeSearch subscribes to viewModel.searchProducts and fills the
 * adapter. onCreate subscribes to the loading, error and shelf-change streams. Adapter callbacks
 * pass positions to the view model, and after a successful shelf change the watcher is run again
 * on the current text to refresh the list.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dralelix.app.module.base.constant.SearchConstant
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatusFilter
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.SearchProductBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.util.concurrent.CancellationException
import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.DaggerSearchProductComponent
import com.dralelix.app.seller.listingmanagement.component.SearchProductComponent

/**
 * Acts as the adapter's listener and provides the watcher, editor and retry listeners, layout
 * manager and view model through the host interfaces it implements.
 */
class SearchProductActivity
    : BaseActivity(),
    ClearView,
    BaseProductListAdapter.ProductListener,
    Loggable,
    ViewBindingHost<SearchProductBinding>,
    ViewModelOwner<SearchProductViewModel> {

    companion object

    // Used only by the lazy viewModel below, so injection must have run before viewModel is first
    // read.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var listAdapter: BaseProductListAdapter

    override val formView: BaseProductListAdapter
        get() = listAdapter
    override lateinit var binding: SearchProductBinding

    // Builds the Dagger graph from the application component plus the provided UserGraph;
    // injectComponent then casts it back to SearchProductComponent to inject this activity.
    override fun createComponent(): ResponseMarker = DaggerSearchProductComponent
        .builder()
        .appComponent(appComponent)
        .userGraph(getProvidedComponent(UserGraph::class.java))
        .build()

    override fun injectComponent() =
        (componentAs(SearchProductComponent::class.java) as SearchProductComponent).inject(this)

    override fun getViewLayoutResId(): Int = R.layout.activity_search_product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, drop, submit and open taps from list rows would not reach this activity.
        listAdapter.listener = this
        val args: Bundle? = intent.extras
        if (args != null) {
            // Any value other than "INSTORAGE", including a missing one, selects ON_SALES.
            viewModel.status = when (args.getString("PARAMS_STATUS_PRODUCT_LISTING")) {
                "INSTORAGE" -> ProductStatusFilter.INSTORAGE
                else -> ProductStatusFilter.ON_SALES
            }
            val keyword: String? = args.getString("PARAMS_KEYWORD")
            binding.etSearch.setText(keyword)
        }
        observeErrors()
        observeLoading()
        observeErrorDialog()
        observeActionResult()
        observeStatusResult()

        // Installed after the keyword from extras is set, so that initial text does not pass
        // through the filter.
        binding.etSearch.filters = arrayOf<InputFilter>(TrimInputFilter)
    }

    // A new LinearLayoutManager is created on every read of this property.
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


    // Trims the input when it is inserted at the start of the field
    private object TrimInputFilter : InputFilter {
        // Returning source unchanged or null keeps the typed text as is.
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Only text inserted at offset 0 is trimmed: pasting "  shoe" into an empty field
            // gives "shoe", while the same paste after existing text is kept whole.
            if (dstart == 0) {
                return source?.trim()
            }
            return source
        }
    }

    // On a successful off-shelf change, the search is run again through the debounce path. Any
    // message is shown through applyKeyword.
    private fun observeActionResult() {
        observeData(viewModel.getOffShelfResult()) { response ->
            response?.let {
                if (it.success) textWatcher.afterTextChanged(binding.etSearch.text)
                it.message?.let { message -> applyKeyword(message) }
            }
        }
    }

    private fun observeStatusResult() {
        observeData(viewModel.getOnShelfResult()) { response ->
            response?.let {
                if (it.success) textWatcher.afterTextChanged(binding.etSearch.text)
                it.message?.let { message -> applyKeyword(message) }
            }
        }
    }

    // Cancelled searches are ignored so that an aborted request does not replace the list with the
    // error screen.
    private fun observeErrors() {
        observeData(viewModel.getSearchError()) { error ->
            if (error !is CancellationException) {
                error?.run {
                    viewModel.enableSelection()
                    binding.loadingView.showError(error)
                }
            }
        }
    }
    private fun observeErrorDialog() {
        observeData(viewModel.getChangeError()) { error ->
            viewModel.disableSelection()
            error?.run {
                this@SearchProductActivity.showSnackbar(binding.root,
                    error.getErrorMessage(this@SearchProductActivity)
                )
            }
        }
    }

    // A true value shows the loading view. A false value only disables selection and leaves the
    // result views to observeSearch.
    private fun observeLoading() {
        observeData(viewModel.getLoading()) { isLoading ->
            isLoading?.let { loading ->
                if (loading) {
                    viewModel.enableSelection()
                    binding.loadingView.showLoading()
                } else {
                    viewModel.disableSelection()
                }
            }
        }
    }

    // Each call subscribes to a new searchProducts result for the given keyword; a null keyword
    // comes from the watcher when the text is too short.
    private fun observeSearch(keyword: String?) {
        observeData(viewModel.searchProducts(keyword)) { items ->
            items?.let { collection ->
                val text = viewModel.statusText.get() ?: ""
                if (text.trim().length >= SearchConstant.MIN_LENGTH) {
                    listAdapter.setData(collection)
                    if (collection.isEmpty()) {
                        viewModel.enableSelection()
                        // Throws if the loading stream has never emitted a value.
                        val loading = viewModel.getLoading().value!!
                        // The empty state is shown only once loading has finished.
                        if (!loading) binding.loadingView.showEmpty(
                            "", getString(R.string.listing_search_error_empty),
                            null, R.drawable.icons_search, false
                        )
                    } else {
                        viewModel.disableSelection()
                    }
                } else {
                    viewModel.disableSelection()
                    listAdapter.setData(mutableListOf())
                }
            }
        }
    }

    override fun onClickBack(view: View) {
        onBackPressed()
    }

    override fun onClickClear(view: View) {
        viewModel.statusText.set("")
    }

    override fun onCloseInfoLayout(view: View) {
        viewModel.selected.set(false)
    }

    // Stores the message in keyword, sets selected to true and expands the app bar;
    // onCloseInfoLayout resets selected to false.
    private fun applyKeyword(keyword: String?) {
        viewModel.keyword.set(keyword)
        viewModel.selected.set(true)
        binding.appbarLayout.setExpanded(true, true)
    }

    // Each read builds a new DebounceTextWatcher with its own Handler, so a call through one
    // instance does not remove a search posted by another.
    override val textWatcher: TextWatcher get() = DebounceTextWatcher(this)

    override val editorActionListener: TextView.OnEditorActionListener get() {
        return object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    // The search key only validates the input and hides the keyboard; the search
                    // itself comes from the text watcher. Returning true consumes the action,
                    // while other actions return false so default handling continues.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val keyword = viewModel.statusText.get()?.trim().orEmpty()
                        when {
                            // Blank input is tested before length so that empty input gets its own
                            // message rather than the minimum-length one.
                            keyword.isBlank() ->
                                this@SearchProductActivity.showSnackbar(binding.root,
                                    getString(
                                        R.string.listing_search_error_input_empty,
                                        SearchConstant.MIN_LENGTH.toString()
                                    )
                                )
                            keyword.length < SearchConstant.MIN_LENGTH ->
                                this@SearchProductActivity.showSnackbar(binding.root,
                                    getString(
                                        R.string.listing_search_error_input_minimum,
                                        SearchConstant.MIN_LENGTH.toString()
                                    )
                                )
                            else -> {
                                val imm =
                                    getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                            }
                        }
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        }
    }

    override val loadingView: LoadingView.OnRetryListener get() {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                // Calls observeSearch directly with the untrimmed field text, skipping the
                // debounce. observeSearch still applies its own length check.
                observeSearch(viewModel.statusText.get())
            }
        }
    }

    // The list position is passed on as is; the view model resolves it to an item.
    override fun dropProduct(position: Int) {
        viewModel.requestChangeToOffshelf(position)
    }

    override fun submitProduct(position: Int) {
        viewModel.requestChangeToOnshelf(position)
    }

    override fun openProduct(data: ProductItem) {
        val args: Bundle? = intent.extras
        // Nothing opens when the activity was started without extras. The page destination extra
        // is forwarded together with the item id and a true flag.
        if (args != null) {
            AddProductActivity.start(
                this@SearchProductActivity,
                data.id,
                true,
                args.getString("PARAMS_PAGE_DESTINATION")
            )
        }
    }

    // Created on first access, which happens in onCreate after super.onCreate, where the factory
    // must already be injected.
    override val viewModel: SearchProductViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(SearchProductViewModel::class.java)
    }


    // Delays the search until the typed keyword is long enough and typing has paused
    class DebounceTextWatcher(
        private val activity: SearchProductActivity
    ) : TextWatcher {
        /**
         * Created without a Looper argument, so it posts to the looper of the thread that built
         * the watcher.
         */
        private var handler: Handler = Handler()
        /**
         * Holds the last posted search so that it can be removed before a newer keyword is posted,
         * leaving only the latest keyword to run after typing pauses.
         */
        private var currentRunnable: DebounceRunnable? = null

        class DebounceRunnable(
            private val keyword: String,
            private val watcher: DebounceTextWatcher
        ) : Runnable {

            override fun run() {
                try {
                    // Exceptions from starting the search are printed and not propagated to the
                    // handler's thread.
                    watcher.activity.observeSearch(keyword)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.run {
                val keyword = this.trim().toString()
                // For example, typing three letters quickly posts three runnables in turn, each
                // removing the one before, so only the full keyword is searched once SEARCH_DELAY
                // has passed.
                if (keyword.length >= SearchConstant.MIN_LENGTH) {
                    currentRunnable?.let { handler.removeCallbacks(it) }
                    currentRunnable = DebounceRunnable(keyword, this@DebounceTextWatcher)
                    handler.postDelayed(currentRunnable!!, SearchConstant.SEARCH_DELAY.toLong())
                } else {
                    // Short input is passed on at once, without delay, so observeSearch can empty
                    // the list.
                    activity.observeSearch(null)
                }
            }
        }

    }

}
