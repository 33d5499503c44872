// Stands in for the marketplace's existing data: the seed the stub seller API starts with (a seller and shop,
// a member without a shop, products, orders in each state, feedback, balance, conversations), made through the
// same code paths the endpoints use.
package com.dralelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.dralelix.stub.StubServer.DAY;
import static com.dralelix.stub.StubServer.obj;

public final class Seed {
    public static final String SELLER_USERNAME = "tokosinar";
    public static final String SELLER_EMAIL = "seller@marketplace.example";
    public static final String SELLER_PASSWORD = "rahasia123";
    /** A verified member who has no shop yet (for opening a store). */
    public static final String MEMBER_USERNAME = "calonpenjual";
    public static final String MEMBER_PASSWORD = "rahasia123";

    private Seed() {
    }

    static void run(StubServer s) {
        long now = System.currentTimeMillis();
        long hour = DAY / 24;

        Accounts.Account seller = s.accounts.create(SELLER_USERNAME, "081234567890", SELLER_EMAIL, 1, SELLER_PASSWORD, true);
        s.accounts.confirmEmail(SELLER_EMAIL);
        seller.mobileVerified = true;
        Accounts.Account member = s.accounts.create(MEMBER_USERNAME, "081355556666", "member@marketplace.example", 2,
                MEMBER_PASSWORD, false);
        s.accounts.confirmEmail("member@marketplace.example");
        member.mobileVerified = true;

        Shops.Shop shop = s.shops.open(seller, "Toko Sinar Jaya", "tokosinarjaya", "Elektronik dan fashion pilihan",
                "Jalan Panglima Polim No. 12", "081234567890", 1, 11, 111, "12110",
                s.saveFile("shop.png", image(0xF5A623)));
        shop.bankCard = new Wallet.BankCard("Bank Central Asia", "1234567890", "Sinar Jaya", "KCP Kebayoran Baru");
        s.messages.notify(seller, "Selamat datang", "Toko Sinar Jaya sudah buka. Tambahkan produk pertama Anda.", now - 30 * DAY);

        Products.Product phone = product(s, shop, "Samsung Galaxy A15 128GB", 11, 2499000, 10, 0.3, 0x1F3A93, null);
        Products.Product redmi = product(s, shop, "Xiaomi Redmi Note 13", 11, 2799000, 0, 0.32, 0x2C3E50,
                new Object[]{"Hitam", 5, "Putih", 3});
        Products.Product shirt = product(s, shop, "Kaos Polos Katun Premium", 21, 59000, 50, 0.2, 0x27AE60, null);
        Products.Product casing = product(s, shop, "Casing HP Silikon Bening", 12, 25000, 100, 0.05, 0x95A5A6, null);
        Products.Product voucher = product(s, shop, "Voucher Game 100 Diamond", 31, 25000, 999, 0, 0x8E44AD, null);
        Products.Product shoes = product(s, shop, "Sepatu Sneakers Wanita Putih", 22, 189000, 12, 0.7, 0xECF0F1, null);
        Products.Product charger = product(s, shop, "Charger Fast Charging 25W", 12, 99000, 30, 0.15, 0x34495E, null);

        Orders.Buyer andi = new Orders.Buyer(2001, "andi_p", "Andi Pratama", "081311112222",
                "Jalan Kemang Raya No. 5, Mampang Prapatan, Jakarta Selatan 12730", null);
        Orders.Buyer sari = new Orders.Buyer(2002, "sari.dewi", "Sari Dewi", "081322223333",
                "Jalan Dago No. 88, Coblong, Bandung 40135", null);
        Orders.Buyer rudi = new Orders.Buyer(2003, "rudi88", "Rudi Hartono", "081333334444",
                "Jalan Tunjungan No. 20, Genteng, Surabaya 60275", null);

        // Earlier withdrawals, so that the balance history fills its first page (10 rows)
        for (int days = 25; days > 10; days -= 3) {
            s.wallet.record(shop, "WITHDRAW", "Penarikan ke Bank Central Asia 1234567890", -100000, null,
                    now - days * DAY).reason = "Berhasil";
        }
        Orders o = s.orders;
        Orders.Order done1 = o.place(sari, "REGULAR", 11, "Ukuran L ya kak", now - 10 * DAY, shirt, 2);
        o.pay(done1, "Transfer Bank", now - 10 * DAY + hour);
        o.shipRegular(done1, 11, "JNE1000000001", now - 9 * DAY);
        o.confirm(done1, now - 7 * DAY);
        o.rate(done1, 5, 5, 5, "Bahannya adem, pengiriman cepat", now - 7 * DAY + hour).reply = "Terima kasih kak!";

        Orders.Order done2 = o.place(rudi, "REGULAR", 31, null, now - 6 * DAY, phone, 1);
        o.pay(done2, "Kartu Kredit", now - 6 * DAY + hour);
        o.shipRegular(done2, 31, "000123456789", now - 5 * DAY);
        o.confirm(done2, now - 3 * DAY);
        o.rate(done2, 4, 5, 4, "Barang original, packing rapi", now - 3 * DAY + hour);

        Orders.Order shipped = o.place(andi, "REGULAR", 11, null, now - 2 * DAY, redmi, 1);
        o.pay(shipped, "Virtual Account", now - 2 * DAY + hour);
        o.shipRegular(shipped, 11, "JNE0012345678", now - DAY);

        Orders.Order toShip = o.place(sari, "REGULAR", 21, "Tolong dibungkus rapi", now - DAY, shirt, 1, casing, 2);
        o.pay(toShip, "Transfer Bank", now - DAY + hour);
        Orders.Order instant = o.place(rudi, "INSTANT", 41, null, now - 3 * hour, phone, 1);
        o.pay(instant, "Dompet Digital", now - 2 * hour);
        Orders.Order digital = o.place(andi, "DIGITAL", 0, "ID game: 12345678", now - 5 * hour, voucher, 2);
        o.pay(digital, "Virtual Account", now - 4 * hour);
        o.place(rudi, "REGULAR", 11, null, now - hour, shirt, 1);
        Orders.Order cancelled = o.place(sari, "REGULAR", 11, null, now - 4 * DAY, redmi, 1);
        o.pay(cancelled, "Transfer Bank", now - 4 * DAY + hour);
        o.cancel(cancelled, "Stok warna yang dipilih habis", now - 3 * DAY);

        Wallet.Entry withdrawal = s.wallet.record(shop, "WITHDRAW", "Penarikan ke Bank Central Asia 1234567890",
                -500000, null, now - 2 * DAY);
        withdrawal.reason = "Berhasil";

        casing.status = "OFF_SHELF";
        shoes.status = "NEW_BABY_PENDING";
        charger.status = "NEW_BABY_REJECTED";
        charger.comment = "Foto produk buram, unggah foto yang lebih jelas";

        Messages m = s.messages;
        Messages.Conversation c1 = m.buyerSends(shop, andi, redmi, null, "Halo kak, Redmi Note 13 warna putih masih ada?",
                now - 3 * DAY);
        m.sellerSends(c1, "Masih ada kak, silakan diorder", now - 3 * DAY + hour);
        m.buyerSends(shop, andi, redmi, null, "Oke saya order ya", now - 2 * DAY - hour).unread = false;
        m.buyerSends(shop, rudi, null, instant, "Kak, tolong dikirim hari ini ya", now - hour);
        Messages.Conversation c3 = m.buyerSends(shop, sari, null, done1, "Barangnya sudah sampai, terima kasih",
                now - 7 * DAY);
        m.sellerSends(c3, "Sama-sama kak, ditunggu order berikutnya", now - 7 * DAY + hour);
        m.buyerSends(shop, sari, shoes, null, "Sepatu ini ada ukuran 38?", now - 30 * 60 * 1000);
    }

