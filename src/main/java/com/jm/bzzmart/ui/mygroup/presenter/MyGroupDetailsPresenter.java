/*
 * Presenter for the group details screen. Its injected constructor stores the data manager and the
 * activity context, and its attach and detach hooks have empty bodies, so attaching the view
 * starts no work.
 */
package com.jm.bzzmart.ui.mygroup.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.ui.mygroup.view.MyGroupDetailsView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class MyGroupDetailsPresenter extends BasePresenter<MyGroupDetailsView> {
    private Context context;

    private DataManager dataManager;

    @Inject
    MyGroupDetailsPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }


}
