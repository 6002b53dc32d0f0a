/*
 * Views that presenters drive; each must show and dismiss a dialog.
 */
package com.jm.bzzmart.base.mvp;

public interface MvpView {

    void showDialog(Object... objs);

    void dismissDialog();
}
