// Stand-in for the app's own backend server (the endpoints of api.AppService), which can't be had here.
// A small HTTP server on this machine (127.0.0.1) that answers from an in-memory store loaded from
// seed.json beside this file. The start command and the tests start it and point the app at it through
// the api.base.url setting.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The server stand-in. seed.json maps each endpoint path (as AppService names it, e.g.
 * "get/courselist") to the answer it gives. An answer whose "data" is a list keeps only the items
 * that agree with every query parameter or posted field the item also has (exam_id=3 keeps items whose
 * exam_id is 3; user_id=-1 keeps every user's; an empty parameter filters nothing; an item's list of
 * values agrees with any of them; an item's "dob_from"/"dob_to" bound the posted "dob", a date or a
 * number), under the names its "_as" gives (get/get_user_dt's "userid" is its items' "id"), from the
 * "start" asked for on (every list pages by start: a start at or past its end is empty); where it names
 * "_sorted_by": a field, highest first.
 * A POST stores the form fields (or JSON body) it is sent; where its seed answer names "_adds_to": a
 * GET path, the fields (renamed as its "_as" gives) join that path's list (with a new id, under the
 * name its "_key" gives, else "id", and, as the server stamps it, the time as "datetime"; where it
 * names "_sender", the sender's user id, the User-ID header, under that name, and the sender's name;
 * where it names "_from" and "_by", under each name "_with" gives, the items of that path whose id is
 * the posted "_by" field, with the fields "_with" gives them; where it names "_carries", its fields),
 * so what the app posts shows up in what it lists next; where it names
 * "_removes_from" and "_by", the item whose id is the posted "_by" field leaves that path's list;
 * where it names "_updates" and "_by", that item takes the posted fields; where it names "_in" and
 * "_by", a posted "_by" value that "_in" names searches that path's items instead (source "Store":
 * the store's products).
 * A GET answer that names "_one_of": a list answers with the first of those items that agrees with
 * the query as its "data" (a coupon is found by its code and course), and "not found" (or its "_none"
 * message) when none does. One that names "_ranks_in": a list answers the rank of the marks asked for
 * among the attempts of that list that agree with the query (the sender's own attempt takes those
 * marks) and their total. Unknown paths answer 404. Items stay unpaid ("is_paid": "0") unless a test
 * records a purchase or the sender's purchases (get/get_all_purchases items with the sender's
 * "userid": a free course taken) hold them; no payment makes one paid.
 * A sign-in code is kept for the phone or email it would be sent to (sentCode), and only it is taken.
 */
public final class StubServer {
    private final HttpServer http;

    private final JsonObject store;

    private final Map<String, List<Map<String, String>>> posted = new HashMap<>();

    private final Set<String> purchasedIds = new HashSet<>();

    /** The ids the request's sender holds (see owned). */
    private Set<String> owned = new HashSet<>();

    private final Map<String, Integer> failures = new HashMap<>();

    private final Map<String, String> codes = new HashMap<>();

    private int nextId = 10000;

