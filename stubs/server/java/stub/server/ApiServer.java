package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server, which can't be had here. It answers each Api method the app
 * calls ({@code POST /api/<method>} with a form) from its own in-memory state, seeded from the
 * JSON files in stubs/server/data, and serves stored files ({@code GET /file/<name>} and
 * {@code /download/<name>}). Replies are {@code {"status","msg","content"}}; status "0" is
 * success. Each area of the app adds its methods in its own class.
 */
public class ApiServer {

    /** A failed call: its status and message go back to the app. */
    public static class Failure extends Exception {
        final String status;

        public Failure(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One Api method: the form's fields in, the reply's content out. */
    public interface Method {
        Object call(Map<String, String> form) throws Failure;
    }

    public final JSONObject db = new JSONObject();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final UserApi users;
    public final MapApi maps;
    private final Map<String, Method> methods = new HashMap<>();
    private HttpServer http;

    public ApiServer() throws IOException {
        File[] seeds = new File("stubs/server/data").listFiles();
        if (seeds != null) {
            for (File seed : seeds) {
                if (seed.getName().endsWith(".json")) {
                    db.putAll(JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)));
                }
            }
        }
        users = new UserApi(this);
        new OrderApi(this);
        new PeaApi(this);
        maps = new MapApi(this);
        new ChatApi(this);
        new PostApi(this);
        new CurrencyApi(this);
    }

    public void register(String name, Method method) {
        methods.put(name, method);
    }

    /**
     * Starts answering on the given port of this machine (0: any free port).
     */
    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public JSONArray table(String name) {
        if (db.getJSONArray(name) == null) {
            db.put(name, new JSONArray());
        }
        return db.getJSONArray(name);
    }

    /** The row of the table whose field has the value, or null. */
    public JSONObject find(String table, String field, String value) {
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(field))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    public String nextId(String table) {
        int max = 0;
        for (Object row : table(table)) {
            String id = ((JSONObject) row).getString("id");
            try {
                max = Math.max(max, Integer.parseInt(id.replaceAll("\\D", "")));
            } catch (NumberFormatException ignored) {
                // ids without digits don't count
            }
        }
        return String.valueOf(max + 1);
    }

    private synchronized byte[] reply(String name, Map<String, String> form) {
        JSONObject reply = new JSONObject(true);
        Method method = methods.get(name);
        try {
            if (method == null) {
                throw new Failure("404", "no such method: " + name);
            }
            Object content = method.call(form);
            reply.put("status", "0");
            reply.put("msg", "");
            reply.put("content", content);
        } catch (Failure f) {
            reply.put("status", f.status);
            reply.put("msg", f.getMessage());
        }
        return reply.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/api/")) {
            body = reply(path.substring(5), parseForm(readAll(exchange.getRequestBody())));
        } else if (pages.containsKey(path)) {
            body = pages.get(path).render(parseForm(String.valueOf(exchange.getRequestURI().getRawQuery())
                    .getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("/file/") || path.startsWith("/download/")) {
            body = files.get(path.substring(path.indexOf('/', 1) + 1));
            type = "application/octet-stream";
        } else {
            body = null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** A web page the server serves at a path, made from the query's fields. */
    public interface Page {
        String render(Map<String, String> query);
    }

    private final Map<String, Page> pages = new HashMap<>();

    public void page(String path, Page page) {
        pages.put(path, page);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("server replacement at " + server.baseUrl());
    }
}
