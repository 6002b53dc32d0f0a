/*
 * Runs the daily check-in and lucky-draw screen. On creation it injects and attaches
 * CheckInPresenter, asks it for the check-in history and the recent winners, then draws the
 * counters from their current values. Results come back through the CheckInView callbacks, which
 * store the returned entity in histories or luckyDrawList and redraw through updateView or
 * initWinner. The counters check_in_times, lucky_draw_times, continue_days and isCheckIn are the
 * state that initCheckInView renders. Taps arrive through getViewOnClick and either check in, open
 * a LuckyDrawDialog or show the rules popup.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.animation.ValueAnimator;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.CheckInHistory;
import com.jm.bzzmart.data.entity.LuckyDraw;
import com.jm.bzzmart.data.entity.LuckyDrawList;
import com.jm.bzzmart.ui.myaccount.adapter.CalenderGridViewAdapter;
import com.jm.bzzmart.ui.myaccount.dialog.LuckyDrawDialog;
import com.jm.bzzmart.ui.myaccount.presenter.CheckInPresenter;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.view.AutoMeasureHeightGridView;

import java.util.Date;

import javax.inject.Inject;

public class CheckInActivity extends BaseActivity implements CheckInView {

    // Views are bound by CheckInActivity$$ViewBinder
    TextView checkInTimes;
    TextView luckyDrawTimes;

    WheelSurfView wheelSurfView;

    ImageView back;

    TextView claimItBtn;

    TextView checkInBtn;

    TextView tv_month;

    TextView tv_winner1;
    TextView tv_winner2;
    TextView tv_winner3;
    TextView tv_winner4;
    TextView tv_winner5;

    ImageView img_day1;
    ImageView img_day2;
    ImageView img_day3;
    ImageView img_day4;
    ImageView img_day5;
    ImageView img_day6;
    ImageView img_day7;

    RelativeLayout continue_check_in_parent_layout;

    LinearLayout calenderLayout;

    LinearLayout check_in_layout;

    LinearLayout first_time_layout;

    AutoMeasureHeightGridView calenderGridView;

    /**
     * These counters are parsed from the last CheckInHistory and read by initCheckInView.
     * isCheckIn is 0 while today's check-in is still open and non-zero once it is done.
     */
    int check_in_times =0;
    int lucky_draw_times =0;
    int isCheckIn =0;
    int continue_days =0;

    @Inject
    CheckInPresenter mPresenter;


    LuckyDrawDialog luckyDrawDialog;

    @Override
    public void onCreate() {
        // Injection must come before attachView, because mPresenter is null until the activity
        // component fills it in.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        initLoad();
        initLuckyDraw();
        // This draws the header text, the day icons and the button from whatever the counters hold
        // right now. That is the zero defaults, unless a presenter callback has already run
        // updateView.
        initCheckInView();
    }


    /**
     * This holds the most recent history from either getCheckInSuccess or postCheckInSuccess;
     * updateView and openCheckInView read it and assume it is non-null.
     */
    CheckInHistory histories;

    public void updateView(){
        // The history fields arrive as strings. A continuous count of "0" is taken as a first
        // visit and shows the intro layout. Any other value is parsed with Integer.parseInt, which
        // throws NumberFormatException on non-numeric text.
        if(histories.getContinous_checkin().equals("0")){
            check_in_times =0;
            lucky_draw_times =0;
            continue_days =0;
            openFirstTimeView();
        }else{
            check_in_times = Integer.parseInt(histories.getCheckin_monthly());
            lucky_draw_times = Integer.parseInt(histories.getLuckydraws());
            continue_days = Integer.parseInt(histories.getContinous_checkin());
            isCheckIn = Integer.parseInt(histories.getIscheckedin());
            openCheckInView();
        }
    }

    public void openCheckInView(){

        initCheckInView();
        if(histories.getCheckin_history()==null) {
            calenderGridView.setAdapter(new CalenderGridViewAdapter(this, histories.getCheckin_history()));
        }

        calenderGridView.setAdapter(new CalenderGridViewAdapter(CheckInActivity.this,histories.getCheckin_history()));

        // The slide-in animation plays only when the check-in layout goes from hidden to visible.
        // Later refreshes, such as after each check-in, redraw it without animating again.
        if (check_in_layout.getVisibility() != View.VISIBLE) {
            check_in_layout.setVisibility(View.VISIBLE);
            onStartAnimation();
        }
        first_time_layout.setVisibility(View.GONE);
        calenderGridView.setClickable(false);

    }
    /**
     * The continue-days block slides in using anim_enter_from_right, while the calendar uses
     * anim_enter_from_left.
     */
    public void onStartAnimation() {
        //获取对象
        Animation leftAt = AnimationUtils.loadAnimation(this, R.anim.anim_enter_from_right);
        Animation rightAt = AnimationUtils.loadAnimation(this, R.anim.anim_enter_from_left);
        continue_check_in_parent_layout.startAnimation(leftAt);
        calenderLayout.startAnimation(rightAt);
    }
    public void openFirstTimeView(){
        check_in_layout.setVisibility(View.GONE);
        first_time_layout.setVisibility(View.VISIBLE);
    }


    /**
     * This needs a list of at least five names; a shorter array throws
     * ArrayIndexOutOfBoundsException here.
     */
    public void initWinner(){
        tv_winner1.setText(luckyDrawList.getLuckydrawlist()[0]);
        tv_winner2.setText(luckyDrawList.getLuckydrawlist()[1]);
        tv_winner3.setText(luckyDrawList.getLuckydrawlist()[2]);
        tv_winner4.setText(luckyDrawList.getLuckydrawlist()[3]);
        tv_winner5.setText(luckyDrawList.getLuckydrawlist()[4]);
    }

    /**
     * The wheel's rotation callbacks are all empty, so spinning it changes no activity state;
     * prize results come through postLuckyDrawSuccess instead.
     */
    public void initLuckyDraw(){

        wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateBefore(ImageView goImg) {

            }

            @Override
            public void rotateEnd(int position, String des) {

            }
        });
    }

    LuckyDrawList luckyDrawList;

    /**
     * The rules popup is focusable, so tapping outside it or pressing OK dismisses it. It is
     * centred on the window of the tapped view.
     */
    public void onButtonShowPopupWindowClick(View view) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_checkin_rule, null);

        // create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);
        popupWindow.setAnimationStyle(R.style.AnimationForRule);
        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        // The dim flags can only be set after showAtLocation, because the content's parent window
        // and its WindowManager.LayoutParams exist only once the popup is shown.
        final View container = (View) popupWindow.getContentView().getParent();
        final WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

        // dim the content behind the popup
        final WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);

        // dismiss the popup window when OK is tapped
        TextView btn_OK = (TextView) popupView.findViewById(R.id.btn_lucky_draw_rule_ok);

        btn_OK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                }
        );
    }



    /**
     * The string resources take the count as a format argument. TextHelper then colours the count
     * in yellow, scaled 1.28571 times for check-ins and 1 times for draws.
     */
    public void initCheckInView(){

        String checkin = App.getResString(R.string.check_in_times, check_in_times);
        TextHelper.spanNoneStaticTextWrapper(checkInTimes, checkin, "in ",
                R.color.yellow_text, 1.28571f, Integer.toString(check_in_times));
        String lucky = App.getResString(R.string.lucky_draw_times, lucky_draw_times);
        TextHelper.spanNoneStaticTextWrapper(luckyDrawTimes, lucky, "have ",
                R.color.yellow_text, 1f, Integer.toString(lucky_draw_times));
        // The loop only ever sets icons and never resets them, so days already marked stay marked.
        // For example, continue_days 3 sets day1 to day3 to the checked icon, and any value of 7
        // or more also puts the gift icon on day 7.
        for(int i =0;i<continue_days;i++) {
            if (i == 0) img_day1.setImageResource(R.drawable.icon_checked_in);
            if (i == 1) img_day2.setImageResource(R.drawable.icon_checked_in);
            if (i == 2) img_day3.setImageResource(R.drawable.icon_checked_in);
            if (i == 3) img_day4.setImageResource(R.drawable.icon_checked_in);
            if (i == 4) img_day5.setImageResource(R.drawable.icon_checked_in);
            if (i == 5) img_day6.setImageResource(R.drawable.icon_checked_in);
            if (i == 6) img_day7.setImageResource(R.drawable.icon_gift);

        }

        // A finished check-in disables the button, and nothing in this class enables it again.
        if (isCheckIn ==0){
            checkInBtn.setBackgroundResource(R.drawable.shape_check_in_btn);
            checkInBtn.setText(R.string.check_in);
        }else{
            checkInBtn.setBackgroundResource(R.drawable.shape_checked_btn);
            checkInBtn.setText(R.string.checked);
            checkInBtn.setEnabled(false);
        }

        // The month label comes from the device clock in the default locale, not from the server
        // history.
        String month = (String) DateFormat.format("MMMM", new Date());
        tv_month.setText(month);
    }

    public void initLoad(){

        mPresenter.getCheckInHistory();
        mPresenter.getWinnerHistory();
    }

    @Override
    public int bindLayoutId() {

        return R.layout.activity_check_in;
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getCheckInSuccess(CheckInHistory checkInHistory) {
        histories = checkInHistory;
        updateView();
    }

    @Override
    public void getCheckInFailure(String code) {
        // A failed history load closes the screen only when no user token is stored. Any other
        // failure leaves the screen showing its defaults.
        if(UserManager.getUserToken().length()==0){
            finishActivity();
        }
    }

    @Override
    public void getWinnerHistorySuccess(LuckyDrawList luckyDrawList) {
        this.luckyDrawList = luckyDrawList;
        initWinner();
    }

    @Override
    public void getWinnerHistoryFailure(String message) {
        ToastUtil.toast(message);

    }

    /**
     * updateView redraws from the new history before the checks below, so continue_days already
     * holds the server's new streak.
     */
    @Override
    public void postCheckInSuccess(CheckInHistory checkInHistory) {
        histories = checkInHistory;
        updateView();
        //clean record
        if(continue_days == 1) {
            // When the streak restarts at 1, the day loop has just re-marked day 1. These lines
            // clear days 2 to 7, which the loop never resets, back to unchecked.
            img_day2.setImageResource(R.drawable.icon_not_checked_in);
            img_day3.setImageResource(R.drawable.icon_not_checked_in);
            img_day4.setImageResource(R.drawable.icon_not_checked_in);
            img_day5.setImageResource(R.drawable.icon_not_checked_in);
            img_day6.setImageResource(R.drawable.icon_not_checked_in);
            img_day7.setImageResource(R.drawable.icon_not_gift);
        }

        //pop dialog
        if(continue_days == 7){
            // Reaching a 7-day streak opens the draw dialog straight away. It cannot be cancelled
            // by back or an outside tap, and its draw button calls postLuckyDraw.
            luckyDrawDialog = new LuckyDrawDialog(CheckInActivity.this,lucky_draw_times);
            luckyDrawDialog.show();
            luckyDrawDialog.setCancelable(false);
            luckyDrawDialog.setCanceledOnTouchOutside(false);
            luckyDrawDialog.setClickLuckyDrawInterface(new LuckyDrawDialog.ClickLuckyDrawInterface() {
                @Override
                public void ClickLuckyDraw() {
                    mPresenter.postLuckyDraw();
                }

                @Override
                public void enableClaimBtn() {
                    claimItBtn.setEnabled(true);
                }
            });

        }

    }

    @Override
    public void postCheckInFailure(String code) {

    }


    @Override
    public void postLuckyDrawSuccess(LuckyDraw checkInHistory) {
        // This relies on luckyDrawDialog having been created by the 7-day path or the claim button
        // before postLuckyDraw was called.
        luckyDrawDialog.setWinMassage(checkInHistory.getPrize_description());
        // This maps the server's sort value to a wheel index. Sort 1 gives (6-1)%6 = 5, sort 6
        // gives 0, and sort 0 gives 6%6 = 0.
        int position = (6- Integer.valueOf(checkInHistory.getSort()) ) % 6;
        luckyDrawDialog.startRotating(position);
        lucky_draw_times = Integer.parseInt(checkInHistory.getLuckydraws());
        String lucky = App.getResString(R.string.lucky_draw_times, lucky_draw_times);
        TextHelper.spanNoneStaticTextWrapper(luckyDrawTimes, lucky, "have ",
                R.color.yellow_text, 1f, Integer.toString(lucky_draw_times));
    }

    @Override
    public void postLuckyDrawFail(String code) {

    }

    public void getViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_back:
                finish();
                break;
            case R.id.btn_claim_it:
                // The claim button is disabled while the dialog is open. The dialog's
                // enableClaimBtn callback turns it back on, which prevents a second dialog
                // stacking on top.
                if(lucky_draw_times>0){
                    claimItBtn.setEnabled(false);
                    luckyDrawDialog = new LuckyDrawDialog(CheckInActivity.this,lucky_draw_times);
                    luckyDrawDialog.show();
                    luckyDrawDialog.setCancelable(false);
                    luckyDrawDialog.setCanceledOnTouchOutside(false);
                    luckyDrawDialog.setClickLuckyDrawInterface(new LuckyDrawDialog.ClickLuckyDrawInterface() {
                        @Override
                        public void ClickLuckyDraw() {
                            mPresenter.postLuckyDraw();
                        }

                        @Override
                        public void enableClaimBtn() {
                            claimItBtn.setEnabled(true);
                        }
                    });
                }else{
                    ToastUtil.toast("You don't have lucky draw to claim!");
                }
                break;
            case R.id.btn_check_in:
                mPresenter.postCheckIn();
                break;
            case R.id.rules_first_check_in:
                onButtonShowPopupWindowClick(view);
                break;
            case R.id.rules_header:
                onButtonShowPopupWindowClick(view);
                break;
            case R.id.start_check_in:
                // openCheckInView also hides the first-time layout and fills the calendar from
                // histories, so this tap needs a history to have loaded first.
                first_time_layout.setVisibility(View.GONE);
                openCheckInView();
                break;
        }
    }
}
