/*
 * Shows the coupons whose status is "0" in a paged, endlessly scrolling list and lets the user
 * redeem one. onCreate injects the presenter, attaches this view, requests page 1 and builds the
 * list. Pages come back through getBzzCouponSuccess or getBzzCouponFailure, which append to datas
 * and set the wrapper's load state. Tapping a row opens a QR dialog. Confirming sends
 * postWriteOff, and on success the fragment asks the activity to refresh and reloads from page 1.
 * The page counter is shared between the scroll listener and both callbacks.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.BzzCouponBean;
import com.jm.bzzmart.ui.myaccount.adapter.BzzCouponRecycleViewAdapter;
import com.jm.bzzmart.ui.myaccount.dialog.QrCodeDialog;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BzzCouponAvailableFragment extends BaseFragment implements BzzCouponView {

    /**
     * Assigned by the ViewBinder, which lives in the same package, so these fields cannot be
     * private.
     */
    RecyclerView recyclerView;
    ImageView recyclerviewEmptyHolderImage;
    LinearLayout recyclerview_enpty;

    /**
     * Filled by the MembersInjector when onCreate calls inject, and null before that call.
     */
    @Inject BzzCouponPresenter bzzCouponPresenter;

    private BzzCouponRecycleViewAdapter bzzCouponRecycleViewAdapter;
    private RecycleViewLoadWrapper recycleViewLoadWrapper;
    /**
     * Holds the matching coupons from every page loaded so far. It is emptied only by initLoad and
     * onDestroyView.
     */
    private ArrayList<BzzCouponBean> datas = new ArrayList<>();
    private int limit = 10;
    /**
     * A 1-based index of the page last requested. The scroll listener advances it before the
     * request is sent.
     */
    private int page = 1;
    public static BzzCouponAvailableFragment newInstance() {
        return new BzzCouponAvailableFragment();
    }

    public BzzCouponAvailableFragment() { }

    @Override
    protected int bindLayoutId() {
        return R.layout.bzzcoupon_available_fragment;
    }

    /**
     * Kept as a field so the confirmation's positive button can dismiss the QR dialog that opened
     * it.
     */
    QrCodeDialog qrcodeDialog;

    @Override
    protected void onCreate() {
        ((BzzCouponActivity) mActivity).getActivityComponent().inject(this);
        // The view must be attached before initLoad sends its request, because results come back
        // through this object's callbacks.
        bzzCouponPresenter.attachView(this);
        // initLoad runs before initRecyclerShow, yet the callbacks use recycleViewLoadWrapper and
        // recyclerView. So the first response must not arrive before onCreate returns.
        initLoad();
        initRecyclerShow();
    }


    /**
     * Starts over from page 1 with an empty list. It is used on create and again after a write-off
     * succeeds, so the reload replaces the old rows instead of appending duplicates.
     */
    private void initLoad() {
        datas.clear();
        page=1;
        limit=10;
        bzzCouponPresenter.getBzzCouponList("0", limit + "", page +"");
    }

    private void initRecyclerShow() {
        // The adapter gets the same status string "0" used for the request. Its listener opens a
        // QR dialog for the tapped coupon.
        this.bzzCouponRecycleViewAdapter = new BzzCouponRecycleViewAdapter(getContext(), datas, "0", true, new BzzCouponRecycleViewAdapter.EventListener() {
            @Override
            public void ClickItem(BzzCouponBean bzzCouponBean) {
                // Every tap builds a new dialog and overwrites qrcodeDialog, so the positive
                // button below dismisses the most recently opened one.
                qrcodeDialog = new QrCodeDialog(getContext(), bzzCouponBean, new QrCodeDialog.UseCouponListener() {
                    @Override
                    public void ClickItem(final String orderId) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("Do you want to use your Bzz Vouchers now?");
                        builder.setPositiveButton(android.R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The order id passed back by the QR dialog is what gets
                                        // written off. The QR dialog closes right away, before the
                                        // presenter answers.
                                        bzzCouponPresenter.postWriteOff(orderId);
                                        qrcodeDialog.dismiss();
                                    }
                                });

                        // The negative button has an empty handler, so it only closes the alert
                        // and leaves the QR dialog open.
                        builder.setNegativeButton(android.R.string.no,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        builder.setCancelable(true);
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.show();

                    }
                });
                qrcodeDialog.show();
            }
        });
        // The RecyclerView is given the wrapper, not the adapter. All later notify and load-state
        // calls go through the wrapper.
        this.recycleViewLoadWrapper = new RecycleViewLoadWrapper(bzzCouponRecycleViewAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()); //布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        // Each load-more request asks for the next page with the same limit and status "0".
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() { //上拉加载更多
            @Override
            public void onLoadMore() {
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                // The page is advanced before the response arrives. An empty response steps it
                // back in getBzzCouponSuccess, a failed one in getBzzCouponFailure.
                page++;
                bzzCouponPresenter.getBzzCouponList("0", limit + "", page +"");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches before the view goes away and resets the paging fields. A recreated view then
        // starts at page 1 with an empty list, even though this fragment instance survives.
        bzzCouponPresenter.detachView();
        super.onDestroyView();
        datas.clear();
        limit = 10;
        page = 1;
    }

    /**
     * Keeps only the beans whose status equals "0". For example, if page 2 returns 10 beans and 3
     * match, the 3 are appended and the state becomes LOADING_COMPLETE. If none of the 10 match,
     * the state becomes LOADING_END, but page stays at 2 because the response itself was not
     * empty.
     */
    @Override
    public void getBzzCouponSuccess(List<BzzCouponBean> bzzCouponBeans) {
        ArrayList array=new ArrayList();
        for (int i =0;i<bzzCouponBeans.size();i++){
            if(bzzCouponBeans.get(i).getStatus().equals("0")){
                array.add(bzzCouponBeans.get(i));
            }
        }
        // LOADING_END is set whenever no bean on this page matched, even when the page held other
        // beans.
        if(array.size()==0){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        }else {
            datas.addAll(array);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        // The empty placeholder depends on everything gathered across pages, not on this page
        // alone.
        if(datas.size()==0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // an empty page means nothing more to load, so the next scroll asks for the same page again
        if(bzzCouponBeans.size()==0){
            page--;
        }

    }

    @Override
    public void getBzzCouponFailure(String info) {
        // Undoes the advance made by onLoadMore, but never below 1. A failed page 3 returns to 2,
        // and a failed first page stays at 1.
        if(page>1){
            page--;
        }
        // LOADING_COMPLETE, not LOADING_END, so a later scroll can retry the same page.
        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        // When rows are already shown, they stay visible and only the toast reports the failure.
        if(datas.size()==0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void postWriteOffSuccess(String bzzCouponBean) {

        ((BzzCouponActivity)mActivity).Refresh();
        initLoad();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(bzzCouponBean+" have been used successfully");
        builder.setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        builder.setCancelable(true);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();

    }

    @Override
    public void postWriteOffFalier() {

    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Declares a Refresh callback. postWriteOffSuccess calls Refresh on BzzCouponActivity
     * directly, not through this interface.
     */
    public interface RefreshListener{
        void Refresh();
    }
}
