/*
 * Stand-in for the app's server (https://api.ledger.example), which is not here: a small HTTP server
 * on a loopback port with in-memory state, answering in the app's envelope {"code","message","data"}.
 * Every answer is computed from what the app sent before. It is not packaged into the app: it runs by
 * itself (main) or inside the tests. Endpoint groups live in the *Api classes of this package.
 */
package com.talvidex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StubServer {

    /** An answer with a non-zero code: the app shows the message. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this(1, message);
        }
    }

    /** A raw answer (no envelope), e.g. an exported file. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: the caller (from the authorization header), query and JSON body. */
    public class Call {
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final byte[] rawBody;
        public final String contentType;
        final String token;

        Call(String path, Map<String, String> query, JsonObject body, byte[] rawBody, String contentType, String token) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.rawBody = rawBody;
            this.contentType = contentType;
            this.token = token;
        }

        /** The logged-in user, or code 5001 (token invalid) when there is none. */
        public Store.User user() {
            Store.User u = token == null ? null : store.userByToken(token);
            if (u == null) throw new ApiError(5001, "请先登录");
            return u;
        }

        public String q(String name) {
            return query.get(name);
        }

        public int qInt(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int i(String key, int def) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? def : (int) e.getAsDouble();
        }

        public double d(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) throw new ApiError("缺少参数" + key);
            return e.getAsDouble();
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    public final Store store = new Store();
    /** Login, profile, VIP, tasks: tests read sent SMS codes here (account.smsCode(mobile)). */
    public final AccountApi account = new AccountApi();
    /** The version /system/updateCheck offers. */
    public volatile String clientVersion = "5.0.8";
    public volatile boolean forceUpdate = false;
    public volatile String updateContent = "修复已知问题";
    /** A path whose requests fail with HTTP 500, as a server in trouble answers them (null: none). */
    public volatile String failing;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> rawRoutes = new HashSet<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public StubServer() {
        SystemApi.register(this);
        AccountApi.register(this);
        BookApi.register(this);
        MoneyApi.register(this);
        LedgerApi.register(this);
        FamilyApi.register(this);
    }

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    /** A route that answers a file: its failures are HTTP errors, as there is no envelope to carry them. */
    public void getRaw(String path, Handler h) {
        rawRoutes.add(path);
        get(path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (ex.getRequestURI().getPath().equals(failing)) {
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = new JsonObject();
            if (raw.length > 0 && (ct == null || !ct.startsWith("multipart/"))) {
                JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
            String path = ex.getRequestURI().getPath();
            Call call = new Call(path, parseQuery(ex.getRequestURI().getRawQuery()), body, raw, ct,
                    ex.getRequestHeaders().getFirst("authorization"));
            Handler h = path.startsWith("/static/") ? c -> new Raw("image/png", store.files.get(path.substring(8)))
                    : routes.get(ex.getRequestMethod() + " " + path);
            Object result;
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                if (h == null) throw new ApiError(404, "接口不存在: " + path);
                synchronized (store) {
                    result = h.handle(call);
                }
                if (result instanceof Raw) {
                    if (((Raw) result).bytes == null) throw new ApiError(404, "not found");
                    out = ((Raw) result).bytes;
                    type = ((Raw) result).contentType;
                    send(ex, type, out);
                    return;
                }
                env.put("code", 0);
                env.put("message", "ok");
                env.put("data", result == null ? new JsonObject() : result);
            } catch (ApiError e) {
                if (rawRoutes.contains(path)) {
                    ex.sendResponseHeaders(400, -1);
                    ex.close();
                    return;
                }
                env.put("code", e.code);
                env.put("message", e.getMessage());
                env.put("data", null);
            }
            out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = ("{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        }
        send(ex, type, out);
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }
}
