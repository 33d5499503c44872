// Stands in for the seller API's products: listings by status (listing/product*), shelf changes, deletes, and the
// product editor's calls (product, product/category, properties, weight, takerate, image upload/delete,
// create/update).
package com.dralelix.stub;

import com.dralelix.stub.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.dralelix.stub.StubServer.GSON;
import static com.dralelix.stub.StubServer.array;
import static com.dralelix.stub.StubServer.fail;
import static com.dralelix.stub.StubServer.obj;
import static com.dralelix.stub.StubServer.page;

public final class Products {

    public static final class Product {
        public final int id;
        public final Shops.Shop shop;
        /** ProductStatus name: ON_SHELF, OFF_SHELF, NEW_BABY_PENDING, ... */
        public String status;
        /** The product in the shape of ProductApiDto.ProductDetail, as the editor sends and reads it. */
        public JsonObject detail;
        public String comment;
        public final long created;

        Product(int id, Shops.Shop shop, long created) {
            this.id = id;
            this.shop = shop;
            this.created = created;
        }

        public String title() {
            return str(detail, "title");
        }

        public double price() {
            double min = 0;
            for (JsonElement v : list(detail, "variant")) {
                double p = num(v.getAsJsonObject(), "price");
                if (p > 0 && (min == 0 || p < min)) min = p;
            }
            return min > 0 ? min : num(detail, "price");
        }

        public int quantity() {
            JsonArray variants = list(detail, "variant");
            if (variants.size() == 0) return (int) num(detail, "quantity");
            int sum = 0;
            for (JsonElement v : variants) sum += (int) num(v.getAsJsonObject(), "quantity");
            return sum;
        }

        public String imageUrl() {
            JsonArray images = list(detail, "images");
            return images.size() == 0 ? null : str(images.get(0).getAsJsonObject(), "url");
        }

        public boolean digital() {
            return "DIGITAL_PRODUCT".equals(str(detail, "categoryType"));
        }

        public boolean onShelf() {
            return status.startsWith("ON_SHELF");
        }
    }

    static final class Category {
        final int id;
        final int parentId;
        final String title;
        final String type;
        final double takeRate;

        Category(int id, int parentId, String title, String type, double takeRate) {
            this.id = id;
            this.parentId = parentId;
            this.title = title;
            this.type = type;
            this.takeRate = takeRate;
        }
    }

    private static final Map<String, List<String>> FILTERS = new HashMap<>();

    static {
        FILTERS.put("ON_SALES", Arrays.asList("ON_SHELF", "ON_SHELF_PENDING", "ON_SHELF_REJECTED"));
        FILTERS.put("ON_SALES_PENDING", Arrays.asList("ON_SHELF_PENDING"));
        FILTERS.put("ON_SALES_REJECTED", Arrays.asList("ON_SHELF_REJECTED"));
        FILTERS.put("INSTORAGE", Arrays.asList("OFF_SHELF", "OFF_SHELF_OP", "OFF_SHELF_PENDING",
                "OFF_SHELF_MODIFIED_REJECTED", "NEW_BABY_PENDING", "NEW_BABY_REJECTED"));
        FILTERS.put("INSTORAGE_OFF_SHELF", Arrays.asList("OFF_SHELF", "OFF_SHELF_OP"));
        FILTERS.put("INSTORAGE_PENDING", Arrays.asList("OFF_SHELF_PENDING", "NEW_BABY_PENDING"));
        FILTERS.put("INSTORAGE_REJECTED", Arrays.asList("OFF_SHELF_MODIFIED_REJECTED", "NEW_BABY_REJECTED"));
        FILTERS.put("INSTORAGE_NEVER_ONSHELF", Arrays.asList("NEW_BABY_PENDING", "NEW_BABY_REJECTED"));
    }

    private final StubServer server;
    public final List<Product> all = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final Map<Integer, JsonObject> properties = new HashMap<>();
    private int ids = 3001;
    private int imageIds = 1;

