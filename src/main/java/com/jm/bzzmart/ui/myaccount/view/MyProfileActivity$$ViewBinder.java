/*
 * Connects MyProfileActivity's ten view fields to its layout. bind finds each required id in
 * source, casts it to the field's type and stores it on target. Only the avatar image, the gender
 * row and the upgrade label also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so those three ids are the only ones the activity's click switch receives
 * from here. unbind nulls every field it set and leaves the listeners on the views.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class MyProfileActivity$$ViewBinder<T extends MyProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted description, and a view of the
    // wrong class makes castView throw, so the layout and the field types must agree.
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_userid, "field 'userId'");
    target.userId = (TextView) finder.castView(view, R.id.my_profile_act_userid, "field 'userId'");
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_profile_layout, "field 'profileLayout'");
    target.profileLayout = (LinearLayout) finder.castView(view, R.id.my_profile_act_profile_layout, "field 'profileLayout'");
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_profile_image, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = (ImageView) finder.castView(view, R.id.my_profile_act_profile_image, "field 'ivHead'");
    // A click on the avatar leads to the camera and storage permission check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_username_layout, "field 'usernameLayout'");
    target.usernameLayout = (LinearLayout) finder.castView(view, R.id.my_profile_act_username_layout, "field 'usernameLayout'");
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_username, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.my_profile_act_username, "field 'userName'");
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_gender_layout, "field 'genderLayout' and method 'onViewClicked'");
    target.genderLayout = (LinearLayout) finder.castView(view, R.id.my_profile_act_gender_layout, "field 'genderLayout'");
    // The gender row, not the gender text inside it, takes the click that opens the gender screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_gender, "field 'gender'");
    target.gender = (TextView) finder.castView(view, R.id.my_profile_act_gender, "field 'gender'");
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_gold_layout, "field 'goldLayout'");
    target.goldLayout = (LinearLayout) finder.castView(view, R.id.my_profile_act_gold_layout, "field 'goldLayout'");
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_gold, "field 'gold'");
    target.gold = (TextView) finder.castView(view, R.id.my_profile_act_gold, "field 'gold'");
    // updateBusiness is both a field, whose text and visibility init sets, and a click target that
    // opens the upgrade screen.
    view = (View) finder.findRequiredView(source, R.id.my_profile_act_layout_update_business, "field 'updateBusiness' and method 'onViewClicked'");
    target.updateBusiness = (TextView) finder.castView(view, R.id.my_profile_act_layout_update_business, "field 'updateBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared in the same order bind set them; nothing here removes the click listeners.
   */
  @Override
  public void unbind(T target) {
    target.userId = null;
    target.profileLayout = null;
    target.ivHead = null;
    target.usernameLayout = null;
    target.userName = null;
    target.genderLayout = null;
    target.gender = null;
    target.goldLayout = null;
    target.gold = null;
    target.updateBusiness = null;
  }
}
