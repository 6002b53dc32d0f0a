/*
 * Connects the top-up screen's views to its fields. bind looks up four views by id in the given
 * source, casts each one to its field's type and stores it. Debounced clicks on the pay button go
 * to getViewOnClick. unbind clears the same four fields so the activity no longer holds the views.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jm.bzzmart.R;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what ButterKnife names in its error when a required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.top_up_act_pgk, "field 'pgk'");
    target.pgk = finder.castView(view, R.id.top_up_act_pgk, "field 'pgk'");
    view = finder.findRequiredView(source, R.id.top_up_act_pgk_button, "field 'pgkPay' and method 'getViewOnClick'");
    target.pgkPay = finder.castView(view, R.id.top_up_act_pgk_button, "field 'pgkPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.getViewOnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.top_up_act_toget, "field 'toget'");
    target.toget = finder.castView(view, R.id.top_up_act_toget, "field 'toget'");
    view = finder.findRequiredView(source, R.id.top_up_act_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.top_up_act_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.pgk = null;
    target.pgkPay = null;
    target.toget = null;
    target.recyclerView = null;
  }
}
