// Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary): events of a wheel spin.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {

    /** The wheel stopped on the segment at position, whose description is des. */
    void rotateEnd(int position, String des);

    /** Each frame of the spin. */
    void rotating(ValueAnimator valueAnimator);

    /** The go button was tapped. */
    void rotateBefore(ImageView goImg);
}
