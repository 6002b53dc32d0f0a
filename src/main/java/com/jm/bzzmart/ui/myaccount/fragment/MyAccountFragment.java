/*
 * Drives the account screen. It fills the header, balances, membership and order badges from
 * UserManager, routes every tap on the bound rows through onViewClickeds, and links or unlinks a
 * Facebook login through MyAccountPresenter. onCreate registers on the EventBus, injects and
 * attaches the presenter, then calls init, which renders either the logged-in or the logged-out
 * state. onDestroyView undoes the registration and attachment before the views are unbound. The
 * presenter reports back through the MyAccountView methods, and EventBus posts of integer codes or
 * wallet events refresh parts of the header.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.OrderCornerMarkerBean;
import com.jm.bzzmart.ui.myaccount.dialog.InputPasswordDialog;
import com.jm.bzzmart.ui.myaccount.presenter.MyAccountPresenter;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCardActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.CheckInActivity;
import com.jm.bzzmart.ui.myaccount.view.CouponActivity;
import com.jm.bzzmart.ui.myaccount.view.EWalletActivity;
import com.jm.bzzmart.ui.myaccount.view.InviteFriendsActivity;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity;
import com.jm.bzzmart.ui.myaccount.view.MemberRenewalActivity;
import com.jm.bzzmart.ui.myaccount.view.MyAccountView;
import com.jm.bzzmart.ui.myaccount.view.MyCreditPointActivity;
import com.jm.bzzmart.ui.myaccount.view.MyProfileActivity;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.myaccount.view.SettingsActivity;
import com.jm.bzzmart.ui.mygroup.view.MyGroupActivity;
import com.jm.bzzmart.ui.orderfrom.view.UserOrderFromActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.widget.view.MessageLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的页面
 */

