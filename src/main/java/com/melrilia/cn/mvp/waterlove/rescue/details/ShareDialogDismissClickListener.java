/*
 * Dismisses the activity's commentPopup and then hides the soft keyboard of its comment field;
 * commentPopup must already exist when the click arrives.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

import com.melrilia.cn.util.DensityUtil;

class ShareDialogDismissClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    ShareDialogDismissClickListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commentPopup.dismiss();
        DensityUtil.hideSoftInput(activity.etCommentContent, activity);
    }
}
