// Stand-in for the shop's API server (the real one can't be had): the home page, catalog, product,
// news and information routes.
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import shopapi.ShopApiServer.ApiError;
import shopapi.ShopApiServer.Req;

import static shopapi.Store.d;
import static shopapi.Store.list;
import static shopapi.Store.money;
import static shopapi.Store.o;
import static shopapi.Store.obj;
import static shopapi.Store.s;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static JsonElement banners(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(r.store.db, "banners")) {
            out.add(o("image", r.store.image(s(b, "image")), "link", s(b, "link")));
        }
        return out;
    }

    /** The top categories as the home page's shortcuts. */
    static JsonElement categoryEntries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(r.store.db, "categories")) {
            out.add(o("category_id", s(c, "category_id"), "name", s(c, "name"), "image", r.store.image(s(c, "image"))));
        }
        return out;
    }

    static JsonElement localServices(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(r.store.db, "businesses")) {
            out.add(o("business_id", s(b, "business_id"), "title", s(b, "name"), "app_image", r.store.image(s(b, "app_image"))));
        }
        return out;
    }

    static JsonElement groupBuys(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list(r.store.db, "products")) {
            JsonObject gb = obj(p, "group_buy");
            if (gb == null) continue;
            out.add(o("product_id", s(p, "product_id"),
                    "thumb", r.store.firstImage(p),
                    "gbprice", money(r.store.groupPrice(gb)),
                    "price", money(d(p, "price")),
                    "sold", s(gb, "sold"),
                    "date_end", s(gb, "date_end")));
        }
        return out;
    }

    /** The price goes without the currency sign: the strip shows it as "K" + price. */
    static JsonElement favourSale(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.store.db.getAsJsonArray("favour_sale")) {
            JsonObject p = r.store.product(id.getAsString());
            out.add(o("product_id", s(p, "product_id"), "image", r.store.firstImage(p),
                    "price", String.format(Locale.US, "%,.2f", d(p, "price"))));
        }
        return out;
    }

    /** One page of recommendations (data.page, from 1); a page past the end is empty. */
    static JsonElement recommend(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement id : r.store.db.getAsJsonArray("recommend")) {
            JsonObject p = r.store.product(id.getAsString());
            JsonObject row = r.store.productRow(p);
            JsonObject gb = obj(p, "group_buy");
            if (gb != null) {
                // A group buy shows its current group price.
                row.addProperty("price", money(r.store.groupPrice(gb)));
                row.addProperty("was_price", money(d(p, "price")));
            }
            row.remove("bv");
            row.remove("available_stock");
            all.add(row);
        }
        int size = (int) r.store.setting("recommend_page_size");
        int page = r.paging("page", 1);
        int from = Math.min(all.size(), (page - 1) * size);
        return Store.json(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The brand logos of the old home page. */
    static JsonElement brands(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(r.store.db, "manufacturers")) {
            out.add(o("manufacturer_id", s(b, "manufacturer_id"), "image", r.store.image(s(b, "image"))));
        }
        return out;
    }

    /**
     * The old home page's product blocks: one per top category, one of recommendations (its
     * category_id is the first product's id) and one of group buys, four products each.
     */
    static JsonElement homeBlocks(Req r) {
        Store st = r.store;
        JsonArray categories = new JsonArray();
        for (JsonObject top : list(st.db, "categories")) {
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : list(st.db, "products")) {
                if (st.topCategory(s(p, "category_id")).equals(s(top, "category_id"))) products.add(p);
            }
            categories.add(block(st, s(top, "category_id"), st.image(s(top, "image")), products, false));
        }
        List<JsonObject> recommended = new ArrayList<>();
        for (JsonElement id : st.db.getAsJsonArray("recommend")) recommended.add(st.product(id.getAsString()));
        List<JsonObject> groupBuys = new ArrayList<>();
        for (JsonObject p : list(st.db, "products")) {
            if (obj(p, "group_buy") != null) groupBuys.add(p);
        }
        JsonArray recommend = new JsonArray();
        recommend.add(block(st, s(recommended.get(0), "product_id"), st.firstImage(recommended.get(0)), recommended, false));
        JsonArray groupBuy = new JsonArray();
        groupBuy.add(block(st, "", st.image(s(st.settings(), "group_buy_banner")), groupBuys, true));
        return o("category", categories, "recommend", recommend, "group_buy", groupBuy);
    }

    private static JsonObject block(Store st, String id, String banner, List<JsonObject> products, boolean groupPrice) {
        JsonArray items = new JsonArray();
        for (JsonObject p : products.subList(0, Math.min(4, products.size()))) {
            JsonObject gb = obj(p, "group_buy");
            items.add(o("product_id", s(p, "product_id"), "name", s(p, "name"), "image", st.firstImage(p),
                    "price", Store.num(groupPrice ? st.groupPrice(gb) : d(p, "price")), "bv", s(p, "bv")));
        }
        return o("category_id", id, "banner", banner, "product", items);
    }

    static JsonElement categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject top : list(r.store.db, "categories")) {
            JsonArray children = new JsonArray();
            for (JsonObject child : list(top, "child")) {
                JsonArray grandchildren = new JsonArray();
                for (JsonObject g : list(child, "child")) {
                    grandchildren.add(o("category_id", s(g, "category_id"), "name", s(g, "name"), "image", r.store.image(s(g, "image"))));
                }
                children.add(o("name", s(child, "name"), "child", grandchildren));
            }
            out.add(o("category_id", s(top, "category_id"), "name", s(top, "name"), "child", children));
        }
        return out;
    }

    /**
     * The catalog filtered by category (with its descendants), search text in the name or model,
     * price range, seller, manufacturer, shipping ("0" overseas, "1" local) and seller kind ("0"
     * Bzzmart, "1" local business); sorted by PriceAsc/PriceDesc; paged by limit and page. A search
     * by a logged-in member goes to the member's search log.
     */
    static JsonElement productList(Req r) {
        String categoryId = r.str("category_id");
        Set<String> categories = categoryId.isEmpty() ? null : r.store.categoryAndDescendants(categoryId);
        String search = r.str("search").toLowerCase(Locale.ROOT);
        double min = number(r.str("min_price"), Double.NEGATIVE_INFINITY);
        double max = number(r.str("max_price"), Double.POSITIVE_INFINITY);
        String businessId = r.str("business_id");
        String manufacturerId = r.str("manufacturer_id");
        String shipping = r.str("shipping_method");
        String soldBy = r.str("sold_by");

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list(r.store.db, "products")) {
            double price = d(p, "price");
            boolean byBusiness = !"0".equals(s(p, "business_id"));
            if (categories != null && !categories.contains(s(p, "category_id"))) continue;
            if (!search.isEmpty() && !(s(p, "name") + " " + s(p, "model")).toLowerCase(Locale.ROOT).contains(search)) continue;
            if (price < min || price > max) continue;
            if (!businessId.isEmpty() && !businessId.equals(s(p, "business_id"))) continue;
            if (!manufacturerId.isEmpty() && !manufacturerId.equals(s(p, "manufacturer_id"))) continue;
            if (!shipping.isEmpty() && !shipping.equals(s(p, "shipping"))) continue;
            if (!soldBy.isEmpty() && !soldBy.equals(byBusiness ? "1" : "0")) continue;
            found.add(p);
        }
        String sort = r.str("sort");
        if ("PriceAsc".equals(sort)) found.sort(Comparator.comparingDouble(p -> d(p, "price")));
        if ("PriceDesc".equals(sort)) found.sort(Comparator.comparingDouble((JsonObject p) -> d(p, "price")).reversed());

        JsonObject member = r.store.memberByToken(r.token());
        if (member != null && !search.isEmpty() && r.paging("page", 1) == 1) {
            JsonArray log = member.getAsJsonArray("search_log");
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).getAsString().equalsIgnoreCase(r.str("search"))) log.remove(i);
            }
            log.add(r.str("search"));
        }

        JsonArray out = new JsonArray();
        for (JsonObject p : r.page(found, 10)) {
            out.add(r.store.productRow(p));
        }
        return out;
    }

    static JsonElement productDetail(Req r) throws ApiError {
        return detail(r, product(r), false);
    }

    /** The product page with its group buy; a product without one is refused. */
    static JsonElement groupBuyDetail(Req r) throws ApiError {
        JsonObject p = product(r);
        if (obj(p, "group_buy") == null) {
            throw new ApiError(404, "This product has no group buy");
        }
        return detail(r, p, true);
    }

    private static JsonObject product(Req r) throws ApiError {
        JsonObject p = r.store.product(r.str("product_id"));
        if (p == null) {
            throw new ApiError(404, "Product not found");
        }
        return p;
    }

    private static JsonObject detail(Req r, JsonObject p, boolean withGroupBuy) {
        Store st = r.store;
        JsonObject member = st.memberByToken(r.token());
        boolean liked = false;
        if (member != null) {
            for (JsonElement id : member.getAsJsonArray("wishlist")) liked |= id.getAsString().equals(s(p, "product_id"));
        }
        JsonArray images = new JsonArray();
        for (JsonElement path : p.getAsJsonArray("images")) {
            images.add(o("thumb", st.image(path.getAsString()), "popup", st.image(path.getAsString())));
        }
        JsonArray options = new JsonArray();
        for (JsonObject opt : list(p, "options")) {
            JsonArray values = new JsonArray();
            for (JsonObject v : list(opt, "values")) {
                values.add(o("product_option_value_id", s(v, "product_option_value_id"), "name", s(v, "name"), "image", "",
                        "stock", s(v, "stock"), "price", money(d(v, "price")), "price_prefix", s(v, "price_prefix")));
            }
            options.add(o("product_option_id", s(opt, "product_option_id"), "name", s(opt, "name"), "product_option_value", values));
        }
        JsonArray information = new JsonArray();
        for (JsonObject i : list(p, "information")) {
            information.add(o("text", s(i, "text"), "val", s(i, "val")));
        }
        List<JsonObject> reviews = list(p, "reviews");
        reviews.sort(Comparator.comparing((JsonObject review) -> s(review, "date")).reversed());
        double ratingSum = 0;
        for (JsonObject review : reviews) ratingSum += d(review, "rating");
        JsonArray firstReviews = new JsonArray();
        for (JsonObject review : reviews.subList(0, Math.min(3, reviews.size()))) firstReviews.add(review(st, review));
        JsonObject comment = o("totals", reviews.size(),
                "rating_percent", reviews.isEmpty() ? 0 : Math.round(ratingSum / reviews.size() * 10) / 10.0,
                "comment_data", firstReviews);

        JsonArray like = new JsonArray();
        for (JsonObject other : list(st.db, "products")) {
            if (like.size() < 4 && other != p && st.topCategory(s(other, "category_id")).equals(st.topCategory(s(p, "category_id")))) {
                like.add(o("product_id", s(other, "product_id"), "name", s(other, "name"), "price", money(d(other, "price")),
                        "bv", s(other, "bv"), "thumb", st.firstImage(other)));
            }
        }
        JsonArray shipping = new JsonArray();
        for (JsonElement code : p.getAsJsonArray("shipping_codes")) shipping.add(o("code", code.getAsString()));
        JsonArray payment = new JsonArray();
        for (JsonElement code : p.getAsJsonArray("payment_codes")) payment.add(o("code", code.getAsString()));

        JsonObject seller = st.seller(s(p, "business_id"));
        JsonObject manufacturer = Store.find(list(st.db, "manufacturers"), "manufacturer_id", s(p, "manufacturer_id"));
        return o("product_id", s(p, "product_id"),
                "heading_title", s(p, "name"),
                "price", money(d(p, "price")),
                "was_price", p.has("was_price") ? money(d(p, "was_price")) : null,
                "stock", String.valueOf(p.get("stock").getAsInt()),
                "bv", s(p, "bv"),
                "reward_cash", s(p, "reward_cash"),
                "sale_by", s(seller, "name"),
                "business_id", s(p, "business_id"),
                "manufacturer", manufacturer == null ? null : s(manufacturer, "name"),
                "share_link", st.host + "product?product_id=" + s(p, "product_id"),
                "is_liked", liked,
                "is_collect", liked,
                "images", images,
                "options", options,
                "information", information,
                "comment", comment,
                "group_info", withGroupBuy ? groupInfo(st, obj(p, "group_buy")) : null,
                "like_products", like,
                "shipping_method", shipping,
                "paymentMethod", payment);
    }

    private static JsonObject groupInfo(Store st, JsonObject gb) {
        int sold = gb.get("sold").getAsInt();
        JsonArray tiers = new JsonArray();
        for (JsonObject tier : list(gb, "tiers")) {
            tiers.add(o("gbprice", money(d(tier, "price")), "items", s(tier, "items"), "active", sold >= tier.get("items").getAsInt()));
        }
        JsonObject last = st.lastTier(gb);
        return o("group_buy_id", s(gb, "group_buy_id"),
                "current_price", money(st.groupPrice(gb)),
                "current_sold", String.valueOf(sold),
                "max", s(last, "items"),
                "gbprice", money(d(last, "price")),
                "date_end", s(gb, "date_end"),
                "payment_method", s(gb, "payment_method"),
                "descriptions", tiers);
    }

    private static JsonObject review(Store st, JsonObject review) {
        JsonArray images = new JsonArray();
        for (JsonElement path : review.getAsJsonArray("images")) images.add(st.image(path.getAsString()));
        return o("rating", d(review, "rating"), "author", s(review, "author"), "author_avatar", "",
                "create_time", s(review, "date"), "comment_text", s(review, "text"), "comment_images", images);
    }

    static JsonElement productHtml(Req r) throws ApiError {
        return o("descr_html", s(product(r), "descr_html"));
    }

    /**
     * Reviews, newest first, paged; data.type filters: 1 all, 2 with pictures, 3 praise (4-5
     * stars), 4 general (3), 5 poor (1-2).
     */
    static JsonElement comments(Req r) throws ApiError {
        String type = r.str("type");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject review : list(product(r), "reviews")) {
            double rating = d(review, "rating");
            boolean keep;
            switch (type) {
                case "2": keep = review.getAsJsonArray("images").size() > 0; break;
                case "3": keep = rating >= 4; break;
                case "4": keep = rating == 3; break;
                case "5": keep = rating <= 2; break;
                default: keep = true;
            }
            if (keep) reviews.add(review);
        }
        reviews.sort(Comparator.comparing((JsonObject review) -> s(review, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject review : r.page(reviews, 10)) out.add(review(r.store, review));
        return out;
    }

    /** The logged-in member's searches, oldest first; nothing for a guest. */
    static JsonElement searchLog(Req r) {
        JsonArray out = new JsonArray();
        JsonObject member = r.store.memberByToken(r.token());
        if (member != null) out.add(o("search", member.getAsJsonArray("search_log").deepCopy()));
        return out;
    }

    /** JMI packages of one member level (data.level), paged. */
    static JsonElement jmiList(Req r) {
        List<JsonObject> packs = new ArrayList<>();
        for (JsonObject p : list(r.store.db, "jmi_products")) {
            if (s(p, "level").equals(r.str("level"))) packs.add(p);
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : r.page(packs, 10)) {
            out.add(o("product_id", s(p, "product_id"), "name", s(p, "name"), "image", r.store.image(s(p, "image")),
                    "price", money(d(p, "price")), "bv", s(p, "bv"), "available_stock", "1"));
        }
        return out;
    }

    static JsonElement news(Req r) {
        List<JsonObject> all = list(r.store.db, "news");
        all.sort(Comparator.comparing((JsonObject n) -> s(n, "date_added")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : r.page(all, 10)) {
            out.add(o("press_id", s(n, "press_id"), "title", s(n, "title"), "date_added", s(n, "date_added")));
        }
        return out;
    }

    static JsonElement newsDetail(Req r) throws ApiError {
        JsonObject n = Store.find(list(r.store.db, "news"), "press_id", r.str("press_id"));
        if (n == null) {
            throw new ApiError(404, "News not found");
        }
        return o("title", s(n, "title"), "date_added", s(n, "date_added"), "descr", s(n, "descr"));
    }

    /** The policy's title and the address of its page on this server. */
    static JsonElement shippingPolicy(Req r) {
        JsonObject policy = r.store.db.getAsJsonObject("information").getAsJsonObject("shipping_policy");
        return o("title", s(policy, "title"), "content", r.store.host + "api/index.php?route=information/information&id=shipping_policy");
    }

    /**
     * The latest version; it is forced only for an app older than it (data.version_code).
     */
    static JsonElement appVersion(Req r) {
        JsonObject v = r.store.db.getAsJsonObject("app_version").deepCopy();
        int installed = (int) number(r.str("version_code"), 0);
        if (installed >= (int) number(s(v, "versionCode"), 0)) {
            v.addProperty("is_force", "0");
        }
        return v;
    }

    static double number(String text, double fallback) {
        try {
            return text.isEmpty() ? fallback : Double.parseDouble(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
