/*
 * Binds the nine views of one cart product row into CartAdapter.ViewHolder. The holder's
 * constructor calls bind before onBindViewHolder reads these fields, so every lookup here must
 * succeed first. unbind sets the same nine fields back to null.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class MyCartPresenter$CartAdapter$ViewHolder$$ViewBinder<T extends MyCartPresenter.CartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvSlice = finder.castView((View) finder.findRequiredView(source, R.id.tv_slice, "field 'tvSlice'"), R.id.tv_slice, "field 'tvSlice'");
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        // The field name differs from its id: vAdd is looked up as ll_add, and the cast expects an
        // AddAndDelView there.
        target.vAdd = finder.castView((View) finder.findRequiredView(source, R.id.ll_add, "field 'vAdd'"), R.id.ll_add, "field 'vAdd'");
        // divider is a plain View, so the lookup result is assigned without a cast.
        target.divider = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tvDelete = finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'");
        target.ivCheck = finder.castView((View) finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'");
        // fl_content must be a FrameLayout; its click handler opens the product detail page.
        target.flContent = finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivLogo = null;
        target.tvName = null;
        target.tvSlice = null;
        target.tvPrice = null;
        target.vAdd = null;
        target.divider = null;
        target.tvDelete = null;
        target.ivCheck = null;
        target.flContent = null;
    }
}
