/*
 * Gives static access to one shared cached pool. The singleton instance holds no state, and all
 * work goes through the static methods.
 */
package com.dallevex.kolornumber.model.netty.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pool manager: background work of the app runs on its pool.
 */
public class TPM {

    private static final TPM instance = new TPM();
    /**
     * A cached pool makes threads as needed and reuses idle ones, so a submitted task does not
     * wait behind earlier ones.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static TPM getInstance() {
        return instance;
    }

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    /**
     * Runs the task on a thread of its own, for work that keeps its thread (a Looper).
     */
    public static void runOnNewThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
