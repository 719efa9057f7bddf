/*
 * Shows a toast on the calling thread, reusing the one Toast held in ToastUtils.
 */
package com.melrilia.cn.update;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {

	final Context context;
	final String text;
	final int duration;

	ToastRunnable(Context context, String text, int duration) {
		this.context = context;
		this.text = text;
		this.duration = duration;
	}

	@Override
	public void run() {
		// Later runs reuse it with new text and duration, so a new message replaces the shown one
		// instead of queueing.
		if (ToastUtils.toast == null) {
			ToastUtils.toast = Toast.makeText(context, text, duration);
		} else {
			ToastUtils.toast.setText(text);
			ToastUtils.toast.setDuration(duration);
		}
		ToastUtils.toast.show();
	}
}
