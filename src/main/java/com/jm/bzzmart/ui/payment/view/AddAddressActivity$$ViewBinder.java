/*
 * Binds the add-address screen's views to the matching fields of an AddAddressActivity and wires
 * its click handlers. Each view is looked up by id and then cast to the field's type. The country,
 * state and city pickers all route clicks to onViewClicked(View), and the save view calls both
 * onViewClicked overloads. The fields stay null until bind runs, and unbind sets them back to
 * null.
 */
package com.jm.bzzmart.ui.payment.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.view.DrawableTextView;

/**
 * Generic over T so that it also binds subclasses of AddAddressActivity. The quoted descriptions
 * are used only in the error raised when a required view is missing or has the wrong type.
 */
public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The dimming layer is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_layer, "field 'vLayer'");
    target.vLayer = view;
    view = finder.findRequiredView(source, R.id.et_receiver, "field 'etReceiver'");
    target.etReceiver = (EditText) finder.castView(view, R.id.et_receiver, "field 'etReceiver'");
    view = finder.findRequiredView(source, R.id.et_telephone, "field 'etTelephone'");
    target.etTelephone = (EditText) finder.castView(view, R.id.et_telephone, "field 'etTelephone'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
    target.etCompany = (EditText) finder.castView(view, R.id.et_company, "field 'etCompany'");
    // This description names both the field and the click method because the same lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = (DrawableTextView) finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = (DrawableTextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity'");
    target.etCity = (EditText) finder.castView(view, R.id.et_city, "field 'etCity'");
    view = finder.findRequiredView(source, R.id.et_address1, "field 'etAddress1'");
    target.etAddress1 = (EditText) finder.castView(view, R.id.et_address1, "field 'etAddress1'");
    view = finder.findRequiredView(source, R.id.et_address2, "field 'etAddress2'");
    target.etAddress2 = (EditText) finder.castView(view, R.id.et_address2, "field 'etAddress2'");
    view = finder.findRequiredView(source, R.id.et_post_code, "field 'etPostCode'");
    target.etPostCode = (EditText) finder.castView(view, R.id.et_post_code, "field 'etPostCode'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'");
    target.checkBox = (CheckBox) finder.castView(view, R.id.check_box, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = (DrawableTextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view has no field. Its listener runs onViewClicked(View) first, which matches no
    // case in the activity's switch for this id and does nothing. It then runs onViewClicked(),
    // which validates the form and saves it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears all twelve bound fields. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.vLayer = null;
    target.etReceiver = null;
    target.etTelephone = null;
    target.etCompany = null;
    target.tvCountry = null;
    target.tvState = null;
    target.etCity = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etPostCode = null;
    target.checkBox = null;
    target.tvCity = null;
  }
}
