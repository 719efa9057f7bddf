/*
 * Handles the popup's pick-from-gallery choice: it closes the popup, then either refuses when the
 * list is full or opens the image selector with request code 160.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class PickPictureClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    PickPictureClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        if (activity.imagePaths.size() >= 9) {
            ToastUtils.showToast(activity, "最多只能选择8张图片");
        } else {
            // pick up to the number of remaining picture slots
            com.scrat.app.selectorlibrary.ImageSelector.show(activity, 160, activity.maxPicCount + 1 - activity.imagePaths.size());
        }
    }
}
