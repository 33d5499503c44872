/*
 * Robolectric tests of the chat screens, each starting with the seller already signed in by
 * ChatAppTest. Tests add data through server.messages, and open screens the way the app does:
 * through navigation events, menu taps or a notification's intent. Loading runs asynchronously, so
 * every check on screen or server state polls with waitUntil instead of asserting at once.
 */
package com.dralelix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import com.dralelix.app.chat.presentation.ChatDetailActivity;
import com.dralelix.app.chat.presentation.ChatListActivity;
import com.dralelix.app.chat.presentation.ChatListFragment;
import com.dralelix.app.chat.presentation.SearchChatActivity;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.seller.services.DralelixFirebaseMessagingService;
import com.dralelix.stub.Messages;
import com.dralelix.stub.Orders;
import com.google.firebase.messaging.RemoteMessage;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Conversations with buyers: the list with its tabs, the search, one conversation, and a push that opens it. */
public class ChatTest extends ChatAppTest {

    /**
     * Posts a CHAT_LIST navigation event as the app would, then takes the Activity that event
     * starts.
     */
    private static ChatListActivity openList() {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.CHAT_LIST));
        return nextScreen(ChatListActivity.class);
    }

    @Test
    public void listShowsAllAndUnreadInPagesOfTen() throws Exception {
        // Adds ten conversations to the first conversation's shop, from new buyers 901 to 910 with
        // timestamps 1000 to 10000 ms. Together with the existing ones, this makes the All tab
        // need more than one page.
        Messages.Conversation first = server.messages.conversations.get(0);
        for (int i = 1; i <= 10; i++) {
            Orders.Buyer buyer = new Orders.Buyer(900 + i, "Pembeli " + i, "Pembeli " + i, "0811", "Jl. Mawar", null);
            // Marks each new message as read, so these conversations stay out of the Unread tab.
            server.messages.buyerSends(first.shop, buyer, null, null, "Pesan lama " + i, 1000L * i).unread = false;
        }
        ChatListActivity list = openList();
        List<Fragment> tabs = list.getSupportFragmentManager().getFragments();
        ChatListFragment all = (ChatListFragment) tabs.get(0);
        ChatListFragment unread = (ChatListFragment) tabs.get(1);
        // All stops at 10 even though more conversations exist, which shows pages of ten. Unread
        // holds only its 2 unread conversations.
        waitUntil("both tabs", () -> all.listAdapter.getItemCount() == 10 && unread.listAdapter.getItemCount() == 2);

        show(list, "chat-list");
        assertTrue(visibleTexts(list).containsAll(List.of("SEMUA", "BELUM DIBACA")));
        // Only the unread conversation's text may appear in the Unread tab; a conversation whose
        // last message was read must not.
        List<String> unreadTexts = texts(unread.binding.rvChatList);
        assertTrue(unreadTexts.toString(), unreadTexts.contains("Sepatu ini ada ukuran 38?"));
        assertFalse(unreadTexts.toString(), unreadTexts.contains("Oke saya order ya"));

        // A large downward scroll reaches the end of the first page and loads the next one. 14
        // means four more rows arrived after the first ten.
        all.binding.rvChatList.scrollBy(0, 20000);
        waitUntil("the second page", () -> all.listAdapter.getItemCount() == 14);
    }

    @Test
    public void searchNeedsThreeCharacters() throws Exception {
        ChatListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.search);
        SearchChatActivity search = nextScreen(SearchChatActivity.class);
        // Two characters are below the three-character minimum, so the search must show the
        // warning and load nothing.
        search.binding.etSearch.setText("se");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the warning", () -> visibleTexts(search).contains("Ketik minimal 3 karakter untuk mencari"));
        assertEquals(0, search.listAdapter.getItemCount());

        // A six-character query passes the minimum and must find exactly one conversation.
        search.binding.etSearch.setText("sepatu");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the match", () -> visibleTexts(search).toString().contains("Sepatu ini ada ukuran 38?"));
        show(search, "chat-search");
        assertEquals(1, search.listAdapter.getItemCount());
    }

    @Test
    public void unsentMessageStaysQueuedAndIsSentAgain() throws Exception {
        ChatListActivity list = openList();
        ChatListFragment all = (ChatListFragment) list.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the conversations", () -> texts(all.binding.rvChatList).contains("Sepatu ini ada ukuran 38?"));
        tap(all.binding.rvChatList, "Sepatu ini ada ukuran 38?");
        ChatDetailActivity detail = nextScreen(ChatDetailActivity.class);
        waitUntil("the messages", () -> visibleTexts(detail).contains("Sepatu ini ada ukuran 38?"));
        // Finds the server-side copy of the opened conversation, so each send can be checked at
        // the server.
        Messages.Conversation shoes = server.messages.conversations.stream()
                .filter(c -> c.last() != null && c.last().text.equals("Sepatu ini ada ukuran 38?")).findFirst().get();

        detail.binding.edtMessage.setText("Ada kak, ukuran 38 ready");
        // The edit layout's second child acts as the send control, as the wait below confirms.
        detail.binding.editLayout.getChildAt(1).performClick();
        waitUntil("the message at the server", () -> shoes.last().text.equals("Ada kak, ukuran 38 ready"));

        // From here the send must fail. It stays on screen with the resend label and never reaches
        // the server.
        handOver("expired-session");
        detail.binding.edtMessage.setText("Dikirim besok pagi ya");
        detail.binding.editLayout.getChildAt(1).performClick();
        waitUntil("the unsent message", () -> visibleTexts(detail).contains("Kirim ulang"));
        assertFalse(shoes.last().text.equals("Dikirim besok pagi ya"));
        show(detail, "chat-unsent");

        // Signing in again restores a known token, so tapping resend delivers the queued text and
        // removes the label.
        signInSeller();
        click(detail, "Kirim ulang");
        waitUntil("the message sent again", () -> shoes.last().text.equals("Dikirim besok pagi ya")
                && !visibleTexts(detail).contains("Kirim ulang"));
        show(detail, "chat-resent");
    }

    /** A send must not leave the conversation's header frozen: a buyer's later message brings the new last activity. */
    @Test
    public void buyerMessageAfterASendRefreshesTheHeader() throws Exception {
        // Picks the conversation by its first message, because its last message changes during the
        // test.
        Messages.Conversation shoes = server.messages.conversations.stream()
                .filter(c -> !c.messages.isEmpty() && c.messages.get(0).text.equals("Sepatu ini ada ukuran 38?")).findFirst().get();
        // The list shows each conversation's last message, so that text is used to find and tap
        // the row.
        String last = shoes.last().text;
        ChatListActivity list = openList();
        ChatListFragment all = (ChatListFragment) list.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the conversations", () -> texts(all.binding.rvChatList).contains(last));
        tap(all.binding.rvChatList, last);
        ChatDetailActivity detail = nextScreen(ChatDetailActivity.class);
        // Waits until every server message of the conversation is in the adapter before sending.
        waitUntil("the messages", () -> detail.listAdapter.getItemCount() == shoes.messages.size());
        detail.binding.edtMessage.setText("Siap kak, stok masih ada");
        detail.binding.editLayout.getChildAt(1).performClick();
        waitUntil("the message at the server", () -> shoes.last().text.equals("Siap kak, stok masih ada"));

        // Two hours (7,200,000 ms) after now, so the expected last-activity text differs from
        // anything shown before the push.
        long later = System.currentTimeMillis() + 2 * 3600_000L;
        server.messages.buyerSends(shoes.shop, shoes.buyer, shoes.item, null, "Bisa dikirim hari ini kak?", later);
        // Delivers an OPEN_CHAT_DETAIL push for this conversation while its detail screen is open.
        // The screen must refresh its header even though a send just happened.
        Robolectric.setupService(DralelixFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("seller@fcm.example")
                .addData("title", shoes.buyer.nick).addData("body", "Bisa dikirim hari ini kak?").addData("click_action", "OPEN_CHAT_DETAIL")
                .addData("conv_id", shoes.id).addData("buyer_id", String.valueOf(shoes.buyer.id)).build());
        // Formats the later time with the pattern the header is expected to use, in the default
        // time zone.
        String lastSeen = "Terakhir aktif " + new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(later);
        waitUntil("the buyer's last activity", () -> visibleTexts(detail).contains(lastSeen));
    }

    @Test
    public void pushMessageOpensItsConversation() throws Exception {
        Messages.Conversation shoes = server.messages.conversations.stream()
                .filter(c -> !c.messages.isEmpty() && c.messages.get(0).text.equals("Sepatu ini ada ukuran 38?")).findFirst().get();
        // The server holds the new message before the push arrives, so the conversation opened
        // from the notification can load it.
        server.messages.buyerSends(shoes.shop, shoes.buyer, shoes.item, null, "Ukuran 39 ada juga kak?", System.currentTimeMillis());
        DralelixFirebaseMessagingService service = Robolectric.setupService(DralelixFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("seller@fcm.example")
                .addData("title", shoes.buyer.nick).addData("body", "Ukuran 39 ada juga kak?").addData("click_action", "OPEN_CHAT_DETAIL")
                .addData("conv_id", shoes.id).addData("buyer_id", String.valueOf(shoes.buyer.id)).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification under the conversation id parsed as an int.
        Notification notification = shadowOf(manager).getNotification(Integer.parseInt(shoes.id));
        // The content intent can start a stack of screens. The last saved intent is the one shown
        // on top, and it must be the conversation.
        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(ChatDetailActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
        // Starts the screen with the notification's own intent, so it opens only from the extras
        // the push put there.
        ChatDetailActivity detail = start(ChatDetailActivity.class, tap[tap.length - 1]);
        waitUntil("the messages", () -> detail.listAdapter.getItemCount() == shoes.messages.size());
        // Scrolls back as far as possible before checking that the pushed message is on screen.
        detail.binding.rvChatList.scrollBy(0, -20000);
        show(detail, "chat-push");
        assertTrue(visibleTexts(detail).contains("Ukuran 39 ada juga kak?"));
    }
}
