/*
 * Lets the user pick a logistic from a searchable list and returns the choice through the event
 * bus. The Dagger component is built from the app component and the account graph, and it injects
 * the view model factory and the list adapter. onCreate reads an optional preselected id and an
 * international flag from the intent, asks the view model to fetch logistics from the server, then
 * observes search results and errors. Typing (debounced), the keyboard search action and the
 * search button all call searchLogistic, and picking a row posts a LogisticHolder and closes the
 * screen.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.LogisticFilterBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerLogisticFilterComponent
import com.dralelix.app.seller.ordermanagement.component.LogisticFilterComponent
import com.dralelix.app.seller.ordermanagement.presentation.logistic.LogisticHolder
import com.dralelix.app.seller.ordermanagement.presentation.handler.SearchListView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.LogisticFilterAdapter
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.common.message.showShortToast
import com.dralelix.framework.core.di.components.FeatureComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class LogisticFilterActivity : BaseActivity(), LogisticFilterAdapter.OnSelectedListener, SearchListView,
        ViewBindingHost<LogisticFilterBinding>,
        ViewModelOwner<LogisticFilterViewModel> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: LogisticFilterAdapter

    override fun getItemAdapter(): LogisticFilterAdapter = listAdapter

    private var logisticId: String? = null

    override lateinit var binding: LogisticFilterBinding
    /**
     * Lazy, so the factory is read on first access; touching viewModel before injection throws,
     * because viewModelFactory is lateinit.
     */
    override val viewModel: LogisticFilterViewModel by lazy {
        return@lazy ViewModelProviders.of(this, viewModelFactory).get(LogisticFilterViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_logistic_filter

    override fun injectComponent() = componentAs(LogisticFilterComponent::class.java).inject(this)

    override fun createComponent(): FeatureComponent {
        return DaggerLogisticFilterComponent.builder().appComponent(appComponent)
                .accountGraph(getProvidedComponent(AccountGraph::class.java)).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.page_title_logistic_filter)
        setHomeAsUpIndicator(R.drawable.ic_close_white)

        // Registered before any data arrives so that taps on rows reach onSelected.
        listAdapter.setOnSelectedListener(this)

        // A missing extra gives null, which leaves the adapter without a preselected row.
        logisticId = intent.getStringExtra("LOGISTIC_ID_PARAMS")
        // A missing flag defaults to false.
        viewModel.isInternational.set(intent.getBooleanExtra("INTERNATIONAL_STORE_PARAMS", false))

        logisticId?.run{
            listAdapter.setSelectedId(this)
        }

        // The server fetch is started first; loadLogistics then observes what the view model
        // exposes.
        viewModel.getLogisticListFromServer()
        loadLogistics()
    }

    private fun loadLogistics() {
        viewModel.setLoading(true)
        // The search is observed with an empty query; null emissions are ignored.
        observeData(viewModel.searchLogistic("")) {
            it?.let { listAdapter.setData(it) }
        }
        observeData(viewModel.errorState()) {
            // Each error is shown as a short toast with a message resolved against this activity.
            it?.let { showShortToast(it.getErrorMessage(this)) }
        }
    }


    override fun onSelected(logistic: Logistic) {
        // The event is sent before finish, so a listener on the bus receives the selection even
        // though this screen closes.
        EventBus.send(LogisticHolder(logistic))
        finish()
    }

    override fun getLayoutManager(): LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    override fun getEditorActionListener(): TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // The search action is consumed (true) even when the keyword is blank; other actions
            // return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // TextUtils.isEmpty is also true for null, so the !! below is reached only with a
                // non-null, non-empty keyword.
                if (!TextUtils.isEmpty(viewModel.searchKeyword.get())) {
                    viewModel.searchLogistic(viewModel.searchKeyword.get()!!)
                }
                return true
            }
            return false
        }

    }

    companion object {
    }

    // Waits 300 ms after the last edit before running the search.
    override fun getTextWatcher(): TextWatcher = object : TextWatcher {
        // Handler() binds to the looper of the thread that creates this watcher.
        private val handler: Handler = Handler()
        private var pendingRunnable: Runnable? = null

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Cancelling the earlier runnable means that only the last edit in a burst triggers a
            // search; typing "a" then "b" 100 ms later runs a single search for "ab" at about 400
            // ms.
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable!!)
            }
            pendingRunnable = Runnable {
                try {
                    // The text is read when the runnable fires, so it reflects the content at that
                    // moment rather than at the time of the edit.
                    val q = editable.toString()
                    viewModel.searchLogistic(q)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            handler.postDelayed(pendingRunnable!!, 300)
        }
    }

    fun onClickSearch(view: View) {

        // Uses the same blank-keyword rule as the keyboard search action.
        if (!TextUtils.isEmpty(viewModel.searchKeyword.get())) {
            viewModel.searchLogistic(viewModel.searchKeyword.get()!!)
        }
    }

    override fun onClickClear(view: View) {
        viewModel.searchKeyword.set("")
    }
}
