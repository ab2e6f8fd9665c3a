/*
 * Maps a gravity to a picker slide animation resource. Only Gravity.BOTTOM yields one, chosen in
 * or out by isInAnimate. Every other value, listed or not, returns -1, which means no animation
 * resource.
 */
package com.dallevex.kolornumber.util;

import android.view.Gravity;

import com.dallevex.kolornumber.R;

public class PickerViewAnimateUtil {
    /**
     * pickview 从底部出入动画
     */
    public static int getAnimationStyle(int direction, boolean isInAnimate){
        int resId = -1;
        switch (direction) {
            case Gravity.CENTER:
                break;

            case Gravity.BOTTOM:
                resId = isInAnimate ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
                break;

            case Gravity.LEFT:
                break;

            case Gravity.RIGHT:
                break;

            case Gravity.TOP:
                break;
        }

        return resId;
    }
}
