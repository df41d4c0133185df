// Stand-in for the app's backend server: serves the app's API paths on this machine from the data files beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's API paths with {"code":0,"msg":"ok","data":...}, or {"code":1,"msg":reason}
 * when a request is refused. Always HTTP 200. The app appends its package name as a last path
 * segment; handlers are registered without it (contexts match by prefix).
 */
public class BackendServer {

    private static final String POEMS = "/api/v1/reading_news_elder/poems/";
    private static final String WEATHER = "/api/v1/reading_news_elder/weather/info";
    private static final String GOLD_COIN = "/api/v1/reading_news_elder/video_editor/gold_coin/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // ---- data (shape of data/poetry.json) ----

    static class Author {
        int author_id;
        String author_name;
    }

    static class Poem {
        int id;
        int author_id;
        String title;
        List<String> content;
        List<String> translation; // may be absent
        List<String> notes;       // may be absent
    }

    static class Poetry {
        List<Author> authors = new ArrayList<>();
        List<Poem> poems = new ArrayList<>();
    }

    /** A place of data/weather.json and its temperature. */
    static class Place {
        String name;
        double lat;
        double lon;
        float temperature;
    }

    // ---- plumbing shared by all handlers ----

    /** A request the server refuses; its message becomes "msg" in the reply. */
    static class Refused extends Exception {
        private static final long serialVersionUID = 1L;

        Refused(String reason) { super(reason); }
    }

    /** One API path: request parameters in, "data" out. */
    interface Api {
        Object answer(Map<String, String> params) throws Refused;
    }

    private final HttpServer http;
    private final Poetry poetry;
    private final List<String> suggestions = new ArrayList<>();
    private final Place[] places = load("/backend/data/weather.json", Place[].class);

