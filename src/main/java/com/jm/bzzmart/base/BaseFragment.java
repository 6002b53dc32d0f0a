package com.jm.bzzmart.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.R;

import butterknife.ButterKnife;

/**
 * Template of every page: inflates bindLayoutId(), binds its views and calls the no-argument
 * onCreate() that the page fills. Screen helpers are handed on to the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    private View mRootView;

    protected abstract int bindLayoutId();

    protected abstract void onCreate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(bindLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        onCreate();
        return mRootView;
    }

    public void start_activity(Class<?> cls) {
        ((BaseActivity) mActivity).start_activity(cls);
    }

    public void start_activity(Class<?> cls, Bundle bundle) {
        ((BaseActivity) mActivity).start_activity(cls, bundle);
    }

    public void dialog_loading(String message) {
        ((BaseActivity) mActivity).dialog_loading(message);
    }

    public void dialog_loading(String message, boolean cancelable) {
        ((BaseActivity) mActivity).dialog_loading(message, cancelable);
    }

    public void hideDialog() {
        ((BaseActivity) mActivity).hideDialog();
    }

    public void hideSoftInput() {
        ((BaseActivity) mActivity).hideSoftInput();
    }

    /**
     * Fills the page's own title bar: tv_title takes the title, iv_back closes the screen and
     * shows only when showBack is true. A page is a tab of its screen, so it shows none by default.
     */
    public void setUpTitleBar(String title) {
        setUpTitleBar(title, false);
    }

    public void setUpTitleBar(String title, boolean showBack) {
        ((TextView) mRootView.findViewById(R.id.tv_title)).setText(title);
        View back = mRootView.findViewById(R.id.iv_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mActivity).finishActivity();
            }
        });
    }
}
