/*
 * Declares the app's HTTP API as Retrofit methods and builds a client for it. Each method is a
 * POST to index.php with a route query parameter. Callers pass a ready-made OkHttp RequestBody,
 * which Retrofit sends unchanged, and get back an RxJava Observable of MessageWrapper<T>, where
 * Gson decodes the JSON into the declared T. Creator.create combines several pieces into one
 * Retrofit instance and returns its proxy: the debug OkHttp client from NetUtils, the base URL
 * from AppConfig.CURRENT_URL, the RxJava 2 call adapter and the Gson converter.
 */
package com.jm.bzzmart.base.remote;

import com.jm.bzzmart.data.MessageWrapper;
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
import com.jm.bzzmart.utils.AppConfig;
import com.jm.bzzmart.utils.NetUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit's Endpoint set
 */

public interface WebService {

    /**
     * Nothing is sent until the returned Observable is subscribed, and each subscription sends a
     * new POST. An HTTP status outside 200–299 arrives as an HttpException through onError rather
     * than as a MessageWrapper.
     */
    @POST("index.php?route=common/home/app_version")
    Observable<MessageWrapper<AppVersion>> checkAppUpdate(@Body RequestBody body);

    // ---------route-start:account/login/...--------
    @POST("index.php?route=account/login/facebook_login")
    Observable<MessageWrapper<FacebookResponseBean>> checkFacebookLogin(@Body RequestBody bean);

    /**
     * Declaring the payload as Object makes Gson decode the JSON data into generic maps, lists,
     * strings, doubles or booleans, so callers of this and every other Object-typed call get
     * untyped values and must cast.
     */
    @POST("index.php?route=account/login/facebook_link")
    Observable<MessageWrapper<Object>> linkFacebook(@Body RequestBody bean);

    /**
     * Like linkFacebook, this call emits an untyped payload; the two differ only in route.
     */
    @POST("index.php?route=account/login/facebook_unlink")
    Observable<MessageWrapper<Object>> unlinkFacebook(@Body RequestBody bean);

    /**
     * Shares RegisterBean with getRegister, so a change to that bean affects both the Facebook
     * signup reply and the plain registration reply.
     */
    @POST("index.php?route=account/login/facebook_customerRegister")
    Observable<MessageWrapper<RegisterBean>> signupFacebook(@Body RequestBody bean);
    // ---------route-end:account/login/...--------

    @POST("index.php?route=product/category")
    Observable<MessageWrapper<List<ProductCategory>>> getProductCategory();

    /**
     * getJmiProductList decodes into the same List<Product>, so both product lists go through one
     * element type.
     */
    @POST("index.php?route=product/product/product_list")
    Observable<MessageWrapper<List<Product>>> getProductList(@Body RequestBody bean);

    /**
     * The wishlist is decoded as VisitHistoryBean elements, not as Product.
     */
    @POST("index.php?route=account/wishlist")
    Observable<MessageWrapper<List<VisitHistoryBean>>> getLiked(@Body RequestBody bean);

    /**
     * Reads the customer profile as UserData. editUserData posts changes but gets back only an
     * untyped payload, so its reply carries no typed UserData.
     */
    @POST("index.php?route=account/account/customer")
    Observable<MessageWrapper<UserData>> getUserData(@Body RequestBody bean);

    @POST("index.php?route=account/account/edit")
    Observable<MessageWrapper<Object>> editUserData(@Body RequestBody bean);

    @POST("index.php?route=account/bzzcard")
    Observable<MessageWrapper<List<BzzCardBean>>> getBzzCard(@Body RequestBody bean);

    /**
     * BzzCoupon
     * @param body
     * @return MessageWrapper<List<BzzCouponBean>>
     */
    @POST("index.php?route=business/bzzCouponCard/getCustomerBzzcouponsList")
    Observable<MessageWrapper<List<BzzCouponBean>>> getBzzCoupon(@Body RequestBody body);

    /**
     * Firebase fcm
     * @param body
     * @return MessageWrapper<FirebaseResponseBean>
     */
    @POST("index.php?route=business/bzzCouponCard/writeoff_confirm")
    Observable<MessageWrapper<FirebaseResponseBean>> getFirebaseConfirm(@Body RequestBody body);

    /**
     * Declared with no parameter, so Retrofit sends the POST with an empty body. The same holds
     * for the next three home-page calls, getProductCategory and getShippingPolicy.
     */
    @POST("index.php?route=common/home/slide")
    Observable<MessageWrapper<List<HomePageBanner>>> getHomePageBanner();

