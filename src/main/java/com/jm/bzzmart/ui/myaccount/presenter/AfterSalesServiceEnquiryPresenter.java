/*
 * Drives an after-sales request screen: it loads the order line's service detail, offers its
 * return reasons as a single-choice check-box list, then uploads any photos and posts the request.
 * getSalesServiceDetail must succeed before submit, because postData reads the order, product,
 * model and date fields from the stored detail. The reasons list and the selected position are
 * shared between the presenter and its inner ReasonAdapter. Progress is shown through the view's
 * dialog, and results are reported through refreshView, postSuccess or a toast.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.AfterSalesServiceDetail;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceEnquiryView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.utils.UploadImageUtils;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.view.lanzayzeng.select_image_lib.entry.Image;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AfterSalesServiceEnquiryPresenter extends BasePresenter<AfterSalesServiceEnquiryView> {

    private DataManager dataManager;
    private Context context;
    private ReasonAdapter reasonAdapter;

    @Inject
    AfterSalesServiceEnquiryPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // The adapter's constructor creates the reasons list, so the adapter must be built here
        // before any detail is loaded.
        reasonAdapter = new ReasonAdapter();
    }

    public ReasonAdapter getReasonAdapter() {
        return reasonAdapter;
    }

    /**
     * Return reasons shown by the adapter; created by ReasonAdapter's constructor.
     */
    private List<AfterSalesServiceDetail.ReturnReasonsBean> reasons;
    /**
     * Index into reasons of the chosen reason, or -1 while none is chosen.
     */
    private int reasonCheckPosition = -1;
    /**
     * Last loaded detail; submit depends on it for the order and product fields.
     */
    private AfterSalesServiceDetail resultData;

    public void getSalesServiceDetail(String order_product_id, String order_id, String product_id) {

        mMvpView.showDialog("loading...");
        dataManager.getSalesServiceDetail(order_product_id, order_id, product_id)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mMvpView.dismissDialog();
                    }
                })
                .subscribe(new RxSubscriber<AfterSalesServiceDetail>(this) {
                    @Override
                    public void onNext(AfterSalesServiceDetail detail) {
                        resultData = detail;
                        mMvpView.refreshView(detail);
                        // Each successful load appends the returned reasons to the shared list and
                        // redraws the adapter.
                        reasons.addAll(detail.getReturn_reasons());
                        reasonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.toast(errorMsg);
                    }
                });
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }


    public class ReasonAdapter extends BaseListAdapter {
        ReasonAdapter() {
            reasons = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            // Reports 0 rows while there is no list.
            return reasons == null ? 0 : reasons.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_reason_check, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends BaseViewHolder {

            CheckBox cbCheck;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onBindViewHolder(final int position) {
                final AfterSalesServiceDetail.ReturnReasonsBean bean = reasons.get(position);
                cbCheck.setText(bean.getName());
                // The listener is removed before setChecked, so restoring a reused row's state
                // does not run the selection logic below.
                cbCheck.setOnCheckedChangeListener(null);
                cbCheck.setChecked(bean.isCheck());
                // A checked reason is disabled so it cannot be unchecked by tapping; the choice
                // can only move to another reason.
                cbCheck.setEnabled(!bean.isCheck());
                cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecked events just re-enable the box and return, so only a new check
                        // changes the selection.
                        cbCheck.setEnabled(!isChecked);
                        if (!isChecked)
                            return;
                        bean.setCheck(true);
                        // Single choice: if reason 0 is chosen and reason 2 is checked, reason 0
                        // is cleared, the position becomes 2 and every row is redrawn.
                        if (reasonCheckPosition != -1)
                            reasons.get(reasonCheckPosition).setCheck(false);
                        reasonCheckPosition = position;
                        ReasonAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public String getReturnReasonId() {
        // Returns "" when no reason has been chosen.
        return reasonCheckPosition == -1 ? "" : reasons.get(reasonCheckPosition).getReturn_reason_id();
    }

    public void submit(final String first_name, final String email
            , final String telephone, final String product, final String quantity, final String text
            , List<Image> images, final String order_status_id) {

        mMvpView.showDialog("submitting...");

        // Without photos, the request is posted at once with an empty image list and no upload.
        if (images == null || images.isEmpty()) {
            postData(first_name, email, telephone, product, quantity, text, new ArrayList<>(), order_status_id);
            return;
        }

        // Photos are uploaded first, and the returned codes are posted with the request; the
        // dialog stays open until postData finishes.
        new UploadImageUtils(context).uploadImageWithZip(images, new UploadImageUtils.UploadCallback() {
            @Override
            public void onSuccess(List<String> imgCodes) {
                postData(first_name, email, telephone, product, quantity, text, imgCodes, order_status_id);
            }

            @Override
            public void onFailure() {
                // A failed upload only closes the dialog; nothing is posted.
                mMvpView.dismissDialog();
            }

            @Override
            public void onStart() {

            }
        });
    }

    private void postData(String first_name, String email
            , String telephone, String product, String quantity, String text, List<String> imgCodes, String order_status_id) {


        // Combines the form values with the order line fields from resultData and the chosen
        // reason id into one request.
        dataManager.postSalesService(resultData.getOrder_product_id()
                , first_name, email, telephone, resultData.getOrder_id()
                , resultData.getDate_ordered(), product, resultData.getModel()
                , resultData.getProduct_id(), quantity, getReturnReasonId()
                , text, imgCodes, order_status_id)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object result) {
                        mMvpView.dismissDialog();
                        mMvpView.postSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.toast(errorMsg);
                        mMvpView.dismissDialog();
                    }
                });
    }
}
