// Stand-in for the Crafty app's servers, for tests and the start example: a small working replacement on 127.0.0.1.
package crafty.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The app's backend in one process: the task endpoint ({"type","param":{"task","data"}} answered
 * {"code":200,"result":...}), the remote-config / app-data / maintenance documents, images and the
 * web pages. Everything is kept in memory; the README names this stand-in.
 */
public final class CraftyServer {
    private static CraftyServer instance;
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> UNLIMITED_TEXT = Set.of("lifetime", "creator", "business");

    private final HttpServer http;
    private final String base;
    final JsonObject cat;
    private final SecureRandom rnd = new SecureRandom();
    private final Pages pages = new Pages(this);

    // State, guarded by "this".
    private final Map<String, JsonObject> users = new LinkedHashMap<>(); // user_id -> user (with private "_" keys)
    private final Map<String, String> byEmail = new HashMap<>();          // e-mail -> user_id
    private final Map<String, String> sessions = new HashMap<>();         // session_id -> user_id
    private final Map<String, String[]> otps = new HashMap<>();           // e-mail -> {otp, oid, expiry millis}
    private final Set<String> verifiedEmails = new HashSet<>();
    private final Map<String, String> loginLinks = new HashMap<>();       // login token -> user_id
    private final List<JsonObject> businesses = new ArrayList<>();
    private final List<JsonObject> pointsHistory = new ArrayList<>();
    private final List<JsonObject> images = new ArrayList<>();            // AI image generations
    private final List<JsonObject> texts = new ArrayList<>();             // AI text generations
    private final Map<Integer, Set<String>> likes = new HashMap<>();      // feed post id -> user ids
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> userNotes = new ArrayList<>();         // notifications made by events
    private final Map<String, byte[]> blobs = new ConcurrentHashMap<>();  // served path -> bytes
    private boolean maintenance;
    private int nextId = 1000;

    /** An answer {"code": code, "message": ...} (HTTP 200, as the app reads only the code). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private CraftyServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        cat = JsonParser.parseString(loadCatalogue().replace("{BASE}", base)).getAsJsonObject();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "crafty-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread inherits daemon status from the thread that starts the server,
        // so start it from a daemon thread: a finished program is not kept alive by the server.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server once per process, points {@code crafty.server} at it and returns it. */
    public static synchronized CraftyServer start() {
        if (instance == null) {
            try {
                instance = new CraftyServer();
            } catch (IOException e) {
                throw new IllegalStateException("crafty.server: cannot start", e);
            }
            HostRedirect.install();
        }
        System.setProperty("crafty.server", instance.base);
        return instance;
    }

    /** The server's base address, http://127.0.0.1:port (no trailing slash). */
    public String url() {
        return base;
    }

    public synchronized void stop() {
        http.stop(0);
        synchronized (CraftyServer.class) {
            if (instance == this) instance = null;
        }
        if (base.equals(System.getProperty("crafty.server"))) System.clearProperty("crafty.server");
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("crafty server at " + start().url());
        Thread.currentThread().join();
    }

    private static String loadCatalogue() throws IOException {
        String prop = System.getProperty("crafty.catalogue");
        if (prop != null && !prop.isEmpty()) return Files.readString(Path.of(prop));
        try (InputStream in = CraftyServer.class.getResourceAsStream("/crafty/server/catalogue.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String p : new String[] {"stubs/crafty/server/catalogue.json", "../stubs/crafty/server/catalogue.json",
                "/work/main/stubs/crafty/server/catalogue.json"}) {
            if (Files.isRegularFile(Path.of(p))) return Files.readString(Path.of(p));
        }
        throw new IOException("catalogue.json not found (classpath /crafty/server/catalogue.json, -Dcrafty.catalogue)");
    }

    // ---------------------------------------------------------------- test hooks (never used by the app)

    /** The OTP last sent to this e-mail by addNewOtp, or null. */
    public synchronized String otpFor(String email) {
        String[] o = otps.get(norm(email));
        return o == null ? null : o[0];
    }

    /** A copy of the user as login returns it (no session), or null. */
    public synchronized JsonObject user(String email) {
        JsonObject u = userByEmail(email);
        return u == null ? null : publicUser(u, u.get("_session").getAsString());
    }

    public synchronized void setBanned(String email, boolean banned) {
        mustUser(email).addProperty("_banned", banned);
    }

    /** Sets plan_name ("freemium", "creator", "business", "lifetime"); any plan but freemium is premium. */
    public synchronized void setPlan(String email, String plan) {
        mustUser(email).addProperty("plan_name", plan);
    }

    public synchronized void setPremium(String email, boolean premium) {
        setPlan(email, premium ? "creator" : "freemium");
    }

    /** Ends every session of the user: getLoginStatus then answers is_login:false. */
    public synchronized void endSession(String email) {
        JsonObject u = mustUser(email);
        sessions.values().removeIf(id -> id.equals(u.get("user_id").getAsString()));
    }

    public synchronized int points(String email) {
        return mustUser(email).get("user_points").getAsInt();
    }

