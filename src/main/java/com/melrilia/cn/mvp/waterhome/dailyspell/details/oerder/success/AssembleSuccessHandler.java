/*
 * Runs each countdown tick on the handler's thread. A message with what 1 advances the remaining
 * time and rewrites the three two-digit views. Once all three values reach zero, it cancels the
 * timer.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.os.Handler;
import android.os.Message;

class AssembleSuccessHandler extends Handler {
	final AssembleSuccessActivity activity;

	AssembleSuccessHandler(AssembleSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.tickCountdown();
			activity.mHourTv.setText(activity.formatTwoDigits(activity.hours));
			activity.mMinTv.setText(activity.formatTwoDigits(activity.minutes));
			activity.mSecondTv.setText(activity.formatTwoDigits(activity.seconds));
			if (activity.seconds == 0 && activity.hours == 0 && activity.minutes == 0) {
				activity.timer.cancel();
			}
		}

	}
}
