/*
 * Shows a paged list of feedback in a RecyclerView, driven by a FeedbackListViewModel that an
 * injected factory creates. onCreate wires observers for error, loading and result LiveData, then
 * resets the page and asks for the first page. Each result feeds the shared items list that the
 * adapter shows: a first page rebuilds it, with an optional total-count header, and later pages
 * append to it. Endless scrolling bumps viewModel.page and loads more, using viewModel.empty as a
 * guard that observeResult clears again. Swipe-to-refresh and retry reset the page, and
 * ResultMessage events from the bus show a coloured info message.
 */
package com.dralelix.app.seller.feedback.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.util.HtmlUtils
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.feedback.R
import com.dralelix.app.seller.feedback.binding.FeedbackListBinding
import com.dralelix.app.seller.feedback.component.DaggerFeedbackComponent
import com.dralelix.app.seller.feedback.component.FeedbackComponent
import com.dralelix.app.seller.feedback.presentation.view.CloseInfoView
import com.dralelix.app.seller.feedback.presentation.adapter.FeedbackAdapter
import com.dralelix.app.seller.feedback.presentation.state.ResultMessage
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

import javax.inject.Inject

class FeedbackListActivity : BaseActivity(), ViewBindingHost<FeedbackListBinding>,
        CloseInfoView, Loggable, EventSubscriber<ResultMessage>, ViewModelOwner<FeedbackListViewModel> {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context : Context) {
            context.startActivity(Intent(context, FeedbackListActivity::class.java))
        }
    }

    @Inject
    lateinit var listAdapter: FeedbackAdapter

    /**
     * Hands out the injected adapter, so it must not be read before injection has run.
     */
    override val reviewListener: FeedbackAdapter
        get() = listAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding : FeedbackListBinding

    /**
     * Created on first read, which happens in onCreate, so viewModelFactory must be injected by
     * then.
     */
    override val viewModel: FeedbackListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FeedbackListViewModel::class.java)
    }

    /**
     * Holds mixed rows, an optional Spanned header and then feedback items. It is mutated in
     * place, so the positions in notifyItemRangeInserted match what the adapter holds.
     */
    private var items : ArrayList<Any> = ArrayList()

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_feedback_list
    }

    override fun injectComponent() {
        componentAs(FeedbackComponent::class.java).injectList(this)
    }

    override fun createComponent(): ResponseMarker {
        return DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.feedback_list_title)

        // ResultMessage events posted on the bus arrive in onEvent.
        subscribeEvent(this, ResultMessage::class.java)

        initViews()
        observeError()
        observeLoading()
        observeResult()
        binding.recyclerView.setItemViewCacheSize(50)
        // The first load passes true, as retry does, while swipe-to-refresh passes false.
        viewModel.resetPage()
        viewModel.loadFeedbackList(true)
    }

    override fun onEvent(event: ResultMessage) {
        // refreshing is set true here and reset only by onClickCloseInfo.
        viewModel.refreshing.set(true)
        viewModel.header.set(event.message)

        // The info layout is green for a successful result and red otherwise.
        if (event.success) {
            binding.infoLayout.setBackgroundResource(R.drawable.layout_green_background)
        } else {
            binding.infoLayout.setBackgroundResource(R.drawable.layout_red_background)
        }
    }

    private fun initViews() {
        binding.loadingView.setOnRetryListener(loadingView)
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.primaryRed))
        binding.swipeRefreshLayout.setOnRefreshListener(createRefreshListener())
    }

    private fun observeError() {
        observeData(viewModel.getErrorLiveData()) {
            if (it != null) {
                // Gives the adapter a fresh empty list, but items itself stays untouched until the
                // next first page clears it.
                listAdapter.setData(ArrayList())
                viewModel.showProgress()
                binding.loadingView.showError(it)
                binding.progressBar.hide()
            }
        }
    }

    private fun observeLoading() {
        observeData(viewModel.getLoadingLiveData()) {
            if (it != null) {
                if (it) {
                    viewModel.showProgress()
                    binding.loadingView.showLoading()
                } else {
                    // it is always false in this branch, so this stops the refresh spinner.
                    binding.swipeRefreshLayout.isRefreshing = it
                    viewModel.hideProgress()
                }
            }
        }
    }

    private fun observeResult() {
        observeData(viewModel.getFeedbackListLiveData()) {
            if (it != null) {
                // The first page replaces the list, later pages are appended
                if (it.firstPage) {
                    items.clear()

                    // A header row is added only for a non-zero count. For example, a count of 12
                    // gives a header and then the items, while 0 gives no header.
                    if(it.count != 0) {
                        items.add(
                            HtmlUtils.toSpanned(
                                getString(
                                    R.string.feedback_list_text_total,
                                    it.count
                                )
                            )
                        )
                    }

                    // When a first page is empty, the adapter gets only the header if there is
                    // one, and the loading view shows the no-review empty state.
                    if (it.feedbackItem.isNullOrEmpty()) {
                        listAdapter.setData(items)
                        viewModel.showProgress()
                        binding.loadingView.showEmpty(
                            "",
                            getString(R.string.feedback_text_no_review),
                            getString(R.string.button_text_retry),
                            R.drawable.ic_no_review,
                            false
                        )
                    } else {
                        // The !! holds because the branch above ruled out null.
                        items.addAll(it.feedbackItem!!)
                        updateList(null, false)
                    }
                } else {
                    // Later pages that are null or empty add nothing, but the shared reset below
                    // still runs.
                    val feedbackItem = it.feedbackItem
                    if (feedbackItem != null && feedbackItem.isNotEmpty()) {
                        updateList(feedbackItem, true)
                    }
                }
                binding.progressBar.hide()
                // Clearing empty lets onLoadMore request another page.
                viewModel.empty.set(false)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Append mode inserts only the new range. For example, with 21 rows (a header and 20 items)
     * and 20 more arriving, rows 21 to 40 are announced. Replace mode rebinds the whole list and
     * renews scrolling.
     */
    private fun updateList(list : List<Any>?, append: Boolean){
        if (append) {
            val curSize = items.size
            // The !! relies on every append caller passing a non-null list.
            items.addAll(list!!)

            listAdapter.notifyItemRangeInserted(curSize, list.size)
        } else {
            listAdapter.setData(items)
            listAdapter.notifyDataSetChanged()


            // Old listeners are removed first, so listeners do not stack across refreshes and the
            // new one counts its pages afresh.
            binding.recyclerView.clearOnScrollListeners()
            if (binding.recyclerView.layoutManager != null) {
                binding.recyclerView.addOnScrollListener(createScrollListener())
            }
        }
    }

    /**
     * Builds a new vertical LinearLayoutManager on every read.
     */
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    override fun onClickCloseInfo(view: View) {
        viewModel.refreshing.set(false)
    }

    /**
     * Returns a new listener on every read. A retry resets the page, marks loading and loads the
     * first page.
     */
    override val loadingView: LoadingView.OnRetryListener
        get() = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                viewModel.resetPage()
                viewModel.setLoading(true)
                viewModel.loadFeedbackList(true)
            }
        }


    private fun createScrollListener(): EndlessScrollListener {
        // The cast needs the RecyclerView's layout manager to be a LinearLayoutManager, and
        // updateList only calls this after checking it is not null.
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        return object : EndlessScrollListener(linearLayoutManager) {
            // Requests the next page unless a page is already loading
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // empty doubles as an in-flight flag: it is set true before the request and
                // cleared by observeResult, so repeated scroll callbacks do not ask for the same
                // page twice. Both flags must be non-null, or the !! throws.
                if (!viewModel.errorVisible.get()!! && !viewModel.empty.get()!!) {
                    viewModel.empty.set(true)
                    viewModel.lastPage.set(true)
                    // The page to load is taken from viewModel.page, not from the listener's page
                    // argument.
                    viewModel.page += 1
                    viewModel.loadFeedbackList(false)
                }
            }

            /**
             * Left empty on purpose, since only onLoadMore is needed.
             */
            override fun onScrolled(yOffset: Int, view: RecyclerView) {
            }
        }
    }

    private fun createRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return object : SwipeRefreshLayout.OnRefreshListener {
            /**
             * A refresh resets the page and loads without calling setLoading, unlike retry.
             */
            override fun onRefresh() {
                viewModel.resetPage()
                viewModel.loadFeedbackList(false)
            }
        }
    }
}
