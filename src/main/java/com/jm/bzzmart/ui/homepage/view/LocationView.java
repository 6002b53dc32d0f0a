/*
 * View contract that receives an array of letters to display.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface LocationView extends MvpView {
    void refreshLetters(String[] letters);
}
