// Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary): a drawn prize wheel of six segments
// with a go button and pointer, spun to a given segment.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

/**
 * Segment i is centred i * 60 degrees clockwise from the top, and its description is the text
 * of i. The pointer on the go button points up, at the segment the wheel stops on.
 */
public class WheelSurfView extends RelativeLayout {

    /**
     * Six segments, the two colours and the index digits are fixed here; the library's wheel takes
     * its segment count, colours, icons and descriptions from its configuration.
     */
    private static final int SEGMENTS = 6;
    private static final int MIN_TURNS = 4;
    private static final long DURATION = 4000;
    private static final int[] COLORS = {0xFFFFD54F, 0xFFFF8A65};

    private WheelView wheel;
    private ImageView goImg;
    private RotateListener rotateListener;

    public WheelSurfView(Context context) {
        super(context);
        init(context);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        wheel = new WheelView(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        goImg = new ImageView(context);
        goImg.setImageDrawable(new GoDrawable());
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        LayoutParams goParams = new LayoutParams(size, size);
        goParams.addRule(CENTER_IN_PARENT);
        addView(goImg, goParams);
        goImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateListener.rotateBefore(goImg);
            }
        });
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Spins clockwise at least MIN_TURNS whole turns, slowing down, and stops with the segment at
     * position under the pointer.
     */
    public void startRotate(final int position) {
        float start = wheel.getRotation();
        float segment = 360f / SEGMENTS;
        float target = (360f - position * segment) % 360f;
        float end = start - (start % 360f) + MIN_TURNS * 360f + target;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wheel.setRotation((Float) animation.getAnimatedValue());
                rotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The description passed on is just the index as text, unlike the library, which
                // gives the description configured for that segment.
                rotateListener.rotateEnd(position, String.valueOf(position));
            }
        });
        animator.start();
    }

    /** The segments with their descriptions, drawn in the largest centred circle. */
    private static class WheelView extends View {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        WheelView(Context context) {
            super(context);
            text.setColor(Color.DKGRAY);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(20 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            if (radius <= 0) {
                return;
            }
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / SEGMENTS;
            for (int i = 0; i < SEGMENTS; i++) {
                fill.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, -90f + i * sweep - sweep / 2f, sweep, true, fill);
                canvas.save();
                canvas.rotate(i * sweep, cx, cy);
                canvas.drawText(String.valueOf(i), cx, cy - radius * 0.65f, text);
                canvas.restore();
            }
        }
    }

    /** A red button with "GO" and a pointer at its top. */
    private static class GoDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path pointer = new Path();
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float half = Math.min(b.width(), b.height()) / 2f;
            float radius = half * 0.6f;
            paint.setColor(0xFFE53935);
            paint.setAlpha(alpha);
            pointer.reset();
            pointer.moveTo(cx, cy - half);
            pointer.lineTo(cx - radius * 0.45f, cy - radius * 0.8f);
            pointer.lineTo(cx + radius * 0.45f, cy - radius * 0.8f);
            pointer.close();
            canvas.drawPath(pointer, paint);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setAlpha(alpha);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius * 0.7f);
            canvas.drawText("GO", cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
