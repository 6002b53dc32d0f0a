package com.jm.bzzmart.ui.msg.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Message;
import com.jm.bzzmart.data.entity.MessageCount;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.msg.view.MessageView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.PullRecycler;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the messages page by page, reads one on a tap, and posts the unread count that
 * MessageLayout shows as a badge.
 */
public class MessagePresenter extends BasePresenter<MessageView> implements
        PullRecycler.OnRecycleRefreshListener {
    private DataManager dataManager;
    private Context context;
    private MessageAdapter adapter;
    private List<Message> messageList = new ArrayList<>();
    private int page = 1, limit = 10;

    @Inject
    MessagePresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        adapter = new MessageAdapter();
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Skipped for logged-out users. Posted sticky so a badge created later still shows the count.
     */
    public void getUnReadMessageCount() {
        if (!UserManager.isLogin()) {
            return;
        }
        dataManager.getUnReadMessageCount().subscribe(new RxSubscriber<MessageCount>(this) {
            @Override
            public void onNext(MessageCount messageCount) {
                EventBus.getDefault().postSticky(messageCount);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void onRefresh(final int action) {
        // 2: load the next page, 1: reload from the first page
        if (action == 2) {
            page++;
        } else if (action == 1) {
            page = 1;
        }
        dataManager.getMessageList(page, limit)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        mMvpView.getPullRecycler().onRefreshCompleted();
                    }
                })
                .subscribe(new RxSubscriber<List<Message>>(this) {
                    @Override
                    public void onNext(List<Message> messages) {
                        if (action == 1) {
                            messageList.clear();
                            adapter.onNoMoreDataStateChange(false);
                            mMvpView.getPullRecycler().enableLoadMore(true);
                        }
                        if (messages == null || messages.size() < limit) {
                            adapter.onNoMoreDataStateChange(true);
                            mMvpView.getPullRecycler().enableLoadMore(false);
                        }
                        if (messages != null) {
                            messageList.addAll(messages);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {
                        if (action == 2) {
                            page--;
                        }
                        ToastUtil.toast(message);
                    }
                });
    }

    /**
     * Reads the message in full; the server marks it read, so the list and the badge follow.
     */
    public void readMessage(final int position) {
        dataManager.postMessage(messageList.get(position).getMessage_id())
                .subscribe(new RxSubscriber<Message>(this) {
                    @Override
                    public void onNext(Message message) {
                        messageList.set(position, message);
                        adapter.notifyDataSetChanged();
                        mMvpView.showMessageDetail(message);
                        getUnReadMessageCount();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
                    }
                });
    }

    public class MessageAdapter extends BaseListAdapter {

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        protected int getDataCount() {
            return messageList.size();
        }

        @Override
        protected void setFooterStyle(View view, TextView tv) {
            super.setFooterStyle(view, tv);
            tv.setCompoundDrawables(null, null, null, null);
            tv.setText(App.getResString(R.string.no_more_data));
        }
    }

    class ViewHolder extends BaseViewHolder {

        TextView tvTitle;
        TextView tvDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBindViewHolder(int position) {
            Message message = messageList.get(position);
            tvTitle.setText(message.getTitle());
            // An unread message stands out in bold until it is read.
            tvTitle.getPaint().setFakeBoldText("0".equals(message.getIs_read()));
            tvDate.setText(message.getDate_added());
        }

        @Override
        public void onItemClick(View view, int position) {
            readMessage(position);
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
