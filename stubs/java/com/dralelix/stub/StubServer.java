// Stands in for the marketplace's seller API server (DralelixApp's seller/api/v1/ base URL) and for the
// geocoding service (maps/api/geocode/json): a small in-memory HTTP server on a localhost port.
package com.dralelix.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The seller API under {@code /seller/api/v1/}, geocoding under {@code /maps/api/geocode/json} and uploaded
 * files under {@code /files/}. Every answer of the seller API is the envelope the DTOs read:
 * {@code success}, {@code message} and, on failure, {@code errorResponse {type, message, title, reason, object}},
 * with the payload fields flat beside them; a call without a valid {@code dralelix-token} gets HTTP 401. State
 * lives in the domain objects below (seeded by {@link Seed}); tests read and drive it there. The app is pointed
 * here with the system properties that WebApi reads, {@link #API_URL_PROPERTY} = {@link #apiUrl()} and {@link #MAPS_URL_PROPERTY} =
 * {@link #baseUrl()} (GeocodeApi's path already holds maps/api/geocode/json); {@link #install()} sets both.
 */
public final class StubServer {
    public static final String API_PREFIX = "/seller/api/v1/";
    public static final String API_URL_PROPERTY = "dralelix.api.url";
    public static final String MAPS_URL_PROPERTY = "dralelix.maps.url";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileIds = new AtomicInteger(1);

    public final Regions regions;
    public final Accounts accounts;
    public final Shops shops;
    public final Products products;
    public final Orders orders;
    public final Wallet wallet;
    public final Messages messages;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        regions = new Regions(this);
        accounts = new Accounts(this);
        shops = new Shops(this);
        products = new Products(this);
        orders = new Orders(this);
        wallet = new Wallet(this);
        messages = new Messages(this);
    }

    /** Starts a seeded server on the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        Seed.run(server);
        server.http.start();
        return server;
    }

    /** Starts it on the port given (default 8099); it runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        StubServer server = start(port);
        System.out.println("Stub seller API at " + server.apiUrl() + " (seller " + Seed.SELLER_USERNAME + " / "
                + Seed.SELLER_PASSWORD + ")");
        System.out.println("-D" + API_URL_PROPERTY + "=" + server.apiUrl() + " -D" + MAPS_URL_PROPERTY + "=" + server.baseUrl());
    }

    /** Points the app at this server: sets the system properties that WebApi reads for the two base URLs. */
    public StubServer install() {
        System.setProperty(API_URL_PROPERTY, apiUrl());
        System.setProperty(MAPS_URL_PROPERTY, baseUrl());
        return this;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The seller API's base URL, as DralelixApp names it: baseUrl() + "seller/api/v1/". */
    public String apiUrl() {
        return baseUrl() + API_PREFIX.substring(1);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Opens a session for the account with that username (as a login does) and returns its token. */
    public synchronized String signIn(String username) {
        return accounts.signIn(accounts.byUsername(username));
    }

    /** The last verification code sent by this server (to any account), or null. */
    public String lastCode() {
        return accounts.lastCode();
    }

    // region routing

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) vars.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                else if (!segments[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** Registers a seller API endpoint; path is relative to seller/api/v1/ and may hold {name} segments. */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Req req = new Req(this, ex);
            if (path.equals("/maps/api/geocode/json")) {
                // Only the latlng parameter is read here, so the key and any other parameters are
                // ignored. The public Geocoding API served at this path refuses a request that has
                // no valid key.
                sendJson(ex, 200, regions.geocode(req.param("latlng")));
            } else if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                byte[] data = files.get(path.substring("/files/".length()));
                if (data == null) sendBytes(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else sendBytes(ex, 200, contentType(path), data);
            } else if (path.startsWith(API_PREFIX)) {
                serveApi(ex, req, path.substring(API_PREFIX.length()));
            } else {
                sendJson(ex, 404, error("not_found", "Not found: " + path, null, null));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error("system.busy", String.valueOf(e), null, null));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, Req req, String path) throws IOException {
        String[] segments = path.split("/");
        for (Route route : routes.values()) {
            Map<String, String> vars = route.match(ex.getRequestMethod(), segments);
            if (vars == null) continue;
            req.pathVars.putAll(vars);
            Object result;
            try {
                synchronized (this) {
                    result = route.handler.handle(req);
                }
            } catch (ApiError e) {
                sendJson(ex, e.status, error(e.type, e.getMessage(), e.reason, e.object));
                return;
            }
            if (result instanceof File) {
                File f = (File) result;
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + f.name + "\"");
                sendBytes(ex, 200, contentType(f.name), f.data);
                return;
            }
            JsonObject body = result == null ? new JsonObject() : (JsonObject) result;
            if (!body.has("success")) body.addProperty("success", true);
            if (!body.has("message")) body.addProperty("message", "success");
            sendJson(ex, 200, body);
            return;
        }
        sendJson(ex, 404, error("not_found", "Unknown endpoint " + ex.getRequestMethod() + " " + path, null, null));
    }

    private static JsonObject error(String type, String message, String reason, Object object) {
        JsonObject err = obj("type", type, "message", message, "title", null, "reason", reason, "object", object);
        return obj("success", false, "message", message, "errorResponse", err);
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    // endregion

    // region files

    /** A stored upload: its name and bytes. */
    public static final class File {
        public final String name;
        public final byte[] data;

        File(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    /** Keeps an upload and returns the URL it is served from. */
    String saveFile(String originalName, byte[] data) {
        String ext = originalName != null && originalName.contains(".")
                ? originalName.substring(originalName.lastIndexOf('.')) : ".jpg";
        String name = "f" + fileIds.getAndIncrement() + ext.toLowerCase(Locale.ROOT);
        files.put(name, data);
        return baseUrl() + "files/" + name;
    }

    byte[] file(String url) {
        return url == null ? null : files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    boolean deleteFile(String url) {
        return url != null && files.remove(url.substring(url.lastIndexOf('/') + 1)) != null;
    }

    // endregion

    // region request

    /** A failed call: the envelope's errorResponse, sent with the given HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String type;
        final String reason;
        final Object object;

        ApiError(int status, String type, String message, String reason, Object object) {
            super(message);
            this.status = status;
            this.type = type;
            this.reason = reason;
            this.object = object;
        }
    }

    static ApiError fail(String type, String message) {
        return new ApiError(200, type, message, null, null);
    }

    static ApiError fail(String type, String message, Object object) {
        return new ApiError(200, type, message, null, object);
    }

    /** One part of a multipart upload. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** A parsed request: query and form fields, multipart parts, path variables and headers. */
    static final class Req {
        final StubServer server;
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> pathVars = new HashMap<>();
        final List<Part> parts = new ArrayList<>();

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.exchange = ex;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) parseMultipart(body, type);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        /** A required field: missing or blank gives a validation error. */
        String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw fail("validation.error", name + " is required");
            return v.trim();
        }

        String opt(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? def : v;
        }

        int integer(String name, int def) {
            String v = opt(name, null);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("validation.error", name + " is not a number");
            }
        }

        double number(String name, double def) {
            String v = opt(name, null);
            if (v == null) return def;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("validation.error", name + " is not a number");
            }
        }

        boolean bool(String name) {
            return "true".equalsIgnoreCase(params.get(name));
        }

        String path(String name) {
            return pathVars.get(name);
        }

        /** The signed-in account from the dralelix-token header; HTTP 401 without a valid one. */
        Accounts.Account member() {
            Accounts.Account a = server.accounts.byToken(header("dralelix-token"));
            if (a == null) throw new ApiError(401, "unauthorized", "Sesi Anda telah berakhir, silakan masuk kembali",
                    "Unauthorized", null);
            return a;
        }

        /** The signed-in account's shop; an error for a member who has none. */
        Shops.Shop shop() {
            Accounts.Account a = member();
            if (a.shop == null) throw fail("shop.not.exist", "Anda belum memiliki toko");
            return a.shop;
        }

        Part part() {
            if (parts.isEmpty()) throw fail("validation.error", "file is required");
            for (Part p : parts) if (p.fileName != null) return p;
            return parts.get(0);
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(k), decode(v));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary = null;
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] data = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (fileName == null && name != null) params.put(name, new String(data, StandardCharsets.UTF_8));
                parts.add(new Part(name, fileName, data));
                pos = next;
            }
        }

        private static String headerValue(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
                for (String p : line.split(";")) {
                    p = p.trim();
                    if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    // endregion

    // region JSON and time helpers

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** One page (pageNo from 1) in the pagination shape the list DTOs read. */
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int no = Math.max(1, pageNo);
        int totalPages = Math.max(1, (all.size() + size - 1) / size);
        int start = (no - 1) * size;
        List<JsonObject> items = start >= all.size() ? Collections.emptyList()
                : all.subList(start, Math.min(all.size(), start + size));
        return obj("firstPage", no == 1, "lastPage", no >= totalPages, "currentPage", no, "totalPages", totalPages,
                "count", all.size(), "size", size, "start", start, "items", array(items), "sortStr", "");
    }

    static String formatTime(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(millis);
    }

    /** Parses the app's "dd/MM/yyyy" date (start of that day), or returns def. */
    static long parseDate(String date, long def) {
        if (date == null || date.isEmpty()) return def;
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(date).getTime();
        } catch (ParseException e) {
            throw fail("validation.error", "Tanggal tidak valid: " + date);
        }
    }

    static final long DAY = 24L * 60 * 60 * 1000;

    // endregion
}
