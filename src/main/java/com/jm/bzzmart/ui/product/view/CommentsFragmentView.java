/*
 * Lets the comments presenter read the product id and reach the list it fills.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface CommentsFragmentView extends MvpView {
    String getProductId();
    PullRecycler getPullRecycler();
}
