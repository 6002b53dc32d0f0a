/*
 * Callbacks through which the presenter reports the confirmation outcome to the screen.
 */
package com.jm.bzzmart.ui.firebase.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.FirebaseResponseBean;

public interface FirebaseResponseView extends MvpView {
    void success(FirebaseResponseBean bean);

    void unsuccessful(String e);
}
