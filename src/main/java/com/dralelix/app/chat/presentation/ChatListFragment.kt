/*
 * Shows a paged list of chat conversations, either all of them or only unread ones, backed by
 * ChatListViewModel. onViewCreated reads the filter from the arguments, sets up swipe refresh,
 * retry and endless scrolling, observes the view model's error, loading and conversations
 * LiveData, and then starts the first fetch. The view model's isFirstPage, isRefreshing, page and
 * isLastPage fields are state shared with the view model: refresh paths set isFirstPage so the
 * next conversations emission replaces the adapter data, while endless scrolling raises page so
 * that emissions are appended instead. Bus events mark a conversation as read, remove it from the
 * unread list, show the empty state, or reload the list.
 */
package com.dralelix.app.chat.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.chat.R
import com.dralelix.app.chat.component.ChatComponent
import com.dralelix.app.chat.component.ChatComponentImpl
import com.dralelix.app.chat.databinding.FragmentChatListBinding
import com.dralelix.app.chat.presentation.adapter.ChatListAdapter
import com.dralelix.app.chat.presentation.model.ConversationId
import com.dralelix.app.chat.presentation.model.EmptyState
import com.dralelix.app.chat.presentation.model.StringPair
import com.dralelix.app.chat.presentation.view.ConversationView
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChatListFragment : ComponentFragment(),
    ConversationView,
    Loggable,
    EventSubscriber<Any>,
    ViewBindingHost<FragmentChatListBinding>,
    ViewModelOwner<ChatListViewModel> {

    companion object {

        /**
         * Chat type arguments key
         */
        val chatTypeKey = "CHATTYPE"

        /**
         * Create instance
         * @param type chat type to filter
         */
        fun newInstance(type: ChatListType): ChatListFragment {
            val fragment = ChatListFragment()
            fragment.arguments = Bundle()
            // The type is stored as a Serializable under chatTypeKey and read back in
            // onViewCreated; without it, listType stays ALL.
            fragment.arguments!!.putSerializable(chatTypeKey, type)
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: ChatListAdapter

    override lateinit var binding: FragmentChatListBinding

    /**
     * Replaced from the arguments in onViewCreated before the first fetch; it is passed to every
     * getChatListFromApi call and turns on the UNREAD-only branches in onEvent.
     */
    private var listType = ChatListType.ALL

    /**
     * Delegates to the lazy chatListViewModel, so the first read requires viewModelFactory to be
     * injected already.
     */
    override val viewModel: ChatListViewModel
        get() = chatListViewModel

    override fun inflateContentViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutResId: Int
    ): View {
        // Several supertypes supply a default for this member, so Kotlin requires an explicit
        // override; this one and the ones below pick which interface's implementation runs.
        return super<ViewBindingHost>.inflateContentViewBinding(inflater, container, layoutResId)
    }

    override fun <T> observeData(data: LiveData<T>, observer: Observer<T>) {
        super<ConversationView>.observeData(data, observer)
    }

    override fun <T> observeData(data: LiveData<T>, onChanged: (t: T) -> Unit) {
        super<ConversationView>.observeData(data, onChanged)
    }

    override fun setContentViewBinding(activity: Activity, layoutResId: Int) {
        super<ViewBindingHost>.setContentViewBinding(activity, layoutResId)
    }

    override fun setViewBinding(view: View) {
        super<ViewBindingHost>.setViewBinding(view)
    }

    override fun getAdapter(): ChatListAdapter {
        return this.listAdapter
    }

    override fun injectComponent() {
        // Fills viewModelFactory and listAdapter; this must happen before chatListViewModel is
        // first read, because the lazy initializer uses the factory.
        componentAs(ChatComponent::class.java).inject(this)
    }

    override fun createComponent() =
        ChatComponentImpl.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()

    override fun getViewLayoutResId() = R.layout.fragment_chat_list

    override fun getLayoutManager() = LinearLayoutManager(
        context,
        LinearLayoutManager.VERTICAL,
        false
    )

    override fun getLoadingView(): LoadingView.OnRetryListener {
        return object : LoadingView.OnRetryListener {

            override fun onRetry() {
                // Resets paging and loads with refresh=true, so the result replaces the list
                // instead of being appended.
                chatListViewModel.resetPage()
                loadChats(true)
            }
        }
    }

    private fun createRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Does the same reset as retry; the spinner this starts is stopped in the error,
                // loading(false) and conversations observers.
                chatListViewModel.resetPage()
                loadChats(true)
            }
        }
    }

    /**
     * Create list scroller listener
     */
    private fun createScrollListener(): EndlessScrollListener {
        val manager = binding.rvChatList.layoutManager as LinearLayoutManager
        return object : EndlessScrollListener(manager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // Blocks a second page request while one is in flight and any request past the
                // last page; isRefreshing is cleared in observeChats once data arrives.
                if (chatListViewModel.isLastPage || chatListViewModel.isRefreshing) {
                    return
                } else {
                    chatListViewModel.isRefreshing = true
                    binding.bottomProgressBar.show()
                    // For example, page 1 becomes 2; loadChats(false) leaves isFirstPage as it is.
                    chatListViewModel.page = chatListViewModel.page + 1
                    loadChats(false)
                }

            }

            override fun onPageChanged(
                page: Int,
                view: RecyclerView
            ) {
            }
        }
    }

    /**
     * To view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: listType must be read before getChatListFromApi, and the observers
        // are registered before the fetch is started.
        super.onViewCreated(view, savedInstanceState)
        //Subscribe to list events
        subscribeEvent(this, ConversationId::class.java)
        subscribeEvent(this, EmptyState::class.java)
        subscribeEvent(this, StringPair::class.java)
        //Check filter args
        if (arguments != null && arguments!!.containsKey(chatTypeKey)) {
            listType = arguments!!.getSerializable(chatTypeKey) as ChatListType
        }
        //Setup views
        setupViews()
        //Set error state observer
        observeErrors()
        //Set loading state observer
        observeLoading()
        //Observe chats
        observeChats()
        //Refresh data
        chatListViewModel.getChatListFromApi(listType)
        // context!! and the drawable's !! throw if the fragment is detached or the drawable cannot
        // be loaded.
        val mDividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        mDividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.vertical_space_divider_chatlist
            )!!
        )
        binding.rvChatList.addItemDecoration(mDividerItemDecoration)
        // Registers with the greenrobot bus so that the @Subscribe method onReloadEvent receives
        // StringPair; it is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the default bus would keep delivering to this fragment after its view, and
        // binding, are gone.
        EventBus.getDefault().unregister(this)
    }

    private fun observeErrors() {
        // Null emissions are ignored; an error clears the list and shows the error in loadingView
        // instead of the empty content.
        observeData(chatListViewModel.error) { errorState ->
            errorState?.let {
                listAdapter.setData(arrayListOf())
                chatListViewModel.showEmpty()
                binding.loadingView.showError(errorState)
                binding.swipeChatList.isRefreshing = false
            }
        }
    }

    /**
     * Observe loading state
     */
    private fun observeLoading() {
        observeData(chatListViewModel.loading) { loadingState ->
            loadingState?.let {
                // true shows the full-screen loading view; false only stops the swipe spinner and
                // hides the empty flag, and leaves the bottom progress bar to observeChats.
                if (it) {
                    chatListViewModel.showEmpty()
                    binding.loadingView.showLoading()
                } else {
                    binding.swipeChatList.isRefreshing = it
                    chatListViewModel.hideEmpty()
                }
            }
        }
    }

    /**
     * Observe chats
     */
    private fun observeChats() {
        // Set before observing so that the first emission replaces the adapter data.
        chatListViewModel.isFirstPage = true
        observeData(chatListViewModel.conversations) { conversations ->
            conversations?.let {
                // Check for first data page
                if (chatListViewModel.isFirstPage) {
                    // If there are no data display empty view
                    if (it.isEmpty()) {
                        // The empty view is shown, but setData still runs with the empty list so
                        // that earlier rows are cleared.
                        showEmpty()
                    }
                    // Reset list data because first page
                    listAdapter.setData(it)
                    // Clearing first keeps at most one endless listener attached; a fresh one is
                    // created after every first-page load.
                    binding.rvChatList.clearOnScrollListeners()
                    // Check for layout manager existence
                    if (binding.rvChatList.layoutManager != null) {
                        // Set list scroller endless listener if it pass the data check
                        binding.rvChatList.addOnScrollListener(createScrollListener())
                    }
                } else {
                    // Add data paged to list
                    listAdapter.addData(it)
                }

                // Either path reaches this point, which hides the page spinner and reopens the
                // onLoadMore guard.
                binding.bottomProgressBar.hide()
                chatListViewModel.isRefreshing = false
                binding.swipeChatList.isRefreshing = false
            }
        }
    }

    /**
     * Load chats
     * @param refresh restart from the first page
     */
    private fun loadChats(refresh: Boolean) {
        // With refresh=false the current isFirstPage value is kept, so endless scrolling depends
        // on it already being false.
        if (refresh)
            chatListViewModel.isFirstPage = true

        chatListViewModel.getChatListFromApi(listType)
    }

    /**
     * Setup views
     */
    private fun setupViews() {
        //Set loading view resume listener
        binding.loadingView.setOnRetryListener(getLoadingView())
        //Set loading progress color
        binding.swipeChatList.setColorSchemeColors(
            ContextCompat.getColor(
                context!!,
                R.color.primaryRed
            )
        )
        //Set refresh listener
        binding.swipeChatList.setOnRefreshListener(createRefreshListener())
    }

    override fun onEvent(event: Any) {
        if (event is ConversationId) {
            // Finds the first row whose conversationId matches, marks it read and returns after
            // it; if there is no match, nothing happens.
            for ((index, chat) in listAdapter.data.withIndex()) {
                if (chat.conversationId == event.conversationId) {
                    listAdapter.data[index].read = true

                    if (listType == ChatListType.UNREAD) {
                        // Removes the row directly from the adapter's backing list, so only a full
                        // notifyDataSetChanged keeps the view consistent.
                        val listData = listAdapter.data
                        listData.removeAt(index)
                        listAdapter.notifyDataSetChanged()
                    } else {
                        listAdapter.notifyItemChanged(index)
                    }

                    // Sends an EmptyState on the framework bus, the same event type this fragment
                    // subscribes to, so the unread list can check whether it became empty.
                    com.dralelix.framework.core.bus.EventBus.send(EmptyState())
                    return
                }
            }
        } else if (event is EmptyState) {
            if (listType == ChatListType.UNREAD) {
                // Only in the unread list, and after 750 ms, the current adapter data is checked;
                // the empty view is shown only if no rows remain by then.
                Handler().postDelayed({
                    if (listAdapter.data.isEmpty()) {
                        showEmpty()
                    }
                }, 750)
            }
        } else if (event is StringPair) {
            onReloadEvent(event)
        }
    }

    @Subscribe
    fun onReloadEvent(event: StringPair) {
        // Resets paging and fetches directly, without going through loadChats, so isFirstPage is
        // not set here.
        chatListViewModel.resetPage()
        chatListViewModel.getChatListFromApi(listType)
    }

    /**
     * Show empty state
     */
    private fun showEmpty() {
        // Sets the view model's empty flag and fills loadingView with the empty title, subtitle,
        // retry label and icon.
        chatListViewModel.showEmpty()
        binding.loadingView.showEmpty(
            getString(R.string.chat_list_empty_title),
            getString(R.string.chat_list_empty_subtitle_buyer),
            getString(R.string.button_text_retry),
            R.drawable.icon_empty_chat,
            false
        )
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders, so it
     * survives recreation while the fragment lives.
     */
    private val chatListViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ChatListViewModel::class.java)
    }

    enum class ChatListType {
        ALL,
        UNREAD;

        override fun toString(): String {
            // Gives the lowercase constant name, for example UNREAD becomes "unread".
            return name.toLowerCase()
        }
    }
}
