// Stands in for the seller API's orders (trade/order/*), shipping (consignment/*, logistic/track) and the buyers'
// feedback on them (feedback/*). Buyer-side steps (place, pay, confirm, rate, cancel) are methods used by the seed
// and by tests.
package com.dralelix.stub;

import com.dralelix.stub.StubServer.Req;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.dralelix.stub.StubServer.DAY;
import static com.dralelix.stub.StubServer.array;
import static com.dralelix.stub.StubServer.fail;
import static com.dralelix.stub.StubServer.formatTime;
import static com.dralelix.stub.StubServer.obj;
import static com.dralelix.stub.StubServer.page;
import static com.dralelix.stub.StubServer.parseDate;

public final class Orders {

    public static final class Buyer {
        public final int id;
        public final String nick;
        public final String name;
        public final String phone;
        public final String address;
        public final String avatar;

        public Buyer(int id, String nick, String name, String phone, String address, String avatar) {
            this.id = id;
            this.nick = nick;
            this.name = name;
            this.phone = phone;
            this.address = address;
            this.avatar = avatar;
        }
    }

    public static final class Line {
        public final Products.Product product;
        public final String name;
        public final double price;
        public final int quantity;
        public final String properties;
        public final String imageUrl;

        Line(Products.Product product, int quantity, String properties) {
            this.product = product;
            this.name = product.title();
            this.price = product.price();
            this.quantity = quantity;
            this.properties = properties;
            this.imageUrl = product.imageUrl();
        }
    }

    public static final class Event {
        public final long time;
        public final String text;

        Event(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }

    public static final class Order {
        public final int id;
        public final String number;
        public final Shops.Shop shop;
        public final Buyer buyer;
        public final List<Line> lines = new ArrayList<>();
        /** REGULAR, INSTANT, PICKUP or DIGITAL */
        public final String type;
        public Shops.Courier courier;
        public String service;
        /** How the buyer paid (null until paid). */
        public String payment;
        public final double shippingFee;
        public final String buyerMessage;
        public final long created;
        /** PURCHASED, PAID, CONSIGNED, SUCCESS or CLOSED (the app's TradeStatus names). */
        public String status = "PURCHASED";
        public long deadline;
        public boolean extended;
        public String extendMemo;
        public String invoiceNumber;
        public String driverName;
        public String driverPhone;
        public String consignInfo;
        public String consignEvidence;
        public final Map<String, String> evidence = new LinkedHashMap<>();
        public String cancelReason;
        public final List<Event> history = new ArrayList<>();
        public final List<Event> tracking = new ArrayList<>();
        public Feedback feedback;

        Order(int id, String number, Shops.Shop shop, Buyer buyer, String type, Shops.Courier courier,
              double shippingFee, String buyerMessage, long created) {
            this.id = id;
            this.number = number;
            this.shop = shop;
            this.buyer = buyer;
            this.type = type;
            this.courier = courier;
            this.shippingFee = shippingFee;
            this.buyerMessage = buyerMessage;
            this.created = created;
        }

        public double productTotal() {
            double sum = 0;
            for (Line l : lines) sum += l.price * l.quantity;
            return sum;
        }

        public double total() {
            return productTotal() + shippingFee;
        }
    }

    public static final class Feedback {
        public final int id;
        public final Order order;
        public final float itemScore;
        public final float deliveryScore;
        public final float serviceScore;
        public final String content;
        public final long time;
        public String reply;

        Feedback(int id, Order order, float itemScore, float deliveryScore, float serviceScore, String content, long time) {
            this.id = id;
            this.order = order;
            this.itemScore = itemScore;
            this.deliveryScore = deliveryScore;
            this.serviceScore = serviceScore;
            this.content = content;
            this.time = time;
        }
    }

    private final StubServer server;
    public final List<Order> all = new ArrayList<>();
    private int ids = 7001;
    private int feedbackIds = 1;

