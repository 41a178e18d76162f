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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had here: a JDK HttpServer on this machine that
 * answers the app's requests from stubs/data.json (stores, goods, users) and keeps addresses and
 * recruitment posts in memory. Replies are {"code":1,"data":...} or {"code":0,"msg":...}; images
 * are a plain placeholder. The port is the system property stub.port (default 8765, the port of the
 * app's base_url). Run from the project folder.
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

    /** Starts the server once per process and returns it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            int port = Integer.getInteger("stub.port", 8765);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            running = new StubServer("http://127.0.0.1:" + port + "/");
            server.createContext("/", running);
            server.start();
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(exchange, "image/png", Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/ic_placeholder.png")));
            return;
        }
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        p.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject reply;
        synchronized (this) {
            reply = answer(path, p);
        }
        send(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, Map<String, String> p) {
        JsonObject user = find("users", "id", p.get("user_id"));
        switch (path) {
            case "/store/info": {
                JsonObject store = find("stores", "id", p.get("store_id"));
                return store == null ? error("店铺不存在") : ok(store);
            }
            case "/goods/list": {
                JsonArray page = new JsonArray();
                int skip = (parse(p.get("page")) - 1) * PAGE_SIZE;
                for (JsonElement goods : data.getAsJsonArray("goods")) {
                    if (goods.getAsJsonObject().get("store_id").getAsString().equals(p.get("store_id"))
                            && skip-- <= 0 && page.size() < PAGE_SIZE) {
                        page.add(goods);
                    }
                }
                return ok(page);
            }
            case "/user/login": {
                JsonObject found = find("users", "phone", p.get("phone"));
                if (found == null || !found.get("password").getAsString().equals(p.get("password"))) {
                    return error("手机号或密码错误");
                }
                return ok(withoutPassword(found));
            }
            case "/user/info":
                return user == null ? error("用户不存在") : ok(withoutPassword(user));
            case "/address/list":
                return user == null ? error("请先登录") : ok(addressesOf(user));
            case "/address/add": {
                if (user == null) {
                    return error("请先登录");
                }
                JsonObject address = new JsonObject();
                for (String key : new String[]{"name", "phone", "address"}) {
                    address.addProperty(key, p.get(key));
                }
                addressesOf(user).add(address);
                return ok(address);
            }
            case "/talent/add":
                if (user == null) {
                    return error("请先登录");
                }
                posts.add(p);
                return ok(new JsonPrimitive(String.valueOf(posts.size())));
            default:
                return error("未知接口");
        }
    }

    private JsonArray addressesOf(JsonObject user) {
        String id = user.get("id").getAsString();
        if (!addresses.containsKey(id)) {
            addresses.put(id, new JsonArray());
        }
        return addresses.get(id);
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

    private static int parse(String number) {
        try {
            return Math.max(1, Integer.parseInt(number));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> params(String form) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