    @POST("index.php?route=common/home/getBrands")
    Observable<MessageWrapper<List<HomePageBrand>>> getHomePageBrands();

    /**
     * Emits one HomePageCategory object, while getHomePageCategoryEntry emits a list of
     * HomePageCategoryEntry, so the two decode differently shaped JSON.
     */
    @POST("index.php?route=common/home/module")
    Observable<MessageWrapper<HomePageCategory>> getHomePageCategory();

    @POST("index.php?route=common/home/category")
    Observable<MessageWrapper<List<HomePageCategoryEntry>>> getHomePageCategoryEntry();

    /**
     * Pairs with getWinnerList, which reads LuckyDrawList from a check-in route rather than from
     * this luckydraw route.
     */
    @POST("index.php?route=account/luckydraw")
    Observable<MessageWrapper<LuckyDraw>> postLuckyDraw(@Body RequestBody bean);

    /**
     * getCreditPoint and getEwallet both decode into List<EwalletBean>, so that bean must fit both
     * replies. The wallet total comes separately from getEWalletTotal as Ewallet.
     */
    @POST("index.php?route=account/creditpoint/creditpointList")
    Observable<MessageWrapper<List<EwalletBean>>> getCreditPoint(@Body RequestBody bean);

    @POST("index.php?route=account/coupon")
    Observable<MessageWrapper<List<CouponBean>>> getCoupon(@Body RequestBody bean);

    @POST("index.php?route=account/ewallet/ewalletList")
    Observable<MessageWrapper<List<EwalletBean>>> getEwallet(@Body RequestBody bean);

    /**
     * getCheckIn and getCheckInHistory both emit CheckInHistory, so the check-in action returns
     * the same shape as the history query.
     */
    @POST("index.php?route=account/checkin/checkin")
    Observable<MessageWrapper<CheckInHistory>> getCheckIn(@Body RequestBody bean);

    @POST("index.php?route=account/checkin/checkinhistory")
    Observable<MessageWrapper<CheckInHistory>> getCheckInHistory(@Body RequestBody bean);

    /**
     * The cart changes (add, edit and delete) all reply untyped, so the updated cart has to be
     * fetched with getCartList or getNewCartList.
     */
    @POST("index.php?route=checkout/cart/add")
    Observable<MessageWrapper<Object>> addCart(@Body RequestBody bean);

    /**
     * 判断用户是否已经像会员链接输入过地址信息。
     * @param bean
     * @return
     */
    @POST("index.php?route=account/upgrade/CheckPlacement")
    Observable<MessageWrapper<Placement>> checkPlacement(@Body RequestBody bean);

    /**
     * Follows checkPlacement, which emits a Placement; this call's own reply is untyped.
     */
    @POST("index.php?route=account/upgrade")
    Observable<MessageWrapper<Object>> upgradePlacement(@Body RequestBody bean);

    @POST("index.php?route=checkout/cart/editCart")
    Observable<MessageWrapper<Object>> editCart(@Body RequestBody bean);

    /**
     * Emits Address.AddressesBean, the nested type of the Address object that getAddressList
     * returns.
     */
    @POST("index.php?route=checkout/payment_address/save")
    Observable<MessageWrapper<Address.AddressesBean>> saveAddress(@Body RequestBody bean);

    @POST("index.php?route=checkout/cart/deleteCart")
    Observable<MessageWrapper<Object>> deleteCart(@Body RequestBody bean);

    /**
     * Only this payment step is typed; payCallback and eWalletPay reply with untyped payloads.
     */
    @POST("index.php?route=checkout/payment_method/index")
    Observable<MessageWrapper<PayMethodBean>> getPayMethod(@Body RequestBody bean);

    @POST("index.php?route=checkout/callback/index")
    Observable<MessageWrapper<Object>> payCallback(@Body RequestBody bean);

    @POST("index.php?route=checkout/callback/creditPayment")
    Observable<MessageWrapper<Object>> eWalletPay(@Body RequestBody bean);

    /**
     * 请求售后服务列表
     * @param bean
     * @return
     */
    @POST("index.php?route=account/return/index")
    Observable<MessageWrapper<List<AfterSalesServiceBean>>> getAfterSalesServicesList(@Body RequestBody bean);

