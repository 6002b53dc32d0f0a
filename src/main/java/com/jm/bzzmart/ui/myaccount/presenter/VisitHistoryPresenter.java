/*
 * Presenter for the visit history screen that only stores a DataManager and an activity context.
 * Both lifecycle hooks are empty and it starts no requests.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.ui.myaccount.view.VisitHistoryView;
import com.jm.bzzmart.utils.DataManager;

public class VisitHistoryPresenter extends BasePresenter<VisitHistoryView> {
    private DataManager dataManager;
    private Context context;

    VisitHistoryPresenter(DataManager dataManager, @ActivityContext Context context) {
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
