/*
 * Click listener that only dismisses its popup. Unlike the confirm listener, it stores nothing
 * before dismissing.
 */
package com.melrilia.cn.mvp.main;

import android.view.View;
import android.widget.PopupWindow;

class PopupCloseClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;
    final PopupWindow popupWindow;

    PopupCloseClickListener(MainActivity mainactivity, PopupWindow popupwindow) {
        activity = mainactivity;
        popupWindow = popupwindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