    Orders(StubServer server) {
        this.server = server;
        server.route("POST", "trade/order/list", this::list);
        server.route("POST", "trade/order/detail", r -> detail(own(r.shop(), r.need("orderId"))));
        server.route("POST", "trade/order/extendtime", this::extendTime);
        server.route("POST", "logistic/track", this::track);
        server.route("POST", "consignment/regular", this::consignRegular);
        server.route("POST", "consignment/regular/pickup", this::pickup);
        server.route("POST", "consignment/digital", this::consignDigital);
        server.route("POST", "consignment/evidence/upload/{orderId}", this::uploadEvidence);
        server.route("GET", "consignment/evidence/download/{orderId}/{fileName}", this::downloadEvidence);
        server.route("POST", "feedback/list", this::feedbackList);
        server.route("POST", "feedback/detail", r -> feedbackItem(ownFeedback(r.shop(), r.integer("feedbackId", 0))));
        server.route("POST", "feedback/reply", this::reply);
    }

    public List<Order> of(Shops.Shop shop) {
        List<Order> out = new ArrayList<>();
        for (Order o : all) if (o.shop == shop) out.add(o);
        return out;
    }

    public Order byNumber(String number) {
        for (Order o : all) if (o.number.equals(number)) return o;
        return null;
    }

    private Order own(Shops.Shop shop, String id) {
        for (Order o : all) {
            if (String.valueOf(o.id).equals(id) && o.shop == shop) return o;
        }
        throw fail("not.support.order", "Pesanan tidak ditemukan");
    }

    // region buyer and platform side

    /** A buyer orders quantity of each product (pairs of product and quantity); stock is taken at once. */
    public Order place(Buyer buyer, String type, int courierServiceId, String message, long time, Object... productAndQty) {
        Products.Product first = (Products.Product) productAndQty[0];
        Shops.Courier courier = type.equals("DIGITAL") || type.equals("PICKUP") ? null : server.shops.courier(courierServiceId);
        double fee = courier == null ? 0 : courier.instant ? 25000 : 18000;
        int id = ids++;
        Order o = new Order(id, String.format("INV/%tY%<tm%<td/%d", time, id), first.shop, buyer, type, courier, fee,
                message, time);
        o.service = courier == null ? null : courier.name + " " + courier.services.get(courierServiceId);
        for (int i = 0; i < productAndQty.length; i += 2) {
            Products.Product p = (Products.Product) productAndQty[i];
            int qty = (Integer) productAndQty[i + 1];
            if (!p.onShelf() || p.quantity() < qty) throw fail("product.stock.empty", "Stok tidak cukup: " + p.title());
            takeStock(p, -qty);
            o.lines.add(new Line(p, qty, null));
        }
        o.deadline = time + DAY;
        o.history.add(new Event(time, "Pesanan dibuat oleh " + buyer.nick));
        all.add(o);
        return o;
    }

    public void pay(Order o, String payment, long time) {
        expect(o, "PURCHASED");
        o.status = "PAID";
        o.payment = payment;
        o.deadline = time + 2 * DAY;
        o.history.add(new Event(time, "Pembayaran diterima, pesanan menunggu dikirim"));
        server.messages.notify(o.shop.owner, "Pesanan baru " + o.number,
                o.buyer.nick + " telah membayar pesanan " + o.number + ". Segera kirim sebelum " + formatTime(o.deadline), time);
    }

    /** The buyer confirms receipt: the order completes and the seller is paid, less the service fee. */
    public void confirm(Order o, long time) {
        expect(o, "CONSIGNED");
        o.status = "SUCCESS";
        if (!o.type.equals("DIGITAL") && o.courier != null) o.tracking.add(new Event(time, "Paket diterima oleh " + o.buyer.name));
        o.history.add(new Event(time, "Pesanan selesai, dana diteruskan ke saldo penjual"));
        server.wallet.record(o.shop, "INCOME", "Penjualan " + o.number, o.total(), o, time);
        double fee = 0;
        for (Line l : o.lines) {
            Products.Category c = server.products.category((int) Products.num(l.product.detail, "categoryId"));
            fee += Math.round(l.price * l.quantity * (c == null ? 0 : c.takeRate) / 100.0);
        }
        if (fee > 0) server.wallet.record(o.shop, "EXPENSE", "Biaya layanan " + o.number, -fee, o, time);
    }