    Products(StubServer server) {
        this.server = server;
        category(1, 0, "Elektronik", "DEFAULT", 2.0);
        category(11, 1, "Handphone", "DEFAULT", 2.0);
        category(12, 1, "Aksesoris Handphone", "DEFAULT", 2.5);
        category(2, 0, "Fashion", "DEFAULT", 3.5);
        category(21, 2, "Kaos Pria", "DEFAULT", 3.5);
        category(22, 2, "Sepatu Wanita", "DEFAULT", 3.5);
        category(3, 0, "Produk Digital", "DIGITAL_PRODUCT", 1.0);
        category(31, 3, "Voucher Game", "DIGITAL_PRODUCT", 1.0);
        JsonObject brand = spec(101, "Merek", true, false, 1011, "Samsung", 1012, "Xiaomi", 1013, "Oppo");
        JsonObject warranty = spec(102, "Garansi", false, false, 1021, "Resmi", 1022, "Distributor");
        JsonObject material = spec(103, "Bahan", true, false, 1031, "Katun", 1032, "Polyester");
        JsonObject platform = spec(104, "Platform", true, false, 1041, "Android", 1042, "PC");
        JsonObject color = spec(201, "Warna", false, true, 2011, "Hitam", 2012, "Putih", 2013, "Biru");
        JsonObject storage = spec(202, "Kapasitas", false, false, 2021, "64GB", 2022, "128GB");
        JsonObject size = spec(203, "Ukuran", false, false, 2031, "S", 2032, "M", 2033, "L", 2034, "XL");
        properties.put(11, props(list(brand, warranty), list(color, storage)));
        properties.put(12, props(list(brand), list(color)));
        properties.put(21, props(list(material), list(size, color)));
        properties.put(22, props(list(material), list(size)));
        properties.put(31, props(list(platform), list()));
        server.route("POST", "listing/product", this::listing);
        server.route("POST", "listing/product/onsale", r -> shelf(r, true));
        server.route("POST", "listing/product/offsale", r -> shelf(r, false));
        server.route("POST", "listing/product/delete", this::delete);
        server.route("POST", "product", r -> obj("data", view(own(r.shop(), r.integer("itemId", 0)))));
        server.route("POST", "product/category", this::categoryList);
        server.route("POST", "product/properties", this::propertyList);
        server.route("POST", "product/weight", this::weight);
        server.route("POST", "product/takerate", this::takeRate);
        server.route("POST", "product/image/upload", this::uploadImage);
        server.route("POST", "product/image/delete", this::deleteImage);
        server.route("POST", "product/create", r -> submit(r.shop(), parse(r.need("item")), true));
        server.route("POST", "product/update", r -> submit(r.shop(), parse(r.need("item")), false));
    }

    public Product byId(int id) {
        for (Product p : all) if (p.id == id) return p;
        return null;
    }

    public List<Product> of(Shops.Shop shop) {
        List<Product> out = new ArrayList<>();
        for (Product p : all) if (p.shop == shop) out.add(p);
        return out;
    }

    private Product own(Shops.Shop shop, int id) {
        Product p = byId(id);
        if (p == null || p.shop != shop) throw fail("not.support.product", "Produk tidak ditemukan");
        return p;
    }

    // region listing

    private JsonObject listing(Req r) {
        Shops.Shop shop = r.shop();
        String status = r.opt("status", "ALL");
        String keyword = r.opt("keyword", "").toLowerCase(Locale.ROOT);
        List<String> statuses = FILTERS.get(status);
        List<JsonObject> items = new ArrayList<>();
        List<Product> products = of(shop);
        for (int i = products.size() - 1; i >= 0; i--) { // newest first
            Product p = products.get(i);
            if (statuses != null && !statuses.contains(p.status)) continue;
            if (!keyword.isEmpty() && !p.title().toLowerCase(Locale.ROOT).contains(keyword)) continue;
            items.add(listItem(p));
        }
        return page(items, r.integer("pageNo", 1), r.integer("pageSize", 10));
    }

    private JsonObject listItem(Product p) {
        boolean pending = p.status.endsWith("PENDING");
        boolean rejected = p.status.endsWith("REJECTED");
        StringBuilder props = new StringBuilder();
        for (JsonElement v : list(p.detail, "variant")) {
            if (props.length() > 0) props.append(", ");
            props.append(str(v.getAsJsonObject(), "variantTitle"));
        }
        return obj("id", p.id, "productName", p.title(), "productPrice", (long) p.price(),
                "productImageUrl", p.imageUrl(), "quantity", p.quantity(), "statusEnum", p.status,
                "statusListing", pending ? "Dalam Peninjauan" : rejected ? "Ditolak" : p.onShelf() ? "Dijual" : "Di Gudang",
                "properties", props.length() == 0 ? null : props.toString(), "comment", p.comment,
                "isShowStatus", pending || rejected, "canBeEdit", !pending, "canBeDelete", !p.onShelf() && !pending,
                "canChangeOffShelf", p.status.equals("ON_SHELF"),
                "canChangeOnShelf", p.status.equals("OFF_SHELF") || p.status.equals("OFF_SHELF_OP"));
    }

