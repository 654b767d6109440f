// Stand-in for the app's server, which can't be had: a small HTTP server on the loopback address
// (JDK com.sun.net.httpserver, Gson) that answers every endpoint the app calls, computed from
// seed.json and what earlier requests stored. Own code, written from the app's callers and models.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Serves each endpoint by the part of its path after "/api/", whatever comes before, and a plain
 * PNG for any path under "/uploads/". Each start has fresh state from the seed.
 */
public class StubServer {
    /** Image colours, one per file name, so pictures tell apart. */
    private static final int[] COLOURS = {0xC62828, 0x1565C0, 0x2E7D32, 0xEF6C00, 0x6A1B9A};

    private final HttpServer server;
    private final Store store = new Store();

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Binds 127.0.0.1 on the port (0 picks a free one) and starts serving. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http);
            http.createContext("/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Copies of the stored orders, as order/orderbyid shows them. */
    public List<JsonObject> orders() {
        return copies(store.orders);
    }

    /** Copies of the stored reviews: id, order_id, user_id, message and the six ratings by name. */
    public List<JsonObject> reviews() {
        return copies(store.reviews);
    }

    /** A copy of the account with that email (password, token and points included), or null. */
    public JsonObject user(String email) {
        synchronized (store) {
            JsonObject account = store.byEmail(email);
            return account == null ? null : account.deepCopy();
        }
    }

    private List<JsonObject> copies(List<JsonObject> list) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : list) {
                out.add(item.deepCopy());
            }
            return out;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.contains("/uploads/")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            int api = path.indexOf("/api/");
            String route = method + " " + (api < 0 ? "" : path.substring(api + 5));
            JsonObject reply;
            int code = 200;
            try {
                synchronized (store) {
                    reply = answer(route, method.equals("POST") ? body(exchange) : new JsonObject());
                }
                if (reply == null) {
                    code = 404;
                    reply = new JsonObject();
                    reply.addProperty("status", false);
                    reply.addProperty("message", "Not found");
                }
            } catch (Store.Refusal refusal) {
                code = refusal.code;
                reply = new JsonObject();
                reply.addProperty("status", false);
                reply.addProperty("message", refusal.getMessage());
                if (code == 200) {
                    JsonArray errors = new JsonArray();
                    errors.add(refusal.getMessage());
                    reply.add("errors", errors);
                } else {
                    reply.addProperty("error", refusal.getMessage());
                }
            }
            send(exchange, code, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String route, JsonObject body) {
        switch (route) {
            case "GET banners/all": return store.banners();
            case "GET menu/all": return store.menus();
            case "GET restarauntdetails": return store.workingHours();
            case "GET permilerate/show": return store.perMileRate();
            case "POST login": return store.login(body);
            case "POST registeruser": return store.register(body);
            case "POST updateprofile": return store.updateProfile(body);
            case "POST changepassword": return store.changePassword(body);
            case "POST getsubmenu": return store.subMenus(body);
            case "POST submenuvariantid": return store.subMenuDetails(body);
            case "POST customerwallet/walletbyid": return store.walletById(body);
            case "POST customerwallet/checkwalletamount": return store.checkWalletAmount(body);
            case "POST customerwallet/checkwallethistory": return store.walletHistory(body);
            case "POST order/store": return store.placeOrder(body);
            case "POST order/showallorder": return store.userOrders(body);
            case "POST order/orderbyid": return store.orderById(body);
            case "POST review/store": return store.storeReview(body);
            case "POST review/showallrevieworders": return store.userReviews(body);
            default: return null;
        }
    }

    /** The body as an object: JSON when it starts with '{', else form fields ("k=v&k2=v2&"). */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Store.Refusal(422, "The body is not valid JSON.");
            }
        }
        JsonObject form = new JsonObject();
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.addProperty(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A small solid-colour PNG, its colour picked by the file name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = COLOURS[Math.floorMod(path.hashCode(), COLOURS.length)];
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
