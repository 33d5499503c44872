/*
 * Declares the injection entry points for the chat screens, the chat list fragment and the
 * preference receiver. ChatDetailActivity builds its component as a ResponseMarker and casts it
 * back to this interface to inject itself.
 */
package com.dralelix.app.chat.component

import com.dralelix.app.chat.presentation.ChatDetailActivity
import com.dralelix.app.chat.presentation.ChatListActivity
import com.dralelix.app.chat.presentation.ChatListFragment
import com.dralelix.app.chat.presentation.SearchChatActivity
import com.dralelix.app.chat.receiver.PreferenceReceiver
import com.dralelix.framework.core.markers.ResponseMarker

interface ChatComponent : ResponseMarker {
  fun inject(chatDetailActivity: ChatDetailActivity)

  fun inject(chatListActivity: ChatListActivity)

  fun inject(chatListFragment: ChatListFragment)

  fun inject(preferenceReceiver: PreferenceReceiver)

  fun inject(searchChatActivity: SearchChatActivity)
}
