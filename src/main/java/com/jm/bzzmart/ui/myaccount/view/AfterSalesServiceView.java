/*
 * View contract exposing only the screen's PullRecycler to its caller.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface AfterSalesServiceView extends MvpView{

    PullRecycler getPullRecycler();

}
