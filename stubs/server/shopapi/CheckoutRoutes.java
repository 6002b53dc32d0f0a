// Stand-in for the shop's API server (the real one can't be had): the cart, addresses, both
// checkouts (one-page and step by step) and paying orders from the e-wallet or on the pay page.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopapi.ShopApiServer.ApiError;
import shopapi.ShopApiServer.Req;

import static shopapi.Store.d;
import static shopapi.Store.list;
import static shopapi.Store.money;
import static shopapi.Store.num;
import static shopapi.Store.o;
import static shopapi.Store.obj;
import static shopapi.Store.s;

/**
 * The cart keeps a selection per line: checkout/cart/newIndex and index take ids "" (keep the
 * selection), "-1" (select nothing) or "a,b" (select exactly these); new lines start selected.
 * A checkout takes the selected lines that are in stock, or with buy type "group_buy"/"jmi" the
 * one item put aside by direct_payment/jmi_add. It makes one order per seller, all under one
 * order number (order_sn) that is paid at once. One credit point is worth settings.point_value kina.
 */
final class CheckoutRoutes {

    private CheckoutRoutes() {
    }

    /** A cart line or the item put aside for a direct purchase, priced now. */
    private static final class Line {
        JsonObject cartLine;
        JsonObject product;
        JsonObject option;
        int quantity;
        double unit;
        boolean inStock;
        String groupBuyId = "";
        boolean jmi;

        String sellerId() {
            return jmi ? "0" : s(product, "business_id");
        }

        boolean needsShipping() {
            return jmi || "1".equals(s(product, "is_shipping"));
        }

        boolean oversea() {
            return !jmi && "0".equals(s(product, "shipping"));
        }
    }

    private static Line line(Store st, JsonObject cartLine) {
        Line l = new Line();
        l.cartLine = cartLine;
        l.product = st.product(s(cartLine, "product_id"));
        l.option = obj(cartLine, "option");
        l.quantity = cartLine.get("quantity").getAsInt();
        l.unit = st.unitPrice(l.product, l.option);
        l.inStock = l.quantity <= st.available(l.product, l.option);
        return l;
    }

    private static List<Line> cartLines(Store st, JsonObject m) {
        List<Line> out = new ArrayList<>();
        for (JsonObject c : list(m, "cart")) out.add(line(st, c));
        return out;
    }

    private static boolean selected(Line l) {
        return l.cartLine.get("selected").getAsBoolean();
    }

    /** What a checkout of this buy type ("", "group_buy" or "jmi") sells. */
    private static List<Line> checkoutLines(Store st, JsonObject m, String buyType) throws ApiError {
        List<Line> out = new ArrayList<>();
        if (buyType.equals("group_buy") || buyType.equals("jmi")) {
            JsonObject direct = obj(m, "direct");
            if (direct == null || !s(direct, "kind").equals(buyType)) {
                throw new ApiError(400, "Please choose the product again");
            }
            Line l = new Line();
            l.cartLine = direct;
            l.option = obj(direct, "option");
            l.quantity = direct.get("quantity").getAsInt();
            l.jmi = buyType.equals("jmi");
            if (l.jmi) {
                l.product = st.jmiProduct(s(direct, "product_id"));
                l.unit = d(l.product, "price");
                l.inStock = true;
            } else {
                l.product = st.product(s(direct, "product_id"));
                JsonObject gb = obj(l.product, "group_buy");
                l.groupBuyId = s(gb, "group_buy_id");
                l.unit = st.groupPrice(gb) + st.unitPrice(l.product, l.option) - d(l.product, "price");
                l.inStock = l.quantity <= st.available(l.product, l.option);
                if (!l.inStock) {
                    throw new ApiError(400, s(l.product, "name") + " is out of stock");
                }
            }
            out.add(l);
            return out;
        }
        for (Line l : cartLines(st, m)) {
            if (selected(l) && l.inStock) out.add(l);
        }
        if (out.isEmpty()) {
            throw new ApiError(400, "Your cart is empty. Please select the products to check out");
        }
        return out;
    }

