/*
 * Shows the chat list as a pager with one ChatListFragment for all chats and one for unread chats,
 * tabs bound to that pager, and a search menu item that opens SearchChatActivity. Injection
 * through a feature component built from the app component and MainGraph fills viewModelFactory,
 * which the lazy view model needs.
 */
package com.dralelix.app.chat.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Menu
import android.view.MenuItem
import com.dralelix.app.chat.R
import com.dralelix.app.chat.databinding.ChatListBinding
import com.dralelix.app.chat.component.ChatComponent
import com.dralelix.app.chat.component.ChatComponentImpl
import com.dralelix.app.chat.presentation.adapter.ChatListPagerAdapter
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class ChatListActivity: BaseActivity(), Loggable, ViewBindingHost<ChatListBinding>, ViewModelOwner<ChatListViewModel> {

  /**
   * Filled by injectComponent; the lazy viewModel below reads it, so the view model must not be
   * touched before injection has run.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun getViewLayoutResId() = R.layout.activity_chat_list

  override val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(ChatListViewModel::class.java)
  }

  override lateinit var binding: ChatListBinding

  /**
   * Kept nullable and assigned only in setupViewPager, hence the safe calls.
   */
  private var adapter: ChatListPagerAdapter? = null

  companion object {
    fun start(context: Context) = context.startActivity(
      Intent(context, ChatListActivity::class.java)
    )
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

  @SuppressLint("MissingSuperCall")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    title = getString(R.string.page_title_chatlist)
    supportActionBar?.elevation = 0f

    // Runs after super.onCreate, since setupViewPager reads the lateinit binding, which must be
    // assigned by then.
    setupViewPager(supportFragmentManager)
  }

  private fun setupViewPager(manager: FragmentManager) {
    adapter = ChatListPagerAdapter(manager)
    // Page order follows the addFragment calls: ALL becomes the first tab and UNREAD the second,
    // each titled by the string passed alongside.
    adapter?.addFragment(
      ChatListFragment.newInstance(ChatListFragment.ChatListType.ALL),
      getString(R.string.page_title_chatlist_all))
    adapter?.addFragment(
      ChatListFragment.newInstance(ChatListFragment.ChatListType.UNREAD),
      getString(R.string.page_title_chatlist_unread))
    binding.viewPagerChatList.adapter = adapter
    // Tabs take their labels from the adapter's page titles, so the adapter must be set on the
    // pager first.
    binding.tabLayout.setupWithViewPager(binding.viewPagerChatList)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_chat, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the search item is handled here; every item, search included, is still passed on to
    // super.
    when (item.itemId) {
      R.id.search -> SearchChatActivity.start(this)
    }

    return super.onOptionsItemSelected(item)
  }
}
