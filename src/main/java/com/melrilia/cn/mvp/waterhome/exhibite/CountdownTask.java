/*
 * Runs on the activity's Timer thread once per period. It posts a message with code 1 to the
 * activity's handler, so the label update runs on the handler's thread and not on the timer
 * thread.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final DailySpellExhibiteActivity activity;

    CountdownTask(DailySpellExhibiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
