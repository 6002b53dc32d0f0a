/*
 * Lets the details presenter update the like state and report cart and group-buy success.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface ProductDetailsActivityView extends MvpView {
    void refreshLikeButton(boolean iscollect);

    void addCartSuccess();

    void groupBuySuccess();

}