    private JsonObject shelf(Req r, boolean on) {
        Product p = own(r.shop(), r.integer("itemId", 0));
        if (on) {
            if (!p.status.equals("OFF_SHELF") && !p.status.equals("OFF_SHELF_OP"))
                throw fail("product.status.invalid", "Produk ini tidak dapat dijual");
            if (p.quantity() <= 0) throw fail("product.stock.empty", "Stok produk habis, ubah stok terlebih dahulu");
            p.status = "ON_SHELF";
            return obj("result", "success", "message", "Produk berhasil dijual");
        }
        if (!p.status.equals("ON_SHELF")) throw fail("product.status.invalid", "Produk ini tidak sedang dijual");
        p.status = "OFF_SHELF";
        return obj("result", "success", "message", "Produk berhasil dipindahkan ke gudang");
    }

    private JsonObject delete(Req r) {
        Shops.Shop shop = r.shop();
        List<Product> targets = new ArrayList<>();
        String many = r.opt("itemIds", null);
        if (many != null) {
            for (String part : many.split("[^0-9]+")) if (!part.isEmpty()) targets.add(own(shop, Integer.parseInt(part)));
        } else {
            targets.add(own(shop, r.integer("itemId", 0)));
        }
        if (targets.isEmpty()) throw fail("validation.error", "Pilih produk yang akan dihapus");
        for (Product p : targets) {
            if (p.onShelf()) throw fail("product.status.invalid", "Produk yang sedang dijual tidak dapat dihapus: " + p.title());
            if (p.status.endsWith("PENDING")) throw fail("product.status.invalid", "Produk dalam peninjauan tidak dapat dihapus: " + p.title());
        }
        all.removeAll(targets);
        return obj("result", "success", "message", targets.size() + " produk berhasil dihapus");
    }

    // endregion

    // region editor

    private JsonObject categoryList(Req r) {
        r.member();
        int parent = r.integer("id", 0);
        List<JsonObject> items = new ArrayList<>();
        int order = 1;
        for (Category c : categories) {
            if (c.parentId != parent) continue;
            items.add(obj("id", c.id, "parentId", c.parentId, "title", c.title, "sortOrder", order++,
                    "hasChild", hasChild(c.id), "icon", null, "type", c.type, "tree", tree(c)));
        }
        if (items.isEmpty() && category(parent) == null) throw fail("not.support.category", "Kategori tidak ditemukan");
        return obj("data", array(items));
    }

    private JsonObject propertyList(Req r) {
        r.member();
        int categoryId = r.integer("categoryId", 0);
        Category c = category(categoryId);
        if (c == null || hasChild(categoryId)) throw fail("not.support.category", "Pilih kategori terakhir");
        JsonObject p = properties.get(categoryId);
        return p == null ? props(list(), list()) : p.deepCopy();
    }

    private JsonObject weight(Req r) {
        r.member();
        double weight = r.number("weight", 0);
        int length = r.integer("length", 0), width = r.integer("width", 0), height = r.integer("height", 0);
        if (weight <= 0) throw fail("validation.error", "Berat harus lebih dari 0");
        double volumetric = length * width * height / 6000.0; // kilograms, 6000 cm3 per kg, as the weight
        return obj("weight", Math.max(weight, volumetric), "length", length, "width", width, "height", height);
    }

    private JsonObject takeRate(Req r) {
        r.shop();
        Category c = category(r.integer("categoryId", 0));
        if (c == null) throw fail("not.support.category", "Kategori tidak ditemukan");
        return obj("takeRate", c.takeRate, "isShowMessage", true,
                "takeRateMessage", "Biaya layanan " + c.takeRate + "% dari harga jual untuk kategori " + c.title);
    }

    private JsonObject uploadImage(Req r) {
        r.shop();
        StubServer.Part p = r.part();
        if (p.data.length == 0) throw fail("validation.error", "Foto kosong");
        return obj("url", server.saveFile(p.fileName, p.data), "position", 0, "id", imageIds++);
    }

    private JsonObject deleteImage(Req r) {
        Shops.Shop shop = r.shop();
        String url = r.need("pictUrl");
        for (Product p : of(shop)) {
            JsonArray images = list(p.detail, "images");
            for (int i = 0; i < images.size(); i++) {
                if (url.equals(str(images.get(i).getAsJsonObject(), "url"))) {
                    if (images.size() == 1) throw fail("validation.error", "Produk harus memiliki minimal satu foto");
                    images.remove(i);
                    break;
                }
            }
        }
        if (!server.deleteFile(url)) throw fail("not_found", "Foto tidak ditemukan");
        return obj("result", "success");
    }

