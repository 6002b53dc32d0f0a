/*
 * Shows a countdown in seconds that a Handler drives by posting itself a delayed message once a
 * second. While counting, the view is not clickable. When the count reaches zero, the view becomes
 * clickable, the flag clears and the optional listener is called. init restores the hint text and
 * clickability at construction, for a count of 0 or -1, and on detach.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jm.bzzmart.R;

/**
 * 倒计时文本
 */
public class CountTextView extends AppCompatTextView {
    private String hintString = getContext().getString(R.string.get_verification);
    private int mTime;//倒计时剩余秒数
    private boolean countingDown = false;
    private OnTimeOutListener mListener;

    /**
     * Example: countDown(3) shows "3 s". One second later the text is "2s", after two seconds it
     * is "1s", and after three seconds mTime reaches 0 and the timeout path runs. The text keeps
     * its last value there unless the listener calls init.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mTime = mTime - 1;
                if (mTime == 0) {
                    countingDown = false;
                    setClickable(true);
                    if (mListener != null) {
                        mListener.onTimeOut();
                    }
                    mHandler.removeMessages(0);
                } else {
                    setText(mTime + "s");
                    setClickable(false);
                    Message message = mHandler.obtainMessage(0);
                    mHandler.sendMessageDelayed(message, 1000);
                }
            }
        }
    };

    public CountTextView(Context context) {
        super(context);
        init();
    }

    public CountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void countDown(int second) {
        countDown(second, null);
    }

    public void countDown(int second, OnTimeOutListener listener) {
        mTime = second;
        this.mListener = listener;
        // 0 and -1 both skip the countdown and only restore the hint, and no tick is scheduled.
        if (mTime == -1 || mTime == 0) {
            init();
        } else {
            countingDown = true;
            setText(mTime + " s");
            setClickable(false);

            Message message = mHandler.obtainMessage(0);
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    public void init() {
        setText(hintString);
        setClickable(true);
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeMessages(0);
        mListener = null;
        countingDown = false;
        init();
    }

    public interface OnTimeOutListener {
        void onTimeOut();
    }
}