    /**
     * Emits one OrderInformationBean; the order list itself comes from getOrder as OrderFromBean
     * elements.
     */
    @POST("index.php?route=account/order/info")
    Observable<MessageWrapper<OrderInformationBean>> getOrderInformation(@Body RequestBody bean);

    /**
     * Reads an AfterSalesServiceDetail from the return/add route; the return request itself is
     * submitted by postSalesService to return/addPost.
     */
    @POST("index.php?route=account/return/add")
    Observable<MessageWrapper<AfterSalesServiceDetail>> getSalesServiceDetail(@Body RequestBody bean);

    /**
     * getCartList and getNewCartList hit different routes and decode into different types, Cart
     * and NewCart, so they are not interchangeable.
     */
    @POST("index.php?route=checkout/cart/index")
    Observable<MessageWrapper<Cart>> getCartList(@Body RequestBody bean);

    @POST("index.php?route=checkout/shipping_address/index")
    Observable<MessageWrapper<Address>> getAddressList(@Body RequestBody bean);

    /**
     * Countries and zones come back as single Country and Zone objects rather than as lists.
     */
    @POST("index.php?route=checkout/checkout/addressForm")
    Observable<MessageWrapper<Country>> getCountries(@Body RequestBody bean);

    @POST("index.php?route=checkout/checkout/addressFormZone")
    Observable<MessageWrapper<Zone>> getZones(@Body RequestBody bean);

    /**
     * The cancel reply is untyped, unlike postWriteOff, which emits a WriteOffBean.
     */
    @POST("index.php?route=account/order/cancel")
    Observable<MessageWrapper<Object>> postOrderCancel(@Body RequestBody bean);

    @POST("index.php?route=account/order/activeWriteOff")
    Observable<MessageWrapper<WriteOffBean>> postWriteOff(@Body RequestBody bean);

    /**
     * getGroupBuyProductDetail decodes into the same ProductDetail from a different route, so that
     * bean must fit both replies.
     */
    @POST("index.php?route=product/product")
    Observable<MessageWrapper<ProductDetail>> getProductDetail(@Body RequestBody bean);

    @POST("index.php?route=account/return/getReturnReasons")
    Observable<MessageWrapper<List<ReturnReasonsBean>>> getReturnReasons(@Body RequestBody bean);

    @POST("index.php?route=account/return/info")
    Observable<MessageWrapper<AfterSalesServiceStatus>> getAfterSalesInfo(@Body RequestBody bean);

    @POST("index.php?route=account/return/addPost")
    Observable<MessageWrapper<Object>> postSalesService(@Body RequestBody bean);

    @POST("index.php?route=account/order/orderCornerMarker")
    Observable<MessageWrapper<List<OrderCornerMarkerBean>>> getOrderCornerMarkerList(@Body RequestBody bean);

    @POST("index.php?route=account/order")
    Observable<MessageWrapper<List<OrderFromBean>>> getOrder(@Body RequestBody bean);

    @POST("index.php?route=account/order/orderReturn")
    Observable<MessageWrapper<Object>> postOrderReturn(@Body RequestBody bean);

    /**
     * The recommended, favour-sale and group-buy home lists each decode into their own element
     * type, and all three take a body.
     */
    @POST("index.php?route=common/home/getRecomendProducts")
    Observable<MessageWrapper<List<HomePageRecommend>>> getRecommend(@Body RequestBody body);

    @POST("index.php?route=common/home/getFavorsaleProducts")
    Observable<MessageWrapper<List<FavorSaleProduct>>> getFavorSale(@Body RequestBody body);

    @POST("index.php?route=groupbuy/groupbuy")
    Observable<MessageWrapper<List<HomePageGroupBuy>>> getGroupBuy(@Body RequestBody body);

    @POST("index.php?route=product/group_buy")
    Observable<MessageWrapper<ProductDetail>> getGroupBuyProductDetail(@Body RequestBody body);

    /**
     * The news list and the news detail use separate types: News elements and a single
     * NewsDetails.
     */
    @POST("index.php?route=press/news")
    Observable<MessageWrapper<List<News>>> getNews(@Body RequestBody body);

    @POST("index.php?route=press/news/detail")
    Observable<MessageWrapper<NewsDetails>> getNewsDetail(@Body RequestBody body);

    @POST("index.php?route=business/homelogo")
    Observable<MessageWrapper<List<HomePageLocalService>>> getHomePageLocalService(@Body RequestBody body);

