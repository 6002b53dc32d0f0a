/*
 * Turns app-level arguments into request bodies for the injected WebService and hands each
 * response back as an RxJava Observable. Most methods follow one path: put the arguments into
 * fresh HashMaps, often nested under "data", "paging" or "token" keys, convert the map with one of
 * the RequestUtils helpers into an okhttp RequestBody, call the matching WebService method, and
 * compose the result with RxHelper.handleResult(). A few calls send no body, or use the
 * no-argument body helper, and one serializes a model object directly. The only shared state is
 * the WebService reference fixed by the injected constructor; a few methods also read the current
 * member number, customer id or token from UserManager at call time.
 */
package com.jm.bzzmart.utils;

import android.util.Log;

import com.jm.bzzmart.base.remote.WebService;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Address;
import com.jm.bzzmart.data.entity.AfterSalesServiceBean;
import com.jm.bzzmart.data.entity.AfterSalesServiceDetail;
import com.jm.bzzmart.data.entity.AfterSalesServiceStatus;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.AppVersion;
import com.jm.bzzmart.data.entity.BzzCardBean;
import com.jm.bzzmart.data.entity.BzzCouponBean;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.data.entity.CheckInHistory;
import com.jm.bzzmart.data.entity.Comment;
import com.jm.bzzmart.data.entity.ConfirmOrder;
import com.jm.bzzmart.data.entity.Country;
import com.jm.bzzmart.data.entity.CouponBean;
import com.jm.bzzmart.data.entity.Ewallet;
import com.jm.bzzmart.data.entity.EwalletBean;
import com.jm.bzzmart.data.entity.FacebookResponseBean;
import com.jm.bzzmart.data.entity.FavorSaleProduct;
import com.jm.bzzmart.data.entity.FirebaseResponseBean;
import com.jm.bzzmart.data.entity.ForgetPasswordBean;
import com.jm.bzzmart.data.entity.HomePageBanner;
import com.jm.bzzmart.data.entity.HomePageBrand;
import com.jm.bzzmart.data.entity.HomePageCategory;
import com.jm.bzzmart.data.entity.HomePageCategoryEntry;
import com.jm.bzzmart.data.entity.HomePageGroupBuy;
import com.jm.bzzmart.data.entity.HomePageLocalService;
import com.jm.bzzmart.data.entity.HomePageRecommend;
import com.jm.bzzmart.data.entity.IntegerBean;
import com.jm.bzzmart.data.entity.LevelBean;
import com.jm.bzzmart.data.entity.Login;
import com.jm.bzzmart.data.entity.LuckyDraw;
import com.jm.bzzmart.data.entity.LuckyDrawList;
import com.jm.bzzmart.data.entity.MemberRenewalBean;
import com.jm.bzzmart.data.entity.MemberRenewalPayBean;
import com.jm.bzzmart.data.entity.Message;
import com.jm.bzzmart.data.entity.MessageCount;
import com.jm.bzzmart.data.entity.NewCart;
import com.jm.bzzmart.data.entity.NewConfirmDetailBean;
import com.jm.bzzmart.data.entity.NewConfirmDetailConfirmResult;
import com.jm.bzzmart.data.entity.NewConfirmDetailPaymentBean;
import com.jm.bzzmart.data.entity.News;
import com.jm.bzzmart.data.entity.NewsDetails;
import com.jm.bzzmart.data.entity.OrderComment;
import com.jm.bzzmart.data.entity.OrderCornerMarkerBean;
import com.jm.bzzmart.data.entity.OrderFromBean;
import com.jm.bzzmart.data.entity.OrderInformationBean;
import com.jm.bzzmart.data.entity.PayMethodBean;
import com.jm.bzzmart.data.entity.Placement;
import com.jm.bzzmart.data.entity.Product;
import com.jm.bzzmart.data.entity.ProductCategory;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.data.entity.ProductHtml;
import com.jm.bzzmart.data.entity.RegisterBean;
import com.jm.bzzmart.data.entity.ReturnReasonsBean;
import com.jm.bzzmart.data.entity.SearchLog;
import com.jm.bzzmart.data.entity.ShippingMethodBean;
import com.jm.bzzmart.data.entity.SubmitListBean;
import com.jm.bzzmart.data.entity.TopUpBean;
import com.jm.bzzmart.data.entity.TopUpListBean;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.data.entity.VisitHistoryBean;
import com.jm.bzzmart.data.entity.WriteOffBean;
import com.jm.bzzmart.data.entity.Zone;
import com.jm.bzzmart.rx.RxHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

@Singleton
public class DataManager {

    /**
     * Assigned once in the constructor and read by each public method; every public method makes
     * exactly one call on it.
     */
    private WebService mWebService;

    /**
     * Constructor injection supplies the WebService; nothing else is initialised, so the instance
     * is ready to use once built.
     */
    @Inject
    public DataManager(WebService webService) {
        this.mWebService = webService;
    }

