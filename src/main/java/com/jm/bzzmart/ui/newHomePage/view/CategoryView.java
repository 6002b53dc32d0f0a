/*
 * Callback for category screens to open a product list.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface CategoryView extends MvpView {
    void toProductList(String categoryId, String brandId);
}