    /** Lines grouped by seller, Bzzmart first. */
    private static Map<String, List<Line>> bySeller(List<Line> lines) {
        Map<String, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) {
            if (l.sellerId().equals("0")) out.computeIfAbsent("0", k -> new ArrayList<>()).add(l);
        }
        for (Line l : lines) {
            if (!l.sellerId().equals("0")) out.computeIfAbsent(l.sellerId(), k -> new ArrayList<>()).add(l);
        }
        return out;
    }

    private static double sub(List<Line> lines) {
        double sub = 0;
        for (Line l : lines) sub += l.unit * l.quantity;
        return Store.round(sub);
    }

    /** The shipping quotes {code, title, cost} of one seller's lines; none when nothing ships. */
    private static List<JsonObject> quotes(Store st, String sellerId, List<Line> lines) {
        boolean ships = false;
        boolean oversea = false;
        for (Line l : lines) {
            ships |= l.needsShipping();
            oversea |= l.oversea();
        }
        if (!ships) return new ArrayList<>();
        JsonObject shipping = st.db.getAsJsonObject("shipping");
        if (sellerId.equals("0")) return list(shipping, oversea ? "oversea" : "local");
        List<JsonObject> own = list(st.seller(sellerId), "shipping");
        return own.isEmpty() ? list(shipping, "local") : own;
    }

    // ---- coupon and credit points ----

    private static final class Discount {
        JsonObject coupon;
        double couponAmount;
        int points;
    }

    /**
     * The coupon (if it applies to this amount) and the credit points used. When strict, an unusable
     * coupon or more points than the member has is refused; otherwise they are dropped or capped.
     */
    private static Discount discount(Store st, JsonObject m, double amount, String couponId, String pointsText,
                                     boolean strict) throws ApiError {
        Discount out = new Discount();
        if (!couponId.isEmpty() && !couponId.equals("0")) {
            JsonObject c = Store.find(list(m, "coupons"), "coupon_id", couponId);
            if (c != null && "0".equals(s(c, "status")) && amount >= d(c, "min_total")) {
                out.coupon = c;
                out.couponAmount = Math.min(d(c, "price"), amount);
            } else if (strict) {
                throw new ApiError(400, "This coupon can't be used for this order");
            }
        }
        int requested = (int) ShopRoutes.number(pointsText, 0);
        int credit = m.get("creditpoint").getAsInt();
        if (strict && requested > credit) {
            throw new ApiError(400, "You have only " + credit + " credit points. Top up to use more (40024)");
        }
        int payable = (int) Math.floor((amount - out.couponAmount) / st.setting("point_value"));
        out.points = Math.max(0, Math.min(requested, Math.min(credit, payable)));
        return out;
    }

    private static List<JsonObject> usableCoupons(JsonObject m, double amount) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(m, "coupons")) {
            if ("0".equals(s(c, "status")) && amount >= d(c, "min_total")) {
                out.add(o("coupon_id", s(c, "coupon_id"), "name", s(c, "name"), "price", num(d(c, "price")),
                        "starttime", s(c, "starttime"), "endtime", s(c, "endtime"), "msg", "Orders over " + money(d(c, "min_total"))));
            }
        }
        return out;
    }

    // ---- cart ----

    static JsonElement cartAdd(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        JsonObject p = st.product(r.str("product_id"));
        if (p == null) {
            throw new ApiError(404, "Product not found");
        }
        int quantity = (int) ShopRoutes.number(r.str("quantity"), 0);
        if (quantity < 1) {
            throw new ApiError(400, "Please choose a quantity");
        }
        JsonObject option = chosenOptions(st, p, obj(r.data(), "option"));
        JsonObject same = null;
        for (JsonObject c : list(m, "cart")) {
            if (s(c, "product_id").equals(s(p, "product_id")) && obj(c, "option").equals(option)) same = c;
        }
        int total = quantity + (same == null ? 0 : same.get("quantity").getAsInt());
        checkStock(st, p, option, total);
        if (same != null) {
            same.addProperty("quantity", total);
            same.addProperty("selected", true);
        } else {
            m.getAsJsonArray("cart").add(o("cart_id", st.newId(), "product_id", s(p, "product_id"), "quantity", quantity,
                    "option", option, "selected", true));
        }
        return null;
    }

    /** The sent {product_option_id: value_id}, checked: every option group of the product needs a value. */
    private static JsonObject chosenOptions(Store st, JsonObject p, JsonObject sent) throws ApiError {
        JsonObject out = new JsonObject();
        for (JsonObject option : list(p, "options")) {
            String valueId = sent == null ? "" : s(sent, s(option, "product_option_id"));
            if (st.optionValue(option, valueId) == null) {
                throw new ApiError(400, "Please choose " + s(option, "name") + " on the product page");
            }
            out.addProperty(s(option, "product_option_id"), valueId);
        }
        return out;
    }

    private static void checkStock(Store st, JsonObject p, JsonObject option, int quantity) throws ApiError {
        int available = st.available(p, option);
        if (available <= 0) {
            throw new ApiError(400, s(p, "name") + " is out of stock");
        }
        if (quantity > available) {
            throw new ApiError(400, "Only " + available + " of " + s(p, "name") + " left in stock");
        }
    }

    static JsonElement cartEdit(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject c = Store.find(list(m, "cart"), "cart_id", r.str("cart_id"));
        if (c == null) {
            throw new ApiError(404, "This item is no longer in your cart");
        }
        int quantity = (int) ShopRoutes.number(r.str("quantity"), 0);
        if (quantity < 1) {
            throw new ApiError(400, "The quantity must be at least 1");
        }
        JsonObject p = r.store.product(s(c, "product_id"));
        checkStock(r.store, p, obj(c, "option"), quantity);
        c.addProperty("quantity", quantity);
        return null;
    }

    /** data.cart_id: one id or several joined by ",". */
    static JsonElement cartDelete(Req r) throws ApiError {
        JsonObject m = r.member();
        List<String> ids = Arrays.asList(r.str("cart_id").split(","));
        JsonArray cart = m.getAsJsonArray("cart");
        int before = cart.size();
        for (JsonObject c : list(m, "cart")) {
            if (ids.contains(s(c, "cart_id"))) Store.remove(cart, c);
        }
        if (cart.size() == before) {
            throw new ApiError(404, "This item is no longer in your cart");
        }
        return null;
    }

    private static void select(JsonObject m, String ids) {
        if (ids.isEmpty()) return;
        List<String> chosen = Arrays.asList(ids.split(","));
        for (JsonObject c : list(m, "cart")) c.addProperty("selected", chosen.contains(s(c, "cart_id")));
    }

    private static JsonArray options(Store st, Line l) {
        JsonArray out = new JsonArray();
        for (String text : st.optionTexts(l.product, l.option)) out.add(o("value", text));
        return out;
    }

    /** The cart's coupon list, points and total rows, for the selected lines in stock. */
    private static void cartTotals(Store st, JsonObject m, List<Line> lines, Req r, JsonObject out) throws ApiError {
        List<Line> chosen = new ArrayList<>();
        boolean shipping = false;
        for (Line l : lines) {
            if (selected(l) && l.inStock) {
                chosen.add(l);
                shipping |= l.needsShipping();
            }
        }
        double sub = sub(chosen);
        Discount discount = discount(st, m, sub, r.str("coupon_id"), r.str("usabl_coupon"), false);
        double pointsValue = discount.points * st.setting("point_value");
        JsonArray totals = new JsonArray();
        totals.add(o("title", "Sub-Total", "text", money(sub)));
        if (discount.coupon != null) totals.add(o("title", "Coupon (" + s(discount.coupon, "name") + ")", "text", money(-discount.couponAmount)));
        if (discount.points > 0) totals.add(o("title", "Credit Points", "text", money(-pointsValue)));
        totals.add(o("title", "Total", "text", money(sub - discount.couponAmount - pointsValue)));
        int credit = m.get("creditpoint").getAsInt();
        out.add("coupon", Store.json(usableCoupons(m, sub)));
        out.addProperty("user_points", credit);
        out.addProperty("usable_coupon", Math.min(credit, (int) Math.floor((sub - discount.couponAmount) / st.setting("point_value"))));
        out.add("totals", totals);
        out.addProperty("is_shipping", shipping ? "1" : "0");
    }

    /** checkout/cart/newIndex: the cart grouped by seller. */
    static JsonElement newCart(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        select(m, r.str("ids"));
        List<Line> lines = cartLines(st, m);
        JsonArray businesses = new JsonArray();
        for (Map.Entry<String, List<Line>> group : bySeller(lines).entrySet()) {
            JsonObject seller = st.seller(group.getKey());
            JsonArray products = new JsonArray();
            boolean all = true;
            for (Line l : group.getValue()) {
                all &= selected(l);
                products.add(o("cart_id", s(l.cartLine, "cart_id"), "product_id", s(l.product, "product_id"),
                        "business_id", group.getKey(), "name", s(l.product, "name"), "thumb", st.firstImage(l.product),
                        "price", money(l.unit), "quantity", String.valueOf(l.quantity), "stock", l.inStock,
                        "is_select", selected(l), "option", options(st, l)));
            }
            businesses.add(o("business_id", group.getKey(), "business_name", s(seller, "name"), "logo_url", st.image(s(seller, "logo")),
                    "is_select", all, "product_list", products));
        }
        JsonObject out = o("bussiness_list", businesses);
        cartTotals(st, m, lines, r, out);
        return out;
    }

    /** checkout/cart/index: the same cart as one list. */
    static JsonElement cart(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        select(m, r.str("ids"));
        List<Line> lines = cartLines(st, m);
        JsonArray products = new JsonArray();
        for (Line l : lines) {
            products.add(o("cart_id", s(l.cartLine, "cart_id"), "product_id", s(l.product, "product_id"), "thumb", st.firstImage(l.product),
                    "name", s(l.product, "name"), "price", money(l.unit), "quantity", String.valueOf(l.quantity),
                    "option", options(st, l), "stock", l.inStock, "check", selected(l)));
        }
        JsonObject out = o("products", products);
        cartTotals(st, m, lines, r, out);
        return out;
    }

    /** Puts one group-buy item aside for the group-buy checkout. */
    static JsonElement directPayment(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        JsonObject p = st.product(r.str("product_id"));
        JsonObject gb = obj(p, "group_buy");
        if (gb == null || !s(gb, "group_buy_id").equals(r.str("group_buy_id"))) {
            throw new ApiError(404, "This group buy was not found");
        }
        if (s(gb, "date_end").compareTo(Store.now()) < 0) {
            throw new ApiError(400, "This group buy has ended");
        }
        int quantity = (int) ShopRoutes.number(r.str("quantity"), 0);
        if (quantity < 1) {
            throw new ApiError(400, "Please choose a quantity");
        }
        JsonObject option = chosenOptions(st, p, obj(r.data(), "option"));
        checkStock(st, p, option, quantity);
        m.add("direct", o("kind", "group_buy", "product_id", s(p, "product_id"), "quantity", quantity, "option", option));
        return null;
    }

    /** Puts a JMI package aside for the JMI checkout. */
    static JsonElement jmiAdd(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject p = r.store.jmiProduct(r.str("product_id"));
        if (p == null) {
            throw new ApiError(404, "Package not found");
        }
        m.add("direct", o("kind", "jmi", "product_id", s(p, "product_id"), "quantity", 1, "option", new JsonObject()));
        return null;
    }

    // ---- addresses ----

    static JsonObject addressView(Store st, JsonObject a, JsonObject m) {
        JsonObject out = a.deepCopy();
        JsonObject country = st.country(s(a, "country_id"));
        out.addProperty("country", s(country, "name"));
        out.addProperty("zone", s(st.zone(s(a, "country_id"), s(a, "zone_id")), "name"));
        out.addProperty("isDefault", s(a, "address_id").equals(s(m, "default_address_id")));
        return out;
    }

    static String addressLine(Store st, JsonObject a) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{s(a, "address_1"), s(a, "address_2"), s(a, "city"),
                s(st.zone(s(a, "country_id"), s(a, "zone_id")), "name"), s(st.country(s(a, "country_id")), "name")}) {
            if (!part.isEmpty()) parts.add(part);
        }
        return String.join(", ", parts);
    }

    static JsonElement addresses(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonArray out = new JsonArray();
        for (JsonObject a : list(m, "addresses")) out.add(addressView(r.store, a, m));
        return o("address_id", s(m, "default_address_id"), "addresses", out);
    }

    /** Adds an address (address_id "") or changes one; default "1" makes it the default. */
    static JsonElement saveAddress(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        for (String[] required : new String[][]{{"firstname", "the receiver's name"}, {"telephone", "a telephone number"},
                {"address_1", "the address"}, {"city", "the city"}}) {
            if (r.str(required[0]).isEmpty()) {
                throw new ApiError(400, "Please enter " + required[1]);
            }
        }
        if (st.zone(r.str("country_id"), r.str("zone_id")) == null) {
            throw new ApiError(400, "Please choose the country and state");
        }
        JsonObject a;
        if (r.str("address_id").isEmpty()) {
            a = o("address_id", st.newId());
            m.getAsJsonArray("addresses").add(a);
        } else {
            a = Store.find(list(m, "addresses"), "address_id", r.str("address_id"));
            if (a == null) {
                throw new ApiError(404, "Address not found");
            }
        }
        for (String key : new String[]{"firstname", "telephone", "company", "address_1", "address_2", "city", "postcode", "country_id", "zone_id"}) {
            a.addProperty(key, r.str(key));
        }
        if ("1".equals(r.str("default")) || s(m, "default_address_id").isEmpty()) {
            m.addProperty("default_address_id", s(a, "address_id"));
        }
        return addressView(st, a, m);
    }

    static JsonElement countries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(r.store.db, "countries")) out.add(o("country_id", s(c, "country_id"), "name", s(c, "name")));
        return o("countries", out);
    }

    static JsonElement zones(Req r) throws ApiError {
        JsonObject c = r.store.country(r.str("country_id"));
        if (c == null) {
            throw new ApiError(404, "Unknown country");
        }
        return o("zone", c.getAsJsonArray("zones").deepCopy());
    }

    /** The member's address with this id; "0" or "" means the default one. */
    private static JsonObject address(JsonObject m, String addressId) throws ApiError {
        List<JsonObject> all = list(m, "addresses");
        if (all.isEmpty()) {
            throw new ApiError(400, "Please add a delivery address first (10400)");
        }
        if (addressId.isEmpty() || addressId.equals("0")) {
            JsonObject a = Store.find(all, "address_id", s(m, "default_address_id"));
            return a != null ? a : all.get(0);
        }
        JsonObject a = Store.find(all, "address_id", addressId);
        if (a == null) {
            throw new ApiError(404, "Address not found");
        }
        return a;
    }

    // ---- one-page checkout ----

    private static JsonObject methodJson(JsonObject quote) {
        JsonArray q = new JsonArray();
        q.add(o("title", s(quote, "title"), "cost", num(d(quote, "cost"))));
        return o("title", s(quote, "title"), "quote", q);
    }

    private static JsonObject total(String code, String title, double value) {
        return o("code", code, "title", title, "text", money(value), "value", Store.round(value));
    }

    /** data: address_id ("0" = default), usabl_coupon (points), coupon_id, type "group_buy". */
    static JsonElement confirmDetail(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        List<Line> lines = checkoutLines(st, m, "group_buy".equals(r.str("type")) ? "group_buy" : "");
        JsonObject address = address(m, r.str("address_id"));
        JsonArray orders = new JsonArray();
        double shipping = 0;
        for (Map.Entry<String, List<Line>> group : bySeller(lines).entrySet()) {
            JsonObject seller = st.seller(group.getKey());
            List<JsonObject> quotes = quotes(st, group.getKey(), group.getValue());
            JsonArray products = new JsonArray();
            for (Line l : group.getValue()) {
                products.add(o("name", s(l.product, "name"), "image", st.firstImage(l.product), "price", money(l.unit),
                        "quantity", String.valueOf(l.quantity), "total", money(l.unit * l.quantity), "option", options(st, l)));
            }
            JsonArray methods = new JsonArray();
            for (JsonObject q : quotes) methods.add(methodJson(q));
            if (!quotes.isEmpty()) shipping += d(quotes.get(0), "cost");
            orders.add(o("business_name", s(seller, "name"), "logo_url", st.image(s(seller, "logo")),
                    "is_shipping", quotes.isEmpty() ? "0" : "1", "sub_total", num(sub(group.getValue())), "products", products,
                    "shipping_method", quotes.isEmpty() ? null : methodJson(quotes.get(0)), "shipping_methods", methods));
        }
        double sub = sub(lines);
        Discount discount = discount(st, m, sub + shipping, r.str("coupon_id"), r.str("usabl_coupon"), false);
        double pointsValue = discount.points * st.setting("point_value");
        JsonArray totals = new JsonArray();
        totals.add(total("sub_total", "Sub-Total", sub));
        totals.add(total("shipping", "Shipping", shipping));
        if (discount.coupon != null) totals.add(total("mao_coupon", "Coupon", -discount.couponAmount));
        if (discount.points > 0) totals.add(total("reward", "Credit Points", -pointsValue));
        totals.add(total("total", "Total", sub + shipping - discount.couponAmount - pointsValue));
        JsonArray addresses = new JsonArray();
        for (JsonObject a : list(m, "addresses")) addresses.add(addressView(st, a, m));
        return o("address_id", s(address, "address_id"), "current_address", addressView(st, address, m),
                "addresses", addresses, "orders", orders, "total", totals);
    }

    /**
     * The one-page checkout's submission (data = the detail's orders with each one's chosen
     * shipping_method, plus coupon_id, usabl_coupon, comment and type true for a group buy): makes
     * the orders and answers what to pay and how.
     */
    static JsonElement confirm(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        String buyType = "true".equals(r.str("type")) ? "group_buy" : "";
        List<Line> lines = checkoutLines(st, m, buyType);
        JsonObject address = address(m, r.str("address_id"));
        Map<String, JsonObject> chosen = new LinkedHashMap<>();
        for (Map.Entry<String, List<Line>> group : bySeller(lines).entrySet()) {
            String sellerName = s(st.seller(group.getKey()), "name");
            String title = "";
            for (JsonObject sent : list(r.data(), "orders")) {
                if (s(sent, "business_name").equals(sellerName)) title = s(obj(sent, "shipping_method"), "title");
            }
            List<JsonObject> quotes = quotes(st, group.getKey(), group.getValue());
            JsonObject quote = Store.find(quotes, "title", title);
            chosen.put(group.getKey(), quote != null || quotes.isEmpty() ? quote : quotes.get(0));
        }
        String sn = createOrders(st, m, buyType, lines, chosen, address, r.str("coupon_id"), r.str("usabl_coupon"), r.str("comment"));

        double payable = 0, shipping = 0, coupon = 0, points = 0;
        for (JsonObject[] pair : st.ordersBySn(sn)) {
            JsonObject order = pair[1];
            payable += OrderRoutes.total(st, order);
            shipping += d(order, "shipping_cost");
            coupon += d(order, "coupon");
            points += d(order, "points") * st.setting("point_value");
        }
        double balance = st.ewallet(m);
        boolean byWallet = balance >= payable;
        double surcharge = Store.round(st.setting("surcharge_fix") + payable * st.setting("surcharge_rate") / 100);
        return o("order_sn", sn, "pay", AccountRoutes.payUrl(st, sn), "is_ewallet", byWallet,
                "orders_subtotal_total", num(payable), "orders_payment_total", num(payable),
                "orders_shipping_total", num(shipping), "orders_coupon_total", num(coupon), "orders_creditpoints_total", num(points),
                "orders_bzzcash_total", num(byWallet ? payable : 0), "customer_bzzcash_balance", num(balance),
                "surcharge_fix", num(st.setting("surcharge_fix")), "surcharge_rate", String.valueOf(st.setting("surcharge_rate")),
                "orders_surcharge_total", num(surcharge), "orders_total", num(payable + surcharge),
                "orders_usd_total", num((payable + surcharge) / st.setting("usd_rate")));
    }

    /**
     * Makes one unpaid order per seller under a new order number; coupon and credit points are
     * taken now and spread over the orders in turn. The bought lines leave the cart.
     */
    private static String createOrders(Store st, JsonObject m, String buyType, List<Line> lines, Map<String, JsonObject> chosen,
                                       JsonObject address, String couponId, String pointsText, String comment) throws ApiError {
        Map<String, List<Line>> groups = bySeller(lines);
        double amount = 0;
        for (Map.Entry<String, List<Line>> group : groups.entrySet()) {
            amount += sub(group.getValue()) + d(chosen.get(group.getKey()), "cost");
        }
        Discount discount = discount(st, m, amount, couponId, pointsText, true);
        double couponLeft = discount.couponAmount;
        double pointsLeft = discount.points;
        String sn = "SN" + st.newId();
        String date = Store.now();
        for (Map.Entry<String, List<Line>> group : groups.entrySet()) {
            JsonObject quote = chosen.get(group.getKey());
            double orderAmount = sub(group.getValue()) + d(quote, "cost");
            double couponShare = Math.min(couponLeft, orderAmount);
            double pointsShare = Math.min(pointsLeft, Math.floor((orderAmount - couponShare) / st.setting("point_value")));
            couponLeft -= couponShare;
            pointsLeft -= pointsShare;
            JsonArray products = new JsonArray();
            for (Line l : group.getValue()) {
                products.add(o("order_product_id", st.newId(), "product_id", s(l.product, "product_id"), "quantity", l.quantity,
                        "price", Store.round(l.unit), "option", l.option == null ? new JsonObject() : l.option));
            }
            String groupBuyId = group.getValue().get(0).groupBuyId;
            JsonObject order = o("order_id", st.newId(), "order_sn", sn, "business_id", group.getKey(), "order_status_id", "1",
                    "date_added", date, "address_id", s(address, "address_id"),
                    "shipping_code", quote == null ? "" : s(quote, "code"), "shipping_title", quote == null ? "" : s(quote, "title"),
                    "shipping_cost", quote == null ? 0.0 : d(quote, "cost"),
                    "coupon", couponShare, "coupon_id", couponShare > 0 ? s(discount.coupon, "coupon_id") : "",
                    "points", pointsShare, "paid_ewallet", 0.0, "paid_paypal", 0.0, "ewallet_spend", 0.0,
                    "comment", comment, "is_comment", "0", "group_buy_id", groupBuyId,
                    "order_type", buyType.equals("jmi") ? "2" : groupBuyId.isEmpty() ? "0" : "1", "products", products);
            m.getAsJsonArray("orders").add(order);
        }
        if (discount.coupon != null) discount.coupon.addProperty("status", "1");
        if (discount.points > 0) st.creditMove(m, -discount.points, "Used on order " + sn);
        if (buyType.isEmpty()) {
            for (Line l : lines) Store.remove(m.getAsJsonArray("cart"), l.cartLine);
        } else {
            m.remove("direct");
        }
        return sn;
    }

    // ---- step-by-step checkout ----

    /** data: type (buy type), address_id (delivery). */
    static JsonElement shippingMethods(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        List<Line> lines = checkoutLines(st, m, r.str("type"));
        address(m, r.str("address_id"));
        JsonArray local = new JsonArray();
        JsonArray overseas = new JsonArray();
        JsonArray businesses = new JsonArray();
        for (Map.Entry<String, List<Line>> group : bySeller(lines).entrySet()) {
            List<JsonObject> quotes = quotes(st, group.getKey(), group.getValue());
            if (quotes.isEmpty()) continue;
            boolean oversea = false;
            for (Line l : group.getValue()) oversea |= l.oversea() && l.needsShipping();
            if (group.getKey().equals("0") && oversea) {
                JsonArray q = new JsonArray();
                for (JsonObject quote : quotes) q.add(o("title", s(quote, "title"), "text", money(d(quote, "cost"))));
                overseas.add(o("quote", q));
            } else if (group.getKey().equals("0")) {
                JsonArray q = new JsonArray();
                for (JsonObject quote : quotes) {
                    q.add(o("code", s(quote, "code"), "title", s(quote, "title"), "text", money(d(quote, "cost")), "cost", d(quote, "cost")));
                }
                local.add(o("title", "Bzzmart", "quote", q));
            } else {
                JsonArray freight = new JsonArray();
                for (JsonObject quote : quotes) {
                    JsonArray q = new JsonArray();
                    q.add(o("code", s(quote, "code"), "title", s(quote, "title"), "specialf", "", "cost", num(d(quote, "cost"))));
                    freight.add(o("quote", q));
                }
                businesses.add(o("businessId", group.getKey(), "businessName", s(st.seller(group.getKey()), "name"), "freight", freight));
            }
        }
        return o("local", local, "newZealand", overseas, "localBusiness", businesses);
    }

    /** PayPal (pp_standard, or paypal_group_buy when the group buy allows it) and the e-wallet. */
    static JsonElement paymentMethods(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        String buyType = r.str("buy_type");
        List<Line> lines = checkoutLines(st, m, buyType);
        String allowed = "1,2";
        if (buyType.equals("group_buy")) allowed = s(obj(lines.get(0).product, "group_buy"), "payment_method");
        JsonObject methods = new JsonObject();
        if (allowed.contains("2")) {
            methods.add(buyType.equals("group_buy") ? "paypal_group_buy" : "pp_standard",
                    o("title", "PayPal", "code", buyType.equals("group_buy") ? "paypal_group_buy" : "pp_standard"));
        }
        if (allowed.contains("1")) {
            methods.add("ewallet", o("title", num(st.ewallet(m)), "code", "ewallet"));
        }
        return o("method_data", methods);
    }

    /**
     * The step-by-step checkout's order: data buy_type, address_id, payment_method (pp_standard,
     * paypal_group_buy or ewallet), local_shipping_method (Bzzmart's quote code),
     * localbusiness_shipping_method [{businessId, code}], coupon_id, usabl_coupon, payment_comment,
     * usabl_bzzworld_cash (the e-wallet part of a PayPal payment, taken on the pay page).
     */
    static JsonElement confirmLegacy(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        String buyType = r.str("buy_type");
        List<Line> lines = checkoutLines(st, m, buyType);
        JsonObject address = address(m, r.str("address_id"));
        String payment = r.str("payment_method");
        if (!Arrays.asList("pp_standard", "paypal_group_buy", "ewallet").contains(payment)) {
            throw new ApiError(400, "Please choose how to pay");
        }
        Map<String, JsonObject> chosen = new LinkedHashMap<>();
        for (Map.Entry<String, List<Line>> group : bySeller(lines).entrySet()) {
            List<JsonObject> quotes = quotes(st, group.getKey(), group.getValue());
            JsonObject quote = null;
            if (!quotes.isEmpty()) {
                String code = "";
                if (group.getKey().equals("0")) {
                    code = quotes.size() == 1 ? s(quotes.get(0), "code") : r.str("local_shipping_method");
                } else {
                    for (JsonObject sent : list(r.data(), "localbusiness_shipping_method")) {
                        if (s(sent, "businessId").equals(group.getKey())) code = s(sent, "code");
                    }
                }
                quote = Store.find(quotes, "code", code);
                if (quote == null) {
                    throw new ApiError(400, "Please choose how " + s(st.seller(group.getKey()), "name") + " delivers");
                }
            }
            chosen.put(group.getKey(), quote);
        }
        double spend = payment.equals("ewallet") ? 0 : ShopRoutes.number(r.str("usabl_bzzworld_cash"), 0);
        if (spend > st.ewallet(m)) {
            throw new ApiError(400, "Your e-wallet balance is " + money(st.ewallet(m)));
        }
        String sn = createOrders(st, m, buyType, lines, chosen, address, r.str("coupon_id"), r.str("usabl_coupon"),
                r.str("payment_comment"));

        double sub = 0, shipping = 0, coupon = 0, points = 0, due = 0;
        for (JsonObject[] pair : st.ordersBySn(sn)) {
            JsonObject order = pair[1];
            sub += OrderRoutes.subTotal(order);
            shipping += d(order, "shipping_cost");
            coupon += d(order, "coupon");
            points += d(order, "points") * st.setting("point_value");
            due += OrderRoutes.total(st, order);
        }
        spend = Math.min(spend, due);
        st.ordersBySn(sn).get(0)[1].addProperty("ewallet_spend", spend);
        JsonArray totals = new JsonArray();
        totals.add(o("title", "Sub-Total", "text", money(sub)));
        totals.add(o("title", "Shipping", "text", money(shipping)));
        if (coupon > 0) totals.add(o("title", "Coupon", "text", money(-coupon)));
        if (points > 0) totals.add(o("title", "Credit Points", "text", money(-points)));
        if (spend > 0) totals.add(o("title", "E-wallet", "text", money(-spend)));
        totals.add(o("title", "Total", "text", money(due - spend)));
        totals.add(o("title", "USD", "text", String.format(java.util.Locale.US, "$%,.2f", (due - spend) / st.setting("usd_rate"))));
        return o("order_sn", sn, "pay", AccountRoutes.payUrl(st, sn), "is_ewallet", payment.equals("ewallet"), "totals", totals);
    }

    // ---- paying ----

    private static List<JsonObject> unpaidOrders(Store st, JsonObject m, String sn) throws ApiError {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : list(m, "orders")) {
            if (s(order, "order_sn").equals(sn)) all.add(order);
        }
        if (all.isEmpty()) {
            throw new ApiError(404, "Order " + sn + " not found");
        }
        List<JsonObject> unpaid = new ArrayList<>();
        for (JsonObject order : all) {
            if ("1".equals(s(order, "order_status_id"))) unpaid.add(order);
        }
        if (unpaid.isEmpty()) {
            throw new ApiError(400, "Order " + sn + " has already been paid or canceled");
        }
        return unpaid;
    }

    /** checkout/callback/creditPayment: pays the whole order number from the e-wallet. */
    static JsonElement ewalletPay(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        String sn = r.str("orderssn");
        List<JsonObject> orders = unpaidOrders(st, m, sn);
        double due = 0;
        for (JsonObject order : orders) due += OrderRoutes.total(st, order);
        due = Store.round(due);
        double sent = ShopRoutes.number(r.str("total"), due);
        if (Math.abs(sent - due) > 0.005) {
            throw new ApiError(400, "The amount " + money(sent) + " does not match what is due (" + money(due) + ")");
        }
        if (due > st.ewallet(m)) {
            throw new ApiError(400, "Your e-wallet balance (" + money(st.ewallet(m)) + ") is not enough to pay " + money(due));
        }
        st.ewalletMove(m, -due, "Payment for order " + sn);
        for (JsonObject order : orders) {
            order.addProperty("paid_ewallet", OrderRoutes.total(st, order));
            markPaid(st, m, order);
        }
        return null;
    }

    /**
     * checkout/callback/index: PayPal has taken data.total US dollars for the member's order
     * number, top-up or renewal (data.orderssn); paid as the pay page pays it. An order's total
     * is its PayPal part, with or without the one-page checkout's surcharge.
     */
    static JsonElement payPalCallback(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        String sn = r.str("orderssn");
        describeDue(st, sn);
        JsonObject[] purchase = AccountRoutes.purchase(st, sn);
        if (purchase != null && purchase[0] != m) throw new ApiError(404, "Payment " + sn + " not found");
        double due = purchase == null ? 0 : d(purchase[1], "price");
        for (JsonObject order : purchase == null ? unpaidOrders(st, m, sn) : new ArrayList<JsonObject>()) {
            due += OrderRoutes.total(st, order) - d(order, "ewallet_spend");
        }
        double rate = st.setting("usd_rate"), sent = ShopRoutes.number(r.str("total"), -1);
        double surcharge = purchase == null ? st.setting("surcharge_fix") + due * st.setting("surcharge_rate") / 100 : 0;
        if (Math.abs(sent - Store.round(due / rate)) > 0.005 && Math.abs(sent - Store.round((due + surcharge) / rate)) > 0.005) {
            throw new ApiError(400, "The amount US$" + r.str("total") + " does not match what is due (US$" + num(due / rate) + ")");
        }
        payByLink(st, sn);
        return null;
    }

    /** What the pay page shows for an order number, top-up or renewal. */
    static String describeDue(Store st, String sn) throws ApiError {
        JsonObject[] purchase = AccountRoutes.purchase(st, sn == null ? "" : sn);
        if (purchase != null) {
            if (!s(purchase[1], "paytime").isEmpty()) {
                throw new ApiError(400, sn + " has already been paid");
            }
            return (sn.startsWith("TP") ? "Credit point top up " : s(purchase[1], "product_name") + " ") + sn + ": "
                    + money(d(purchase[1], "price")) + " by PayPal";
        }
        List<JsonObject[]> pairs = st.ordersBySn(sn == null ? "" : sn);
        if (pairs.isEmpty()) {
            throw new ApiError(404, "Payment " + sn + " not found");
        }
        double due = 0, spend = 0;
        for (JsonObject order : unpaidOrders(st, pairs.get(0)[0], sn)) {
            due += OrderRoutes.total(st, order);
            spend += d(order, "ewallet_spend");
        }
        return "Order " + sn + ": " + money(due) + " due" + (spend > 0 ? " (" + money(spend) + " from your e-wallet, "
                + money(due - spend) + " by PayPal)" : " by PayPal");
    }

    /** The pay page's payment: the e-wallet part first, PayPal for the rest. */
    static void payByLink(Store st, String sn) throws ApiError {
        describeDue(st, sn);
        JsonObject[] purchase = AccountRoutes.purchase(st, sn);
        if (purchase != null) {
            AccountRoutes.payPurchase(st, purchase[0], purchase[1]);
            return;
        }
        JsonObject m = st.ordersBySn(sn).get(0)[0];
        List<JsonObject> orders = unpaidOrders(st, m, sn);
        double spend = 0;
        for (JsonObject order : orders) spend += d(order, "ewallet_spend");
        if (spend > st.ewallet(m)) {
            throw new ApiError(400, "Your e-wallet balance (" + money(st.ewallet(m)) + ") is not enough for the e-wallet part " + money(spend));
        }
        if (spend > 0) st.ewalletMove(m, -spend, "Payment for order " + sn);
        for (JsonObject order : orders) {
            double total = OrderRoutes.total(st, order);
            double fromWallet = Math.min(spend, total);
            spend -= fromWallet;
            order.addProperty("paid_ewallet", fromWallet);
            order.addProperty("paid_paypal", Store.round(total - fromWallet));
            markPaid(st, m, order);
        }
    }

    /**
     * A paid order takes its stock, counts toward its group buy, issues vouchers for local
     * services (such an order is then complete) and gives a JMI package's level to the member.
     */
    private static void markPaid(Store st, JsonObject m, JsonObject order) {
        order.addProperty("order_status_id", "2");
        for (JsonObject line : list(order, "products")) {
            int qty = line.get("quantity").getAsInt();
            JsonObject jmi = st.jmiProduct(s(line, "product_id"));
            if (jmi != null) {
                m.addProperty("bzzworld_rank", s(jmi, "level"));
                m.addProperty("jmi_rank", s(jmi, "level"));
                continue;
            }
            JsonObject p = st.product(s(line, "product_id"));
            moveStock(st, p, obj(line, "option"), -qty);
            JsonObject gb = obj(p, "group_buy");
            if (gb != null && !s(order, "group_buy_id").isEmpty()) gb.addProperty("sold", gb.get("sold").getAsInt() + qty);
            if ("3".equals(s(p, "product_type"))) {
                JsonArray codes = new JsonArray();
                for (int i = 0; i < qty; i++) {
                    String code = "BCP" + st.newId();
                    codes.add(code);
                    m.getAsJsonArray("bzzcoupons").add(o("bzzcoupon_id", code, "name", s(p, "name"),
                            "business_name", s(st.seller(s(p, "business_id")), "name"), "value", num(d(line, "price")),
                            "status", "0", "used_date", "", "writeoff_reference", ""));
                }
                line.add("codes", codes);
            }
        }
        if ("3".equals(OrderRoutes.type(st, order))) order.addProperty("order_status_id", "5");
        st.message(m, "Payment received", "Thank you, order " + s(order, "order_id") + " is paid.");
    }

    /** Puts a canceled paid order's stock and group-buy count back. */
    static void restock(Store st, JsonObject order) {
        for (JsonObject line : list(order, "products")) {
            JsonObject p = st.product(s(line, "product_id"));
            if (p == null) continue;
            int qty = line.get("quantity").getAsInt();
            moveStock(st, p, obj(line, "option"), qty);
            JsonObject gb = obj(p, "group_buy");
            if (gb != null && !s(order, "group_buy_id").isEmpty()) gb.addProperty("sold", gb.get("sold").getAsInt() - qty);
        }
    }

    private static void moveStock(Store st, JsonObject p, JsonObject option, int change) {
        p.addProperty("stock", p.get("stock").getAsInt() + change);
        if (option == null) return;
        for (Map.Entry<String, JsonElement> e : option.entrySet()) {
            JsonObject v = st.optionValue(st.option(p, e.getKey()), e.getValue().getAsString());
            if (v != null) v.addProperty("stock", v.get("stock").getAsInt() + change);
        }
    }
}