    private StubServer(JsonObject seed) throws IOException {
        this.store = seed;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free port of this machine, loaded with seed.json. */
    public static StubServer start() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json is not on the classpath");
            }
            return new StubServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** The base address to give the app (ends with a slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** What the app has posted to a path, one map of fields a request. */
    public synchronized List<Map<String, String>> posted(String path) {
        return new ArrayList<>(posted.getOrDefault(path, Collections.emptyList()));
    }

    /** A test's own purchase: items with this id answer as paid from now on. */
    public synchronized void recordPurchase(String itemId) {
        purchasedIds.add(itemId);
    }

    /** The sign-in code last sent to a phone or email. */
    public synchronized String sentCode(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    /** Makes a path answer with an error status until cleared with 0. */
    public synchronized void fail(String path, int status) {
        if (status == 0) {
            failures.remove(path);
        } else {
            failures.put(path, status);
        }
    }

    /** Replaces what a path answers (an object, or a top-level array as a list at a URL is). */
    public synchronized void put(String path, JsonElement answer) {
        store.add(path, answer);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String sender = exchange.getRequestHeaders().getFirst("User-ID");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(body));
        } else if (type != null && type.startsWith("application/json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
        }
        owned = owned(sender);
        if (failures.containsKey(path)) {
            answer(exchange, failures.get(path), message(failures.get(path), "Server error"));
            return;
        }
        JsonObject signIn = signIn(path, params);
        if (signIn != null) {
            if ("POST".equals(exchange.getRequestMethod())) {
                posted.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
            }
            // A refused password change answers 400, as the app reads its refusal from the status.
            answer(exchange, "post/changesecurity".equals(path) ? 400 : 200, signIn);
            return;
        }
        JsonElement seeded = store.get(path);
        if ("POST".equals(exchange.getRequestMethod())) {
            posted.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
            if (seeded == null || !seeded.isJsonObject()) {
                answer(exchange, 404, message(404, "Not found"));
                return;
            }
            JsonObject reply = seeded.getAsJsonObject().deepCopy();
            JsonElement by = reply.remove("_by");
            JsonObject names = reply.has("_as") ? reply.remove("_as").getAsJsonObject() : new JsonObject();
            JsonElement target = reply.remove("_adds_to");
            if (target != null && store.has(target.getAsString())) {
                JsonObject item = new JsonObject();
                params.forEach((name, value) -> item.addProperty(names.has(name) ? names.get(name).getAsString() : name, value));
                JsonElement key = reply.remove("_key");
                item.addProperty(key != null ? key.getAsString() : "id", String.valueOf(nextId++));
                if (!item.has("datetime")) {
                    item.addProperty("datetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                }
                // The sender's id (the User-ID header the app sends) and name go with what they posted.
                JsonElement senderKey = reply.remove("_sender");
                if (senderKey != null && sender != null && !item.has(senderKey.getAsString())) {
                    item.addProperty(senderKey.getAsString(), sender);
                }
                JsonObject user = senderKey != null && item.has(senderKey.getAsString()) ? byId("get/get_user_dt", item.get(senderKey.getAsString()).getAsString()) : null;
                if (user != null && user.has("name") && !item.has("name")) {
                    item.add("name", user.get("name"));
                }
                // Fields the seed gives each new item (a purchase its end date).
                JsonElement carries = reply.remove("_carries");
                if (carries != null) {
                    carries.getAsJsonObject().entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
                }
                // An item that holds others (a purchase its course): those of that path with the posted
                // id, under each name "_with" gives, with the fields it gives them.
                JsonElement from = reply.remove("_from");
                JsonElement with = reply.remove("_with");
                if (from != null && with != null && by != null && store.has(from.getAsString())) {
                    for (Map.Entry<String, JsonElement> holds : with.getAsJsonObject().entrySet()) {
                        JsonArray held = new JsonArray();
                        for (JsonElement element : store.getAsJsonObject(from.getAsString()).getAsJsonArray("data")) {
                            if (element.getAsJsonObject().has("id") && element.getAsJsonObject().get("id").getAsString().equals(params.get(by.getAsString()))) {
                                JsonObject copy = element.getAsJsonObject().deepCopy();
                                holds.getValue().getAsJsonObject().entrySet().forEach(field -> copy.add(field.getKey(), field.getValue()));
                                held.add(copy);
                            }
                        }
                        item.add(holds.getKey(), held);
                    }
                }
                store.getAsJsonObject(target.getAsString()).getAsJsonArray("data").add(item);
                if (reply.has("data")) {
                    JsonObject answered = item.deepCopy();
                    // A new account is answered with a new token, as a sign-in answers.
                    if (reply.get("data").isJsonObject() && reply.getAsJsonObject("data").has("token")) {
                        answered.addProperty("token", UUID.randomUUID().toString());
                    }
                    reply.add("data", answered);
                }
            }
            JsonElement from = reply.remove("_removes_from");
            if (from != null && by != null && store.has(from.getAsString())) {
                String id = params.get(by.getAsString());
                store.getAsJsonObject(from.getAsString()).getAsJsonArray("data").asList()
                        .removeIf(e -> e.isJsonObject() && e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsString().equals(id));
            }
            JsonElement updates = reply.remove("_updates");
            JsonObject updated = updates != null && by != null ? byId(updates.getAsString(), params.get(by.getAsString())) : null;
            if (updated != null) {
                params.forEach((name, value) -> {
                    if (!name.equals(by.getAsString())) {
                        updated.addProperty(name, value);
                    }
                });
            }
            // A posted "_by" value that "_in" names searches that path's items instead (the store's search its products).
            JsonElement in = reply.remove("_in");
            if (in != null && by != null && in.getAsJsonObject().has(params.getOrDefault(by.getAsString(), ""))) {
                reply.add("data", store.getAsJsonObject(in.getAsJsonObject().get(params.get(by.getAsString())).getAsString()).get("data").deepCopy());
            }
            list(reply, params);
            answer(exchange, 200, reply);
            return;
        }
        if (seeded == null) {
            answer(exchange, 404, message(404, "Not found"));
            return;
        }
        JsonElement reply = seeded.deepCopy();
        if (reply.isJsonObject() && reply.getAsJsonObject().has("_one_of")) {
            // An answer that is one item of several (a coupon by its code and course): the first
            // that agrees with the query, or "not found" (or the seed's "_none") when none does.
            JsonArray found = select(reply.getAsJsonObject().remove("_one_of").getAsJsonArray(), params);
            JsonElement none = reply.getAsJsonObject().remove("_none");
            if (found.size() == 0) {
                answer(exchange, 200, message(404, none != null ? none.getAsString() : "Not found"));
                return;
            }
            reply.getAsJsonObject().add("data", found.get(0));
        }
        if (reply.isJsonObject() && reply.getAsJsonObject().has("_ranks_in")) {
            rank(reply.getAsJsonObject(), params);
        }
        if (reply.isJsonObject()) {
            list(reply.getAsJsonObject(), params);
        }
        answer(exchange, 200, reply);
    }

    /**
     * A list answer: where it names "_matches": a parameter, only the items with a value holding that
     * parameter's text (a search answers the courses or teachers whose name holds the term); of those,
     * the items that agree with the query (under the names its "_as" gives), from
     * the "start" asked for on (start=3 of three items is empty), highest "_sorted_by" first.
     */
    private void list(JsonObject reply, Map<String, String> params) {
        JsonElement matches = reply.remove("_matches");
        if (matches != null && reply.has("data")) {
            String term = params.getOrDefault(matches.getAsString(), "").toLowerCase();
            reply.getAsJsonArray("data").asList().removeIf(e -> e.getAsJsonObject().entrySet().stream()
                    .noneMatch(f -> f.getValue().isJsonPrimitive() && f.getValue().getAsString().toLowerCase().contains(term)));
        }
        JsonElement names = reply.remove("_as");
        JsonElement sortedBy = reply.remove("_sorted_by");
        if (!reply.has("data") || !reply.get("data").isJsonArray()) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        params.forEach((name, value) -> query.put(names != null && names.getAsJsonObject().has(name) ? names.getAsJsonObject().get(name).getAsString() : name, value));
        List<JsonElement> items = select(reply.getAsJsonArray("data"), query).asList();
        if (sortedBy != null) {
            items.sort((a, b) -> Double.compare(number(b, sortedBy.getAsString()), number(a, sortedBy.getAsString())));
        }
        int start = params.getOrDefault("start", "").matches("\\d+") ? Math.min(Integer.parseInt(params.get("start")), items.size()) : 0;
        JsonArray page = new JsonArray();
        items.subList(start, items.size()).forEach(page::add);
        reply.add("data", page);
    }

    /**
     * The rank of the marks asked for among the attempts in the "_ranks_in" list that agree with the
     * query (the quiz or test): one more than the other users' attempts with more marks, of all of
     * them and the sender's. The sender's own attempt (posted before) takes the marks asked for.
     */
    private void rank(JsonObject reply, Map<String, String> params) {
        Map<String, String> which = new HashMap<>(params);
        String userId = which.remove("user_id");
        String marks = which.remove("marks");
        double score = marks != null && marks.matches("-?[\\d.]+") ? Double.parseDouble(marks) : 0;
        int rank = 1;
        int total = 1;
        for (JsonElement attempt : select(store.getAsJsonObject(reply.remove("_ranks_in").getAsString()).getAsJsonArray("data"), which)) {
            if (attempt.getAsJsonObject().has("user_id") && attempt.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                attempt.getAsJsonObject().addProperty("marks", marks);
                continue;
            }
            total++;
            if (number(attempt, "marks") > score) {
                rank++;
            }
        }
        reply.addProperty("rank", rank);
        reply.addProperty("total", total);
    }

    private static double number(JsonElement item, String field) {
        JsonElement value = item.getAsJsonObject().get(field);
        return value != null && value.isJsonPrimitive() && value.getAsString().matches("-?[\\d.]+") ? Double.parseDouble(value.getAsString()) : Double.NEGATIVE_INFINITY;
    }

    /** The ids a test recorded as bought, and those of the items held by the sender's purchases (get/get_all_purchases by "userid": a free course taken). */
    private Set<String> owned(String sender) {
        Set<String> ids = new HashSet<>(purchasedIds);
        JsonElement purchases = store.get("get/get_all_purchases");
        if (sender != null && purchases != null && purchases.isJsonObject() && purchases.getAsJsonObject().has("data")) {
            for (JsonElement purchase : purchases.getAsJsonObject().getAsJsonArray("data")) {
                if (purchase.isJsonObject() && purchase.getAsJsonObject().has("userid") && purchase.getAsJsonObject().get("userid").getAsString().equals(sender)) {
                    purchase.getAsJsonObject().entrySet().stream().filter(held -> held.getValue().isJsonArray()).flatMap(held -> held.getValue().getAsJsonArray().asList().stream())
                            .filter(held -> held.isJsonObject() && held.getAsJsonObject().has("id")).forEach(held -> ids.add(held.getAsJsonObject().get("id").getAsString()));
                }
            }
        }
        return ids;
    }

    /** The item of a path's list with this id, or null. */
    private JsonObject byId(String path, String id) {
        if (!store.has(path)) {
            return null;
        }
        for (JsonElement element : store.getAsJsonObject(path).getAsJsonArray("data")) {
            if (element.isJsonObject() && element.getAsJsonObject().has("id") && element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The sign-in paths: a code is sent to a phone or email (a reset only to a known account), a
     * wrong code is refused, and a right code or a social sign-in answers the user, made if new (with
     * the posted name); a new password is kept for the account of the right code, or of the right
     * current password. Null where the path answers as any other.
     */
    private JsonObject signIn(String path, Map<String, String> params) {
        String to = params.getOrDefault("get/sendotp".equals(path) ? "phone" : "post/social_login".equals(path) ? "email" : "useremail", "");
        switch (path) {
            case "get/checkemailforresetpassword":
                if (user(to, false) == null) {
                    return message(400, "No account has this email or phone");
                }
                // a known account is sent its code, as get/sendotp sends one
            case "get/sendotp":
                codes.put(to, String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
                return null;
            case "get/otpverify":
            case "post/changepasswordwithotpv3":
                if (!params.getOrDefault("otp", "").equals(codes.get(to))) {
                    return message(400, "Invalid OTP");
                }
                if (path.startsWith("post/") && user(to, false) != null) {
                    user(to, false).addProperty("password", params.getOrDefault("newpassword", ""));
                }
                return path.startsWith("post/") ? null : signedIn(path, to, null);
            case "post/social_login":
                return signedIn(path, to, params.get("name"));
            case "post/changesecurity":
                JsonObject account = byId("get/get_user_dt", params.getOrDefault("id", params.getOrDefault("userid", "")));
                String password = account != null && account.has("password") ? account.get("password").getAsString() : "";
                if (account == null || !params.getOrDefault("currentpassword", "").equals(password)) {
                    return message(400, "The current password is wrong");
                }
                account.addProperty("password", params.getOrDefault("newpassword", ""));
                return null;
            default:
                return null;
        }
    }

    /** The path's seed answer with the user (made if new, with the name given) and a new token as its data. */
    private JsonObject signedIn(String path, String phoneOrEmail, String name) {
        JsonObject reply = store.getAsJsonObject(path).deepCopy();
        JsonObject account = user(phoneOrEmail, true);
        if (name != null && !name.isEmpty() && !account.has("name")) {
            account.addProperty("name", name);
        }
        JsonObject user = account.deepCopy();
        user.addProperty("token", UUID.randomUUID().toString());
        reply.add("data", user);
        return reply;
    }

    /** The seed user with this phone or email; a new one when asked to make it, else null. */
    private JsonObject user(String phoneOrEmail, boolean create) {
        JsonArray users = store.getAsJsonObject("get/get_user_dt").getAsJsonArray("data");
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            for (String key : new String[] {"phone", "email"}) {
                if (user.has(key) && user.get(key).getAsString().equals(phoneOrEmail)) {
                    return user;
                }
            }
        }
        if (!create) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextId++));
        user.addProperty(phoneOrEmail.contains("@") ? "email" : "phone", phoneOrEmail);
        // The fields every account carries, as the seed's users do: no password yet, a username, a referral code.
        user.addProperty("username", phoneOrEmail);
        user.addProperty("password", "");
        user.addProperty("referral_code", "REF" + user.get("id").getAsString());
        users.add(user);
        return user;
    }

    private JsonArray select(JsonArray items, Map<String, String> params) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : items) {
            if (!element.isJsonObject()) {
                kept.add(element);
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            boolean agrees = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                JsonElement value = item.get(param.getKey());
                // A user_id of "-1" asks for every user's items (the shared doubt list).
                boolean everyUser = "user_id".equals(param.getKey()) && "-1".equals(param.getValue());
                // An empty parameter filters nothing; an item's list of values agrees with any of them.
                if (value != null && !everyUser && !param.getValue().isEmpty() && (value.isJsonPrimitive() && !value.getAsString().equals(param.getValue())
                        || value.isJsonArray() && !value.getAsJsonArray().contains(new JsonPrimitive(param.getValue())))) {
                    agrees = false;
                }
                // An item's "<field>_from" and "<field>_to" bound the value (a date of birth, a number).
                JsonElement from = item.get(param.getKey() + "_from");
                JsonElement to = item.get(param.getKey() + "_to");
                if (!param.getValue().isEmpty() && from != null && ordered(param.getValue()).compareTo(ordered(from.getAsString())) < 0
                        || !param.getValue().isEmpty() && to != null && ordered(param.getValue()).compareTo(ordered(to.getAsString())) > 0) {
                    agrees = false;
                }
            }
            if (agrees) {
                if (item.has("is_paid") && item.has("id") && owned.contains(item.get("id").getAsString())) {
                    item.addProperty("is_paid", "1");
                }
                kept.add(item);
            }
        }
        return kept;
    }

    /** A date (dd/mm/yyyy) or a number as text that sorts in its order. */
    private static String ordered(String value) {
        String[] date = value.split("/");
        if (date.length == 3) {
            return date[2] + String.format("%2s%2s", date[1], date[0]).replace(' ', '0');
        }
        return String.format("%20.4f", value.matches("-?[\\d.]+") ? Double.parseDouble(value) : 0);
    }

    private static JsonObject message(int status, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", text);
        return reply;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
