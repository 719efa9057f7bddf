/*
 * Dismiss listener that finishes the main activity unless isUpdating is set. When the flag is set,
 * it clears it once and keeps the activity open.
 */
package com.melrilia.cn.mvp.main;

import android.widget.PopupWindow;

class PopupDismissListener implements android.widget.PopupWindow.OnDismissListener {
    final MainActivity activity;

    PopupDismissListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onDismiss() {
        if (activity.isUpdating) {
            activity.isUpdating = false;
            return;
        } else {
            activity.finish();
            return;
        }
    }
}
