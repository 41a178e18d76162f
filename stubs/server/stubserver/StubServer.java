/*
 * handle reads the request body and answers any /img/ path with the same placeholder PNG. For
 * other paths it decodes the URL-encoded form fields and, holding a lock on the server, lets
 * answer pick the reply by path. answer serves store info, goods pages and login before it checks
 * user_id, and every other path needs a known user. Goods pages skip (page − 1) × 6 goods of that
 * store and take at most 6, so page 2 gives the 7th through 12th. Each user's address list is
 * created on first use, and start does nothing after its first call.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had here: a JDK HttpServer on this machine that
 * answers the app's form posts from stubs/data.json (stores, goods, users) and keeps addresses and
 * recruitment posts in memory. Replies are {"code":1,"data":...} or {"code":0,"msg":...}; every
 * image is a plain placeholder. Port: system property stub.port (default 8765, as the app's
 * base_url). Run from the project folder.
 */
public class StubServer implements HttpHandler {

    private static final int PAGE_SIZE = 6;
    /** Every recruitment post received, as its form fields. */
    public static final List<Map<String, String>> posts = new ArrayList<>();
    private static StubServer running;

    private final JsonObject data;
    private final Map<String, JsonArray> addresses = new HashMap<>();

    private StubServer(String base) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8);
        data = new JsonParser().parse(json.replace("{base}", base)).getAsJsonObject();
    }

    /** Starts the server once per process. */
    public static synchronized void start() throws IOException {
        if (running == null) {
            int port = Integer.getInteger("stub.port", 8765);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            running = new StubServer("http://127.0.0.1:" + port + "/");
            server.createContext("/", running);
            server.start();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/img/")) {
            body = Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/ic_placeholder.png"));
        } else {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            synchronized (this) {
                body = answer(path, form).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> form) {
        JsonObject user = find("users", "id", form.get("user_id"));
        if (path.equals("/store/info")) {
            return reply(find("stores", "id", form.get("store_id")), "店铺不存在");
        } else if (path.equals("/goods/list")) {
            JsonArray page = new JsonArray();
            int skip = (Integer.parseInt(form.get("page")) - 1) * PAGE_SIZE;
            for (JsonElement goods : data.getAsJsonArray("goods")) {
                if (goods.getAsJsonObject().get("store_id").getAsString().equals(form.get("store_id"))
                        && skip-- <= 0 && page.size() < PAGE_SIZE) {
                    page.add(goods);
                }
            }
            return reply(page, null);
        } else if (path.equals("/user/login")) {
            JsonObject found = find("users", "phone", form.get("phone"));
            boolean ok = found != null && found.get("password").getAsString().equals(form.get("password"));
            return reply(ok ? withoutPassword(found) : null, "手机号或密码错误");
        } else if (user == null) {
            return reply(null, "请先登录");
        } else if (path.equals("/user/info")) {
            return reply(withoutPassword(user), null);
        }
        String id = user.get("id").getAsString();
        if (!addresses.containsKey(id)) {
            addresses.put(id, new JsonArray());
        }
        if (path.equals("/address/list")) {
            return reply(addresses.get(id), null);
        } else if (path.equals("/address/add")) {
            JsonObject address = new JsonObject();
            for (String key : new String[]{"name", "phone", "address"}) {
                address.addProperty(key, form.get(key));
            }
            addresses.get(id).add(address);
            return reply(address, null);
        } else if (path.equals("/talent/add")) {
            posts.add(form);
            return reply(new JsonPrimitive(String.valueOf(posts.size())), null);
        }
        return reply(null, "未知接口");
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** data when there is any, else the error message. */
    private static JsonObject reply(JsonElement data, String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", data != null ? 1 : 0);
        reply.add("data", data);
        reply.addProperty("msg", error);
        return reply;
    }
}