    /**
     * Wishlist writes come in single and batch pairs, addLike/addLikes and
     * removeLike/getDeleteAll, and all four reply untyped.
     */
    @POST("index.php?route=account/wishlist/add")
    Observable<MessageWrapper<Object>> addLike(@Body RequestBody body);

    @POST("index.php?route=account/wishlist/adds")
    Observable<MessageWrapper<Object>> addLikes(@Body RequestBody body);

    @POST("index.php?route=account/wishlist/removes")
    Observable<MessageWrapper<Object>> getDeleteAll(@Body RequestBody body);

    /**
     * Emits Login; the profile itself is fetched separately through getUserData.
     */
    @POST("index.php?route=account/login")
    Observable<MessageWrapper<Login>> getLogin(@Body RequestBody body);

    @POST("index.php?route=account/ewallet/total")
    Observable<MessageWrapper<Ewallet>> getEWalletTotal(@Body RequestBody body);

    /**
     * The message list, unread count and detail share the account/message path; postMessage emits
     * one Message.
     */
    @POST("index.php?route=account/message/message_list")
    Observable<MessageWrapper<List<Message>>> getMessageList(@Body RequestBody body);

    @POST("index.php?route=account/message/unread_count")
    Observable<MessageWrapper<MessageCount>> getUnReadMessageCount(@Body RequestBody body);

    @POST("index.php?route=account/message/message_detail")
    Observable<MessageWrapper<Message>> postMessage(@Body RequestBody body);

    /**
     * Sending an invite replies untyped; getSubmitList reads SubmitListBean elements from
     * account/invite.
     */
    @POST("index.php?route=account/invite/send")
    Observable<MessageWrapper<Object>> getSubmit(@Body RequestBody body);

    @POST("index.php?route=account/invite")
    Observable<MessageWrapper<List<SubmitListBean>>> getSubmitList(@Body RequestBody body);

    /**
     * Comments for an order arrive as one OrderComment; postComment replies untyped.
     */
    @POST("index.php?route=account/order/orderComment")
    Observable<MessageWrapper<OrderComment>> getCommentsByOrderId(@Body RequestBody body);

    @POST("index.php?route=account/order/commentWrite")
    Observable<MessageWrapper<Object>> postComment(@Body RequestBody body);

    /**
     * removeLike and getDelete post to the identical route with the identical return type, so at
     * the HTTP level they behave the same.
     */
    @POST("index.php?route=account/wishlist/remove")
    Observable<MessageWrapper<Object>> removeLike(@Body RequestBody body);

    @POST("index.php?route=account/wishlist/remove")
    Observable<MessageWrapper<Object>> getDelete(@Body RequestBody body);

    /**
     * Both forgotten-password calls share the account/forgotten path; only submitForgetPassword
     * emits a typed ForgetPasswordBean.
     */
    @POST("index.php?route=account/forgotten/send_email")
    Observable<MessageWrapper<Object>> sendEmailForget(@Body RequestBody body);

    @POST("index.php?route=account/forgotten")
    Observable<MessageWrapper<ForgetPasswordBean>> submitForgetPassword(@Body RequestBody body);

    @POST("index.php?route=account/register")
    Observable<MessageWrapper<RegisterBean>> getRegister(@Body RequestBody body);

    @POST("index.php?route=account/register/memberGroup")
    Observable<MessageWrapper<List<LevelBean>>> getMemberLevel(@Body RequestBody body);

    /**
     * The group-buy purchase goes through the cart's direct_payment route and replies untyped.
     */
    @POST("index.php?route=checkout/cart/direct_payment")
    Observable<MessageWrapper<Object>> addGroupBuy(@Body RequestBody body);

    @POST("index.php?route=checkout/cart/newIndex")
    Observable<MessageWrapper<NewCart>> getNewCartList(@Body RequestBody body);

    /**
     * getConfirmDetail emits NewConfirmDetailBean, and postNewConfirmDetail emits
     * NewConfirmDetailConfirmResult from the sibling confirm action.
     */
    @POST("index.php?route=checkout/confirm/detail")
    Observable<MessageWrapper<NewConfirmDetailBean>> getConfirmDetail(@Body RequestBody body);

    @POST("index.php?route=checkout/confirm/confirm")
    Observable<MessageWrapper<NewConfirmDetailConfirmResult>> postNewConfirmDetail(@Body RequestBody body);

