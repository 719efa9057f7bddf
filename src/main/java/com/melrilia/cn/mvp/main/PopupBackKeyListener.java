/*
 * Key listener for a popup window. It consumes the back key (key code 4, KeyEvent.KEYCODE_BACK) by
 * dismissing the popup if there is one, and returns every other key unhandled.
 */
package com.melrilia.cn.mvp.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupBackKeyListener implements android.view.View.OnKeyListener {
    final MainActivity activity;
    final PopupWindow popupWindow;

    PopupBackKeyListener(MainActivity mainactivity, PopupWindow popupwindow) {
        activity = mainactivity;
        popupWindow = popupwindow;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyevent) {
        if (i == 4) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            return true;
        } else {
            return false;
        }
    }
}
