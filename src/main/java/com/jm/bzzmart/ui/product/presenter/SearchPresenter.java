/*
 * Presenter that loads the signed-in user's search history into the search view as soon as the
 * view is attached.
 */
package com.jm.bzzmart.ui.product.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.SearchLog;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.product.view.SearchView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchView> {
    private DataManager dataManager;
    private Context context;

    @Inject
    SearchPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    @Override
    public void onAttachView() {
        getSearchHistory();
    }

    public void getSearchHistory() {
        // Guests get no request at all, so the view keeps whatever history it already shows.
        if (!UserManager.isLogin()) {
            return;
        }
        dataManager.getSearchLog()
                .subscribe(new RxSubscriber<List<SearchLog>>(this) {
                    @Override
                    public void onNext(List<SearchLog> searchLogList) {
                        // An empty result is not passed on, so the view keeps any history it
                        // already shows instead of being cleared.
                        if (!searchLogList.isEmpty()) {
                            mMvpView.refreshHistory(searchLogList);
                        }
                    }

                    // Failures are ignored without any message, so the history area stays as it
                    // was.
                    @Override
                    public void onError(String message) {

                    }
                });
    }

    @Override
    public void onDetachView() {

    }

}
