/*
 * BackendStub: a stand-in for the shop's backend, for tests and local runs only.
 *
 * A small in-memory HTTP server (JDK com.sun.net.httpserver + Gson) that serves every endpoint the app's
 * Retrofit interfaces (com.norberen.store.model.repositories.*) declare, with the JSON shapes of the app's
 * DTOs: the envelope {status, success, message, timestamp, error, rcs, data}; errors as 4xx {"error": ...}.
 * All state lives in memory and starts from backend-data.json beside this class (or the file named by the
 * system property store.backend.data). Nothing here talks to any real host.
 *
 * Tests:  BackendStub shop = BackendStub.start();  System.setProperty("store.base.url", shop.url());
 *         ... shop.markPaid(orderOrLinkOrCartId); shop.otp(); shop.resetToken(); shop.expireTokens(); ...
 *         shop.stop();
 *         Branch's link service (v1/install, v1/open, v1/url, ...) answers over https too: System.setProperty("store.branch.url", shop.httpsUrl()).
 * Local run: java com.norberen.store.stub.BackendStub [port]  (prints its url).
 *
 * JSON keys read or sent here for DTOs the app's first commit lacks (their classes must use the same names):
 *   AddToCartRequest {uuid, action, page_name, cart_item: CartItemRequest}; BatchAddToCartRequest {uuid, action, page_name,
 *   cart_items: [CartItemRequest]}; SubstitutesBody {substitutes: bool}; AddProductRequest {products: [{variety_id, quantity}]};
 *   ShoppingListUpdateBody {items: [{variety_id, quantity}]}; PasswordBody2 {user: {password, password_confirmation,
 *   reset_password_token}}; CancelOrderBody {reason_id}; AddressEntity {id, name, city, district, street, unit_number, note,
 *   latitude, longitude, address} (kept as sent); ProductListData {products, total_records, has_filter, has_sort, deal_filters};
 *   ProductEntity = ProductVarietyGroup; SuggestionData {suggestions: [SearchSuggestionEntity]}; SortEntity {name, value};
 *   FilterValueEntity {name, value, is_active, values}; CartPaymentEntity {id, name, card_last_digits, brand, icon_path};
 *   AppUpdateEntity {version: {force_version_code, live_version_code}}; AppUpdateMetaDataEntity {title, description, icon_path};
 *   ExpressDeliveryTimeEntity {minutes, formatted}; OrderProgressEntity {title, title_color, description, description_color,
 *   action}; OrderRateExperienceResponse.data {title, name, values: [OrderRateExperienceValueEntity]}; DataResponse.data =
 *   CollectionData {collections}. The payment page of a link is GET pay/{id} (HTML, meta refresh to pay/{id}/result?status=
 *   paid|unpaid); it stays unpaid until a test calls markPaid.
 */
