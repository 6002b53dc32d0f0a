/*
 * Wires presenters into the app's activities and fragments using the Dagger library. A Builder
 * collects an ApplicationComponent and an ActivityModule, build() refuses to proceed without
 * either, and the component keeps both references. Most public inject(...) overloads hand their
 * screen to a private inject helper, which asks a private get...Presenter method for a newly built
 * presenter and stores it through that screen's MembersInjector. Every presenter receives the data
 * manager from the ApplicationComponent, checked for null, and most also receive the context
 * supplied by the ActivityModule. Nothing is cached, so each injection, and each injected field,
 * gets its own presenter instance.
 */
package com.jm.bzzmart.injection.component;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.MainActivity_MembersInjector;
import com.jm.bzzmart.injection.module.ActivityModule;
import com.jm.bzzmart.injection.module.ActivityModule_ProvideContextFactory;
import com.jm.bzzmart.ui.comment.presenter.PostCommentPresenter;
import com.jm.bzzmart.ui.comment.presenter.PostCommentPresenter_Factory;
import com.jm.bzzmart.ui.comment.view.PostCommentActivity;
import com.jm.bzzmart.ui.comment.view.PostCommentActivity_MembersInjector;
import com.jm.bzzmart.ui.firebase.presenter.FirebaseResponsePresenter;
import com.jm.bzzmart.ui.firebase.presenter.FirebaseResponsePresenter_Factory;
import com.jm.bzzmart.ui.firebase.view.FirebaseResponseActivity;
import com.jm.bzzmart.ui.firebase.view.FirebaseResponseActivity_MembersInjector;
import com.jm.bzzmart.ui.homepage.presenter.BlogCommentsPresenter;
import com.jm.bzzmart.ui.homepage.presenter.BlogCommentsPresenter_Factory;
import com.jm.bzzmart.ui.homepage.presenter.BlogDetailsPresenter;
import com.jm.bzzmart.ui.homepage.presenter.BlogDetailsPresenter_Factory;
import com.jm.bzzmart.ui.homepage.presenter.BlogListPresenter;
import com.jm.bzzmart.ui.homepage.presenter.BlogListPresenter_Factory;
import com.jm.bzzmart.ui.homepage.presenter.HomeFragmentPresenter;
import com.jm.bzzmart.ui.homepage.presenter.HomeFragmentPresenter_Factory;
import com.jm.bzzmart.ui.homepage.presenter.MyCartPresenter;
import com.jm.bzzmart.ui.homepage.presenter.MyCartPresenter_Factory;
import com.jm.bzzmart.ui.homepage.view.BlogCommentListActivity;
import com.jm.bzzmart.ui.homepage.view.BlogCommentListActivity_MembersInjector;
import com.jm.bzzmart.ui.homepage.view.BlogDetailsActivity;
import com.jm.bzzmart.ui.homepage.view.BlogDetailsActivity_MembersInjector;
import com.jm.bzzmart.ui.homepage.view.BlogListFragment;
import com.jm.bzzmart.ui.homepage.view.BlogListFragment_MembersInjector;
import com.jm.bzzmart.ui.homepage.view.HomeFragment;
import com.jm.bzzmart.ui.homepage.view.HomeFragment_MembersInjector;
import com.jm.bzzmart.ui.homepage.view.MyCartFragment;
import com.jm.bzzmart.ui.homepage.view.MyCartFragment_MembersInjector;
import com.jm.bzzmart.ui.homepage.view.NewsDetailsActivity;
import com.jm.bzzmart.ui.homepage.view.NewsDetailsActivity_MembersInjector;
import com.jm.bzzmart.ui.login.presenter.FacebookConnectPresenter;
import com.jm.bzzmart.ui.login.presenter.FacebookConnectPresenter_Factory;
import com.jm.bzzmart.ui.login.presenter.FacebookSignUpPresenter;
import com.jm.bzzmart.ui.login.presenter.FacebookSignUpPresenter_Factory;
import com.jm.bzzmart.ui.login.presenter.LoginPresenter;
import com.jm.bzzmart.ui.login.presenter.LoginPresenter_Factory;
import com.jm.bzzmart.ui.login.presenter.RegisterPresenter;
import com.jm.bzzmart.ui.login.presenter.RegisterPresenter_Factory;
import com.jm.bzzmart.ui.login.view.FacebookConnectActivity;
import com.jm.bzzmart.ui.login.view.FacebookConnectActivity_MembersInjector;
import com.jm.bzzmart.ui.login.view.FacebookSignUpActivity;
import com.jm.bzzmart.ui.login.view.FacebookSignUpActivity_MembersInjector;
import com.jm.bzzmart.ui.login.view.LoginActivity;
import com.jm.bzzmart.ui.login.view.LoginActivity_MembersInjector;
import com.jm.bzzmart.ui.login.view.RegisterActivity;
import com.jm.bzzmart.ui.login.view.RegisterActivity_MembersInjector;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter_Factory;
import com.jm.bzzmart.ui.msg.view.MessageListActivity;
import com.jm.bzzmart.ui.msg.view.MessageListActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardAvailableFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardExpiredFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardUsedFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardUsedFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponAvailableFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponExpiredFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponUsedFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponUsedFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.CouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponAvailableFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.CouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponExpiredFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.CouponUsedFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponUsedFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.fragment.MyAccountFragment;
import com.jm.bzzmart.ui.myaccount.fragment.MyAccountFragment_MembersInjector;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceEnquiryPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceEnquiryPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServicePresenter;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServicePresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceStatusPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceStatusPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCardPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCardPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.CheckInPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.CheckInPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.CouponPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.CouponPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.DownloadApkPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.DownloadApkPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.EwalletPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.EwalletPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.ForgottenPasswordPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.ForgottenPasswordPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.GenderPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.GenderPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.InviteFriendsPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.LikedPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.MemberRenewalPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.MemberRenewalPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.MyAccountPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.MyAccountPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.MyProfilePresenter;
import com.jm.bzzmart.ui.myaccount.presenter.MyProfilePresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.NotVerifiedPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.NotVerifiedPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.TopUpPresenter;
import com.jm.bzzmart.ui.myaccount.presenter.TopUpPresenter_Factory;
import com.jm.bzzmart.ui.myaccount.presenter.UpgradePresenter;
import com.jm.bzzmart.ui.myaccount.presenter.UpgradePresenter_Factory;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceEnquiryActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceEnquiryActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceStatusActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceStatusActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.BzzCardActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.CheckInActivity;
import com.jm.bzzmart.ui.myaccount.view.CheckInActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.CouponActivity;
import com.jm.bzzmart.ui.myaccount.view.EWalletActivity;
import com.jm.bzzmart.ui.myaccount.view.EWalletActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordActivity;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordSubmitActivity;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordSubmitActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.GenderActivity;
import com.jm.bzzmart.ui.myaccount.view.GenderActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.InviteFriendsActivity;
import com.jm.bzzmart.ui.myaccount.view.InviteFriendsActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.MemberRenewalActivity;
import com.jm.bzzmart.ui.myaccount.view.MemberRenewalActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.MyCreditPointActivity;
import com.jm.bzzmart.ui.myaccount.view.MyCreditPointActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.MyProfileActivity;
import com.jm.bzzmart.ui.myaccount.view.MyProfileActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.SettingsActivity;
import com.jm.bzzmart.ui.myaccount.view.SettingsActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.TermsAndConditionsActivity;
import com.jm.bzzmart.ui.myaccount.view.TopUpActivity;
import com.jm.bzzmart.ui.myaccount.view.TopUpActivity_MembersInjector;
import com.jm.bzzmart.ui.myaccount.view.UpgradeActivity;
import com.jm.bzzmart.ui.myaccount.view.UpgradeActivity_MembersInjector;
import com.jm.bzzmart.ui.mygroup.presenter.MyGroupDetailsPresenter;
import com.jm.bzzmart.ui.mygroup.presenter.MyGroupDetailsPresenter_Factory;
import com.jm.bzzmart.ui.mygroup.view.MyGroupDetailsActivity;
import com.jm.bzzmart.ui.mygroup.view.MyGroupDetailsActivity_MembersInjector;
import com.jm.bzzmart.ui.newHomePage.presenter.CategoryPresenter;
import com.jm.bzzmart.ui.newHomePage.presenter.CategoryPresenter_Factory;
import com.jm.bzzmart.ui.newHomePage.presenter.NewHomeFragmentPresenter;
import com.jm.bzzmart.ui.newHomePage.presenter.NewHomeFragmentPresenter_Factory;
import com.jm.bzzmart.ui.newHomePage.presenter.NewMyCartPresenter;
import com.jm.bzzmart.ui.newHomePage.presenter.NewMyCartPresenter_Factory;
import com.jm.bzzmart.ui.newHomePage.view.CategoryFragment;
import com.jm.bzzmart.ui.newHomePage.view.CategoryFragment_MembersInjector;
import com.jm.bzzmart.ui.newHomePage.view.CategoryListFragment;
import com.jm.bzzmart.ui.newHomePage.view.CategoryListFragment_MembersInjector;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment_MembersInjector;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment_MembersInjector;
import com.jm.bzzmart.ui.newPayment.presenter.NewConfirmDetailPresenter;
import com.jm.bzzmart.ui.newPayment.presenter.NewConfirmDetailPresenter_Factory;
import com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity;
import com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailActivity_MembersInjector;
import com.jm.bzzmart.ui.newProductDetail.presenter.NewProductDetailPresenter;
import com.jm.bzzmart.ui.newProductDetail.presenter.NewProductDetailPresenter_Factory;
import com.jm.bzzmart.ui.newProductDetail.view.NewProductDetailActivity;
import com.jm.bzzmart.ui.newProductDetail.view.NewProductDetailActivity_MembersInjector;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment_MembersInjector;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment_MembersInjector;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromDeliveringFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromDeliveringFragment_MembersInjector;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromToBeShippedFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromToBeShippedFragment_MembersInjector;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromUnpaidFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromUnpaidFragment_MembersInjector;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter_Factory;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderInformationPresenter;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderInformationPresenter_Factory;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationActivity;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.presenter.AddAddressPresenter;
import com.jm.bzzmart.ui.payment.presenter.AddAddressPresenter_Factory;
import com.jm.bzzmart.ui.payment.presenter.AddressPresenter;
import com.jm.bzzmart.ui.payment.presenter.AddressPresenter_Factory;
import com.jm.bzzmart.ui.payment.presenter.DeliveryMethodPresenter;
import com.jm.bzzmart.ui.payment.presenter.DeliveryMethodPresenter_Factory;
import com.jm.bzzmart.ui.payment.presenter.PaymentConfirmPresenter;
import com.jm.bzzmart.ui.payment.presenter.PaymentConfirmPresenter_Factory;
import com.jm.bzzmart.ui.payment.presenter.PaymentMethodPresenter;
import com.jm.bzzmart.ui.payment.presenter.PaymentMethodPresenter_Factory;
import com.jm.bzzmart.ui.payment.view.AddAddressActivity;
import com.jm.bzzmart.ui.payment.view.AddAddressActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.view.AddressListActivity;
import com.jm.bzzmart.ui.payment.view.AddressListActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.view.AddressSelectActivity;
import com.jm.bzzmart.ui.payment.view.AddressSelectActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.view.DeliveryMethodActivity;
import com.jm.bzzmart.ui.payment.view.DeliveryMethodActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.view.PaymentMethodActivity;
import com.jm.bzzmart.ui.payment.view.PaymentMethodActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.view.PaymentMethodConfirmActivity;
import com.jm.bzzmart.ui.payment.view.PaymentMethodConfirmActivity_MembersInjector;
import com.jm.bzzmart.ui.payment.view.PaymentResultActivity;
import com.jm.bzzmart.ui.payment.view.PaymentResultActivity_MembersInjector;
import com.jm.bzzmart.ui.product.presenter.CommentsFragmentPresenter;
import com.jm.bzzmart.ui.product.presenter.CommentsFragmentPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.GroupBuyPresenter;
import com.jm.bzzmart.ui.product.presenter.GroupBuyPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.JmiProductListPresenter;
import com.jm.bzzmart.ui.product.presenter.JmiProductListPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.ProductDetailsActivityPresenter;
import com.jm.bzzmart.ui.product.presenter.ProductDetailsActivityPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.ProductDetailsFragmentPresenter;
import com.jm.bzzmart.ui.product.presenter.ProductDetailsFragmentPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.ProductFragmentPresenter;
import com.jm.bzzmart.ui.product.presenter.ProductFragmentPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.SearchPresenter;
import com.jm.bzzmart.ui.product.presenter.SearchPresenter_Factory;
import com.jm.bzzmart.ui.product.presenter.SearchResultPresenter;
import com.jm.bzzmart.ui.product.presenter.SearchResultPresenter_Factory;
import com.jm.bzzmart.ui.product.view.CommentsFragment;
import com.jm.bzzmart.ui.product.view.CommentsFragment_MembersInjector;
import com.jm.bzzmart.ui.product.view.GroupBuyListActivity;
import com.jm.bzzmart.ui.product.view.GroupBuyListActivity_MembersInjector;
import com.jm.bzzmart.ui.product.view.JmiProductListActivity;
import com.jm.bzzmart.ui.product.view.JmiProductListActivity_MembersInjector;
import com.jm.bzzmart.ui.product.view.ProductDetailsActivity;
import com.jm.bzzmart.ui.product.view.ProductDetailsActivity_MembersInjector;
import com.jm.bzzmart.ui.product.view.ProductDetailsFragment;
import com.jm.bzzmart.ui.product.view.ProductDetailsFragment_MembersInjector;
import com.jm.bzzmart.ui.product.view.ProductFragment;
import com.jm.bzzmart.ui.product.view.ProductFragment_MembersInjector;
import com.jm.bzzmart.ui.product.view.SearchActivity;
import com.jm.bzzmart.ui.product.view.SearchActivity_MembersInjector;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies the data manager to every presenter built here. It is set once in initialize from the
   * Builder, and build() will not run without it, so it is non-null whenever a getter runs.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Passed to ActivityModule_ProvideContextFactory.proxyProvideContext whenever a presenter needs
   * a context. build() guarantees it is set before any inject call can reach a getter.
   */
  private ActivityModule activityModule;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked both
   * dependencies.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set activityModule and applicationComponent on the returned Builder, in either order,
   * and then call build(). Leaving either one unset makes build() throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the data manager alone and asks for no context. MainActivity and SettingsActivity both
   * use it, but each gets a separate object because the result is never stored. checkNotNull turns
   * a null data manager into a NullPointerException carrying the quoted message, so null never
   * reaches the presenter.
   */
  private DownloadApkPresenter getDownloadApkPresenter() {
    return DownloadApkPresenter_Factory.newDownloadApkPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order is data manager, then context, matching newHomeFragmentPresenter's
   * parameters; a change to the presenter's constructor must be mirrored here. A new presenter is
   * created on every call.
   */
  private HomeFragmentPresenter getHomeFragmentPresenter() {
    return HomeFragmentPresenter_Factory.newHomeFragmentPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * HomeFragment, NewHomeFragment, MessageListActivity and PaymentResultActivity each get a
   * MessagePresenter from here. Each is a separate object, so state held by one screen's message
   * presenter is not seen by another.
   */
  private MessagePresenter getMessagePresenter() {
    return MessagePresenter_Factory.newMessagePresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Feeds NewHomeFragment's main presenter field. The fragment's message field is filled from
   * getMessagePresenter, so the two presenters are unrelated objects.
   */
  private NewHomeFragmentPresenter getNewHomeFragmentPresenter() {
    return NewHomeFragmentPresenter_Factory.newNewHomeFragmentPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Used only by SearchResultActivity. The context is whatever the ActivityModule this component
   * was built with returns from proxyProvideContext.
   */
  private SearchResultPresenter getSearchResultPresenter() {
    return SearchResultPresenter_Factory.newSearchResultPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Same two-argument pattern as its neighbours: fetch the data manager, fail with
   * NullPointerException if it is null, then ask the module for a context.
   */
  private ProductFragmentPresenter getProductFragmentPresenter() {
    return ProductFragmentPresenter_Factory.newProductFragmentPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Java evaluates arguments left to right, so the data manager's null check runs before the
   * module is asked for a context. If the data manager is null, proxyProvideContext is never
   * called.
   */
  private ProductDetailsFragmentPresenter getProductDetailsFragmentPresenter() {
    return ProductDetailsFragmentPresenter_Factory.newProductDetailsFragmentPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Only CommentsFragment receives this presenter, through injectMPresenter.
   */
  private CommentsFragmentPresenter getCommentsFragmentPresenter() {
    return CommentsFragmentPresenter_Factory.newCommentsFragmentPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies GroupBuyListActivity. The presenter type and the activity name differ, so trace the
   * link through injectGroupBuyListActivity rather than by name.
   */
  private GroupBuyPresenter getGroupBuyPresenter() {
    return GroupBuyPresenter_Factory.newGroupBuyPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Serves two screens, BlogListFragment and NewsDetailsActivity. Each injection gets a fresh
   * BlogListPresenter, so the list and the details screen never share one.
   */
  private BlogListPresenter getBlogListPresenter() {
    return BlogListPresenter_Factory.newBlogListPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Injected into BlogCommentListActivity. A new BlogCommentsPresenter is built per injection,
   * with the data manager first and the context second.
   */
  private BlogCommentsPresenter getBlogCommentsPresenter() {
    return BlogCommentsPresenter_Factory.newBlogCommentsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Both CategoryFragment and CategoryListFragment draw from here. Even when both fragments are
   * alive together they hold distinct presenter objects, so any coordination between them cannot
   * go through a shared presenter.
   */
  private CategoryPresenter getCategoryPresenter() {
    return CategoryPresenter_Factory.newCategoryPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Backs MyCartFragment only. NewMyCartFragment uses NewMyCartPresenter from the next getter, so
   * changing this presenter does not affect the newer cart screen.
   */
  private MyCartPresenter getMyCartPresenter() {
    return MyCartPresenter_Factory.newMyCartPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Used only by NewMyCartFragment. Its dependencies are built the same way as MyCartPresenter's,
   * but the two types are separate.
   */
  private NewMyCartPresenter getNewMyCartPresenter() {
    return NewMyCartPresenter_Factory.newNewMyCartPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * AddressSelectActivity and AddressListActivity both use this type, one new instance per
   * injection. AddAddressActivity gets a different type from getAddAddressPresenter.
   */
  private AddressPresenter getAddressPresenter() {
    return AddressPresenter_Factory.newAddressPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Unlike most getters, this one passes the context first and the data manager second, mirroring
   * the factory's parameter order. Here the module is asked for the context before the data
   * manager is fetched and checked.
   */
  private FacebookSignUpPresenter getFacebookSignUpPresenter() {
    return FacebookSignUpPresenter_Factory.newFacebookSignUpPresenter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used twice: as the only presenter of PaymentMethodConfirmActivity and as the second presenter
   * of PaymentResultActivity. Each use builds its own object.
   */
  private PaymentConfirmPresenter getPaymentConfirmPresenter() {
    return PaymentConfirmPresenter_Factory.newPaymentConfirmPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies BlogDetailsActivity, with the data manager first and the context second.
   */
  private BlogDetailsPresenter getBlogDetailsPresenter() {
    return BlogDetailsPresenter_Factory.newBlogDetailsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Goes to ProductDetailsActivity, whose injector method is injectPresenter rather than
   * injectMPresenter, so the target field is named differently from most screens.
   */
  private ProductDetailsActivityPresenter getProductDetailsActivityPresenter() {
    return ProductDetailsActivityPresenter_Factory.newProductDetailsActivityPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Used only by NewProductDetailActivity. It is a separate presenter type from
   * ProductDetailsActivityPresenter, although both follow the same data-manager-then-context
   * order.
   */
  private NewProductDetailPresenter getNewProductDetailPresenter() {
    return NewProductDetailPresenter_Factory.newNewProductDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * SearchActivity stores this through injectSearchPresenter. SearchResultActivity has its own
   * presenter type from getSearchResultPresenter.
   */
  private SearchPresenter getSearchPresenter() {
    return SearchPresenter_Factory.newSearchPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Context first, as with FacebookSignUpPresenter. Keep this order in step with newLoginPresenter
   * if LoginPresenter's constructor changes.
   */
  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newLoginPresenter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also context first, then data manager. The result goes only to FacebookConnectActivity.
   */
  private FacebookConnectPresenter getFacebookConnectPresenter() {
    return FacebookConnectPresenter_Factory.newFacebookConnectPresenter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Context first, then data manager, for RegisterActivity's injectRegisterPresenter.
   */
  private RegisterPresenter getRegisterPresenter() {
    return RegisterPresenter_Factory.newRegisterPresenter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by PaymentMethodActivity only. PaymentMethodConfirmActivity gets a
   * PaymentConfirmPresenter instead.
   */
  private PaymentMethodPresenter getPaymentMethodPresenter() {
    return PaymentMethodPresenter_Factory.newPaymentMethodPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Feeds MyAccountFragment through injectMyAccountPresenter. A new presenter is built each time
   * the fragment is injected.
   */
  private MyAccountPresenter getMyAccountPresenter() {
    return MyAccountPresenter_Factory.newMyAccountPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * CouponAvailableFragment, CouponUsedFragment and CouponExpiredFragment each receive their own
   * CouponPresenter from here.
   */
  private CouponPresenter getCouponPresenter() {
    return CouponPresenter_Factory.newCouponPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * The available, used and expired BzzCoupon fragments each get a separate instance of this type.
   */
  private BzzCouponPresenter getBzzCouponPresenter() {
    return BzzCouponPresenter_Factory.newBzzCouponPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * The available, used and expired BzzCard fragments share this presenter type but never an
   * instance.
   */
  private BzzCardPresenter getBzzCardPresenter() {
    return BzzCardPresenter_Factory.newBzzCardPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * EWalletActivity and MyCreditPointActivity both receive an EwalletPresenter, each through a
   * method named injectEwalletPresenter on its own injector.
   */
  private EwalletPresenter getEwalletPresenter() {
    return EwalletPresenter_Factory.newEwalletPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies FirebaseResponseActivity through injectFirebaseResponsePresenter.
   */
  private FirebaseResponsePresenter getFirebaseResponsePresenter() {
    return FirebaseResponsePresenter_Factory.newFirebaseResponsePresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Built directly with new rather than through a factory method. LikedPresenter's constructor
   * must therefore be reachable from this package and keep taking a data manager and then a
   * context.
   */
  private LikedPresenter getLikedPresenter() {
    return new LikedPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Used by PostCommentActivity only, with the data manager first and the context second.
   */
  private PostCommentPresenter getPostCommentPresenter() {
    return PostCommentPresenter_Factory.newPostCommentPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * AddAddressActivity's presenter. It is a different type from the AddressPresenter used by the
   * address list and address select screens.
   */
  private AddAddressPresenter getAddAddressPresenter() {
    return AddAddressPresenter_Factory.newAddAddressPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies DeliveryMethodActivity.
   */
  private DeliveryMethodPresenter getDeliveryMethodPresenter() {
    return DeliveryMethodPresenter_Factory.newDeliveryMethodPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies MyProfileActivity.
   */
  private MyProfilePresenter getMyProfilePresenter() {
    return MyProfilePresenter_Factory.newMyProfilePresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * This one presenter type serves all five order-list fragments: all, unpaid, to be shipped,
   * delivering and complete orders. Each fragment gets a distinct instance, so switching tabs does
   * not reuse presenter state.
   */
  private OrderFromPresenter getOrderFromPresenter() {
    return OrderFromPresenter_Factory.newOrderFromPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Like LikedPresenter, this one is created with new instead of a factory.
   * InviteFriendsPresenter's constructor must stay accessible here with the parameter order data
   * manager, context.
   */
  private InviteFriendsPresenter getInviteFriendsPresenter() {
    return new InviteFriendsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies UpgradeActivity.
   */
  private UpgradePresenter getUpgradePresenter() {
    return UpgradePresenter_Factory.newUpgradePresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies JmiProductListActivity.
   */
  private JmiProductListPresenter getJmiProductListPresenter() {
    return JmiProductListPresenter_Factory.newJmiProductListPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Takes only the data manager. The module is never asked for a context when building this
   * presenter.
   */
  private GenderPresenter getGenderPresenter() {
    return GenderPresenter_Factory.newGenderPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reaches OrderInformationActivity through the injector method injectOrderInformationPresenteer,
   * which must be called by that exact name.
   */
  private OrderInformationPresenter getOrderInformationPresenter() {
    return OrderInformationPresenter_Factory.newOrderInformationPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies MemberRenewalActivity through injectMemberRenewalPresenter.
   */
  private MemberRenewalPresenter getMemberRenewalPresenter() {
    return MemberRenewalPresenter_Factory.newMemberRenewalPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies AfterSalesServiceActivity. The enquiry and status screens each have their own
   * presenter types.
   */
  private AfterSalesServicePresenter getAfterSalesServicePresenter() {
    return AfterSalesServicePresenter_Factory.newAfterSalesServicePresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies AfterSalesServiceEnquiryActivity, with the data manager and the context in that
   * order.
   */
  private AfterSalesServiceEnquiryPresenter getAfterSalesServiceEnquiryPresenter() {
    return AfterSalesServiceEnquiryPresenter_Factory.newAfterSalesServiceEnquiryPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Takes only the data manager, like GenderPresenter and DownloadApkPresenter, so no context is
   * requested for the status screen.
   */
  private AfterSalesServiceStatusPresenter getAfterSalesServiceStatusPresenter() {
    return AfterSalesServiceStatusPresenter_Factory.newAfterSalesServiceStatusPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ForgottenPasswordActivity and ForgottenPasswordSubmitActivity both use this type, each with
   * its own instance, so nothing entered on the first screen reaches the second through a shared
   * presenter.
   */
  private ForgottenPasswordPresenter getForgottenPasswordPresenter() {
    return ForgottenPasswordPresenter_Factory.newForgottenPasswordPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies TopUpActivity through injectTopUpPresenter.
   */
  private TopUpPresenter getTopUpPresenter() {
    return TopUpPresenter_Factory.newTopUpPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies MyGroupDetailsActivity through injectMyGroupDetailsPresenter.
   */
  private MyGroupDetailsPresenter getMyGroupDetailsPresenter() {
    return MyGroupDetailsPresenter_Factory.newMyGroupDetailsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Context first, then data manager, matching newNotVerifiedPresenter's parameters.
   */
  private NotVerifiedPresenter getNotVerifiedPresenter() {
    return NotVerifiedPresenter_Factory.newNotVerifiedPresenter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies CheckInActivity through injectMPresenter.
   */
  private CheckInPresenter getCheckInPresenter() {
    return CheckInPresenter_Factory.newCheckInPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Supplies NewConfirmDetailActivity with the usual data manager, context pair.
   */
  private NewConfirmDetailPresenter getNewConfirmDetailPresenter() {
    return NewConfirmDetailPresenter_Factory.newNewConfirmDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"),
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Called only from the private constructor. It copies both references the Builder has already
   * null-checked. Nothing is built eagerly; presenters are created later, inside each inject call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
  }

  /**
   * Each non-empty inject overload forwards to a private helper and ignores its return value. The
   * caller's object is changed in place.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Fills both of HomeFragment's presenter fields via injectHomeFragment.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(NewHomeFragment newHomeFragment) {
    injectNewHomeFragment(newHomeFragment);
  }

  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    injectSearchResultActivity(searchResultActivity);
  }

  @Override
  public void inject(ProductFragment productFragment) {
    injectProductFragment(productFragment);
  }

  @Override
  public void inject(ProductDetailsFragment productDetailsFragment) {
    injectProductDetailsFragment(productDetailsFragment);
  }

  @Override
  public void inject(CommentsFragment commentsFragment) {
    injectCommentsFragment(commentsFragment);
  }

  /**
   * The parameter is named messageActivity, but its type is MessageListActivity, and it is filled
   * with a MessagePresenter.
   */
  @Override
  public void inject(MessageListActivity messageActivity) {
    injectMessageListActivity(messageActivity);
  }

  @Override
  public void inject(GroupBuyListActivity groupBuyActivity) {
    injectGroupBuyListActivity(groupBuyActivity);
  }

  @Override
  public void inject(BlogListFragment blogListFragment) {
    injectBlogListFragment(blogListFragment);
  }

  @Override
  public void inject(BlogCommentListActivity blogCommentListActivity) {
    injectBlogCommentListActivity(blogCommentListActivity);
  }

  /**
   * CategoryFragment and CategoryListFragment use separate overloads but end up with the same
   * presenter type.
   */
  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  @Override
  public void inject(CategoryListFragment categoryListFragment) {
    injectCategoryListFragment(categoryListFragment);
  }

  @Override
  public void inject(MyCartFragment myCartFragment) {
    injectMyCartFragment(myCartFragment);
  }

  @Override
  public void inject(NewMyCartFragment newMyCartFragment) {
    injectNewMyCartFragment(newMyCartFragment);
  }

  @Override
  public void inject(AddressSelectActivity addressSelectActivity) {
    injectAddressSelectActivity(addressSelectActivity);
  }

  @Override
  public void inject(FacebookSignUpActivity facebookSignUpActivity) {
    injectFacebookSignUpActivity(facebookSignUpActivity);
  }

  @Override
  public void inject(PaymentMethodConfirmActivity paymentMethodConfirmActivity) {
    injectPaymentMethodConfirmActivity(paymentMethodConfirmActivity);
  }

  @Override
  public void inject(AddressListActivity addressListActivity) {
    injectAddressListActivity(addressListActivity);
  }

  @Override
  public void inject(BlogDetailsActivity blogDetailsActivity) {
    injectBlogDetailsActivity(blogDetailsActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  /**
   * Sets two presenter fields on the payment result screen.
   */
  @Override
  public void inject(PaymentResultActivity paymentResultActivity) {
    injectPaymentResultActivity(paymentResultActivity);
  }

  @Override
  public void inject(ProductDetailsActivity productDetailsActivity) {
    injectProductDetailsActivity(productDetailsActivity);
  }

  @Override
  public void inject(NewProductDetailActivity newProductDetailActivity) {
    injectNewProductDetailActivity(newProductDetailActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(FacebookConnectActivity facebookConnectActivity) {
    injectFacebookConnectActivity(facebookConnectActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(PaymentMethodActivity paymentMethodActivity) {
    injectPaymentMethodActivity(paymentMethodActivity);
  }

  @Override
  public void inject(MyAccountFragment myAccountFragment) {
    injectMyAccountFragment(myAccountFragment);
  }

  @Override
  public void inject(CouponAvailableFragment couponAvailableFragment) {
    injectCouponAvailableFragment(couponAvailableFragment);
  }

  @Override
  public void inject(CouponUsedFragment couponUsedFragment) {
    injectCouponUsedFragment(couponUsedFragment);
  }

  @Override
  public void inject(CouponExpiredFragment couponExpiredFragment) {
    injectCouponExpiredFragment(couponExpiredFragment);
  }

  @Override
  public void inject(BzzCouponAvailableFragment bzzCouponAvailableFragment) {
    injectBzzCouponAvailableFragment(bzzCouponAvailableFragment);
  }

  @Override
  public void inject(BzzCouponUsedFragment bzzCouponUsedFragment) {
    injectBzzCouponUsedFragment(bzzCouponUsedFragment);
  }

  @Override
  public void inject(BzzCouponExpiredFragment bzzCouponExpiredFragment) {
    injectBzzCouponExpiredFragment(bzzCouponExpiredFragment);
  }

  @Override
  public void inject(BzzCardAvailableFragment bzzCardAvailableFragment) {
    injectBzzCardAvailableFragment(bzzCardAvailableFragment);
  }

  @Override
  public void inject(BzzCardUsedFragment bzzCardUsedFragment) {
    injectBzzCardUsedFragment(bzzCardUsedFragment);
  }

  @Override
  public void inject(BzzCardExpiredFragment bzzCardExpiredFragment) {
    injectBzzCardExpiredFragment(bzzCardExpiredFragment);
  }

  @Override
  public void inject(EWalletActivity eWalletActivity) {
    injectEWalletActivity(eWalletActivity);
  }

  @Override
  public void inject(MyCreditPointActivity myCreditPointActivity) {
    injectMyCreditPointActivity(myCreditPointActivity);
  }

  /**
   * The parameter is named firebaseActivity. Its type, FirebaseResponseActivity, decides which
   * overload is chosen.
   */
  @Override
  public void inject(FirebaseResponseActivity firebaseActivity) {
    injectFirebaseResponseActivity(firebaseActivity);
  }

  @Override
  public void inject(LikedActivity likedActivity) {
    injectLikedActivity(likedActivity);
  }

  @Override
  public void inject(PostCommentActivity postCommentActivity) {
    injectPostCommentActivity(postCommentActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(DeliveryMethodActivity deliveryMethodActivity) {
    injectDeliveryMethodActivity(deliveryMethodActivity);
  }

  @Override
  public void inject(MyProfileActivity myProfileActivity) {
    injectMyProfileActivity(myProfileActivity);
  }

  /**
   * One of five overloads for the order-list fragments. Each routes to a helper that installs an
   * OrderFromPresenter.
   */
  @Override
  public void inject(OrderFromAllFragment orderFromAllFragment) {
    injectOrderFromAllFragment(orderFromAllFragment);
  }

  @Override
  public void inject(OrderFromUnpaidFragment orderFromUnpaidFragment) {
    injectOrderFromUnpaidFragment(orderFromUnpaidFragment);
  }

  @Override
  public void inject(OrderFromToBeShippedFragment orderFromTobeshippedFragment) {
    injectOrderFromToBeShippedFragment(orderFromTobeshippedFragment);
  }

  @Override
  public void inject(OrderFromDeliveringFragment orderFromDeliveringFragment) {
    injectOrderFromDeliveringFragment(orderFromDeliveringFragment);
  }

  @Override
  public void inject(OrderFromCompleteOrdersFragment orderFromCompleteordersFragment) {
    injectOrderFromCompleteOrdersFragment(orderFromCompleteordersFragment);
  }

  @Override
  public void inject(InviteFriendsActivity inviteFriendsActivity) {
    injectInviteFriendsActivity(inviteFriendsActivity);
  }

  @Override
  public void inject(UpgradeActivity upgradeActivity) {
    injectUpgradeActivity(upgradeActivity);
  }

  @Override
  public void inject(JmiProductListActivity jmiProductListActivity) {
    injectJmiProductListActivity(jmiProductListActivity);
  }

  @Override
  public void inject(GenderActivity genderActivity) {
    injectGenderActivity(genderActivity);
  }

  @Override
  public void inject(OrderInformationActivity orderInformationActivity) {
    injectOrderInformationActivity(orderInformationActivity);
  }

  @Override
  public void inject(MemberRenewalActivity memberRenewalActivity) {
    injectMemberRenewalActivity(memberRenewalActivity);
  }

  @Override
  public void inject(AfterSalesServiceActivity afterSalesServiceActivity) {
    injectAfterSalesServiceActivity(afterSalesServiceActivity);
  }

  @Override
  public void inject(AfterSalesServiceEnquiryActivity afterSalesServiceEnquiryActivity) {
    injectAfterSalesServiceEnquiryActivity(afterSalesServiceEnquiryActivity);
  }

  @Override
  public void inject(AfterSalesServiceStatusActivity afterSalesServiceStatusActivity) {
    injectAfterSalesServiceStatusActivity(afterSalesServiceStatusActivity);
  }

  @Override
  public void inject(ForgottenPasswordActivity forgottenPasswordActivity) {
    injectForgottenPasswordActivity(forgottenPasswordActivity);
  }

  @Override
  public void inject(ForgottenPasswordSubmitActivity forgottenPasswordSubmitActivity) {
    injectForgottenPasswordSubmitActivity(forgottenPasswordSubmitActivity);
  }

  @Override
  public void inject(TopUpActivity topUpActivity) {
    injectTopUpActivity(topUpActivity);
  }

  @Override
  public void inject(NewsDetailsActivity newsDetailsActivity) {
    injectNewsDetailsActivity(newsDetailsActivity);
  }

  @Override
  public void inject(MyGroupDetailsActivity myGroupDetailsActivity) {
    injectMyGroupDetailsActivity(myGroupDetailsActivity);
  }

  @Override
  public void inject(NotVerifiedActivity notVerifiedActivity) {
    injectNotVerifiedActivity(notVerifiedActivity);
  }

  /**
   * Empty body: calling this sets nothing on the BzzCardActivity, and no presenter getter runs.
   */
  @Override
  public void inject(BzzCardActivity bzzCardActivity) {}

  /**
   * Empty body: a BzzCouponActivity passed here is left unchanged.
   */
  @Override
  public void inject(BzzCouponActivity bzzCouponActivity) {}

  /**
   * Empty body: a CouponActivity passed here is left unchanged.
   */
  @Override
  public void inject(CouponActivity couponActivity) {}

  @Override
  public void inject(CheckInActivity checkInActivity) {
    injectCheckInActivity(checkInActivity);
  }

  @Override
  public void inject(NewConfirmDetailActivity newConfirmDetailActivity) {
    injectNewConfirmDetailActivity(newConfirmDetailActivity);
  }

  /**
   * Empty body: a TermsAndConditionsActivity gets no presenter from this component.
   */
  @Override
  public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {}

  /**
   * Stores a new DownloadApkPresenter into MainActivity through its MembersInjector and returns
   * the same instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, getDownloadApkPresenter());
    return instance;
  }

  /**
   * Runs two setters in turn, the main presenter first and then the message presenter. Each getter
   * builds a new object, so injecting the same fragment twice replaces both fields with new
   * presenters.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomeFragmentPresenter());
    HomeFragment_MembersInjector.injectMessagePresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * Same two-field pattern as HomeFragment, but the main presenter is a NewHomeFragmentPresenter.
   */
  private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
    NewHomeFragment_MembersInjector.injectMPresenter(instance, getNewHomeFragmentPresenter());
    NewHomeFragment_MembersInjector.injectMessagePresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * Single field, set from getSearchResultPresenter.
   */
  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    SearchResultActivity_MembersInjector.injectMPresenter(instance, getSearchResultPresenter());
    return instance;
  }

  /**
   * Single field, set from getProductFragmentPresenter.
   */
  private ProductFragment injectProductFragment(ProductFragment instance) {
    ProductFragment_MembersInjector.injectMPresenter(instance, getProductFragmentPresenter());
    return instance;
  }

  /**
   * Single field, set from getProductDetailsFragmentPresenter.
   */
  private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
    ProductDetailsFragment_MembersInjector.injectMPresenter(instance, getProductDetailsFragmentPresenter());
    return instance;
  }

  private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
    CommentsFragment_MembersInjector.injectMPresenter(instance, getCommentsFragmentPresenter());
    return instance;
  }

  /**
   * MessageListActivity's only presenter is a MessagePresenter, the same type HomeFragment keeps
   * in its second field.
   */
  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    MessageListActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private GroupBuyListActivity injectGroupBuyListActivity(GroupBuyListActivity instance) {
    GroupBuyListActivity_MembersInjector.injectMPresenter(instance, getGroupBuyPresenter());
    return instance;
  }

  /**
   * BlogListFragment gets its own BlogListPresenter.
   */
  private BlogListFragment injectBlogListFragment(BlogListFragment instance) {
    BlogListFragment_MembersInjector.injectMPresenter(instance, getBlogListPresenter());
    return instance;
  }

  private BlogCommentListActivity injectBlogCommentListActivity(BlogCommentListActivity instance) {
    BlogCommentListActivity_MembersInjector.injectMPresenter(instance, getBlogCommentsPresenter());
    return instance;
  }

  /**
   * CategoryFragment and the next helper for CategoryListFragment each call getCategoryPresenter,
   * so each gets a different object.
   */
  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    CategoryFragment_MembersInjector.injectMPresenter(instance, getCategoryPresenter());
    return instance;
  }

  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    CategoryListFragment_MembersInjector.injectMPresenter(instance, getCategoryPresenter());
    return instance;
  }

  private MyCartFragment injectMyCartFragment(MyCartFragment instance) {
    MyCartFragment_MembersInjector.injectMPresenter(instance, getMyCartPresenter());
    return instance;
  }

  private NewMyCartFragment injectNewMyCartFragment(NewMyCartFragment instance) {
    NewMyCartFragment_MembersInjector.injectMPresenter(instance, getNewMyCartPresenter());
    return instance;
  }

  /**
   * AddressSelectActivity and AddressListActivity both call getAddressPresenter, one instance
   * each.
   */
  private AddressSelectActivity injectAddressSelectActivity(AddressSelectActivity instance) {
    AddressSelectActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private FacebookSignUpActivity injectFacebookSignUpActivity(FacebookSignUpActivity instance) {
    FacebookSignUpActivity_MembersInjector.injectMPresenter(instance, getFacebookSignUpPresenter());
    return instance;
  }

  /**
   * The confirm screen's single presenter comes from getPaymentConfirmPresenter.
   */
  private PaymentMethodConfirmActivity injectPaymentMethodConfirmActivity(
      PaymentMethodConfirmActivity instance) {
    PaymentMethodConfirmActivity_MembersInjector.injectMPresenter(instance, getPaymentConfirmPresenter());
    return instance;
  }

  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    AddressListActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private BlogDetailsActivity injectBlogDetailsActivity(BlogDetailsActivity instance) {
    BlogDetailsActivity_MembersInjector.injectMPresenter(instance, getBlogDetailsPresenter());
    return instance;
  }

  /**
   * SettingsActivity gets the same presenter type as MainActivity, built anew for this call.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectMPresenter(instance, getDownloadApkPresenter());
    return instance;
  }

  /**
   * The message presenter is stored first, then the payment confirm presenter. Neither getter
   * reads the activity, so the order only affects which object is created first.
   */
  private PaymentResultActivity injectPaymentResultActivity(PaymentResultActivity instance) {
    PaymentResultActivity_MembersInjector.injectMessagePresenter(instance, getMessagePresenter());
    PaymentResultActivity_MembersInjector.injectPayPresenter(instance, getPaymentConfirmPresenter());
    return instance;
  }

  /**
   * Uses injectPresenter, so the field filled here is not named like the mPresenter fields
   * elsewhere.
   */
  private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
    ProductDetailsActivity_MembersInjector.injectPresenter(instance, getProductDetailsActivityPresenter());
    return instance;
  }

  private NewProductDetailActivity injectNewProductDetailActivity(
      NewProductDetailActivity instance) {
    NewProductDetailActivity_MembersInjector.injectMPresenter(instance, getNewProductDetailPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectSearchPresenter(instance, getSearchPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
    return instance;
  }

  private FacebookConnectActivity injectFacebookConnectActivity(
      FacebookConnectActivity instance) {
    FacebookConnectActivity_MembersInjector.injectMPresenter(instance, getFacebookConnectPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectRegisterPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private PaymentMethodActivity injectPaymentMethodActivity(PaymentMethodActivity instance) {
    PaymentMethodActivity_MembersInjector.injectMPresenter(instance, getPaymentMethodPresenter());
    return instance;
  }

  /**
   * MyAccountFragment's field is filled through injectMyAccountPresenter.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectMyAccountPresenter(instance, getMyAccountPresenter());
    return instance;
  }

  /**
   * Each of the three coupon fragments gets its own CouponPresenter via injectCouponPresenter.
   */
  private CouponAvailableFragment injectCouponAvailableFragment(CouponAvailableFragment instance) {
    CouponAvailableFragment_MembersInjector.injectCouponPresenter(instance, getCouponPresenter());
    return instance;
  }

  private CouponUsedFragment injectCouponUsedFragment(CouponUsedFragment instance) {
    CouponUsedFragment_MembersInjector.injectCouponPresenter(instance, getCouponPresenter());
    return instance;
  }

  private CouponExpiredFragment injectCouponExpiredFragment(CouponExpiredFragment instance) {
    CouponExpiredFragment_MembersInjector.injectCouponPresenter(instance, getCouponPresenter());
    return instance;
  }

  /**
   * The available, used and expired BzzCoupon fragments follow the same one-field pattern with
   * BzzCouponPresenter.
   */
  private BzzCouponAvailableFragment injectBzzCouponAvailableFragment(
      BzzCouponAvailableFragment instance) {
    BzzCouponAvailableFragment_MembersInjector.injectBzzCouponPresenter(instance, getBzzCouponPresenter());
    return instance;
  }

  private BzzCouponUsedFragment injectBzzCouponUsedFragment(BzzCouponUsedFragment instance) {
    BzzCouponUsedFragment_MembersInjector.injectBzzCouponPresenter(instance, getBzzCouponPresenter());
    return instance;
  }

  private BzzCouponExpiredFragment injectBzzCouponExpiredFragment(
      BzzCouponExpiredFragment instance) {
    BzzCouponExpiredFragment_MembersInjector.injectBzzCouponPresenter(instance, getBzzCouponPresenter());
    return instance;
  }

  /**
   * The BzzCard fragments follow the same pattern with BzzCardPresenter.
   */
  private BzzCardAvailableFragment injectBzzCardAvailableFragment(
      BzzCardAvailableFragment instance) {
    BzzCardAvailableFragment_MembersInjector.injectBzzCardPresenter(instance, getBzzCardPresenter());
    return instance;
  }

  private BzzCardUsedFragment injectBzzCardUsedFragment(BzzCardUsedFragment instance) {
    BzzCardUsedFragment_MembersInjector.injectBzzCardPresenter(instance, getBzzCardPresenter());
    return instance;
  }

  private BzzCardExpiredFragment injectBzzCardExpiredFragment(BzzCardExpiredFragment instance) {
    BzzCardExpiredFragment_MembersInjector.injectBzzCardPresenter(instance, getBzzCardPresenter());
    return instance;
  }

  private EWalletActivity injectEWalletActivity(EWalletActivity instance) {
    EWalletActivity_MembersInjector.injectEwalletPresenter(instance, getEwalletPresenter());
    return instance;
  }

  /**
   * MyCreditPointActivity reuses the e-wallet presenter type, through its own injector's
   * injectEwalletPresenter.
   */
  private MyCreditPointActivity injectMyCreditPointActivity(MyCreditPointActivity instance) {
    MyCreditPointActivity_MembersInjector.injectEwalletPresenter(instance, getEwalletPresenter());
    return instance;
  }

  private FirebaseResponseActivity injectFirebaseResponseActivity(
      FirebaseResponseActivity instance) {
    FirebaseResponseActivity_MembersInjector.injectFirebaseResponsePresenter(instance, getFirebaseResponsePresenter());
    return instance;
  }

  /**
   * Uses the directly constructed LikedPresenter from getLikedPresenter.
   */
  private LikedActivity injectLikedActivity(LikedActivity instance) {
    LikedActivity_MembersInjector.injectLikedPresenter(instance, getLikedPresenter());
    return instance;
  }

  private PostCommentActivity injectPostCommentActivity(PostCommentActivity instance) {
    PostCommentActivity_MembersInjector.injectMPresenter(instance, getPostCommentPresenter());
    return instance;
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    AddAddressActivity_MembersInjector.injectMPresenter(instance, getAddAddressPresenter());
    return instance;
  }

  private DeliveryMethodActivity injectDeliveryMethodActivity(DeliveryMethodActivity instance) {
    DeliveryMethodActivity_MembersInjector.injectMPresenter(instance, getDeliveryMethodPresenter());
    return instance;
  }

  private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
    MyProfileActivity_MembersInjector.injectMPresenter(instance, getMyProfilePresenter());
    return instance;
  }

  /**
   * The first of five order-list helpers. All of them call getOrderFromPresenter, so each fragment
   * holds a separate OrderFromPresenter.
   */
  private OrderFromAllFragment injectOrderFromAllFragment(OrderFromAllFragment instance) {
    OrderFromAllFragment_MembersInjector.injectOrderFromPresenter(instance, getOrderFromPresenter());
    return instance;
  }

  private OrderFromUnpaidFragment injectOrderFromUnpaidFragment(OrderFromUnpaidFragment instance) {
    OrderFromUnpaidFragment_MembersInjector.injectOrderFromPresenter(instance, getOrderFromPresenter());
    return instance;
  }

  private OrderFromToBeShippedFragment injectOrderFromToBeShippedFragment(
      OrderFromToBeShippedFragment instance) {
    OrderFromToBeShippedFragment_MembersInjector.injectOrderFromPresenter(instance, getOrderFromPresenter());
    return instance;
  }

  private OrderFromDeliveringFragment injectOrderFromDeliveringFragment(
      OrderFromDeliveringFragment instance) {
    OrderFromDeliveringFragment_MembersInjector.injectOrderFromPresenter(instance, getOrderFromPresenter());
    return instance;
  }

  private OrderFromCompleteOrdersFragment injectOrderFromCompleteOrdersFragment(
      OrderFromCompleteOrdersFragment instance) {
    OrderFromCompleteOrdersFragment_MembersInjector.injectOrderFromPresenter(instance, getOrderFromPresenter());
    return instance;
  }

  /**
   * Uses the directly constructed InviteFriendsPresenter.
   */
  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    InviteFriendsActivity_MembersInjector.injectInviteFriendsPresenter(instance, getInviteFriendsPresenter());
    return instance;
  }

  private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
    UpgradeActivity_MembersInjector.injectMPresenter(instance, getUpgradePresenter());
    return instance;
  }

  private JmiProductListActivity injectJmiProductListActivity(JmiProductListActivity instance) {
    JmiProductListActivity_MembersInjector.injectMPresenter(instance, getJmiProductListPresenter());
    return instance;
  }

  /**
   * GenderActivity's presenter carries no context, because getGenderPresenter passes none.
   */
  private GenderActivity injectGenderActivity(GenderActivity instance) {
    GenderActivity_MembersInjector.injectMPresenter(instance, getGenderPresenter());
    return instance;
  }

  private OrderInformationActivity injectOrderInformationActivity(
      OrderInformationActivity instance) {
    // The injector method name ends in "Presenteer" and must be called exactly as written.
    OrderInformationActivity_MembersInjector.injectOrderInformationPresenteer(instance, getOrderInformationPresenter());
    return instance;
  }

  private MemberRenewalActivity injectMemberRenewalActivity(MemberRenewalActivity instance) {
    MemberRenewalActivity_MembersInjector.injectMemberRenewalPresenter(instance, getMemberRenewalPresenter());
    return instance;
  }

  private AfterSalesServiceActivity injectAfterSalesServiceActivity(
      AfterSalesServiceActivity instance) {
    AfterSalesServiceActivity_MembersInjector.injectMPresenter(instance, getAfterSalesServicePresenter());
    return instance;
  }

  private AfterSalesServiceEnquiryActivity injectAfterSalesServiceEnquiryActivity(
      AfterSalesServiceEnquiryActivity instance) {
    AfterSalesServiceEnquiryActivity_MembersInjector.injectMPresenter(instance, getAfterSalesServiceEnquiryPresenter());
    return instance;
  }

  private AfterSalesServiceStatusActivity injectAfterSalesServiceStatusActivity(
      AfterSalesServiceStatusActivity instance) {
    // The status screen's presenter is built without a context.
    AfterSalesServiceStatusActivity_MembersInjector.injectMPresenter(instance, getAfterSalesServiceStatusPresenter());
    return instance;
  }

  private ForgottenPasswordActivity injectForgottenPasswordActivity(
      ForgottenPasswordActivity instance) {
    ForgottenPasswordActivity_MembersInjector.injectMPresenter(instance, getForgottenPasswordPresenter());
    return instance;
  }

  /**
   * The submit screen gets a fresh ForgottenPasswordPresenter, not the one held by
   * ForgottenPasswordActivity.
   */
  private ForgottenPasswordSubmitActivity injectForgottenPasswordSubmitActivity(
      ForgottenPasswordSubmitActivity instance) {
    ForgottenPasswordSubmitActivity_MembersInjector.injectMPresenter(instance, getForgottenPasswordPresenter());
    return instance;
  }

  private TopUpActivity injectTopUpActivity(TopUpActivity instance) {
    TopUpActivity_MembersInjector.injectTopUpPresenter(instance, getTopUpPresenter());
    return instance;
  }

  /**
   * NewsDetailsActivity is given a BlogListPresenter, the same type BlogListFragment uses.
   */
  private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
    NewsDetailsActivity_MembersInjector.injectMPresenter(instance, getBlogListPresenter());
    return instance;
  }

  private MyGroupDetailsActivity injectMyGroupDetailsActivity(MyGroupDetailsActivity instance) {
    MyGroupDetailsActivity_MembersInjector.injectMyGroupDetailsPresenter(instance, getMyGroupDetailsPresenter());
    return instance;
  }

  /**
   * NotVerifiedActivity's presenter is built context first, then data manager.
   */
  private NotVerifiedActivity injectNotVerifiedActivity(NotVerifiedActivity instance) {
    NotVerifiedActivity_MembersInjector.injectNotVerifiedPresenter(instance, getNotVerifiedPresenter());
    return instance;
  }

  private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
    CheckInActivity_MembersInjector.injectMPresenter(instance, getCheckInPresenter());
    return instance;
  }

  /**
   * The final helper. It stores a new NewConfirmDetailPresenter and returns the activity.
   */
  private NewConfirmDetailActivity injectNewConfirmDetailActivity(
      NewConfirmDetailActivity instance) {
    NewConfirmDetailActivity_MembersInjector.injectMPresenter(instance, getNewConfirmDetailPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies the component needs. The setters return this for chaining and
   * reject null at once, while build() reports whichever required piece is still unset.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() checks it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Stays null until activityModule(...) is called; build() checks it first.
     */
    private ActivityModule activityModule;

    /**
     * Private, so a Builder can only be obtained from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Each call creates a new component from the builder's current fields, so one builder can
     * produce several components sharing the same module and application component.
     */
    public ActivityComponent build() {
      // Checked before the application component. If both are missing, the exception names
      // ActivityModule, for example "…ActivityModule must be set" using the class's canonical
      // name.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is present. A missing application component produces the
      // matching "… must be set" message.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null here. The constructor copies them, so setting new values on the
      // builder afterwards does not change a component that has already been built.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, at the call site, instead of
      // IllegalStateException later in build(). Calling this again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails immediately with NullPointerException. A repeat call overwrites the
      // previous application component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
