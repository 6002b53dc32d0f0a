// Stand-in for the shop's API server (the real one can't be had): a small working server on the
// JDK's HttpServer that answers the app's routes from an in-memory store seeded by seed.json.
package shopapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Every app call is POST /api/index.php?route=ROUTE with a JSON body; the answer is always HTTP 200
 * with {"code": 200, "message": "...", "data": ...}, or a non-200 code and a message for the user.
 * <pre>
 * route                                          handler                              DataManager method
 * ---- shop ----
 * common/home/slide                              ShopRoutes.banners                   getHomePageBanner
 * common/home/category                           ShopRoutes.categoryEntries           getHomePageCategoryEntry
 * business/homelogo                              ShopRoutes.localServices             getHomePageLocalService
 * groupbuy/groupbuy                              ShopRoutes.groupBuys                 getGroupBuy
 * common/home/getFavorsaleProducts               ShopRoutes.favourSale                getFavorSale
 * common/home/getRecomendProducts                ShopRoutes.recommend                 getRecommend
 * product/category                               ShopRoutes.categories                getProductCategory
 * product/product/product_list                   ShopRoutes.productList               getProductList
 * product/product                                ShopRoutes.productDetail             getProductDetail
 * product/group_buy                              ShopRoutes.groupBuyDetail            getProductDetail ("group_buy")
 * product/product/product_detail                 ShopRoutes.productHtml               getProductHtml
 * product/product/comment                        ShopRoutes.comments                  getProductComments, getProductReview
 * product/product/searchLog                      ShopRoutes.searchLog                 getSearchLog
 * product/product/product_jmi_list               ShopRoutes.jmiList                   getJmiProductList
 * press/news                                     ShopRoutes.news                      getNews
 * press/news/detail                              ShopRoutes.newsDetail                getNewsDetails
 * information/information/shipping_policy        ShopRoutes.shippingPolicy            getShippingPolicy
 * common/home/app_version                        ShopRoutes.appVersion                checkAppUpdate
 * common/home/getBrands                          ShopRoutes.brands                    getHomePageBrands (old home page)
 * common/home/module                             ShopRoutes.homeBlocks                getHomePageCatetroy (old home page)
 * ---- account ----
 * account/login                                  AccountRoutes.login                  getLogin
 * account/login/facebook_login                   AccountRoutes.facebookLogin          checkFacebookLogin
 * account/login/facebook_link                    AccountRoutes.facebookLink           linkFacebook
 * account/login/facebook_unlink                  AccountRoutes.facebookUnlink         unlinkFacebook
 * account/login/facebook_customerRegister        AccountRoutes.facebookRegister       signupFacebook
 * account/register                               AccountRoutes.register               getRegister
 * account/register/memberGroup                   AccountRoutes.memberGroups           getMemberLevel
 * account/forgotten                              AccountRoutes.forgotten              submitForgetPassword
 * account/forgotten/send_email                   AccountRoutes.forgottenSendEmail     sendEmailForget
 * account/account/customer                       AccountRoutes.customer               getCutomer
 * account/account/edit                           AccountRoutes.edit                   editCutomer
 * account/upgrade/CheckPlacement                 AccountRoutes.checkPlacement         checkPlacement
 * account/upgrade                                AccountRoutes.upgrade                upgradePlacement
 * account/wishlist                               AccountRoutes.wishlist               getLikedList
 * account/wishlist/add                           AccountRoutes.wishlistAdd            addLike
 * account/wishlist/adds                          AccountRoutes.wishlistAdds           addLikes
 * account/wishlist/remove                        AccountRoutes.wishlistRemove         removeLike, getDelete
 * account/wishlist/removes                       AccountRoutes.wishlistRemoves        getDeleteAll
 * account/coupon                                 AccountRoutes.coupons                getCoupon
 * account/bzzcard                                AccountRoutes.bzzCards               getBzzCard
 * business/bzzCouponCard/getCustomerBzzcouponsList AccountRoutes.bzzVouchers          getBzzCoupon
 * business/bzzCouponCard/writeoff_confirm        AccountRoutes.writeOffConfirm        getFirebaseConfirm
 * account/ewallet/total                          AccountRoutes.ewalletTotal           getEWalletTotal
 * account/ewallet/ewalletList                    AccountRoutes.ewalletList            getEwalletList
 * account/creditpoint/creditpointList            AccountRoutes.creditList             getCreditPoint
 * account/checkin/checkin                        AccountRoutes.checkIn                postCheckIn
 * account/checkin/checkinhistory                 AccountRoutes.checkInHistory         getCheckInHistory
 * account/checkin/winnerlist                     AccountRoutes.winners                getWinnerList
 * account/luckydraw                              AccountRoutes.luckyDraw              postLuckyDraw
 * account/invite/send                            AccountRoutes.inviteSend             getSubmit
 * account/invite                                 AccountRoutes.invites                getSubmitList
 * account/message/message_list                   AccountRoutes.messages               getMessageList
 * account/message/message_detail                 AccountRoutes.messageDetail          postMessage
 * account/message/unread_count                   AccountRoutes.unreadCount            getUnReadMessageCount
 * product/invented/rate                          AccountRoutes.topUpRate              getConvertibleProportion
 * product/invented/rechargeCP                    AccountRoutes.topUp                  getTopUpPay
 * product/invented/rechargeOrders                AccountRoutes.topUps                 getTopUpList
 * product/invented/placeOrder                    AccountRoutes.renewalOrder           getMemberRenewal
 * product/invented/orders                        AccountRoutes.renewals               getMemberRenewalList
 * account/return/index                           AccountRoutes.returns                getAfterSalesServicesList
 * account/return/info                            AccountRoutes.returnInfo             getAfterSalesInfo
 * account/return/add                             AccountRoutes.returnForm             getSalesServiceDetail
 * account/return/addPost                         AccountRoutes.returnPost             postSalesService
 * ---- cart and checkout ----
 * checkout/cart/add                              CheckoutRoutes.cartAdd               addCart
 * checkout/cart/editCart                         CheckoutRoutes.cartEdit              editCart
 * checkout/cart/deleteCart                       CheckoutRoutes.cartDelete            deleteCart
 * checkout/cart/index                            CheckoutRoutes.cart                  getCarts
 * checkout/cart/newIndex                         CheckoutRoutes.newCart               getNewCarts
 * checkout/cart/direct_payment                   CheckoutRoutes.directPayment         addGroupBuy
 * checkout/cart/jmi_add                          CheckoutRoutes.jmiAdd                buyJmi
 * checkout/shipping_address/index                CheckoutRoutes.addresses             getAddressList
 * checkout/payment_address/save                  CheckoutRoutes.saveAddress           saveAddress
 * checkout/checkout/addressForm                  CheckoutRoutes.countries             getCountries
 * checkout/checkout/addressFormZone              CheckoutRoutes.zones                 getZones
 * checkout/shipping_method/index                 CheckoutRoutes.shippingMethods       getShippingMethod
 * checkout/payment_method/index                  CheckoutRoutes.paymentMethods        getPayMethod
 * checkout/confirm/index                         CheckoutRoutes.confirmLegacy         payConfirm
 * checkout/confirm/detail                        CheckoutRoutes.confirmDetail         getNewConfirmDetail
 * checkout/confirm/confirm                       CheckoutRoutes.confirm               postNewConfirmDetail
 * checkout/callback/creditPayment                CheckoutRoutes.ewalletPay            eWalletPay
 * checkout/callback/index                        CheckoutRoutes.payPalCallback        payCallback
 * ---- orders ----
 * account/order                                  OrderRoutes.orders                   getOrderFrom
 * account/order/info                             OrderRoutes.info                     getOrderInformationList
 * account/order/cancel                           OrderRoutes.cancel                   orderCancel
 * account/order/activeWriteOff                   OrderRoutes.writeOff                 postWriteOff
 * account/order/orderReturn                      OrderRoutes.orderReturn              postOrderReturn
 * account/return/getReturnReasons                OrderRoutes.returnReasons            getReturnReasons
 * account/order/orderComment                     OrderRoutes.commentForm              getCommentsByOrderId
 * account/order/commentWrite                     OrderRoutes.commentWrite             postComment
 * account/order/orderCornerMarker                OrderRoutes.cornerMarkers            getOrderCornerMarker
 * common/upload (multipart: token, file...)      ShopApiServer.upload                 UploadImageUtils
 * ---- the stand-in's own ----
 * stub/reset                                     reloads the seed (tests)
 * stub/app_version                               sets the offered app version (setAppVersion)
 * GET stub/pay&amp;sn=..., POST to pay            the pay page behind the "pay"/"payurl" links
 * GET stub/verify&amp;member=...                  the confirmation mail's link: activates the member
 * GET information/information&amp;id=...          a policy page behind Agreement.content
 * GET /image/upload/NAME                         an uploaded picture
 * GET /image/catalog/NAME                        a placeholder for a picture the seed names
 * </pre>
 */
