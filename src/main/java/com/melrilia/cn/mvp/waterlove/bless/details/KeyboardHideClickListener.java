/*
 * Click handler that only hides the soft keyboard for the comment input; unlike the dismiss
 * listener, it leaves any popup open.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;

import com.melrilia.cn.util.DensityUtil;

/**
 * 软键盘隐藏
 */
class KeyboardHideClickListener implements View.OnClickListener {

    final BlessDetailsActivity activity;

    KeyboardHideClickListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commentEdit must be set on the activity before a click arrives.
        DensityUtil.hideKeyboard(activity.commentEdit, activity);
    }
}
