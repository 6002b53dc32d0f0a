// Stand-in for the shop's API server (the real one can't be had): the member's orders, their
// details, cancelling, pickup confirmation, returns and exchanges, and reviews.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import shopapi.ShopApiServer.ApiError;
import shopapi.ShopApiServer.Req;

import static shopapi.Store.d;
import static shopapi.Store.list;
import static shopapi.Store.money;
import static shopapi.Store.o;
import static shopapi.Store.obj;
import static shopapi.Store.s;

/**
 * Order statuses: "1" pending payment, "2" processing (paid), "3" shipped, "5" complete,
 * "7" canceled. Return statuses: "1" awaiting review, "2" processing, "3" complete, "4" rejected.
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static String statusName(String statusId) {
        switch (statusId) {
            case "1": return "Pending payment";
            case "2": return "Processing";
            case "3": return "Shipped";
            case "5": return "Complete";
            case "7": return "Canceled";
            default: return "Unknown";
        }
    }

    static String returnStatus(String statusId) {
        switch (statusId) {
            case "1": return "Awaiting review";
            case "2": return "Processing";
            case "3": return "Complete";
            case "4": return "Rejected";
            default: return "Unknown";
        }
    }

    static JsonObject order(JsonObject member, String orderId) {
        return Store.find(list(member, "orders"), "order_id", orderId);
    }

    private static JsonObject orderOf(Req r, JsonObject member) throws ApiError {
        JsonObject order = order(member, r.str("order_id"));
        if (order == null) {
            throw new ApiError(404, "Order " + r.str("order_id") + " not found");
        }
        return order;
    }

    static JsonObject orderProduct(JsonObject order, String orderProductId) {
        return Store.find(list(order, "products"), "order_product_id", orderProductId);
    }

    static double subTotal(JsonObject order) {
        double sub = 0;
        for (JsonObject line : list(order, "products")) sub += d(line, "price") * line.get("quantity").getAsInt();
        return sub;
    }

    /** What the order costs after shipping, coupon and credit points. */
    static double total(Store st, JsonObject order) {
        return Store.round(subTotal(order) + d(order, "shipping_cost") - d(order, "coupon")
                - d(order, "points") * st.setting("point_value"));
    }

    /** "1" for goods sent to an address, "3" for an order of local service vouchers only. */
    static String type(Store st, JsonObject order) {
        for (JsonObject line : list(order, "products")) {
            if (!"3".equals(s(st.item(s(line, "product_id")), "product_type"))) return "1";
        }
        return "3";
    }

    private static String optionName(Store st, JsonObject line) {
        JsonObject option = obj(line, "option");
        return String.join(", ", st.optionTexts(st.item(s(line, "product_id")), option == null ? new JsonObject() : option));
    }

    private static String currentSold(Store st, JsonObject order) {
        if (s(order, "group_buy_id").isEmpty()) return "";
        JsonObject gb = obj(st.product(s(list(order, "products").get(0), "product_id")), "group_buy");
        return gb == null ? "" : s(gb, "sold");
    }

    /** data.type: "0" all, "1" unpaid, "2" to ship, "3" shipped, "4" waiting for a review; data.is_group "1": group buys only. */
    static JsonElement orders(Req r) throws ApiError {
        JsonObject m = r.member();
        String type = r.str("type");
        boolean groupOnly = "1".equals(r.str("is_group"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : list(m, "orders")) {
            if (groupOnly && s(order, "group_buy_id").isEmpty()) continue;
            if (matches(order, type)) found.add(order);
        }
        found.sort((a, b) -> s(b, "date_added").compareTo(s(a, "date_added")));
        JsonArray out = new JsonArray();
        for (JsonObject order : r.page(found, 10)) {
            JsonArray products = new JsonArray();
            for (JsonObject line : list(order, "products")) {
                JsonObject p = r.store.item(s(line, "product_id"));
                products.add(o("name", s(p, "name"), "option_name", optionName(r.store, line), "price", money(d(line, "price")),
                        "bv", s(p, "bv"), "quantity", s(line, "quantity"), "image", r.store.firstImage(p)));
            }
            out.add(o("order_id", s(order, "order_id"), "order_status_id", s(order, "order_status_id"),
                    "status", statusName(s(order, "order_status_id")), "date_added", s(order, "date_added"),
                    "total", money(total(r.store, order)), "is_comment", s(order, "is_comment"),
                    "current_sold", currentSold(r.store, order), "products", products));
        }
        return out;
    }

    private static boolean matches(JsonObject order, String type) {
        String status = s(order, "order_status_id");
        switch (type) {
            case "1": return status.equals("1");
            case "2": return status.equals("2");
            case "3": return status.equals("3");
            case "4": return status.equals("5") && "0".equals(s(order, "is_comment"));
            default: return true;
        }
    }

    static JsonElement info(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        JsonObject order = orderOf(r, m);
        String status = s(order, "order_status_id");
        boolean returnsOpen = status.equals("3") || status.equals("5");

        JsonArray products = new JsonArray();
        List<String> ordered = new ArrayList<>();
        for (JsonObject line : list(order, "products")) {
            JsonObject p = st.item(s(line, "product_id"));
            ordered.add(s(line, "product_id"));
            JsonArray codes = new JsonArray();
            for (JsonElement code : line.has("codes") ? line.getAsJsonArray("codes") : new JsonArray()) {
                codes.add(o("number", code.getAsString()));
            }
            products.add(o("product_id", s(line, "product_id"), "order_product_id", s(line, "order_product_id"), "name", s(p, "name"),
                    "image", st.firstImage(p), "quantity", s(line, "quantity"), "price", money(d(line, "price")), "bv", s(p, "bv"),
                    "is_return", returnsOpen ? String.valueOf(returnable(m, order, line)) : "0",
                    "option_name", optionName(st, line), "code", codes));
        }

        JsonArray totals = new JsonArray();
        totals.add(o("title", "Sub-Total", "text", money(subTotal(order))));
        totals.add(o("title", s(order, "shipping_title").isEmpty() ? "Shipping" : s(order, "shipping_title"), "text", money(d(order, "shipping_cost"))));
        if (d(order, "coupon") > 0) totals.add(o("title", "Coupon", "text", money(-d(order, "coupon"))));
        if (d(order, "points") > 0) totals.add(o("title", "Credit Points", "text", money(-d(order, "points") * st.setting("point_value"))));
        totals.add(o("title", "Total", "text", money(total(st, order))));

        JsonArray mightLike = new JsonArray();
        String topCategory = st.topCategory(s(st.item(ordered.get(0)), "category_id"));
        for (JsonObject p : list(st.db, "products")) {
            if (mightLike.size() < 3 && !ordered.contains(s(p, "product_id")) && !topCategory.isEmpty()
                    && st.topCategory(s(p, "category_id")).equals(topCategory)) {
                mightLike.add(o("product_id", s(p, "product_id"), "heading_title", s(p, "name"), "images", st.firstImage(p),
                        "price", money(d(p, "price")), "bv", s(p, "bv")));
            }
        }

        JsonArray history = new JsonArray();
        for (JsonObject ret : list(m, "returns")) {
            if (!s(ret, "order_id").equals(s(order, "order_id"))) continue;
            String retStatus = s(ret, "return_status_id");
            history.add(o("return_id", s(ret, "return_id"), "order_id", s(ret, "order_id"), "order_product_id", s(ret, "order_product_id"),
                    "product_id", s(ret, "product_id"), "product_name", s(st.item(s(ret, "product_id")), "name"),
                    "quantity", s(ret, "quantity"), "type", s(ret, "type"), "operat_type", "2".equals(s(ret, "type")) ? "Exchange" : "Return",
                    "reason_id", s(ret, "reason_id"), "comment", s(ret, "comment"), "create_date", s(ret, "date_added"),
                    "update_date", s(ret, "date_added"), "customer_id", s(m, "customer_id"), "return_status", retStatus,
                    "status", retStatus, "status_des", returnStatus(retStatus), "action_history", new JsonArray()));
        }

        JsonObject address = Store.find(list(m, "addresses"), "address_id", s(order, "address_id"));
        JsonObject seller = st.seller(s(order, "business_id"));
        JsonObject event = obj(order, "shipment_event");
        return o("order_id", s(order, "order_id"), "date_added", s(order, "date_added"), "shipping_code", s(order, "shipping_code"),
                "order_status_id", status, "is_comment", s(order, "is_comment"),
                "is_return", returnsOpen ? "1" : "0",
                "is_group", s(order, "group_buy_id").isEmpty() ? "0" : "1",
                "shipmentEvent", event,
                "shipping_address", address == null ? "" : CheckoutRoutes.addressLine(st, address),
                "shipping_method", s(order, "shipping_title"),
                "shipping_name", s(address, "firstname"), "shipping_mobile", s(address, "telephone"),
                "status", statusName(status), "order_type", s(order, "order_type").isEmpty() ? "0" : s(order, "order_type"),
                "comment", s(order, "comment"), "type", type(st, order),
                "business_info", o("business_name", s(seller, "name"), "business_address", s(seller, "address"),
                        "after_sale_email", s(seller, "email"), "business_id", s(order, "business_id"), "after_sale_phone", s(seller, "phone")),
                "AWBNumber", status.equals("3") || status.equals("5") ? "AWB" + s(order, "order_id") : "",
                "products", products, "totals", totals, "might_like", mightLike,
                "group_info", groupInfo(st, order), "return_history", history);
    }

    private static JsonObject groupInfo(Store st, JsonObject order) {
        if (s(order, "group_buy_id").isEmpty()) return null;
        JsonObject line = list(order, "products").get(0);
        JsonObject gb = obj(st.product(s(line, "product_id")), "group_buy");
        double now = st.groupPrice(gb);
        double paid = d(line, "price");
        return o("group_buy_id", s(gb, "group_buy_id"), "current_sold", s(gb, "sold"), "max", s(st.lastTier(gb), "items"),
                "gbprice", money(d(st.lastTier(gb), "price")), "current_price", money(now), "payment_price", money(paid),
                "payback", money(Math.max(0, paid - now) * line.get("quantity").getAsInt()));
    }

    /** A paid order that is not shipped yet goes back: money to the e-wallet, points, coupon and stock restored. */
    static JsonElement cancel(Req r) throws ApiError {
        Store st = r.store;
        JsonObject m = r.member();
        JsonObject order = orderOf(r, m);
        if (!"2".equals(s(order, "order_status_id")) && !"1".equals(s(order, "order_status_id"))) {
            throw new ApiError(400, "This order can no longer be canceled");
        }
        if (Store.find(list(st.db.getAsJsonObject("return_reasons"), "1"), "reason_id", r.str("reason_id")) == null) {
            throw new ApiError(400, "Please choose a reason");
        }
        boolean paid = "2".equals(s(order, "order_status_id"));
        order.addProperty("order_status_id", "7");
        order.addProperty("cancel_reason_id", r.str("reason_id"));
        order.addProperty("cancel_comment", r.str("comment"));
        if (paid) {
            double refund = d(order, "paid_ewallet") + d(order, "paid_paypal");
            if (refund > 0) st.ewalletMove(m, refund, "Refund for canceled order " + s(order, "order_id"));
            CheckoutRoutes.restock(st, order);
        }
        if (d(order, "points") > 0) st.creditMove(m, (int) d(order, "points"), "Points returned for order " + s(order, "order_id"));
        JsonObject coupon = Store.find(list(m, "coupons"), "coupon_id", s(order, "coupon_id"));
        if (coupon != null) coupon.addProperty("status", "0");
        st.message(m, "Order canceled", "Order " + s(order, "order_id") + " has been canceled.");
        return null;
    }

    /**
     * data.order_type "Order": the member confirms collecting a paid pickup order, which completes it.
     * "BCP": the member uses a voucher (data.order_id is the voucher number).
     */
    static JsonElement writeOff(Req r) throws ApiError {
        JsonObject m = r.member();
        if ("BCP".equals(r.str("order_type"))) {
            AccountRoutes.useVoucher(r.store, m, r.str("order_id"), "");
            return new JsonObject();
        }
        JsonObject order = orderOf(r, m);
        if (!"2".equals(s(order, "order_status_id")) || !s(order, "shipping_code").contains(".pickup")) {
            throw new ApiError(400, "Only a paid pickup order can be confirmed as collected");
        }
        order.addProperty("order_status_id", "5");
        return new JsonObject();
    }

    static JsonElement orderReturn(Req r) throws ApiError {
        JsonObject m = r.member();
        String kind = r.str("operate_type");
        if (!kind.equals("2") && !kind.equals("3")) {
            throw new ApiError(400, "Choose exchange or return");
        }
        createReturn(r.store, m, r.str("order_id"), r.str("order_product_id"), r.str("quantity"), r.str("reason_id"), r.str("comment"), kind);
        return null;
    }

    /** Units of an order line that can still be returned or exchanged. */
    static int returnable(JsonObject member, JsonObject order, JsonObject line) {
        int left = line.get("quantity").getAsInt();
        for (JsonObject ret : list(member, "returns")) {
            if (s(ret, "order_id").equals(s(order, "order_id")) && s(ret, "order_product_id").equals(s(line, "order_product_id"))
                    && !"4".equals(s(ret, "return_status_id"))) {
                left -= Integer.parseInt(s(ret, "quantity"));
            }
        }
        return Math.max(0, left);
    }

    /** A return ("3") or exchange ("2") request for units of a shipped or complete order. */
    static JsonObject createReturn(Store st, JsonObject m, String orderId, String orderProductId, String quantity,
                                   String reasonId, String comment, String kind) throws ApiError {
        JsonObject order = order(m, orderId);
        JsonObject line = orderProduct(order, orderProductId);
        if (order == null || line == null) {
            throw new ApiError(404, "This product is not in the order");
        }
        String status = s(order, "order_status_id");
        if (!status.equals("3") && !status.equals("5")) {
            throw new ApiError(400, "Returns and exchanges open once the order has shipped");
        }
        int qty = (int) ShopRoutes.number(quantity, 0);
        int left = returnable(m, order, line);
        if (left == 0) {
            throw new ApiError(400, "All units of this product have already been returned or exchanged");
        }
        if (qty < 1 || qty > left) {
            throw new ApiError(400, "You can return between 1 and " + left + " of this product");
        }
        if (Store.find(list(st.db.getAsJsonObject("return_reasons"), kind), "reason_id", reasonId) == null) {
            throw new ApiError(400, "Please choose a reason");
        }
        JsonObject ret = o("return_id", st.newId(), "order_id", orderId, "order_product_id", orderProductId,
                "product_id", s(line, "product_id"), "quantity", String.valueOf(qty), "type", kind, "reason_id", reasonId,
                "comment", comment, "firstname", s(m, "name"), "telephone", s(m, "telephone"), "email", s(m, "email"),
                "opened", "0", "images", new JsonArray(), "return_status_id", "1", "date_added", Store.now());
        m.getAsJsonArray("returns").add(ret);
        return ret;
    }

    static String reasonText(Store st, String reasonId) {
        for (java.util.Map.Entry<String, JsonElement> kind : st.db.getAsJsonObject("return_reasons").entrySet()) {
            JsonObject reason = Store.find(list(st.db.getAsJsonObject("return_reasons"), kind.getKey()), "reason_id", reasonId);
            if (reason != null) return s(reason, "description");
        }
        return "";
    }

    /** data.return_type: "1" cancel, "2" exchange, "3" return. */
    static JsonElement returnReasons(Req r) {
        JsonElement reasons = r.store.db.getAsJsonObject("return_reasons").get(r.str("return_type"));
        return reasons == null ? new JsonArray() : reasons.deepCopy();
    }

    private static JsonObject orderToReview(Req r, JsonObject m) throws ApiError {
        JsonObject order = orderOf(r, m);
        if (!"5".equals(s(order, "order_status_id")) || !"0".equals(s(order, "is_comment"))) {
            throw new ApiError(400, "This order is not waiting for a review");
        }
        return order;
    }

    static JsonElement commentForm(Req r) throws ApiError {
        JsonObject order = orderToReview(r, r.member());
        JsonArray products = new JsonArray();
        for (JsonObject line : list(order, "products")) {
            JsonObject p = r.store.item(s(line, "product_id"));
            products.add(o("order_product_id", s(line, "order_product_id"), "name", s(p, "name"), "image", r.store.firstImage(p),
                    "option_name", optionName(r.store, line)));
        }
        return o("order_id", s(order, "order_id"), "comment_products", products);
    }

    /** Each order_product entry becomes a review of its product; the order then asks for no more. */
    static JsonElement commentWrite(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject order = orderToReview(r, m);
        List<JsonObject> entries = list(r.data(), "order_product");
        if (entries.size() != list(order, "products").size()) {
            throw new ApiError(400, "Please review every product of the order");
        }
        List<Object[]> reviews = new ArrayList<>();
        for (JsonObject entry : entries) {
            JsonObject line = orderProduct(order, s(entry, "order_product_id"));
            int rating = (int) ShopRoutes.number(s(entry, "rating"), 0);
            if (line == null) {
                throw new ApiError(404, "This product is not in the order");
            }
            if (rating < 1 || rating > 5) {
                throw new ApiError(400, "Please give every product 1 to 5 stars");
            }
            JsonArray images = entry.has("comment_images") && entry.get("comment_images").isJsonArray()
                    ? entry.getAsJsonArray("comment_images") : new JsonArray();
            reviews.add(new Object[]{r.store.item(s(line, "product_id")),
                    o("author", s(m, "name"), "rating", rating, "text", s(entry, "comment_text"), "images", images, "date", Store.now())});
        }
        for (Object[] review : reviews) {
            JsonObject p = (JsonObject) review[0];
            if (!p.has("reviews")) p.add("reviews", new JsonArray());
            p.getAsJsonArray("reviews").add((JsonObject) review[1]);
        }
        order.addProperty("is_comment", "1");
        return null;
    }

    /** Badges of the account page: 1 all, 2 to ship, 3 shipped, 4 waiting for a review. */
    static JsonElement cornerMarkers(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonArray out = new JsonArray();
        for (int index = 1; index <= 4; index++) {
            int total = 0;
            for (JsonObject order : list(m, "orders")) {
                if (matches(order, index == 1 ? "0" : String.valueOf(index))) total++;
            }
            out.add(o("marker_index", index, "total", total));
        }
        return out;
    }
}
