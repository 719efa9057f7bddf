/*
 * Click handler that only dismisses the PopupWindow passed to its constructor.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final PopupWindow window;
    PopupDismissClickListener(WaterRescueDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
