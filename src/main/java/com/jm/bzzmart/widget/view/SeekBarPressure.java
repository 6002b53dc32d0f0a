/*
 * Maps progress to x along a track inset by one thumb radius on each side, so a thumb at 0 or 100
 * is drawn whole inside the padding; progressToX and xToProgress are inverses over that track.
 * draggingThumb records which thumb is held from ACTION_DOWN until UP or CANCEL, and each MOVE
 * clamps the held thumb against the other so low stays at or below high. Drawing reads progressLow
 * and progressHigh directly, so every change calls invalidate.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.jm.bzzmart.R;

/**
 * Range bar with two thumbs on one track, each holding a progress from 0 to 100 with the low
 * one never above the high one. A touch grabs the nearer thumb; the listener hears
 * onProgressBefore when it is grabbed, onProgressChanged on every move and onProgressAfter when
 * it is let go. Setting progress in code tells the listener nothing.
 */
public class SeekBarPressure extends View {

    private static final double MAX_PROGRESS = 100;
    private static final int THUMB_NONE = 0;
    private static final int THUMB_LOW = 1;
    private static final int THUMB_HIGH = 2;

    private double progressLow = 0;
    private double progressHigh = MAX_PROGRESS;
    /**
     * THUMB_NONE between gestures; MOVE, UP and CANCEL without a preceding grab are refused.
     */
    private int draggingThumb = THUMB_NONE;
    private float thumbRadius;
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekBarChangeListener listener;

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp2px(10);
        float trackHeight = dp2px(2);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(trackHeight);
        rangePaint.setColor(getResources().getColor(R.color.yellow_text));
        rangePaint.setStrokeWidth(trackHeight);
        thumbPaint.setColor(Color.WHITE);
        thumbStrokePaint.setColor(Color.GRAY);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(dp2px(1));
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Kept within progressLow..100.
     */
    public void setProgressHigh(double progressHigh) {
        // Clamped against the current low value: with low at 40, setProgressHigh(30) stores 40. To
        // move a range 10..20 to 50..60, set high before low, or low would be held at 20.
        this.progressHigh = Math.max(progressLow, Math.min(MAX_PROGRESS, progressHigh));
        invalidate();
    }

    /**
     * Kept within 0..progressHigh.
     */
    public void setProgressLow(double progressLow) {
        this.progressLow = Math.min(progressHigh, Math.max(0, progressLow));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height is one thumb diameter plus vertical padding; the width comes from the parent.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float progressToX(double progress) {
        // With width 220px, no padding and radius 10px the track runs 10..210, so progress 25
        // gives 10 + 200·25/100 = 60.
        return (float) (trackLeft() + (trackRight() - trackLeft()) * progress / MAX_PROGRESS);
    }

    private double xToProgress(float x) {
        float trackWidth = trackRight() - trackLeft();
        // A view narrower than two thumbs, or not yet laid out, has no usable track; returning 0
        // avoids dividing by zero or a negative width.
        if (trackWidth <= 0) {
            return 0;
        }
        double progress = (x - trackLeft()) / trackWidth * MAX_PROGRESS;
        // A finger dragged past either end pins the thumb at 0 or 100.
        return Math.max(0, Math.min(MAX_PROGRESS, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Track and thumbs are centred vertically inside the padding.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float xLow = progressToX(progressLow);
        float xHigh = progressToX(progressHigh);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        // The highlighted range is drawn over the grey track between the two thumbs.
        canvas.drawLine(xLow, cy, xHigh, cy, rangePaint);
        // Shrinking the radius by the stroke width keeps the outline inside the measured
        // 2·thumbRadius height.
        float thumbDrawRadius = thumbRadius - thumbStrokePaint.getStrokeWidth();
        for (float x : new float[]{xLow, xHigh}) {
            // Fill first, then outline; the high thumb is drawn last, so it covers the low one
            // where they overlap.
            canvas.drawCircle(x, cy, thumbDrawRadius, thumbPaint);
            canvas.drawCircle(x, cy, thumbDrawRadius, thumbStrokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Distances in px from each thumb's centre decide which thumb the touch grabs; the
                // thumb does not move until the first MOVE.
                float dLow = Math.abs(x - progressToX(progressLow));
                float dHigh = Math.abs(x - progressToX(progressHigh));
                // With both thumbs on one spot, a touch left of it takes the low thumb.
                if (dLow < dHigh || (dLow == dHigh && x < progressToX(progressLow))) {
                    draggingThumb = THUMB_LOW;
                } else {
                    draggingThumb = THUMB_HIGH;
                }
                if (listener != null) {
                    listener.onProgressBefore();
                }
                // Claiming the DOWN is what lets this view receive the MOVE and UP events of the
                // gesture; onProgressBefore fires even for a touch far from both thumbs.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingThumb == THUMB_NONE) {
                    return false;
                }
                double progress = xToProgress(x);
                if (draggingThumb == THUMB_LOW) {
                    // The low thumb stops at the high one instead of passing it; the high branch
                    // does the reverse.
                    progressLow = Math.min(progress, progressHigh);
                } else {
                    progressHigh = Math.max(progress, progressLow);
                }
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, progressLow, progressHigh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingThumb == THUMB_NONE) {
                    return false;
                }
                draggingThumb = THUMB_NONE;
                if (listener != null) {
                    listener.onProgressAfter();
                }
                return true;
        }
        // Other actions, such as a second finger going down, get the default View handling.
        return super.onTouchEvent(event);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(SeekBarPressure seekBarPressure, double progressLow, double progressHigh);

        void onProgressAfter();
    }
}