    public synchronized void setPoints(String email, int points) {
        JsonObject u = mustUser(email);
        addPoints(u, points - u.get("user_points").getAsInt(), "admin", "Balance set");
    }

    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The activity log entries (logActivity) of the user, oldest first. */
    public synchronized List<JsonObject> logs(String email) {
        String id = mustUser(email).get("user_id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : logs) if (id.equals(l.get("user").getAsString())) out.add(l.deepCopy());
        return out;
    }

    private JsonObject mustUser(String email) {
        JsonObject u = userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return u;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            URI uri = ex.getRequestURI();
            // "//app/x" in a request line parses as an authority: put it back into the path.
            String rawPath = (uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "")
                    + (uri.getPath() == null ? "" : uri.getPath());
            String path = ("/" + rawPath).replaceAll("/{2,}", "/");
            Map<String, String> query = form(uri.getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Headers h = ex.getRequestHeaders();
            String lower = path.toLowerCase(Locale.ROOT);
            if (method.equals("OPTIONS")) {
                send(ex, "text/plain", new byte[0]);
            } else if (method.equals("GET") && lower.matches(".*\\.(png|jpe?g|webp|gif|svg)$")) {
                byte[] img = image(path, query);
                if (img == null) sendStatus(ex, 404, "text/plain", ("no image " + path).getBytes(StandardCharsets.UTF_8));
                else send(ex, Images.contentType(path), img);
            } else if (lower.matches("/(v1/)?(config|remote-?config|remote_config)(\\.json|\\.php)?/?")) {
                sendJson(ex, remoteConfig());
            } else if (lower.matches("/(v1/)?(app-?data|app_data|get_app_data)(\\.json|\\.php)?/?")) {
                sendJson(ex, appData());
            } else if (lower.matches("/(v1/)?(maintenance|status)(\\.json|\\.php)?/?")) {
                sendJson(ex, maintenanceDoc());
            } else if (Pages.handles(lower) || (method.equals("GET") && !query.containsKey("task")
                    && !query.containsKey("model"))) {
                String html = pages.render(method, path, query, form(body), h);
                if (html == null) sendStatus(ex, 404, "text/html; charset=utf-8", Pages.notFound(path).getBytes(StandardCharsets.UTF_8));
                else send(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, api(body, query, h));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, err(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, JsonElement doc) throws IOException {
        send(ex, "application/json; charset=utf-8", doc.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        sendStatus(ex, 200, type, bytes);
    }

    private static void sendStatus(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache, no-store");
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Form-encoded text (a query string or a body) as a map; JSON text gives an empty map. */
    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isBlank() || raw.trim().startsWith("{")) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Served images: stored ones (logos, AI images, videos), else a generated square for the path. */
    private byte[] image(String path, Map<String, String> query) {
        byte[] b = blobs.get(path);
        if (b != null) return b;
        if (path.startsWith("/uploads/") || path.startsWith("/aigen/") || path.startsWith("/videos/")) {
            String stem = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[a-z]+$", "");
            if (!stem.startsWith("default")) return null; // only what was stored, plus the default logo
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String key = path.replaceFirst("\\.[A-Za-z]+$", "");
        if (path.toLowerCase(Locale.ROOT).endsWith(".svg")) {
            return Images.svgFrame(name.replace("_trans", "").replace(".svg", "")).getBytes(StandardCharsets.UTF_8);
        }
        int size = Math.max(16, Math.min(1080, num(query.get("s"), path.startsWith("/stickers/")
                ? (name.contains("tray") ? 96 : 512) : 256)));
        String fmt = path.toLowerCase(Locale.ROOT).matches(".*\\.jpe?g$") ? "jpg" : path.endsWith(".gif") ? "gif" : "png";
        return Images.square(key, size, fmt);
    }

    // ---------------------------------------------------------------- documents

    /** The remote config {"url":{...}}, all pointing at this server. */
    public JsonObject remoteConfig() {
        return obj("url", obj("stableApiUrl", base + "/v1/index.php", "website", base + "/", "creatorUrl", base + "/creator/",
                "video_dir", base + "/videos", "baseUrl", base + "/", "uploadUrl", base + "/uploads/",
                "linkLoginUrl", base + "/links/", "linkEditorUrl", base + "/editor/", "baseWebsite", base + "/",
                "appUrl", base + "/app/", "imgUrl", base + "/img/"));
    }

    /** The app data document {"appdata":{...}}. */
    public synchronized JsonObject appData() {
        JsonObject a = new JsonObject();
        a.add("appBaseUrl", obj("imgUrl", base + "/img/", "uploadUrl", base + "/uploads/", "baseUrl", base + "/",
                "appUrl", base + "/app/"));
        for (String k : new String[] {"config", "settings", "appTheme", "promo", "frames"}) a.add(k, cat.get(k).deepCopy());
        JsonArray current = new JsonArray();
        for (JsonObject f : festivals()) {
            int off = f.get("offset").getAsInt();
            if (off >= -2 && off <= 30) current.add(obj("category", f.get("cid"), "access", off <= 0,
                    "thumb", "[IMG_URL]category/" + f.get("cid").getAsInt() + ".png", "name", f.get("name"), "date", f.get("date")));
        }
        a.add("current", current);
        JsonArray featured = new JsonArray();
        for (JsonElement cid : cat.getAsJsonArray("featured")) {
            JsonObject c = category(cid.getAsString());
            if (c != null) featured.add(obj("category", c.get("cid"), "thumb", "[IMG_URL]category/" + c.get("cid").getAsInt() + ".png",
                    "name", cap(c.get("name").getAsString())));
        }
        a.add("featured", featured);
        JsonObject m = cat.getAsJsonObject("inAppMessage");
        JsonArray inApp = new JsonArray();
        inApp.add(obj("id", m.get("id"), "visibility", true, "audience", m.get("audience")));
        a.add("inAppMessage", inApp);
        a.add("subscription", obj("annual", obj("features", cat.get("subscriptionFeatures").deepCopy())));
        a.add("points", obj("signup", cat.get("signupPoints"),
                "products", cat.get("products").deepCopy()));
        a.add("plans", cat.get("plans").deepCopy());
        return obj("appdata", a);
    }

    public synchronized JsonObject maintenanceDoc() {
        return obj("isUnderMaintenance", maintenance);
    }

    // ---------------------------------------------------------------- the task endpoint

    private JsonElement api(String body, Map<String, String> query, Headers h) {
        JsonObject req = new JsonObject();
        String text = body.trim();
        try {
            if (text.startsWith("{")) req = JsonParser.parseString(text).getAsJsonObject();
            else form(text).forEach(req::addProperty);
        } catch (RuntimeException e) {
            return err(400, "body is not JSON");
        }
        for (Map.Entry<String, String> q : query.entrySet()) if (!req.has(q.getKey())) req.addProperty(q.getKey(), q.getValue());
        JsonObject param = objOf(req.get("param"));
        String task = first(str(param, "task"), str(req, "task"), str(req, "model"), str(param, "model"));
        String type = first(str(req, "action"), req.has("model") ? "" : str(req, "type"), str(param, "type"), "get");
        JsonObject data = param.has("data") ? objOf(param.get("data")) : req.has("data") ? objOf(req.get("data"))
                : req.has("body") ? objOf(req.get("body")) : null;
        if (data == null) {
            data = req.deepCopy();
            for (String k : new String[] {"param", "task", "model", "action"}) data.remove(k);
            if (!req.has("model")) data.remove("type");
        }
        if (task.isEmpty() && req.has("email") && req.has("password")) task = "panelRegister";
        if (task.isEmpty()) return err(400, "no task");
        try {
            synchronized (this) {
                return dispatch(type.toLowerCase(Locale.ROOT), task, data, h);
            }
        } catch (ApiError e) {
            return err(e.code, e.getMessage());
        }
    }

    private JsonElement dispatch(String type, String task, JsonObject d, Headers h) {
        JsonElement r;
        switch (task) {
            // documents, unwrapped
            case "getRemoteConfig": case "get_remote_config": case "remoteConfig": case "fetchRemoteConfig":
                return remoteConfig();
            case "getAppData": case "get_app_data": case "appData": case "appdata":
                return appData();
            case "checkMaintenance": case "maintenance": case "checkStatus": case "getMaintenance":
                return maintenanceDoc();
            // accounts
            case "getLoginStatus": r = loginStatus(d, h); break;
            case "checkUserEmail": r = new JsonPrimitive(userByEmail(email(d)) == null ? 0 : 1); break;
            case "addNewOtp": case "sendOtp": r = addNewOtp(d); break;
            case "verifyOtp": case "checkOtp": case "otpVerify": case "checkUserOtp": r = verifyOtp(d); break;
            case "register": case "registerUser": case "signup": case "signUp": case "addUser": r = register(d); break;
            case "panelRegister": r = userByEmail(email(d)) == null ? register(d) : login(d); break;
            case "login": case "emailLogin": case "passwordLogin": case "userLogin": r = login(d); break;
            case "socialLogin": r = socialLogin(d); break;
            case "addLoginLink": case "sendLoginLink": r = addLoginLink(d); break;
            case "linkLogin": r = linkLogin(d); break;
            case "getUserDetails": case "userDetails": case "getUser": case "refreshUser": case "getUserInfo": case "userInfo": {
                JsonObject u = requireUser(d, h, false);
                r = publicUser(u, sessionFor(u, h));
                break;
            }
            case "getUserPoints": case "userPoints": case "getPoints": {
                JsonObject u = requireUser(d, h, false);
                r = obj("user_id", u.get("user_id"), "user_points", u.get("user_points"));
                break;
            }
            case "saveDevice": case "addDevice": case "saveDeviceId": case "updateFcm": r = saveDevice(d, h); break;
            case "getInAppMessage": case "inAppMessage": r = inAppMessage(d, h); break;
            case "getNotifications": case "notifications": r = notifications(d, h); break;
            // businesses
            case "addBusiness": r = saveBusiness(d, h, false); break;
            case "updateBusiness": r = saveBusiness(d, h, true); break;
            case "saveBusiness": case "business": r = saveBusiness(d, h, type.equals("update")); break;
            case "hideBusiness": r = hideBusiness(d, h); break;
            case "getUserBusiness": case "userBusiness": case "syncBusinesses": case "businessList": {
                JsonObject u = requireUser(d, h, false);
                r = bizList(u);
                break;
            }
            // templates
            case "categories": case "getCategories": r = categories(); break;
            case "templateByCategory": case "templateList": case "categoryTemplates": r = templateByCategory(d); break;
            case "templateDetails": case "templateById": case "templatePage": case "getTemplate": case "templateDetail":
                r = templateDetails(d); break;
            case "festivals": case "getFestivals": r = festivalList(); break;
            case "featured": case "getFeatured": r = appData().getAsJsonObject("appdata").get("featured"); break;
            case "promo": case "getPromo": r = cat.get("promo").deepCopy(); break;
            case "chargeTemplateCoins": r = chargeTemplate(d, h); break;
            case "generateVideo": r = generateVideo(d, h); break;
            case "logActivity": r = logActivity(d, h); break;
            case "searchHashtag": r = searchHashtag(d); break;
            case "searchDetail": case "searchResult": case "searchTemplates": r = searchDetail(d, h); break;
            case "instagramScrape": case "instagram": case "scrapeInstagram": case "instagramPost": r = instagram(d); break;
            // points and payments
            case "razorpayOrder": r = razorpayOrder(d, h); break;
            case "redeemCode": case "redeem": case "redeemCoupon": r = redeem(d, h); break;
            case "userCoinHistory": case "userPointsHistory": case "pointsHistory": r = coinHistory(d, h); break;
            case "userLimits": r = userLimits(requireUser(d, h, false)); break;
            // stickers
            case "stickerPackage": case "stickerPack": r = obj("stickerPack", stickerPack(d, h)); break;
            case "stickerPacks": case "stickerList": r = stickerPacks(); break;
            // AI
            case "aigenStyles": case "styleList": case "styles": case "getStyles": r = styles(); break;
            case "queueImageCreator": r = queueImage(d, h); break;
            case "aigenCheckByUser": r = checkImage(d, h); break;
            case "aigenQueueCount": {
                JsonObject u = requireUser(d, h, false);
                int n = 0;
                for (JsonObject g : images) if (owns(u, g, "uid") && g.get("state").getAsString().equals("queued")) n++;
                r = obj("user", u.get("user_id").getAsInt(), "count", n);
                break;
            }
            case "aigenGallery": case "gallery": case "userGallery": case "aigenGenerations": r = gallery(d, h); break;
            case "generationHistory": r = generationHistory(type, d, h); break;
            case "aigenFeedCategory": r = paged(feedCategories(), d); break;
            case "aigenFeedPosts": r = paged(feedPosts(null), d); break;
            case "aigenFeedPostByCategory": r = feedByCategory(d); break;
            case "aigenFeedLike": case "feedLike": r = feedLike(type, d, h); break;
            default:
                System.err.println("crafty.server: unknown task " + task + " " + d);
                throw new ApiError(404, "unknown task " + task);
        }
        return ok(r);
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject userByEmail(String email) {
        String id = byEmail.get(norm(email));
        return id == null ? null : users.get(id);
    }

    /** The user a call is about: data user/user_id/user_uid/uid, else the headers' user or session. */
    private JsonObject who(JsonObject d, Headers h) {
        for (String k : new String[] {"user", "user_id", "user_uid", "uid"}) {
            JsonObject u = users.get(str(d, k));
            if (u != null) return u;
        }
        if (h != null) {
            JsonObject u = users.get(first(h.getFirst("Crafty-User-Id"), ""));
            if (u != null) return u;
            String owner = sessions.get(first(h.getFirst("Crafty-Session-Id"), ""));
            if (owner != null) return users.get(owner);
        }
        return null;
    }

    private JsonObject requireUser(JsonObject d, Headers h, boolean active) {
        JsonObject u = who(d, h);
        if (u == null) throw new ApiError(401, "unknown user");
        String csrf = h == null ? null : h.getFirst("Crafty-Csrf");
        if (csrf != null && !csrf.isEmpty() && u.get("user_id").getAsString().equals(h.getFirst("Crafty-User-Id"))
                && !csrf.equals(u.get("user_csrftoken").getAsString())) throw new ApiError(401, "bad csrf token");
        if (active && u.get("_banned").getAsBoolean()) throw new ApiError(403, "account banned");
        return u;
    }

    private String sessionFor(JsonObject u, Headers h) {
        String sid = h == null ? null : h.getFirst("Crafty-Session-Id");
        if (sid != null && u.get("user_id").getAsString().equals(sessions.get(sid))) return sid;
        return u.get("_session").getAsString();
    }

    private JsonObject loginStatus(JsonObject d, Headers h) {
        JsonObject u = who(d, null);
        boolean in = false;
        if (u != null) {
            String id = u.get("user_id").getAsString();
            String sid = h == null ? null : h.getFirst("Crafty-Session-Id");
            in = sid != null && !sid.isEmpty() ? id.equals(sessions.get(sid)) : sessions.containsValue(id);
        }
        return obj("is_login", in, "user_id", u == null ? str(d, "user_id") : u.get("user_id").getAsString());
    }

    private JsonObject addNewOtp(JsonObject d) {
        String email = email(d);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "invalid e-mail");
        String otp = String.format("%04d", rnd.nextInt(10000));
        String oid = first(str(d, "user_oid"), hex(16));
        otps.put(email, new String[] {otp, oid, String.valueOf(System.currentTimeMillis() + 600_000)});
        System.err.println("crafty.server: OTP for " + email + " is " + otp);
        return obj("user_email", email, "user_oid", oid, "sent", true, "expires_in", 600);
    }

    private boolean checkOtp(String email, String oid, String otp) {
        if (email.isEmpty() && !oid.isEmpty()) {
            for (Map.Entry<String, String[]> e : otps.entrySet()) if (e.getValue()[1].equals(oid)) email = e.getKey();
        }
        String[] o = otps.get(email);
        if (o == null || Long.parseLong(o[2]) < System.currentTimeMillis()) throw new ApiError(404, "no OTP pending");
        if (!o[0].equals(otp.replaceAll("\\s", ""))) return false;
        otps.remove(email);
        verifiedEmails.add(email);
        return true;
    }

    private JsonObject verifyOtp(JsonObject d) {
        String email = email(d);
        if (!checkOtp(email, str(d, "user_oid", "oid"), str(d, "otp", "user_otp", "code"))) throw new ApiError(400, "wrong OTP");
        if (email.isEmpty()) email = verifiedEmails.stream().reduce((a, b) -> b).orElse("");
        return obj("verified", true, "user_email", email, "registered", userByEmail(email) != null);
    }

    private JsonObject register(JsonObject d) {
        String email = email(d);
        String pw = password(d);
        String name = str(d, "user_name", "name", "user_first_name", "full_name", "fullName");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "invalid e-mail");
        if (pw.isEmpty()) throw new ApiError(400, "password required");
        if (d.has("password_confirmation") && !pw.equals(str(d, "password_confirmation"))) throw new ApiError(400, "passwords differ");
        if (userByEmail(email) != null) throw new ApiError(409, "e-mail already registered");
        boolean googleProof = pw.equals(b64(email));
        if (d.has("otp") && !checkOtp(email, str(d, "user_oid"), str(d, "otp"))) throw new ApiError(400, "wrong OTP");
        if (cat.getAsJsonObject("config").get("isNewUserEmailOtpRequired").getAsBoolean() && !googleProof
                && !verifiedEmails.contains(email)) throw new ApiError(403, "e-mail not verified by OTP");
        if (name.isEmpty()) name = email.substring(0, email.indexOf('@'));
        String id = String.valueOf(++nextId);
        String[] parts = name.split("\\s+", 2);
        JsonObject u = obj("user_id", id, "user_email", email, "user_first_name", parts[0],
                "user_last_name", parts.length > 1 ? parts[1] : "", "user_name", name,
                "user_country", str(d, "country", "user_country"), "user_phone", str(d, "phone", "user_phone", "mobile"),
                "user_csrftoken", hex(16), "plan_name", "freemium", "user_points", 0, "created_at", now(),
                "user_custom", "{\"frameData\":[]}", "_pw", sha(pw), "_banned", false, "_tester", false,
                "_aigen_used", 0, "_session", "", "_unlocked", new JsonArray(), "_redeemed", new JsonArray());
        users.put(id, u);
        byEmail.put(email, id);
        addPoints(u, cat.get("signupPoints").getAsInt(), "signup", "Welcome bonus");
        return startSession(u);
    }

    private JsonObject login(JsonObject d) {
        JsonObject u = userByEmail(email(d));
        if (u == null) throw new ApiError(404, "no account for this e-mail");
        if (!sha(password(d)).equals(u.get("_pw").getAsString())) throw new ApiError(401, "wrong password");
        return startSession(u);
    }

    /** socialLogin: user_token is the password, or Base64(e-mail) from a Google sign-in. A failure is result null. */
    private JsonElement socialLogin(JsonObject d) {
        String email = email(d);
        String token = str(d, "user_token", "password");
        JsonObject u = userByEmail(email);
        if (u == null || u.get("_banned").getAsBoolean()) return JsonNull.INSTANCE;
        if (!sha(token).equals(u.get("_pw").getAsString()) && !token.equals(b64(email))) return JsonNull.INSTANCE;
        return startSession(u);
    }

    private JsonObject addLoginLink(JsonObject d) {
        JsonObject u = userByEmail(email(d));
        if (u == null) throw new ApiError(404, "no account for this e-mail");
        String token = hex(16);
        loginLinks.put(token, u.get("user_id").getAsString());
        return obj("user_email", u.get("user_email"), "login_token", token, "link", "https://crafty.acme.example/login?token=" + token);
    }

    /** linkLogin: a used or unknown token fails as login does, with result null. */
    private JsonElement linkLogin(JsonObject d) {
        String t = str(d, "login_token", "token");
        Map<String, String> q = form(t.startsWith("?") ? t.substring(1) : t);
        if (q.containsKey("token")) t = q.get("token");
        String id = loginLinks.remove(t);
        if (id == null) return JsonNull.INSTANCE;
        return startSession(users.get(id));
    }

    private JsonObject startSession(JsonObject u) {
        if (u.get("_banned").getAsBoolean()) throw new ApiError(403, "account banned");
        String sid = hex(16);
        sessions.put(sid, u.get("user_id").getAsString());
        u.addProperty("_session", sid);
        return publicUser(u, sid);
    }

    private JsonObject plan(JsonObject u) {
        String p = u.get("plan_name").getAsString();
        for (JsonObject pl : list("plans")) if (pl.get("pid").getAsString().equals(p)) return pl;
        return list("plans").get(0);
    }

    private boolean premium(JsonObject u) {
        return !u.get("plan_name").getAsString().equals("freemium") || u.get("_tester").getAsBoolean();
    }

    private int status(JsonObject u) {
        if (u.get("_banned").getAsBoolean()) return 1;
        if (u.get("_tester").getAsBoolean()) return 3;
        return premium(u) ? 2 : 0;
    }

    private int businessQuota(JsonObject u) {
        return plan(u).get("limit_business").getAsInt();
    }

    /** The user object every login and the refresh return. */
    private JsonObject publicUser(JsonObject u, String sid) {
        JsonObject p = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!e.getKey().startsWith("_")) p.add(e.getKey(), e.getValue().deepCopy());
        p.addProperty("session_id", sid);
        p.add("business", bizList(u));
        p.addProperty("limit_business", businessQuota(u));
        p.addProperty("limit_aigen", userLimits(u).get("limit_aigen").getAsInt());
        p.addProperty("user_status", status(u));
        p.addProperty("is_premium", premium(u));
        return p;
    }

    private void addPoints(JsonObject u, int delta, String type, String message) {
        int now = u.get("user_points").getAsInt() + delta;
        if (now < 0) throw new ApiError(402, "not enough points");
        u.addProperty("user_points", now);
        if (delta != 0) pointsHistory.add(obj("id", pointsHistory.size() + 1, "uid", u.get("user_id").getAsInt(),
                "tid", "txn_" + hex(6), "type", type, "amount", delta, "current", now, "message", message, "extra", "",
                "created_at", now()));
    }

    private void notify(JsonObject u, String title, String img) {
        userNotes.add(obj("nid", "u" + (userNotes.size() + 1) + "-" + hex(3), "uid", u.get("user_id").getAsString(),
                "title", title, "img", img, "created_at", now(), "expired_at", LocalDateTime.now().plusDays(7).format(TS)));
    }

    private JsonObject saveDevice(JsonObject d, Headers h) {
        String id = first(str(d, "device_id", "deviceId", "device_uid"), h == null ? "" : first(h.getFirst("Crafty-Device-Id"), ""));
        if (id.isEmpty()) throw new ApiError(400, "device id required");
        JsonObject u = who(d, h);
        JsonObject dev = devices.computeIfAbsent(id, k -> obj("device_id", k, "created_at", now()));
        dev.addProperty("fcm", first(str(d, "fcm", "fcm_token", "token"), h == null ? "" : first(h.getFirst("Crafty-Firebase-Fcm"), "")));
        dev.addProperty("fiid", first(str(d, "fiid", "firebase_id"), h == null ? "" : first(h.getFirst("Crafty-Firebase-Id"), "")));
        if (u != null) dev.add("user_id", u.get("user_id"));
        dev.addProperty("updated_at", now());
        return dev.deepCopy();
    }

    private JsonObject inAppMessage(JsonObject d, Headers h) {
        JsonObject u = who(d, h);
        JsonObject m = cat.getAsJsonObject("inAppMessage").deepCopy();
        boolean show = !m.get("audience").getAsString().equals("freemium") || u == null || !premium(u);
        String name = u == null ? "there" : u.get("user_first_name").getAsString();
        String pts = u == null ? "0" : u.get("user_points").getAsString();
        for (String k : new String[] {"title", "caption"})
            m.addProperty(k, m.get(k).getAsString().replace("{name}", name).replace("{points}", pts));
        m.addProperty("visibility", show ? "1" : "0");
        return m;
    }

    private JsonArray notifications(JsonObject d, Headers h) {
        JsonObject u = who(d, h);
        JsonArray out = new JsonArray();
        int id = 1;
        LocalDate start = LocalDate.now().minusDays(1);
        for (JsonObject n : list("notifications")) {
            out.add(obj("ID", id++, "nid", n.get("nid"), "uid", u == null ? "0" : u.get("user_id").getAsString(),
                    "created_at", start.atStartOfDay().format(TS),
                    "expired_at", start.plusDays(n.get("days").getAsInt()).atStartOfDay().format(TS),
                    "count_open", 0, "count_close", 0, "title", n.get("title"), "img", n.get("img"),
                    "visibility", true, "access", n.get("access"), "override", false));
        }
        if (u != null) for (JsonObject n : userNotes) {
            if (!owns(u, n, "uid")) continue;
            JsonObject c = n.deepCopy();
            c.addProperty("ID", id++);
            for (Object[] kv : new Object[][] {{"count_open", 0}, {"count_close", 0}, {"visibility", true}, {"access", 0}, {"override", false}})
                put(c, (String) kv[0], kv[1]);
            out.add(c);
        }
        return out;
    }

    // ---------------------------------------------------------------- businesses

    private JsonArray bizList(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject b : businesses) if (owns(u, b, "uid") && !b.get("_hidden").getAsBoolean()) a.add(strip(b));
        return a;
    }

    private JsonObject findBiz(JsonObject d, JsonObject u) {
        String bid = str(d, "bid", "business_bid");
        String id = str(d, "ID", "business_id", "id", "currentBizId");
        for (JsonObject b : businesses) {
            if (b.get("_hidden").getAsBoolean() || (u != null && !owns(u, b, "uid"))) continue;
            if ((!bid.isEmpty() && b.get("bid").getAsString().equals(bid)) || (!id.isEmpty() && b.get("ID").getAsString().equals(id))) return b;
        }
        throw new ApiError(404, "no such business");
    }

    private JsonObject saveBusiness(JsonObject d, Headers h, boolean update) {
        JsonObject u = requireUser(d, h, true);
        byte[] logo = null; // checked before anything changes
        String logoText = str(d, "logo", "business_logo");
        if (!logoText.isEmpty() && !logoText.startsWith("http")) {
            try {
                logo = Base64.getMimeDecoder().decode(logoText.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "logo is not Base64");
            }
            if (!Images.looksLikeImage(logo)) throw new ApiError(400, "logo is not an image");
        }
        JsonObject b;
        if (update) {
            b = findBiz(d, u);
        } else {
            if (str(d, "name", "business_name").isEmpty()) throw new ApiError(400, "business name required");
            int active = bizList(u).size();
            // As AllBusinessActivity counts: one business is not counted against the limit.
            if (active - 1 >= businessQuota(u)) throw new ApiError(400, "business limit reached");
            b = obj("ID", ++nextId, "bid", "b" + hex(4), "uid", u.get("user_id").getAsString(), "verified", 0, "frame", "",
                    "logo", "default_logo", "created_at", now(), "_hidden", false);
            for (String k : new String[] {"name", "email", "address", "mobile", "website", "biz_primary", "secondary",
                    "gstno", "upiid", "username"}) b.addProperty(k, "");
            businesses.add(b);
        }
        String[][] fields = {{"name", "name", "business_name"}, {"email", "email", "business_email"}, {"address", "address"},
                {"mobile", "mobile", "phone"}, {"website", "website"}, {"biz_primary", "biz_primary", "primary"},
                {"secondary", "secondary", "biz_secondary"}, {"gstno", "gstno", "gst"}, {"upiid", "upiid", "upi"},
                {"username", "username"}, {"frame", "frame"}};
        for (String[] f : fields) {
            for (int i = 1; i < f.length; i++) if (d.has(f[i])) {
                b.addProperty(f[0], str(d, f[i]));
                break;
            }
        }
        if (logo != null) {
            String stem = b.get("bid").getAsString() + "_" + hex(3);
            blobs.put("/uploads/" + stem + ".jpg", logo);
            b.addProperty("logo", stem);
        }
        b.addProperty("updated_at", now());
        return obj("logo", b.get("logo"), "bid", b.get("bid"), "ID", b.get("ID"), "uid", b.get("uid"),
                "logo_url", base + "/uploads/" + b.get("logo").getAsString() + ".jpg", "business", strip(b));
    }

    private JsonObject hideBusiness(JsonObject d, Headers h) {
        JsonObject u = who(d, h);
        JsonObject b = findBiz(d, u);
        b.addProperty("_hidden", true);
        return obj("bid", b.get("bid"), "hidden", true);
    }

    // ---------------------------------------------------------------- templates, festivals, search

    JsonObject category(String cid) {
        for (JsonObject c : list("categories")) if (c.get("cid").getAsString().equals(cid)) return c;
        return null;
    }

    JsonObject template(String id) {
        for (JsonObject t : list("templates"))
            if (t.get("ID").getAsString().equals(id) || t.get("tid").getAsString().equals(id)) return t;
        return null;
    }

    private List<JsonObject> festivals() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list("festivals")) {
            LocalDate day = LocalDate.now().plusDays(f.get("offset").getAsInt());
            JsonObject c = f.deepCopy();
            c.addProperty("date", day.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)));
            c.addProperty("day", day.toString());
            out.add(c);
        }
        out.sort((a, b) -> a.get("offset").getAsInt() - b.get("offset").getAsInt());
        return out;
    }

    private JsonArray festivalList() {
        JsonArray a = new JsonArray();
        for (JsonObject f : festivals()) {
            f.addProperty("access", f.get("offset").getAsInt() <= 0);
            f.addProperty("thumb", base + "/img/category/" + f.get("cid").getAsInt() + ".png");
            f.addProperty("templates", templatesOf(f.get("cid").getAsString()).size());
            a.add(f);
        }
        return a;
    }

    private JsonArray categories() {
        JsonArray a = new JsonArray();
        for (JsonObject c : list("categories")) {
            JsonObject o = c.deepCopy();
            o.addProperty("thumb", base + "/img/category/" + c.get("cid").getAsInt() + ".png");
            o.addProperty("templates", templatesOf(c.get("cid").getAsString()).size());
            a.add(o);
        }
        return a;
    }

    private List<JsonObject> templatesOf(String cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list("templates")) if (t.get("cid").getAsString().equals(cid)) out.add(t);
        return out;
    }

    /** A template as the lists give it: fields of both the category screen and the creator's list. */
    JsonObject templateItem(JsonObject t) {
        JsonObject c = category(t.get("cid").getAsString());
        String[] wh = t.get("size").getAsString().split("x");
        int g = gcd(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
        String img = base + "/img/template/" + t.get("ID").getAsInt() + ".png";
        return obj("ID", t.get("ID"), "tid", t.get("tid"), "cid", t.get("cid").getAsString(),
                "name", c == null ? "" : c.get("name").getAsString(), "title", t.get("title"), "bg", img, "thumb", img,
                "free", t.get("free"), "point", t.get("point"), "ratio", Integer.parseInt(wh[0]) / g + ":" + Integer.parseInt(wh[1]) / g,
                "size", t.get("size"), "showFrame", t.get("showFrame").getAsBoolean() ? "1" : "0", "format", "image",
                "video", "", "leng", t.get("leng"), "tags", t.get("tags"));
    }

    private JsonArray templateByCategory(JsonObject d) {
        String cid = str(d, "templateCid", "cid", "category", "categoryId", "id");
        if (category(cid) == null) throw new ApiError(404, "no category " + cid);
        JsonArray a = new JsonArray();
        for (JsonObject t : templatesOf(cid)) a.add(templateItem(t));
        return a;
    }

    private JsonObject templateDetails(JsonObject d) {
        JsonObject t = template(str(d, "templateId", "tid", "ID", "id", "template"));
        if (t == null) throw new ApiError(404, "no such template");
        JsonObject o = templateItem(t);
        o.addProperty("category", t.get("cid").getAsString());
        o.addProperty("point", t.get("point").getAsString());
        o.addProperty("showFrame", t.get("showFrame").getAsBoolean());
        return o;
    }

    private JsonObject chargeTemplate(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, true);
        JsonObject t = template(str(d, "templateId", "tid", "ID"));
        if (t == null) throw new ApiError(404, "no such template");
        JsonArray unlocked = u.getAsJsonArray("_unlocked");
        int cost = 0;
        if (t.get("free").getAsInt() == 0 && !premium(u) && !unlocked.contains(t.get("ID"))) {
            cost = t.get("point").getAsInt();
            addPoints(u, -cost, "template", "Template " + t.get("title").getAsString());
            unlocked.add(t.get("ID"));
        }
        return obj("user_points", u.get("user_points"), "charged", cost, "templateId", t.get("ID").getAsString());
    }

    private JsonObject generateVideo(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, true);
        if (!premium(u)) throw new ApiError(403, "video export needs a premium plan");
        JsonObject t = template(str(d, "templateId"));
        if (t == null) throw new ApiError(404, "no such template");
        String frame;
        try {
            frame = new String(Base64.getMimeDecoder().decode(str(d, "frame")), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "frame is not Base64");
        }
        String name = first(str(d, "name"), hex(8)).replaceAll("[^A-Za-z0-9_-]", "");
        String color = first(str(d, "color"), "blue");
        String path = "/videos/" + name + ".gif";
        blobs.put(path, Images.square(Images.colour(color), 480, "gif"));
        JsonObject v = obj("id", videos.size() + 1, "name", name, "templateId", t.get("ID").getAsString(), "businessId", str(d, "businessId"),
                "frame", frame, "color", color, "format", "gif", "video", base + path, "url", base + path,
                "user", u.get("user_id").getAsString(), "created_at", now());
        videos.add(v);
        return v.deepCopy();
    }

    private JsonObject logActivity(JsonObject d, Headers h) {
        JsonObject u = who(d, h);
        String raw = str(d, "log");
        JsonObject log;
        try {
            log = objOf(JsonParser.parseString(raw));
        } catch (RuntimeException e) {
            log = obj("logName", raw);
        }
        JsonObject e = obj("id", logs.size() + 1, "user", u == null ? "" : u.get("user_id").getAsString(),
                "logName", str(log, "logName"), "data", log.has("data") ? log.get("data") : JsonNull.INSTANCE, "created_at", now());
        logs.add(e);
        return obj("id", e.get("id"));
    }

    private static List<String> words(String s) {
        List<String> w = new ArrayList<>();
        for (String x : s.toLowerCase(Locale.ROOT).replace("#", " ").split("[^a-z0-9]+")) if (!x.isEmpty()) w.add(x);
        return w;
    }

    private List<JsonObject> matches(String keyword) {
        List<String> kws = words(keyword);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list("templates")) {
            JsonObject c = category(t.get("cid").getAsString());
            List<String> hay = words(t.get("title").getAsString() + " " + t.get("tags").getAsString() + " "
                    + (c == null ? "" : c.get("name").getAsString()));
            for (String k : kws) if (hay.stream().anyMatch(x -> x.startsWith(k))) {
                out.add(t);
                break;
            }
        }
        return out;
    }

    private JsonObject searchHashtag(JsonObject d) {
        String kw = str(d, "keyword", "q");
        if (words(kw).isEmpty()) throw new ApiError(400, "keyword required");
        List<JsonObject> found = matches(kw);
        boolean asc = str(d, "order").equalsIgnoreCase("ASC");
        found.sort((a, b) -> (asc ? 1 : -1) * Integer.compare(a.get("ID").getAsInt(), b.get("ID").getAsInt()));
        Set<String> tags = new LinkedHashSet<>();
        JsonArray ids = new JsonArray();
        for (JsonObject t : found) {
            ids.add(t.get("ID"));
            for (String w : words(t.get("tags").getAsString()))
                if (words(kw).stream().anyMatch(w::startsWith)) tags.add("#" + w);
        }
        JsonArray hashtags = new JsonArray();
        tags.forEach(hashtags::add);
        return obj("keyword", kw, "order", asc ? "ASC" : "DESC", "count", found.size(), "hashtags", hashtags, "templates", ids);
    }

    /** The search screen's rows: one section per category of the matched templates. */
    private JsonObject searchDetail(JsonObject d, Headers h) {
        JsonObject u = who(d, h);
        List<JsonObject> found = new ArrayList<>();
        if (d.has("templates") && d.get("templates").isJsonArray()) {
            for (JsonElement id : d.getAsJsonArray("templates")) {
                JsonObject t = template(id.isJsonObject() ? str(id.getAsJsonObject(), "ID") : id.getAsString());
                if (t != null) found.add(t);
            }
        } else {
            found = matches(str(d, "keyword", "q"));
        }
        Map<String, JsonArray> byCat = new LinkedHashMap<>();
        for (JsonObject t : found) {
            JsonObject item = templateItem(t);
            item.addProperty("name", t.get("title").getAsString());
            boolean access = t.get("free").getAsInt() == 1 || (u != null && (premium(u)
                    || u.get("_unlocked").getAsJsonArray().contains(t.get("ID"))
                    || u.get("user_points").getAsInt() >= t.get("point").getAsInt()));
            item.addProperty("access", access ? "1" : "0");
            JsonObject c = category(t.get("cid").getAsString());
            byCat.computeIfAbsent(c == null ? "Templates" : cap(c.get("name").getAsString()), k -> new JsonArray()).add(item);
        }
        JsonArray sections = new JsonArray();
        byCat.forEach((title, items) -> sections.add(obj("title", title, "items", items)));
        return obj("keyword", str(d, "keyword"), "count", found.size(), "sections", sections);
    }

    private JsonObject instagram(JsonObject d) {
        String link = str(d, "url", "link", "post", "postUrl", "instagram");
        for (JsonObject p : list("instagram")) {
            String code = p.get("shortcode").getAsString();
            if (!link.matches(".*/(p|reel|tv)/" + code + "(/.*)?")) continue;
            JsonArray dl = new JsonArray();
            int i = 0;
            for (JsonObject m : elems(p.getAsJsonArray("media")))
                dl.add(obj("type", m.get("type"), "url", base + "/ig/" + code + "_" + (++i) + "." + m.get("type").getAsString(),
                        "dimensions", obj("height", m.get("height"), "width", 1080)));
            JsonObject media = obj("owner", obj("username", p.get("username"), "profile_pic_url", base + "/ig/" + p.get("username").getAsString() + ".jpg"),
                    "caption", p.get("caption"), "shortcode", code);
            return obj("instagram", obj("scrape", obj("data", obj("media", media, "download", dl))));
        }
        throw new ApiError(404, "post not found");
    }

    // ---------------------------------------------------------------- points, payments

    private JsonObject razorpayOrder(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, true);
        String type = str(d, "type", "product", "id");
        String currency = first(str(d, "currency"), "INR").toUpperCase(Locale.ROOT);
        JsonObject product = null;
        for (JsonObject p : list("products")) if (p.get("id").getAsString().equals(type)) product = p;
        if (product == null) throw new ApiError(404, "no product " + type);
        JsonObject price = product.getAsJsonObject("price");
        if (!price.has(currency)) throw new ApiError(400, "currency " + currency + " not offered");
        long amount = Math.round(price.get(currency).getAsDouble() * 100);
        long nowSec = System.currentTimeMillis() / 1000;
        for (JsonObject o : orders) // a resent request (timeout and retry) gets the same open order
            if (owns(u, o, "user") && o.get("type").getAsString().equals(type) && o.get("currency").getAsString().equals(currency)
                    && nowSec - o.get("created_at").getAsLong() < 60) return strip(o);
        JsonObject o = obj("id", "order_" + hex(7), "entity", "order", "amount", amount, "amount_paid", 0, "amount_due", amount,
                "currency", currency, "receipt", "rcpt_" + u.get("user_id").getAsString() + "_" + (orders.size() + 1),
                "status", "created", "attempts", 0, "created_at", nowSec, "notes", obj("user", u.get("user_id"), "product", type),
                "user", u.get("user_id").getAsString(), "type", type);
        orders.add(o);
        return o.deepCopy();
    }

    private JsonObject redeem(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, true);
        String code = str(d, "code", "coupon", "redeem_code").toUpperCase(Locale.ROOT);
        JsonObject codes = cat.getAsJsonObject("redeemCodes");
        if (!codes.has(code)) throw new ApiError(404, "unknown code");
        JsonArray used = u.getAsJsonArray("_redeemed");
        if (used.contains(new JsonPrimitive(code))) throw new ApiError(409, "code already redeemed");
        used.add(code);
        int amount = codes.get(code).getAsInt();
        addPoints(u, amount, "redeem", "Code " + code);
        notify(u, amount + " points added", base + "/img/notif/points.png");
        return obj("code", code, "amount", amount, "user_points", u.get("user_points"));
    }

    private JsonObject coinHistory(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, false);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = pointsHistory.size() - 1; i >= 0; i--) if (owns(u, pointsHistory.get(i), "uid")) mine.add(pointsHistory.get(i));
        return paged(mine, d, 20);
    }

    private JsonObject userLimits(JsonObject u) {
        JsonObject p = plan(u);
        int total = p.get("limit_aigen").getAsInt();
        int quota = businessQuota(u);
        return obj("id", u.get("user_id").getAsInt(), "user_id", u.get("user_id").getAsString(), "aigen_nsfw", 0,
                "limit_aigen", Math.max(0, total - u.get("_aigen_used").getAsInt()), "total_limit_aigen", total,
                "limit_business", Math.max(0, quota - bizList(u).size()), "total_limit_business", quota,
                "total_limit_frame", p.get("limit_frame"), "user_newsletter", 0, "user_points", u.get("user_points"),
                "user_status", status(u), "user_subscription", u.get("plan_name"));
    }

    // ---------------------------------------------------------------- stickers

    private JsonObject packFields(JsonObject p) {
        String pid = p.get("pid").getAsString();
        return obj("id", p.get("id"), "pid", pid, "name", p.get("name"), "sid", p.get("sid"),
                "thumb", base + "/stickers/" + pid + "_tray.png", "status", "1", "public", "1", "premium", p.get("premium"),
                "type", p.get("type"), "tags", p.get("tags"), "created_at", LocalDate.now().minusDays(30) + " 10:00:00");
    }

    private JsonObject stickerPack(JsonObject d, Headers h) {
        String id = str(d, "packId", "pid", "id");
        for (JsonObject p : list("stickerPacks")) {
            if (!p.get("id").getAsString().equals(id) && !p.get("pid").getAsString().equals(id)) continue;
            JsonObject u = who(d, h);
            if (p.get("premium").getAsString().equals("1") && u != null && !premium(u)) throw new ApiError(403, "premium sticker pack");
            JsonObject o = packFields(p);
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= p.get("images").getAsInt(); i++) {
                String iid = p.get("id").getAsString() + "0" + i;
                imgs.add(obj("id", String.valueOf(i), "iid", iid, "name", p.get("name").getAsString() + " " + i, "pid", p.get("pid"),
                        "type", p.get("type"), "src", base + "/stickers/" + p.get("pid").getAsString() + "_" + iid + ".png",
                        "visibility", "1", "created_at", o.get("created_at")));
            }
            o.add("images", imgs);
            return o;
        }
        throw new ApiError(404, "no sticker pack " + id);
    }

    private JsonArray stickerPacks() {
        JsonArray a = new JsonArray();
        for (JsonObject p : list("stickerPacks")) a.add(packFields(p));
        return a;
    }

    // ---------------------------------------------------------------- AI images, text history, feed

    private JsonArray styles() {
        JsonArray a = new JsonArray();
        for (JsonObject s : list("styles")) {
            JsonObject o = s.deepCopy();
            o.addProperty("thumb", base + "/img/style/" + s.get("name").getAsString() + ".png");
            o.addProperty("created_at", LocalDate.now().minusDays(60) + " 10:00:00");
            a.add(o);
        }
        return a;
    }

    /** Takes one creation: lifetime is free, else the plan's monthly limit, else one point. */
    private String charge(JsonObject u, String what) {
        if (u.get("plan_name").getAsString().equals("lifetime")) return "plan";
        if (userLimits(u).get("limit_aigen").getAsInt() > 0) {
            u.addProperty("_aigen_used", u.get("_aigen_used").getAsInt() + 1);
            return "subscription";
        }
        if (u.get("user_points").getAsInt() < 1) throw new ApiError(402, "creation limit reached");
        addPoints(u, -1, "aigen", what);
        return "points";
    }

    private JsonObject queueImage(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, true);
        String prompt = str(d, "prompt");
        String style = first(str(d, "style"), "default");
        if (prompt.replace(",", "").isBlank()) throw new ApiError(400, "prompt required");
        for (JsonObject s : list("styles"))
            if (s.get("name").getAsString().equals(style) && s.get("premium").getAsInt() == 1 && !premium(u))
                throw new ApiError(403, "premium style");
        for (JsonObject g : images) // a resent request returns the job already queued
            if (owns(u, g, "uid") && g.get("state").getAsString().equals("queued") && g.get("prompt").getAsString().equals(prompt)
                    && g.get("model").getAsString().equals(style)) return publicGeneration(g);
        String paid = charge(u, "AI image");
        JsonObject g = obj("id", images.size() + 1, "id_stablehorde", hex(8), "id_generation", "gen_" + hex(6),
                "uid", u.get("user_id").getAsInt(), "img", "", "seed", String.valueOf(rnd.nextInt(1_000_000)), "censored", "0",
                "model", style, "mode", first(str(d, "mode"), "default"), "prompt", prompt, "state", "queued", "paid", paid,
                "created_at", now());
        images.add(g);
        JsonObject out = publicGeneration(g);
        int ahead = 0;
        for (JsonObject x : images) if (x != g && x.get("state").getAsString().equals("queued")) ahead++;
        out.addProperty("queue", ahead);
        return out;
    }

    private JsonObject publicGeneration(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("thumb", o.get("img").getAsString());
        o.addProperty("visible", "1");
        return o;
    }

    /** Completes the job (id given, else the user's oldest queued one) with a generated PNG. */
    private JsonObject checkImage(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, false);
        String id = str(d, "id", "generation", "id_generation");
        JsonObject job = null;
        for (JsonObject g : images) {
            if (!owns(u, g, "uid")) continue;
            if (id.isEmpty() ? g.get("state").getAsString().equals("queued")
                    : g.get("id").getAsString().equals(id) || g.get("id_generation").getAsString().equals(id)) {
                job = g;
                break;
            }
        }
        if (job == null) {
            if (id.isEmpty()) return obj("done", true, "pending", 0);
            throw new ApiError(404, "no such generation");
        }
        if (job.get("state").getAsString().equals("queued")) {
            String path = "/aigen/" + job.get("id_generation").getAsString() + ".png";
            blobs.put(path, Images.square(job.get("prompt").getAsString() + "|" + job.get("model").getAsString(), 512, "png"));
            job.addProperty("img", base + path);
            job.addProperty("state", "done");
            job.addProperty("done_at", now());
            notify(u, "Your AI image is ready", base + path);
        }
        JsonObject out = publicGeneration(job);
        out.addProperty("done", true);
        return out;
    }

    private JsonObject gallery(JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, false);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = images.size() - 1; i >= 0; i--) if (owns(u, images.get(i), "uid")) mine.add(publicGeneration(images.get(i)));
        int offset = Math.max(0, num(str(d, "offset"), 0));
        int limit = Math.max(1, num(str(d, "limit"), 10));
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) items.add(mine.get(i));
        return obj("total", mine.size(), "offset", offset, "limit", limit, "hasNext", offset + limit < mine.size(), "items", items);
    }

    private JsonObject generationHistory(String type, JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, !type.equals("get"));
        if (type.equals("get")) {
            List<JsonObject> mine = new ArrayList<>();
            for (int i = texts.size() - 1; i >= 0; i--) if (owns(u, texts.get(i), "user")) mine.add(texts.get(i));
            return paged(mine, d, 20);
        }
        String output = str(d, "output");
        if (output.isEmpty()) throw new ApiError(400, "output required");
        String mode = str(d, "mode");
        String paid;
        if (UNLIMITED_TEXT.contains(u.get("plan_name").getAsString())) paid = "plan";
        else if (mode.equals("points")) {
            addPoints(u, -1, "aigen", "AI text");
            paid = "points";
        } else paid = charge(u, "AI text");
        JsonObject g = obj("id", "txt_" + (texts.size() + 1), "user", u.get("user_id").getAsString(), "mode", mode, "paid", paid,
                "type", str(d, "type"), "format", str(d, "format"), "prompt", str(d, "prompt"), "output", output, "created_at", now());
        texts.add(g);
        return obj("generation", g.deepCopy(), "limits", userLimits(u));
    }

    private List<JsonObject> feedCategories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("feedCategories")) {
            JsonObject o = c.deepCopy();
            o.addProperty("thumb", base + "/img/feed/category_" + c.get("id").getAsString() + ".png");
            o.addProperty("avatar", base + "/img/feed/avatar_" + c.get("id").getAsString() + ".png");
            o.addProperty("visibility", "1");
            o.addProperty("created_at", LocalDate.now().minusDays(90) + " 10:00:00");
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> feedPosts(String cid) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = list("feedPosts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i);
            if (cid != null && !p.get("cid").getAsString().equals(cid)) continue;
            int id = p.get("id").getAsInt();
            String src = base + "/feed/post_" + id + ".png";
            out.add(obj("id", id, "pid", "p" + id, "cid", p.get("cid"), "ratio", p.get("ratio"), "type", "image",
                    "thumb", src + "?s=256", "src", src + "?s=1024", "visibility", "1", "count", p.get("likes").getAsInt() * 10,
                    "count_download", p.get("downloads"), "count_like", p.get("likes").getAsInt() + likes.getOrDefault(id, Set.of()).size(),
                    "tags", p.get("tags"), "alt", p.get("alt"), "created_at", LocalDate.now().minusDays(id) + " 09:00:00"));
        }
        return out;
    }

    private JsonObject feedByCategory(JsonObject d) {
        String c = str(d, "category", "cid", "id");
        for (JsonObject fc : list("feedCategories"))
            if (fc.get("id").getAsString().equals(c) || fc.get("name").getAsString().equalsIgnoreCase(c))
                return paged(feedPosts(fc.get("id").getAsString()), d);
        throw new ApiError(404, "no feed category " + c);
    }

    private JsonObject feedLike(String type, JsonObject d, Headers h) {
        JsonObject u = requireUser(d, h, true);
        String raw = str(d, "pid", "post", "id").replaceFirst("^p", "");
        int pid = num(raw, -1);
        if (list("feedPosts").stream().noneMatch(p -> p.get("id").getAsInt() == pid)) throw new ApiError(404, "no such post");
        Set<String> fans = likes.computeIfAbsent(pid, k -> new HashSet<>());
        String uid = u.get("user_id").getAsString();
        if (type.equals("add")) fans.add(uid);                                      // like
        else if (type.equals("delete") || type.equals("remove")) fans.remove(uid);  // unlike
        else if (type.equals("update") && !fans.remove(uid)) fans.add(uid);          // toggle; "get" reads only
        boolean liked = fans.contains(uid);
        int count = 0;
        for (JsonObject p : feedPosts(null)) if (p.get("id").getAsInt() == pid) count = p.get("count_like").getAsInt();
        return obj("liked", liked, "count_like", count,
                "like", obj("id", pid * 10000 + u.get("user_id").getAsInt(), "pid", pid, "uid", u.get("user_id").getAsInt(), "created_at", now()));
    }

    private JsonObject paged(List<JsonObject> all, JsonObject d) {
        return paged(all, d, cat.get("feedPageSize").getAsInt());
    }

    /** {totalPages, currentPage, hasNext, items}; pages count from 1 (0 reads as 1). */
    private static JsonObject paged(List<JsonObject> all, JsonObject d, int per) {
        int page = Math.max(1, num(str(d, "page"), 1));
        int pages = Math.max(1, (all.size() + per - 1) / per);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(strip(all.get(i)));
        return obj("totalPages", pages, "currentPage", page, "hasNext", page < pages, "total", all.size(), "items", items);
    }

    // ---------------------------------------------------------------- for the pages

    synchronized JsonObject userById(String id, String csrf) {
        JsonObject u = users.get(id == null ? "" : id);
        if (u == null || (csrf != null && !csrf.equals(u.get("user_csrftoken").getAsString()))) return null;
        return publicUser(u, u.get("_session").getAsString());
    }

    /** The login page of auth.example: true if the e-mail and password (as typed, or Base64) match. */
    synchronized boolean passwordMatches(String email, String pw) {
        JsonObject u = userByEmail(email);
        return u != null && sha(pw.trim()).equals(u.get("_pw").getAsString());
    }

    List<JsonObject> list(String key) {
        return elems(cat.getAsJsonArray(key));
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject ok(JsonElement result) {
        return obj("code", 200, "result", result);
    }

    static JsonObject err(int code, String message) {
        return obj("code", code, "message", message);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    /** The first of the keys that holds a plain value, as trimmed text; "" if none. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString().trim();
        }
        return "";
    }

    /** The first value that is set, else the last one given (the caller's default). */
    static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return values[values.length - 1];
    }

    static int num(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** An object from an element: itself, or parsed from JSON text; an empty object otherwise. */
    static JsonObject objOf(JsonElement e) {
        if (e == null) return new JsonObject();
        if (e.isJsonObject()) return e.getAsJsonObject();
        if (e.isJsonPrimitive()) {
            try {
                JsonElement p = JsonParser.parseString(e.getAsString());
                if (p.isJsonObject()) return p.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON text
            }
        }
        return new JsonObject();
    }

    static List<JsonObject> elems(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** A copy without the private "_" keys. */
    static JsonObject strip(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    private static boolean owns(JsonObject u, JsonObject row, String key) {
        return row.has(key) && row.get(key).getAsString().equals(u.get("user_id").getAsString());
    }

    private static String email(JsonObject d) {
        return norm(str(d, "user_email", "email", "userEmail"));
    }

    private static String password(JsonObject d) {
        return str(d, "user_password", "password", "user_pass", "pass", "user_token");
    }

    static String norm(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    static String cap(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? Math.max(1, a) : gcd(b, a % b);
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TS);
    }

    @Override
    public String toString() {
        return new Gson().toJson(obj("crafty.server", base, "users", users.size()));
    }
}
