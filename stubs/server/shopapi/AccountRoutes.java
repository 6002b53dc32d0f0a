// Stand-in for the shop's API server (the real one can't be had): sign-in, registration, the
// member's profile and the member services (wishlist, coupons, vouchers, wallet, check-in, lucky
// draw, invitations, messages, top-ups, renewals, after-sales).
package shopapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import shopapi.ShopApiServer.ApiError;
import shopapi.ShopApiServer.Req;

import static shopapi.Store.d;
import static shopapi.Store.list;
import static shopapi.Store.money;
import static shopapi.Store.num;
import static shopapi.Store.o;
import static shopapi.Store.obj;
import static shopapi.Store.s;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    // ---- sign-in and registration ----

    /** data.memberNo is a member number or an e-mail address. */
    static JsonElement login(Req r) throws ApiError {
        JsonObject m = checkPassword(r.store, r.str("memberNo"), r.str("password"));
        return o("token", r.store.issueToken(m));
    }

    private static JsonObject checkPassword(Store st, String memberNo, String password) throws ApiError {
        if (memberNo.isEmpty() || password.isEmpty()) {
            throw new ApiError(400, "Please enter your member number and password");
        }
        JsonObject m = st.memberByNo(memberNo);
        if (m == null) m = st.memberByEmail(memberNo);
        if (m == null || s(m, "password").isEmpty() || !s(m, "password").equals(password)) {
            throw new ApiError(401, "Incorrect member number or password");
        }
        return m;
    }

    /** The Facebook profile behind an access token the seed knows. */
    private static JsonObject facebookProfile(Store st, String accessToken) throws ApiError {
        JsonObject profile = Store.find(list(st.db, "facebook"), "access_token", accessToken);
        if (profile == null) {
            throw new ApiError(401, "Facebook could not confirm this sign-in. Please try again or register");
        }
        return profile;
    }

    private static JsonObject memberByFacebook(Store st, String facebookId) {
        return Store.find(list(st.db, "members"), "facebook_id", facebookId);
    }

    /**
     * A linked Facebook account signs in (allowlogin "1" with a token); otherwise link_info names
     * the member with the same e-mail, or register_info carries the profile for a sign-up.
     */
    static JsonElement facebookLogin(Req r) throws ApiError {
        JsonObject profile = facebookProfile(r.store, r.str("accesstoken"));
        JsonObject linked = memberByFacebook(r.store, s(profile, "facebook_id"));
        if (linked != null) {
            return o("allowlogin", "1", "token", r.store.issueToken(linked));
        }
        JsonObject sameEmail = r.store.memberByEmail(s(profile, "email"));
        if (sameEmail != null) {
            return o("allowlogin", "0", "link_info", o("email", s(sameEmail, "email"), "customerName", s(sameEmail, "name"),
                    "memberNumber", s(sameEmail, "memberNo")));
        }
        return o("allowlogin", "0", "register_info", o("email", s(profile, "email"), "customerName", s(profile, "name")));
    }

    static JsonElement facebookLink(Req r) throws ApiError {
        JsonObject profile = facebookProfile(r.store, r.str("accesstoken"));
        JsonObject m = checkPassword(r.store, r.str("memberNo"), r.str("password"));
        JsonObject linked = memberByFacebook(r.store, s(profile, "facebook_id"));
        if (linked != null && linked != m) {
            throw new ApiError(409, "This Facebook account is already linked to another member");
        }
        m.addProperty("facebook_id", s(profile, "facebook_id"));
        return null;
    }

    static JsonElement facebookUnlink(Req r) throws ApiError {
        JsonObject m = r.member();
        if (!s(m, "customer_id").equals(r.str("customer_id"))) {
            throw new ApiError(403, "You can only unlink your own account");
        }
        if (s(m, "facebook_id").isEmpty()) {
            throw new ApiError(400, "Your account is not linked to Facebook");
        }
        m.addProperty("facebook_id", "");
        return null;
    }

    /** A new member from a Facebook profile; Facebook vouches for the e-mail, so it is active. */
    static JsonElement facebookRegister(Req r) throws ApiError {
        JsonObject profile = facebookProfile(r.store, r.str("accesstoken"));
        if (memberByFacebook(r.store, s(profile, "facebook_id")) != null) {
            throw new ApiError(409, "This Facebook account already has a member account; please sign in");
        }
        String email = r.str("email").isEmpty() ? s(profile, "email") : r.str("email");
        JsonObject m = newMember(r.store, r.str("full_name"), email, "", r.str("sponsorNo"), "");
        m.addProperty("facebook_id", s(profile, "facebook_id"));
        m.addProperty("is_active", "1");
        return o("token", r.store.issueToken(m));
    }

    /** An e-mail registration; the member stays inactive until the e-mail is confirmed. */
    static JsonElement register(Req r) throws ApiError {
        if (r.str("password").length() < 6) {
            throw new ApiError(400, "The password needs at least 6 characters");
        }
        JsonObject m = newMember(r.store, r.str("full_name"), r.str("email"), r.str("password"), r.str("sponsorNo"), r.str("placementNo"));
        String group = r.str("customer_group_id");
        if (Store.find(list(r.store.db, "member_groups"), "customer_group_id", group) != null) {
            m.addProperty("bzzworld_rank", group);
        }
        r.store.mail(s(m, "email"), "Please confirm your e-mail", "Welcome " + s(m, "name") + ", your member number is "
                + s(m, "memberNo") + ". Confirm your e-mail at " + r.store.host + "api/index.php?route=stub/verify&member=" + s(m, "memberNo"));
        return o("token", r.store.issueToken(m));
    }

    private static JsonObject newMember(Store st, String name, String email, String password, String sponsorNo, String placementNo) throws ApiError {
        if (name.isEmpty()) {
            throw new ApiError(400, "Please enter your full name");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Please enter a valid e-mail address");
        }
        if (st.memberByEmail(email) != null) {
            throw new ApiError(409, "An account with " + email + " already exists");
        }
        if (!sponsorNo.isEmpty() && st.memberByNo(sponsorNo) == null) {
            throw new ApiError(404, "No member with sponsor number " + sponsorNo);
        }
        if (!placementNo.isEmpty() && st.memberByNo(placementNo) == null) {
            throw new ApiError(404, "No member with placement number " + placementNo);
        }
        String id = st.newId();
        JsonObject m = o("customer_id", id, "memberNo", "BZ" + (100000 + Integer.parseInt(id)), "password", password,
                "email", email, "name", name, "telephone", "", "sex", "0", "image", "", "is_active", "0", "bzzworld_rank", "1",
                "jmi_rank", "", "sponsorNo", sponsorNo, "placementNo", placementNo, "ewallet", 0.0, "creditpoint", 0,
                "vip_time", "", "vip_show", "0", "facebook_id", "", "default_address_id", "", "luckydraws", 0);
        for (String key : new String[]{"addresses", "coupons", "bzzcoupons", "bzzcards", "ewallet_history", "credit_history",
                "checkins", "messages", "wishlist", "search_log", "topups", "renewals", "invites", "returns", "orders", "cart"}) {
            m.add(key, new JsonArray());
        }
        st.message(m, "Welcome", "Welcome to Bzzmart, " + name + ". Your member number is " + s(m, "memberNo") + ".");
        st.db.getAsJsonArray("members").add(m);
        return m;
    }

    static JsonElement memberGroups(Req r) {
        return r.store.db.getAsJsonArray("member_groups").deepCopy();
    }

    /** Step 1: finds the member and issues the code that confirms sending the mail. */
    static JsonElement forgotten(Req r) throws ApiError {
        JsonObject m = r.store.memberByNo(r.str("memberNo"));
        if (m == null) {
            throw new ApiError(404, "No member with number " + r.str("memberNo"));
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        m.addProperty("reset_code", code);
        return o("val_email", maskEmail(s(m, "email")), "memberNo", s(m, "memberNo"), "code", code);
    }

    /** Step 2: with the right code, sets a new password and mails it. */
    static JsonElement forgottenSendEmail(Req r) throws ApiError {
        JsonObject m = r.store.memberByNo(r.str("memberNo"));
        if (m == null || s(m, "reset_code").isEmpty() || !s(m, "reset_code").equals(r.str("code"))) {
            throw new ApiError(400, "The confirmation code is not valid. Please start again");
        }
        m.remove("reset_code");
        String password = String.format(Locale.US, "%08d", RANDOM.nextInt(100_000_000));
        m.addProperty("password", password);
        r.store.mail(s(m, "email"), "Your new password", "Member " + s(m, "memberNo") + ", your new password is " + password);
        return null;
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at - 1);
    }

    // ---- profile ----

    static JsonElement customer(Req r) throws ApiError {
        JsonObject m = r.member();
        return o("customer_id", s(m, "customer_id"), "memberNo", s(m, "memberNo"), "name", s(m, "name"), "email", s(m, "email"),
                "sex", s(m, "sex"), "image", s(m, "image"), "is_active", s(m, "is_active"), "bzzworld_rank", s(m, "bzzworld_rank"),
                "jmi_rank", s(m, "jmi_rank"), "placementNo", s(m, "placementNo"), "ewallet", num(r.store.ewallet(m)),
                "creditpoint", s(m, "creditpoint"), "vip_time", s(m, "vip_time"), "vip_show", s(m, "vip_show"),
                "facebook_id", s(m, "facebook_id"));
    }

    /** data.image (an uploaded picture's URL) and data.sex ("0", "1", "2"); absent ones stay. */
    static JsonElement edit(Req r) throws ApiError {
        JsonObject m = r.member();
        if (r.data().has("sex")) {
            if (!r.str("sex").matches("[012]")) {
                throw new ApiError(400, "Unknown gender");
            }
            m.addProperty("sex", r.str("sex"));
        }
        if (r.data().has("image")) m.addProperty("image", r.str("image"));
        return null;
    }

    static JsonElement checkPlacement(Req r) throws ApiError {
        r.member();
        JsonObject placement = r.store.memberByNo(r.str("placementNo"));
        if (placement == null) {
            throw new ApiError(404, "No member with placement number " + r.str("placementNo"));
        }
        return o("memberNo", s(placement, "memberNo"), "placement_name", "Placement: " + s(placement, "name"));
    }

    static JsonElement upgrade(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject placement = r.store.memberByNo(r.str("placementNo"));
        if (placement == null) {
            throw new ApiError(404, "No member with placement number " + r.str("placementNo"));
        }
        if (placement == m) {
            throw new ApiError(400, "You cannot be your own placement");
        }
        m.addProperty("placementNo", s(placement, "memberNo"));
        return null;
    }

    // ---- wishlist ----

    static JsonElement wishlist(Req r) throws ApiError {
        JsonObject m = r.member();
        List<String> ids = new ArrayList<>();
        for (JsonElement id : m.getAsJsonArray("wishlist")) ids.add(id.getAsString());
        Collections.reverse(ids);
        JsonArray out = new JsonArray();
        for (String id : r.page(ids, 10)) {
            JsonObject p = r.store.product(id);
            out.add(o("product_id", id, "name", s(p, "name"), "image", r.store.firstImage(p), "price", num(d(p, "price")), "bv", s(p, "bv")));
        }
        return out;
    }

    static JsonElement wishlistAdd(Req r) throws ApiError {
        like(r, r.member(), r.str("product_id"));
        return null;
    }

    static JsonElement wishlistAdds(Req r) throws ApiError {
        JsonObject m = r.member();
        for (String id : ids(r.data().get("product_ids"))) like(r, m, id);
        return null;
    }

    static JsonElement wishlistRemove(Req r) throws ApiError {
        unlike(r.member(), Collections.singletonList(r.str("product_id")));
        return null;
    }

    static JsonElement wishlistRemoves(Req r) throws ApiError {
        unlike(r.member(), ids(r.data().get("product_ids")));
        return null;
    }

    private static void like(Req r, JsonObject m, String productId) throws ApiError {
        if (r.store.product(productId) == null) {
            throw new ApiError(404, "Product not found");
        }
        unlike(m, Collections.singletonList(productId));
        m.getAsJsonArray("wishlist").add(productId);
    }

    private static void unlike(JsonObject m, List<String> productIds) {
        JsonArray list = m.getAsJsonArray("wishlist");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (productIds.contains(list.get(i).getAsString())) list.remove(i);
        }
    }

    private static List<String> ids(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsString());
        }
        return out;
    }

    // ---- coupons, cards and vouchers ----

    /** The status the app asks for: body.status.status, or data.status. */
    private static String status(Req r) {
        JsonObject nested = obj(r.body, "status");
        return nested != null ? s(nested, "status") : r.str("status");
    }

    static JsonElement coupons(Req r) throws ApiError {
        JsonObject m = r.member();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : list(m, "coupons")) {
            if (s(c, "status").equals(status(r))) found.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : r.page(found, 10)) {
            out.add(o("name", s(c, "name"), "price", num(d(c, "price")), "starttime", s(c, "starttime"), "endtime", s(c, "endtime"),
                    "msg", "Orders over " + money(d(c, "min_total")), "status", s(c, "status")));
        }
        return out;
    }

    static JsonElement bzzCards(Req r) throws ApiError {
        JsonObject m = r.member();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : list(m, "bzzcards")) {
            if (s(c, "status").equals(status(r))) found.add(c);
        }
        return Store.json(r.page(found, 10));
    }

    static JsonElement bzzVouchers(Req r) throws ApiError {
        JsonObject m = r.member();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : list(m, "bzzcoupons")) {
            if (s(v, "status").equals(status(r))) found.add(v);
        }
        Collections.reverse(found);
        return Store.json(r.page(found, 10));
    }

    /** Marks a voucher as used: shared by the member's own write-off and the merchant's confirm. */
    static void useVoucher(Store st, JsonObject m, String voucherId, String reference) throws ApiError {
        JsonObject v = Store.find(list(m, "bzzcoupons"), "bzzcoupon_id", voucherId);
        if (v == null) {
            throw new ApiError(404, "Voucher " + voucherId + " not found");
        }
        if (!"0".equals(s(v, "status"))) {
            throw new ApiError(400, "Voucher " + voucherId + " has already been used or has expired");
        }
        v.addProperty("status", "1");
        v.addProperty("used_date", Store.now());
        v.addProperty("writeoff_reference", reference.isEmpty() ? "W" + st.newId() : reference);
    }

    /**
     * The merchant's request to use a voucher (BCP...) or gift card of the member it names
     * (memberno, customer_id), confirmed by that member logged in.
     */
    static JsonElement writeOffConfirm(Req r) throws ApiError {
        JsonObject m = r.member();
        if (!s(m, "memberNo").equals(r.str("memberno")) || !s(m, "customer_id").equals(r.str("customer_id"))) {
            throw new ApiError(403, "This request is for member " + r.str("memberno"));
        }
        String id = r.str("coupon_card_id");
        JsonObject card = Store.find(list(m, "bzzcards"), "coupon_id", id);
        if (card == null) {
            useVoucher(r.store, m, id, r.str("reference"));
            return o("type", "voucher");
        }
        if (!"0".equals(s(card, "status"))) {
            throw new ApiError(400, "Gift card " + id + " has already been used or has expired");
        }
        card.addProperty("status", "1");
        card.addProperty("used_date", Store.now());
        card.addProperty("writeoff_reference", r.str("reference"));
        return o("type", "gift card");
    }

    // ---- e-wallet and credit points ----

    static JsonElement ewalletTotal(Req r) throws ApiError {
        return o("total", num(r.store.ewallet(r.member())));
    }

    static JsonElement ewalletList(Req r) throws ApiError {
        List<JsonObject> lines = list(r.member(), "ewallet_history");
        Collections.reverse(lines);
        JsonArray out = new JsonArray();
        for (JsonObject line : r.page(lines, 10)) {
            out.add(o("msg", s(line, "msg"), "date_added", s(line, "date_added"), "amount", num(d(line, "amount")), "points", ""));
        }
        return out;
    }

    static JsonElement creditList(Req r) throws ApiError {
        List<JsonObject> lines = list(r.member(), "credit_history");
        Collections.reverse(lines);
        JsonArray out = new JsonArray();
        for (JsonObject line : r.page(lines, 10)) {
            out.add(o("msg", s(line, "msg"), "date_added", s(line, "date_added"), "amount", "", "points", s(line, "points")));
        }
        return out;
    }

    // ---- check-in and lucky draw ----

    /** Every 7th day in a row earns a lucky draw. */
    static JsonElement checkIn(Req r) throws ApiError {
        JsonObject m = r.member();
        String today = Store.date(new Date());
        Set<String> days = checkins(m);
        if (days.contains(today)) {
            throw new ApiError(400, "You have already checked in today");
        }
        m.getAsJsonArray("checkins").add(today);
        int streak = streak(checkins(m));
        if (streak % 7 == 0) {
            m.addProperty("luckydraws", m.get("luckydraws").getAsInt() + 1);
            r.store.message(m, "Lucky draw earned", "You checked in " + streak + " days in a row and earned a lucky draw.");
        }
        return checkInState(m);
    }

    static JsonElement checkInHistory(Req r) throws ApiError {
        return checkInState(r.member());
    }

    private static Set<String> checkins(JsonObject m) {
        Set<String> days = new HashSet<>();
        for (JsonElement day : m.getAsJsonArray("checkins")) days.add(day.getAsString());
        return days;
    }

    /** Days in a row up to today, or up to yesterday while today is still open. */
    private static int streak(Set<String> days) {
        Calendar day = Calendar.getInstance();
        if (!days.contains(Store.date(day.getTime()))) day.add(Calendar.DATE, -1);
        int streak = 0;
        while (days.contains(Store.date(day.getTime()))) {
            streak++;
            day.add(Calendar.DATE, -1);
        }
        return streak;
    }

    private static JsonObject checkInState(JsonObject m) {
        Set<String> days = checkins(m);
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        List<String> thisMonth = new ArrayList<>();
        for (String day : days) {
            if (day.startsWith(month)) thisMonth.add(day);
        }
        Collections.sort(thisMonth);
        return o("continous_checkin", String.valueOf(streak(days)), "checkin_monthly", String.valueOf(thisMonth.size()),
                "luckydraws", s(m, "luckydraws"), "ischeckedin", days.contains(Store.date(new Date())) ? "1" : "0",
                "checkin_history", thisMonth);
    }

    static JsonElement winners(Req r) throws ApiError {
        r.member();
        List<String> lines = new ArrayList<>();
        for (JsonElement line : r.store.db.getAsJsonArray("winners")) lines.add(line.getAsString());
        Collections.reverse(lines);
        return o("luckydrawlist", lines);
    }

    /** Spends one draw and pays out the prize (credit points or e-wallet credit). */
    static JsonElement luckyDraw(Req r) throws ApiError {
        JsonObject m = r.member();
        int draws = m.get("luckydraws").getAsInt();
        if (draws <= 0) {
            throw new ApiError(400, "You have no lucky draws left");
        }
        List<JsonObject> prizes = list(r.store.db, "lucky_draw_prizes");
        JsonObject prize = prizes.get(RANDOM.nextInt(prizes.size()));
        m.addProperty("luckydraws", draws - 1);
        String name = s(prize, "prize_description");
        int points = prize.get("credit_points").getAsInt();
        double cash = d(prize, "ewallet");
        if (points > 0) r.store.creditMove(m, points, "Lucky draw: " + name);
        if (cash > 0) r.store.ewalletMove(m, cash, "Lucky draw: " + name);
        if (points > 0 || cash > 0) {
            r.store.db.getAsJsonArray("winners").add(s(m, "name").split(" ")[0] + " won " + name);
        }
        return o("prize_description", name, "sort", s(prize, "sort"), "luckydraws", String.valueOf(draws - 1));
    }

    // ---- invitations and messages ----

    static JsonElement inviteSend(Req r) throws ApiError {
        JsonObject m = r.member();
        String email = r.str("sendemail");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Please enter a valid e-mail address");
        }
        if (r.store.memberByEmail(email) != null) {
            throw new ApiError(409, email + " is already a member");
        }
        m.getAsJsonArray("invites").add(o("send_email", email, "remarks", r.str("remarks"), "create_time", Store.now()));
        r.store.mail(email, s(m, "name") + " invites you to Bzzmart",
                r.str("remarks") + " Use sponsor number " + s(m, "memberNo") + " when you register.");
        return null;
    }

    static JsonElement invites(Req r) throws ApiError {
        List<JsonObject> sent = list(r.member(), "invites");
        Collections.reverse(sent);
        JsonArray out = new JsonArray();
        for (JsonObject i : r.page(sent, 10)) {
            boolean registered = r.store.memberByEmail(s(i, "send_email")) != null;
            out.add(o("send_email", s(i, "send_email"), "is_register", registered ? "Registered" : "Not registered",
                    "create_time", s(i, "create_time")));
        }
        return out;
    }

    static JsonElement messages(Req r) throws ApiError {
        List<JsonObject> all = list(r.member(), "messages");
        Collections.reverse(all);
        return Store.json(r.page(all, 10));
    }

    /** One message; reading it marks it read. */
    static JsonElement messageDetail(Req r) throws ApiError {
        JsonObject msg = Store.find(list(r.member(), "messages"), "message_id", r.str("message_id"));
        if (msg == null) {
            throw new ApiError(404, "Message not found");
        }
        msg.addProperty("is_read", "1");
        return msg.deepCopy();
    }

    static JsonElement unreadCount(Req r) throws ApiError {
        int unread = 0;
        for (JsonObject msg : list(r.member(), "messages")) {
            if ("0".equals(s(msg, "is_read"))) unread++;
        }
        return o("count", String.valueOf(unread));
    }

    // ---- credit point top-up and membership renewal (paid on the pay page) ----

    /** Credit points per kina. */
    static JsonElement topUpRate(Req r) {
        return o("rate", (int) r.store.setting("topup_rate"));
    }

    /** data.price in kina; the answer's price is in US dollars for PayPal. */
    static JsonElement topUp(Req r) throws ApiError {
        JsonObject m = r.member();
        double kina = ShopRoutes.number(r.str("price"), 0);
        if (kina <= 0) {
            throw new ApiError(400, "Please enter the amount to top up");
        }
        String sn = "TP" + r.store.newId();
        m.getAsJsonArray("topups").add(o("orderssn", sn, "price", kina,
                "points", (int) Math.round(kina * r.store.setting("topup_rate")), "paytime", ""));
        return o("orderssn", sn, "price", num(kina / r.store.setting("usd_rate")));
    }

    static JsonElement topUps(Req r) throws ApiError {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject t : list(r.member(), "topups")) {
            if (!s(t, "paytime").isEmpty()) paid.add(t);
        }
        Collections.reverse(paid);
        JsonArray out = new JsonArray();
        for (JsonObject t : r.page(paid, 10)) {
            out.add(o("orderssn", s(t, "orderssn"), "price", num(d(t, "price")), "total", s(t, "points"), "paytime", s(t, "paytime")));
        }
        return out;
    }

    static JsonElement renewalOrder(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject product = Store.find(list(r.store.db, "renewal_products"), "product_id", r.str("product_id"));
        if (product == null) {
            throw new ApiError(404, "Unknown renewal plan");
        }
        String sn = "RN" + r.store.newId();
        m.getAsJsonArray("renewals").add(o("orderssn", sn, "product_id", s(product, "product_id"),
                "product_name", s(product, "name"), "price", d(product, "price"), "paytime", ""));
        return o("payurl", payUrl(r.store, sn));
    }

    static JsonElement renewals(Req r) throws ApiError {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject t : list(r.member(), "renewals")) {
            if (!s(t, "paytime").isEmpty()) paid.add(t);
        }
        Collections.reverse(paid);
        JsonArray out = new JsonArray();
        for (JsonObject t : r.page(paid, 10)) {
            out.add(o("orderssn", s(t, "orderssn"), "product_name", s(t, "product_name"), "price", money(d(t, "price")),
                    "paytime", s(t, "paytime")));
        }
        return out;
    }

    static String payUrl(Store st, String sn) {
        return st.host + "api/index.php?route=stub/pay&sn=" + sn;
    }

    /** The top-up or renewal with this number, with its member; null for another kind of number. */
    static JsonObject[] purchase(Store st, String sn) {
        for (JsonObject m : list(st.db, "members")) {
            for (String kind : new String[]{"topups", "renewals"}) {
                JsonObject p = Store.find(list(m, kind), "orderssn", sn);
                if (p != null) return new JsonObject[]{m, p};
            }
        }
        return null;
    }

    /** Pays a top-up (credit points added) or a renewal (membership extended). */
    static void payPurchase(Store st, JsonObject m, JsonObject purchase) throws ApiError {
        if (!s(purchase, "paytime").isEmpty()) {
            throw new ApiError(400, "This payment has already been made");
        }
        purchase.addProperty("paytime", Store.now());
        String sn = s(purchase, "orderssn");
        if (sn.startsWith("TP")) {
            st.creditMove(m, purchase.get("points").getAsInt(), "Credit point top up " + sn);
            return;
        }
        JsonObject product = Store.find(list(st.db, "renewal_products"), "product_id", s(purchase, "product_id"));
        Calendar until = Calendar.getInstance();
        try {
            Date current = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s(m, "vip_time"));
            if (current.after(until.getTime())) until.setTime(current);
        } catch (ParseException e) {
            // no membership yet: it starts today
        }
        until.add(Calendar.YEAR, product.get("years").getAsInt());
        m.addProperty("vip_time", Store.date(until.getTime()));
        m.addProperty("vip_show", "1");
        st.message(m, "Membership renewed", "Your membership now runs until " + s(m, "vip_time") + ".");
    }

    // ---- after-sales ----

    static JsonElement returns(Req r) throws ApiError {
        JsonObject m = r.member();
        List<JsonObject> all = list(m, "returns");
        Collections.reverse(all);
        JsonArray out = new JsonArray();
        for (JsonObject ret : r.page(all, 10)) {
            JsonObject p = r.store.product(s(ret, "product_id"));
            JsonObject line = OrderRoutes.orderProduct(OrderRoutes.order(m, s(ret, "order_id")), s(ret, "order_product_id"));
            out.add(o("return_id", s(ret, "return_id"), "order_id", s(ret, "order_id"), "product", s(p, "name"),
                    "image", r.store.firstImage(p), "price", money(d(line, "price")), "bv", s(p, "bv"),
                    "quantity", s(ret, "quantity"), "status", OrderRoutes.returnStatus(s(ret, "return_status_id"))));
        }
        return out;
    }

    static JsonElement returnInfo(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject ret = Store.find(list(m, "returns"), "return_id", r.str("return_id"));
        if (ret == null) {
            throw new ApiError(404, "Return request not found");
        }
        String status = s(ret, "return_status_id");
        String desc;
        switch (status) {
            case "3": desc = "3".equals(s(ret, "type")) ? "The refund has been paid to your e-wallet." : "The replacement has been sent."; break;
            case "4": desc = "The seller declined this request."; break;
            default: desc = "The seller will reply within 2 working days.";
        }
        return o("return_status_id", status, "status", OrderRoutes.returnStatus(status), "status_desc", desc,
                "order_sn", s(OrderRoutes.order(m, s(ret, "order_id")), "order_sn"), "date_added", s(ret, "date_added"),
                "firstname", s(ret, "firstname"), "telephone", s(ret, "telephone"),
                "reason", OrderRoutes.reasonText(r.store, s(ret, "reason_id")), "refund_to", "E-wallet",
                "service", "2".equals(s(ret, "type")) ? "Exchange" : "Return");
    }

    /** The after-sales form for one ordered product, with the member's contact details. */
    static JsonElement returnForm(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject order = OrderRoutes.order(m, r.str("order_id"));
        JsonObject line = OrderRoutes.orderProduct(order, r.str("order_product_id"));
        if (order == null || line == null || !s(line, "product_id").equals(r.str("product_id"))) {
            throw new ApiError(404, "This product is not in the order");
        }
        JsonObject p = r.store.product(s(line, "product_id"));
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : list(r.store.db.getAsJsonObject("return_reasons"), "3")) {
            reasons.add(o("return_reason_id", s(reason, "reason_id"), "name", s(reason, "description")));
        }
        return o("order_id", s(order, "order_id"), "order_sn", s(order, "order_sn"), "order_product_id", s(line, "order_product_id"),
                "product_id", s(line, "product_id"), "date_ordered", s(order, "date_added"), "product_name", s(p, "name"),
                "model", s(p, "model"), "image", r.store.firstImage(p), "price", money(d(line, "price")), "bv", s(p, "bv"),
                "quantity", String.valueOf(OrderRoutes.returnable(m, order, line)), "firstname", s(m, "name"),
                "email", s(m, "email"), "telephone", s(m, "telephone"), "opened", false, "return_reasons", reasons);
    }

    static JsonElement returnPost(Req r) throws ApiError {
        JsonObject m = r.member();
        JsonObject ret = OrderRoutes.createReturn(r.store, m, r.str("order_id"), r.str("order_product_id"), r.str("quantity"),
                r.str("return_reason_id"), r.str("comment"), "3");
        ret.addProperty("firstname", r.str("firstname"));
        ret.addProperty("email", r.str("email"));
        ret.addProperty("telephone", r.str("telephone"));
        ret.addProperty("opened", r.str("opened"));
        ret.add("images", Store.json(ids(r.data().get("images"))));
        return null;
    }
}
