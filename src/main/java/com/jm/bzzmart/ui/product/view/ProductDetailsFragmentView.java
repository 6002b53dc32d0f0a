/*
 * Lets the details presenter read the product id from its view.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface ProductDetailsFragmentView extends MvpView{
    String getProductId();
}
