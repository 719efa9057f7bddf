/*
 * Runs work on the main thread using the main Handler and thread id held by ContextApplication: a
 * Runnable executes inline when the caller already is that thread and is posted otherwise.
 */
package com.melrilia.cn.update;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.melrilia.cn.ContextApplication;

public class AppThreadUtils {

    /**
     * 运行在于主线程
     */
    public static void runOnUiThread(Runnable r) {
        if (isOnUiThread()) {
            //1.当前就运行在主线程上
            //当前的线程id==主线程的id
            r.run();
        } else {
            //2.当前运行在子线程上。
            //手动地开启一个任务，运行在主线程
            Log.e("ui_runner", "runOnUIThread: " + getHandler());
            Log.e("ui_runner", "r: " + r);
            getHandler().post(r);
        }
    }

    public static boolean isOnUiThread() {
        int currentThreadId = android.os.Process.myTid();
        // Compares kernel thread ids from Process.myTid, so getThreadId must hold the main
        // thread's tid, not a Java Thread id.
        return currentThreadId == getThreadId();
    }

    public static Handler getHandler() {
        return ContextApplication.getMainHandler();
    }

    public static int getThreadId() {
        return ContextApplication.getMainThreadId();
    }

    public static Context getContext() {
        return ContextApplication.getAppContext();
    }
}
