/*
 * Click handler that closes the comment popup and then hides the soft keyboard tied to the comment
 * input.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;

import com.melrilia.cn.util.DensityUtil;

/**
 * 输入框dismiss监听
 */
class DismissKeyboardClickListener implements View.OnClickListener {

    final BlessDetailsActivity activity;

    DismissKeyboardClickListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read from the activity at click time, so commentPopup and commentEdit
        // must be set before the first click.
        activity.commentPopup.dismiss();
        DensityUtil.hideKeyboard(activity.commentEdit, activity);
    }
}
