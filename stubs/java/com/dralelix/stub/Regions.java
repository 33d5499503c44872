// Stands in for the seller API's region lists (region/list, region) and for the reverse-geocoding service
// (maps/api/geocode/json), both answered from the same region table.
package com.dralelix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.dralelix.stub.StubServer.array;
import static com.dralelix.stub.StubServer.obj;

public final class Regions {

    public static final class Region {
        public final int id;
        public final int parentId;
        public final String type; // STATE, CITY or DISTRICT
        public final String name;
        public final String zipCode;
        public final double lat;
        public final double lng;
        public final String street;

        Region(int id, int parentId, String type, String name, String zipCode, double lat, double lng, String street) {
            this.id = id;
            this.parentId = parentId;
            this.type = type;
            this.name = name;
            this.zipCode = zipCode;
            this.lat = lat;
            this.lng = lng;
            this.street = street;
        }
    }

    public final List<Region> all = new ArrayList<>();

    Regions(StubServer server) {
        state(1, "DKI Jakarta");
        city(11, 1, "Jakarta Selatan");
        district(111, 11, "Kebayoran Baru", "12110", -6.2441, 106.8003, "Jalan Panglima Polim");
        district(112, 11, "Tebet", "12810", -6.2261, 106.8531, "Jalan Tebet Raya");
        city(12, 1, "Jakarta Pusat");
        district(121, 12, "Menteng", "10310", -6.1957, 106.8322, "Jalan Teuku Umar");
        district(122, 12, "Gambir", "10110", -6.1766, 106.8197, "Jalan Medan Merdeka Barat");
        state(2, "Jawa Barat");
        city(21, 2, "Bandung");
        district(211, 21, "Coblong", "40132", -6.8886, 107.6139, "Jalan Ir. H. Juanda");
        district(212, 21, "Sumur Bandung", "40111", -6.9175, 107.6098, "Jalan Asia Afrika");
        city(22, 2, "Bogor");
        district(221, 22, "Bogor Tengah", "16121", -6.5971, 106.7990, "Jalan Pajajaran");
        state(3, "Jawa Timur");
        city(31, 3, "Surabaya");
        district(311, 31, "Genteng", "60275", -7.2575, 112.7521, "Jalan Tunjungan");
        district(312, 31, "Gubeng", "60281", -7.2756, 112.7502, "Jalan Raya Gubeng");
        server.route("GET", "region/list", r -> {
            listRequests++;
            return obj("data", regionList());
        });
        server.route("GET", "region", r -> obj("regionList", regionList()));
    }

    /** How many times the region list was asked for. */
    public volatile int listRequests;

    public Region byId(int id) {
        for (Region r : all) if (r.id == id) return r;
        return null;
    }

    /** The region of the type with the id, or null (0 and unknown ids give null). */
    Region of(int id, String type) {
        Region r = byId(id);
        return r != null && r.type.equals(type) ? r : null;
    }

    String name(int id) {
        Region r = byId(id);
        return r == null ? null : r.name;
    }

    private JsonArray regionList() {
        List<JsonObject> items = new ArrayList<>();
        for (Region r : all) {
            items.add(obj("id", r.id, "parent_id", r.parentId, "type", r.type, "region_name", r.name, "zip_code", r.zipCode));
        }
        return array(items);
    }

    /** Reverse geocoding in the service's own shape: the district nearest to the point. */
    JsonObject geocode(String latlng) {
        double lat, lng;
        try {
            String[] p = latlng.split(",");
            lat = Double.parseDouble(p[0].trim());
            lng = Double.parseDouble(p[1].trim());
        } catch (RuntimeException e) {
            return obj("results", new JsonArray(), "status", "INVALID_REQUEST");
        }
        Region best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Region r : all) {
            if (!r.type.equals("DISTRICT")) continue;
            double d = (r.lat - lat) * (r.lat - lat) + (r.lng - lng) * (r.lng - lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = r;
            }
        }
        // Any point whose squared distance in degrees to every seeded district exceeds 1.0 gets
        // ZERO_RESULTS in this stub, even on land. The real geocoding service answers addresses
        // far beyond these few districts.
        if (best == null || bestDistance > 1.0) return obj("results", new JsonArray(), "status", "ZERO_RESULTS");
        Region city = byId(best.parentId);
        Region state = byId(city.parentId);
        int number = 1 + (int) (Math.abs(lat * 1e4 + lng * 1e4) % 150);
        List<JsonObject> components = new ArrayList<>();
        components.add(component(String.valueOf(number), "street_number"));
        components.add(component(best.street, "route"));
        components.add(component(best.name, "administrative_area_level_3", "political"));
        components.add(component(city.name, "administrative_area_level_2", "political"));
        components.add(component(state.name, "administrative_area_level_1", "political"));
        components.add(component("Indonesia", "country", "political"));
        components.add(component(best.zipCode, "postal_code"));
        JsonObject location = obj("lat", lat, "lng", lng);
        JsonObject result = obj("address_components", array(components),
                "formatted_address", best.street + " No." + number + ", " + best.name + ", " + city.name + ", "
                        + state.name + " " + best.zipCode + ", Indonesia",
                "geometry", obj("location", location, "location_type", "ROOFTOP",
                        "viewport", obj("northeast", location, "southwest", location)),
                "place_id", "stub-" + best.id + "-" + number, "types", new String[]{"street_address"});
        JsonArray results = new JsonArray();
        results.add(result);
        return obj("results", results, "status", "OK");
    }

    private static JsonObject component(String name, String... types) {
        return obj("long_name", name, "short_name", name, "types", types);
    }

    private void state(int id, String name) {
        all.add(new Region(id, 0, "STATE", name, null, 0, 0, null));
    }

    private void city(int id, int parent, String name) {
        all.add(new Region(id, parent, "CITY", name, null, 0, 0, null));
    }

    private void district(int id, int parent, String name, String zip, double lat, double lng, String street) {
        all.add(new Region(id, parent, "DISTRICT", name, zip, lat, lng, street));
    }
}
