// A stand-in for the shop's HTTP API (app/api/BackEndApi.java), which can't be had: JDK HttpServer + Gson, state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Serves every BackEndApi endpoint under /api/ on 127.0.0.1. GET endpoints take path parameters
 * (address/verify also the query field code); POST (and the PUT change-phone) take
 * application/x-www-form-urlencoded fields. Application failures answer HTTP 200 with
 * {success:false, message, data}, because most of the app turns a non-2xx answer into a null body
 * and never shows it; unknown paths answer 404, a wrong verb 405.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Shop shop = new Shop();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(null); // one dispatcher thread: requests are handled one at a time
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    /** The URL the app's API client should use, ending in '/'. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }
    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        // The dispatcher thread is not a daemon, so the process runs until killed.
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String raw = ex.getRequestURI().getRawPath();
            String[] segments = raw.startsWith("/api/") ? raw.substring(5).split("/", -1) : new String[0];
            for (int i = 0; i < segments.length; i++) segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            Map<String, String> form = form(ex);
            Route r = route(segments, form);
            if (r == null) {
                send(ex, 404, Shop.fail("Not found: " + raw, new JsonObject()));
            } else if (!r.allows(method)) {
                ex.getResponseHeaders().set("Allow", r.verbs());
                send(ex, 405, Shop.fail(method + " not allowed on " + raw, new JsonObject()));
            } else {
                JsonObject body;
                synchronized (shop) { body = r.action().get(); }
                send(ex, 200, body);
            }
        } catch (RuntimeException e) {
            send(ex, 500, Shop.fail("Stand-in server error: " + e, new JsonObject()));
        } finally {
            ex.close();
        }
    }

    /** verbs: the allowed methods, comma-joined. */
    private record Route(String verbs, Supplier<JsonObject> action) {
        boolean allows(String method) { return ("," + verbs + ",").contains("," + method + ","); }
    }

    private static Route get(Supplier<JsonObject> a) { return new Route("GET", a); }
    private static Route post(Supplier<JsonObject> a) { return new Route("POST", a); }

    /** Path segments after /api/ to the endpoint, as declared in BackEndApi. */
    private Route route(String[] segments, Map<String, String> form) {
        String head = segments.length == 0 ? "" : segments[0];
        switch (segments.length) {
            case 1:
                switch (head) {
                    case "countries": return get(shop::countries);
                    case "parent-categories": return get(shop::parentCategories);
                    case "category-home": return get(shop::categoryHome);
                    case "recommended-products": return get(shop::recommendedProducts);
                    case "login": return post(() -> shop.login(form.get("email"), form.get("password")));
                    case "register": return post(() -> shop.register(form.get("name"), nz(form.get("email")), null, form.get("password"), form.get("c_password"), null));
                    case "register-phone": return post(() -> shop.register(form.get("name"), null, nz(form.get("phone")), form.get("password"), form.get("c_password"), form.get("code")));
                    case "cod-checkout": return post(() -> shop.checkout(form));
                    default: return null;
                }
            case 2:
                String segment = segments[1];
                if (segment.isEmpty()) return null;
                switch (head) {
                    case "child-categories": return get(() -> shop.childCategories(segment));
                    case "category-products": return get(() -> shop.categoryProducts(segment));
                    case "products": return get(() -> shop.productDetails(segment));
                    case "send-sms": return get(() -> shop.sendSms(segment));
                    case "customer-orders": return get(() -> shop.customerOrders(segment));
                    case "address":
                        return "new".equals(segment) ? post(() -> shop.newAddress(form)) : null;
                    default: return null;
                }
            case 3:
                if (!"address".equals(head) || segments[2].isEmpty()) return null;
                String id = segments[2];
                switch (segments[1]) {
                    case "customer": return get(() -> shop.customerAddresses(id));
                    case "verify": return get(() -> shop.verifyAddress(id, form.get("code")));
                    // BackEndApi marks change-phone with the third verb annotation: PUT (PATCH accepted too).
                    case "change-phone": return new Route("PUT,PATCH", () -> shop.changePhone(id, form.get("phone"), form.get("phone_verified")));
                    default: return null;
                }
            case 4:
                if ("address".equals(head) && "delete".equals(segments[1]) && !segments[2].isEmpty() && !segments[3].isEmpty())
                    return get(() -> shop.deleteAddress(segments[2], segments[3]));
                return null;
            default:
                return null;
        }
    }

    /** A GET's query fields, or the form fields of the body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = "GET".equalsIgnoreCase(ex.getRequestMethod()) ? nz(ex.getRequestURI().getRawQuery())
                : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private static String nz(String s) { return s == null ? "" : s; }
}
