// Stands in for the seller API's shop side: store registration (shop/register*), the dashboard, the shop's
// addresses (shop/address/*) and couriers (logistic/list, logistic/provider/*).
package com.dralelix.stub;

import com.dralelix.stub.StubServer.Req;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dralelix.stub.StubServer.array;
import static com.dralelix.stub.StubServer.fail;
import static com.dralelix.stub.StubServer.obj;

public final class Shops {

    public static final class Shop {
        public final int id;
        public final Accounts.Account owner;
        public String name;
        public String url;
        public String type;
        public String description;
        public String address;
        public String phone;
        public int stateId;
        public int cityId;
        public int districtId;
        public String postalCode;
        public String imageUrl;
        public String businessScope = "INDIVIDUAL";
        public final List<Address> addresses = new ArrayList<>();
        public String senderAddressId;
        public String refundAddressId;
        public final Set<Integer> serviceIds = new LinkedHashSet<>();
        /** The seller's balance (saldo), moved only through Wallet's ledger. */
        public double balance;
        public final List<Wallet.Entry> ledger = new ArrayList<>();
        public Wallet.BankCard bankCard;

        Shop(int id, Accounts.Account owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    public static final class Address {
        public String id;
        public String name;
        public int stateId;
        public int cityId;
        public int districtId;
        public String address;
        public String zipCode;
        public String phoneNumber;
        public String companyName;
        public String remark;
        public String latitude;
        public String longitude;
        public String pinPoint;
    }

    public static final class Courier {
        public final int id;
        public final String name;
        public final String regex;
        public final boolean instant;
        public final Map<Integer, String> services = new java.util.LinkedHashMap<>();

        Courier(int id, String name, String regex, boolean instant) {
            this.id = id;
            this.name = name;
            this.regex = regex;
            this.instant = instant;
        }
    }

    private final StubServer server;
    public final List<Shop> all = new ArrayList<>();
    public final List<Courier> couriers = new ArrayList<>();
    private final Map<Integer, JsonObject> drafts = new HashMap<>();
    private int addressIds = 1;

    Shops(StubServer server) {
        this.server = server;
        courier(1, "JNE", "^[A-Z0-9]{10,16}$", false, 11, "REG", 12, "YES", 13, "OKE");
        courier(2, "J&T Express", "^JP[0-9]{10}$", false, 21, "EZ");
        courier(3, "SiCepat", "^[0-9]{12}$", false, 31, "REG", 32, "BEST");
        courier(4, "GoSend", ".*", true, 41, "Instant", 42, "Same Day");
        server.route("GET", "shop/register", r -> obj("data", draft(r.member())));
        server.route("POST", "shop/register/upload", this::upload);
        server.route("POST", "shop/register/submit", this::submit);
        server.route("GET", "shop/register/createshop", this::createShop);
        server.route("GET", "shop/dashboard", this::dashboard);
        server.route("GET", "shop/address/list", this::addressList);
        server.route("POST", "shop/address/detail", r -> addressDetail(r.shop(), address(r.shop(), r.need("shopAddressId"))));
        server.route("POST", "shop/address/save", this::saveAddress);
        server.route("POST", "shop/address/delete", this::deleteAddress);
        server.route("GET", "logistic/list", this::courierList);
        server.route("GET", "logistic/provider/list", this::providerList);
        server.route("POST", "logistic/provider/save", this::saveProviders);
    }

    public Courier courier(int id) {
        for (Courier c : couriers) {
            if (c.id == id || c.services.containsKey(id)) return c;
        }
        return null;
    }

    // region registration

    private JsonObject draft(Accounts.Account a) {
        return drafts.computeIfAbsent(a.id, id -> obj("statusEnum", "NONE", "isPhoneNumberVerified", a.mobileVerified,
                "phoneNumber", a.mobilePhone, "name", a.nick));
    }

    private JsonObject upload(Req r) {
        r.member();
        StubServer.Part p = r.part();
        if (p.data.length == 0) throw fail("validation.error", "Foto kosong");
        return obj("url", server.saveFile(p.fileName, p.data), "result", "success");
    }

    private JsonObject submit(Req r) {
        Accounts.Account a = r.member();
        if (a.shop != null) throw fail("shop.already.exist", "Anda sudah memiliki toko");
        String shopName = r.need("shopName");
        String shopUrl = r.need("shopUrl");
        for (Shop s : all) {
            if (s.name.equalsIgnoreCase(shopName)) throw fail("shop.name.exist", "Nama toko sudah dipakai");
            if (s.url.equalsIgnoreCase(shopUrl)) throw fail("shop.url.exist", "Alamat toko sudah dipakai");
        }
        int stateId = r.integer("stateId", 0), cityId = r.integer("cityId", 0), districtId = r.integer("districtId", 0);
        Regions.Region district = server.regions.of(districtId, "DISTRICT");
        Regions.Region city = server.regions.of(cityId, "CITY");
        if (district == null || city == null || district.parentId != cityId || city.parentId != stateId)
            throw fail("validation.error", "Provinsi, kota dan kecamatan tidak sesuai");
        String status = "CONFIRM"; // a submitted form waits for the member's confirmation (createshop)
        String phone = r.need("phoneNumber");
        boolean phoneVerified = phoneVerified(a, phone);
        JsonObject d = obj("shopImage", r.opt("shopImage", null), "shopType", r.opt("shopType", "INDIVIDUAL"),
                "shopName", shopName, "shopUrl", shopUrl, "shopDescription", r.opt("shopDescription", ""),
                "shopAddress", r.need("shopAddress"), "phoneNumber", phone, "stateId", stateId,
                "cityId", cityId, "districtId", districtId, "postalCode", r.opt("postalCode", district.zipCode),
                "statusEnum", status, "isPhoneNumberVerified", phoneVerified, "name", r.opt("name", a.nick));
        drafts.put(a.id, d);
        return obj("data", d);
    }

    private JsonObject createShop(Req r) {
        Accounts.Account a = r.member();
        if (a.shop != null) throw fail("shop.already.exist", "Anda sudah memiliki toko");
        JsonObject d = drafts.get(a.id);
        if (d == null || !"CONFIRM".equals(d.get("statusEnum").getAsString()))
            throw fail("shop.register.incomplete", "Data pendaftaran toko belum lengkap");
        if (!phoneVerified(a, d.get("phoneNumber").getAsString()))
            throw fail("security.mobile.not.verified", "Nomor ponsel toko belum terverifikasi");
        Shop s = open(a, d.get("shopName").getAsString(), d.get("shopUrl").getAsString(),
                d.get("shopDescription").getAsString(), d.get("shopAddress").getAsString(),
                d.get("phoneNumber").getAsString(), d.get("stateId").getAsInt(), d.get("cityId").getAsInt(),
                d.get("districtId").getAsInt(), d.get("postalCode").getAsString(),
                d.has("shopImage") ? d.get("shopImage").getAsString() : null);
        drafts.remove(a.id);
        return obj("shopName", s.name, "memberDetail", server.accounts.shopMember(a, r.header("dralelix-token")));
    }

    /** Whether the member proved the number by code (or it is the member's own verified number). */
    private static boolean phoneVerified(Accounts.Account a, String phone) {
        return a.verifiedPhones.contains(Accounts.digits(phone))
                || (a.mobileVerified && Accounts.digits(phone).equals(Accounts.digits(a.mobilePhone)));
    }

    /** Opens the shop; its first address and all couriers come with it. */
    Shop open(Accounts.Account a, String name, String url, String description, String address, String phone,
              int stateId, int cityId, int districtId, String postalCode, String imageUrl) {
        Shop s = new Shop(all.size() + 501, a);
        s.name = name;
        s.url = url;
        s.description = description;
        s.address = address;
        s.phone = phone;
        s.stateId = stateId;
        s.cityId = cityId;
        s.districtId = districtId;
        s.postalCode = postalCode;
        s.imageUrl = imageUrl;
        for (Courier c : couriers) if (!c.instant) s.serviceIds.addAll(c.services.keySet());
        all.add(s);
        a.shop = s;
        Address first = new Address();
        first.name = name;
        first.address = address;
        first.stateId = stateId;
        first.cityId = cityId;
        first.districtId = districtId;
        first.zipCode = postalCode;
        first.phoneNumber = phone;
        first.companyName = name;
        first.remark = "";
        saveAddress(s, first, true, true);
        return s;
    }

    private JsonObject dashboard(Req r) {
        Shop s = r.shop();
        Map<String, Integer> counts = new HashMap<>();
        counts.put("TELAH DIBAYAR", 0);
        counts.put("TELAH DIKIRIM", 0);
        counts.put("SELESAI", 0);
        for (Orders.Order o : server.orders.of(s)) {
            if (o.status.equals("PAID")) counts.merge("TELAH DIBAYAR", 1, Integer::sum);
            if (o.status.equals("CONSIGNED")) counts.merge("TELAH DIKIRIM", 1, Integer::sum);
            if (o.status.equals("SUCCESS")) counts.merge("SELESAI", 1, Integer::sum);
        }
        float[] scores = server.orders.scores(s);
        return obj("shopOrders", counts, "virtualAccountAmount", s.balance,
                "shopDetail", obj("itemScore", scores[0], "deliveryScore", scores[1], "serviceScore", scores[2],
                        "shopName", s.name, "shopPicUrl", s.imageUrl));
    }

    // endregion

    // region addresses

    private JsonObject addressList(Req r) {
        Shop s = r.shop();
        List<JsonObject> items = new ArrayList<>();
        for (Address a : s.addresses) {
            items.add(obj("id", a.id, "name", a.name, "address", fullAddress(a),
                    "senderAddress", a.id.equals(s.senderAddressId), "refundAddress", a.id.equals(s.refundAddressId),
                    "usedPinPoint", a.pinPoint != null && !a.pinPoint.isEmpty()));
        }
        return obj("addrSenderId", s.senderAddressId, "addrRefundId", s.refundAddressId, "address", array(items));
    }

    String fullAddress(Address a) {
        return a.address + ", " + server.regions.name(a.districtId) + ", " + server.regions.name(a.cityId) + ", "
                + server.regions.name(a.stateId) + " " + a.zipCode;
    }

    private Address address(Shop s, String id) {
        for (Address a : s.addresses) if (a.id.equals(id)) return a;
        throw fail("address.not.exist", "Alamat tidak ditemukan");
    }

    private JsonObject addressDetail(Shop s, Address a) {
        return obj("id", a.id, "name", a.name, "state", a.stateId, "city", a.cityId, "district", a.districtId,
                "address", a.address, "zipCode", a.zipCode, "phoneNumber", a.phoneNumber, "companyName", a.companyName,
                "remark", a.remark, "latitude", a.latitude, "longitude", a.longitude, "addressPinPoint", a.pinPoint,
                "usedPinPoint", a.pinPoint != null && !a.pinPoint.isEmpty(),
                "senderAddress", a.id.equals(s.senderAddressId), "refundAddress", a.id.equals(s.refundAddressId));
    }

    private JsonObject saveAddress(Req r) {
        Shop s = r.shop();
        String id = r.opt("id", "");
        Address a = id.isEmpty() || id.equals("0") ? new Address() : address(s, id);
        Address n = new Address();
        n.name = r.need("name");
        n.stateId = r.integer("stateId", 0);
        n.cityId = r.integer("cityId", 0);
        n.districtId = r.integer("districtId", 0);
        Regions.Region district = server.regions.of(n.districtId, "DISTRICT");
        Regions.Region city = server.regions.of(n.cityId, "CITY");
        if (district == null || city == null || district.parentId != n.cityId || city.parentId != n.stateId)
            throw fail("validation.error", "Provinsi, kota dan kecamatan tidak sesuai");
        n.address = r.need("address");
        n.zipCode = r.opt("zipCode", district.zipCode);
        n.phoneNumber = r.need("phoneNumber");
        n.companyName = r.opt("companyName", "");
        n.remark = r.opt("remark", "");
        n.latitude = r.opt("latitude", null);
        n.longitude = r.opt("longitude", null);
        n.pinPoint = r.opt("pinPoint", null);
        n.id = a.id;
        if (n.id != null) s.addresses.set(s.addresses.indexOf(a), n);
        saveAddress(s, n, r.bool("isSenderAddress"), r.bool("isRefundAddress"));
        return obj("message", "Alamat berhasil disimpan");
    }

    void saveAddress(Shop s, Address a, boolean sender, boolean refund) {
        if (a.id == null) {
            a.id = String.valueOf(addressIds++);
            s.addresses.add(a);
        }
        if (sender || s.senderAddressId == null) s.senderAddressId = a.id;
        if (refund || s.refundAddressId == null) s.refundAddressId = a.id;
    }

    private JsonObject deleteAddress(Req r) {
        Shop s = r.shop();
        Address a = address(s, r.need("shopAddressId"));
        if (a.id.equals(s.senderAddressId) || a.id.equals(s.refundAddressId))
            throw fail("address.in.use", "Alamat pengirim atau pengembalian tidak dapat dihapus");
        s.addresses.remove(a);
        return obj("message", "Alamat berhasil dihapus");
    }

    // endregion

    // region couriers

    private JsonObject courierList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (Courier c : couriers) {
            items.add(obj("id", c.id, "parent_id", 0, "name", c.name, "destination", "Domestic", "regex", c.regex));
        }
        return obj("logisticProviders", array(items));
    }

