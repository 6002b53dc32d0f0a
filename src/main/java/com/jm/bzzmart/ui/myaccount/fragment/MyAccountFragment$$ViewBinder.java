/*
 * Connects MyAccountFragment's view fields to views in an inflated layout and sets up click
 * handling for the tappable rows. bind() looks up each required id in the source, casts it into
 * the matching field on the target, and for most rows attaches a debounced listener that forwards
 * to target.onViewClickeds. That one method then receives every tap and tells the taps apart by
 * view id. unbind() sets every field that bind assigned back to null. bind must run before the
 * fragment reads any of these fields, and unbind only once it no longer needs them.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.MessageLayout;

/**
 * Implements ButterKnife's ViewBinder for MyAccountFragment or any subclass of it. The bound
 * fields have no access modifier, so this class sits in the fragment's package in order to assign
 * them directly.
 */
public class MyAccountFragment$$ViewBinder<T extends MyAccountFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is absent from source, findRequiredView throws, and if a view has the wrong type,
   * castView throws. The quoted description strings name the field or method in those error
   * messages. The lookups run one after another, so a single failure stops binding partway and
   * leaves every later field unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener must follow the
    // findRequiredView it belongs to, or the listener would land on the previously found view.
    View view;
    // The description mentions both the field and onViewClickeds, because this id is used for a
    // field and for a click handler.
    view = finder.findRequiredView(source, R.id.my_account_login, "field 'myAccountLogin' and method 'onViewClickeds'");
    // castView takes its target type from the field, here a LinearLayout. If the layout changes
    // the view type for this id, the field's declared type must change with it.
    target.myAccountLogin = finder.castView(view, R.id.my_account_login, "field 'myAccountLogin'");
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one. The login row's handler in onViewClickeds adds its own
    // AppUtils.isFastDoubleClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the bound view itself, so onViewClickeds can switch on its id.
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_ewallet, "field 'myAccountEwallet' and method 'onViewClickeds'");
    target.myAccountEwallet = finder.castView(view, R.id.my_account_ewallet, "field 'myAccountEwallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_creditpoint, "field 'myAccountCreditPoint' and method 'onViewClickeds'");
    target.myAccountCreditPoint = finder.castView(view, R.id.my_account_creditpoint, "field 'myAccountCreditPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_unpaid_layout, "field 'myAccountUnpaid' and method 'onViewClickeds'");
    target.myAccountUnpaid = finder.castView(view, R.id.my_account_unpaid_layout, "field 'myAccountUnpaid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_tobeshipped_layout, "field 'myAccountTobeshipped' and method 'onViewClickeds'");
    target.myAccountTobeshipped = finder.castView(view, R.id.my_account_tobeshipped_layout, "field 'myAccountTobeshipped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_delevering_layout, "field 'myAccountDelevering' and method 'onViewClickeds'");
    target.myAccountDelevering = finder.castView(view, R.id.my_account_delevering_layout, "field 'myAccountDelevering'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_waitforcomment_layout, "field 'myAccountWaitForcomment' and method 'onViewClickeds'");
    target.myAccountWaitForcomment = finder.castView(view, R.id.my_account_waitforcomment_layout, "field 'myAccountWaitForcomment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    // This row is a RelativeLayout, unlike most row containers, and castView fails if the layout
    // declares any other type for this id.
    view = finder.findRequiredView(source, R.id.frag_my_account_userid_layout, "field 'userIdLayout' and method 'onViewClickeds'");
    target.userIdLayout = finder.castView(view, R.id.frag_my_account_userid_layout, "field 'userIdLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_aboutus_layout, "field 'myAccountAboutUs' and method 'onViewClickeds'");
    target.myAccountAboutUs = finder.castView(view, R.id.my_account_aboutus_layout, "field 'myAccountAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_coupon_layout, "field 'couponLayout' and method 'onViewClickeds'");
    target.couponLayout = finder.castView(view, R.id.my_account_coupon_layout, "field 'couponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_bzzcoupon_layout, "field 'bzzCouponLayout' and method 'onViewClickeds'");
    target.bzzCouponLayout = finder.castView(view, R.id.my_account_bzzcoupon_layout, "field 'bzzCouponLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_bzzcard_layout, "field 'bzzCardLayout' and method 'onViewClickeds'");
    target.bzzCardLayout = finder.castView(view, R.id.my_account_bzzcard_layout, "field 'bzzCardLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_visithistory_layout, "field 'visithistoryLayout' and method 'onViewClickeds'");
    target.visithistoryLayout = finder.castView(view, R.id.my_account_visithistory_layout, "field 'visithistoryLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_liked_layout, "field 'likedLayout' and method 'onViewClickeds'");
    target.likedLayout = finder.castView(view, R.id.my_account_liked_layout, "field 'likedLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    // From here, display-only views are bound without listeners: avatar, name, rank, id, balances,
    // and the three order badge counters that OrderCornerMarkerSuccess fills in.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.frag_my_account_username, "field 'userName'");
    target.userName = finder.castView(view, R.id.frag_my_account_username, "field 'userName'");
    view = finder.findRequiredView(source, R.id.frag_my_account_rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.frag_my_account_rank, "field 'rank'");
    view = finder.findRequiredView(source, R.id.frag_my_account_userid, "field 'userId'");
    target.userId = finder.castView(view, R.id.frag_my_account_userid, "field 'userId'");
    view = finder.findRequiredView(source, R.id.frag_my_account_ewallet, "field 'ewallet'");
    target.ewallet = finder.castView(view, R.id.frag_my_account_ewallet, "field 'ewallet'");
    view = finder.findRequiredView(source, R.id.frag_my_account_creditpoint, "field 'creditpoint'");
    target.creditpoint = finder.castView(view, R.id.frag_my_account_creditpoint, "field 'creditpoint'");
    view = finder.findRequiredView(source, R.id.my_account_tobeshipped_count, "field 'tobeshippedCount'");
    target.tobeshippedCount = finder.castView(view, R.id.my_account_tobeshipped_count, "field 'tobeshippedCount'");
    view = finder.findRequiredView(source, R.id.my_account_delevering_count, "field 'deleveringCount'");
    target.deleveringCount = finder.castView(view, R.id.my_account_delevering_count, "field 'deleveringCount'");
    view = finder.findRequiredView(source, R.id.my_account_waitforcomment_count, "field 'waitforcommentCount'");
    target.waitforcommentCount = finder.castView(view, R.id.my_account_waitforcomment_count, "field 'waitforcommentCount'");
    // Clickable rows resume after the badge counters. The order of these blocks does not affect
    // behaviour, as long as each lookup stays paired with its listener.
    view = finder.findRequiredView(source, R.id.my_account_invite_friends_layout, "field 'inviteFriends' and method 'onViewClickeds'");
    target.inviteFriends = finder.castView(view, R.id.my_account_invite_friends_layout, "field 'inviteFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_my_account_member_renewal_layout, "field 'memberRenewalLayout' and method 'onViewClickeds'");
    target.memberRenewalLayout = finder.castView(view, R.id.frag_my_account_member_renewal_layout, "field 'memberRenewalLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    // The renewal date text is display-only; taps land on the surrounding renewal row bound just
    // above.
    view = finder.findRequiredView(source, R.id.frag_my_account_member_renewal_date, "field 'memberRenewalDate'");
    target.memberRenewalDate = finder.castView(view, R.id.frag_my_account_member_renewal_date, "field 'memberRenewalDate'");
    view = finder.findRequiredView(source, R.id.my_account_mygroupbuy_layout, "field 'mygroupbuy_layout' and method 'onViewClickeds'");
    target.mygroupbuy_layout = finder.castView(view, R.id.my_account_mygroupbuy_layout, "field 'mygroupbuy_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_account_check_in_layout, "field 'checkIn_layout' and method 'onViewClickeds'");
    target.checkIn_layout = finder.castView(view, R.id.my_account_check_in_layout, "field 'checkIn_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    // v_message is the custom MessageLayout widget, so castView checks the view against that class
    // rather than a platform layout.
    view = finder.findRequiredView(source, R.id.v_message, "field 'messageLayout' and method 'onViewClickeds'");
    target.messageLayout = finder.castView(view, R.id.v_message, "field 'messageLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_my_account_setting, "field 'setting' and method 'onViewClickeds'");
    target.setting = finder.castView(view, R.id.frag_my_account_setting, "field 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    // The header background and the Facebook label are bound for display only; the ll_facebook row
    // below carries the click.
    view = finder.findRequiredView(source, R.id.my_account_user_background, "field 'myAccountUserBackground'");
    target.myAccountUserBackground = finder.castView(view, R.id.my_account_user_background, "field 'myAccountUserBackground'");
    view = finder.findRequiredView(source, R.id.tv_facebook, "field 'tvFacebook'");
    target.tvFacebook = finder.castView(view, R.id.tv_facebook, "field 'tvFacebook'");
    view = finder.findRequiredView(source, R.id.ll_facebook, "field 'llFacebook' and method 'onViewClickeds'");
    target.llFacebook = finder.castView(view, R.id.ll_facebook, "field 'llFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
    // my_account_return is bound for its click alone. No field receives it, so unbind has nothing
    // to clear for it, and the fragment reaches this row only through onViewClickeds.
    view = finder.findRequiredView(source, R.id.my_account_return, "method 'onViewClickeds'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickeds(clickedView);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the fragment holds no view
   * references afterwards. Listeners set in bind are not removed here; only the fragment's
   * references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.myAccountLogin = null;
    target.myAccountEwallet = null;
    target.myAccountCreditPoint = null;
    target.myAccountUnpaid = null;
    target.myAccountTobeshipped = null;
    target.myAccountDelevering = null;
    target.myAccountWaitForcomment = null;
    target.userIdLayout = null;
    target.myAccountAboutUs = null;
    target.couponLayout = null;
    target.bzzCouponLayout = null;
    target.bzzCardLayout = null;
    target.visithistoryLayout = null;
    target.likedLayout = null;
    target.ivHead = null;
    target.userName = null;
    target.rank = null;
    target.userId = null;
    target.ewallet = null;
    target.creditpoint = null;
    target.tobeshippedCount = null;
    target.deleveringCount = null;
    target.waitforcommentCount = null;
    target.inviteFriends = null;
    target.memberRenewalLayout = null;
    target.memberRenewalDate = null;
    target.mygroupbuy_layout = null;
    target.checkIn_layout = null;
    target.messageLayout = null;
    target.setting = null;
    target.myAccountUserBackground = null;
    target.tvFacebook = null;
    target.llFacebook = null;
  }
}
