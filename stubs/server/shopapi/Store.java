// Stand-in for the shop's API server (the real one can't be had): the in-memory data of the
// stand-in, loaded from seed.json, with the lookups and number formats every route shares.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All state lives in one JSON tree (a copy of the seed) plus the session tokens. Callers hold the
 * store's monitor while they read or change it.
 */
final class Store {

    /** http://127.0.0.1:port/ of the running server; images are under image/. */
    final String host;
    /** Where uploaded pictures are kept; served under image/upload/. */
    final Path uploadDir;
    /** The pictures the seed names under catalog/; served as placeholders under image/catalog/. */
    final Set<String> catalogPictures = new HashSet<>();

    JsonObject db;
    /** session token → customer_id */
    final Map<String, String> tokens = new HashMap<>();
    private int seq;

    Store(String host, Path uploadDir) {
        this.host = host;
        this.uploadDir = uploadDir;
        reset();
    }

    /** Loads the seed again; every session ends. */
    void reset() {
        try (InputStream in = ShopApiServer.class.getResourceAsStream("seed.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json not found next to ShopApiServer", e);
        }
        Matcher named = Pattern.compile("catalog/([\\w.-]+)").matcher(db.toString());
        while (named.find()) {
            catalogPictures.add(named.group(1));
        }
        tokens.clear();
        seq = 5000;
        long now = System.currentTimeMillis();
        // Times in the seed are relative to now, so group buys run and check-in streaks hold.
        for (JsonObject p : list(db, "products")) {
            JsonObject gb = obj(p, "group_buy");
            if (gb != null) {
                gb.addProperty("date_end", dateTime(new Date(now + gb.get("ends_in_hours").getAsLong() * 3600_000L)));
            }
        }
        for (JsonObject m : list(db, "members")) {
            JsonArray dates = new JsonArray();
            for (JsonElement daysAgo : m.getAsJsonArray("checkin_days_ago")) {
                dates.add(date(new Date(now - daysAgo.getAsLong() * 86_400_000L)));
            }
            m.add("checkins", dates);
            m.add("cart", new JsonArray());
        }
    }

    String newId() {
        return String.valueOf(++seq);
    }

    // ---- lookups ----

    JsonObject settings() {
        return db.getAsJsonObject("settings");
    }

    double setting(String key) {
        return settings().get(key).getAsDouble();
    }

    JsonObject product(String id) {
        return find(list(db, "products"), "product_id", id);
    }

    JsonObject jmiProduct(String id) {
        return find(list(db, "jmi_products"), "product_id", id);
    }

    /** A catalog product or a JMI package: what an order line or a checkout line can hold. */
    JsonObject item(String id) {
        JsonObject p = product(id);
        return p != null ? p : jmiProduct(id);
    }

    JsonObject memberById(String customerId) {
        return find(list(db, "members"), "customer_id", customerId);
    }

    JsonObject memberByNo(String memberNo) {
        for (JsonObject m : list(db, "members")) {
            if (s(m, "memberNo").equalsIgnoreCase(memberNo == null ? "" : memberNo.trim())) return m;
        }
        return null;
    }

    JsonObject memberByEmail(String email) {
        for (JsonObject m : list(db, "members")) {
            if (s(m, "email").equalsIgnoreCase(email == null ? "" : email.trim())) return m;
        }
        return null;
    }

