/*
 * Runnable that dismisses the held popup window when it runs; run uses only the window.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.widget.PopupWindow;

class DismissPopupRunnable implements Runnable {
    final ServiceAnswerActivity activity;
    final PopupWindow window;

    DismissPopupRunnable(ServiceAnswerActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void run() {
        window.dismiss();
    }
}