    /**
     * 获取首页Banner
     *
     */
    public Observable<List<HomePageBanner>> getHomePageBanner() {
        // No body is built because the service method takes no arguments. Composing with
        // RxHelper.handleResult() produces the Observable type declared on this method, and each
        // public method below ends the same way.
        return mWebService.getHomePageBanner()
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取首页分类入口
     */
    public Observable<List<HomePageCategoryEntry>> getHomePageCategoryEntry() {
        // Same no-argument pattern as the banner call; only the endpoint and list element type
        // differ.
        return mWebService.getHomePageCategoryEntry()
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取首页品牌标签
     */
    public Observable<List<HomePageBrand>> getHomePageBrands() {
        // No request body; the result is the brand list after RxHelper.handleResult().
        return mWebService.getHomePageBrands()
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取首页品牌分类
     */
    public Observable<HomePageCategory> getHomePageCatetroy() {
        // The Java method name is spelled getHomePageCatetroy while the service call is
        // getHomePageCategory; callers must use this spelling. It returns one HomePageCategory,
        // not a list.
        return mWebService.getHomePageCategory()
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取首页本地服务
     */
    public Observable<List<HomePageLocalService>> getHomePageLocalService(String memberNo) {
        // The outer map ends up as {data: {memberNo}}, so memberNo is one level down rather than
        // at the top, unlike the flat maps passed to getRequestBodyWithData elsewhere.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("memberNo", memberNo);

        parentsMap.put("data", dataMap);

        return mWebService.getHomePageLocalService(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取团购信息
     */
    public Observable<List<HomePageGroupBuy>> getGroupBuy(String memberNo, String memberId) {
        // Key case differs between the two fields: "memberNo" starts lower case while "MemberId"
        // starts with a capital. Both are sent exactly as written, so renaming either changes the
        // request.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("memberNo", memberNo);
        dataMap.put("MemberId", memberId);

        parentsMap.put("data", dataMap);

        return mWebService.getGroupBuy(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取特价商品
     */
    public Observable<List<FavorSaleProduct>> getFavorSale(String memberNo, String memberId) {
        // Builds the same {data: {memberNo, MemberId}} body as getGroupBuy; only the service
        // endpoint and the element type differ.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("memberNo", memberNo);
        dataMap.put("MemberId", memberId);

        parentsMap.put("data", dataMap);

        return mWebService.getFavorSale(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }


    /**
     * 推荐商品
     */
    public Observable<List<HomePageRecommend>> getRecommend(String memberNo, String memberId, int page) {
        // The inner map is typed Map<String, Object> here, unlike the String maps above, because
        // page is an int and goes in boxed as an Integer rather than as text.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("memberNo", memberNo);
        dataMap.put("MemberId", memberId);
        dataMap.put("page", page);

        parentsMap.put("data", dataMap);

        return mWebService.getRecommend(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取商品列表
     *
     */
    public Observable<List<Product>> getProductList(int pageSize,
                                     int page,
                                     String category_id,
                                     String search,
                                     String sort,
                                     String minPrice,
                                     String maxPrice,
                                     String manufactureId,
                                     String businessId,
                                     String shippingMethod, String soldBy) {
        // Filters go under "data" and paging values under "paging". Null arguments are still put
        // into the map, because HashMap accepts null values, so whether an absent filter is
        // dropped or sent as null depends on RequestUtils.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("category_id", category_id);
        dataMap.put("search", search);
        dataMap.put("sort", sort);
        // Java parameter names differ from the keys: minPrice becomes min_price, maxPrice becomes
        // max_price, businessId becomes business_id, manufactureId becomes manufacturer_id,
        // shippingMethod becomes shipping_method and soldBy becomes sold_by.
        dataMap.put("min_price", minPrice);
        dataMap.put("max_price", maxPrice);
        dataMap.put("business_id", businessId);
        dataMap.put("manufacturer_id", manufactureId);
        dataMap.put("shipping_method", shippingMethod);
        dataMap.put("sold_by", soldBy);
        parentsMap.put("data", dataMap);

        Map<String, Object> pagingMap = new HashMap<>();
        // Paging values are converted to text here; for example, pageSize 20 and page 3 are sent
        // as "20" and "3". getJmiProductList and getProductComments put the raw int values
        // instead.
        pagingMap.put("limit", String.valueOf(pageSize));
        pagingMap.put("page", String.valueOf(page));
        parentsMap.put("paging", pagingMap);

        RequestBody requestBody = RequestUtils.getRequestBody_Json(parentsMap);

        return mWebService.getProductList(requestBody)
                .compose(RxHelper.handleResult());
    }

    /**
     *  getJMI商品列表
     */
    public Observable<List<Product>> getJmiProductList(String level, int limit, int page){
        // Uses the same data/paging layout as getProductList, with only a level filter. limit and
        // page stay as boxed Integers, not strings.
        Map<String,Object> parentsMap = new HashMap<>();
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("level",level);
        Map<String,Object> paging = new HashMap<>();
        paging.put("limit",limit);
        paging.put("page",page);
        parentsMap.put("data",dataMap);
        parentsMap.put("paging",paging);
        return  mWebService.getJmiProductList(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取商品详情
     *
     */
    public Observable<ProductDetail> getProductDetail(String productId, String type) {
        // The body is {data: {product_id}} whichever endpoint is chosen below.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("product_id", productId);

        parentsMap.put("data", dataMap);

        // Only the endpoint depends on type. The exact string "group_buy" selects
        // getGroupBuyProductDetail; any other value, including null (equals is called on the
        // literal, so null does not throw), selects getProductDetail.
        return ("group_buy".equals(type) ? mWebService.getGroupBuyProductDetail(RequestUtils.getRequestBody_Json(parentsMap)) : mWebService.getProductDetail(RequestUtils.getRequestBody_Json(parentsMap))).compose(RxHelper.handleResult());
    }

    /**
     * 获取商品详情中的html
     */
    public Observable<ProductHtml> getProductHtml(String productId) {
        // product_id sits at the top of this map and goes through getRequestBodyWithData, a
        // different helper from getRequestBody_Json. Any wrapping of the fields is applied inside
        // that helper, not here.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("product_id", productId);

        return mWebService.getProductHtml(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 评论信息
     * */
    public Observable<List<ProductDetail.CommentBean.CommentDataBean>> getProductReview(String productId, int page, int limit){
        // Returns the comment element type nested in ProductDetail. Paging values are stringified;
        // for example, limit 10 and page 2 are sent as "10" and "2", under data/paging like the
        // product list.
        Map<String,Object> data = new HashMap<>();
        Map<String,Object> parentsMap = new HashMap<>();
        Map<String, Object> Paging = new HashMap<>();
        data.put("product_id",productId);
        Paging.put("limit", String.valueOf(limit));
        Paging.put("page", String.valueOf(page));
        parentsMap.put("data",data);
        parentsMap.put("paging",Paging);
        return mWebService.getProductReview(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }


    /**
     * 评论信息
    */
    public Observable<List<Comment>> getProductComments(String productId, int type, int limit, int page) {
        // type is converted to a string, but limit and page stay as ints, so one request mixes
        // both forms. Keep them as they are if the server parses them differently.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("product_id", productId);
        data.put("type", String.valueOf(type));
        parentsMap.put("data", data);
        Map<String, Object> paging = new HashMap<>();
        paging.put("limit", limit);
        paging.put("page", page);
        parentsMap.put("paging", paging);

        return mWebService.getProductComments(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());

    }

    /**
     * 获取搜索历史记录
     *
     */
    public Observable<List<SearchLog>> getSearchLog() {
        // Uses the no-argument getRequestBody_Json overload; this method adds no fields of its
        // own.
        return mWebService.getSearchLog(RequestUtils.getRequestBody_Json())
                .compose(RxHelper.handleResult());
    }

    /**
     * 商品分类
     *
     */
    public Observable<List<ProductCategory>> getProductCategory() {
        // No request body; the category tree is fetched as a list.
        return mWebService.getProductCategory()
                .compose(RxHelper.handleResult());
    }


    /**
     * 通知
     *
     */
    public Observable<List<Message>> getMessageList(int page, int limit) {

        // Unlike most list calls there is no "data" map: "paging" and "token" sit side by side at
        // the top level, and page and limit stay as ints.
        Map<String, Object> paging = new HashMap<>();
        Map<String, Object> parent = new HashMap<>();
        paging.put("page", page);
        paging.put("limit", limit);

        parent.put("paging", paging);
        // The token is read from UserManager when this method runs, rather than passed in, so the
        // request carries whatever token UserManager holds at that moment.
        parent.put("token", UserManager.getUserToken());

        return mWebService.getMessageList(RequestUtils.getRequestBody_Json(parent))
                .compose(RxHelper.handleResult());

    }

    /**
     * 阅读后反馈服务器
     *
     */
    public Observable<Message> postMessage(String messageId) {

        // Sends only message_id, through getRequestBodyWithData, and expects the updated Message
        // back.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("message_id", messageId);

        return mWebService.postMessage(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());

    }

    /**
     * 统计未读消息
     *
     */
    public Observable<MessageCount> getUnReadMessageCount() {
        // The body comes from the no-argument helper; no fields are added.
        RequestBody requestBody = RequestUtils.getRequestBody_Json();
        return mWebService.getUnReadMessageCount(requestBody)
                .compose(RxHelper.handleResult());
    }

    /**
     * 添加商品到购物车
     *
     */
    public Observable<Object> addCart(String productId, int quantity, int isFast, Map<String,String> option) {
        // quantity and isFast go in as ints, and option as a nested Map<String, String>, all under
        // "data". A null or empty option map is put in unchanged.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("product_id", productId);
        data.put("quantity", quantity);
        data.put("is_fast",isFast);
        data.put("option",option);
        parentsMap.put("data", data);

        return mWebService.addCart(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());

    }

    /**
     * 修改购买数量
     *
     */
    public Observable<Object> editCart(String cartId, String quantity) {
        // quantity is a String here while addCart takes an int; the cart_id and quantity pair is
        // flat and goes through getRequestBodyWithData.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("cart_id", cartId);
        parentsMap.put("quantity", quantity);

        return mWebService.editCart(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 删除购物车
     *
     */
    public Observable<Object> deleteCart(String cartId) {
        // Sends only cart_id; removing several items takes one call per id.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("cart_id", cartId);

        return mWebService.deleteCart(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 注册
     *
     */
    public Observable<RegisterBean> getRegister(String method, String email, String fullname, String password, String sponsorNo, String placementNo, String customerGroupId) {
        // All seven arguments go under "data", with fullname renamed to full_name and
        // customerGroupId to customer_group_id. The password is put in exactly as received; this
        // method does not transform it.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> parentsMap = new HashMap<>();
        data.put("method", method);
        data.put("email", email);
        data.put("full_name", fullname);
        data.put("password", password);
        data.put("sponsorNo", sponsorNo);
        data.put("placementNo", placementNo);
        data.put("customer_group_id", customerGroupId);
        parentsMap.put("data",data);
        return mWebService.getRegister(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());

    }

    /**
     * 登录
     *
     */
    public Observable<Login> getLogin(String memberNo, String password) {
        // The body is {data: {memberNo, password}}, the same nesting as the member-number home
        // page calls.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("memberNo", memberNo);
        dataMap.put("password", password);

        parentsMap.put("data", dataMap);

        return mWebService.getLogin(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 提交忘记信息
     */
    public Observable<ForgetPasswordBean> submitForgetPassword(String memberNo) {
        // Sends only memberNo, flat, through getRequestBodyWithData.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("memberNo", memberNo);

        return mWebService.submitForgetPassword(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 正常去取验证码
     *
     */
    public Observable<Object> sendEmailForget(String memberNo, String code) {
        // Sends memberNo and code side by side through getRequestBodyWithData.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("memberNo", memberNo);
        parentsMap.put("code", code);

        return mWebService.sendEmailForget(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }


    /**
     * 登录后取信息
     *
     */
    public Observable<UserData> getCutomer(String token) {
        // The token is sent under the key "tokenBODY" inside "data", not under the plain "token"
        // key that other methods use.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("tokenBODY", token);

        parentMap.put("data", dataMap);

        return mWebService.getUserData(RequestUtils.getRequestBody_Json(parentMap))
                .compose(RxHelper.handleResult());
    }


    /**
     * The key "accesstoken" is all lower case and sits flat in the map passed to
     * getRequestBodyWithData.
     */
    public Observable<FacebookResponseBean> checkFacebookLogin(String accessToken) {
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("accesstoken", accessToken);
        return mWebService.checkFacebookLogin(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * Combines the access token with memberNo and password in one flat map, using the same key
     * spelling as checkFacebookLogin.
     */
    public Observable<Object> linkFacebook(String accessToken, String memberNo, String password) {
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("accesstoken", accessToken);
        parentsMap.put("memberNo", memberNo);
        parentsMap.put("password", password);

        return mWebService.linkFacebook(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * The only field is customer_id; no token or member number is added here.
     */
    public Observable<Object> unlinkFacebook(String customerId) {
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("customer_id", customerId);
        return mWebService.unlinkFacebook(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * Carries the registration fields that getRegister nests under "data" (full_name, method,
     * sponsorNo, email), but without password, placementNo or customer_group_id. It adds
     * accesstoken and sends everything flat through getRequestBodyWithData.
     */
    public Observable<RegisterBean> signupFacebook(String fullname, String method, String sponsorNo, String email, String accessToken) {
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("full_name", fullname);
        parentsMap.put("method", method);
        parentsMap.put("sponsorNo", sponsorNo);
        parentsMap.put("email", email);
        parentsMap.put("accesstoken", accessToken);

        return mWebService.signupFacebook(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());

    }

    /**
     * 编辑信息
     *
     */
    public Observable<Object> editCutomer(String image, String sex) {
        // Sends image and sex as given, with no validation in this method.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("image", image);
        parentsMap.put("sex", sex);

        return mWebService.editUserData(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取购物车
     *
     */
    public Observable<Cart> getCarts(String ids, String usabl_coupon, String coupon_id) {
        // ids, usabl_coupon and coupon_id are passed through unchanged, nulls included.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("ids", ids);
        parentsMap.put("usabl_coupon", usabl_coupon);
        parentsMap.put("coupon_id", coupon_id);

        return mWebService.getCartList(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());

    }

    /**
     * 获取购物车
     *
     */
    public Observable<NewCart> getNewCarts(String ids, String usabl_coupon, String coupon_id) {
        // Builds the same map as getCarts; only the endpoint (getNewCartList) and the result type
        // (NewCart instead of Cart) differ.
        Map<String, Object> parentsMap = new HashMap<>();
        parentsMap.put("ids", ids);
        parentsMap.put("usabl_coupon", usabl_coupon);
        parentsMap.put("coupon_id", coupon_id);

        return mWebService.getNewCartList(RequestUtils.getRequestBodyWithData(parentsMap))
                .compose(RxHelper.handleResult());

    }


    /**
     * 喜欢商品
     *
     */
    public Observable<Object> addLike(String productId) {
        // Starts from initData(), so "data" carries memberNo and customerId from UserManager
        // alongside product_id. removeLike sends only product_id.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> mapData = initData();
        mapData.put("product_id", productId);

        parentsMap.put("data", mapData);

        return mWebService.addLike(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 批量喜欢商品
     *
     */
    public Observable<Object> addLikes(List<String> productId) {
        // The whole list goes under product_ids in one flat map; an empty list is sent as is.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("product_ids", productId);

        return mWebService.addLikes(RequestUtils.getRequestBodyWithData(parentMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * The body is {data: {product_id}}, without the member fields that addLike adds.
     */
    public Observable<Object> removeLike(String productId) {
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, String> mapData = new HashMap<>();
        mapData.put("product_id", productId);
        parentsMap.put("data", mapData);

        return mWebService.removeLike(RequestUtils.getRequestBody_Json(parentsMap))
                .compose(RxHelper.handleResult());


    }

    /**
     * 当前会员信息
     *
     */
    private Map<String, Object> initData() {
        // Returns a new mutable map on each call so callers can add keys. Its two values are read
        // from UserManager's static getters at the moment of the call.
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("memberNo", UserManager.getMEMBERNO());
        mapData.put("customerId", UserManager.getCustomerId());
        return mapData;
    }

    /**
     * get Adress
     *
     */
    public Observable<Address> getAddressList() {
        // No fields are added; the body comes from the no-argument helper.
        return mWebService.getAddressList(RequestUtils.getRequestBody_Json()).compose(RxHelper.handleResult());
    }

    /**
     * Sends the address and coupon fields flat through getRequestBodyWithData to the service's
     * getConfirmDetail.
     */
    public Observable<NewConfirmDetailBean> getNewConfirmDetail(String addressId, String usabl_coupon, String coupon_id, boolean isGroupBuy) {
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("address_id", addressId);
        parentMap.put("usabl_coupon", usabl_coupon);
        parentMap.put("coupon_id", coupon_id);
        // type is added only for group-buy orders; for normal orders the key is left out entirely
        // rather than set to some other value.
        if (isGroupBuy) {
            parentMap.put("type", "group_buy");
        }
        return mWebService.getConfirmDetail(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    public Observable<NewConfirmDetailConfirmResult> postNewConfirmDetail(NewConfirmDetailPaymentBean confirm) {
        Map<String, Object> parents = new HashMap<>();
        parents.put("confirm", confirm);
        // The payment bean itself is turned into the body by getRequestBodyWithModel, instead of
        // being copied into a map.
        return mWebService.postNewConfirmDetail(RequestUtils.getRequestBodyWithModel(confirm)).compose(RxHelper.handleResult());
    }


    /**
     * 支付方式
     *
     */
    public Observable<PayMethodBean> getPayMethod(String type, String addressId, String localShippingMethod, ArrayList list) {
        // type is sent as buy_type, and the untyped ArrayList goes in as is under
        // localbusiness_shipping_method.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("buy_type", type);
        parentMap.put("address_id", addressId);
        parentMap.put("local_shipping_method", localShippingMethod);
        parentMap.put("localbusiness_shipping_method", list);
        return mWebService.getPayMethod(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Flat map of address_id and type, sent through getRequestBodyWithData.
     */
    public Observable<ShippingMethodBean> getShippingMethod(String type,String addressId) {
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("address_id", addressId);
        parentMap.put("type",type);
        return mWebService.getShippingMethod(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * get积分
     *
     */
    public Observable<Ewallet> getEWalletTotal(String memberNo) {
        // Sends memberNo flat and returns the Ewallet total.
        Map<String, Object> parent = new HashMap<>();
        parent.put("memberNo", memberNo);
        return mWebService.getEWalletTotal(RequestUtils.getRequestBodyWithData(parent)).compose(RxHelper.handleResult());
    }

    public Observable<ConfirmOrder> payConfirm(String buy_type,
                                               String address_id,
                                               String payment_address_id,
                                               String payment_method,
                                               String shipping_method,
                                               String comment,
                                               String usabl_coupon,
                                               String coupon_id,
                                               String usabl_bzzworld_cash,
                                               ArrayList list,
                                               String memberNo) {
        // Normalises usabl_coupon before it is sent. When coupon_id is null, usabl_coupon is
        // forced to "" whatever was passed; when coupon_id is set, a null usabl_coupon becomes ""
        // and any other value is kept. For example, ("1", null) gives "", (null, "7") gives "",
        // and ("1", "7") keeps "1". coupon_id itself is left as is, null included.
        if (coupon_id != null) {
            if (usabl_coupon == null) {
                usabl_coupon = "";
            }
        } else {
            usabl_coupon = "";
        }


        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("buy_type", buy_type);
        parentMap.put("address_id", address_id);
        parentMap.put("payment_address_id", payment_address_id);
        parentMap.put("payment_method", payment_method);
        // Parameter and key names differ here: shipping_method is sent as local_shipping_method
        // and comment as payment_comment.
        parentMap.put("local_shipping_method", shipping_method);
        parentMap.put("payment_comment", comment);
        parentMap.put("usabl_coupon", usabl_coupon);
        parentMap.put("coupon_id", coupon_id);
        parentMap.put("usabl_bzzworld_cash", usabl_bzzworld_cash);
        parentMap.put("memberNo", memberNo);
        // The raw ArrayList goes under the same key that getPayMethod uses.
        parentMap.put("localbusiness_shipping_method", list);
        // Writes the whole map to logcat, via HashMap.toString, under the tag "datainput" before
        // the request is made.
        Log.d("datainput", parentMap.toString());
        return mWebService.payConfirm(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * 支付回调
     *
     */
    public Observable<Object> payCallback(String orderssn, String total, String payId) {
        // payId is sent under payment_id, next to the order number and total strings.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("orderssn", orderssn);
        parentMap.put("total", total);
        parentMap.put("payment_id", payId);

        return mWebService.payCallback(RequestUtils.getRequestBodyWithData(parentMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * ewallet Callback
     *
     */
    public Observable<Object> eWalletPay(String orderssn, String total) {
        // Same as payCallback without payment_id: only orderssn and total are sent.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("orderssn", orderssn);
        parentMap.put("total", total);
        return mWebService.eWalletPay(RequestUtils.getRequestBodyWithData(parentMap))
                .compose(RxHelper.handleResult());
    }

    /**
     * 购入JMI
     *
     */
    public Observable<Object> buyJmi(String productId) {
        // Sends only product_id, flat.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("product_id", productId);
        return mWebService.buyJmi(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 团购加入购物车
     *
     */
    public Observable<Object> addGroupBuy(String productId, String group_buy_id, int quantity, Map<String, String> option) {
        // Unlike addCart, these fields are flat and go through getRequestBodyWithData instead of
        // being nested under "data". quantity stays an int and option a nested map.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("product_id", productId);
        parentMap.put("group_buy_id", group_buy_id);
        parentMap.put("quantity", quantity);
        parentMap.put("option", option);
        return mWebService.addGroupBuy(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * 提交商品评价
     *
     */
    public Observable<Object> postComment(String orderId, List<Map<String, Object>> orderProducts) {
        // Each entry of orderProducts is a per-product map, placed unchanged under order_product
        // next to order_id.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("order_id", orderId);
        parentMap.put("order_product", orderProducts);
        return mWebService.postComment(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 根据orderId获取商品评价
     *
     */
    public Observable<OrderComment> getCommentsByOrderId(String orderId) {
        // Sends order_id flat and returns the OrderComment for that order.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("order_id", orderId);

        return mWebService.getCommentsByOrderId(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 获取国籍
     *
     */
    public Observable<Country> getCountries() {
        // The body comes from the no-argument helper; it returns the Country result.
        return mWebService.getCountries(RequestUtils.getRequestBody_Json()).compose(RxHelper.handleResult());
    }

    /**
     * 获取国家下的地区
     *
     */
    public Observable<Zone> getZones(String countryId) {
        // Sends country_id flat; the zones returned belong to that country.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("country_id", countryId);
        return mWebService.getZones(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 保存地址
     *
     */
    public Observable<Address.AddressesBean> saveAddress(String fistName,
                                                         String phone,
                                                         String address1,
                                                         String city,
                                                         String countryId,
                                                         String zoneId,
                                                         String company,
                                                         String postCode,
                                                         String address2,
                                                         String defaultt,
                                                         String addressId) {
        // Parameter names are mapped to differently spelled keys: fistName becomes firstname,
        // phone becomes telephone, address1 becomes address_1, postCode becomes postcode, address2
        // becomes address_2 and defaultt becomes default. addressId is always put, null included.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("firstname", fistName);
        parentMap.put("telephone", phone);
        parentMap.put("address_1", address1);
        parentMap.put("city", city);
        parentMap.put("country_id", countryId);
        parentMap.put("zone_id", zoneId);
        parentMap.put("company", company);
        parentMap.put("postcode", postCode);
        parentMap.put("address_2", address2);
        parentMap.put("default", defaultt);
        parentMap.put("address_id", addressId);

        return mWebService.saveAddress(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * ewallet
     *
     */
    public Observable<List<EwalletBean>> getEwalletList(String token, String limit, String page) {
        // The token sits inside "data", and limit and page are strings passed straight through
        // under "paging".
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();

        data.put("token", token);
        parentMap.put("data", data);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);

        return mWebService.getEwallet(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * credit point
     *
     */
    public Observable<List<EwalletBean>> getCreditPoint(String token, String limit, String page) {
        // Builds the same {data: {token}, paging: {limit, page}} body as getEwalletList; only the
        // endpoint differs.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();

        data.put("token", token);
        parentMap.put("data", data);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);

        return mWebService.getCreditPoint(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * coupon
     *
     */
    public Observable<List<CouponBean>> getCoupon(String token, String status, String limit, String page) {
        // status gets its own map under a top-level "status" key, giving {data: {token}, status:
        // {status}, paging: {limit, page}}.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        Map<String, Object> statusMap = new HashMap<>();
        data.put("token", token);
        parentMap.put("data", data);
        statusMap.put("status", status);
        parentMap.put("status", statusMap);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);

        return mWebService.getCoupon(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * The layout differs from getCoupon: token is at the top level, while status, limit, page and
     * memberNo all sit inside "data", with no separate paging map.
     */
    public Observable<List<BzzCouponBean>> getBzzCoupon(String token, String status, String limit, String page, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        parentMap.put("token", token);
        data.put("status", status);
        data.put("limit", limit);
        data.put("page", page);
        data.put("memberNo", memberNo);
        parentMap.put("data", data);
        return mWebService.getBzzCoupon(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Token at the top, order fields inside "data"; type is sent as order_type.
     */
    public Observable<WriteOffBean> postWriteOff(String token, String orderId, String type, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        parentMap.put("token", token);
        data.put("order_id", orderId);
        data.put("order_type", type);
        data.put("memberNo", memberNo);
        parentMap.put("data", data);

        return mWebService.postWriteOff(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Four flat fields through getRequestBodyWithData; reasonId is sent as reason_id.
     */
    public Observable<Object> orderCancel(String orderId, String reasonId, String comment, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("order_id", orderId);
        parentMap.put("reason_id", reasonId);
        parentMap.put("comment", comment);
        parentMap.put("memberNo", memberNo);

        return mWebService.postOrderCancel(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * The int type is sent as operate_type; the other values are strings passed unchanged.
     */
    public Observable<Object> postOrderReturn(String orderId, String productId, String orderProductId, String quantity, String reasonId, String comment, int type, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();

        parentMap.put("order_id", orderId);
        parentMap.put("product_id", productId);
        parentMap.put("order_product_id", orderProductId);
        parentMap.put("quantity", quantity);
        parentMap.put("reason_id", reasonId);
        parentMap.put("comment", comment);
        parentMap.put("operate_type", type);
        parentMap.put("memberNo", memberNo);
        return mWebService.postOrderReturn(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Parameter and key names differ: couponId becomes coupon_card_id, cultomerno becomes memberno
     * (all lower case), cultomerId becomes customer_id, prive becomes value and referenceNo
     * becomes reference. token stays at the top level and the rest goes under "data".
     */
    public Observable<FirebaseResponseBean> getFirebaseConfirm(
            String token, String type, String couponId, String cultomerno,
            String businessName, String referenceNo, String cultomerId,
            String productName, String prive) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        parentMap.put("token", token);
        data.put("type", type);
        data.put("coupon_card_id", couponId);
        data.put("customer_id", cultomerId);
        data.put("memberno", cultomerno);
        data.put("business_name", businessName);
        data.put("product_name", productName);
        data.put("value", prive);
        data.put("reference", referenceNo);
        parentMap.put("data", data);

        return mWebService.getFirebaseConfirm(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Same layout as getCoupon, plus memberNo at the top level beside data, status and paging.
     */
    public Observable<List<BzzCardBean>> getBzzCard(String token, String status, String limit, String page, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        Map<String, Object> statusMap = new HashMap<>();

        data.put("token", token);
        parentMap.put("data", data);
        statusMap.put("status", status);
        parentMap.put("status", statusMap);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);
        parentMap.put("memberNo", memberNo);

        return mWebService.getBzzCard(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * bzzmarket 签到历史记录
     *
     */
    public Observable<CheckInHistory> getCheckInHistory(String token, String memberNo) {
        // Body is {data: {token, memberNo}}; getWinnerList, postCheckIn and postLuckyDraw build
        // the identical body and differ only in endpoint and result type.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("token", token);
        data.put("memberNo", memberNo);
        parentMap.put("data", data);

        return mWebService.getCheckInHistory(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * Same body as getCheckInHistory, sent to getWinnerList.
     */
    public Observable<LuckyDrawList> getWinnerList(String token, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("token", token);
        data.put("memberNo", memberNo);
        parentMap.put("data", data);

        return mWebService.getWinnerList(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * bzzmarket 签到
     */
    public Observable<CheckInHistory> postCheckIn(String token, String memberNo) {
        // Calls the service's getCheckIn and returns a CheckInHistory, the same type as the
        // history call.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("token", token);
        data.put("memberNo", memberNo);
        parentMap.put("data", data);

        return mWebService.getCheckIn(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * Same token/memberNo body, sent to postLuckyDraw; the result is a LuckyDraw.
     */
    public Observable<LuckyDraw> postLuckyDraw(String token, String memberNo) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("token", token);
        data.put("memberNo", memberNo);
        parentMap.put("data", data);

        return mWebService.postLuckyDraw(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 喜欢  获取已体验过的商品列表
     *
     */
    public Observable<List<VisitHistoryBean>> getLikedList(String token, String limit, String page) {
        // Standard {data: {token}, paging: {limit, page}} layout with string paging values.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();

        data.put("token", token);
        parentMap.put("data", data);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);
        return mWebService.getLiked(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 喜欢  喜欢商品的删除
     *
     */
    public Observable<Object> getDelete(String token, String prodctId) {
        // The token is wrapped in its own map, so the body is {token: {token}, data:
        // {product_id}}, unlike methods that put the token string directly at the top or inside
        // "data".
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> tokenBody = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        tokenBody.put("token", token);
        data.put("product_id", prodctId);
        parentMap.put("token", tokenBody);
        parentMap.put("data", data);

        return mWebService.getDelete(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 喜欢  喜欢商品的删除
     *
     */
    public Observable<Object> getDeleteAll(String token, ArrayList<String> productIds) {
        // Same nested-token layout as getDelete, but a list of ids goes under product_ids.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> tokenBody = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        tokenBody.put("token", token);
        data.put("product_ids", productIds);
        parentMap.put("token", tokenBody);
        parentMap.put("data", data);

        return mWebService.getDeleteAll(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * is_delivery is sent as "type" inside "data", while the token string sits directly at the top
     * level.
     */
    public Observable<List<OrderFromBean>> getOrderFrom(String token, String is_delivery, String limit, String page) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> tokenMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        tokenMap.put("token", token);
        data.put("type", is_delivery);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("token", token);
        parentMap.put("data", data);
        parentMap.put("paging", paging);

        return mWebService.getOrder(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Same as the four-argument overload, with is_group added inside "data"; both overloads call
     * the same getOrder endpoint.
     */
    public Observable<List<OrderFromBean>> getOrderFrom(String token, String is_delivery, String limit, String page, String is_group) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> tokenMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        tokenMap.put("token", token);
        data.put("type", is_delivery);
        data.put("is_group", is_group);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("token", token);
        parentMap.put("data", data);
        parentMap.put("paging", paging);

        return mWebService.getOrder(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * The map sent holds only the token string at the top level.
     */
    public Observable<List<OrderCornerMarkerBean>> getOrderCornerMarker(String token) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("token", token);
        parentMap.put("token", token);

        return mWebService.getOrderCornerMarkerList(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 申请発薪水
     *
     */
    public Observable<Object> getSubmit(String token, String sendEmail, String remarks) {
        // sendEmail is sent as sendemail, with remarks, under "data"; the token string is at the
        // top level.
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> tokenMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        tokenMap.put("token", token);
        data.put("sendemail", sendEmail);
        data.put("remarks", remarks);
        parentMap.put("token", token);
        parentMap.put("data", data);

        return mWebService.getSubmit(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Token inside "data", with limit and page as strings under "paging".
     */
    public Observable<List<SubmitListBean>> getSubmitList(String token, String limit, String page) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();

        data.put("token", token);
        parentMap.put("data", data);
        paging.put("limit", limit);
        paging.put("page", page);

        parentMap.put("paging", paging);

        return mWebService.getSubmitList(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Nested token map plus "data" holding productIdr under the key product_id.
     */
    public Observable<MemberRenewalPayBean> getMemberRenewal(String token, String productIdr) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> tokenBody = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        tokenBody.put("token", token);
        data.put("product_id", productIdr);
        parentMap.put("token", tokenBody);
        parentMap.put("data", data);

        return mWebService.getMemberRenewal(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Sends placementNo flat; the Placement result comes back for the caller to inspect.
     */
    public Observable<Placement> checkPlacement(String placementNo) {
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("placementNo", placementNo);
        return mWebService.checkPlacement(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Same single-field body as checkPlacement, sent to the upgrade endpoint.
     */
    public Observable<Object> upgradePlacement(String placementNo) {
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("placementNo", placementNo);

        return mWebService.upgradePlacement(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Nested token map, as in getDelete, with order_id under "data".
     */
    public Observable<OrderInformationBean> getOrderInformationList(String token, String orderId) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> token_body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        token_body.put("token", token);
        data.put("order_id", orderId);
        parentMap.put("token", token_body);
        parentMap.put("data", data);

        return mWebService.getOrderInformation(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    //退换货申请原因
    public Observable<List<ReturnReasonsBean>> getReturnReasons(String returnType) {
        // Sends return_type flat; it returns the list of reasons for that type.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("return_type", returnType);
        return mWebService.getReturnReasons(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * Nested token map, "type" under "data" and string paging values under "paging".
     */
    public Observable<List<MemberRenewalBean>> getMemberRenewalList(String token, String type, String limit, String page) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> token_body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();

        token_body.put("token", token);
        parentMap.put("token", token_body);
        data.put("type", type);
        parentMap.put("data", data);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);

        return mWebService.getMemberRenewalList(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    /**
     * price is a string and goes under "data" next to the nested token map.
     */
    public Observable<TopUpBean> getTopUpPay(String token, String price) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> token_body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        token_body.put("token", token);
        parentMap.put("token", token_body);
        data.put("price", price);
        parentMap.put("data", data);

        return mWebService.getTopUpPay(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * 获取点数兑现比例
     *
     */
    public Observable<IntegerBean> getConvertibleProportion() {
        // An empty map is passed to the map-taking getRequestBody_Json overload rather than the
        // no-argument one; what each overload produces is decided in RequestUtils.
        HashMap<String, Object> parentMap = new HashMap<>();

        return mWebService.getConvertibleProportion(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }

    /**
     * Standard {data: {token}, paging: {limit, page}} layout.
     */
    public Observable<List<TopUpListBean>> getTopUpList(String token, String limit, String page) {
        Map<String, Object> parentMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();

        data.put("token", token);
        parentMap.put("data", data);
        paging.put("limit", limit);
        paging.put("page", page);
        parentMap.put("paging", paging);

        return mWebService.getTopUpList(RequestUtils.getRequestBody_Json(parentMap)).compose(RxHelper.handleResult());
    }


    //after sales service
    public Observable<List<AfterSalesServiceBean>> getAfterSalesServicesList(int pageSize, int page) {
        // Paging values stay as ints and are the only fields. The two-argument getRequestBody_Json
        // overload is called with true, whereas getNews uses false with the same layout; the flag
        // is interpreted inside RequestUtils.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        paging.put("limit", pageSize);
        paging.put("page", page);
        parentsMap.put("paging", paging);
        return mWebService.getAfterSalesServicesList(RequestUtils.getRequestBody_Json(parentsMap, true))
                .compose(RxHelper.handleResult());
    }

    public Observable<AfterSalesServiceDetail> getSalesServiceDetail(String orderId, String productId, String orderProductId) {
        // Three flat identifiers through getRequestBodyWithData select one order product's
        // after-sales detail.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("order_id", orderId);
        parentMap.put("product_id", productId);
        parentMap.put("order_product_id", orderProductId);
        return mWebService.getSalesServiceDetail(RequestUtils.getRequestBodyWithData(parentMap))
                .compose(RxHelper.handleResult());
    }

    public Observable<Object> postSalesService(String orderProductId, String firstname, String email, String telephone, String orderId, String dateOrdered, String product,
                                               String model, String productId, String quantity, String returnReasonId, String comment, List<String> imagePhotoPath, String faulty
    ) {
        // Parameter and key names differ: imagePhotoPath goes under images, faulty under opened,
        // dateOrdered under date_ordered and returnReasonId under return_reason_id. The image list
        // is put in as is.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("order_product_id", orderProductId);
        parentMap.put("firstname", firstname);
        parentMap.put("email", email);
        parentMap.put("telephone", telephone);
        parentMap.put("order_id", orderId);
        parentMap.put("date_ordered", dateOrdered);
        parentMap.put("product", product);
        parentMap.put("model", model);
        parentMap.put("product_id", productId);
        parentMap.put("quantity", quantity);
        parentMap.put("return_reason_id", returnReasonId);
        parentMap.put("comment", comment);
        parentMap.put("images", imagePhotoPath);
        parentMap.put("opened", faulty);

        return mWebService.postSalesService(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    public Observable<AfterSalesServiceStatus> getAfterSalesInfo(String returnId) {

        // Sends only return_id, flat.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("return_id", returnId);
        return mWebService.getAfterSalesInfo(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    public Observable<List<News>> getNews(int pageSize, int page) {
        // Same paging-only body as the after-sales list, but the helper flag is false.
        Map<String, Object> parentsMap = new HashMap<>();
        Map<String, Object> paging = new HashMap<>();
        paging.put("limit", pageSize);
        paging.put("page", page);
        parentsMap.put("paging", paging);
        return mWebService.getNews(RequestUtils.getRequestBody_Json(parentsMap, false)).compose(RxHelper.handleResult());
    }

    public Observable<NewsDetails> getNewsDetails(String newsId) {
        // newsId is sent under the key press_id.
        Map<String, Object> parentMap = new HashMap<>();
        parentMap.put("press_id", newsId);

        return mWebService.getNewsDetail(RequestUtils.getRequestBodyWithData(parentMap)).compose(RxHelper.handleResult());
    }

    public Observable<Agreement> getShippingPolicy() {
        // No request body; the policy is returned as an Agreement.
        return mWebService.getShippingPolicy()
                .compose(RxHelper.handleResult());
    }

    public Observable<AppVersion> checkAppUpdate(int versionCode) {
        Map<String, Object> parentsMap = new HashMap<>();
        // device_type is the fixed integer 1 on every call, and versionCode is sent as an int next
        // to it.
        parentsMap.put("device_type", 1);
        parentsMap.put("version_code", versionCode);

        return mWebService.checkAppUpdate(RequestUtils.getRequestBodyWithData(parentsMap)).compose(RxHelper.handleResult());
    }

    /**
     * 获取会员等级
     *
     */
    public Observable<List<LevelBean>> getMemberLevel() {
        // The body comes from the no-argument helper; it returns the list of member levels.
        return mWebService.getMemberLevel(RequestUtils.getRequestBody_Json()).compose(RxHelper.handleResult());
    }
}
