/*
 * Builds a notification-specific Dagger component from the app component and MainGraph and injects
 * this activity. It then wires the view model into the data binding. Two observers, one for
 * results and one for errors, both stop the pull-to-refresh spinner and hide the bottom progress
 * bar before acting. A scroll listener asks for the next page, and onResume refetches the first
 * page and the unread count.
 */
package com.dralelix.app.seller.member.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.component.DaggerNotificationComponent
import com.dralelix.app.seller.member.component.NotificationComponent
import com.dralelix.app.seller.member.databinding.NotificationListBinding
import com.dralelix.app.seller.member.presentation.adapter.NotificationListAdapter
import com.dralelix.app.seller.member.presentation.view.StoreProfileView
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

/**
 * The member's notifications, newest first, a page at a time (member/notification/list); pulling
 * down reloads the first page, scrolling to the end loads the next. A row opens
 * NotificationDetailActivity.
 */
class NotificationListActivity : BaseActivity(), StoreProfileView,
        ViewBindingHost<NotificationListBinding>, ViewModelOwner<NotificationListViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: NotificationListAdapter

    override lateinit var binding: NotificationListBinding

    /**
     * Lazy, so viewModelFactory is read on first access only. Injection must have happened by
     * then, or the lateinit read throws UninitializedPropertyAccessException.
     */
    override val viewModel: NotificationListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NotificationListViewModel::class.java)
    }

    private val linearLayoutManager by lazy { LinearLayoutManager(this) }

    override fun getViewLayoutResId(): Int = R.layout.activity_notification_list

    override fun createComponent(): Any {
        return DaggerNotificationComponent.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun injectComponent() {
        componentAs(NotificationComponent::class.java).inject(this)
    }

    override fun getOnRetryListener(): LoadingView.OnRetryListener {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                // Retry always restarts from the first page, so a failed later page is not retried
                // on its own.
                viewModel.loadNotifications(1)
            }
        }
    }

    override fun getAdapter(): NotificationListAdapter = listAdapter

    override fun getLayoutManager(): LinearLayoutManager? = linearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Notifikasi"
        binding.setViewModel(viewModel)
        binding.setListener(this)

        observeData(viewModel.notifications) {
            if (it != null) {
                binding.swipeRefresh.isRefreshing = false
                binding.bottomProgressBar.hide()
                val items = it.notificationItems ?: emptyList()
                // Relies on viewModel.page naming the page of this result: 1 replaces the
                // adapter's rows and any other value appends. A null notificationItems counts as
                // an empty page, for example clearing the list on page 1 or appending nothing on
                // page 3.
                if (viewModel.page == 1) listAdapter.setData(items) else listAdapter.addData(items)
            }
        }
        observeData(viewModel.error) {
            if (it != null) {
                binding.swipeRefresh.isRefreshing = false
                binding.bottomProgressBar.hide()
                // Only the loading view shows the error. Rows already in the adapter are left as
                // they were.
                binding.loadingView.showError(it)
            }
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadNotifications(1) }
        binding.notificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The visible bottom bar serves as the in-flight guard, since both observers hide
                // it again. For example, with 20 rows, a downward scroll (dy > 0) that brings
                // position 19 into view requests page + 1 once, and further scrolling does nothing
                // until a result or error arrives.
                if (dy > 0 && !viewModel.lastPage && binding.bottomProgressBar.visibility != android.view.View.VISIBLE
                        && linearLayoutManager.findLastVisibleItemPosition() >= listAdapter.itemCount - 1) {
                    binding.bottomProgressBar.show()
                    viewModel.loadNotifications(viewModel.page + 1)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on return from a detail so the row just read loses its unread style.
        viewModel.loadNotifications(1)
        // The unread count is refreshed together with page 1 each time the screen resumes.
        viewModel.loadUnreadCount()
    }
}
