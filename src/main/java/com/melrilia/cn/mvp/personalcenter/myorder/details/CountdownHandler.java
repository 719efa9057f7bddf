/*
 * Runs the screen side of the order countdown. Built with no Looper argument, the Handler uses the
 * Looper of the thread that constructs it. It receives ticks that CountdownTask sends from the
 * Timer thread and redraws the hour, minute and second fields of OrderDetailsActivity.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.os.Handler;
import android.os.Message;

/**
 * 倒计时
 */
class CountdownHandler extends Handler {


    final OrderDetailsActivity activity;

    CountdownHandler(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only the what value 1 is handled, which is the code CountdownTask sends; other messages
        // fall through and are ignored.
        switch (msg.what) {
            case 1:
                activity.tick();
                activity.mHourTv.setText(activity.formatTime(activity.hours));
                activity.mMinTv.setText(activity.formatTime(activity.minutes));
                activity.mSecondTv.setText(activity.formatTime(activity.seconds));
                // When hours, minutes and seconds all read zero, the activity's timer is cancelled
                // so no more ticks arrive.
                if (activity.seconds == 0 && activity.hours == 0 && activity.minutes == 0) {
                    activity.timer.cancel();
                }
                break;
        }
    }
}
