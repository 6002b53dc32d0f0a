/*
 * Drives the order confirmation screen through its view: it loads order details, submits the
 * confirmation, fetches the shipping policy and pays from the e-wallet balance. Each call goes to
 * DataManager, and the result comes back through an RxSubscriber built with this presenter, which
 * hands the data or the error message to the matching NewConfirmDetailView callback. The detail,
 * confirm and payment calls open a progress dialog first and close it on both success and error;
 * the shipping policy call shows none. mMvpView is called directly, so these methods expect a view
 * to be attached.
 */
package com.jm.bzzmart.ui.newPayment.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.BusEvent;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.NewConfirmDetailBean;
import com.jm.bzzmart.data.entity.NewConfirmDetailConfirmResult;
import com.jm.bzzmart.data.entity.NewConfirmDetailPaymentBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.newPayment.view.NewConfirmDetailView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.ToastUtil;

import io.reactivex.functions.Action;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NewConfirmDetailPresenter extends BasePresenter<NewConfirmDetailView> {

  private DataManager dataManager;
  private Context context;

  @Inject
  NewConfirmDetailPresenter(DataManager dataManager, @ActivityContext Context context) {
    this.dataManager = dataManager;
    this.context = context;
  }

  @Override
  public void onAttachView() {

  }

  @Override
  public void onDetachView() {

  }

  /**
   * Passes all four arguments unchanged to DataManager and reports either the detail bean or the
   * error text to the view, closing the dialog before either callback.
   */
  public void getDetail(String aid, String loadAdd, String pageNo, boolean isDilyShip) {
    mMvpView.showDialog("loading...");
    dataManager.getNewConfirmDetail(aid, loadAdd, pageNo, isDilyShip)
        .subscribe(new RxSubscriber<NewConfirmDetailBean>(this) {
          @Override
          public void onNext(NewConfirmDetailBean newConfirmDetailBean) {
            mMvpView.dismissDialog();
            mMvpView.getConfirmDetailSuccess(newConfirmDetailBean);
          }

          @Override
          public void onError(String msg) {
            mMvpView.dismissDialog();
            mMvpView.getConfirmDetailFailure(msg);
          }
        });
  }

  /**
   * Sends the filled payment bean and hands the confirmation result or error text to the view.
   */
  public void postConfirm(NewConfirmDetailPaymentBean payment) {
    mMvpView.showDialog("loading...");
    dataManager.postNewConfirmDetail(payment)
        .subscribe(new RxSubscriber<NewConfirmDetailConfirmResult>(this) {
          @Override
          public void onNext(NewConfirmDetailConfirmResult newConfirmDetailConfirmResult) {
            mMvpView.dismissDialog();
            mMvpView.postConfirmDetailSuccess(newConfirmDetailConfirmResult);
          }

          @Override
          public void onError(String msg) {
            mMvpView.dismissDialog();
            mMvpView.postConfirmDetailFailure(msg);
          }
        });
  }

  /**
   * Loads the shipping agreement without a progress dialog; only a successful result reaches the
   * view through setAgreement.
   */
  public void getShippingPolicy() {
    dataManager.getShippingPolicy()
        .subscribe(new RxSubscriber<Agreement>(this) {
          @Override
          public void onNext(Agreement agreement) {
            mMvpView.setAgreement(agreement);
          }

          @Override
          public void onError(String msg) {

          }
        });
  }

  public void eWalletPay(String orderId,String totalPrice) {
    mMvpView.showDialog("Paying...");
    // doAfterTerminate closes the dialog after either onNext or onError has run, so neither
    // callback needs to close it.
    dataManager.eWalletPay(orderId,totalPrice).doAfterTerminate(new Action() {
      @Override public void run() {
        mMvpView.dismissDialog();
      }
    }).subscribe(new RxSubscriber<Object>(this){
      @Override public void onNext(Object o) {
        // Posts this integer on the default EventBus before the balance is updated, for any
        // subscriber that listens for Integer events.
        EventBus.getDefault().post(16357785);
        // Updates the local balance by subtracting the price: both strings go through
        // NumberUtils.formatPrice and are parsed as doubles, so a balance of 100 and a price of
        // 25.5 give formatPrice(74.5). The new string is stored in UserManager and posted as an
        // EWalletEvent so other screens can show it.
        String eWalletStr= NumberUtils.formatPrice(Double.valueOf(NumberUtils.formatPrice(UserManager
                .getEWALLET())).doubleValue()
                  -Double.valueOf(NumberUtils.formatPrice(totalPrice)).doubleValue());
      
        UserManager.setEWALLET(eWalletStr);
        EventBus.getDefault()
            .post(new BusEvent.EWalletEvent(eWalletStr));
        mMvpView.onEWalletPaySuccess();
      }

      // On failure the message is only shown as a toast; the balance and view are not changed.
      @Override public void onError(String msg) {
        ToastUtil.toast(msg);
      }
    });
  }
}
