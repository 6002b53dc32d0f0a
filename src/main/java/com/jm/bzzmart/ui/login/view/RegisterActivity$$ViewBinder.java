/*
 * Binds the registration screen's views into RegisterActivity's fields and sends their clicks to
 * one handler, using ButterKnife. bind looks up each required view by id in the source, casts it
 * into the matching target field and, for seven of them, attaches a listener that forwards to
 * target.getOnViewClick, which then tells the views apart by id. unbind clears the same fourteen
 * fields, so the activity's view references are valid only between the two calls.
 */
package com.jm.bzzmart.ui.login.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

/**
 * T may be RegisterActivity or any subclass, because only fields and the click handler declared on
 * RegisterActivity are touched.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup, so each listener must be attached right after
   * its own lookup and before the next assignment replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, and the quoted description
    // names the field and method in that error; castView likewise fails if the view's type does
    // not fit the field.
    view = finder.findRequiredView(source, R.id.act_register_back, "field 'back' and method 'getOnViewClick'");
    target.back = finder.castView(view, R.id.act_register_back, "field 'back'");
    // The DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick, and it captures the final target, so the handler always runs on the
    // activity that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    // The email, password, name, sponsor and placement inputs are bound as fields only, with no
    // listener, because their contents are only read when the register button is pressed.
    view = finder.findRequiredView(source, R.id.act_register_email, "field 'email'");
    target.email = finder.castView(view, R.id.act_register_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.act_register_psw, "field 'password'");
    target.password = finder.castView(view, R.id.act_register_psw, "field 'password'");
    view = finder.findRequiredView(source, R.id.act_register_fullname, "field 'fullName'");
    target.fullName = finder.castView(view, R.id.act_register_fullname, "field 'fullName'");
    view = finder.findRequiredView(source, R.id.act_register_sponsorid, "field 'sponsorid'");
    target.sponsorid = finder.castView(view, R.id.act_register_sponsorid, "field 'sponsorid'");
    view = finder.findRequiredView(source, R.id.act_register_plackm_exittext, "field 'plackmExit'");
    target.plackmExit = finder.castView(view, R.id.act_register_plackm_exittext, "field 'plackmExit'");
    // The register button goes to the same handler, where validation and the request happen.
    view = finder.findRequiredView(source, R.id.act_register_button, "field 'registerButton' and method 'getOnViewClick'");
    target.registerButton = finder.castView(view, R.id.act_register_button, "field 'registerButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_busine_mem, "field 'memCheck' and method 'getOnViewClick'");
    target.memCheck = finder.castView(view, R.id.act_register_busine_mem, "field 'memCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_pre_cus, "field 'cusCheck' and method 'getOnViewClick'");
    target.cusCheck = finder.castView(view, R.id.act_register_pre_cus, "field 'cusCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_membership_rank, "field 'membershipLayout' and method 'getOnViewClick'");
    target.membershipLayout = finder.castView(view, R.id.act_register_membership_rank, "field 'membershipLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_plackment, "field 'plackment'");
    target.plackment = finder.castView(view, R.id.act_register_plackment, "field 'plackment'");
    view = finder.findRequiredView(source, R.id.act_register_agreement, "field 'agreement' and method 'getOnViewClick'");
    target.agreement = finder.castView(view, R.id.act_register_agreement, "field 'agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_membership_text, "field 'membershipText' and method 'getOnViewClick'");
    target.membershipText = finder.castView(view, R.id.act_register_membership_text, "field 'membershipText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnViewClick(v);
      }
    });
    // The agreement checkbox gets no listener here; its checked state is only read during
    // submission.
    view = finder.findRequiredView(source, R.id.act_register_agreement_checkbox, "field 'agreement_checkbox'");
    target.agreement_checkbox = finder.castView(view, R.id.act_register_agreement_checkbox, "field 'agreement_checkbox'");
  }

  /**
   * Listeners set in bind are not removed here, only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.email = null;
    target.password = null;
    target.fullName = null;
    target.sponsorid = null;
    target.plackmExit = null;
    target.registerButton = null;
    target.memCheck = null;
    target.cusCheck = null;
    target.membershipLayout = null;
    target.plackment = null;
    target.agreement = null;
    target.membershipText = null;
    target.agreement_checkbox = null;
  }
}