public final class ShopApiServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String BASE_URL_PROPERTY = "bzzmart.base_url";

    interface Route {
        JsonElement handle(Req r) throws ApiError;
    }

    /** A failure the app shows to the user. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("common/home/slide", ShopRoutes::banners);
        ROUTES.put("common/home/category", ShopRoutes::categoryEntries);
        ROUTES.put("business/homelogo", ShopRoutes::localServices);
        ROUTES.put("groupbuy/groupbuy", ShopRoutes::groupBuys);
        ROUTES.put("common/home/getFavorsaleProducts", ShopRoutes::favourSale);
        ROUTES.put("common/home/getRecomendProducts", ShopRoutes::recommend);
        ROUTES.put("product/category", ShopRoutes::categories);
        ROUTES.put("product/product/product_list", ShopRoutes::productList);
        ROUTES.put("product/product", ShopRoutes::productDetail);
        ROUTES.put("product/group_buy", ShopRoutes::groupBuyDetail);
        ROUTES.put("product/product/product_detail", ShopRoutes::productHtml);
        ROUTES.put("product/product/comment", ShopRoutes::comments);
        ROUTES.put("product/product/searchLog", ShopRoutes::searchLog);
        ROUTES.put("product/product/product_jmi_list", ShopRoutes::jmiList);
        ROUTES.put("press/news", ShopRoutes::news);
        ROUTES.put("press/news/detail", ShopRoutes::newsDetail);
        ROUTES.put("information/information/shipping_policy", ShopRoutes::shippingPolicy);
        ROUTES.put("common/home/app_version", ShopRoutes::appVersion);
        ROUTES.put("common/home/getBrands", ShopRoutes::brands);
        ROUTES.put("common/home/module", ShopRoutes::homeBlocks);

        ROUTES.put("account/login", AccountRoutes::login);
        ROUTES.put("account/login/facebook_login", AccountRoutes::facebookLogin);
        ROUTES.put("account/login/facebook_link", AccountRoutes::facebookLink);
        ROUTES.put("account/login/facebook_unlink", AccountRoutes::facebookUnlink);
        ROUTES.put("account/login/facebook_customerRegister", AccountRoutes::facebookRegister);
        ROUTES.put("account/register", AccountRoutes::register);
        ROUTES.put("account/register/memberGroup", AccountRoutes::memberGroups);
        ROUTES.put("account/forgotten", AccountRoutes::forgotten);
        ROUTES.put("account/forgotten/send_email", AccountRoutes::forgottenSendEmail);
        ROUTES.put("account/account/customer", AccountRoutes::customer);
        ROUTES.put("account/account/edit", AccountRoutes::edit);
        ROUTES.put("account/upgrade/CheckPlacement", AccountRoutes::checkPlacement);
        ROUTES.put("account/upgrade", AccountRoutes::upgrade);
        ROUTES.put("account/wishlist", AccountRoutes::wishlist);
        ROUTES.put("account/wishlist/add", AccountRoutes::wishlistAdd);
        ROUTES.put("account/wishlist/adds", AccountRoutes::wishlistAdds);
        ROUTES.put("account/wishlist/remove", AccountRoutes::wishlistRemove);
        ROUTES.put("account/wishlist/removes", AccountRoutes::wishlistRemoves);
        ROUTES.put("account/coupon", AccountRoutes::coupons);
        ROUTES.put("account/bzzcard", AccountRoutes::bzzCards);
        ROUTES.put("business/bzzCouponCard/getCustomerBzzcouponsList", AccountRoutes::bzzVouchers);
        ROUTES.put("business/bzzCouponCard/writeoff_confirm", AccountRoutes::writeOffConfirm);
        ROUTES.put("account/ewallet/total", AccountRoutes::ewalletTotal);
        ROUTES.put("account/ewallet/ewalletList", AccountRoutes::ewalletList);
        ROUTES.put("account/creditpoint/creditpointList", AccountRoutes::creditList);
        ROUTES.put("account/checkin/checkin", AccountRoutes::checkIn);
        ROUTES.put("account/checkin/checkinhistory", AccountRoutes::checkInHistory);
        ROUTES.put("account/checkin/winnerlist", AccountRoutes::winners);
        ROUTES.put("account/luckydraw", AccountRoutes::luckyDraw);
        ROUTES.put("account/invite/send", AccountRoutes::inviteSend);
        ROUTES.put("account/invite", AccountRoutes::invites);
        ROUTES.put("account/message/message_list", AccountRoutes::messages);
        ROUTES.put("account/message/message_detail", AccountRoutes::messageDetail);
        ROUTES.put("account/message/unread_count", AccountRoutes::unreadCount);
        ROUTES.put("product/invented/rate", AccountRoutes::topUpRate);
        ROUTES.put("product/invented/rechargeCP", AccountRoutes::topUp);
        ROUTES.put("product/invented/rechargeOrders", AccountRoutes::topUps);
        ROUTES.put("product/invented/placeOrder", AccountRoutes::renewalOrder);
        ROUTES.put("product/invented/orders", AccountRoutes::renewals);
        ROUTES.put("account/return/index", AccountRoutes::returns);
        ROUTES.put("account/return/info", AccountRoutes::returnInfo);
        ROUTES.put("account/return/add", AccountRoutes::returnForm);
        ROUTES.put("account/return/addPost", AccountRoutes::returnPost);

        ROUTES.put("checkout/cart/add", CheckoutRoutes::cartAdd);
        ROUTES.put("checkout/cart/editCart", CheckoutRoutes::cartEdit);
        ROUTES.put("checkout/cart/deleteCart", CheckoutRoutes::cartDelete);
        ROUTES.put("checkout/cart/index", CheckoutRoutes::cart);
        ROUTES.put("checkout/cart/newIndex", CheckoutRoutes::newCart);
        ROUTES.put("checkout/cart/direct_payment", CheckoutRoutes::directPayment);
        ROUTES.put("checkout/cart/jmi_add", CheckoutRoutes::jmiAdd);
        ROUTES.put("checkout/shipping_address/index", CheckoutRoutes::addresses);
        ROUTES.put("checkout/payment_address/save", CheckoutRoutes::saveAddress);
        ROUTES.put("checkout/checkout/addressForm", CheckoutRoutes::countries);
        ROUTES.put("checkout/checkout/addressFormZone", CheckoutRoutes::zones);
        ROUTES.put("checkout/shipping_method/index", CheckoutRoutes::shippingMethods);
        ROUTES.put("checkout/payment_method/index", CheckoutRoutes::paymentMethods);
        ROUTES.put("checkout/confirm/index", CheckoutRoutes::confirmLegacy);
        ROUTES.put("checkout/confirm/detail", CheckoutRoutes::confirmDetail);
        ROUTES.put("checkout/confirm/confirm", CheckoutRoutes::confirm);
        ROUTES.put("checkout/callback/creditPayment", CheckoutRoutes::ewalletPay);
        ROUTES.put("checkout/callback/index", CheckoutRoutes::payPalCallback);

        ROUTES.put("account/order", OrderRoutes::orders);
        ROUTES.put("account/order/info", OrderRoutes::info);
        ROUTES.put("account/order/cancel", OrderRoutes::cancel);
        ROUTES.put("account/order/activeWriteOff", OrderRoutes::writeOff);
        ROUTES.put("account/order/orderReturn", OrderRoutes::orderReturn);
        ROUTES.put("account/return/getReturnReasons", OrderRoutes::returnReasons);
        ROUTES.put("account/order/orderComment", OrderRoutes::commentForm);
        ROUTES.put("account/order/commentWrite", OrderRoutes::commentWrite);
        ROUTES.put("account/order/orderCornerMarker", OrderRoutes::cornerMarkers);

        ROUTES.put("stub/reset", r -> {
            r.store.reset();
            return null;
        });
        ROUTES.put("stub/app_version", r -> {
            JsonObject version = r.store.db.getAsJsonObject("app_version");
            version.addProperty("versionCode", r.str("versionCode"));
            version.addProperty("is_force", r.str("is_force"));
            return null;
        });
    }

    private static Store store;

    private ShopApiServer() {
    }

    /**
     * Starts the server once per JVM and returns its base URL, "http://127.0.0.1:PORT/api/". The
     * URL is kept in the system property bzzmart.base_url, which the app's AppConfig reads; when it
     * is set already (another class loader started the server), it is returned as it is.
     */
    public static synchronized String ensureRunning() {
        // Each class loader has its own copy of this class; the system properties are one per JVM.
        synchronized (System.getProperties()) {
            String running = System.getProperty(BASE_URL_PROPERTY);
            return running != null ? running : start();
        }
    }

    private static String start() {
        try {
            final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            store = new Store(host, Files.createTempDirectory("shop-stand-in-uploads"));
            server.createContext("/", ShopApiServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread t = new Thread(runnable, "shop-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            String baseUrl = host + "api/";
            System.setProperty(BASE_URL_PROPERTY, baseUrl);
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("cannot start the shop stand-in", e);
        }
    }

    /**
     * Sets the app version the server offers (versionCode, is_force "0"/"1") on the running server,
     * whichever class loader started it; stub/reset brings back the seed's.
     */
    public static void setAppVersion(String versionCode, String isForce) {
        JsonObject data = Store.o("versionCode", versionCode, "is_force", isForce);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ensureRunning() + "index.php?route=stub/app_version").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(GSON.toJson(Store.o("data", data)).getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("stub/app_version answered HTTP " + c.getResponseCode());
            }
            c.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot reach the shop stand-in", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(ensureRunning());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/image/upload/")) {
                serveUpload(ex, path.substring("/image/upload/".length()));
            } else if (path.startsWith("/image/catalog/")) {
                serveCatalog(ex, path.substring("/image/catalog/".length()));
            } else if (!path.equals("/api/index.php")) {
                send(ex, 404, "text/plain", "not found");
            } else if ("common/upload".equals(query.get("route"))) {
                sendJson(ex, upload(ex));
            } else if ("stub/pay".equals(query.get("route"))) {
                send(ex, 200, "text/html; charset=utf-8", payPage(ex, query.get("sn")));
            } else if ("stub/verify".equals(query.get("route"))) {
                send(ex, 200, "text/html; charset=utf-8", verifyPage(query.get("member")));
            } else if ("information/information".equals(query.get("route"))) {
                send(ex, 200, "text/html; charset=utf-8", informationPage(query.get("id")));
            } else {
                sendJson(ex, api(query.get("route"), readAll(ex.getRequestBody())));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, answer(500, "The server could not handle this request: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject api(String route, byte[] body) {
        Route handler = route == null ? null : ROUTES.get(route);
        if (handler == null) {
            return answer(404, "Unknown route " + route, null);
        }
        JsonObject json;
        try {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            return answer(400, "The request is not valid JSON", null);
        }
        synchronized (store) {
            try {
                return answer(200, "success", handler.handle(new Req(store, json)));
            } catch (ApiError e) {
                return answer(e.code, e.getMessage(), null);
            }
        }
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        return Store.o("code", code, "message", message, "data", data);
    }

    /**
     * common/upload: a multipart form with the session "token" and one "file" part per picture.
     * Each picture is kept in the upload folder; the answer lists their URLs in order. An empty
     * picture is refused, and then none is kept.
     */
    private static JsonObject upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return answer(400, "Upload the pictures as multipart/form-data", null);
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        List<Part> parts = multipart(readAll(ex.getRequestBody()), boundary);
        synchronized (store) {
            String token = null;
            for (Part p : parts) {
                if ("token".equals(p.name)) token = new String(p.data, StandardCharsets.UTF_8);
            }
            if (store.memberByToken(token) == null) {
                return answer(401, "Please log in to upload pictures", null);
            }
            for (Part p : parts) {
                if ("file".equals(p.name) && p.data.length == 0) {
                    return answer(400, "The picture " + p.filename + " is empty", null);
                }
            }
            List<String> urls = new ArrayList<>();
            for (Part p : parts) {
                if (!"file".equals(p.name)) continue;
                String name = store.newId() + "-" + (p.filename == null ? "picture" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
                Files.write(store.uploadDir.resolve(name), p.data);
                urls.add(store.host + "image/upload/" + name);
            }
            if (urls.isEmpty()) {
                return answer(400, "No picture was sent", null);
            }
            return answer(200, "success", Store.json(urls));
        }
    }

    private static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart > body.length) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = headerParam(headers, "name");
            part.filename = headerParam(headers, "filename");
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2;
            part.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.data, 0, part.data.length);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String headerParam(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void serveUpload(HttpExchange ex, String name) throws IOException {
        Path file = store.uploadDir.resolve(name).normalize();
        if (!file.startsWith(store.uploadDir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = Files.probeContentType(file);
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /**
     * A catalog picture the seed names: the placeholder kept in catalog/ for its kind, told by the
     * name's prefix (banner-, cat-, brand- or logo-, biz-; any other is a product's).
     */
    private static void serveCatalog(HttpExchange ex, String name) throws IOException {
        if (!store.catalogPictures.contains(name)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String kind = name.startsWith("banner-") ? "banner" : name.startsWith("cat-") ? "category"
                : name.startsWith("brand-") || name.startsWith("logo-") ? "brand"
                : name.startsWith("biz-") ? "business" : "product";
        byte[] bytes = readAll(ShopApiServer.class.getResourceAsStream("catalog/" + kind + ".png"));
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /**
     * The page behind an order's pay link. GET shows what is due; the form posts back here, which
     * pays (PayPal stands for the rest after any e-wallet part) and tells the app's web view.
     */
    private static String payPage(HttpExchange ex, String sn) throws IOException {
        boolean submit = "POST".equals(ex.getRequestMethod());
        readAll(ex.getRequestBody());
        synchronized (store) {
            String message;
            try {
                if (submit) {
                    CheckoutRoutes.payByLink(store, sn);
                    return page("Payment received",
                            "<p>Thank you, payment " + escape(sn) + " is complete.</p>"
                                    + "<script>if (window.android) { window.android.bzzworldPaySucceed(); }</script>");
                }
                message = CheckoutRoutes.describeDue(store, sn);
            } catch (ApiError e) {
                return page("Payment", "<p>" + escape(e.getMessage()) + "</p>");
            }
            return page("Payment", "<p>" + escape(message) + "</p>"
                    + "<form method=\"post\" action=\"index.php?route=stub/pay&amp;sn=" + escape(sn) + "\">"
                    + "<button type=\"submit\">Pay now</button></form>");
        }
    }

    /** The link of the confirmation mail: it activates the member. */
    private static String verifyPage(String memberNo) {
        synchronized (store) {
            JsonObject m = store.memberByNo(memberNo);
            if (m == null) {
                return page("Not found", "<p>No such member.</p>");
            }
            m.addProperty("is_active", "1");
            return page("E-mail confirmed", "<p>Thank you, your e-mail address is confirmed. You can shop now.</p>");
        }
    }

    private static String informationPage(String id) {
        synchronized (store) {
            JsonObject info = Store.obj(store.db.getAsJsonObject("information"), id == null ? "" : id);
            return info == null ? page("Not found", "<p>No such page.</p>") : page(Store.s(info, "title"), Store.s(info, "html"));
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + body + "</body></html>";
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, JsonObject answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- the request as the routes read it ----

    static final class Req {
        final Store store;
        final JsonObject body;

        Req(Store store, JsonObject body) {
            this.store = store;
            this.body = body;
        }

        /** The "data" object of the body (empty when absent). */
        JsonObject data() {
            JsonObject d = Store.obj(body, "data");
            return d == null ? new JsonObject() : d;
        }

        /** A value inside "data" as text; "" when absent. */
        String str(String key) {
            return Store.s(data(), key).trim();
        }

        /**
         * The session token wherever the app put it: data.tokenBODY, data.token, or the top-level
         * token as a string or as {"token": ...}.
         */
        String token() {
            JsonObject d = data();
            for (String key : new String[]{"tokenBODY", "token"}) {
                if (!Store.s(d, key).isEmpty()) return Store.s(d, key);
            }
            JsonElement top = body.get("token");
            if (top != null && top.isJsonObject()) return Store.s(top.getAsJsonObject(), "token");
            return Store.s(body, "token");
        }

        /** The logged-in member; fails with 401 when the token is missing or unknown. */
        JsonObject member() throws ApiError {
            JsonObject m = store.memberByToken(token());
            if (m == null) {
                throw new ApiError(401, "Please log in again");
            }
            return m;
        }

        /** limit/page from "paging", or else from "data"; numbers or numeric text. */
        int paging(String key, int fallback) {
            for (JsonObject from : new JsonObject[]{Store.obj(body, "paging"), data()}) {
                String v = Store.s(from, key);
                if (!v.isEmpty()) {
                    try {
                        int n = (int) Double.parseDouble(v);
                        return n > 0 ? n : fallback;
                    } catch (NumberFormatException e) {
                        return fallback;
                    }
                }
            }
            return fallback;
        }

        /** One page of items for the request's limit and page. */
        <T> List<T> page(List<T> items, int defaultLimit) {
            int limit = paging("limit", defaultLimit);
            int page = paging("page", 1);
            int from = Math.min(items.size(), (page - 1) * limit);
            return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
        }
    }
}
