/*
 * Declares the members-injection entry points that Dagger implements for each screen. An activity
 * or fragment calls the overload for its own class, and the component fills that object's @Inject
 * members from ActivityModule and from the provisions ApplicationComponent exposes. Building an
 * instance needs both an ApplicationComponent and an ActivityModule. Objects scoped @PreActivity
 * are shared by everything injected through that one component instance. @Singleton objects come
 * from the parent component and outlive it.
 */
package com.jm.bzzmart.injection.component;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.injection.PreActivity;
import com.jm.bzzmart.injection.module.ActivityModule;
import com.jm.bzzmart.ui.comment.view.PostCommentActivity;
import com.jm.bzzmart.ui.firebase.view.FirebaseResponseActivity;
import com.jm.bzzmart.ui.homepage.view.BlogCommentListActivity;
import com.jm.bzzmart.ui.homepage.view.BlogDetailsActivity;
import com.jm.bzzmart.ui.homepage.view.BlogListFragment;
import com.jm.bzzmart.ui.homepage.view.HomeFragment;
import com.jm.bzzmart.ui.homepage.view.MyCartFragment;
import com.jm.bzzmart.ui.homepage.view.NewsDetailsActivity;
import com.jm.bzzmart.ui.login.view.FacebookConnectActivity;
import com.jm.bzzmart.ui.login.view.FacebookSignUpActivity;
import com.jm.bzzmart.ui.login.view.LoginActivity;
import com.jm.bzzmart.ui.login.view.RegisterActivity;
import com.jm.bzzmart.ui.msg.view.MessageListActivity;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardUsedFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponUsedFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponUsedFragment;
import com.jm.bzzmart.ui.myaccount.fragment.MyAccountFragment;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceEnquiryActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceStatusActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCardActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.CheckInActivity;
import com.jm.bzzmart.ui.myaccount.view.CouponActivity;
import com.jm.bzzmart.ui.myaccount.view.EWalletActivity;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordActivity;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordSubmitActivity;
import com.jm.bzzmart.ui.myaccount.view.GenderActivity;
import com.jm.bzzmart.ui.myaccount.view.InviteFriendsActivity;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity;
import com.jm.bzzmart.ui.myaccount.view.MemberRenewalActivity;
import com.jm.bzzmart.ui.myaccount.view.MyCreditPointActivity;
import com.jm.bzzmart.ui.myaccount.view.MyProfileActivity;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.myaccount.view.SettingsActivity;
import com.jm.bzzmart.ui.myaccount.view.TermsAndConditionsActivity;
import com.jm.bzzmart.ui.myaccount.view.TopUpActivity;
import com.jm.bzzmart.ui.myaccount.view.UpgradeActivity;
import com.jm.bzzmart.ui.mygroup.view.MyGroupDetailsActivity;
import com.jm.bzzmart.ui.newHomePage.view.CategoryFragment;
import com.jm.bzzmart.ui.newHomePage.view.CategoryListFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment;
import com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity;
import com.jm.bzzmart.ui.newProductDetail.view.NewProductDetailActivity;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromDeliveringFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromToBeShippedFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromUnpaidFragment;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationActivity;
import com.jm.bzzmart.ui.payment.view.AddAddressActivity;
import com.jm.bzzmart.ui.payment.view.AddressListActivity;
import com.jm.bzzmart.ui.payment.view.AddressSelectActivity;
import com.jm.bzzmart.ui.payment.view.DeliveryMethodActivity;
import com.jm.bzzmart.ui.payment.view.PaymentMethodActivity;
import com.jm.bzzmart.ui.payment.view.PaymentMethodConfirmActivity;
import com.jm.bzzmart.ui.payment.view.PaymentResultActivity;
import com.jm.bzzmart.ui.product.view.CommentsFragment;
import com.jm.bzzmart.ui.product.view.GroupBuyListActivity;
import com.jm.bzzmart.ui.product.view.JmiProductListActivity;
import com.jm.bzzmart.ui.product.view.ProductDetailsActivity;
import com.jm.bzzmart.ui.product.view.ProductDetailsFragment;
import com.jm.bzzmart.ui.product.view.ProductFragment;
import com.jm.bzzmart.ui.product.view.SearchActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;

import dagger.Component;

/**
 * This component injects dependencies into the activities and fragments of the application
 */
@PreActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity mainActivity);
    void inject(PostCommentActivity postCommentActivity);
    void inject(FirebaseResponseActivity firebaseResponseActivity);
    void inject(BlogCommentListActivity blogCommentListActivity);
    void inject(BlogDetailsActivity blogDetailsActivity);
    void inject(BlogListFragment blogListFragment);
    void inject(HomeFragment homeFragment);
    void inject(MyCartFragment myCartFragment);
    void inject(NewsDetailsActivity newsDetailsActivity);
    void inject(FacebookConnectActivity facebookConnectActivity);
    void inject(FacebookSignUpActivity facebookSignUpActivity);
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(MessageListActivity messageListActivity);
    /**
     * Each card and coupon fragment needs its own overload because Dagger picks the overload from
     * the argument's compile-time type, not its runtime class. A subclass passed to a superclass
     * overload gets only the superclass's members injected.
     */
    void inject(BzzCardAvailableFragment bzzCardAvailableFragment);
    void inject(BzzCardExpiredFragment bzzCardExpiredFragment);
    void inject(BzzCardUsedFragment bzzCardUsedFragment);
    void inject(BzzCouponAvailableFragment bzzCouponAvailableFragment);
    void inject(BzzCouponExpiredFragment bzzCouponExpiredFragment);
    void inject(BzzCouponUsedFragment bzzCouponUsedFragment);
    void inject(CouponAvailableFragment couponAvailableFragment);
    void inject(CouponExpiredFragment couponExpiredFragment);
    void inject(CouponUsedFragment couponUsedFragment);
    void inject(MyAccountFragment myAccountFragment);
    void inject(AfterSalesServiceActivity afterSalesServiceActivity);
    void inject(AfterSalesServiceEnquiryActivity afterSalesServiceEnquiryActivity);
    void inject(AfterSalesServiceStatusActivity afterSalesServiceStatusActivity);
    void inject(BzzCardActivity bzzCardActivity);
    void inject(BzzCouponActivity bzzCouponActivity);
    void inject(CheckInActivity checkInActivity);
    void inject(CouponActivity couponActivity);
    void inject(EWalletActivity eWalletActivity);
    void inject(ForgottenPasswordActivity forgottenPasswordActivity);
    void inject(ForgottenPasswordSubmitActivity forgottenPasswordSubmitActivity);
    void inject(GenderActivity genderActivity);
    void inject(InviteFriendsActivity inviteFriendsActivity);
    void inject(LikedActivity likedActivity);
    void inject(MemberRenewalActivity memberRenewalActivity);
    void inject(MyCreditPointActivity myCreditPointActivity);
    void inject(MyProfileActivity myProfileActivity);
    void inject(NotVerifiedActivity notVerifiedActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(TermsAndConditionsActivity termsAndConditionsActivity);
    void inject(TopUpActivity topUpActivity);
    void inject(UpgradeActivity upgradeActivity);
    void inject(MyGroupDetailsActivity myGroupDetailsActivity);
    void inject(CategoryFragment categoryFragment);
    void inject(CategoryListFragment categoryListFragment);
    void inject(NewHomeFragment newHomeFragment);
    void inject(NewMyCartFragment newMyCartFragment);
    void inject(NewConfirmDetailActivity newConfirmDetailActivity);
    void inject(NewProductDetailActivity newProductDetailActivity);
    void inject(OrderFromAllFragment orderFromAllFragment);
    void inject(OrderFromCompleteOrdersFragment orderFromCompleteOrdersFragment);
    void inject(OrderFromDeliveringFragment orderFromDeliveringFragment);
    void inject(OrderFromToBeShippedFragment orderFromToBeShippedFragment);
    void inject(OrderFromUnpaidFragment orderFromUnpaidFragment);
    void inject(OrderInformationActivity orderInformationActivity);
    /**
     * Only the five provisions declared on ApplicationComponent cross into this component. A
     * binding that ApplicationModule offers but ApplicationComponent does not expose, such as its
     * WebService provider, cannot satisfy fields here unless ActivityModule binds it too.
     */
    void inject(AddAddressActivity addAddressActivity);
    void inject(AddressListActivity addressListActivity);
    void inject(AddressSelectActivity addressSelectActivity);
    void inject(DeliveryMethodActivity deliveryMethodActivity);
    void inject(PaymentMethodActivity paymentMethodActivity);
    void inject(PaymentMethodConfirmActivity paymentMethodConfirmActivity);
    void inject(PaymentResultActivity paymentResultActivity);
    void inject(CommentsFragment commentsFragment);
    void inject(GroupBuyListActivity groupBuyListActivity);
    void inject(JmiProductListActivity jmiProductListActivity);
    void inject(ProductDetailsActivity productDetailsActivity);
    void inject(ProductDetailsFragment productDetailsFragment);
    void inject(ProductFragment productFragment);
    void inject(SearchActivity searchActivity);
    /**
     * Callers invoke these overloads by exact parameter type, so removing or renaming one breaks
     * every screen that still calls it.
     */
    void inject(SearchResultActivity searchResultActivity);

}
