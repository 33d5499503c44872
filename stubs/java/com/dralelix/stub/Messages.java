// Stands in for the seller API's conversations with buyers (member/message/*) and the member's notifications
// (member/notification/*).
package com.dralelix.stub;

import com.dralelix.stub.StubServer.Req;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static com.dralelix.stub.StubServer.array;
import static com.dralelix.stub.StubServer.fail;
import static com.dralelix.stub.StubServer.formatTime;
import static com.dralelix.stub.StubServer.obj;
import static com.dralelix.stub.StubServer.page;

public final class Messages {

    public static final class Message {
        public final String id;
        public final String text;
        public final boolean fromBuyer;
        public final long time;

        Message(String id, String text, boolean fromBuyer, long time) {
            this.id = id;
            this.text = text;
            this.fromBuyer = fromBuyer;
            this.time = time;
        }
    }

    public static final class Conversation {
        public final String id;
        public final Shops.Shop shop;
        public final Orders.Buyer buyer;
        public final Products.Product item;
        public final Orders.Order order;
        public final List<Message> messages = new ArrayList<>();
        /** The seller has not read the buyer's latest messages. */
        public boolean unread;

        Conversation(String id, Shops.Shop shop, Orders.Buyer buyer, Products.Product item, Orders.Order order) {
            this.id = id;
            this.shop = shop;
            this.buyer = buyer;
            this.item = item;
            this.order = order;
        }

