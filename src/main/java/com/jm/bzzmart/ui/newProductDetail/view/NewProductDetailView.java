/*
 * Callbacks a product-detail MvpView must implement. They cover ending a refresh, receiving
 * detail, HTML and review data, setting the like button from wish-list state, and reporting
 * add-to-cart and group-buy success.
 */
package com.jm.bzzmart.ui.newProductDetail.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.data.entity.ProductHtml;

import java.util.List;

public interface NewProductDetailView extends MvpView {
    void refreshEnd();

    void getProductDetailSuccess(ProductDetail productDetail);

    void getHtmlSuccess(ProductHtml productHtml);

    void getReviewSuccess(List<ProductDetail.CommentBean.CommentDataBean> data);

    void refreshLikeButton(boolean isInWish);
    void addCartSuccess();

    void groupBuySuccess();
}
