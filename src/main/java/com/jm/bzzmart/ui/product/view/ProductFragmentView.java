/*
 * Gives the product tab's presenter control of list refresh, the product id and type, and hooks
 * for options, the like button and opening another product.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.ProductDetail;

public interface ProductFragmentView extends MvpView {
    void setRefreshing();

    void refreshEnd();

    void enableLoadMore(boolean b);

    String getProductId();

    void refreshProductOptions(ProductDetail productDetail);

    void toProductDetails(String id);

    void refreshLikeButton(boolean iscollect);

    String getProductType();
}
