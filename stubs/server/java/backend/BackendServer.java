// Stand-in for the app's backend: the API of RetrofitService, the policy pages and the media files, over seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Routes sit at the root of {@link #baseUrl()}. State lives in memory and every start begins from the seed.
 * Strings "{base}" in the seed become the base URL in answers, so media URLs reach this server.
 */
public class BackendServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Map<String, String> TYPES = Map.of("mp4", "video/mp4", "vtt", "text/vtt", "srt", "application/x-subrip",
            "png", "image/png", "jpg", "image/jpeg", "html", "text/html; charset=utf-8");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, byte[]> uploaded = new ConcurrentHashMap<>();
    private final Path data;
    private final JsonObject db;
    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;

    private BackendServer(int port, Path data) throws IOException {
        this.data = data;
        db = JsonParser.parseString(Files.readString(data.resolve("seed.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with the data folder of system property backend.data. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Path.of(System.getProperty("backend.data", "stubs/server/data")));
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the value for the app's cynorix.api.url. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(Integer.getInteger("backend.port", 8085)).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            if (path.startsWith("uploads/") && (method.equals("GET") || method.equals("HEAD"))) {
                String name = Path.of(path).getFileName().toString();
                Path file = data.resolve("uploads").resolve(name);
                byte[] bytes = uploaded.containsKey(name) ? uploaded.get(name) : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                if (bytes != null) sendFile(ex, name, bytes);
                else send(ex, 404, res(404, "file not found"));
                return;
            }
            Path page = data.resolve("pages").resolve(path + ".html");
            if (method.equals("GET") && path.matches("[a-z-]+") && Files.isRegularFile(page)) {
                sendFile(ex, page.toString(), Files.readAllBytes(page));
                return;
            }
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> p = params(ex, files);
            JsonObject answer;
            synchronized (this) {
                answer = route(method + " " + path, p, files);
            }
            if (answer == null) send(ex, 404, res(404, "no route " + method + " /" + path));
            else send(ex, 200, answer);
        } catch (Exception e) {
            send(ex, 500, res(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String route, Map<String, String> p, Map<String, byte[]> files) {
        switch (route) {
            case "POST register_user": return register(p);
            case "POST update_profile": return updateProfile(p, files);
            case "POST otp_register": return otp(p.get("number"), p.get("fullname"));
            case "POST logout_user": return logout(user(p));
            case "GET subscription_plans": return with(res(200, "ok"), "data", db.get("plans"));
            case "POST make_user_subscribe": return subscribe(user(p), i(p, "package_id"), i(p, "pay_type"), p.get("transaction_id"));
            case "POST user_subscriptions": return userSubscription(user(p));
            case "GET home_data": return home(user(p), i(p, "type"));
            case "GET content_detail": return contentDetail(user(p), content(p.get("content_id")));
            case "POST increase_content_share": return count(content(p.get("content_id")), "total_share");
            case "POST increase_content_view": return count(content(p.get("content_id")), "total_view");
            case "POST increase_content_download": return count(content(p.get("content_id")), "total_download");
            case "POST add_watchlist": return watchlist(user(p), content(p.get("content_id")), true);
            case "POST remove_watchlist": return watchlist(user(p), content(p.get("content_id")), false);
            case "POST search_content": return search(p);
            case "GET languages": return with(res(200, "ok"), "data", db.get("languages"));
            case "GET genres": return with(res(200, "ok"), "data", page(objs(db.get("genres")).collect(Collectors.toList()), i(p, "start"), i(p, "limit")));
            case "GET reels": return reels(user(p));
            case "POST like_reel": return like(user(p), reel(i(p, "reel_id")), true);
            case "POST dislike_reel": return like(user(p), reel(i(p, "reel_id")), false);
            case "POST increase_reel_view": return count(reel(i(p, "reel_id")), "views");
            case "GET live_tv": return with(res(200, "ok"), "data", forUser(user(p), db.get("live_tv")));
            case "GET watchlist": return userWatchlist(user(p));
            default: return null;
        }
    }

    private JsonObject register(Map<String, String> p) {
        String identity = p.get("identity");
        int loginType = i(p, "login_type");
        if (identity == null || identity.isEmpty()) return res(400, "identity is required");
        JsonObject u = objs(db.get("users"))
                .filter(x -> x.get("identity").getAsString().equals(identity) && x.get("login_type").getAsInt() == loginType)
                .findFirst().orElse(null);
        String message = "logged in";
        if (u == null) {
            u = new JsonObject();
            u.addProperty("user_id", objs(db.get("users")).mapToInt(x -> x.get("user_id").getAsInt()).max().orElse(0) + 1);
            u.addProperty("fullname", p.getOrDefault("fullname", ""));
            u.addProperty("email", p.getOrDefault("email", ""));
            u.addProperty("profile_image", "");
            u.addProperty("login_type", loginType);
            u.addProperty("identity", identity);
            u.add("watchlist", new JsonArray());
            db.getAsJsonArray("users").add(u);
            message = "registered";
        }
        u.addProperty("device_token", p.getOrDefault("device_token", ""));
        return with(res(200, message), "data", publicUser(u));
    }

    private JsonObject updateProfile(Map<String, String> p, Map<String, byte[]> files) {
        JsonObject u = user(p);
        if (u == null) return res(404, "user not found");
        for (String key : new String[]{"fullname", "email"}) if (p.containsKey(key)) u.addProperty(key, p.get(key));
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            String original = p.get(file.getKey());
            String name = "user" + u.get("user_id").getAsInt() + "_" + System.currentTimeMillis()
                    + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg");
            uploaded.put(name, file.getValue());
            u.addProperty("profile_image", name);
        }
        return with(res(200, "profile updated"), "data", publicUser(u));
    }

    // With a name the number signs up, without one it logs in; the code is sent back for the app to compare.
    private JsonObject otp(String number, String fullname) {
        boolean known = objs(db.get("users")).anyMatch(x -> x.get("login_type").getAsInt() == 5 && x.get("identity").getAsString().equals(number));
        if (fullname != null && known) return res(403, "this number is already registered");
        if (fullname == null && !known) return res(404, "no account with this number");
        return res(200, String.format("%06d", random.nextInt(1_000_000)));
    }

    private JsonObject logout(JsonObject u) {
        if (u == null) return res(404, "user not found");
        u.addProperty("device_token", "");
        JsonObject r = res(200, "logged out");
        r.addProperty("response_code", 1);
        return r;
    }

    private JsonObject subscribe(JsonObject u, int packageId, int payType, String transactionId) {
        JsonObject plan = db.getAsJsonObject("plans").entrySet().stream().map(e -> e.getValue().getAsJsonObject())
                .filter(x -> x.get("package_id").getAsInt() == packageId).findFirst().orElse(null);
        JsonObject r;
        if (u == null || plan == null) r = res(404, "unknown user or package");
        else if (payType != 1 && payType != 2) r = res(400, "pay_type must be 1 or 2");
        else {
            String expiry = LocalDateTime.now().plusDays(plan.get("days").getAsInt()).format(DATE);
            u.addProperty("expired_date", expiry);
            u.addProperty("package_id", packageId);
            u.addProperty("pay_type", payType);
            u.addProperty("transaction_id", transactionId);
            r = res(200, "subscribed until " + expiry);
        }
        r.addProperty("response_code", r.get("status").getAsInt());
        return r;
    }

    private JsonObject userSubscription(JsonObject u) {
        JsonObject r = new JsonObject();
        if (u == null || !u.has("expired_date")) {
            r.addProperty("response_code", 404);
            r.addProperty("message", "no subscription");
            return r;
        }
        r.addProperty("response_code", 200);
        JsonObject d = new JsonObject();
        d.add("expired_date", u.get("expired_date"));
        return with(r, "data", d);
    }

    // Type 1: featured movies and series, type 2: upcoming; both with the user's watchlist and the category rows.
    private JsonObject home(JsonObject u, int type) {
        JsonObject r = new JsonObject();
        r.add("featured", toArray(objs(db.get("contents")).filter(c -> c.get("featured_in").getAsInt() == type)
                .map(c -> with(pick(c, "content_id", "content_title", "verticle_poster", "ratings", "release_year", "content_type"), "genre_name", new JsonPrimitive(genres(c))))));
        r.add("watchlist", toArray(watchlistContents(u).map(c -> pick(c, "content_id", "horizontal_poster", "content_type"))));
        r.add("data", toArray(objs(db.get("categories")).map(cat -> with(pick(cat, "category_name"), "content",
                toArray(cat.getAsJsonArray("content_ids").asList().stream().map(id -> item(content(id.getAsString()))))))));
        return r;
    }

    private JsonObject contentDetail(JsonObject u, JsonObject c) {
        if (c == null) return res(404, "content not found");
        JsonObject d = c.deepCopy();
        for (String key : new String[]{"genre_ids", "language_id", "featured_in", "total_share", "total_download"}) d.remove(key);
        for (String key : new String[]{"source", "subtitles", "cast", "season"}) if (!d.has(key)) d.add(key, new JsonArray());
        d.add("genre_name", toArray(genreNames(c).map(JsonPrimitive::new)));
        d.addProperty("is_added_to_watchlist", u != null && u.getAsJsonArray("watchlist").contains(c.get("content_id")) ? 1 : 0);
        d.add("more_like_this", toArray(objs(db.get("contents"))
                .filter(x -> x != c && x.getAsJsonArray("genre_ids").asList().stream().anyMatch(c.getAsJsonArray("genre_ids")::contains))
                .map(this::item)));
        return with(res(200, "ok"), "data", forUser(u, d));
    }

    private JsonObject count(JsonObject item, String counter) {
        if (item == null) return res(404, "not found");
        item.addProperty(counter, item.get(counter).getAsInt() + 1);
        return res(200, counter + " " + item.get(counter).getAsInt());
    }

    private JsonObject watchlist(JsonObject u, JsonObject c, boolean add) {
        if (u == null || c == null) return res(404, "unknown user or content");
        JsonArray list = u.getAsJsonArray("watchlist");
        if (add && !list.contains(c.get("content_id"))) list.add(c.get("content_id"));
        else if (!add && !list.remove(c.get("content_id"))) return res(404, "not in the watchlist");
        return res(200, add ? "added to the watchlist" : "removed from the watchlist");
    }

    private JsonObject userWatchlist(JsonObject u) {
        if (u == null) return with(res(404, "user not found"), "data", new JsonArray());
        return with(res(200, "ok"), "data", toArray(watchlistContents(u).map(this::listItem)));
    }

    private JsonObject search(Map<String, String> p) {
        String keyword = p.getOrDefault("search_keyword", "").trim().toLowerCase();
        int genre = i(p, "genre_id"), language = i(p, "language_id"), type = i(p, "content_type"), start = i(p, "start");
        List<JsonObject> found = objs(db.get("contents"))
                .filter(c -> c.get("content_title").getAsString().toLowerCase().contains(keyword))
                .filter(c -> genre == 0 || c.getAsJsonArray("genre_ids").contains(new JsonPrimitive(genre)))
                .filter(c -> language == 0 || c.get("language_id").getAsInt() == language)
                .filter(c -> type == 0 || c.get("content_type").getAsInt() == type)
                .collect(Collectors.toList());
        if (start >= found.size()) return with(res(401, "no more content"), "data", new JsonArray());
        return with(res(200, "ok"), "data", toArray(page(found, start, i(p, "limit")).asList().stream().map(c -> listItem(c.getAsJsonObject()))));
    }

    private JsonObject reels(JsonObject u) {
        return with(res(200, "ok"), "data", toArray(objs(db.get("reels")).map(r -> {
            JsonObject o = pick(r, "id", "name", "url", "series_id", "likes", "views");
            o.addProperty("is_liked", u != null && r.getAsJsonArray("liked_by").contains(u.get("user_id")));
            return o;
        })));
    }

    private JsonObject like(JsonObject u, JsonObject reel, boolean like) {
        if (u == null || reel == null) return res(404, "unknown user or reel");
        JsonArray by = reel.getAsJsonArray("liked_by");
        if (like && !by.contains(u.get("user_id"))) {
            by.add(u.get("user_id"));
            reel.addProperty("likes", reel.get("likes").getAsInt() + 1);
        } else if (!like && by.remove(u.get("user_id"))) {
            reel.addProperty("likes", reel.get("likes").getAsInt() - 1);
        }
        return res(200, "likes " + reel.get("likes").getAsInt());
    }

    // A copy in which premium (access_type 2) items are free when the user's subscription has not expired.
    private JsonElement forUser(JsonObject u, JsonElement e) {
        JsonElement copy = e.deepCopy();
        if (u != null && u.has("expired_date") && LocalDateTime.parse(u.get("expired_date").getAsString(), DATE).isAfter(LocalDateTime.now())) {
            unlock(copy);
        }
        return copy;
    }

    private void unlock(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::unlock);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (o.has("access_type") && o.get("access_type").getAsInt() == 2) o.addProperty("access_type", 1);
        o.entrySet().forEach(x -> unlock(x.getValue()));
    }

    private JsonObject item(JsonObject c) {
        return pick(c, "content_id", "content_title", "verticle_poster", "content_type");
    }

    private JsonObject listItem(JsonObject c) {
        return with(pick(c, "content_id", "content_title", "verticle_poster", "horizontal_poster", "content_type"), "genre_name", new JsonPrimitive(genres(c)));
    }

    private Stream<String> genreNames(JsonObject c) {
        return c.getAsJsonArray("genre_ids").asList().stream().flatMap(id -> objs(db.get("genres"))
                .filter(g -> g.get("genre_id").equals(id)).map(g -> g.get("genre_name").getAsString()));
    }

    private String genres(JsonObject c) {
        return genreNames(c).collect(Collectors.joining(", "));
    }

    private Stream<JsonObject> watchlistContents(JsonObject u) {
        return u == null ? Stream.empty() : u.getAsJsonArray("watchlist").asList().stream().map(id -> content(id.getAsString()));
    }

    private JsonObject user(Map<String, String> p) {
        String id = p.get("user_id");
        return id == null ? null : objs(db.get("users")).filter(x -> x.get("user_id").getAsString().equals(id.trim())).findFirst().orElse(null);
    }

    private JsonObject content(String id) {
        return objs(db.get("contents")).filter(x -> x.get("content_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private JsonObject reel(int id) {
        return objs(db.get("reels")).filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static JsonObject publicUser(JsonObject u) {
        return pick(u, "user_id", "fullname", "email", "profile_image", "login_type");
    }

    private static JsonArray page(List<JsonObject> list, int start, int limit) {
        return toArray(list.stream().skip(Math.max(start, 0)).limit(limit > 0 ? limit : list.size()));
    }

    private static Stream<JsonObject> objs(JsonElement array) {
        return array.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static JsonArray toArray(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) if (o.has(key)) r.add(key, o.get(key));
        return r;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonObject res(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    private static int i(Map<String, String> p, String key) {
        return Integer.parseInt(p.getOrDefault(key, "0").trim());
    }

    // Query and body (form or multipart) fields in one map; a file part maps its field name to the file name, bytes in files.
    private static Map<String, String> params(HttpExchange ex, Map<String, byte[]> files) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = NAME.matcher(part);
                if (split < 0 || !name.find() || name.start() > split) continue;
                String value = part.substring(split + 4, part.length() - 2);
                Matcher file = FILE_NAME.matcher(part.substring(0, split));
                if (file.find()) {
                    p.put(name.group(1), file.group(1));
                    files.put(name.group(1), value.getBytes(ISO_8859_1));
                } else {
                    p.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else {
            form(new String(body, UTF_8), p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).replace("{base}", base).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // Serves a whole file or one "bytes=a-b" / "bytes=a-" / "bytes=-n" range of it, so downloads can resume.
    private static void sendFile(HttpExchange ex, String name, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = bytes.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", -1);
            if (r[0].isEmpty()) from = Math.max(0, bytes.length - Integer.parseInt(r[1]));
            else from = Integer.parseInt(r[0]);
            if (!r[0].isEmpty() && !r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        int length = to - from + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, length == 0 ? -1 : length);
        ex.getResponseBody().write(bytes, from, length);
    }
}