        public Message last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public static final class Notice {
        public final String id;
        public final Accounts.Account account;
        public final String title;
        public final String content;
        public final long time;
        public boolean read;

        Notice(String id, Accounts.Account account, String title, String content, long time) {
            this.id = id;
            this.account = account;
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    private static final List<String> TEMPLATES = Arrays.asList(
            "Terima kasih sudah berbelanja di toko kami",
            "Stok tersedia, silakan diorder",
            "Pesanan Anda sudah kami kirim hari ini");

    private final StubServer server;
    public final List<Conversation> conversations = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    private int messageIds = 1;

    Messages(StubServer server) {
        this.server = server;
        server.route("GET", "member/message/count", r -> obj("count", unreadCount(r.shop())));
        server.route("POST", "member/message/list", this::conversationList);
        server.route("POST", "member/message/detail", this::conversationDetail);
        server.route("POST", "member/message/send", this::send);
        server.route("GET", "member/notification/count", this::noticeCount);
        server.route("POST", "member/notification/list", this::noticeList);
        server.route("POST", "member/notification/detail", this::noticeDetail);
    }

    // region conversations

    /** A buyer writes to the shop, about an item or an order (either may be null). */
    public Conversation buyerSends(Shops.Shop shop, Orders.Buyer buyer, Products.Product item, Orders.Order order,
                                   String text, long time) {
        Conversation c = find(shop, buyer, item, order);
        if (c == null) {
            c = new Conversation(String.valueOf(conversations.size() + 1), shop, buyer, item, order);
            conversations.add(c);
        }
        c.messages.add(new Message(String.valueOf(messageIds++), text, true, time));
        c.unread = true;
        return c;
    }

    /** The seller writes in a conversation (what member/message/send does). */
    public Message sellerSends(Conversation c, String text, long time) {
        Message m = new Message(String.valueOf(messageIds++), text, false, time);
        c.messages.add(m);
        c.unread = false;
        return m;
    }

    private Conversation find(Shops.Shop shop, Orders.Buyer buyer, Products.Product item, Orders.Order order) {
        for (Conversation c : conversations) {
            if (c.shop == shop && c.buyer.id == buyer.id && c.item == item && c.order == order) return c;
        }
        return null;
    }

    private int unreadCount(Shops.Shop shop) {
        int n = 0;
        for (Conversation c : conversations) if (c.shop == shop && c.unread) n++;
        return n;
    }

    private JsonObject conversationList(Req r) {
        Shops.Shop shop = r.shop();
        boolean unreadOnly = r.opt("status", "all").equalsIgnoreCase("unread");
        String keywords = r.opt("keywords", "").trim().toLowerCase(Locale.ROOT);
        List<Conversation> mine = new ArrayList<>();
        for (Conversation c : conversations) if (c.shop == shop && !c.messages.isEmpty()) mine.add(c);
        mine.sort((a, b) -> Long.compare(b.last().time, a.last().time));
        List<JsonObject> items = new ArrayList<>();
        for (Conversation c : mine) {
            if (unreadOnly && !c.unread) continue;
            if (!keywords.isEmpty() && !matches(c, keywords)) continue;
            items.add(obj("conversationId", c.id, "sender", c.buyer.nick, "imageUrl", c.buyer.avatar,
                    "lastMessage", c.last().text, "lastUpdate", formatTime(c.last().time), "unread", c.unread));
        }
        return page(items, r.integer("pageNo", 1), r.integer("pageSize", 20));
    }

    private static boolean matches(Conversation c, String keywords) {
        if (c.buyer.nick.toLowerCase(Locale.ROOT).contains(keywords)) return true;
        for (Message m : c.messages) if (m.text.toLowerCase(Locale.ROOT).contains(keywords)) return true;
        return false;
    }

    private Conversation conversation(Req r) {
        Shops.Shop shop = r.shop();
        String chatId = r.opt("chatId", "");
        for (Conversation c : conversations) if (c.shop == shop && c.id.equals(chatId)) return c;
        String orderId = r.opt("orderId", "");
        Orders.Order order = null;
        for (Orders.Order o : server.orders.of(shop)) if (String.valueOf(o.id).equals(orderId)) order = o;
        Orders.Buyer buyer = order == null ? null : order.buyer;
        for (Conversation c : conversations) {
            if (c.shop != shop) continue;
            if (String.valueOf(c.buyer.id).equals(r.opt("buyerId", "")) && c.order == order) return c;
            if (buyer == null && String.valueOf(c.buyer.id).equals(r.opt("buyerId", ""))) buyer = c.buyer;
        }
        if (buyer == null) throw fail("not_found", "Percakapan tidak ditemukan");
        Conversation c = new Conversation(String.valueOf(conversations.size() + 1), shop, buyer, null, order);
        conversations.add(c);
        return c;
    }

    private JsonObject conversationDetail(Req r) {
        Conversation c = conversation(r);
        c.unread = false;
        int size = Math.max(1, r.integer("pageSize", 20));
        List<JsonObject> items = new ArrayList<>();
        // Newest first, as the app lists a conversation (it puts a message just sent at the top).
        for (Message m : c.messages.subList(Math.max(0, c.messages.size() - size), c.messages.size())) items.add(0, item(c, m));
        long lastActive = 0;
        for (Message m : c.messages) if (m.fromBuyer) lastActive = m.time;
        return obj("chatId", c.id, "nick", c.buyer.nick, "buyerId", String.valueOf(c.buyer.id), "imgUrl", c.buyer.avatar,
                "itemId", c.item == null ? null : String.valueOf(c.item.id), "itemTitle", c.item == null ? null : c.item.title(),
                "itemPrice", c.item == null ? null : c.item.price(), "itemQuantity", c.item == null ? null : c.item.quantity(),
                "orderId", c.order == null ? null : String.valueOf(c.order.id),
                "orderNumber", c.order == null ? null : c.order.number,
                "lastActive", lastActive == 0 ? "" : "Terakhir aktif " + formatTime(lastActive),
                "messageTemplate", TEMPLATES,
                "conversation", obj("items", array(items), "currentPage", 1, "sortStr", "", "totalPages", 1,
                        "firstPage", true, "lastPage", true, "size", size, "count", c.messages.size(), "start", 0));
    }

    private JsonObject item(Conversation c, Message m) {
        Products.Product p = c.item;
        return obj("id", m.id, "message", m.text, "date", formatTime(m.time), "fromBuyer", m.fromBuyer,
                "orderId", c.order == null ? null : String.valueOf(c.order.id),
                "orderNumber", c.order == null ? null : c.order.number,
                "product", p == null ? null : obj("id", String.valueOf(p.id), "productName", p.title(),
                        "productPrice", p.price(), "quantity", p.quantity(), "productImageUrl", p.imageUrl(),
                        "statusEnum", p.status, "canChangeOnShelf", false, "canChangeOffShelf", false,
                        "isShowStatus", false, "canBeEdit", false, "canBeDelete", false));
    }

    private JsonObject send(Req r) {
        String text = r.need("message");
        if (text.length() > 1000) throw fail("validation.error", "Pesan terlalu panjang");
        Conversation c = conversation(r);
        return obj("lastMessage", item(c, sellerSends(c, text, System.currentTimeMillis())));
    }

    // endregion

    // region notifications

    /** Adds a notification for the account (orders, reviews, ...). */
    public Notice notify(Accounts.Account account, String title, String content, long time) {
        Notice n = new Notice(String.valueOf(notices.size() + 1), account, title, content, time);
        notices.add(n);
        return n;
    }

    private JsonObject noticeCount(Req r) {
        Accounts.Account a = r.member();
        int n = 0;
        for (Notice notice : notices) if (notice.account == a && !notice.read) n++;
        return obj("count", n);
    }

    private JsonObject noticeList(Req r) {
        Accounts.Account a = r.member();
        String keywords = r.opt("keywords", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            if (n.account != a) continue;
            if (!keywords.isEmpty() && !(n.title + " " + n.content).toLowerCase(Locale.ROOT).contains(keywords)) continue;
            items.add(notice(n));
        }
        return page(items, r.integer("pageNo", 1), r.integer("pageSize", 10));
    }

    private JsonObject noticeDetail(Req r) {
        Accounts.Account a = r.member();
        String id = r.need("notificationId");
        for (Notice n : notices) {
            if (n.account == a && n.id.equals(id)) {
                n.read = true;
                return notice(n);
            }
        }
        throw fail("not_found", "Notifikasi tidak ditemukan");
    }

    private static JsonObject notice(Notice n) {
        return obj("id", n.id, "title", n.title, "content", n.content, "senderNick", "Marketplace",
                "postTime", formatTime(n.time), "status", n.read ? 1 : 0);
    }

    // endregion
}