    /** A product made the way the editor sends it: item JSON to product/create. */
    private static Products.Product product(StubServer s, Shops.Shop shop, String title, int categoryId, double price,
                                            int quantity, double weight, int color, Object[] variants) {
        JsonArray images = new JsonArray();
        JsonObject upload = obj("url", s.saveFile("product.png", image(color)), "position", 0, "id", 0);
        images.add(upload);
        JsonObject item = obj("title", title, "categoryId", categoryId, "price", price, "quantity", quantity,
                "weight", weight, "length", 10, "width", 10, "height", 5, "condition", "NEW",
                "description", title + " - barang baru, garansi toko 7 hari.", "stateId", shop.stateId,
                "cityId", shop.cityId, "isFreightPayerBuyer", true, "images", images);
        if (variants != null) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < variants.length; i += 2) {
                list.add(obj("id", i / 2 + 1, "variantTitle", variants[i], "price", price, "quantity", variants[i + 1],
                        "skuLabel", "SKU-" + categoryId + "-" + (i / 2 + 1)));
            }
            item.add("variant", list);
        }
        s.products.submit(shop, item, true);
        return s.products.all.get(s.products.all.size() - 1);
    }

    /** A 64x64 two-tone checked PNG of the colour (0xRRGGBB), written by hand so that no AWT is needed. */
    private static byte[] image(int color) {
        int dark = ((color >> 17) & 0x7F) << 16 | ((color >> 9) & 0x7F) << 8 | ((color >> 1) & 0x7F);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 64; y++) {
            raw.write(0); // no filter
            for (int x = 0; x < 64; x++) {
                int c = (x / 16 + y / 16) % 2 == 0 ? color : dark;
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(0x89);
        png.write('P');
        png.write('N');
        png.write('G');
        png.write(0x0D);
        png.write(0x0A);
        png.write(0x1A);
        png.write(0x0A);
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            raw.writeTo(z);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(head, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
