/*
 * Handles uncaught thread exceptions by sending them to ReportUtil and then writing them to the
 * app log.
 */
package com.dallevex.kolornumber.util.report;

import com.dallevex.kolornumber.util.Log;

public class SimpleUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ReportUtil.getInstance()
                  .reportException(ex);
        try {
            Log.error(String.format("Caught an exception in %s:\n %s\n%s", thread, ex.getMessage(), ex.getCause()));
        } catch (Throwable theMoreUnLuckyOne) {
            System.err.println(ex.getMessage());
            System.err.println(theMoreUnLuckyOne.getMessage());

        }
    }

}
