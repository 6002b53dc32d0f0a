/*
 * View contract for the group details screen; it adds nothing to MvpView.
 */
package com.jm.bzzmart.ui.mygroup.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface MyGroupDetailsView extends MvpView {

}
