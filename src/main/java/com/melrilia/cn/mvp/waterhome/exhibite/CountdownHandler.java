/*
 * Runs one countdown step on the handler's thread for each message whose code is 1. It asks the
 * activity to tick, writes the padded hours, minutes and seconds into the time label, and cancels
 * the timer once all three reach zero.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final DailySpellExhibiteActivity activity;

    CountdownHandler(DailySpellExhibiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.tick();
            activity.tvTime.setText("还剩" + activity.padTime(activity.hours) + "小时" + activity.padTime(activity.minutes) + "分" + activity.padTime(activity.seconds) + "秒");
            if (activity.seconds == 0 && activity.hours == 0 && activity.minutes == 0)
                activity.timer.cancel();
        }
    }
}
