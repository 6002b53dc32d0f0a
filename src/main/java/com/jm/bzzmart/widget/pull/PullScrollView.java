/*
 * A SuperSwipeRefreshLayout with its own header, which plays a frame animation while refreshing
 * and shows a random title from a static list. It registers itself as its own pull listener.
 * onPullEnable switches the header between the animation and a still image, and onRefresh forwards
 * to the OnScrollRefreshListener. The flag field links the two: the title changes once per refresh
 * cycle, at the first onPullEnable after onRefresh.
 */
package com.jm.bzzmart.widget.pull;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.R;

public class PullScrollView extends SuperSwipeRefreshLayout implements SuperSwipeRefreshLayout.OnPullRefreshListener {
    private TextView animTV;
    private ImageView animView;
    private boolean isPullToRefreshEnable = true;
    private boolean isPullToRefreshAnimationEnable = true;
    private volatile boolean flag = true;
    /**
     * Static, so all instances share these titles, and setRandomRefershTitle changes them for
     * every instance.
     */
    private static String[] randomRefershTitle = new String[]{"谈心事，说坎坷，一上松果没困惑","聊天安全有保障，秘密可以放心说", "随时随地发心情，相互交流开心锁", "你有问题众人答，松果帮你有把握","释放压力解困惑，自我成长受益多", "修复挽回真感情，处理关系来找我","婚姻问题详解析，寻找幸福上松果", "职场秘籍互分享，人生倾诉多收获","亲子教育有办法，选择松果不会错", "化解忧愁和烦恼，松果帮助他你我"};


    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    private void setUpView() {
        // Inflated without attaching, so that setHeaderView can place it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_pull_to_refresh_header, this, false);
        setHeaderView(view);
        animView = view.findViewById(R.id.header_content_image);
        animTV = view.findViewById(R.id.header_title_tv);
        setOnPullRefreshListener(this);
    }

    public void enablePullToRefresh(boolean enable) {
        this.isPullToRefreshEnable = enable;
        setEnabled(enable);
    }

    public void setRefreshAnimation(boolean enable) {
        this.isPullToRefreshAnimationEnable = enable;
    }

    public void setRefreshing() {
        if (isPullToRefreshAnimationEnable) {
            // This path starts the header animation and notifies the listener itself instead of
            // waiting for pull callbacks.
            post(new Runnable() {

                @Override
                public void run() {
                    setRefreshing(true);
                    onPullEnable(true);
                    onRefresh();
                }
            });
        } else {
            onPullEnable(true);
            onRefresh();
        }
    }

    private OnScrollRefreshListener listener;

    public void setRefreshListener(OnScrollRefreshListener listener) {
        this.listener = listener;
    }

    public void onRefreshCompleted() {
        // Only clears the refreshing state; this class changes the header only through
        // onPullEnable.
        setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        flag = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {
        // With 10 titles, a Math.random() result of 0.37 gives index 3. The index always stays
        // below the length, but the array must not be empty.
        if (flag) {
            // 每次刷新后首次下拉时取一个随机标题
            animTV.setText(randomRefershTitle[(int) (Math.random()*randomRefershTitle.length)]);
            flag = false;
        }
        if (enable) {
            // The image is cleared so that only the animated background shows. The background
            // resource must be an animation list for the cast and start to work.
            animView.setImageDrawable(null);
            animView.setBackgroundResource(R.drawable.animation_pull_to_refresh);
            ((AnimationDrawable) animView.getBackground()).start();
        } else {
            // After an earlier stop the background is null, which the check handles; any other
            // non-animation background would fail the cast.
            AnimationDrawable anim = (AnimationDrawable) animView.getBackground();
            if (anim != null) {
                anim.stop();
                animView.setBackgroundDrawable(null);
            }
            animView.setImageDrawable(getResources().getDrawable(R.drawable.pull_refresh_header_img));
        }
    }

    public static void setRandomRefershTitle(String[] randomRefershTitle) {
        // Needs a non-empty array, because onPullEnable indexes into it directly.
        PullScrollView.randomRefershTitle = randomRefershTitle;
    }

    public interface OnScrollRefreshListener {
        void onRefresh();
    }
}