    private BackendServer(HttpServer http, Poetry poetry) {
        this.http = http;
        this.poetry = poetry;
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, load("/backend/data/poetry.json", Poetry.class));
        server.serve(POEMS + "author_list", server::authorList);
        server.serve(POEMS + "poems_list", server::poemsList);
        server.serve(POEMS + "poems_detail", server::poemsDetail);
        server.serve(WEATHER, server::weather);
        server.serve(GOLD_COIN + "config", server::goldCoinConfig);
        server.serve(GOLD_COIN + "receive_coin", server::receiveCoin);
        server.serve(GOLD_COIN + "wechat_bind", server::wechatBind);
        server.serve(GOLD_COIN + "cashout_list", server::cashoutList);
        server.serve("/api/v1/reading_news_elder/video_editor/user_back/add", server::userBackAdd);
        server.serve(GOLD_COIN + "joke", server::jokes);
        server.serve("/", params -> { throw new Refused("unknown path"); });
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
        // The HttpServer's own thread keeps the JVM running.
    }

    private static <T> T load(String resource, Class<T> type) {
        InputStream in = BackendServer.class.getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("data file not on classpath: " + resource);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    private void serve(String path, Api api) {
        http.createContext(path, exchange -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object data = api.answer(params(exchange));
                reply.put("code", 0);
                reply.put("msg", "ok");
                reply.put("data", data);
            } catch (Refused e) {
                reply.put("code", 1);
                reply.put("msg", e.getMessage());
            } catch (RuntimeException e) {
                reply.put("code", 1);
                reply.put("msg", "server error: " + e);
            }
            byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** Parameters from the query string, then from a form-urlencoded POST body (which wins). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isBlank()) return;
        for (String pair : form.trim().split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static double doubleParam(Map<String, String> params, String name) throws Refused {
        String value = params.get(name);
        if (value == null || value.isBlank()) throw new Refused("missing parameter " + name);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused("invalid parameter " + name);
        }
    }

    private static int intParam(Map<String, String> params, String name, Integer fallback) throws Refused {
        String value = params.get(name);
        if (value == null || value.isBlank()) {
            if (fallback == null) throw new Refused("missing parameter " + name);
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused("invalid parameter " + name);
        }
    }

    /** The page of items asked for by page (1-based, default 1) and page_size (default 20). */
    private static <T> List<T> page(List<T> items, Map<String, String> params) throws Refused {
        int page = intParam(params, "page", 1);
        int size = intParam(params, "page_size", 20);
        if (page < 1) throw new Refused("invalid parameter page");
        if (size < 1) throw new Refused("invalid parameter page_size");
        long from = (long) (page - 1) * size;
        if (from >= items.size()) return List.of();
        return items.subList((int) from, (int) Math.min(items.size(), from + size));
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", items);
        return data;
    }

    // ---- one handler per path ----

    /** author_list: page, page_size -> {"list":[{"author_id","author_name"}]} */
    private Object authorList(Map<String, String> params) throws Refused {
        return list(page(poetry.authors, params));
    }

    /** poems_list: author_id (required), page, page_size -> {"list":[poem summaries]} */
    private Object poemsList(Map<String, String> params) throws Refused {
        int authorId = intParam(params, "author_id", null);
        List<Map<String, Object>> poems = new ArrayList<>();
        for (Poem poem : poetry.poems) {
            if (poem.author_id == authorId) poems.add(summary(poem));
        }
        return list(page(poems, params));
    }

    /** poems_detail: id (required, must exist) -> poem summary plus translation and notes if any */
    private Object poemsDetail(Map<String, String> params) throws Refused {
        int id = intParam(params, "id", null);
        for (Poem poem : poetry.poems) {
            if (poem.id != id) continue;
            Map<String, Object> detail = summary(poem);
            if (poem.translation != null && !poem.translation.isEmpty()) detail.put("translation", poem.translation);
            if (poem.notes != null && !poem.notes.isEmpty()) detail.put("notes", poem.notes);
            return detail;
        }
        throw new Refused("unknown poem id " + id);
    }

    private Map<String, Object> summary(Poem poem) {
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("id", poem.id);
        summary.put("title", poem.title);
        summary.put("author_name", authorName(poem.author_id));
        summary.put("content", poem.content);
        return summary;
    }

    private String authorName(int authorId) {
        for (Author author : poetry.authors) {
            if (author.author_id == authorId) return author.author_name;
        }
        return "";
    }

    /** weather/info: lat, lon (required) -> the nearest place {"name","lat","lon","temperature"} */
    private Object weather(Map<String, String> params) throws Refused {
        double lat = doubleParam(params, "lat");
        double lon = doubleParam(params, "lon");
        Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Place place : places) {
            // Equirectangular distance: enough to tell the nearest of a few places apart.
            double x = (place.lon - lon) * Math.cos(Math.toRadians((place.lat + lat) / 2));
            double y = place.lat - lat;
            if (x * x + y * y < best) {
                best = x * x + y * y;
                nearest = place;
            }
        }
        return nearest;
    }

    /** gold_coin/config -> the cloud config (under "config") and the charge config, from data/gold_coin_config.json */
    private Object goldCoinConfig(Map<String, String> params) {
        return load("/backend/data/gold_coin_config.json", JsonObject.class);
    }

    /** receive_coin: type, charge_count (required, above 0) -> {"coin": the coins granted, charge_count of them} */
    private Object receiveCoin(Map<String, String> params) throws Refused {
        int count = intParam(params, "charge_count", null);
        if (count < 1) throw new Refused("invalid parameter charge_count");
        if (params.getOrDefault("type", "").isEmpty()) throw new Refused("missing parameter type");
        return Map.of("coin", count);
    }

    /** wechat_bind: code (the WeChat login's auth code, required) -> {"wechat_name"} of the bound account */
    private Object wechatBind(Map<String, String> params) throws Refused {
        if (params.getOrDefault("code", "").isEmpty()) throw new Refused("missing parameter code");
        String code = params.get("code");
        return Map.of("wechat_name", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
    }

    /** cashout_list: page, page_size -> {"list":[{"time","money"}]} from data/cashout_list.json, all of it without them */
    private Object cashoutList(Map<String, String> params) throws Refused {
        List<JsonElement> records = load("/backend/data/cashout_list.json", JsonArray.class).asList();
        return list(params.containsKey("page") || params.containsKey("page_size") ? page(records, params) : records);
    }

    /** user_back/add: content (the user's suggestion, required) -> {"count"} of suggestions kept */
    private synchronized Object userBackAdd(Map<String, String> params) throws Refused {
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw new Refused("missing parameter content");
        suggestions.add(content);
        return Map.of("count", suggestions.size());
    }

    /** gold_coin/joke -> [{"id","content","label" (1 or 2)}] from data/joke.json */
    private Object jokes(Map<String, String> params) {
        return load("/backend/data/joke.json", JsonArray.class);
    }
}
