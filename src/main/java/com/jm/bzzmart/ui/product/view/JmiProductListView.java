/*
 * Lets the presenter read the level, reach the list and send a chosen product on to address
 * selection.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.Product;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface JmiProductListView extends MvpView {
    String getLevel();
    PullRecycler getPullRecycler();
    void toAddressSelect(Product product);
}
