/*
 * Click handler that only hides the soft keyboard for the activity's comment input field.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

import com.melrilia.cn.util.DensityUtil;

class ShareActionClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    ShareActionClickListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DensityUtil.hideSoftInput(activity.etCommentContent, activity);
    }
}
