/*
 * Binds the product header holder's views from source to its fields: stock, the vp pager with its
 * ci_dot indicator, name, five star views and rating, several price views, reward and cash-back
 * rows, a set of iv_* badge images, sold-progress views, and the group-buy block with its
 * countdown and three group tiers. Each id goes through findRequiredView and then castView in a
 * fixed order. A missing or wrongly typed view stops bind with an exception naming the field and
 * leaves the earlier fields set. No listeners are attached here, and unbind nulls all 43 fields.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;

public class NewProductDetailActivity$ProductDetailViewHolder$$ViewBinder<T extends NewProductDetailActivity.ProductDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If tv_stock is missing, findRequiredView throws at once and none of the 42 later fields is
    // assigned.
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    // The holder's vp is cast to its own field's type; the activity binder also binds an id named
    // vp, into pullRecycler, but each binder looks only in the source it is given.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ci_dot, "field 'ciDot'");
    target.ciDot = finder.castView(view, R.id.ci_dot, "field 'ciDot'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // star1 to star5 are five separate fields rather than an array, so each has its own bind line
    // here and its own unbind line below.
    view = finder.findRequiredView(source, R.id.star1, "field 'star1'");
    target.star1 = finder.castView(view, R.id.star1, "field 'star1'");
    view = finder.findRequiredView(source, R.id.star2, "field 'star2'");
    target.star2 = finder.castView(view, R.id.star2, "field 'star2'");
    view = finder.findRequiredView(source, R.id.star3, "field 'star3'");
    target.star3 = finder.castView(view, R.id.star3, "field 'star3'");
    view = finder.findRequiredView(source, R.id.star4, "field 'star4'");
    target.star4 = finder.castView(view, R.id.star4, "field 'star4'");
    view = finder.findRequiredView(source, R.id.star5, "field 'star5'");
    target.star5 = finder.castView(view, R.id.star5, "field 'star5'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.tv_sale_by_normal, "field 'tvSaleByNormal'");
    target.tvSaleByNormal = finder.castView(view, R.id.tv_sale_by_normal, "field 'tvSaleByNormal'");
    // btnShare is only bound here; this binder attaches no listener to it, so any click handling
    // for it is set elsewhere.
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'");
    target.tvOriginalPrice = finder.castView(view, R.id.tv_original_price, "field 'tvOriginalPrice'");
    view = finder.findRequiredView(source, R.id.tv_sale_by_group, "field 'tvSaleByGroup'");
    target.tvSaleByGroup = finder.castView(view, R.id.tv_sale_by_group, "field 'tvSaleByGroup'");
    view = finder.findRequiredView(source, R.id.ll_original_price, "field 'llOriginalPrice'");
    target.llOriginalPrice = finder.castView(view, R.id.ll_original_price, "field 'llOriginalPrice'");
    // tvPrice, tvOriginalPrice and tvWasPrice come from three different ids, so they are
    // independent views even though all show prices.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_reward_cash, "field 'tvRewardCash'");
    target.tvRewardCash = finder.castView(view, R.id.tv_reward_cash, "field 'tvRewardCash'");
    view = finder.findRequiredView(source, R.id.tv_cash_back, "field 'tvCashBack'");
    target.tvCashBack = finder.castView(view, R.id.tv_cash_back, "field 'tvCashBack'");
    view = finder.findRequiredView(source, R.id.iv_door_to_door, "field 'ivDoorToDoor'");
    target.ivDoorToDoor = finder.castView(view, R.id.iv_door_to_door, "field 'ivDoorToDoor'");
    view = finder.findRequiredView(source, R.id.iv_pick_up, "field 'ivPickUp'");
    target.ivPickUp = finder.castView(view, R.id.iv_pick_up, "field 'ivPickUp'");
    view = finder.findRequiredView(source, R.id.iv_overseas, "field 'ivOverseas'");
    target.ivOverseas = finder.castView(view, R.id.iv_overseas, "field 'ivOverseas'");
    view = finder.findRequiredView(source, R.id.iv_ewallet, "field 'ivEwallet'");
    target.ivEwallet = finder.castView(view, R.id.iv_ewallet, "field 'ivEwallet'");
    view = finder.findRequiredView(source, R.id.iv_paypal, "field 'ivPaypal'");
    target.ivPaypal = finder.castView(view, R.id.iv_paypal, "field 'ivPaypal'");
    view = finder.findRequiredView(source, R.id.iv_new_user_coupon, "field 'ivNewUserCoupon'");
    target.ivNewUserCoupon = finder.castView(view, R.id.iv_new_user_coupon, "field 'ivNewUserCoupon'");
    // soldRedView and soldWhiteView are kept as plain View with no castView step, unlike the
    // neighbouring fields.
    view = finder.findRequiredView(source, R.id.sold_red_view, "field 'soldRedView'");
    target.soldRedView = view;
    view = finder.findRequiredView(source, R.id.sold_white_view, "field 'soldWhiteView'");
    target.soldWhiteView = view;
    view = finder.findRequiredView(source, R.id.tv_sold, "field 'tvSold'");
    target.tvSold = finder.castView(view, R.id.tv_sold, "field 'tvSold'");
    // The field lLGroupBuy differs in case from its ll_group_buy id; the description string uses
    // the field name, so errors about this view are reported as lLGroupBuy.
    view = finder.findRequiredView(source, R.id.ll_group_buy, "field 'lLGroupBuy'");
    target.lLGroupBuy = finder.castView(view, R.id.ll_group_buy, "field 'lLGroupBuy'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    // tvDay, tvHour, tvMinute and tvSecond are bound as four independent views; bind sets no text
    // on them, so their content comes entirely from the holder's own code.
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = finder.castView(view, R.id.tv_hour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'");
    target.tvMinute = finder.castView(view, R.id.tv_minute, "field 'tvMinute'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    // The group price and sold views come in pairs numbered 1 to 3, bound price first and then
    // sold for each number.
    view = finder.findRequiredView(source, R.id.tv_group_price1, "field 'tvGroupPrice1'");
    target.tvGroupPrice1 = finder.castView(view, R.id.tv_group_price1, "field 'tvGroupPrice1'");
    view = finder.findRequiredView(source, R.id.tv_group_sold1, "field 'tvGroupSold1'");
    target.tvGroupSold1 = finder.castView(view, R.id.tv_group_sold1, "field 'tvGroupSold1'");
    view = finder.findRequiredView(source, R.id.tv_group_price2, "field 'tvGroupPrice2'");
    target.tvGroupPrice2 = finder.castView(view, R.id.tv_group_price2, "field 'tvGroupPrice2'");
    view = finder.findRequiredView(source, R.id.tv_group_sold2, "field 'tvGroupSold2'");
    target.tvGroupSold2 = finder.castView(view, R.id.tv_group_sold2, "field 'tvGroupSold2'");
    view = finder.findRequiredView(source, R.id.tv_group_price3, "field 'tvGroupPrice3'");
    target.tvGroupPrice3 = finder.castView(view, R.id.tv_group_price3, "field 'tvGroupPrice3'");
    view = finder.findRequiredView(source, R.id.tv_group_sold3, "field 'tvGroupSold3'");
    target.tvGroupSold3 = finder.castView(view, R.id.tv_group_sold3, "field 'tvGroupSold3'");
    view = finder.findRequiredView(source, R.id.tv_was_price, "field 'tvWasPrice'");
    target.tvWasPrice = finder.castView(view, R.id.tv_was_price, "field 'tvWasPrice'");
    // llReward and llCashBack are separate row views, bound after the group tiers and apart from
    // the tvRewardCash and tvCashBack text views bound earlier.
    view = finder.findRequiredView(source, R.id.ll_reward, "field 'llReward'");
    target.llReward = finder.castView(view, R.id.ll_reward, "field 'llReward'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.ll_cash_back, "field 'llCashBack'");
    target.llCashBack = finder.castView(view, R.id.ll_cash_back, "field 'llCashBack'");
  }

  /**
   * Sets each of the 43 fields back to null in bind's order, so the holder stops referring to the
   * views; the views themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.tvStock = null;
    target.vp = null;
    target.ciDot = null;
    target.tvName = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.tvRating = null;
    target.tvSaleByNormal = null;
    target.btnShare = null;
    target.tvOriginalPrice = null;
    target.tvSaleByGroup = null;
    target.llOriginalPrice = null;
    target.tvPrice = null;
    target.tvRewardCash = null;
    target.tvCashBack = null;
    target.ivDoorToDoor = null;
    target.ivPickUp = null;
    target.ivOverseas = null;
    target.ivEwallet = null;
    target.ivPaypal = null;
    target.ivNewUserCoupon = null;
    target.soldRedView = null;
    target.soldWhiteView = null;
    target.tvSold = null;
    target.lLGroupBuy = null;
    target.ivLike = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvGroupPrice1 = null;
    target.tvGroupSold1 = null;
    target.tvGroupPrice2 = null;
    target.tvGroupSold2 = null;
    target.tvGroupPrice3 = null;
    target.tvGroupSold3 = null;
    target.tvWasPrice = null;
    target.llReward = null;
    target.ivLine = null;
    target.llCashBack = null;
  }
}
