/*
 * Dismisses the popup window held by the feedback activity whenever the view this listener is
 * attached to is clicked.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    DismissClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
