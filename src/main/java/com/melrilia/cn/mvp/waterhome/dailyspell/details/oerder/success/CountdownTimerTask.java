/*
 * Runs on the Timer thread once per period and only posts a what-1 message, leaving the tick and
 * the view updates to AssembleSuccessHandler.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.os.Message;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
	final AssembleSuccessActivity activity;

	CountdownTimerTask(AssembleSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message message = Message.obtain();
		message.what = 1;
		activity.handler.sendMessage(message);
	}
}
