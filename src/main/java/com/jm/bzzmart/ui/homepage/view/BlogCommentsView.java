/*
 * Marker view contract for the comment list; it adds nothing to MvpView.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface BlogCommentsView extends MvpView {
}