    JsonObject memberByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : memberById(id);
    }

    String issueToken(JsonObject member) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(member, "customer_id"));
        return token;
    }

    /** The seller of a product: Bzzmart itself for business_id "0", otherwise a local business. */
    JsonObject seller(String businessId) {
        if ("0".equals(businessId) || businessId == null || businessId.isEmpty()) return db.getAsJsonObject("bzzmart");
        return find(list(db, "businesses"), "business_id", businessId);
    }

    JsonObject country(String countryId) {
        return find(list(db, "countries"), "country_id", countryId);
    }

    JsonObject zone(String countryId, String zoneId) {
        JsonObject c = country(countryId);
        return c == null ? null : find(list(c, "zones"), "zone_id", zoneId);
    }

    /** The category and everything under it. */
    Set<String> categoryAndDescendants(String categoryId) {
        Set<String> out = new HashSet<>();
        collect(db.getAsJsonArray("categories"), categoryId, false, out);
        return out;
    }

    /** The top category a category belongs to ("" when unknown). */
    String topCategory(String categoryId) {
        for (JsonObject top : list(db, "categories")) {
            if (categoryAndDescendants(s(top, "category_id")).contains(categoryId)) return s(top, "category_id");
        }
        return "";
    }

    private void collect(JsonArray categories, String id, boolean inside, Set<String> out) {
        if (categories == null) return;
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            boolean in = inside || s(c, "category_id").equals(id);
            if (in) out.add(s(c, "category_id"));
            collect(c.getAsJsonArray("child"), id, in, out);
        }
    }

    /** Every order of every member with this number, with its member. */
    List<JsonObject[]> ordersBySn(String orderSn) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject m : list(db, "members")) {
            for (JsonObject o : list(m, "orders")) {
                if (s(o, "order_sn").equals(orderSn)) out.add(new JsonObject[]{m, o});
            }
        }
        return out;
    }

    // ---- products ----

    /** A seed picture path as a URL on this server; an uploaded picture's URL stays as it is. */
    String image(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return host + "image/" + path;
    }

    /** The first picture of a catalog product, or the picture of a JMI package. */
    String firstImage(JsonObject product) {
        JsonArray images = product.getAsJsonArray("images");
        if (images == null) return image(s(product, "image"));
        return image(images.size() == 0 ? "" : images.get(0).getAsString());
    }

    JsonObject option(JsonObject product, String productOptionId) {
        return find(list(product, "options"), "product_option_id", productOptionId);
    }

    JsonObject optionValue(JsonObject option, String valueId) {
        return option == null ? null : find(list(option, "values"), "product_option_value_id", valueId);
    }

    /** Unit price of a product with the chosen option values ({product_option_id: value_id}). */
    double unitPrice(JsonObject product, JsonObject chosen) {
        double price = d(product, "price");
        for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
            JsonObject v = optionValue(option(product, e.getKey()), e.getValue().getAsString());
            if (v != null) price += "-".equals(s(v, "price_prefix")) ? -d(v, "price") : d(v, "price");
        }
        return price;
    }

    /** Units that can be sold: the product's stock, capped by each chosen option value's stock. */
    int available(JsonObject product, JsonObject chosen) {
        int stock = product.get("stock").getAsInt();
        for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
            JsonObject v = optionValue(option(product, e.getKey()), e.getValue().getAsString());
            if (v != null) stock = Math.min(stock, v.get("stock").getAsInt());
        }
        return stock;
    }

    /** "Colour: Blue" for each chosen value, in the product's option order. */
    List<String> optionTexts(JsonObject product, JsonObject chosen) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : list(product, "options")) {
            JsonElement valueId = chosen.get(s(o, "product_option_id"));
            JsonObject v = valueId == null ? null : optionValue(o, valueId.getAsString());
            if (v != null) out.add(s(o, "name") + ": " + s(v, "name"));
        }
        return out;
    }

    /** Price of a group buy now: the tier with the most items that the sold count has reached. */
    double groupPrice(JsonObject groupBuy) {
        int sold = groupBuy.get("sold").getAsInt();
        double price = 0;
        for (JsonObject tier : list(groupBuy, "tiers")) {
            if (price == 0 || sold >= tier.get("items").getAsInt()) price = d(tier, "price");
        }
        return price;
    }

    JsonObject lastTier(JsonObject groupBuy) {
        List<JsonObject> tiers = list(groupBuy, "tiers");
        return tiers.get(tiers.size() - 1);
    }

    /** The product list row (entity Product) of a catalog product. */
    JsonObject productRow(JsonObject p) {
        JsonObject gb = obj(p, "group_buy");
        return o("product_id", s(p, "product_id"),
                "group_buy_id", gb == null ? null : s(gb, "group_buy_id"),
                "name", s(p, "name"),
                "image", firstImage(p),
                "price", money(d(p, "price")),
                "was_price", p.has("was_price") ? money(d(p, "was_price")) : null,
                "reward_cash", s(p, "reward_cash"),
                "bv", s(p, "bv"),
                "available_stock", String.valueOf(p.get("stock").getAsInt()));
    }

    // ---- members ----

    double ewallet(JsonObject m) {
        return d(m, "ewallet");
    }

    /** Adds amount (negative to debit) to the e-wallet and writes the history line. */
    void ewalletMove(JsonObject m, double amount, String msg) {
        m.addProperty("ewallet", round(ewallet(m) + amount));
        m.getAsJsonArray("ewallet_history").add(o("msg", msg, "date_added", now(), "amount", amount));
    }

    /** Adds points (negative to spend) and writes the history line. */
    void creditMove(JsonObject m, int points, String msg) {
        m.addProperty("creditpoint", m.get("creditpoint").getAsInt() + points);
        m.getAsJsonArray("credit_history").add(o("msg", msg, "date_added", now(), "points", points));
    }

    void message(JsonObject m, String title, String content) {
        m.getAsJsonArray("messages").add(o("message_id", newId(), "title", title, "content", content,
                "date_added", now(), "is_read", "0"));
    }

    /** There is no mail server: a sent mail is printed. */
    void mail(String to, String subject, String body) {
        System.out.println("[shop stand-in mail] to " + to + ": " + subject + " - " + body);
    }

    // ---- formats ----

    static String money(double v) {
        return v < 0 ? "-" + money(-v) : String.format(Locale.US, "K%,.2f", v);
    }

    static String num(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return dateTime(new Date());
    }

    static String dateTime(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d);
    }

    // ---- JSON helpers ----

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            JsonElement v = json(kv[i + 1]);
            if (!v.isJsonNull()) out.add((String) kv[i], v);
        }
        return out;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object item : (Iterable<?>) v) a.add(json(item));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static List<JsonObject> list(JsonObject parent, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = parent == null ? null : parent.get(key);
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject find(List<JsonObject> items, String key, String value) {
        if (value == null) return null;
        for (JsonObject item : items) {
            if (s(item, key).equals(value)) return item;
        }
        return null;
    }

    static JsonObject obj(JsonObject parent, String key) {
        JsonElement e = parent == null ? null : parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The value as text; "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value as a number; 0 when absent, null, or o is null. */
    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static void remove(JsonArray array, JsonObject item) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == item) {
                array.remove(i);
                return;
            }
        }
    }
}