    public Feedback rate(Order o, float item, float delivery, float service, String content, long time) {
        expect(o, "SUCCESS");
        if (o.feedback != null) throw fail("feedback.exist", "Pesanan sudah diulas");
        o.feedback = new Feedback(feedbackIds++, o, item, delivery, service, content, time);
        server.messages.notify(o.shop.owner, "Ulasan baru", o.buyer.nick + " memberi ulasan untuk pesanan " + o.number, time);
        return o.feedback;
    }

    public void cancel(Order o, String reason, long time) {
        if (!o.status.equals("PURCHASED") && !o.status.equals("PAID")) throw fail("order.status.invalid", "Pesanan tidak dapat dibatalkan");
        o.status = "CLOSED";
        o.cancelReason = reason;
        for (Line l : o.lines) takeStock(l.product, l.quantity);
        o.history.add(new Event(time, "Pesanan dibatalkan: " + reason));
    }

    private static void takeStock(Products.Product p, int delta) {
        JsonObject d = p.detail;
        if (Products.list(d, "variant").size() > 0) {
            JsonObject v = Products.list(d, "variant").get(0).getAsJsonObject();
            v.addProperty("quantity", (int) Products.num(v, "quantity") + delta);
        } else {
            d.addProperty("quantity", (int) Products.num(d, "quantity") + delta);
        }
    }

    private static void expect(Order o, String status) {
        if (!o.status.equals(status)) throw fail("order.status.invalid", "Status pesanan " + o.number + " tidak sesuai");
    }

    // endregion

    // region seller endpoints

    private JsonObject list(Req r) {
        Shops.Shop shop = r.shop();
        String number = r.opt("tradeNumber", null);
        String state = r.opt("tradeState", null);
        long from = parseDate(r.opt("tradeTimeFrom", null), Long.MIN_VALUE);
        long to = parseDate(r.opt("tradeTimeTo", null), Long.MAX_VALUE - DAY) + DAY;
        List<JsonObject> items = new ArrayList<>();
        List<Order> orders = of(shop);
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (number != null) {
                if (!o.number.toLowerCase().contains(number.trim().toLowerCase())) continue;
            } else {
                if (state != null && !state.equals("NONE") && !o.status.equals(state)) continue;
                if (o.created < from || o.created >= to) continue;
            }
            items.add(listItem(o));
        }
        return page(items, r.integer("pageNo", 1), r.integer("pageSize", 10));
    }

    private JsonObject listItem(Order o) {
        Line l = o.lines.get(0);
        Event last = o.tracking.isEmpty() ? null : o.tracking.get(o.tracking.size() - 1);
        return obj("orderId", String.valueOf(o.id), "orderNumber", o.number, "buyerName", o.buyer.name,
                "buyerNick", o.buyer.nick, "buyerAvatar", o.buyer.avatar, "orderStatus", label(o.status),
                "status", label(o.status), "tradeOrderStatus", o.status, "orderStatusEnum", subStatus(o),
                "orderTimeout", o.deadline, "orderType", typeLabel(o.type), "pickUp", o.type.equals("PICKUP"), "preOrder", false,
                "totalFee", o.total(), "totalProduct", o.lines.size(),
                "trackable", !o.tracking.isEmpty(),
                "logisticTrack", last == null ? null : obj("time", last.time, "status", last.text),
                "productDetail", product(l));
    }

