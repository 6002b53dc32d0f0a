package com.jm.bzzmart.ui.msg.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.Message;
import com.jm.bzzmart.widget.pull.PullRecycler;

/**
 * The messages screen: a paged list, and one message read in full.
 */
public interface MessageView extends MvpView {

    PullRecycler getPullRecycler();

    void showMessageDetail(Message message);
}
