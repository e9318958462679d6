// Stand-in for the app's own backend server (the endpoints of api.AppService), which can't be had here.
// A small HTTP server on this machine (127.0.0.1) that answers from an in-memory store loaded from
// seed.json beside this file. The start command and the tests start it and point the app at it through
// the api.base.url setting.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/**
 * The server stand-in. seed.json maps each endpoint path (as AppService names it, e.g.
 * "get/courselist") to the answer it gives. A GET answer whose "data" is a list keeps only the items
 * that agree with every query parameter the item also has (exam_id=3 keeps items whose exam_id is 3;
 * user_id=-1 keeps every user's).
 * A POST stores the form fields (or JSON body) it is sent; where its seed answer names "_adds_to": a
 * GET path, the fields join that path's list (with a new id and, as the server stamps it, the time
 * as "datetime"), so what the app posts shows up in what it lists next.
 * Unknown paths answer 404. Items stay unpaid ("is_paid": "0") unless a test records a purchase.
 */
public final class StubServer {
    private final HttpServer http;

    private final JsonObject store;

    private final Map<String, List<Map<String, String>>> posted = new HashMap<>();

    private final Set<String> purchasedIds = new HashSet<>();

    private final Map<String, Integer> failures = new HashMap<>();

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

    /** Makes a path answer with an error status until cleared with 0. */
    public synchronized void fail(String path, int status) {
        if (status == 0) {
            failures.remove(path);
        } else {
            failures.put(path, status);
        }
    }

    /** Replaces what a path answers. */
    public synchronized void put(String path, JsonObject answer) {
        store.add(path, answer);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(body));
        } else if (type != null && type.startsWith("application/json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
        }
        if (failures.containsKey(path)) {
            answer(exchange, failures.get(path), message(failures.get(path), "Server error"));
            return;
        }
        JsonElement seeded = store.get(path);
        if ("POST".equals(exchange.getRequestMethod())) {
            posted.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
            JsonObject reply = seeded != null && seeded.isJsonObject() ? seeded.getAsJsonObject().deepCopy() : message(200, "Saved");
            JsonElement target = reply.remove("_adds_to");
            if (target != null && store.has(target.getAsString())) {
                JsonObject item = new Gson().toJsonTree(params).getAsJsonObject();
                item.addProperty("id", String.valueOf(nextId++));
                if (!item.has("datetime")) {
                    item.addProperty("datetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                }
                store.getAsJsonObject(target.getAsString()).getAsJsonArray("data").add(item);
            }
            answer(exchange, 200, reply);
            return;
        }
        if (seeded == null) {
            answer(exchange, 404, message(404, "Not found"));
            return;
        }
        JsonElement reply = seeded.deepCopy();
        if (reply.isJsonObject() && reply.getAsJsonObject().has("data") && reply.getAsJsonObject().get("data").isJsonArray()) {
            reply.getAsJsonObject().add("data", select(reply.getAsJsonObject().getAsJsonArray("data"), params));
        }
        answer(exchange, 200, reply);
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
                if (value != null && !everyUser && value.isJsonPrimitive() && !value.getAsString().equals(param.getValue())) {
                    agrees = false;
                }
            }
            if (agrees) {
                if (item.has("is_paid") && item.has("id") && purchasedIds.contains(item.get("id").getAsString())) {
                    item.addProperty("is_paid", "1");
                }
                kept.add(item);
            }
        }
        return kept;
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
