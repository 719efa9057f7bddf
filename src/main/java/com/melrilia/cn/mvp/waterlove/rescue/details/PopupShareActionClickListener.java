/*
 * Closes the given popup and then hides the soft keyboard for the activity's comment field, so
 * neither stays on screen after the tap.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.util.DensityUtil;

class PopupShareActionClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final PopupWindow window;
    PopupShareActionClickListener(WaterRescueDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
        DensityUtil.hideSoftInput(activity.etCommentContent, activity);
    }
}
