/*
 * Shows toasts from any thread: each call wraps text and duration in a ToastRunnable and sends it
 * through AppThreadUtils to the main thread, defaulting to the application context and a short
 * duration.
 */
package com.melrilia.cn.update;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast的工具类，全局只使用一个toast对象，防止重复弹出toast
 */
public class ToastUtils {

	/**
	 * 全局只有一个toast
	 */
	static Toast toast;

	public static void show(String text) {
		showWithDuration(text, Toast.LENGTH_SHORT);
	}

	/**
	 * 按指定时长显示toast
	 */
	public static void showWithDuration(String msg, int duration) {
		showOnUiThread(AppThreadUtils.getContext(), msg, duration);
	}

	public static void showOnUiThread(Context ctx, String text, int duration) {
		AppThreadUtils.runOnUiThread(new ToastRunnable(ctx, text, duration));
	}
}
