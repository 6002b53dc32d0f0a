/*
 * Runs the upgrade-to-business screen. The user picks a target level from a popup list and
 * confirms a placement number, then moves on to product selection with that level. The stored rank
 * sets the default target. Whether a placement number is already stored decides if the field is
 * editable, and if continuing goes through the presenter's submit or straight to product
 * selection. The presenter supplies the level list adapter.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.LevelBean;
import com.jm.bzzmart.ui.myaccount.presenter.UpgradePresenter;
import com.jm.bzzmart.ui.product.view.JmiProductListActivity;
import com.jm.bzzmart.utils.PopupWindowHelper;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

/**
 * 升级分销商
 */
public class UpgradeActivity extends BaseActivity implements UpgradeView {

    @Inject
    UpgradePresenter mPresenter;
    TextView tvLevel;
    View vLayer;
    TextView tvCheckPlacement;
    EditText etPlacementNo;

    /**
     * Customer group id passed on to product selection. It stays 4 unless the rank or a popup
     * choice changes it.
     */
    private String level = "4";
    private PopupWindowHelper levelWindow;

    private String rank;                    // 用户rank
    private View parent;                    // 升级级别弹出框显示位置

    /**
     * True when no placement number is stored. The field is then editable, the check button shows,
     * and continue submits through the presenter.
     */
    private boolean empty;

    @Override
    public void onCreate() {
        setUpTitleBar("Upgrade to business");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        rank = UserManager.getBzzworldRank();

        String placementNo = UserManager.getPLACEMENTNO();
        empty = TextUtils.isEmpty(placementNo);

        tvCheckPlacement.setVisibility(empty ? View.VISIBLE : View.GONE);
        etPlacementNo.setEnabled(empty);
        etPlacementNo.setText(placementNo);

        initLevelSelectWindow();
    }

    private void initLevelSelectWindow() {
        LayoutInflater inflater = getLayoutInflater();
        View selectLayout = inflater.inflate(R.layout.upgrade_select_layout, null);

        // A separately inflated copy of the activity layout, used only as the anchor for
        // showAtBottom.
        parent = inflater.inflate(R.layout.activity_upgrade, null);

        levelWindow = new PopupWindowHelper(selectLayout);

        RecyclerView rvLevel = (RecyclerView) selectLayout.findViewById(R.id.rv_level);
        rvLevel.setLayoutManager(new CustomLineaLayoutManager(this));
        rvLevel.setAdapter(mPresenter.getAdapter());

        // the default upgrade target is the level above the user's current rank
        switch (rank) {
            case "4":
                tvLevel.setText("Platinum");
                level = "5";
                break;

            case "5":
                tvLevel.setText("Diamond");
                level = "6";
                break;
        }

        // Closing the popup by any route hides the dim layer that onViewClicked showed when
        // opening it.
        levelWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vLayer.setVisibility(View.GONE);
            }
        });

        selectLayout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                levelWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level:
                levelWindow.showAtBottom(parent);
                vLayer.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_check_placement:

                mPresenter.checkPlacement(etPlacementNo.getText().toString());
                break;

            case R.id.tv_continue:
                // With no stored placement number, the typed number goes to the presenter before
                // submit. Otherwise the stored number stands and the user goes straight to product
                // selection.
                if (empty){
                    mPresenter.setMemberNo(etPlacementNo.getText().toString());
                    mPresenter.submit();
                }else {
                    // 升级成功 到商品选择
                    upgradeSuccess();
                }
                break;
        }
    }

    @Override
    public void showDialog(Object... objects) {
        // Needs at least one argument; the first one's text becomes the loading message.
        dialog_loading(objects[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void upgradeSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        start_activity(JmiProductListActivity.class, bundle);
    }

    @Override
    public void selectLevel(LevelBean level) {
        tvLevel.setText(level.getGroup_name());
        // Replaces the default level with the chosen group's id. Dismissing the window also hides
        // the dim layer.
        this.level = level.getCustomer_group_id();
        levelWindow.dismiss();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_upgrade;
    }
}
