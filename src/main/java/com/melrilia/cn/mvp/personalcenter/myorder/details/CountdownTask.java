/*
 * Timer task that posts a message with what 1 to the activity's countdownHandler each time the
 * Timer fires, so the views are updated on the handler's thread and not the Timer thread.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.os.Message;

import java.util.TimerTask;

/**
 * 通知倒计时 handler 刷新
 */
class CountdownTask extends TimerTask {

    final OrderDetailsActivity activity;

    CountdownTask(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // obtain takes a Message from the shared pool instead of allocating a new one on every
        // tick.
        Message message = Message.obtain();
        message.what = 1;
        activity.countdownHandler.sendMessage(message);
    }
}
