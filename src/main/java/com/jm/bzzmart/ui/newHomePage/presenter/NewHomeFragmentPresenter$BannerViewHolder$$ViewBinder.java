/*
 * Binds the seven view fields of NewHomeFragmentPresenter.BannerViewHolder to views in the home
 * row layout, and releases them again. bind looks up each id inside source, which is the item view
 * passed by ButterKnife.bind in the holder's constructor. It casts each view to the field's
 * declared type. unbind sets the same fields back to null.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jm.bzzmart.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class NewHomeFragmentPresenter$BannerViewHolder$$ViewBinder<T extends NewHomeFragmentPresenter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the quoted field when the id is missing, so
    // every one of these ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.c_banner, "field 'cBanner'");
    target.cBanner = finder.castView(view, R.id.c_banner, "field 'cBanner'");
    view = finder.findRequiredView(source, R.id.rv_category_entry, "field 'rvCategoryEntry'");
    target.rvCategoryEntry = finder.castView(view, R.id.rv_category_entry, "field 'rvCategoryEntry'");
    view = finder.findRequiredView(source, R.id.group_buy_rv, "field 'rvGroupBuy'");
    target.rvGroupBuy = finder.castView(view, R.id.group_buy_rv, "field 'rvGroupBuy'");
    view = finder.findRequiredView(source, R.id.favour_sale_gv, "field 'favourSaleGv'");
    target.favourSaleGv = finder.castView(view, R.id.favour_sale_gv, "field 'favourSaleGv'");
    view = finder.findRequiredView(source, R.id.adv_iv, "field 'advIv'");
    target.advIv = finder.castView(view, R.id.adv_iv, "field 'advIv'");
    view = finder.findRequiredView(source, R.id.local_service_viewpager, "field 'localServiceViewPager'");
    target.localServiceViewPager = finder.castView(view, R.id.local_service_viewpager, "field 'localServiceViewPager'");
    view = finder.findRequiredView(source, R.id.recommend_rv, "field 'recommendRv'");
    target.recommendRv = finder.castView(view, R.id.recommend_rv, "field 'recommendRv'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer references those views.
   */
  @Override public void unbind(T target) {
    target.cBanner = null;
    target.rvCategoryEntry = null;
    target.rvGroupBuy = null;
    target.favourSaleGv = null;
    target.advIv = null;
    target.localServiceViewPager = null;
    target.recommendRv = null;
  }
}
