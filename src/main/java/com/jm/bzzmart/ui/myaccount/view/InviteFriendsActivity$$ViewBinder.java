/*
 * Connects the invite-friends screen to InviteFriendsActivity. bind stores the email and remarks
 * inputs, the submit button and the list in the activity, and sends submit taps to getViewOnClick
 * with the tapped view. unbind clears all four fields.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class InviteFriendsActivity$$ViewBinder<T extends InviteFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.emailAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.invite_friends_act_email_address, "field 'emailAddress'"), R.id.invite_friends_act_email_address, "field 'emailAddress'");
    target.remarks = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.invite_friends_act_remarks, "field 'remarks'"), R.id.invite_friends_act_remarks, "field 'remarks'");
    // The submit button is looked up once, so one reference serves both the field and the
    // debounced click listener, which ignores a second tap arriving in quick succession.
    view = (View) finder.findRequiredView(source, R.id.invite_friends_act_submit, "field 'submit' and method 'getViewOnClick'");
    target.submit = (TextView) finder.castView(view, R.id.invite_friends_act_submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getViewOnClick(clicked);
      }
    });
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.invite_friends_act_recyclerview, "field 'recyclerView'"), R.id.invite_friends_act_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.emailAddress = null;
    target.remarks = null;
    target.submit = null;
    target.recyclerView = null;
  }
}
