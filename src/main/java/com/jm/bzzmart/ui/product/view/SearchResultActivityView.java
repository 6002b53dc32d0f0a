/*
 * View contract for a search results screen. Its getters expose the current filters: search text,
 * category, business type, sort, seller, shipping, price range, manufacturer and layout
 * orientation. The other methods push categories, the result count and navigation to a product.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.ProductCategory;
import com.jm.bzzmart.widget.pull.PullRecycler;

import java.util.List;

public interface SearchResultActivityView extends MvpView{
    String getSearchContent();

    String getCategoryId();

    String getTypeBusinessId();

    void setCategoryTags(List<ProductCategory> categoryList);

    String getSortType();

    boolean isVertical();

    void setQuantity(int quantity);

    void go2ProductDetails(String productId, boolean isExchange, String requestType_settleDate);

    void go2ProductDetails(String productId, String tab);

    PullRecycler getPullRecycler();

    String getSoldBy();

    String getShippingMethod();

    String getMaxPrice();

    String getMinPrice();

    String getManufacturerId() ;
}