    private JsonObject detail(Order o) {
        boolean paid = o.status.equals("PAID");
        List<JsonObject> products = new ArrayList<>();
        for (Line l : o.lines) products.add(product(l));
        List<JsonObject> history = new ArrayList<>();
        for (Event e : o.history) history.add(obj("time", e.time, "message", e.text));
        List<JsonObject> fees = new ArrayList<>();
        fees.add(obj("key", "Total Harga Produk", "value", o.productTotal()));
        fees.add(obj("key", "Ongkos Kirim", "value", o.shippingFee));
        List<JsonObject> attributes = new ArrayList<>();
        if (o.payment != null) attributes.add(obj("key", "Metode Pembayaran", "value", o.payment));
        attributes.add(obj("key", "Tanggal Pesanan", "value", formatTime(o.created)));
        if (o.invoiceNumber != null) attributes.add(obj("key", "Nomor Resi", "value", o.invoiceNumber));
        Feedback f = o.feedback;
        Shops.Address sender = null;
        for (Shops.Address a : o.shop.addresses) if (a.id.equals(o.shop.senderAddressId)) sender = a;
        return obj("orderId", o.id, "orderNumber", o.number, "orderStatus", label(o.status), "status", label(o.status),
                "tradeOrderStatus", o.status, "orderStatusEnum", subStatus(o), "orderType", typeLabel(o.type),
                "paymentType", o.payment, "orderTimeout", o.deadline, // orderEndDate: the deadline as the extend-time screen reads it
                "orderEndDate", new SimpleDateFormat("dd MMMM yyyy HH:mm:ss 'WIB'", Locale.ENGLISH).format(o.deadline),
                "isInstantCourier", o.type.equals("INSTANT"), "isPickupInStore", o.type.equals("PICKUP"),
                "isPreOrder", false, "isDigitalProduct", o.type.equals("DIGITAL"), "isInternationalStore", false,
                "isReadyToShip", paid && (o.type.equals("REGULAR") || o.type.equals("DIGITAL")),
                "isReadyToPickup", paid && o.type.equals("INSTANT"),
                "isReadyToExtendTime", paid && !o.extended,
                "logisticType", o.service,
                "logisticId", o.courier == null ? null : String.valueOf(o.courier.id),
                "logisticProvider", o.courier == null ? null : o.courier.name,
                "logisticService", o.service,
                "logisticImage", o.courier == null ? null : server.baseUrl() + "files/courier-" + o.courier.id + ".png",
                "pickupAddress", o.type.equals("PICKUP") || o.type.equals("INSTANT")
                        ? (sender == null ? o.shop.address : server.shops.fullAddress(sender)) : null,
                "cancelReason", o.cancelReason, "consignInfo", o.consignInfo, "consignEvidence", o.consignEvidence,
                "orderHistory", array(history),
                "feedback", f == null ? null : obj("content", f.content, "itemScore", f.itemScore,
                        "deliveryScore", f.deliveryScore, "serviceScore", f.serviceScore),
                "orderDetail", obj("receiverName", o.buyer.name, "receiverPhoneNumber", o.buyer.phone,
                        "shippingAddress", o.buyer.address, "buyerId", o.buyer.id, "buyerNick", o.buyer.nick,
                        "buyerName", o.buyer.name, "buyerAvatar", o.buyer.avatar, "buyerMessage", o.buyerMessage,
                        "totalFee", o.total(), "listProduct", array(products), "totalFeeDetail", array(fees),
                        "additionalAttribute", array(attributes)));
    }

    private JsonObject extendTime(Req r) {
        Order o = own(r.shop(), r.need("orderId"));
        expect(o, "PAID");
        if (o.extended) throw fail("order.extend.used", "Waktu pengiriman hanya dapat diperpanjang satu kali");
        long date = parseDate(r.need("extendTime"), 0) + DAY - 1000; // end of the chosen day
        if (date <= o.deadline) throw fail("validation.error", "Tanggal baru harus setelah batas waktu saat ini");
        long lastDay = parseDate(formatTime(o.deadline).substring(0, 10), 0) + 7 * DAY; // the 7th day after the deadline's day
        if (date > lastDay + DAY - 1000) throw fail("validation.error", "Perpanjangan maksimal 7 hari");
        o.deadline = date;
        o.extended = true;
        o.extendMemo = r.opt("memo", "");
        long now = System.currentTimeMillis();
        o.history.add(new Event(now, "Batas waktu pengiriman diperpanjang hingga " + formatTime(date)
                + (o.extendMemo.isEmpty() ? "" : ": " + o.extendMemo)));
        return obj("result", "success", "message", "Waktu pengiriman berhasil diperpanjang");
    }