package com.norberen.store.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> DELIVERED = List.of("home_delivery", "express_delivery");
    private static final String[] STATUS = {"", "Placed", "Being prepared", "On the way", "Delivered", "Cancelled"};

    private final HttpServer server;
    private final String url;
    private final JsonObject data;
    private final Random random = new Random(7);
    private int seq = 5000;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> authKeys = new HashMap<>();            // auth key -> user id
    private final Map<String, String[]> refreshKeys = new HashMap<>();       // refresh key -> {user id, auth key}
    private final Map<String, JsonObject> verifications = new HashMap<>();   // verify_id -> {user, purpose, mobile}
    private final Map<String, String> resetTokens = new HashMap<>();         // token -> user id
    private final Map<String, String> emailTokens = new HashMap<>();         // user id -> token
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), brands = new HashMap<>(),
            products = new LinkedHashMap<>(), branches = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> varietyProduct = new HashMap<>(), varieties = new HashMap<>();
    private final Map<String, JsonObject> carts = new HashMap<>();           // "u:<user>" or "d:<uuid>" -> cart
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, JsonObject> links = new LinkedHashMap<>();     // payment links by id
    private final Map<String, JsonObject> lists = new LinkedHashMap<>();     // lists and recipes by hashed id
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Integer> slotBookings = new HashMap<>();
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> branchLinks = new HashMap<>();   // Branch link -> its link data
    private final Map<String, JsonElement> branchAliases = new HashMap<>(); // Branch alias -> the link data it was made for
    private final List<JsonObject> serviceRequests = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> languages = new ArrayList<>();
    private final List<com.sun.net.httpserver.Headers> requestHeaders = new ArrayList<>();
    private final List<Object[]> routes = new ArrayList<>();
    private String lastVerifyId, lastResetToken;
    private HttpsServer https;
    private static SSLContext tls;

    // ------------------------------------------------------------------ start, stop, test API

    public static BackendStub start() { return start(0); }

    public static BackendStub start(int port) {
        try { return new BackendStub(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String url() { return url; }

    public void stop() { server.stop(0); if (https != null) https.stop(0); }

    /**
     * The same routes over https (Branch's SDK takes only an https API url), with a certificate for 127.0.0.1 made once per
     * JVM by the JDK's keytool and trusted by this JVM's HttpsURLConnection.
     */
    public synchronized String httpsUrl() {
        try {
            if (tls == null) {
                Path store = Files.createTempDirectory("backend-stub").resolve("tls.p12");
                char[] pass = "stand-in".toCharArray();
                Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                        "-keystore", store.toString(), "-storepass", "stand-in", "-alias", "stub", "-keyalg", "EC", "-dname", "CN=127.0.0.1",
                        "-ext", "SAN=ip:127.0.0.1", "-validity", "7").redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(store)) { ks.load(in, pass); }
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(ks, pass);
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(ks);
                // Robolectric runs Android's crypto on Conscrypt, beside which the JDK's own TLS fails to start: both ends use Conscrypt.
                SSLContext c;
                try { c = SSLContext.getInstance("TLS", (java.security.Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null)); }
                catch (ClassNotFoundException e) { c = SSLContext.getInstance("TLS"); }
                c.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
                tls = c;
            }
            if (https == null) {
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                https.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub-tls"); t.setDaemon(true); return t; }));
                https.createContext("/", this::serve);
                https.start();
            }
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (Exception e) { throw new IllegalStateException(e); }
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    /** Marks a payment link paid, found by link id or by its reference (cart id or order hashed id). */
    public synchronized boolean markPaid(String idOrReference) {
        boolean found = false;
        for (JsonObject l : links.values())
            if (idOrReference.equals(s(l, "id")) || idOrReference.equals(s(l, "reference_id"))) {
                l.addProperty("paid", true);
                found = true;
                if ("order".equals(s(l, "reference_type"))) for (JsonObject o : orders) if (s(l, "reference_id").equals(s(o, "hashed_id"))) o.addProperty("_paid", true);
            }
        for (JsonObject o : orders)
            if (idOrReference.equals(s(o, "hashed_id")) || idOrReference.equals(s(o, "id"))) { o.addProperty("_paid", true); found = true; }
        return found;
    }

    /** The one-time code every verification accepts (from the data file). */
    public String otp() { return s(data, "otp"); }
    public synchronized String lastVerifyId() { return lastVerifyId; }
    public synchronized String lastResetToken() { return lastResetToken; }
    /** Drops every auth key (refresh keys stay valid), so the next authorised call answers 401. */
    public synchronized void expireTokens() { authKeys.clear(); for (String[] p : refreshKeys.values()) p[1] = null; }
    /** Moves an order along: 1 placed, 2 prepared, 3 on the way / ready, 4 delivered, 5 cancelled. */
    public synchronized void setOrderStatus(String hashedId, int status) { order(hashedId, null).addProperty("_status", status); }
    /** Sets a variety's stock; 0 leaves it in carts as unavailable. */
    public synchronized void setStock(int varietyId, int stock) { varieties.get(varietyId).addProperty("stock", stock); }
    /** Confirms a pending e-mail verification of the user, as the link in the e-mail would. */
    public synchronized boolean confirmEmail(String userId) {
        if (emailTokens.remove(userId) == null) return false;
        users.get(userId).addProperty("email_verified", true);
        return true;
    }
    /** Replaces a config entry (e.g. "app_maintenance", "app_update") with the given value (a Map or JSON text). */
    public synchronized void setConfig(String name, Object value) {
        JsonElement v = value instanceof String t ? JsonParser.parseString(t) : GSON.toJsonTree(value);
        for (Map.Entry<String, JsonElement> g : data.getAsJsonObject("configs").entrySet())
            if (g.getValue().getAsJsonObject().has(name)) { g.getValue().getAsJsonObject().add(name, v); return; }
        data.getAsJsonObject("configs").getAsJsonObject("general").add(name, v);
    }
    /** Makes [link] a Branch link whose data (e.g. nav_to, id) a session opened with it answers. */
    public synchronized void addBranchLink(String link, Map<String, ?> data) {
        JsonObject d = GSON.toJsonTree(data).getAsJsonObject();
        d.addProperty("+clicked_branch_link", true);
        d.addProperty("~referring_link", link);
        branchLinks.put(link, d);
    }
    /** "METHOD path" of every request served so far. */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }
    /** The X-Language header (null when absent) of each request, in the order of requests(). */
    public List<String> languages() { synchronized (requests) { return new ArrayList<>(languages); } }
    /** The headers of each request, in the order of requests(). */
    public List<com.sun.net.httpserver.Headers> requestHeaders() { synchronized (requests) { return new ArrayList<>(requestHeaders); } }
    public synchronized List<JsonObject> serviceRequests() { return new ArrayList<>(serviceRequests); }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop backend stand-in at " + stub.url());
        Thread.currentThread().join();
    }

    private BackendStub(int port) throws IOException {
        data = loadData();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            for (String k : List.of("addresses", "cards", "credits", "store_vouchers", "promocodes", "favorites"))
                if (!u.has(k)) u.add(k, new JsonArray());
            users.put(s(u, "id"), u);
        }
        for (JsonElement e : data.getAsJsonArray("categories")) categories.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("brands")) brands.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("branches")) branches.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("products")) {
            products.put(i(e, "id"), e.getAsJsonObject());
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("varieties")) {
                varieties.put(i(v, "id"), v.getAsJsonObject());
                varietyProduct.put(i(v, "id"), e.getAsJsonObject());
            }
        }
        if (data.has("recipes")) for (JsonElement e : data.getAsJsonArray("recipes")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("id", ++seq); r.addProperty("hashed_id", "rc" + seq); r.addProperty("recipe", true);
            lists.put(s(r, "hashed_id"), r);
        }
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; }));
        server.createContext("/", this::serve);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static JsonObject loadData() throws IOException {
        String file = System.getProperty("store.backend.data");
        if (file != null) return JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        try (InputStream in = BackendStub.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new FileNotFoundException("backend-data.json is not on the class path");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private interface H { Object h(Req r) throws Exception; }

    private static final class ApiErr extends RuntimeException {
        final int code; final JsonElement error;
        ApiErr(int code, JsonElement error) { super(error.toString()); this.code = code; this.error = error; }
    }

    private record Raw(int code, String type, byte[] body, String location) {}

    private final class Req {
        String method, path, lang; String[] args = new String[0];
        Map<String, String> query = new LinkedHashMap<>(); JsonObject body = new JsonObject(); byte[] raw; HttpExchange ex;
        JsonObject user;
        String q(String k) { return query.get(k); }
        String h(String k) { return ex.getRequestHeaders().getFirst(k); }
        JsonObject me() { if (user == null) throw err(401, "Please log in"); return user; }
        String uid() { return user == null ? null : s(user, "id"); }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        Req r = new Req();
        try {
            r.ex = ex; r.method = ex.getRequestMethod(); r.path = ex.getRequestURI().getPath().substring(1);
            String lang = ex.getRequestHeaders().getFirst("X-Language");
            r.lang = lang == null ? "en" : lang.toLowerCase(Locale.ROOT);
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int eq = kv.indexOf('=');
                if (kv.isEmpty()) continue;
                r.query.put(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
            }
            r.raw = ex.getRequestBody().readAllBytes();
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            synchronized (requests) { requests.add(r.method + " " + r.path); languages.add(lang); requestHeaders.add(ex.getRequestHeaders()); }
            synchronized (this) {
                authenticate(r);
                out = dispatch(r);
            }
        } catch (ApiErr e) {
            code = e.code;
            out = obj("status", false, "success", false, "message", e.error.isJsonPrimitive() ? e.error.getAsString() : s(e.error.getAsJsonObject(), "message"), "error", e.error);
        } catch (Exception e) {
            code = 500;
            out = obj("status", false, "success", false, "error", String.valueOf(e));
        }
        byte[] bytes; String type = "application/json; charset=utf-8";
        if (out instanceof Raw raw) {
            code = raw.code(); type = raw.type(); bytes = raw.body();
            if (raw.location() != null) ex.getResponseHeaders().add("Location", raw.location());
        } else bytes = GSON.toJson(localise((JsonElement) out, r.lang != null && r.lang.startsWith("ar"))).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private void authenticate(Req r) {
        String auth = r.h("Authorization");
        if (auth == null || r.path.equals("v3/users/token/refresh")) return;
        String key = auth.replaceFirst("(?i)^bearer\\s*", "").trim();
        if (key.isEmpty() || key.equals("null")) return;
        String uid = authKeys.get(key);
        if (uid == null || !users.containsKey(uid)) throw err(401, "Your session has expired");
        r.user = users.get(uid);
    }

    private Object dispatch(Req r) throws Exception {
        for (Object[] route : routes) {
            if (!route[0].equals(r.method)) continue;
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (!m.matches()) continue;
            r.args = new String[m.groupCount()];
            for (int g = 0; g < r.args.length; g++) r.args[g] = m.group(g + 1);
            return ((H) route[2]).h(r);
        }
        if (r.method.equals("POST") && r.path.startsWith("track")) return new JsonObject();
        throw err(404, "Not found: " + r.method + " " + r.path);
    }

    private void on(String method, String path, H h) {
        routes.add(new Object[]{method, Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)")), h});
    }

    /** Swaps in "x@ar" for "x" when Arabic is asked for, and drops the "@ar" keys. */
    private static JsonElement localise(JsonElement e, boolean ar) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(localise(x, ar))); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject(), in = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> kv : in.entrySet()) {
            if (kv.getKey().endsWith("@ar")) continue;
            JsonElement v = ar && in.has(kv.getKey() + "@ar") ? in.get(kv.getKey() + "@ar") : kv.getValue();
            o.add(kv.getKey(), localise(v, ar));
        }
        return o;
    }

    // ------------------------------------------------------------------ JSON helpers

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) { JsonArray a = new JsonArray(); items.forEach(a::add); return a; }

    static String s(JsonElement o, String k) {
        JsonElement e = o != null && o.isJsonObject() ? o.getAsJsonObject().get(k) : null;
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonElement o, String k) { return (int) d(o, k, 0); }

    static double d(JsonElement o, String k, double def) {
        String v = s(o, k);
        try { return v == null || v.isBlank() ? def : Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static boolean b(JsonElement o, String k) { return "true".equals(s(o, k)) || "1".equals(s(o, k)); }

    static boolean blank(String v) { return v == null || v.isBlank(); }

    static ApiErr err(int code, String message) { return new ApiErr(code, new JsonPrimitive(message)); }

    static ApiErr err(int code, int errorCode, String message) { return new ApiErr(code, obj("code", errorCode, "message", message)); }

    private JsonObject ok(JsonElement payload) { return okMsg("", payload); }

    private JsonObject okMsg(String message, JsonElement payload) {
        JsonObject o = flags(new JsonObject(), message);
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    private JsonObject flags(JsonObject o, String message) {
        o.addProperty("status", true); o.addProperty("success", true); o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis() / 1000); o.add("error", JsonNull.INSTANCE); o.addProperty("rcs", s(data, "rcs"));
        return o;
    }

    /** The request's object under the given key, or the body itself. */
    private static JsonObject part(Req r, String key) {
        return r.body.has(key) && r.body.get(key).isJsonObject() ? r.body.getAsJsonObject(key) : r.body;
    }

    /** The first value of any of the keys, looking in the body and one level down. */
    private static String field(JsonObject body, String... keys) {
        for (String k : keys) if (s(body, k) != null) return s(body, k);
        for (JsonElement v : body.asMap().values())
            if (v.isJsonObject()) for (String k : keys) if (s(v, k) != null) return s(v, k);
        return null;
    }

    private static double r2(double v) { return Math.round(v * 100) / 100.0; }

    private String money(double v) { return String.format(Locale.US, "%.2f %s", v, s(data, "currency")); }

    private String newId(String prefix) { return prefix + Integer.toHexString(0x100000 + random.nextInt(0xEFFFFF)) + (++seq); }

    private JsonObject config(String group) { return data.getAsJsonObject("configs").getAsJsonObject(group); }

    private JsonElement configValue(String name) {
        for (Map.Entry<String, JsonElement> g : data.getAsJsonObject("configs").entrySet())
            if (g.getValue().getAsJsonObject().has(name)) return g.getValue().getAsJsonObject().get(name);
        return null;
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // configs: ?name=a,b (entries) or ?group=a,b (whole groups)
        on("GET", "v3/configs", r -> {
            JsonObject configs = new JsonObject();
            if (r.q("group") != null) for (String g : r.q("group").split(","))
                if (data.getAsJsonObject("configs").has(g.trim())) config(g.trim()).entrySet().forEach(e -> configs.add(e.getKey(), e.getValue()));
            if (r.q("name") != null) for (String n : r.q("name").split(",")) {
                JsonElement v = configValue(n.trim());
                if (v != null) configs.add(n.trim(), v);
            }
            return ok(obj("configs", configs));
        });
        users();
        addressesAndServices();
        catalogue();
        cart();
        checkout();
        orders();
        lists();
        branchLinks();
        on("GET", "v3/pages/faqs", r -> ok(obj("faqs", data.get("faqs"))));
        on("GET", "v3/pages/terms", r -> ok(obj("terms", s(data, "terms"))));
        on("PUT", "v3/devices", r -> {
            String id = blank(s(r.body, "device_id")) ? "unknown" : s(r.body, "device_id");
            devices.put(id, obj("device_id", id, "user_id", r.uid(), "device_info", r.body.get("device_info")));
            return okMsg("Device saved", null);
        });
        on("POST", "upload", r -> {
            byte[] file = multipartFile(r);
            if (file == null || file.length == 0) throw err(422, "No file was sent");
            int id = ++seq;
            files.put(id, file);
            String u = url + "files/" + id;
            return obj("id", id, "status", "uploaded", "url", u, "medium", u, "original", u);
        });
        on("GET", "files/{id}", r -> {
            byte[] f = files.get(Integer.parseInt(r.args[0]));
            if (f == null) throw err(404, "File not found");
            return new Raw(200, "application/octet-stream", f, null);
        });
    }

    /** Branch's link service: v1/url makes a short link on the app's link domain (its alias, or a new code); install, open and the rest answer the session. */
    private void branchLinks() {
        // Only alias and data are read here. The branch_key is never checked, so a link is made
        // whatever key is sent, whereas Branch's service refuses a request without a valid
        // branch_key.
        on("POST", "v1/url", r -> {
            String alias = s(r.body, "alias");
            // An alias names one link: asked for again with other data, the service refuses it (409).
            if (!blank(alias) && !branchAliases.computeIfAbsent(alias, k -> r.body.get("data")).equals(r.body.get("data"))) throw err(409, "The alias is taken");
            // Without an alias, the code is "l" plus the next seq number, on one fixed domain. For
            // example, a fresh stub with no recipes and no earlier ids gives l5001. Branch's
            // service instead gives each link its own generated code on the app's link domain.
            return obj("url", "https://links.shop.example/" + (blank(alias) ? "l" + ++seq : alias));
        });
        // A session opened with a link added by addBranchLink answers that link's data, as a clicked link.
        on("POST", "v1/{call}", r -> obj("session_id", "bs" + ++seq, "randomized_bundle_token", "bb1", "randomized_device_token", "bd1",
                "link", "https://links.shop.example/", "data", branchLinks.entrySet().stream().filter(e -> r.body.toString().contains(e.getKey()))
                        .map(Map.Entry::getValue).findFirst().orElse(obj("+clicked_branch_link", false)).toString()));
    }

    private static byte[] multipartFile(Req r) {
        String type = r.h("Content-Type");
        if (type == null || !type.contains("boundary=")) return r.raw;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        String bnd = new String(boundary, StandardCharsets.ISO_8859_1);
        int start = all.indexOf(bnd);
        if (start < 0) return null;
        int head = all.indexOf("\r\n\r\n", start);
        int end = all.indexOf("\r\n" + bnd, head);
        if (head < 0 || end < 0) return null;
        return Arrays.copyOfRange(r.raw, head + 4, end);
    }

    // ------------------------------------------------------------------ users

    private JsonObject findUser(String login) {
        if (blank(login)) return null;
        String digits = login.replaceAll("\\D", "");
        for (JsonObject u : users.values()) {
            if (login.trim().equalsIgnoreCase(s(u, "email"))) return u;
            String m = s(u, "mobile") == null ? "" : s(u, "mobile").replaceAll("\\D", "");
            if (!login.contains("@") && digits.length() >= 8 && m.length() >= 8
                    && m.substring(m.length() - 8).equals(digits.substring(digits.length() - 8))) return u;
        }
        return null;
    }

    private JsonObject issueKeys(String uid) {
        String auth = newId("ak"), refresh = newId("rk");
        authKeys.put(auth, uid);
        refreshKeys.put(refresh, new String[]{uid, auth});
        return obj("auth_key", auth, "refresh_key", refresh);
    }

    private String newVerification(String uid, String purpose, String mobile) {
        lastVerifyId = newId("v");
        verifications.put(lastVerifyId, obj("user", uid, "purpose", purpose, "mobile", mobile));
        return lastVerifyId;
    }

    private JsonObject profile(JsonObject u, boolean withKey) {
        JsonObject p = new JsonObject();
        for (String k : List.of("id", "firstname", "lastname", "gender", "mobile", "email", "birthdate", "loyalty", "email_verified",
                "mobile_verified", "schedule_archive_at", "marketing_opt_email", "marketing_opt_mobile", "minimum_order_value",
                "is_terms_accepted", "profile_note", "current_branch_id", "current_address_id", "allow_substitute", "current_delivery_type",
                "branch_pickup_metadata"))
            p.add(k, u.has(k) ? u.get(k) : JsonNull.INSTANCE);
        JsonObject address = address(u, i(u, "current_address_id"));
        JsonObject branch = branches.get(i(u, "current_branch_id"));
        String type = s(u, "current_delivery_type");
        boolean serviced = type == null || !DELIVERED.contains(type) || address != null && coveringBranch(d(address, "latitude", 0), d(address, "longitude", 0), type) != null;
        p.addProperty("credit", u.getAsJsonArray("credits").asList().stream().filter(c -> d(c, "expire_at", 0) > now()).mapToDouble(c -> d(c, "amount", 0)).sum());
        p.addProperty("is_serviced", serviced);
        p.addProperty("request_user_address", address == null && (type == null || DELIVERED.contains(type)));
        p.addProperty("request_user_service", type == null);
        p.addProperty("current_branch_name", branch == null ? null : s(branch, "name"));
        p.addProperty("header_service_message", type == null ? "Choose how you'd like to shop" : serviceOf(type) == null ? null : s(serviceOf(type), "title"));
        if (withKey) p.add("key", issueKeys(s(u, "id")));
        return p;
    }

    private JsonObject self(Req r) {
        JsonObject u = r.me();
        if (!s(u, "id").equals(r.args[0])) throw err(403, "You can only change your own account");
        return u;
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private void users() {
        on("POST", "v3/users/login", r -> {
            JsonObject u = part(r, "user");
            String login = s(u, "username"), password = s(u, "password");
            if (blank(login)) throw err(422, "Enter your mobile number or e-mail");
            JsonObject user = findUser(login);
            if (user == null) throw err(422, "No account was found for " + login);
            if (blank(password) && b(user, "password_login")) // this user logs in by password: the app asks for it
                return ok(obj("verify_id", "", "requires_confirmation", true, "user", null));
            if (blank(password))
                return ok(obj("verify_id", newVerification(s(user, "id"), "login", null), "requires_confirmation", false, "user", null));
            if (!password.equals(s(user, "password"))) throw err(422, "The password is incorrect");
            return ok(obj("verify_id", "", "requires_confirmation", !b(user, "is_terms_accepted"), "user", profile(user, true)));
        });
        on("POST", "v3/users/register", r -> {
            JsonObject u = part(r, "user");
            String mobile = s(u, "mobile"), email = s(u, "email");
            if (blank(mobile) || blank(s(u, "firstname"))) throw err(422, "Your name and mobile number are required");
            if (findUser(mobile) != null || findUser(email) != null) throw err(422, "An account with this mobile number or e-mail already exists");
            String id = String.valueOf(++seq);
            // The app ticks the terms before it registers and sends no terms field: registering accepts them.
            JsonObject user = obj("id", id, "mobile_verified", false, "email_verified", false, "is_terms_accepted", true, "allow_substitute", true);
            for (String k : List.of("email", "firstname", "lastname", "mobile", "birthdate", "gender", "marketing_opt_mobile", "marketing_opt_email", "is_terms_accepted"))
                if (s(u, k) != null) user.add(k, u.get(k));
            for (String k : List.of("addresses", "cards", "credits", "store_vouchers", "promocodes", "favorites")) user.add(k, new JsonArray());
            users.put(id, user);
            return ok(obj("verify_id", newVerification(id, "register", null), "requires_confirmation", !b(user, "is_terms_accepted"), "user", null));
        });
        on("POST", "v3/users/verify", r -> {
            JsonObject v = verifications.get(s(r.body, "verify_id"));
            if (v == null) throw err(422, "This code has expired, please ask for a new one");
            if (!otp().equals(s(r.body, "code"))) throw err(422, "The code is incorrect");
            verifications.remove(s(r.body, "verify_id"));
            JsonObject user = users.get(s(v, "user"));
            if (user == null) throw err(422, "The account no longer exists");
            if ("mobile".equals(s(v, "purpose"))) user.addProperty("mobile", s(v, "mobile"));
            user.addProperty("mobile_verified", true);
            return ok(obj("user", profile(user, !"mobile".equals(s(v, "purpose")))));
        });
        on("GET", "v3/users/token/refresh", r -> {
            String[] pair = refreshKeys.remove(String.valueOf(r.h("X-Refresh-Key")));
            if (pair == null || !users.containsKey(pair[0])) throw err(401, "Your session has expired, please log in again");
            if (pair[1] != null) authKeys.remove(pair[1]);
            return ok(obj("user", profile(users.get(pair[0]), true)));
        });
        on("GET", "v3/users/profile", r -> ok(obj("user", profile(r.me(), false))));
        on("PATCH", "v3/users/{id}/mobile", r -> {
            JsonObject u = self(r);
            String mobile = s(part(r, "user"), "mobile");
            if (blank(mobile)) throw err(422, "Enter the new mobile number");
            JsonObject other = findUser(mobile);
            if (other != null && other != u) throw err(422, "This mobile number is used by another account");
            return ok(obj("verify_id", newVerification(s(u, "id"), "mobile", mobile), "requires_confirmation", false, "user", null));
        });
        on("PATCH", "v3/users/{id}", r -> {
            JsonObject u = self(r), in = part(r, "user");
            String email = s(in, "email");
            if (!blank(email) && !email.equalsIgnoreCase(s(u, "email"))) {
                if (findUser(email) != null) throw err(422, "This e-mail is used by another account");
                u.addProperty("email", email); u.addProperty("email_verified", false);
            }
            for (String k : List.of("firstname", "lastname", "birthdate", "gender", "marketing_opt_mobile", "marketing_opt_email", "is_terms_accepted"))
                if (s(in, k) != null) u.add(k, in.get(k));
            if (in.has("schedule_archive_at")) u.add("schedule_archive_at", d(in, "schedule_archive_at", 0) > 0 ? in.get("schedule_archive_at") : JsonNull.INSTANCE);
            return okMsg("Your details were saved", obj("verify_id", "", "requires_confirmation", false, "user", profile(u, false)));
        });
        on("DELETE", "v3/users/{id}", r -> {
            JsonObject u = self(r);
            users.remove(s(u, "id"));
            authKeys.values().removeIf(s(u, "id")::equals);
            refreshKeys.values().removeIf(p -> p[0].equals(s(u, "id")));
            carts.remove("u:" + s(u, "id"));
            u.addProperty("deleted_comments", s(r.body, "comments"));
            return okMsg("Your account was deleted", null);
        });
        on("PUT", "users/password", r -> {
            String token = field(r.body, "reset_password_token", "token"), pw = field(r.body, "password");
            String confirm = field(r.body, "password_confirmation", "confirm_password", "confirmPassword");
            String uid = token == null ? null : resetTokens.get(token);
            if (uid == null || !users.containsKey(uid)) throw err(422, "This reset link is no longer valid");
            if (pw == null || pw.length() < 6) throw err(422, "The password must have at least 6 characters");
            if (confirm != null && !confirm.equals(pw)) throw err(422, "The passwords don't match");
            users.get(uid).addProperty("password", pw);
            resetTokens.remove(token);
            return okMsg("Your password was changed", null);
        });
        on("POST", "v3/users/password/reset", r -> {
            String login = field(r.body, "email", "mobile", "username");
            JsonObject u = findUser(login);
            if (u == null) throw err(422, "No account was found for " + login);
            lastResetToken = newId("rt");
            resetTokens.put(lastResetToken, s(u, "id"));
            return okMsg("We sent you a link to reset your password", null);
        });
        on("POST", "v3/users/logout", r -> {
            String auth = r.h("Authorization");
            if (r.user != null && auth != null) {
                String key = auth.replaceFirst("(?i)^bearer\\s*", "").trim();
                authKeys.remove(key);
                refreshKeys.values().removeIf(p -> key.equals(p[1]));
            }
            return okMsg("You are logged out", null);
        });
        on("GET", "v3/users/{id}/email_verification", r -> {
            JsonObject u = self(r);
            if (blank(s(u, "email"))) throw err(422, "Add your e-mail first");
            if (b(u, "email_verified")) throw err(422, "Your e-mail is already verified");
            emailTokens.put(s(u, "id"), newId("ev"));
            return okMsg("We sent a verification link to " + s(u, "email"), null);
        });
        on("GET", "v3/credits/expirable_credits", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : r.me().getAsJsonArray("credits"))
                out.add(obj("amount_formatted", money(d(c, "amount", 0)), "expire_at", c.getAsJsonObject().get("expire_at"), "claimed_on", c.getAsJsonObject().get("claimed_on"),
                        "valid_from", c.getAsJsonObject().get("valid_from"), "expired", d(c, "expire_at", 0) < now(), "created_by_order_id", c.getAsJsonObject().get("created_by_order_id")));
            return ok(obj("expirable_credits", page(out, r, 10)));
        });
        on("GET", "v3/promocodes/by_user/list", r -> {
            JsonObject u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement p : data.getAsJsonArray("promo_codes"))
                if (u.getAsJsonArray("promocodes").contains(new JsonPrimitive(s(p, "code")))) out.add(voucher(p.getAsJsonObject()));
            return ok(obj("promocodes", page(out, r, 10)));
        });
        on("GET", "v3/store_vouchers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement v : r.me().getAsJsonArray("store_vouchers")) out.add(voucher(v.getAsJsonObject()));
            return ok(obj("store_vouchers", page(out, r, 10)));
        });
    }

    private JsonObject voucher(JsonObject v) {
        return obj("title", s(v, "title"), "description", s(v, "description"), "code", s(v, "code"), "terms", s(v, "terms"), "end_at", (long) d(v, "end_at", 0),
                "image_path", s(v, "image_path"), "expired", d(v, "end_at", 0) < now(), "how_to_use", s(v, "how_to_use"));
    }

    private static JsonArray page(List<? extends JsonElement> all, Req r, int defaultSize) {
        int page = Math.max(1, (int) d(obj("p", r.q("page")), "p", 1)), size = Math.max(1, (int) d(obj("p", r.q("per_page")), "p", defaultSize));
        return arr(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    // ------------------------------------------------------------------ addresses, areas, services, branches

    private JsonObject address(JsonObject u, int id) {
        if (u == null) return null;
        for (JsonElement a : u.getAsJsonArray("addresses")) if (i(a, "id") == id) return a.getAsJsonObject();
        return null;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The area (with its branch under "branch") that covers the point, optionally for one service. */
    private JsonObject area(double lat, double lon, String service) {
        for (JsonObject br : branches.values()) {
            if (service != null && !br.getAsJsonArray("services").contains(new JsonPrimitive(service))) continue;
            for (JsonElement a : br.getAsJsonArray("areas"))
                if (km(lat, lon, d(a, "latitude", 0), d(a, "longitude", 0)) <= d(a, "radius_km", 0)) {
                    JsonObject out = a.getAsJsonObject().deepCopy();
                    out.add("branch", br);
                    return out;
                }
        }
        return null;
    }

    private JsonObject coveringBranch(double lat, double lon, String service) {
        JsonObject a = area(lat, lon, service);
        return a == null ? null : a.getAsJsonObject("branch");
    }

    private JsonObject serviceOf(String type) {
        for (JsonElement s : data.getAsJsonArray("services")) if (type.equals(s(s, "service_type"))) return s.getAsJsonObject();
        return null;
    }

    private boolean offers(JsonObject branch, String type) { return branch.getAsJsonArray("services").contains(new JsonPrimitive(type)); }

    private JsonObject branchOut(JsonObject br, JsonObject from) {
        String distance = from == null ? null : String.format(Locale.US, "%.1f km", km(d(from, "latitude", 0), d(from, "longitude", 0), d(br, "latitude", 0), d(br, "longitude", 0)));
        return obj("id", i(br, "id"), "name", s(br, "name"), "description", s(br, "description"), "latitude", d(br, "latitude", 0),
                "longitude", d(br, "longitude", 0), "distance", distance, "city", s(br, "city"));
    }

    private static String formatted(JsonObject a) {
        if (a == null) return null;
        String f = List.of("street", "district", "city").stream().map(k -> s(a, k)).filter(v -> !blank(v)).collect(Collectors.joining(", "));
        return f.isEmpty() ? s(a, "address") : f;
    }

    private void addressesAndServices() {
        on("GET", "v2/addresses", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement a : r.me().getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject().deepCopy();
                o.addProperty("is_current", i(a, "id") == i(r.user, "current_address_id"));
                out.add(o);
            }
            return ok(obj("addresses", arr(out)));
        });
        on("POST", "v2/addresses", r -> {
            JsonObject a = part(r, "address").deepCopy();
            if (s(a, "latitude") == null || s(a, "longitude") == null) throw err(422, "Pick the address on the map");
            a.addProperty("id", ++seq);
            r.me().getAsJsonArray("addresses").add(a);
            return okMsg("Address saved", obj("address", a));
        });
        on("PATCH", "v2/addresses/{id}", r -> {
            JsonObject a = address(r.me(), Integer.parseInt(r.args[0]));
            if (a == null) throw err(404, "Address not found");
            if (part(r, "address").has("name") && blank(s(part(r, "address"), "name"))) throw err(422, "Give the address a name");
            part(r, "address").entrySet().forEach(e -> { if (!e.getKey().equals("id")) a.add(e.getKey(), e.getValue()); });
            return okMsg("Address saved", obj("address", a));
        });
        on("DELETE", "v2/addresses/{id}", r -> {
            JsonObject a = address(r.me(), (int) d(obj("id", r.args[0]), "id", -1));
            if (a == null) throw err(404, "Address not found");
            r.user.getAsJsonArray("addresses").remove(a);
            if (i(a, "id") == i(r.user, "current_address_id")) r.user.add("current_address_id", JsonNull.INSTANCE);
            return okMsg("Address deleted", null);
        });
        on("POST", "serviced", r -> {
            double lat = d(r.body, "x", 0), lon = d(r.body, "y", 0);
            JsonObject a = area(lat, lon, null);
            JsonObject address = obj("latitude", lat, "longitude", lon, "city", a == null ? null : s(a.getAsJsonObject("branch"), "city"), "district", a == null ? null : s(a, "name"));
            return flags(obj("serviced", a != null, "address", address), a == null ? "We don't deliver to this area yet" : "");
        });
        on("POST", "requestservice", r -> {
            serviceRequests.add(obj("lat", d(r.body, "lat", 0), "lon", d(r.body, "lon", 0), "user", r.uid()));
            return new JsonObject();
        });
        on("GET", "services/{address_id}", r -> {
            JsonObject a = address(r.user, (int) d(obj("id", r.args[0]), "id", 0));
            Double lat = a != null ? d(a, "latitude", 0) : r.q("lat") != null ? d(obj("v", r.q("lat")), "v", 0) : null;
            Double lon = a != null ? d(a, "longitude", 0) : r.q("lon") != null ? d(obj("v", r.q("lon")), "v", 0) : null;
            List<JsonObject> out = new ArrayList<>();
            // An address the serviced check turns down gets no service at all.
            boolean covered = a == null || area(lat, lon, null) != null;
            for (JsonElement e : data.getAsJsonArray("services")) {
                String type = s(e, "service_type");
                boolean available = covered && (DELIVERED.contains(type) ? lat != null && coveringBranch(lat, lon, type) != null
                        : branches.values().stream().anyMatch(br -> offers(br, type)));
                out.add(obj("id", i(e, "id"), "banner", s(e, "banner"), "available", available, "selectable", available, "title", s(e, "title"),
                        "body", s(e, "body"), "button_title", s(e, "button_title"), "price", s(e, "price"), "service_type", type, "icon", s(e, "icon"),
                        "message", available ? null : "Not available at this address"));
            }
            return ok(obj("services_title", s(data, "services_title"), "services", arr(out)));
        });
        on("POST", "services", r -> {
            JsonObject u = r.me();
            String type = s(r.body, "delivery_type");
            if (type == null || serviceOf(type) == null) throw err(422, "Choose a service");
            JsonObject a = address(u, i(r.body, "address_id")), branch = branches.get(i(r.body, "branch_id"));
            if (DELIVERED.contains(type)) {
                if (a == null) throw err(422, "Choose an address first");
                JsonObject covering = coveringBranch(d(a, "latitude", 0), d(a, "longitude", 0), type);
                if (covering == null) throw err(422, s(serviceOf(type), "title") + " isn't available at this address");
                branch = covering;
            } else {
                // The services list gives each service its own id, which the app posts back as branch_id: the branch nearest the address that offers it serves then.
                if ((branch == null || !offers(branch, type)) && a != null && i(r.body, "branch_id") == i(serviceOf(type), "id"))
                    branch = branches.values().stream().filter(x -> offers(x, type))
                            .min(Comparator.comparingDouble(x -> km(d(a, "latitude", 0), d(a, "longitude", 0), d(x, "latitude", 0), d(x, "longitude", 0)))).orElse(null);
                if (branch == null || !offers(branch, type)) throw err(422, "Choose a branch that offers " + s(serviceOf(type), "title"));
            }
            u.addProperty("current_delivery_type", type);
            u.addProperty("current_branch_id", i(branch, "id"));
            if (a != null) u.addProperty("current_address_id", i(a, "id"));
            return okMsg(s(serviceOf(type), "title") + " from " + s(branch, "name"), null);
        });
        on("GET", "v2/service/branch/{type}", r -> {
            JsonObject from = address(r.user, i(r.user, "current_address_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject br : branches.values()) if (offers(br, r.args[0])) out.add(branchOut(br, from));
            if (from != null) out.sort(Comparator.comparingDouble(o -> d(o, "distance", 0)));
            return ok(obj("branches", arr(out)));
        });
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject categoryOut(JsonObject c) {
        int id = i(c, "id");
        boolean subs = categories.values().stream().anyMatch(x -> i(x, "parent_id") == id);
        JsonObject o = obj("id", id, "name", s(c, "name"), "color", s(c, "color"), "grid_image_path", "https://img.shop.test/c/" + id + ".png",
                "pattern_type", 0, "cta_action", "norberen://plp?category_id=" + id, "has_subcategory", subs);
        if (c.has("name@ar")) o.add("name@ar", c.get("name@ar"));
        return o;
    }

    private boolean inCategory(JsonObject p, int category) {
        for (JsonObject c = categories.get(i(p, "category_id")); c != null; c = categories.get(i(c, "parent_id")))
            if (i(c, "id") == category) return true;
        return false;
    }

    private JsonObject varietyOut(JsonObject p, JsonObject v, JsonObject user) {
        JsonObject o = v.deepCopy();
        o.remove("stock"); o.remove("barcode");
        double price = d(v, "price", 0), was = d(v, "undiscounted_price", price);
        String image = s(v, "imageURL") != null ? s(v, "imageURL") : "https://img.shop.test/p/" + s(v, "sku") + ".png";
        o.addProperty("availability", i(v, "stock"));
        o.addProperty("availability_desc", i(v, "stock") > 0 ? "In stock" : "Out of stock");
        o.addProperty("show_discount", was > price);
        o.addProperty("discount_label", was > price ? "-" + Math.round(100 * (was - price) / was) + "%" : null);
        o.addProperty("discount_label_color", "#D32F2F");
        if (!o.has("description")) o.addProperty("description", s(p, "description"));
        o.addProperty("imageURL", image);
        o.add("images", GSON.toJsonTree(List.of(List.of(image))));
        o.addProperty("is_favorite", user != null && user.getAsJsonArray("favorites").contains(new JsonPrimitive(i(v, "id"))));
        o.addProperty("substitutes_available", !substitutes(p).isEmpty());
        return o;
    }

    /** A product group as ProductVarietyGroup: the chosen variety under "selected". */
    private JsonObject group(JsonObject p, int selected, JsonObject user) {
        JsonObject brand = brands.get(i(p, "brand_id")), category = categories.get(i(p, "category_id"));
        List<JsonObject> vs = new ArrayList<>();
        for (JsonElement v : p.getAsJsonArray("varieties")) vs.add(varietyOut(p, v.getAsJsonObject(), user));
        return obj("id", i(p, "id"), "name", s(p, "name"), "selected", selected != 0 ? selected : i(vs.get(0), "id"),
                "brand", brand == null ? null : obj("id", i(brand, "id"), "name", s(brand, "name"), "imageURL", "https://img.shop.test/b/" + i(brand, "id") + ".png"),
                "category", category == null ? null : categoryOut(category), "varieties", arr(vs));
    }

    private List<JsonObject> substitutes(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        if (p.has("substitutes")) for (JsonElement id : p.getAsJsonArray("substitutes")) out.add(products.get(id.getAsInt()));
        else for (JsonObject o : products.values())
            if (o != p && i(o, "category_id") == i(p, "category_id") && i(o.getAsJsonArray("varieties").get(0), "stock") > 0) out.add(o);
        return out;
    }

    private List<JsonObject> findProducts(Map<String, String> q, JsonObject user) {
        Predicate<JsonObject> keep = p -> true;
        if (!blank(q.get("category_id"))) { int c = Integer.parseInt(q.get("category_id")); keep = keep.and(p -> inCategory(p, c)); }
        if (!blank(q.get("search_key"))) {
            String k = q.get("search_key").toLowerCase(Locale.ROOT);
            keep = keep.and(p -> (s(p, "name") + " " + s(p, "description") + " " + s(brands.get(i(p, "brand_id")), "name") + " "
                    + s(categories.get(i(p, "category_id")), "name")).toLowerCase(Locale.ROOT).contains(k));
        }
        if (!blank(q.get("brand_id"))) { List<String> ids = List.of(q.get("brand_id").split(",")); keep = keep.and(p -> ids.contains(s(p, "brand_id"))); }
        if ("1".equals(q.get("deal")) || "deals".equals(q.get("deal_type")))
            keep = keep.and(p -> p.getAsJsonArray("varieties").asList().stream().anyMatch(v -> d(v, "undiscounted_price", 0) > d(v, "price", 0)));
        if ("1".equals(q.get("express"))) keep = keep.and(p -> p.getAsJsonArray("varieties").asList().stream().anyMatch(v -> b(v, "express")));
        if ("1".equals(q.get("favorite")) && user != null)
            keep = keep.and(p -> p.getAsJsonArray("varieties").asList().stream().anyMatch(v -> user.getAsJsonArray("favorites").contains(v.getAsJsonObject().get("id"))));
        List<JsonObject> out = products.values().stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> d(p.getAsJsonArray("varieties").get(0), "price", 0));
        switch (String.valueOf(q.get("sort"))) {
            case "price_asc" -> out.sort(byPrice);
            case "price_desc" -> out.sort(byPrice.reversed());
            case "name_asc" -> out.sort(Comparator.comparing(p -> s(p, "name")));
            default -> { }
        }
        return out;
    }

    private JsonObject product(int varietyId) {
        JsonObject p = varietyProduct.get(varietyId);
        if (p == null) throw err(404, "This product is no longer available");
        return p;
    }

    private void catalogue() {
        on("GET", "v3/categories", r -> {
            int parent = (int) d(obj("p", r.q("parent_id")), "p", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : categories.values()) if (i(c, "parent_id") == parent) out.add(categoryOut(c));
            return ok(obj("categories", arr(out)));
        });
        on("GET", "v3/products/search_suggestions", r -> {
            String key = String.valueOf(r.q("search_key")).toLowerCase(Locale.ROOT);
            List<JsonObject> prods = new ArrayList<>(), cats = new ArrayList<>();
            for (JsonObject p : findProducts(Map.of("search_key", key), r.user))
                prods.add(obj("id", s(p, "id"), "terms", s(p, "name"), "query", "norberen://plp?search_key=" + s(p, "name").toLowerCase(Locale.ROOT).replace(' ', '+')));
            for (JsonObject c : categories.values())
                if (s(c, "name").toLowerCase(Locale.ROOT).contains(key)) cats.add(obj("id", s(c, "id"), "terms", s(c, "name"), "query", "norberen://plp?category_id=" + i(c, "id")));
            JsonArray groups = new JsonArray();
            if (!prods.isEmpty()) groups.add(obj("head", "Products", "suggestions", page(prods, r, 10)));
            if (!cats.isEmpty()) groups.add(obj("head", "Categories", "suggestions", page(cats, r, 10)));
            return ok(obj("suggestions", groups));
        });
        on("GET", "v3/products/filters", r -> {
            List<JsonObject> found = findProducts(Map.of("category_id", String.valueOf(r.q("category_id") == null ? "" : r.q("category_id")),
                    "search_key", r.q("search_key") == null ? "" : r.q("search_key")), r.user);
            List<String> chosen = r.q("brand_id") == null ? List.of() : List.of(r.q("brand_id").split(","));
            List<JsonObject> values = new ArrayList<>();
            found.stream().map(p -> i(p, "brand_id")).distinct().sorted().forEach(b -> values.add(
                    obj("name", s(brands.get(b), "name"), "value", String.valueOf(b), "is_active", chosen.contains(String.valueOf(b)), "values", new JsonArray())));
            return ok(obj("filters", arr(List.of(obj("name", "Brand", "view_type", "multi_select", "query_key", "brand_id", "values", arr(values))))));
        });
        on("GET", "v3/products", r -> {
            List<JsonObject> found = findProducts(r.query, r.user);
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject p : found) groups.add(group(p, 0, r.user));
            return ok(obj("products", page(groups, r, 20), "total_records", found.size(), "has_filter", true, "has_sort", true, "deal_filters", data.get("deal_filters")));
        });
        on("GET", "v3/products/{id}/substitutes", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : substitutes(product(Integer.parseInt(r.args[0])))) out.add(group(p, 0, r.user));
            return ok(obj("products", arr(out), "total_records", out.size(), "has_filter", false, "has_sort", false));
        });
        on("GET", "v3/products/{id}", r -> {
            int id = Integer.parseInt(r.args[0]);
            JsonObject p = product(id);
            List<JsonObject> similar = new ArrayList<>();
            for (JsonObject o : substitutes(p)) similar.add(group(o, 0, r.user));
            JsonArray collections = similar.isEmpty() ? new JsonArray() : arr(List.of(obj("id", 900 + i(p, "id"), "view_type", 10, "title", "Similar products", "values", arr(similar))));
            return ok(obj("product", group(p, id, r.user), "collections", collections));
        });
        on("GET", "products/barcode/{code}", r -> {
            for (Map.Entry<Integer, JsonObject> v : varieties.entrySet())
                if (r.args[0].equals(s(v.getValue(), "barcode"))) return flags(group(varietyProduct.get(v.getKey()), v.getKey(), r.user), "");
            throw err(404, "No product has this barcode");
        });
        on("POST", "v2/favorites", r -> {
            JsonArray favs = r.me().getAsJsonArray("favorites");
            JsonPrimitive id = new JsonPrimitive(i(r.body, "variety_id"));
            product(id.getAsInt());
            boolean removed = favs.remove(id);
            if (!removed) favs.add(id);
            return okMsg(removed ? "Removed from your favourites" : "Added to your favourites", null);
        });
        on("GET", "v3/collections", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("collections")) {
                if (r.q("collection_id") != null && !r.q("collection_id").equals(s(e, "id"))) continue;
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (c.has("query")) {
                    Map<String, String> q = new HashMap<>();
                    c.remove("query").getAsJsonObject().entrySet().forEach(kv -> q.put(kv.getKey(), kv.getValue().getAsString()));
                    List<JsonObject> values = new ArrayList<>();
                    for (JsonObject p : findProducts(q, r.user)) if (values.size() < 10) values.add(group(p, 0, r.user));
                    c.add("values", arr(values));
                }
                if (i(c, "view_type") == 2) { // the caller's address bar: where the current service takes the order, and the link to change it
                    String type = r.user == null ? null : s(r.user, "current_delivery_type");
                    JsonObject a = address(r.user, i(r.user, "current_address_id")), branch = branches.get(i(r.user, "current_branch_id"));
                    String title = type == null ? null : DELIVERED.contains(type) ? formatted(a) : branch == null ? null : s(branch, "name");
                    if (title == null) continue;
                    c.getAsJsonObject("value").addProperty("title", title);
                    c.getAsJsonObject("value").addProperty("cta_action", DELIVERED.contains(type) ? "norberen://address" : "norberen://branch?delivery_type=" + type);
                }
                out.add(c);
            }
            return ok(obj("collections", page(out, r, 10)));
        });
    }

    // ------------------------------------------------------------------ cart

    /** The caller's cart: the user's own when logged in (a guest cart of the same uuid is merged in), else the device's. */
    private JsonObject cartOf(Req r, String uuid) {
        JsonObject guest = blank(uuid) ? null : carts.get("d:" + uuid);
        if (r.user == null) {
            if (blank(uuid)) throw err(422, "The device id (uuid) is missing");
            return carts.computeIfAbsent("d:" + uuid, k -> newCart(uuid));
        }
        JsonObject c = carts.computeIfAbsent("u:" + r.uid(), k -> newCart(uuid));
        if (guest != null) {
            for (JsonElement it : guest.getAsJsonArray("items")) if (item(c, i(it, "variety_id")) == null) c.getAsJsonArray("items").add(it);
            carts.remove("d:" + uuid);
        }
        return c;
    }

    private JsonObject newCart(String uuid) {
        return obj("id", ++seq, "uuid", uuid, "items", new JsonArray(), "promo_code", null, "payment_method_id", null, "substitutes", true);
    }

    private JsonObject cartById(Req r, int id) {
        JsonObject c = carts.get("u:" + r.me().get("id").getAsString());
        if (c == null || (id != 0 && i(c, "id") != id)) throw err(404, "Cart not found");
        return c;
    }

    private static JsonObject item(JsonObject cart, int varietyId) {
        for (JsonElement it : cart.getAsJsonArray("items")) if (i(it, "variety_id") == varietyId) return it.getAsJsonObject();
        return null;
    }

    /** Sets a cart line to the given quantity (0 removes it), checking stock and the maximum. */
    private void setQuantity(JsonObject cart, JsonObject req) {
        int vid = i(req, "variety_id");
        if (vid == 0 && s(req, "barcode") != null)
            vid = varieties.entrySet().stream().filter(e -> s(req, "barcode").equals(s(e.getValue(), "barcode"))).map(Map.Entry::getKey).findFirst().orElse(0);
        JsonObject v = varieties.get(vid);
        if (v == null) throw err(404, "This product is no longer available");
        double qty = d(req, "quantity", 1);
        JsonObject line = item(cart, vid);
        if (qty <= 0) { if (line != null) cart.getAsJsonArray("items").remove(line); return; }
        if (i(v, "stock") <= 0) throw err(422, "This product is out of stock");
        if (i(v, "max_quantity") > 0 && qty > i(v, "max_quantity")) throw err(422, 607, "You can add up to " + i(v, "max_quantity") + " of this product");
        if (b(v, "wighted") && qty < d(v, "min_quantity", 0)) throw err(422, "The minimum is " + s(v, "min_quantity") + " " + s(v, "unit"));
        if (line == null) { line = obj("id", ++seq, "variety_id", vid); cart.getAsJsonArray("items").add(line); }
        line.addProperty("quantity", qty);
        JsonObject meta = req.has("metadata") && req.get("metadata").isJsonObject() ? req.getAsJsonObject("metadata") : null;
        if (meta != null) line.add("metadata", meta);
        if (req.has("substitutes")) line.add("substitutes", req.get("substitutes"));
        if (s(req, "additional_note") != null) line.add("additional_note", req.get("additional_note"));
    }

    private JsonObject promo(String code) {
        for (JsonElement p : data.getAsJsonArray("promo_codes")) if (s(p, "code").equalsIgnoreCase(code)) return p.getAsJsonObject();
        return null;
    }

    /** {subtotal, regular subtotal, promo discount, delivery fee, total}. */
    private double[] totals(JsonObject cart, JsonObject user) {
        double sub = 0, regular = 0;
        for (JsonElement it : cart.getAsJsonArray("items")) {
            JsonObject v = varieties.get(i(it, "variety_id"));
            sub += d(v, "price", 0) * d(it, "quantity", 0);
            regular += d(v, "undiscounted_price", d(v, "price", 0)) * d(it, "quantity", 0);
        }
        JsonObject p = s(cart, "promo_code") == null ? null : promo(s(cart, "promo_code"));
        sub = r2(sub); regular = r2(regular);
        double discount = p != null && sub >= d(p, "min_subtotal", 0) ? r2(Math.min(sub * d(p, "percent", 0) / 100, d(p, "max_discount", Double.MAX_VALUE))) : 0;
        JsonObject service = user == null || s(user, "current_delivery_type") == null ? null : serviceOf(s(user, "current_delivery_type"));
        double fee = sub == 0 || service == null || (service.has("free_above") && sub >= d(service, "free_above", 0)) ? 0 : d(service, "fee", 0);
        double total = r2(sub - discount + fee);
        return new double[]{sub, regular, discount, fee, total};
    }

    private JsonObject price(String name, double amount, String color) {
        return obj("name", name, "name_color", "#212121", "amount", amount, "amount_color", color, "amount_formatted", money(amount));
    }

    private JsonObject paymentMethod(JsonObject user, String id) {
        if (id == null) return null;
        for (JsonElement m : data.getAsJsonArray("payment_methods")) if (id.equals(s(m, "id"))) return m.getAsJsonObject();
        if (user != null) for (JsonElement m : user.getAsJsonArray("cards")) if (id.equals(s(m, "id"))) return m.getAsJsonObject();
        return null;
    }

    private JsonObject promoOut(JsonObject cart, JsonObject user) {
        JsonObject p = s(cart, "promo_code") == null ? null : promo(s(cart, "promo_code"));
        if (p == null) return null;
        boolean valid = totals(cart, user)[2] > 0;
        return obj("success", valid, "code", s(p, "code"), "message", valid ? obj("title", s(p, "title"), "body", s(p, "description"))
                : obj("title", "Code not applied", "body", "Spend at least " + money(d(p, "min_subtotal", 0)) + " to use " + s(p, "code")));
    }

    private JsonObject cartOut(JsonObject cart, JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement it : cart.getAsJsonArray("items")) {
            int vid = i(it, "variety_id");
            JsonObject v = varieties.get(vid);
            double qty = d(it, "quantity", 0);
            List<JsonObject> subs = new ArrayList<>();
            if (it.getAsJsonObject().has("substitutes"))
                for (JsonElement sid : it.getAsJsonObject().getAsJsonArray("substitutes")) if (varieties.containsKey(sid.getAsInt())) subs.add(group(product(sid.getAsInt()), sid.getAsInt(), user));
            JsonObject meta = it.getAsJsonObject().has("metadata") ? it.getAsJsonObject().getAsJsonObject("metadata") : new JsonObject();
            items.add(obj("id", i(it, "id"), "quantity", qty, "total_amount", r2(d(v, "price", 0) * qty), "total_amount_formatted", money(d(v, "price", 0) * qty),
                    "additional_note", s(it, "additional_note"), "metadata", obj("selected_size", d(meta, "selected_size", 0), "variety_options", meta.get("variety_options")),
                    "product", group(product(vid), vid, user), "total_regular_price_formatted", money(d(v, "undiscounted_price", d(v, "price", 0)) * qty), "substitutes", arr(subs)));
        }
        double[] t = totals(cart, user);
        List<JsonObject> lines = new ArrayList<>(List.of(price("Subtotal", t[0], "#212121")));
        if (t[1] > t[0]) lines.add(price("You save", r2(t[1] - t[0]), "#2E7D32"));
        if (t[2] > 0) lines.add(price("Promo code", -t[2], "#2E7D32"));
        lines.add(price("Delivery fee", t[3], "#212121"));
        JsonObject pm = paymentMethod(user, s(cart, "payment_method_id"));
        double vatRate = d(data, "vat_rate", 0);
        return obj("id", i(cart, "id"), "type", "online", "uuid", s(cart, "uuid"),
                "service_type", user == null ? null : s(user, "current_delivery_type"),
                "payment_method", pm == null ? null : obj("id", s(pm, "id"), "name", s(pm, "name"), "card_last_digits", s(pm, "card_last_digits"), "brand", s(pm, "brand"), "icon_path", s(pm, "icon_path")),
                "cart_items", arr(items),
                "pricing", obj("items", arr(lines), "grand_total", price("Total", t[4], "#212121"), "vat_amount", price("VAT included", r2(t[4] * vatRate / (1 + vatRate)), "#757575")),
                "promo_code", promoOut(cart, user), "discount_note", t[2] > 0 ? "You saved " + money(t[2]) + " with " + s(cart, "promo_code") : null,
                "substitutes", b(cart, "substitutes"));
    }

    private JsonObject cartResponse(JsonObject cart, Req r, String message) {
        JsonArray collections = new JsonArray();
        if ("true".equals(r.q("cart_screen"))) {
            List<JsonObject> values = new ArrayList<>();
            for (JsonObject p : findProducts(Map.of("deal", "1"), r.user))
                if (p.getAsJsonArray("varieties").asList().stream().noneMatch(v -> item(cart, i(v, "id")) != null)) values.add(group(p, 0, r.user));
            if (!values.isEmpty()) collections.add(obj("id", 800, "view_type", 10, "title", "You may also like", "values", arr(values)));
        }
        return okMsg(message, obj("cart", cartOut(cart, r.user), "promo_code", promoOut(cart, r.user), "collections", collections));
    }

    private void cart() {
        on("GET", "v3/carts", r -> cartResponse(cartOf(r, r.q("uuid")), r, ""));
        on("PATCH", "v3/carts", r -> {
            JsonObject item = r.body.has("cart_item") ? r.body.getAsJsonObject("cart_item") : r.body.has("item") ? r.body.getAsJsonObject("item") : r.body;
            JsonObject cart = cartOf(r, field(r.body, "uuid", "device_id"));
            if (s(item, "variety_id") != null || s(item, "barcode") != null) {
                setQuantity(cart, item);
                return cartResponse(cart, r, "Cart updated");
            }
            String allow = field(r.body, "substitutes", "allow_substitutes", "allow_substitute");
            if (allow == null) throw err(422, "Nothing to update");
            cart.addProperty("substitutes", Boolean.parseBoolean(allow));
            return cartResponse(cart, r, "Cart updated");
        });
        on("PATCH", "v3/carts/cart_items/bulk", r -> {
            JsonObject cart = cartOf(r, field(r.body, "uuid", "device_id"));
            JsonArray items = r.body.has("cart_items") ? r.body.getAsJsonArray("cart_items") : r.body.has("items") ? r.body.getAsJsonArray("items") : new JsonArray();
            List<String> skipped = new ArrayList<>();
            for (JsonElement it : items) {
                try { setQuantity(cart, it.getAsJsonObject()); } catch (ApiErr e) { skipped.add(s(it, "variety_id")); }
            }
            return cartResponse(cart, r, skipped.isEmpty() ? "Cart updated" : "Some products could not be added");
        });
        on("DELETE", "v3/carts", r -> {
            List<String> ids = r.q("cart_item_id") == null ? List.of() : List.of(r.q("cart_item_id").split(","));
            JsonObject cart = (r.user != null ? carts.entrySet().stream().filter(c -> c.getKey().equals("u:" + r.uid())).map(Map.Entry::getValue) : carts.values().stream())
                    .filter(c -> s(c, "id").equals(r.q("cart_id")) || c.getAsJsonArray("items").asList().stream().anyMatch(it -> ids.contains(s(it, "id"))))
                    .findFirst().orElseThrow(() -> err(404, "Cart not found"));
            if (r.q("cart_id") != null) { cart.add("items", new JsonArray()); cart.add("promo_code", JsonNull.INSTANCE); }
            else cart.getAsJsonArray("items").asList().removeIf(it -> ids.contains(s(it, "id")));
            return cartResponse(cart, r, "Cart updated");
        });
        on("POST", "v3/carts/promo_code", r -> {
            JsonObject cart = cartById(r, i(r.body, "cart_id"));
            JsonObject p = promo(String.valueOf(s(r.body, "promo_code")));
            if (p == null || d(p, "end_at", Long.MAX_VALUE) < now())
                return okMsg("", obj("cart", cartOut(cart, r.user), "promo_code", obj("success", false, "code", s(r.body, "promo_code"),
                        "message", obj("title", "Invalid code", "body", "This promo code doesn't exist or has expired")), "collections", new JsonArray()));
            cart.addProperty("promo_code", s(p, "code"));
            return cartResponse(cart, r, "");
        });
        on("DELETE", "v3/carts/promo_code", r -> {
            JsonObject cart = cartById(r, (int) d(obj("v", r.q("cart_id")), "v", 0));
            cart.add("promo_code", JsonNull.INSTANCE);
            return cartResponse(cart, r, "Promo code removed");
        });
        on("PATCH", "v3/carts/payment_method", r -> {
            JsonObject cart = cartById(r, i(r.body, "cart_id"));
            if (paymentMethod(r.user, s(r.body, "payment_method_id")) == null) throw err(422, "Choose a payment method");
            cart.addProperty("payment_method_id", s(r.body, "payment_method_id"));
            return cartResponse(cart, r, "");
        });
    }

    // ------------------------------------------------------------------ slots, payments, orders

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.US);

    /** Slot ids are day * 10 + slot number, days counted from tomorrow (1). */
    private JsonObject slot(int id) {
        JsonObject ts = data.getAsJsonObject("timeslots");
        int day = id / 10, n = id % 10;
        if (day < 1 || day > i(ts, "days") || n < 1 || n > ts.getAsJsonArray("slots").size()) return null;
        JsonObject sl = ts.getAsJsonArray("slots").get(n - 1).getAsJsonObject();
        return obj("id", id, "time", s(sl, "time"), "sun", b(sl, "sun"), "date", LocalDate.now().plusDays(day).format(DAY));
    }

    private static boolean needsSlot(String type) { return "home_delivery".equals(type) || "branch_pickup".equals(type); }

    private List<JsonObject> methods(JsonObject user, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("payment_methods"))
            if (!("COD".equals(s(m, "id")) && "scan_and_go".equals(type))) out.add(m.getAsJsonObject());
        for (JsonElement m : user.getAsJsonArray("cards")) out.add(out.size() - 1, m.getAsJsonObject());
        return out;
    }

    private JsonObject order(String hashedId, JsonObject user) {
        for (JsonObject o : orders)
            if ((hashedId.equals(s(o, "hashed_id")) || hashedId.equals(s(o, "id"))) && (user == null || s(user, "id").equals(s(o, "_user")))) return o;
        throw err(404, "Order not found");
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject out = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue()); });
        int status = i(o, "_status");
        boolean cod = "COD".equals(s(o, "_payment_method")), paid = b(o, "_paid");
        boolean pickup = "branch_pickup".equals(s(o, "_type"));
        String name = status == 3 && pickup ? "Ready for pickup" : STATUS[status];
        out.addProperty("status", status);
        out.addProperty("status_text", name);
        out.addProperty("cancelable", status == 1);
        out.addProperty("fulfilled", status == 4);
        out.addProperty("payment_status", paid ? "Paid" : cod ? "Cash on delivery" : "Unpaid");
        out.addProperty("payment_status_color", paid ? "#2E7D32" : cod ? "#757575" : "#D32F2F");
        out.addProperty("request_payment", !paid && !cod && status < 4);
        out.addProperty("show_pay_later_message", !paid && !cod && status < 4);
        out.add("simplified_tracker", obj("title", name, "title_color", status == 5 ? "#D32F2F" : "#2E7D32", "description",
                status == 5 ? "This order was cancelled" : status == 4 ? "Enjoy your order" : "We'll keep you posted", "description_color", "#757575",
                "action", status == 3 && pickup ? obj("type", "branch_pickup_arrival", "title", "I'm here") : null));
        List<JsonObject> tracker = new ArrayList<>();
        int[] steps = status == 5 ? new int[]{1, 5} : new int[]{1, 2, 3, 4};
        for (int st : steps)
            tracker.add(obj("status", st, "title", st == 3 && pickup ? "Ready for pickup" : STATUS[st], "title_color", st <= status ? "#2E7D32" : "#9E9E9E",
                    "current", st == status, "timestamp", st <= status ? o.get("created_at") : null, "icon_path", "https://img.shop.test/st/" + st + ".png"));
        out.add("detailed_tracker", arr(tracker));
        JsonArray ordered = o.getAsJsonObject("order_varieties").getAsJsonArray("ordered");
        out.add("order_varieties", obj("ordered", ordered, "fulfilled", status == 4 ? ordered : new JsonArray(), "unfulfilled", status < 4 ? ordered : new JsonArray()));
        return out;
    }

    private void checkout() {
        on("GET", "v3/timeslots", r -> {
            JsonObject branch = branches.get((int) d(obj("v", r.q("branch_id")), "v", 0));
            if (branch == null) throw err(422, "Choose a branch first");
            JsonObject ts = data.getAsJsonObject("timeslots");
            JsonArray days = new JsonArray();
            if (needsSlot(r.q("delivery_type"))) for (int day = 1; day <= i(ts, "days"); day++) {
                LocalDate date = LocalDate.now().plusDays(day);
                List<JsonObject> slots = new ArrayList<>();
                for (int n = 1; n <= ts.getAsJsonArray("slots").size(); n++) {
                    JsonObject sl = slot(day * 10 + n);
                    int booked = slotBookings.getOrDefault(i(branch, "id") + "|" + (day * 10 + n), 0);
                    slots.add(obj("id", day * 10 + n, "slot_time_formatted", s(sl, "time"), "sun", b(sl, "sun"), "visible", booked < i(ts, "capacity")));
                }
                days.add(obj("date", date.toString(), "date_formatted", date.format(DAY), "day", day == 1 ? "Tomorrow" : date.getDayOfWeek().toString().charAt(0)
                        + date.getDayOfWeek().toString().substring(1).toLowerCase(Locale.ROOT), "slots", arr(slots)));
            }
            return ok(obj("timeslots", days));
        });
        on("GET", "v3/payments/methods", r -> ok(obj("payment_methods", arr(methods(r.me(), r.q("type"))))));
        on("DELETE", "v3/payments/methods/{id}", r -> {
            JsonObject card = paymentMethod(r.me(), r.args[0]);
            if (card == null || !b(card, "deletable")) throw err(422, "This payment method can't be deleted");
            r.user.getAsJsonArray("cards").remove(card);
            return okMsg("Card deleted", obj("payment_methods", arr(methods(r.user, r.q("type")))));
        });
        on("POST", "v3/payments/links", r -> {
            JsonObject in = part(r, "payment_link"), user = r.me();
            String type = s(in, "reference_type"), ref = s(in, "reference_id"), method = s(in, "payment_method_id");
            JsonObject pm = paymentMethod(user, method);
            if (pm == null || "COD".equals(method)) throw err(422, "Choose a card to pay with");
            double amount;
            if ("order".equals(type)) {
                JsonObject o = order(ref, user);
                if (b(o, "_paid") || i(o, "_status") >= 4) throw err(422, "This order needs no payment");
                o.addProperty("_payment_method", method);
                amount = d(o.getAsJsonObject("pricing").getAsJsonObject("grand_total"), "amount", 0);
                ref = s(o, "hashed_id");
            } else {
                JsonObject cart = cartById(r, (int) d(obj("v", ref), "v", 0));
                if (cart.getAsJsonArray("items").isEmpty()) throw err(422, "Your cart is empty");
                amount = totals(cart, user)[4];
            }
            String id = newId("pl");
            links.put(id, obj("id", id, "reference_type", type, "reference_id", ref, "payment_method_id", method, "amount", amount, "paid", false, "user", s(user, "id")));
            return ok(obj("payment_link", obj("id", id, "url", url + "pay/" + id + "?amount=" + amount)));
        });
        on("GET", "pay/{id}", r -> {
            JsonObject l = links.get(r.args[0]);
            if (l == null) throw err(404, "Payment link not found");
            String status = b(l, "paid") ? "paid" : "unpaid", result = url + "pay/" + r.args[0] + "/result?status=" + status;
            String html = "<html><head><title>Payment</title><meta http-equiv=\"refresh\" content=\"1;url=" + result + "\"></head><body><h1>Payment of "
                    + money(d(l, "amount", 0)) + "</h1><p id=\"status\">" + status + "</p><a href=\"" + result + "\">Continue</a></body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        });
        on("GET", "pay/{id}/result", r -> {
            JsonObject l = links.get(r.args[0]);
            if (l == null) throw err(404, "Payment link not found");
            return ok(obj("id", r.args[0], "status", b(l, "paid") ? "paid" : "unpaid", "reference_type", s(l, "reference_type"), "reference_id", s(l, "reference_id")));
        });
        on("POST", "v3/orders", r -> {
            JsonObject user = r.me(), cart = cartOf(r, null);
            String type = s(user, "current_delivery_type");
            double[] t = totals(cart, user);
            if (cart.getAsJsonArray("items").isEmpty()) throw err(422, "Your cart is empty");
            if (type == null) throw err(422, "Choose how you'd like to shop first");
            double max = configValue("cart_max_subtotal_checkout") == null ? 0 : configValue("cart_max_subtotal_checkout").getAsDouble();
            if (max > 0 && t[0] > max) throw err(422, "Your cart can't be more than " + money(max) + " per order");
            if (d(user, "minimum_order_value", 0) > t[0]) throw err(422, "The minimum order is " + money(d(user, "minimum_order_value", 0)));
            JsonObject ts = r.body.has("timeslot") ? r.body.getAsJsonObject("timeslot") : new JsonObject();
            JsonObject branch = branches.get(i(ts, "branch_id") != 0 ? i(ts, "branch_id") : i(user, "current_branch_id"));
            if (branch == null || !offers(branch, type)) throw err(422, "Choose a branch first");
            JsonObject slot = null;
            if (needsSlot(type)) {
                slot = slot(i(ts, "id"));
                if (slot == null) throw err(422, "Choose a time slot");
                String key = i(branch, "id") + "|" + i(slot, "id");
                if (slotBookings.getOrDefault(key, 0) >= i(data.getAsJsonObject("timeslots"), "capacity")) throw err(422, "This time slot is full, choose another one");
                slotBookings.merge(key, 1, Integer::sum);
            }
            for (JsonElement it : cart.getAsJsonArray("items"))
                if (i(varieties.get(i(it, "variety_id")), "stock") < d(it, "quantity", 0)) throw err(422, "Some products in your cart are no longer available");
            String method = s(cart, "payment_method_id") == null ? "COD" : s(cart, "payment_method_id");
            boolean paid = links.values().stream().anyMatch(l -> "cart".equals(s(l, "reference_type")) && s(cart, "id").equals(s(l, "reference_id")) && b(l, "paid") && !b(l, "used"));
            links.values().stream().filter(l -> "cart".equals(s(l, "reference_type")) && s(cart, "id").equals(s(l, "reference_id"))).forEach(l -> l.addProperty("used", true));
            List<JsonObject> ordered = new ArrayList<>();
            for (JsonElement it : cart.getAsJsonArray("items")) {
                int vid = i(it, "variety_id");
                JsonObject v = varieties.get(vid), line = varietyOut(product(vid), v, user);
                double qty = d(it, "quantity", 0);
                v.addProperty("stock", i(v, "stock") - (int) Math.ceil(qty));
                line.addProperty("variety_id", vid); line.addProperty("name", s(product(vid), "name")); line.addProperty("image_url", s(line, "imageURL"));
                line.addProperty("requested_quantity", qty); line.addProperty("price_formatted", money(d(v, "price", 0)));
                line.addProperty("total_price_formatted", money(d(v, "price", 0) * qty));
                if ("digital_product".equals(type)) { // e-vouchers: a PIN a unit, issued as the order is placed (and sent to its mailto); codes, not barcodes
                    JsonArray pins = new JsonArray();
                    for (int n = 0; n < Math.ceil(qty); n++) pins.add(obj("pin", String.format("%016d", Math.floorMod(random.nextLong(), 10_000_000_000_000_000L)), "barcode", false));
                    line.add("vouchers", pins);
                }
                ordered.add(line);
            }
            JsonObject cartJson = cartOut(cart, user), address = address(user, i(user, "current_address_id"));
            int number = ++seq;
            JsonObject o = obj("id", String.valueOf(number), "hashed_id", newId("o"), "einvoice_url", null, "payment_method_name", s(paymentMethod(user, method), "name"),
                    "animation_url", null, "mailto", s(r.body, "mailto"), "created_at", now(),
                    "delivery", obj("ts_time_formatted", slot == null ? s(serviceOf(type), "body") : s(slot, "date") + ", " + s(slot, "time"),
                            "address", DELIVERED.contains(type) ? obj("formatted_address", formatted(address)) : null,
                            "delivery_type", List.of("home_delivery", "branch_pickup", "digital_product", "scan_and_go", "express_delivery").indexOf(type), "delivery_type_text", s(serviceOf(type), "title"),
                            "branch", branchOut(branch, null), "branch_pickup_metadata", null),
                    "order_varieties", obj("ordered", arr(ordered)),
                    "pricing", obj("note", "Prices include VAT", "items", cartJson.getAsJsonObject("pricing").get("items"), "grand_total", cartJson.getAsJsonObject("pricing").get("grand_total")),
                    "_user", s(user, "id"), "_status", 1, "_type", type, "_payment_method", method, "_paid", paid, "_rated", false, "_substitutes", b(cart, "substitutes"));
            o.addProperty("einvoice_url", url + "invoices/" + s(o, "hashed_id") + ".pdf");
            orders.add(0, o);
            cart.add("items", new JsonArray()); cart.add("promo_code", JsonNull.INSTANCE); cart.add("payment_method_id", JsonNull.INSTANCE);
            return okMsg("Thank you, your order was placed", obj("order", orderOut(o), "collections", new JsonArray()));
        });
    }

    private void orders() {
        on("GET", "v3/orders", r -> {
            String uid = s(r.me(), "id");
            String active = r.q("active_order");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders)
                if (uid.equals(s(o, "_user")) && (active == null || Boolean.parseBoolean(active) == (i(o, "_status") < 4))) out.add(orderOut(o));
            return ok(obj("orders", page(out, r, 10)));
        });
        on("GET", "v3/orders/ratings/require_rating", r -> {
            for (JsonObject o : orders)
                if (s(r.me(), "id").equals(s(o, "_user")) && i(o, "_status") == 4 && !b(o, "_rated"))
                    return ok(obj("order", orderOut(o), "rating_subjects", data.get("rating_subjects")));
            return ok(obj("order", null, "rating_subjects", new JsonArray()));
        });
        on("GET", "v3/orders/ratings/experience_rating/{name}", r -> {
            JsonObject e = data.getAsJsonObject("experiences").getAsJsonObject(r.args[0]);
            if (e == null) throw err(404, "Not found");
            return ok(obj("title", s(e, "title"), "name", r.args[0], "values", e.get("values")));
        });
        on("POST", "v3/orders/ratings/experience_rating", r -> {
            JsonObject e = data.getAsJsonObject("experiences").getAsJsonObject(String.valueOf(s(r.body, "experience_name")));
            if (e == null || blank(s(r.body, "rating"))) throw err(422, "Choose a rating");
            e.add("ratings", e.has("ratings") ? e.get("ratings") : new JsonArray());
            e.getAsJsonArray("ratings").add(obj("user", r.uid(), "rating", s(r.body, "rating")));
            return okMsg("Thank you for your feedback", null);
        });
        on("GET", "v3/orders/{id}", r -> ok(obj("order", orderOut(order(r.args[0], r.me())), "collections", new JsonArray())));
        on("POST", "v3/orders/{id}/cancel", r -> {
            JsonObject o = order(r.args[0], r.me());
            if (i(o, "_status") != 1) throw err(422, "This order can no longer be cancelled");
            String reason = field(r.body, "reason_id", "reason", "cancel_reason_id", "code");
            JsonElement reasons = configValue("cancel_order_reasons");
            if (reason == null || reasons.getAsJsonArray().asList().stream().noneMatch(x -> reason.equals(s(x, "code")))) throw err(422, "Choose a reason");
            o.addProperty("_status", 5);
            o.addProperty("_cancel_reason", reason);
            for (JsonElement line : o.getAsJsonObject("order_varieties").getAsJsonArray("ordered")) {
                JsonObject v = varieties.get(i(line, "variety_id"));
                v.addProperty("stock", i(v, "stock") + (int) Math.ceil(d(line, "requested_quantity", 0)));
            }
            return okMsg("Your order was cancelled", obj("order", orderOut(o), "collections", new JsonArray()));
        });
        on("POST", "v3/orders/{id}/ratings", r -> {
            JsonObject o = order(r.args[0], r.me());
            int rate = i(r.body, "rate");
            if (i(o, "_status") != 4) throw err(422, "Only delivered orders can be rated");
            if (b(o, "_rated")) throw err(422, "This order was already rated");
            if (rate < 1 || rate > 5) throw err(422, "Choose from 1 to 5 stars");
            o.addProperty("_rated", true);
            o.add("_rating", r.body);
            return okMsg("Thank you for rating your order", null);
        });
        on("PATCH", "v3/orders/{id}/branch_pickup_metadata", r -> {
            JsonObject o = order(r.args[0], r.me());
            if (!"branch_pickup".equals(s(o, "_type"))) throw err(422, "Only pickup orders take pickup details");
            if (i(o, "_status") >= 4) throw err(422, "This order is already closed");
            o.getAsJsonObject("delivery").add("branch_pickup_metadata", r.body);
            return okMsg("We'll bring your order out to you", obj("order", orderOut(o), "collections", new JsonArray()));
        });
        on("GET", "invoices/{file}", r -> {
            JsonObject o = order(r.args[0].replace(".pdf", ""), null);
            String text = "Invoice " + s(o, "id") + " total " + s(o.getAsJsonObject("pricing").getAsJsonObject("grand_total"), "amount_formatted");
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj\n4 0 obj<</Length " + (text.length() + 30)
                    + ">>stream\nBT /F1 10 Tf 10 50 Td (" + text + ") Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            return new Raw(200, "application/pdf", pdf.getBytes(StandardCharsets.ISO_8859_1), null);
        });
    }

    // ------------------------------------------------------------------ shopping lists and recipes

    private JsonObject listOut(JsonObject l) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement it : l.getAsJsonArray("items")) {
            JsonObject v = varieties.get(i(it, "variety"));
            if (v == null) continue;
            JsonObject p = varietyProduct.get(i(it, "variety"));
            // A line is known by its variety (adding one merges into it), and the app sends that id back as variety_id.
            items.add(obj("id", i(it, "variety"), "variety", i(it, "variety"), "imageURL", s(varietyOut(p, v, null), "imageURL"), "name", s(p, "name"),
                    "description", s(p, "description"), "size", d(v, "size", 0), "unit", s(v, "unit"), "wighted", b(v, "wighted"), "price", d(v, "price", 0),
                    "max_quantity", i(v, "max_quantity"), "quantity", d(it, "quantity", 1)));
        }
        return flags(obj("id", i(l, "id"), "hashed_id", s(l, "hashed_id"), "imageURL", s(l, "imageURL"), "name", s(l, "name"), "content", s(l, "content"),
                "private", b(l, "private"), "reveal_user", b(l, "reveal_user"), "recipe", b(l, "recipe"), "users_lists_items", arr(items)), "");
    }

    private JsonObject listOf(Req r, boolean write) {
        // By hashed id, or by the numeric id the app deletes with.
        JsonObject l = lists.containsKey(r.args[0]) ? lists.get(r.args[0]) : lists.values().stream().filter(x -> r.args[0].equals(s(x, "id"))).findFirst().orElse(null);
        boolean mine = l != null && r.user != null && r.uid().equals(s(l, "owner"));
        if (l == null || (!mine && (write || b(l, "private")))) throw err(404, "List not found");
        return l;
    }

    private void editList(JsonObject l, JsonObject in) {
        for (String k : List.of("name", "content", "private", "reveal_user"))
            if (s(in, k) != null) l.add(k, in.get(k));
        String image = field(in, "imageURL", "image_url", "image");
        if (image != null) l.addProperty("imageURL", image);
        if (blank(s(l, "name"))) throw err(422, "Give the list a name");
    }

    private JsonObject createList(Req r, boolean recipe) {
        JsonObject l = obj("id", ++seq, "owner", s(r.me(), "id"), "items", new JsonArray(), "recipe", recipe);
        l.addProperty("hashed_id", newId(recipe ? "rc" : "ls"));
        editList(l, r.body);
        lists.put(s(l, "hashed_id"), l);
        return listOut(l);
    }

    /** Item lines of any array in the body: {variety_id|variety|id, quantity}. */
    private static List<JsonObject> bodyItems(JsonObject body) {
        for (JsonElement v : body.asMap().values())
            if (v.isJsonArray()) return v.getAsJsonArray().asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).toList();
        return List.of();
    }

    private static int varietyOf(JsonObject line) {
        for (String k : List.of("variety_id", "variety", "varietyId", "id")) if (s(line, k) != null && i(line, k) != 0) return i(line, k);
        return 0;
    }

    private void lists() {
        on("GET", "recipes", r -> arr(lists.values().stream().filter(l -> b(l, "recipe") && (!b(l, "private") || r.user != null && r.uid().equals(s(l, "owner"))))
                .map(this::listOut).toList()));
        on("GET", "lists", r -> arr(lists.values().stream().filter(l -> !b(l, "recipe") && s(r.me(), "id").equals(s(l, "owner"))).map(this::listOut).toList()));
        on("GET", "lists/{id}", r -> listOut(listOf(r, false)));
        on("POST", "recipes", r -> createList(r, true));
        on("POST", "lists", r -> createList(r, false));
        on("POST", "lists/add/{id}", r -> {
            JsonObject l = listOf(r, true);
            List<JsonObject> in = bodyItems(r.body);
            if (in.isEmpty() && varietyOf(r.body) != 0) in = List.of(r.body);
            for (JsonObject line : in) {
                int vid = varietyOf(line);
                product(vid);
                JsonObject existing = l.getAsJsonArray("items").asList().stream().filter(x -> i(x, "variety") == vid).map(JsonElement::getAsJsonObject).findFirst().orElse(null);
                if (existing == null) l.getAsJsonArray("items").add(obj("id", ++seq, "variety", vid, "quantity", d(line, "quantity", 1)));
                else existing.addProperty("quantity", d(existing, "quantity", 0) + d(line, "quantity", 1));
            }
            return okMsg("Added to " + s(l, "name"), null);
        });
        on("POST", "lists/change/{id}", r -> {
            JsonObject l = listOf(r, true);
            List<JsonObject> in = bodyItems(r.body);
            if (in.isEmpty()) editList(l, r.body);
            for (JsonObject line : in) {
                int vid = varietyOf(line);
                l.getAsJsonArray("items").asList().removeIf(x -> i(x, "variety") == vid);
                if (d(line, "quantity", 0) > 0) l.getAsJsonArray("items").add(obj("id", ++seq, "variety", vid, "quantity", d(line, "quantity", 0)));
            }
            return okMsg("List saved", null);
        });
        on("POST", "lists/{id}/to_cart", r -> {
            JsonObject l = listOf(r, false), cart = cartOf(r, null);
            int added = 0;
            for (JsonElement it : l.getAsJsonArray("items")) {
                JsonObject line = item(cart, i(it, "variety"));
                double qty = d(it, "quantity", 1) + (line == null ? 0 : d(line, "quantity", 0));
                try { setQuantity(cart, obj("variety_id", i(it, "variety"), "quantity", qty)); added++; } catch (ApiErr e) { /* unavailable items stay out */ }
            }
            if (added == 0) throw err(422, "None of these products can be added right now");
            return okMsg(added + " products added to your cart", null);
        });
        on("POST", "lists/cancel/{id}", r -> {
            lists.remove(s(listOf(r, true), "hashed_id"));
            return okMsg("List deleted", null);
        });
    }
}
