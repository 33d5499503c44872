package com.dralelix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import com.dralelix.app.chat.presentation.ChatListActivity;
import com.dralelix.app.chat.presentation.SearchChatActivity;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Searching conversations with buyers from the chat list. */
public class ChatTest extends ChatAppTest {

    private static ChatListActivity openList() {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.CHAT_LIST));
        return nextScreen(ChatListActivity.class);
    }

    @Test
    public void searchNeedsThreeCharacters() throws Exception {
        ChatListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.search);
        SearchChatActivity search = nextScreen(SearchChatActivity.class);
        search.binding.etSearch.setText("se");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the warning", () -> visibleTexts(search).contains("Type at least 3 characters to search"));
        assertEquals(0, search.listAdapter.getItemCount());

        search.binding.etSearch.setText("sepatu");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the match", () -> visibleTexts(search).toString().contains("Sepatu ini ada ukuran 38?"));
        show(search, "chat-search");
        assertEquals(1, search.listAdapter.getItemCount());
    }
}
