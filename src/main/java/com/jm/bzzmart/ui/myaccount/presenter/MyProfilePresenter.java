/*
 * Replaces the profile picture in three chained steps: zipHead compresses the image with Luban,
 * uploadHeadToOss uploads the file with UploadImageUtils, and uploadUrl saves the returned URL on
 * the customer record. One progress dialog spans the chain; it opens when compression starts and
 * each terminal path closes it. After a successful save the URL is also stored in UserManager and
 * an Integer event is posted on EventBus.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.MyProfileView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.utils.UploadImageUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyProfilePresenter extends BasePresenter<MyProfileView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    MyProfilePresenter(DataManager dataManager,@ActivityContext Context context){
        this.dataManager = dataManager;
        this.context = context;
    }

    public void zipHead(final String path) {
        Luban.with(context)
                .load(path)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mMvpView.showDialog("uploading head...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadHeadToOss(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure does not stop the upload: the original,
                        // uncompressed file at path is sent instead.
                        uploadHeadToOss(path);
                    }
                }).launch();
    }

    private void uploadHeadToOss(String path) {
        UploadImageUtils uploadImageUtils = new UploadImageUtils(context);
        // The dialog is already showing from the compression step, so nothing is shown when the
        // upload starts.
        uploadImageUtils.uploadImage(path, new UploadImageUtils.UploadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> data) {
                // Only the first URL in the returned list is used.
                uploadUrl(data.get(0));
                L.e("-------------------headUrl = "+data.get(0));
            }

            @Override
            public void onFailure() {
                // A failed upload closes the dialog without notifying the view or showing a
                // message.
                mMvpView.dismissDialog();
            }
        });
    }

    private void uploadUrl(final String headUrl) {
        // The stored sex is sent again with the new image URL, so that field is kept as it is.
        dataManager.editCutomer(headUrl, UserManager.getSEX()).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                UserManager.setIMAGE(headUrl);
                L.e("----------------------上传成功！！！！！！！！！！");
                mMvpView.dismissDialog();
                mMvpView.uploadHeadSuccess(headUrl);
                EventBus.getDefault().post(983046);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.toast(errorMsg);
                mMvpView.dismissDialog();
            }
        });
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }
}
