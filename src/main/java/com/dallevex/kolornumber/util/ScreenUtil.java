/*
 * Reads the application's display metrics to give the screen width in pixels and to convert dp to
 * px.
 */
package com.dallevex.kolornumber.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.dallevex.kolornumber.MyApplication;

/**
 * 获取窗体尺寸工具类
 */

public class ScreenUtil {
    /**
     * 获取窗口的宽度
     */
    public static int getScreenWidth() {
        Resources resources = MyApplication.getInstance().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int dp2px(float value){
        Resources resources = MyApplication.getInstance().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28 px. Negative values are truncated toward zero
        // instead.
        return (int)(value*displayMetrics.density+0.5f);
    }
}
