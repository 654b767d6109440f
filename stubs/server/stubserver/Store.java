// Stand-in for the app's server, which can't be had: the data and the work behind each endpoint.
// Own code, written from the app's callers and its Gson models. Starts from seed.json and keeps
// what the requests store (accounts, orders, points, reviews) while the server runs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The server's state and its answers. Each answer is a whole reply body; a refusal is thrown as
 * {@link Refusal}.
 */
final class Store {
    /** The six ratings of a review, in the order the app reads them. */
    static final String[] RATINGS = {"taste", "presentation", "employee", "speed", "price", "cleanliness"};

    final JsonObject seed;
    final List<JsonObject> accounts = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> walletOrders = new ArrayList<>();
    int lineIds;

    /** A refused request: 401 or 422 with "error", or 200 (a business rule) with "errors". */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An option value found by its detail id, with its item, its group and its place in the item. */
    static final class Pick {
        JsonObject item;
        JsonObject group;
        JsonObject value;
        int rank;
    }

    Store() {
        try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.add(account.getAsJsonObject());
        }
    }

    JsonObject banners() {
        JsonArray banners = new JsonArray();
        for (JsonElement image : seed.getAsJsonArray("banners")) {
            JsonObject banner = new JsonObject();
            banner.add("image", image);
            banners.add(banner);
        }
        JsonObject data = new JsonObject();
        data.add("banners", banners);
        return ok("Banners", data);
    }

    /** The categories, with today's delivery and pickup hours by the server's clock. */
    JsonObject menus() {
        JsonObject data = new JsonObject();
        String today = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (String kind : new String[] {"delivery", "pickup"}) {
            for (JsonObject day : list(seed.getAsJsonObject("hours"), kind)) {
                if (day.get("day").getAsString().equals(today)) {
                    data.add(kind + "starttime", day.get("start_time"));
                    data.add(kind + "endtime", day.get("end_time"));
                }
            }
        }
        JsonArray menus = new JsonArray();
        for (JsonObject menu : list(seed, "menus")) {
            menus.add(pick(menu, "id", "name", "image"));
        }
        data.add("Menu", menus);
        return ok("Menus", data);
    }

    JsonObject workingHours() {
        return ok("Working hours", seed.getAsJsonObject("hours").deepCopy());
    }

    JsonObject perMileRate() {
        JsonObject rate = new JsonObject();
        rate.addProperty("id", 1);
        rate.add("per_mile_rate", seed.get("per_mile_rate"));
        JsonArray rates = new JsonArray();
        rates.add(rate);
        JsonObject data = new JsonObject();
        data.add("deliverycharges", rates);
        return ok("Per mile rate", data);
    }

    JsonObject subMenus(JsonObject body) {
        int menuId = integer(body, "menu_id");
        JsonArray submenus = new JsonArray();
        for (JsonObject menu : list(seed, "menus")) {
            if (menu.get("id").getAsInt() == menuId) {
                for (JsonObject item : list(menu, "submenus")) {
                    JsonObject submenu = pick(item, "id", "name", "description");
                    submenu.addProperty("menu_id", menuId);
                    submenus.add(submenu);
                }
                JsonObject data = new JsonObject();
                data.add("submenu", submenus);
                return ok("Sub menus", data);
            }
        }
        throw new Refusal(422, "The selected menu id is invalid.");
    }

    /** One item with its option groups: the values and their details lined up index by index. */
    JsonObject subMenuDetails(JsonObject body) {
        int id = integer(body, "id");
        for (JsonObject menu : list(seed, "menus")) {
            for (JsonObject item : list(menu, "submenus")) {
                if (item.get("id").getAsInt() != id) {
                    continue;
                }
                JsonArray groups = new JsonArray();
                for (JsonObject group : list(item, "submenuvariant")) {
                    JsonObject out = pick(group, "id", "variant_id", "variant_type_id", "variant_status", "min", "max");
                    out.addProperty("sub_menu_id", id);
                    JsonArray values = new JsonArray();
                    JsonArray details = new JsonArray();
                    for (JsonObject value : list(group, "values")) {
                        JsonObject variantValue = pick(value, "id", "name");
                        variantValue.add("variant_id", group.get("variant_id"));
                        values.add(variantValue);
                        JsonObject detail = pick(value, "name", "original_price", "discount_price");
                        detail.add("id", value.get("detail_id"));
                        detail.add("sub_menu_variant_id", group.get("id"));
                        detail.add("variant_value_id", value.get("id"));
                        details.add(detail);
                    }
                    JsonObject variants = pick(group, "name");
                    variants.add("variantvalues", values);
                    out.add("sub_menu_variant_detail", details);
                    out.add("variants", variants);
                    groups.add(out);
                }
                JsonObject submenu = pick(item, "id", "name", "description");
                submenu.add("submenuvariant", groups);
                JsonObject data = new JsonObject();
                data.add("submenu", submenu);
                return ok("Sub menu details", data);
            }
        }
        throw new Refusal(422, "The selected id is invalid.");
    }

    JsonObject login(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        JsonObject account = byEmail(email);
        if (account == null || !account.get("password").getAsString().equals(password)) {
            throw new Refusal(401, "Invalid email or password");
        }
        account.addProperty("token", UUID.randomUUID().toString());
        return ok("Login successful", session(account));
    }

    JsonObject register(JsonObject body) {
        JsonObject account = new JsonObject();
        for (String key : new String[] {"name", "email", "password", "country_code", "contact_no", "address"}) {
            account.addProperty(key, text(body, key));
        }
        account.addProperty("latitude", number(body, "latitude"));
        account.addProperty("longitude", number(body, "longitude"));
        if (!account.get("email").getAsString().contains("@")) {
            throw new Refusal(422, "The email must be a valid email address.");
        }
        if (byEmail(account.get("email").getAsString()) != null) {
            throw new Refusal(422, "This email has already taken");
        }
        int id = 0;
        for (JsonObject other : accounts) {
            id = Math.max(id, other.get("id").getAsInt());
        }
        account.addProperty("id", id + 1);
        account.addProperty("role_id", body.has("role_id") ? integer(body, "role_id") : 2);
        account.addProperty("login_type", body.has("login_type") ? integer(body, "login_type") : 1);
        account.addProperty("status_id", 1);
        account.addProperty("remaning_points", 0);
        account.addProperty("used_points", 0);
        account.addProperty("token", UUID.randomUUID().toString());
        accounts.add(account);
        return ok("User registered successfully", session(account));
    }

    JsonObject updateProfile(JsonObject body) {
        JsonObject account = account(body, "id");
        String email = text(body, "email");
        JsonObject owner = byEmail(email);
        if (owner != null && owner != account) {
            throw new Refusal(200, "This email has already taken");
        }
        for (String key : new String[] {"name", "email", "country_code", "contact_no", "address"}) {
            account.addProperty(key, text(body, key));
        }
        account.addProperty("latitude", number(body, "latitude"));
        account.addProperty("longitude", number(body, "longitude"));
        return ok("Profile updated successfully", session(account));
    }

    JsonObject changePassword(JsonObject body) {
        JsonObject account = account(body, "id");
        String oldPassword = text(body, "old_password");
        String newPassword = text(body, "new_password");
        if (!account.get("password").getAsString().equals(oldPassword)) {
            throw new Refusal(200, "The old password is incorrect");
        }
        account.addProperty("password", newPassword);
        return ok("Password changed successfully", null);
    }

    JsonObject walletById(JsonObject body) {
        JsonObject data = new JsonObject();
        data.add("user", wallet(account(body, "id")));
        return ok("Wallet", data);
    }

    /** Checks points against the balance and converts them to money; nothing is spent here. */
    JsonObject checkWalletAmount(JsonObject body) {
        JsonObject account = account(body, "user_id");
        int points = integer(body, "points");
        int balance = account.get("remaning_points").getAsInt();
        if (points < 1) {
            throw new Refusal(422, "The points must be at least 1.");
        }
        if (points > balance) {
            throw new Refusal(200, "You do not have enough points");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pointsinrupees", money(points * rate()));
        data.addProperty("usedpoints", points);
        data.addProperty("unusedpoints", balance - points);
        data.add("user", wallet(account));
        return ok("Points can be used", data);
    }

    JsonObject walletHistory(JsonObject body) {
        JsonObject account = account(body, "user_id");
        JsonArray walletOrder = new JsonArray();
        for (JsonObject order : walletOrders) {
            if (order.get("user_id").equals(account.get("id"))) {
                walletOrder.add(pick(order, "id", "wallet_rupees", "created_at"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("customerwallet", pick(account, "used_points", "remaning_points"));
        data.add("walletorder", walletOrder);
        return ok("Wallet history", data);
    }

    /**
     * Prices an order from its detail ids and quantities and stores it with its lines. A cart
     * line's ids come in the item's group order, so a new line starts where the item, the quantity
     * or that order changes. Points paid (wallet_rupees) leave the balance as a wallet order.
     */
    JsonObject placeOrder(JsonObject body) {
        JsonObject account = account(body, "user_id");
        List<Integer> ids = integers(body, "sub_menu_variant_id");
        List<Integer> quantities = integers(body, "quantity");
        List<Integer> payments = integers(body, "payment_id");
        if (ids.size() != quantities.size()) {
            throw new Refusal(422, "The quantity field must have one entry per sub menu variant id.");
        }
        int deliveryId = integer(body, "delivery_id");
        if (deliveryId != 1 && deliveryId != 2) {
            throw new Refusal(422, "The selected delivery id is invalid.");
        }
        for (int payment : payments) {
            if (payment < 1 || payment > 3) {
                throw new Refusal(422, "The selected payment id is invalid.");
            }
        }
        double walletRupees = body.has("wallet_rupees") ? number(body, "wallet_rupees") : 0;
        int points = (int) Math.round(walletRupees / rate());
        if (points > account.get("remaning_points").getAsInt()) {
            throw new Refusal(200, "You do not have enough points");
        }
        String address = deliveryId == 1 ? text(body, "address") : null;
        double charges = deliveryId == 1 ? money(number(body, "delivery_charges")) : 0;
        int orderId = orders.size() + 1;
        String now = now();
        JsonArray lines = new JsonArray();
        JsonObject line = null;
        Pick last = null;
        int lastQuantity = 0;
        double orderPrice = 0;
        for (int i = 0; i < ids.size(); i++) {
            Pick pick = detail(ids.get(i));
            int quantity = quantities.get(i);
            if (quantity < 1) {
                throw new Refusal(422, "The quantity must be at least 1.");
            }
            if (line == null || pick.item != last.item || quantity != lastQuantity || pick.rank <= last.rank) {
                line = new JsonObject();
                line.addProperty("id", ++lineIds);
                line.addProperty("order_id", orderId);
                line.add("product_name", pick.item.get("name"));
                line.addProperty("quantity", String.valueOf(quantity));
                line.addProperty("sub_menu_variant_id", ids.get(i));
                line.addProperty("price", 0.0);
                line.add("variantdetails", new JsonArray());
                lines.add(line);
            }
            JsonArray variants = line.getAsJsonArray("variantdetails");
            double price = money(pick.value.get("original_price").getAsDouble() * quantity);
            JsonObject variant = new JsonObject();
            variant.addProperty("id", variants.size() + 1);
            variant.add("order_detail_id", line.get("id"));
            variant.addProperty("sub_variant_detail_id", ids.get(i));
            variant.add("variant_name", pick.value.get("name"));
            variant.add("variant_category", pick.group.get("name"));
            variant.addProperty("variant_quantity", String.valueOf(quantity));
            variant.addProperty("price", price);
            variant.addProperty("created_at", now);
            variant.addProperty("updated_at", now);
            variants.add(variant);
            line.addProperty("price", money(line.get("price").getAsDouble() + price));
            orderPrice = money(orderPrice + price);
            last = pick;
            lastQuantity = quantity;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.add("user_id", account.get("id"));
        order.addProperty("delivery_id", deliveryId);
        order.addProperty("payment_id", payments.get(0));
        order.addProperty("status_id", 1);
        JsonObject status = new JsonObject();
        status.addProperty("id", 1);
        status.addProperty("name", "Pending");
        order.add("status", status);
        if (deliveryId == 1) {
            order.addProperty("address", address);
            order.addProperty("delivery_charges", charges);
        }
        double total = money(orderPrice + charges);
        order.addProperty("order_price", orderPrice);
        order.addProperty("total_price", total);
        if (points > 0) {
            order.addProperty("wallet_rupees", String.valueOf(money(walletRupees)));
        }
        order.addProperty("payment_price", money(total - walletRupees));
        order.addProperty("created_at", now);
        order.addProperty("updated_at", now);
        order.add("orderdetails", lines);
        orders.add(order);
        if (points > 0) {
            account.addProperty("remaning_points", account.get("remaning_points").getAsInt() - points);
            account.addProperty("used_points", account.get("used_points").getAsInt() + points);
            JsonObject walletOrder = pick(order, "id", "user_id", "wallet_rupees", "created_at");
            walletOrder.addProperty("points", points);
            walletOrders.add(walletOrder);
        }
        return ok("Order placed successfully", null);
    }

    JsonObject userOrders(JsonObject body) {
        JsonObject account = account(body, "id");
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            if (order.get("user_id").equals(account.get("id"))) {
                list.add(pick(order, "id", "user_id", "delivery_id", "status_id", "status", "order_price",
                        "delivery_charges", "total_price", "address", "created_at"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("orders", list);
        return ok("Orders", data);
    }

    JsonObject orderById(JsonObject body) {
        JsonObject order = order(integer(body, "id"));
        JsonArray list = new JsonArray();
        list.add(order.deepCopy());
        JsonObject data = new JsonObject();
        data.add("orders", list);
        return ok("Order details", data);
    }

    JsonObject storeReview(JsonObject body) {
        JsonObject order = order(integer(body, "order_id"));
        JsonObject review = new JsonObject();
        review.addProperty("id", reviews.size() + 1);
        review.add("order_id", order.get("id"));
        review.add("user_id", order.get("user_id"));
        review.addProperty("message", text(body, "message"));
        for (String rating : RATINGS) {
            double number = number(body, rating);
            if (number <= 0 || number > 5) {
                throw new Refusal(422, "The " + rating + " rating must be above 0 and at most 5.");
            }
            review.addProperty(rating, number);
        }
        for (JsonObject other : reviews) {
            if (other.get("order_id").equals(order.get("id"))) {
                throw new Refusal(200, "This order has already been reviewed");
            }
        }
        review.addProperty("created_at", now());
        reviews.add(review);
        return ok("Review submitted successfully", null);
    }

    /** The user's reviewed orders, each with its message and six ratings in the app's order. */
    JsonObject userReviews(JsonObject body) {
        JsonObject account = account(body, "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews) {
            if (!review.get("user_id").equals(account.get("id"))) {
                continue;
            }
            JsonArray numbers = new JsonArray();
            for (String rating : RATINGS) {
                JsonObject number = new JsonObject();
                number.addProperty("id", numbers.size() + 1);
                number.add("review_id", review.get("id"));
                number.add("number", review.get(rating));
                numbers.add(number);
            }
            JsonObject getreview = pick(review, "id", "message");
            getreview.add("review", numbers);
            JsonObject details = new JsonObject();
            details.add("id", review.get("order_id"));
            details.add("getreview", getreview);
            list.add(details);
        }
        JsonObject data = new JsonObject();
        data.add("reviewdetails", list);
        return ok("Reviews", data);
    }

    // Helpers

    static JsonObject ok(String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** The reply data of a signed-in user: the token beside the user, without password or points. */
    static JsonObject session(JsonObject account) {
        JsonObject data = new JsonObject();
        data.add("token", account.get("token"));
        data.add("user", pick(account, "id", "name", "email", "address", "contact_no", "country_code",
                "role_id", "login_type", "latitude", "longitude"));
        return data;
    }

    JsonObject wallet(JsonObject account) {
        JsonObject wallet = pick(account, "id", "remaning_points", "used_points");
        wallet.add("user_id", account.get("id"));
        wallet.addProperty("rupees", (int) money(account.get("remaning_points").getAsInt() * rate()));
        return wallet;
    }

    double rate() {
        return seed.get("points_rate").getAsDouble();
    }

    JsonObject byEmail(String email) {
        for (JsonObject account : accounts) {
            if (account.get("email").getAsString().equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    JsonObject account(JsonObject body, String key) {
        int id = integer(body, key);
        for (JsonObject account : accounts) {
            if (account.get("id").getAsInt() == id) {
                return account;
            }
        }
        throw new Refusal(422, "The selected " + key.replace('_', ' ') + " is invalid.");
    }

    JsonObject order(int id) {
        for (JsonObject order : orders) {
            if (order.get("id").getAsInt() == id) {
                return order;
            }
        }
        throw new Refusal(422, "The selected order is invalid.");
    }

    Pick detail(int detailId) {
        for (JsonObject menu : list(seed, "menus")) {
            for (JsonObject item : list(menu, "submenus")) {
                Pick pick = new Pick();
                for (JsonObject group : list(item, "submenuvariant")) {
                    for (JsonObject value : list(group, "values")) {
                        pick.rank++;
                        if (value.get("detail_id").getAsInt() == detailId) {
                            pick.item = item;
                            pick.group = group;
                            pick.value = value;
                            return pick;
                        }
                    }
                }
            }
        }
        throw new Refusal(422, "The selected sub menu variant id is invalid.");
    }

    static List<JsonObject> list(JsonObject parent, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : parent.getAsJsonArray(key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** A copy of the given keys that the object has. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                out.add(key, from.get(key).deepCopy());
            }
        }
        return out;
    }

    static String text(JsonObject body, String key) {
        JsonElement element = body.get(key);
        if (element == null || !element.isJsonPrimitive() || element.getAsString().trim().isEmpty()) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " field is required.");
        }
        return element.getAsString().trim();
    }

    static int integer(JsonObject body, String key) {
        try {
            return Integer.parseInt(text(body, key));
        } catch (NumberFormatException e) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " must be a whole number.");
        }
    }

    static double number(JsonObject body, String key) {
        try {
            return Double.parseDouble(text(body, key));
        } catch (NumberFormatException e) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " must be a number.");
        }
    }

    static List<Integer> integers(JsonObject body, String key) {
        JsonElement element = body.get(key);
        if (element == null || !element.isJsonArray() || element.getAsJsonArray().size() == 0) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " field is required.");
        }
        List<Integer> list = new ArrayList<>();
        try {
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(Integer.parseInt(item.getAsString()));
            }
        } catch (RuntimeException e) {
            throw new Refusal(422, "The " + key.replace('_', ' ') + " must hold whole numbers.");
        }
        return list;
    }

    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
