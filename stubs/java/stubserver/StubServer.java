package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the product's activation and update servers, on this machine's port 80 (the app's
 * addresses name no port); stubs/hosts, given as -Djdk.net.hosts.file, sends their names here.
 * <ul>
 * <li>POST /active/active (userid, appName, package_name): "1" the first time a user activates a
 * package, "4" after that, "0" without package_name.</li>
 * <li>POST /update/... (appName, versionCode): {"code":200,"url":...,"IsForcedUpdate":0|1} when
 * stubs/updates.json names a newer versionCode for appName, else {"code":304}.</li>
 * </ul>
 */
public class StubServer {

    private static final String UPDATES = "stubs/updates.json";
    private static final Set<String> activated = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/active/active", exchange -> {
            Map<String, String> form = form(exchange);
            String pkg = form.get("package_name");
            answer(exchange, pkg == null ? "0" : activated.add(form.get("userid") + "/" + pkg) ? "1" : "4");
        });
        server.createContext("/update/", exchange -> {
            Map<String, String> form = form(exchange);
            try {
                JSONObject apps = new JSONObject(new String(Files.readAllBytes(Paths.get(UPDATES)), StandardCharsets.UTF_8));
                JSONObject latest = apps.optJSONObject(String.valueOf(form.get("appName")));
                if (latest != null && latest.getInt("versionCode") > Integer.parseInt(form.get("versionCode"))) {
                    answer(exchange, new JSONObject().put("code", 200).put("url", latest.getString("url"))
                            .put("IsForcedUpdate", latest.getInt("IsForcedUpdate")).toString());
                } else {
                    answer(exchange, "{\"code\":304}");
                }
            } catch (JSONException | NumberFormatException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
