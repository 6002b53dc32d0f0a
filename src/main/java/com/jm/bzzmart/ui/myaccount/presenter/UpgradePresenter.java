/*
 * Runs the membership upgrade screen. On attach it loads the member levels into a list shared with
 * its inner LevelAdapter, which shows each level's group name as a centred text row and reports a
 * tapped level to the view through selectLevel. checkPlacement asks the server about a placement
 * level and stores the member number it returns, and setMemberNo can set that number directly.
 * submit then sends whichever member number was stored last to upgradePlacement, so it depends on
 * one of those two having run first; before that the field is null.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.LevelBean;
import com.jm.bzzmart.data.entity.Placement;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.UpgradeView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpgradePresenter extends BasePresenter<UpgradeView> {
    private DataManager dataManager;
    private Context context;
    /**
     * Member number read by submit. It is written by a successful checkPlacement and by
     * setMemberNo.
     */
    private String memberNo;
    /**
     * Backing list of the adapter. It is created in the LevelAdapter constructor, not where it is
     * declared.
     */
    private List<LevelBean> levels;
    private LevelAdapter adapter;

    @Inject
    UpgradePresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // Creating the adapter also creates the empty levels list, which onAttachView later
        // appends to.
        adapter = new LevelAdapter();
    }

    @Override
    public void onAttachView() {
        // Appends the fetched levels to the shared list and refreshes the adapter. On error only a
        // toast is shown and the list is left unchanged.
        dataManager.getMemberLevel()
                .subscribe(new RxSubscriber<List<LevelBean>>(this) {
                    @Override
                    public void onNext(List<LevelBean> list) {
                        levels.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast(msg);
                    }
                });

    }

    /**
     * The progress dialog is dismissed on both outcomes. On success the placement name is shown as
     * a toast and the returned member number replaces memberNo, so a later submit upgrades that
     * member; on error memberNo keeps its previous value.
     */
    public void checkPlacement(String placement_level) {
        mMvpView.showDialog("Checking...");
        dataManager.checkPlacement(placement_level)
                .subscribe(new RxSubscriber<Placement>(this) {
                    @Override
                    public void onNext(Placement o) {
                        mMvpView.dismissDialog();
                        memberNo = o.getMemberNo();
                        ToastUtil.toast(o.getPlacement_name());
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.dismissDialog();
                        ToastUtil.toast(msg);
                    }
                });
    }

    public void setMemberNo(String membderNO) {
        this.memberNo = membderNO;
    }

    /**
     * Upgrades the member number currently stored. The dialog is dismissed on both paths, and only
     * success reaches the view, through upgradeSuccess.
     */
    public void submit() {
        mMvpView.showDialog("Submitting...");
        dataManager.upgradePlacement(memberNo)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        mMvpView.dismissDialog();
                        mMvpView.upgradeSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.dismissDialog();
                        ToastUtil.toast(msg);
                    }
                });
    }

    public LevelAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDetachView() {

    }

    /**
     * Inner, non-static class, so it reads the enclosing presenter's levels, context and mMvpView
     * directly.
     */
    public class LevelAdapter extends BaseListAdapter {

        /**
         * Assigns the outer presenter's levels field, not a field of the adapter.
         */
        LevelAdapter() {
            levels = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            // The null check yields zero rows if the list has not been created yet.
            return levels == null ? 0 : levels.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated. Each is a full-width TextView with 14sp
            // text and 8dp of top and bottom padding, converted to pixels by ScreenUtils.dip2px.
            TextView area = new TextView(context);
            area.setTextColor(App.getResColor(R.color.color_666666));
            area.setGravity(Gravity.CENTER);
            area.setPadding(0, ScreenUtils.dip2px(context, 8), 0, ScreenUtils.dip2px(context, 8));
            area.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            area.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LevelViewHolder(area);
        }

        class LevelViewHolder extends BaseViewHolder {

            LevelViewHolder(View v) {
                super(v);
            }

            /**
             * position indexes straight into levels, so it relies on getDataCount reporting the
             * size of that same list.
             */
            @Override
            public void onBindViewHolder(int position) {
                ((TextView) itemView).setText(levels.get(position).getGroup_name());
            }

            @Override
            public void onItemClick(View v, int position) {
                // Hands the LevelBean itself to the view, which decides what the selection does.
                mMvpView.selectLevel(levels.get(position));
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        }
    }
}