    private JsonObject providerList(Req r) {
        Shop s = r.shop();
        List<JsonObject> items = new ArrayList<>();
        for (Courier c : couriers) {
            List<JsonObject> services = new ArrayList<>();
            for (Map.Entry<Integer, String> e : c.services.entrySet()) {
                services.add(obj("logisticSvcId", e.getKey(), "logisticSvcName", c.name + " " + e.getValue(),
                        "logisticSvcInfo", c.instant ? "Kurir instan dalam kota" : "Pengiriman reguler",
                        "isSelected", s.serviceIds.contains(e.getKey())));
            }
            items.add(obj("id", c.id, "name", c.name, "image", server.baseUrl() + "files/courier-" + c.id + ".png",
                    "services", array(services)));
        }
        return obj("listServiceProvider", array(items));
    }

    private JsonObject saveProviders(Req r) {
        Shop s = r.shop();
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : r.opt("serviceIds", "").split("[^0-9]+")) {
            if (part.isEmpty()) continue;
            int id = Integer.parseInt(part);
            Courier c = courier(id);
            if (c == null || !c.services.containsKey(id)) throw fail("validation.error", "Layanan kurir tidak dikenal: " + id);
            ids.add(id);
        }
        if (ids.isEmpty()) throw fail("validation.error", "Pilih minimal satu layanan kurir");
        s.serviceIds.clear();
        s.serviceIds.addAll(ids);
        return obj("message", "Layanan kurir disimpan");
    }

    private void courier(int id, String name, String regex, boolean instant, Object... services) {
        Courier c = new Courier(id, name, regex, instant);
        for (int i = 0; i < services.length; i += 2) c.services.put((Integer) services[i], (String) services[i + 1]);
        couriers.add(c);
    }

    // endregion
}
