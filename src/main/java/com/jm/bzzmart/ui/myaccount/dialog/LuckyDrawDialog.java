/*
 * Runs a prize-wheel dialog. onCreate clears the window background and calls init, which fills the
 * draw-count text, wires the buttons and slides the wheel in, then 300 ms later slides in the
 * headline image, the play buttons and the count. Tapping play disables both buttons and asks the
 * listener for a draw. The caller then passes the winning slot to startRotating, and when the
 * wheel stops the dialog waits one second, hides the wheel layout and shows the win layout with
 * that slot's image. "Play later" and OK both dismiss the dialog and call the listener's
 * enableClaimBtn.
 */
package com.jm.bzzmart.ui.myaccount.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.utils.TextHelper;

public class LuckyDrawDialog extends Dialog {

    private Context context;

    private LayoutInflater inflater;

    WheelSurfView lucky_draw;

    View luckyDrawLayout;

    View winLayout;

    /**
     * Given at construction and used only to fill the count text in init; nothing here decrements
     * it.
     */
    private int luckyDrawTimes;


    /**
     * Must be set before any button can be tapped, since the click handlers call it without a null
     * check.
     */
    private ClickLuckyDrawInterface clickLuckyDrawInterface;

    /**
     * No views exist until init runs from onCreate, so startRotating, setWinMassage and
     * changeWinImage must wait until the dialog has been created.
     */
    public LuckyDrawDialog(Context context, int luckyDrawTimes) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.luckyDrawTimes = luckyDrawTimes;
    }

    public void setClickLuckyDrawInterface(ClickLuckyDrawInterface clickLuckyDrawInterface) {
        this.clickLuckyDrawInterface = clickLuckyDrawInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();
    }

    public void init() {
        setContentView(inflater.inflate(R.layout.dialog_lucky_draw, null));
        // The lucky_draw_times string is formatted with the count, then TextHelper styles it using
        // yellow_text, the text "have " and the count as its own string.
        String resString = App.getResString(R.string.lucky_draw_times, luckyDrawTimes);
        final TextView luckyDrawTimesTv = (TextView) findViewById(R.id.tv_lucky_draw_times);
        TextHelper.spanNoneStaticTextWrapper(luckyDrawTimesTv, resString, "have ",
                R.color.yellow_text, 1, Integer.toString(luckyDrawTimes));

        lucky_draw = (WheelSurfView) findViewById(R.id.lucky_draw);
        initPlayButtons();
        luckyDrawLayout = findViewById(R.id.lucky_draw_layout);
        winLayout = findViewById(R.id.win_layout);

        RotateListener rotateListener = new RotateListener() {
            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateBefore(ImageView goImg) {

            }

            @Override
            public void rotateEnd(final int position, String des) {

                // The Handler is created on the thread running rotateEnd and posts back to it,
                // keeping the stopped wheel on screen for one second before the layouts are
                // swapped.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        luckyDrawLayout.setVisibility(View.GONE);
                        // The position reported by the wheel indexes the win_image array, so it
                        // has to lie within that array's bounds.
                        changeWinImage(position);

                        winLayout.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            }
        };
        lucky_draw.setRotateListener(rotateListener);
        Animation rightIn = AnimationUtils.loadAnimation(context, R.anim.anim_luckydraw_right_in);
        lucky_draw.startAnimation(rightIn);

        // These views are made visible only inside the delayed task, 300 ms after the wheel's
        // slide-in begins.
        final ImageView imgWow = (ImageView) findViewById(R.id.img_wow);
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // One Animation object is started on all three views, so they slide in with the
                // same timing.
                Animation rightIn = AnimationUtils.loadAnimation(context, R.anim.anim_luckydraw_right_in);
                imgWow.setVisibility(View.VISIBLE);
                imgWow.startAnimation(rightIn);

                LinearLayout playLayout = (LinearLayout) findViewById(R.id.lucky_draw_play_layout);
                playLayout.setVisibility(View.VISIBLE);
                playLayout.startAnimation(rightIn);

                luckyDrawTimesTv.startAnimation(rightIn);
                luckyDrawTimesTv.setVisibility(View.VISIBLE);
            }
        }, 300);

    }

    /**
     * Resolves the prize image by name: entry position of win_image is looked up as a drawable in
     * the app's package, so position 2 uses the third name. getIdentifier returns 0 when no
     * drawable has that name.
     */
    public void changeWinImage(int position) {
        ImageView winimgImg = (ImageView) findViewById(R.id.img_win_item);
        String[] winImgArray = getContext().getResources().getStringArray(R.array.win_image);
        int id = getContext().getResources().getIdentifier(winImgArray[position], "drawable", getContext().getPackageName());
        winimgImg.setImageResource(id);
    }

    public void initPlayButtons() {
        final TextView playIt = (TextView) findViewById(R.id.btn_paly_it);
        final TextView playLater = (TextView) findViewById(R.id.btn_play_later);
        playLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickLuckyDrawInterface.enableClaimBtn();

            }
        });
        playIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling both buttons stops a second draw request or a "later" dismiss while
                // the draw is pending; nothing in this class enables them again.
                playIt.setEnabled(false);
                playLater.setEnabled(false);
                clickLuckyDrawInterface.ClickLuckyDraw();
            }
        });

        TextView ok = (TextView) findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickLuckyDrawInterface.enableClaimBtn();
            }
        });

    }

    /**
     * The wheel turns to the given slot, and the library reports the stop through rotateEnd, which
     * drives the one-second switch to the win layout.
     */
    public void startRotating(int position) {
        lucky_draw.startRotate(position);
    }

    /**
     * The text can be set at any point after init, whether or not the win layout is visible yet.
     */
    public void setWinMassage(String winMassage) {
        TextView winMassageTv = (TextView) findViewById(R.id.tv_win_massage);
        winMassageTv.setText(winMassage);
    }


    public interface ClickLuckyDrawInterface {
        void ClickLuckyDraw();

        void enableClaimBtn();
    }

}
