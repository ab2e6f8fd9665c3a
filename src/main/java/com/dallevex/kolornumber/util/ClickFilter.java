/*
 * Suppresses repeated clicks by comparing each call's time with the last accepted one.
 */
package com.dallevex.kolornumber.util;

public class ClickFilter {
    /**长点击时间*/
    private long longInterval = 500L;
    /**默认点击时间*/
    private long defaultInterval = 300L;

    private long lastClickTime = 0;

    public ClickFilter() {
    }

    /** @param interval the default interval of isFastClick() */
    public ClickFilter(long interval) {
        defaultInterval = interval;
    }

    /** isFastClick with the default interval. */
    public boolean isFastClick() {
        return isFastClick(0);
    }

    /**防止快速点击:
     * @param interval 两次可点击之间的时间间隔,默认300ms
     * @return true拦截相应耗时操作; false不拦截*/
    public boolean isFastClick(long interval) {
        // A zero or negative interval falls back to defaultInterval, which is 300 ms unless the
        // constructor set it.
        if (interval <= 0) {
            interval = defaultInterval;
        }
        long curTime = System.currentTimeMillis();
        // Example with 300 ms: a click at 1000 passes and is stored, one at 1100 is blocked and
        // sets lastClickTime to -1, so one at 1150 passes again. The very first call passes
        // because lastClickTime starts at 0.
        if (curTime - lastClickTime < interval) {
            lastClickTime = -1;
            return true;
        } else {
            lastClickTime = curTime;
            return false;
        }
    }
}
