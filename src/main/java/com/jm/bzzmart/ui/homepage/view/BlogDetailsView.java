/*
 * Marker view contract for blog details; it adds nothing to MvpView.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface BlogDetailsView extends MvpView {
}