    @POST("index.php?route=checkout/shipping_method/index")
    Observable<MessageWrapper<ShippingMethodBean>> getShippingMethod(@Body RequestBody body);

    /**
     * payConfirm uses checkout/confirm/index, which is separate from the confirm/detail and
     * confirm/confirm pair above.
     */
    @POST("index.php?route=checkout/confirm/index")
    Observable<MessageWrapper<ConfirmOrder>> payConfirm(@Body RequestBody body);

    @POST("index.php?route=account/checkin/winnerlist")
    Observable<MessageWrapper<LuckyDrawList>> getWinnerList(@Body RequestBody body);

    @POST("index.php?route=product/product/product_jmi_list")
    Observable<MessageWrapper<List<Product>>> getJmiProductList(@Body RequestBody body);

    /**
     * buyJmi adds to the cart through its own route and replies untyped.
     */
    @POST("index.php?route=checkout/cart/jmi_add")
    Observable<MessageWrapper<Object>> buyJmi(@Body RequestBody body);

    /**
     * ProductHtml comes from product_detail, a different route from the product/product route that
     * getProductDetail uses.
     */
    @POST("index.php?route=product/product/product_detail")
    Observable<MessageWrapper<ProductHtml>> getProductHtml(@Body RequestBody bean);

    /**
     * getProductComments and getProductReview post to the same route, but Gson decodes the reply
     * into different element types: Comment and ProductDetail.CommentBean.CommentDataBean. A
     * change in that JSON affects both.
     */
    @POST("index.php?route=product/product/comment")
    Observable<MessageWrapper<List<Comment>>> getProductComments(@Body RequestBody bean);

    @POST("index.php?route=product/product/comment")
    Observable<MessageWrapper<List<ProductDetail.CommentBean.CommentDataBean>>> getProductReview(@Body RequestBody bean);

    /**
     * Emits an IntegerBean; the product/invented routes that follow cover renewal orders and
     * top-ups.
     */
    @POST("index.php?route=product/invented/rate")
    Observable<MessageWrapper<IntegerBean>> getConvertibleProportion(@Body RequestBody bean);

    /**
     * The renewal list and the renewal order decode into MemberRenewalBean elements and into one
     * MemberRenewalPayBean.
     */
    @POST("index.php?route=product/invented/orders")
    Observable<MessageWrapper<List<MemberRenewalBean>>> getMemberRenewalList(@Body RequestBody bean);

    @POST("index.php?route=product/invented/placeOrder")
    Observable<MessageWrapper<MemberRenewalPayBean>> getMemberRenewal(@Body RequestBody bean);

    /**
     * The top-up order emits one TopUpBean; getTopUpList reads TopUpListBean elements.
     */
    @POST("index.php?route=product/invented/rechargeCP")
    Observable<MessageWrapper<TopUpBean>> getTopUpPay(@Body RequestBody bean);

    @POST("index.php?route=product/invented/rechargeOrders")
    Observable<MessageWrapper<List<TopUpListBean>>> getTopUpList(@Body RequestBody bean);

    @POST("index.php?route=product/product/searchLog")
    Observable<MessageWrapper<List<SearchLog>>> getSearchLog(@Body RequestBody bean);

    /**
     * This is the only information route, and like the home-page getters it takes no body.
     */
    @POST("index.php?route=information/information/shipping_policy")
    Observable<MessageWrapper<Agreement>> getShippingPolicy();

    /**
     * A class nested in an interface is implicitly public and static, so
     * WebService.Creator.create() needs no instance.
     */
    class Creator {
        /**
         * Each call builds a fresh Retrofit and a fresh service proxy; nothing here caches them,
         * so the caller decides how many instances exist.
         */
        public static WebService create() {
            Retrofit retrofit;
            // baseUrl throws IllegalArgumentException when the URL's path does not end in '/'.
            // RxJava2CallAdapterFactory.create() makes the Observable return types legal and runs
            // each request on the subscribing thread, so callers choose the thread with
            // subscribeOn. GsonConverterFactory decodes the replies, while RequestBody arguments
            // bypass it.
            retrofit = new Retrofit.Builder()
                    .client(NetUtils.getDebugClient())
                    .baseUrl(AppConfig.CURRENT_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Returns a dynamic proxy. Each method's annotations are parsed on its first
            // invocation, so a malformed declaration fails at that point rather than here.
            return retrofit.create(WebService.class);
        }

    }
}