    private JsonObject consignRegular(Req r) {
        Order o = own(r.shop(), r.need("orderId"));
        shipRegular(o, r.integer("logisticsProviderId", 0), r.need("invoiceNumber"), System.currentTimeMillis());
        return obj("result", "success", "message", "Pesanan berhasil dikirim");
    }

    private JsonObject pickup(Req r) {
        callDriver(own(r.shop(), r.need("orderId")), System.currentTimeMillis());
        return obj("result", "success", "message", "Driver sedang menuju lokasi Anda");
    }

    private JsonObject consignDigital(Req r) {
        Order o = own(r.shop(), r.need("orderId"));
        sendDigital(o, r.need("consignInfo"), r.opt("consignEvidence", null), System.currentTimeMillis());
        return obj("result", "success", "message", "Produk digital berhasil dikirim");
    }

    void shipRegular(Order o, int courierId, String invoice, long time) {
        expect(o, "PAID");
        if (!o.type.equals("REGULAR")) throw fail("order.type.invalid", "Pesanan ini tidak dikirim dengan kurir reguler");
        Shops.Courier courier = server.shops.courier(courierId);
        if (courier == null || courier.instant) throw fail("validation.error", "Pilih jasa pengiriman");
        if (!invoice.matches(courier.regex)) throw fail("validation.error", "Nomor resi tidak sesuai format " + courier.name);
        if (courier != o.courier) {
            o.courier = courier;
            o.service = courier.name + " " + courier.services.get(courier.services.containsKey(courierId)
                    ? courierId : courier.services.keySet().iterator().next());
        }
        o.invoiceNumber = invoice;
        consigned(o, "Pesanan dikirim dengan " + o.service + ", resi " + invoice,
                "Paket diserahkan ke kurir " + courier.name, time);
    }

    void callDriver(Order o, long time) {
        expect(o, "PAID");
        if (!o.type.equals("INSTANT")) throw fail("order.type.invalid", "Pesanan ini tidak memakai kurir instan");
        o.driverName = "Budi Santoso";
        o.driverPhone = "081298765432";
        o.invoiceNumber = "GK-" + o.id;
        consigned(o, "Driver " + o.driverName + " menjemput pesanan", "Driver menuju lokasi penjemputan", time);
    }

    void sendDigital(Order o, String info, String evidence, long time) {
        expect(o, "PAID");
        if (!o.type.equals("DIGITAL")) throw fail("order.type.invalid", "Pesanan ini bukan produk digital");
        if (evidence != null && !o.evidence.containsKey(fileName(evidence)))
            throw fail("validation.error", "Bukti pengiriman tidak ditemukan, unggah ulang");
        o.consignInfo = info;
        o.consignEvidence = evidence == null ? null : fileName(evidence);
        consigned(o, "Produk digital dikirim: " + info, null, time);
    }

    private void consigned(Order o, String historyText, String trackText, long time) {
        o.status = "CONSIGNED";
        o.deadline = time + 7 * DAY; // the buyer's time to confirm
        o.history.add(new Event(time, historyText));
        if (trackText != null) o.tracking.add(new Event(time, trackText));
    }

    private JsonObject uploadEvidence(Req r) {
        Order o = own(r.shop(), r.path("orderId"));
        StubServer.Part p = r.part();
        if (p.data.length == 0) throw fail("validation.error", "Foto kosong");
        String url = server.saveFile(p.fileName, p.data);
        o.evidence.put(fileName(url), url);
        return obj("url", url, "result", "success");
    }

    private Object downloadEvidence(Req r) {
        Order o = own(r.shop(), r.path("orderId"));
        String url = o.evidence.get(r.path("fileName"));
        byte[] data = server.file(url);
        if (data == null) throw fail("not_found", "Berkas tidak ditemukan");
        return new StubServer.File(r.path("fileName"), data);
    }