    /** Creates or updates a product from the editor's item JSON (ProductApiDto.ProductDetail). */
    JsonObject submit(Shops.Shop shop, JsonObject item, boolean create) {
        Product p;
        if (create) {
            p = new Product(ids++, shop, System.currentTimeMillis());
        } else {
            p = own(shop, (int) num(item, "id"));
            if (p.status.endsWith("PENDING")) throw fail("product.status.invalid", "Produk dalam peninjauan tidak dapat diubah");
        }
        if (str(item, "title") == null || str(item, "title").trim().length() < 5)
            throw fail("validation.error", "Nama produk minimal 5 karakter");
        Category c = category((int) num(item, "categoryId"));
        if (c == null || hasChild(c.id)) throw fail("validation.error", "Kategori produk harus dipilih");
        if (list(item, "images").size() == 0) throw fail("validation.error", "Tambahkan minimal satu foto produk");
        JsonArray variants = list(item, "variant");
        if (num(item, "price") <= 0) {
            if (variants.size() == 0) throw fail("validation.error", "Harga produk harus diisi");
            for (JsonElement v : variants) {
                if (num(v.getAsJsonObject(), "price") <= 0) throw fail("validation.error", "Harga varian harus diisi");
            }
        }
        if (num(item, "quantity") < 0) throw fail("validation.error", "Stok tidak boleh negatif");
        boolean digital = "DIGITAL_PRODUCT".equals(c.type);
        if (!digital && num(item, "weight") <= 0) throw fail("validation.error", "Berat produk harus diisi");
        JsonObject d = item.deepCopy();
        d.addProperty("id", p.id);
        d.addProperty("categoryLabel", tree(c));
        d.addProperty("categoryType", c.type);
        if (d.has("stateId") && !d.get("stateId").isJsonNull()) d.addProperty("stateName", server.regions.name(d.get("stateId").getAsInt()));
        if (d.has("cityId") && !d.get("cityId").isJsonNull()) d.addProperty("cityName", server.regions.name(d.get("cityId").getAsInt()));
        JsonArray images = list(d, "images");
        for (int i = 0; i < images.size(); i++) images.get(i).getAsJsonObject().addProperty("position", i);
        p.detail = d;
        p.comment = null;
        if (create) {
            p.status = p.quantity() > 0 ? "ON_SHELF" : "OFF_SHELF";
            all.add(p);
        } else if (p.status.endsWith("REJECTED")) {
            p.status = p.onShelf() ? "ON_SHELF" : "OFF_SHELF";
        }
        if (p.status.equals("ON_SHELF") && p.quantity() <= 0) p.status = "OFF_SHELF";
        return obj("isOnShelf", p.onShelf(), "message", create ? "Produk berhasil ditambahkan" : "Produk berhasil diubah");
    }

    private JsonObject view(Product p) {
        JsonObject d = p.detail.deepCopy();
        d.addProperty("canEditQuantity", !p.status.endsWith("PENDING"));
        d.addProperty("canEditShipping", !p.digital());
        return d;
    }

    // endregion

    // region helpers

    private static JsonObject parse(String item) {
        try {
            JsonObject o = GSON.fromJson(item, JsonObject.class);
            if (o == null) throw fail("validation.error", "item is empty");
            return o;
        } catch (JsonSyntaxException e) {
            throw fail("error.converting.json", "Data produk tidak valid");
        }
    }

    Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    private boolean hasChild(int id) {
        for (Category c : categories) if (c.parentId == id) return true;
        return false;
    }

    private String tree(Category c) {
        Category parent = category(c.parentId);
        return parent == null ? c.title : tree(parent) + " > " + c.title;
    }

    private void category(int id, int parent, String title, String type, double takeRate) {
        categories.add(new Category(id, parent, title, type, takeRate));
    }

    private static JsonObject spec(int id, String name, boolean mandatory, boolean picture, Object... values) {
        List<JsonObject> vs = new ArrayList<>();
        for (int i = 0; i < values.length; i += 2) {
            vs.add(obj("propertyValueId", values[i], "valueName", values[i + 1], "propertyId", id));
        }
        return obj("propertyId", id, "propertyName", name, "isMandatory", mandatory, "canAddPicture", picture,
                "canBeEdit", true, "values", array(vs));
    }

    private static JsonObject props(JsonArray specification, JsonArray variant) {
        return obj("shopWindow", new JsonArray(), "specification", specification, "property", variant);
    }

    private static JsonArray list(JsonObject... items) {
        return array(Arrays.asList(items));
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // endregion
}
