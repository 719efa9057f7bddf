/*
 * Dismisses the waiting-period popup when its sure button is tapped. showWaitTimeInfo captures the
 * window when it builds each popup, so every popup has its own listener.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements android.view.View.OnClickListener {
    final HelpCredentialsAdapter adapter;
    final PopupWindow window;

    PopupDismissClickListener(HelpCredentialsAdapter helpcredentialsadapter, PopupWindow pupwindow)
    {
        super();
        adapter = helpcredentialsadapter;
        window = pupwindow;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
