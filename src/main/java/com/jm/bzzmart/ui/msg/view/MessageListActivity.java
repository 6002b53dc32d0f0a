/*
 * Shows the user's messages in a PullRecycler whose adapter and refresh and load-more callbacks
 * come from an injected MessagePresenter. onCreate injects first, then attaches the view, then
 * wires the list and sets it refreshing; the MessageView methods let the presenter reach the list,
 * open a message in a dialog and show or hide loading.
 */
package com.jm.bzzmart.ui.msg.view;

import android.app.AlertDialog;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.Message;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

/**
 * The user's messages, page by page; a tap reads one message in full.
 */
public class MessageListActivity extends BaseActivity implements MessageView {

    PullRecycler pullRecycler;

    @Inject
    MessagePresenter mPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Messages");
        // Injection must come before attachView and getAdapter, otherwise mPresenter is still
        // null.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.enableLoadMore(true);
        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter drops this view while the activity is
        // still intact.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void showMessageDetail(Message message) {
        new AlertDialog.Builder(mContext)
                .setTitle(message.getTitle())
                .setMessage(message.getContent())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showDialog(Object... objs) {
        // Only the first argument is used, as the loading text; a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        dialog_loading(objs[0].toString());
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }
}