    private JsonObject track(Req r) {
        Order o = own(r.shop(), r.need("orderId"));
        if (o.tracking.isEmpty()) throw fail("logistic.track.empty", "Pesanan belum dikirim");
        List<JsonObject> events = new ArrayList<>();
        for (int i = o.tracking.size() - 1; i >= 0; i--) {
            events.add(obj("time", o.tracking.get(i).time, "status", o.tracking.get(i).text));
        }
        return obj("invoiceNumber", o.invoiceNumber == null ? "" : o.invoiceNumber,
                "logisticCompany", o.courier.name, "logisticService", o.service,
                "logisticCompanyImageUrl", server.baseUrl() + "files/courier-" + o.courier.id + ".png",
                "driverDetail", o.driverName == null ? null : obj("driverName", o.driverName,
                        "driverPhoneNumber", o.driverPhone, "driverPicUrl", null),
                "logisticTrackHistory", array(events));
    }

    // endregion

    // region feedback

    private JsonObject feedbackList(Req r) {
        Shops.Shop shop = r.shop();
        List<JsonObject> items = new ArrayList<>();
        List<Order> orders = of(shop);
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).feedback != null) items.add(feedbackItem(orders.get(i).feedback));
        }
        return page(items, r.integer("pageNo", 1), r.integer("pageSize", 10));
    }

    private Feedback ownFeedback(Shops.Shop shop, int id) {
        for (Order o : of(shop)) if (o.feedback != null && o.feedback.id == id) return o.feedback;
        throw fail("not_found", "Ulasan tidak ditemukan");
    }

    private JsonObject feedbackItem(Feedback f) {
        Line l = f.order.lines.get(0);
        return obj("feedbackId", f.id, "orderId", String.valueOf(f.order.id), "orderNumber", f.order.number,
                "itemScore", f.itemScore, "deliveryScore", f.deliveryScore, "serviceScore", f.serviceScore,
                "content", f.content, "reply", f.reply, "isCanReply", f.reply == null,
                "buyerName", f.order.buyer.nick, "buyerAvatar", f.order.buyer.avatar, "itemName", l.name,
                "itemImageUrl", l.imageUrl, "itemPrice", l.price, "itemQuantity", String.valueOf(l.quantity));
    }

    private JsonObject reply(Req r) {
        Feedback f = ownFeedback(r.shop(), r.integer("feedbackId", 0));
        if (f.reply != null) throw fail("feedback.replied", "Ulasan ini sudah dibalas");
        f.reply = r.need("contentReply");
        return obj("message", "Balasan terkirim");
    }

    /** Average item, delivery and service scores of the shop's feedback (0 when there is none). */
    float[] scores(Shops.Shop shop) {
        float[] sum = new float[3];
        int n = 0;
        for (Order o : of(shop)) {
            if (o.feedback == null) continue;
            sum[0] += o.feedback.itemScore;
            sum[1] += o.feedback.deliveryScore;
            sum[2] += o.feedback.serviceScore;
            n++;
        }
        if (n > 0) for (int i = 0; i < 3; i++) sum[i] = Math.round(sum[i] / n * 10) / 10f;
        return sum;
    }

    // endregion

    private static JsonObject product(Line l) {
        return obj("productName", l.name, "productPrice", l.price, "quantity", l.quantity,
                "productImageUrl", l.imageUrl, "properties", l.properties);
    }

    private static String label(String status) {
        switch (status) {
            case "PURCHASED": return "Belum Dibayar";
            case "PAID": return "Telah Dibayar";
            case "CONSIGNED": return "Telah Dikirim";
            case "SUCCESS": return "Selesai";
            default: return "Dibatalkan";
        }
    }

    private static String typeLabel(String type) {
        switch (type) {
            case "REGULAR": return "Reguler";
            case "INSTANT": return "Kurir Instan";
            case "PICKUP": return "Ambil di Toko";
            default: return "Produk Digital";
        }
    }

    private static String subStatus(Order o) {
        if (o.type.equals("PICKUP")) return "ORDER_STATUS_PICK_UP_AT_STORE";
        if (o.status.equals("CLOSED") && o.cancelReason != null && o.cancelReason.startsWith("Otomatis")) return "ORDER_STATUS_AUTO_CANCEL";
        return "NONE";
    }

    private static String fileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