public class MyAccountFragment extends BaseFragment implements MyAccountView {
    /**
     * Injected in onCreate from MainActivity's component and null until then, so nothing may call
     * the presenter before onCreate has run.
     */
    @Inject
    MyAccountPresenter myAccountPresenter;
    /**
     * These view fields carry no access modifier so that the ViewBinder can assign them. They are
     * null before ButterKnife.bind and again after ButterKnife.unbind.
     */
    LinearLayout myAccountLogin;
    LinearLayout myAccountEwallet;
    LinearLayout myAccountCreditPoint;
    LinearLayout myAccountUnpaid;
    LinearLayout myAccountTobeshipped;
    LinearLayout myAccountDelevering;
    LinearLayout myAccountWaitForcomment;
    RelativeLayout userIdLayout;
    LinearLayout myAccountAboutUs;
    LinearLayout couponLayout;
    LinearLayout bzzCouponLayout;
    LinearLayout bzzCardLayout;
    LinearLayout visithistoryLayout;
    LinearLayout likedLayout;
    ImageView ivHead;
    TextView userName;
    TextView rank;
    TextView userId;
    TextView ewallet;
    TextView creditpoint;
    TextView tobeshippedCount;
    TextView deleveringCount;
    TextView waitforcommentCount;
    LinearLayout inviteFriends;
    LinearLayout memberRenewalLayout;
    TextView memberRenewalDate;
    LinearLayout mygroupbuy_layout;
    LinearLayout checkIn_layout;
    MessageLayout messageLayout;
    ImageView setting;
    RelativeLayout myAccountUserBackground;
    TextView tvFacebook;
    LinearLayout llFacebook;
    /**
     * Created in init and fed by onActivityResult. It is replaced with a new instance each time
     * init runs again through refreshView.
     */
    CallbackManager mCallbackManager;
    ProgressDialog mProgressDialog;
    /**
     * Holds the text entered in InputPasswordDialog. It is set just before the Facebook login
     * starts and read in the login success callback, so it always carries the value from the most
     * recent link attempt.
     */
    String password;

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }


    /**
     * Order matters here. Injection must come before attachView because myAccountPresenter is null
     * until then. init comes last because it calls the presenter and writes to bound views, so the
     * views must already be bound. mActivity is cast to MainActivity, so the fragment only works
     * when hosted there.
     */
    @Override
    protected void onCreate() {
        EventBus.getDefault().register(this);
        ((MainActivity) mActivity).getActivityComponent().inject(this);
        myAccountPresenter.attachView(this);
        init();
    }

    /**
     * Rebuilds the Facebook callback and redraws the header for the current login state.
     * refreshView calls it again, so every run creates a fresh CallbackManager and registers a new
     * callback with LoginManager.
     */
    private void init() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            // Sends the new access token, the member number and the password collected by the
            // dialog to the presenter, which performs the link. The result comes back through
            // linkFacebookSuccess or linkFacebookError.
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginResult.getAccessToken();
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setMessage("Retrieving data...");
                myAccountPresenter.linkFacebook(loginResult.getAccessToken().getToken(), UserManager.getMEMBERNO(), password);
            }

            @Override
            public void onCancel() {
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException exception) {
                L.d("error");
            }
        });

        // Logged-in branch: every value shown is read from UserManager at this moment. The order
        // badges are left to the asynchronous getOrderCornerMarker reply.
        if (UserManager.isLogin()) {
            rank.setVisibility(View.VISIBLE);
            userIdLayout.setVisibility(View.VISIBLE);
            userName.setText(UserManager.getNAME());
            rank.setText(getRank(UserManager.getBzzworldRank()));
            userId.setText(UserManager.getMEMBERNO());
            ewallet.setText(UserManager.getEWALLET());
            creditpoint.setText(UserManager.getCREDITPOINT());

            String image = UserManager.getIMAGE();

            memberRenewalDate.setText(UserManager.getVipTime());
            // "".equals also copes with a null image. An empty value shows the bundled
            // placeholder; any other value is loaded at 300x300 with corners rounded by a 160 px
            // radius.
            if ("".equals(image)) {
                Glide.with(getContext()).load(R.drawable.my_account_userimage_init).into(ivHead);
            } else {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(160)).override(300, 300);
                Glide.with(getContext()).load(UserManager.getIMAGE()).apply(requestOptions).into(ivHead);
            }

            myAccountPresenter.getOrderCornerMarker();

            // The renewal row is shown only when the VIP-show flag is exactly "1".
            memberRenewalLayout.setVisibility(UserManager.getVipShow().equals("1") ? View.VISIBLE : View.GONE);
            // getFacebookId must be non-null here, since equals is called on it. The row is
            // visible in both cases; only its label tells the user whether a tap will link or
            // unlink.
            if (!UserManager.getFacebookId().equals("")) {
                llFacebook.setVisibility(View.VISIBLE);
                tvFacebook.setText("Disconnect Your Facebook");
            } else {
                llFacebook.setVisibility(View.VISIBLE);
                tvFacebook.setText("Connect Your Facebook");
            }

        } else {
            // Logged-out branch: INVISIBLE keeps the space for rank and user id so the header does
            // not shift, while GONE removes the renewal and Facebook rows entirely.
            rank.setVisibility(View.INVISIBLE);
            userIdLayout.setVisibility(View.INVISIBLE);
            memberRenewalLayout.setVisibility(View.GONE);
            // The name slot doubles as a login prompt. Tapping the login row while logged out goes
            // to the login screen through onViewClickeds.
            userName.setText("[Account Login]");
            rank.setText(getRank(UserManager.getBzzworldRank()));
            userId.setText(UserManager.getMEMBERNO());
            ewallet.setText(UserManager.getEWALLET());
            creditpoint.setText(UserManager.getCREDITPOINT());
            memberRenewalLayout.setVisibility(View.GONE);
            llFacebook.setVisibility(View.GONE);

        }
    }

    /**
     * Single handler for every bound row. About Us opens a web page for anyone. Every other id
     * first requires a login and sends logged-out users to the login screen, whatever they tapped.
     * For logged-in users, each case drops rapid repeat taps via AppUtils.isFastDoubleClick and
     * then opens its screen; ids without a case fall to default and do nothing.
     */
    public void onViewClickeds(View view) {

        if (view.getId() == R.id.my_account_aboutus_layout) {
            ActivityToActivity.toWebView(getActivity(), "https://store.example/api/index.php?route=information/information", "About Us");
        } else {
            if (!UserManager.isLogin()) {
                ActivityToActivity.toLogin(mActivity);
            } else {
                switch (view.getId()) {
                    case R.id.my_account_login:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }

                        // Only an activity flag of exactly "1" opens the profile; any other value,
                        // such as "0", opens NotVerifiedActivity.
                        if (UserManager.getIsActivity().equals("1")) {

                            start_activity(MyProfileActivity.class);
                        } else {
                            start_activity(NotVerifiedActivity.class);
                        }


                        break;
                    case R.id.my_account_ewallet:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(EWalletActivity.class);
                        break;
                    case R.id.my_account_delevering_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The four order rows open the same order list and differ only in
                        // SHOWSTYLE: unpaid "0", to be shipped "1", delivering "2", and awaiting
                        // comment "3".
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("SHOWSTYLE", "2");
                        start_activity(UserOrderFromActivity.class, bundle2);
                        break;
                    case R.id.ll_facebook:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        // A non-empty Facebook id means an account is already linked, so the tap
                        // offers to unlink it. Otherwise the tap collects the password and starts
                        // linking.
                        if (!UserManager.getFacebookId().equals("")) {

                            // The dialog cannot be cancelled, so the user must pick yes, which
                            // asks the presenter to unlink, or no, which only dismisses it.
                            new AlertDialog.Builder(mContext)
                                    .setMessage("Disconnect Your Facebook?")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            myAccountPresenter.unlinkFacebook();

                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();

                        } else {
                            // The password is stored in a field rather than passed along, because
                            // the login result arrives later through the callback registered in
                            // init, which reads it from there.
                            InputPasswordDialog inputPasswordDialog = new InputPasswordDialog((Context) getContext());
                            inputPasswordDialog.show();
                            inputPasswordDialog.setCanceledOnTouchOutside(false);
                            inputPasswordDialog.setClickLisInterface(new InputPasswordDialog.ClickLisInterface() {
                                @Override
                                public void inputFinish(String password) {
                                    // The keyboard is hidden before the login UI is launched.
                                    hideSoftInput();
                                    MyAccountFragment.this.password = password;
                                    LinkFacebook();
                                }
                            });
                        }

                        break;
                    case R.id.my_account_unpaid_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle0 = new Bundle();
                        bundle0.putString("SHOWSTYLE", "0");
                        start_activity(UserOrderFromActivity.class, bundle0);
                        break;
                    case R.id.my_account_return:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(AfterSalesServiceActivity.class);
                        break;
                    case R.id.my_account_liked_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(LikedActivity.class);
                        break;
                    case R.id.my_account_waitforcomment_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("SHOWSTYLE", "3");
                        start_activity(UserOrderFromActivity.class, bundle3);
                        break;
                    case R.id.my_account_coupon_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(CouponActivity.class);


                        break;
                    case R.id.my_account_bzzcard_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(BzzCardActivity.class);

                        break;
                    case R.id.my_account_visithistory_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        break;
                    case R.id.my_account_tobeshipped_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("SHOWSTYLE", "1");
                        start_activity(UserOrderFromActivity.class, bundle1);
                        break;

                    case R.id.my_account_creditpoint:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(MyCreditPointActivity.class);
                        break;
                    case R.id.my_account_bzzcoupon_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(BzzCouponActivity.class);
                        break;
                    case R.id.my_account_invite_friends_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(InviteFriendsActivity.class);
                        break;
                    case R.id.frag_my_account_member_renewal_layout:
                        // 会员续约
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(MemberRenewalActivity.class);
                        break;
                    case R.id.my_account_mygroupbuy_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(MyGroupActivity.class);
                        break;
                    case R.id.v_message:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        ActivityToActivity.toMessageActivity(mActivity);
                        break;
                    case R.id.my_account_check_in_layout:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(CheckInActivity.class);
                        break;
                    case R.id.frag_my_account_setting:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        start_activity(SettingsActivity.class);
                        break;
                    default:
                        break;

                }

            }
        }
    }

    /**
     * Starts the Facebook login UI with only the public_profile read permission. The outcome
     * returns through onActivityResult to the callback set up in init.
     */
    private void LinkFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile"));
    }

    /**
     * Unsubscribing and detaching first stops EventBus posts and presenter callbacks from reaching
     * view fields that ButterKnife.unbind then sets to null. The unregister call pairs with the
     * register call in onCreate.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        myAccountPresenter.detachView();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Uses the first argument's toString as the loading message, so callers must pass at least one
     * argument and it must be non-null.
     */
    @Override
    public void showDialog(Object... o) {
        dialog_loading(o[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_my_account;
    }

    /**
     * Maps a rank code to its label. Only "1", "4", "5" and "6" have labels; any other code, such
     * as "2", returns an empty string and leaves the rank text blank. rankcode must be non-null.
     */
    private String getRank(String rankcode) {
        if (rankcode.equals("1")) {
            return "Preferred customer";
        } else if (rankcode.equals("4")) {
            return "Gold membership";
        } else if (rankcode.equals("5")) {
            return "Platinum member ";
        } else if (rankcode.equals("6")) {
            return "Diamond membership";
        } else {
            return "";
        }
    }

    // Integer event codes posted on the EventBus
    @Subscribe
    public void getEventbus(Integer mess) {
        // With no thread mode given, EventBus runs this on the posting thread, and every branch
        // touches views or Glide, so these codes must be posted from the main thread. Two codes
        // redraw the whole header from UserManager, one reloads only the avatar, and one asks the
        // presenter to refetch the customer.
        if (mess == 983042 || mess == 983044) {
            // Unlike init, the name here always comes from UserManager, even when the branch below
            // finds the user logged out.
            userName.setText(UserManager.getNAME());
            rank.setText(getRank(UserManager.getBzzworldRank()));
            userId.setText(UserManager.getMEMBERNO());
            ewallet.setText(UserManager.getEWALLET());
            creditpoint.setText(UserManager.getCREDITPOINT());

            if (UserManager.getIMAGE().equals("")) {
                Glide.with(getContext()).load(R.drawable.my_account_userimage_init).into(ivHead);
            } else {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(160)).override(300, 300);
                Glide.with(getContext()).load(UserManager.getIMAGE()).apply(requestOptions).into(ivHead);
            }

            // Login-dependent visibility is applied after the shared text updates, matching the
            // two branches of init.
            if (UserManager.isLogin()) {
                rank.setVisibility(View.VISIBLE);
                userIdLayout.setVisibility(View.VISIBLE);
                myAccountPresenter.getOrderCornerMarker();
                memberRenewalDate.setText(UserManager.getVipTime());
                memberRenewalLayout.setVisibility(UserManager.getVipShow().equals("1") ? View.VISIBLE : View.GONE);
                if (!UserManager.getFacebookId().equals("")) {
                    llFacebook.setVisibility(View.VISIBLE);
                    tvFacebook.setText("Disconnect Your Facebook");
                } else {
                    llFacebook.setVisibility(View.VISIBLE);
                    tvFacebook.setText("Connect Your Facebook");
                }
            } else {
                rank.setVisibility(View.INVISIBLE);
                userIdLayout.setVisibility(View.INVISIBLE);
                memberRenewalLayout.setVisibility(View.GONE);
                llFacebook.setVisibility(View.GONE);
            }
        } else if (mess == 983046) {
            // Reloads only the avatar, with the same rounded 300x300 options used elsewhere.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(160)).override(300, 300);
            Glide.with(getContext()).load(UserManager.getIMAGE()).apply(requestOptions).into(ivHead);
        } else if (mess == 16357785) {
            // Only asks the presenter to refetch; no view changes directly here.
            myAccountPresenter.getCustomer();
        }
    }

    /**
     * EventBus routes posts by parameter type, so only EWalletEvent posts reach this method, while
     * Integer posts go to getEventbus. Only the wallet text is updated.
     */
    @Subscribe
    public void onBanlanceEvent(BusEvent.EWalletEvent event) {
        ewallet.setText(event.getMoney());
    }

    /**
     * Marker indexes 2, 3 and 4 each drive one badge. A total of 0 hides the badge with INVISIBLE,
     * and any other total shows it; for example, a total of 5 on index 3 shows "5" on the
     * delivering badge. Index 1 and unknown indexes change nothing, an empty list leaves every
     * badge as it was, and the list must be non-null.
     */
    @Override
    public void OrderCornerMarkerSuccess(List<OrderCornerMarkerBean> orderCornerMarkerBeans) {
        if (orderCornerMarkerBeans.size() != 0) {

            for (int i = 0; i < orderCornerMarkerBeans.size(); i++) {
                if (orderCornerMarkerBeans.get(i).getMarker_index() == 1) {
//            1->全部订单，不显示红点
                    orderCornerMarkerBeans.get(i).getTotal();
                } else if (orderCornerMarkerBeans.get(i).getMarker_index() == 2) {
//            2->待发货
                    if (orderCornerMarkerBeans.get(i).getTotal() == 0) {
                        tobeshippedCount.setVisibility(View.INVISIBLE);
                    } else {
                        tobeshippedCount.setVisibility(View.VISIBLE);
                        // Prefixing "" turns the total into text; an int passed straight to
                        // setText would be read as a string resource id.
                        tobeshippedCount.setText("" + orderCornerMarkerBeans.get(i).getTotal());

                    }

                } else if (orderCornerMarkerBeans.get(i).getMarker_index() == 3) {
//            3->配送中
                    if (orderCornerMarkerBeans.get(i).getTotal() == 0) {
                        deleveringCount.setVisibility(View.INVISIBLE);
                    } else {
                        deleveringCount.setVisibility(View.VISIBLE);
                        deleveringCount.setText("" + orderCornerMarkerBeans.get(i).getTotal());
                    }
                } else if (orderCornerMarkerBeans.get(i).getMarker_index() == 4) {
//            4->待评论
                    if (orderCornerMarkerBeans.get(i).getTotal() == 0) {
                        waitforcommentCount.setVisibility(View.INVISIBLE);
                    } else {
                        waitforcommentCount.setVisibility(View.VISIBLE);
                        waitforcommentCount.setText("" + orderCornerMarkerBeans.get(i).getTotal());
                    }
                }
            }
        }
    }

    /**
     * Shows the presenter's failure message as a short toast; the badges keep their previous
     * state.
     */
    @Override
    public void OrderCornerMarkerFinale(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-runs init so the header reflects the current UserManager values. This also replaces
     * mCallbackManager and registers a fresh Facebook callback.
     */
    @Override
    public void refreshView() {
        init();
    }

    /**
     * This and the three link and unlink callbacks below only show a toast. The Facebook row's
     * label changes only when init runs again or an Integer event redraws the header.
     */
    @Override
    public void unlinkFacebookSuccess() {
        Toast.makeText(mContext, "Your Facebook is now Disconnected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unlinkFacebookError(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void linkFacebookSuccess() {
        Toast.makeText(mContext, "Your Facebook is now Connected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void linkFacebookError(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * ButterKnife.bind runs on the view the base class created, so the fields are set for anything
     * that reads them after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    /**
     * Every result is handed to mCallbackManager so the Facebook login started in LinkFacebook can
     * deliver its outcome to the callback registered in init.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mCallbackManager.onActivityResult(requestCode, resultCode, data);

    }
}
