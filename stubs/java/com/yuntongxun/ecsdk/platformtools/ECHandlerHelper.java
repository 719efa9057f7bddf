// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
package com.yuntongxun.ecsdk.platformtools;

import android.os.Handler;
import android.os.Looper;

public class ECHandlerHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postRunnOnUI(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayedRunnOnUI(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Runs the task on a worker thread (the app prepares chat pictures there). */
    public static void postRunnOnThead(Runnable runnable) {
        new Thread(runnable, "ecsdk-work").start();
    }
}
