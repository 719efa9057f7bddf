/*
 * Handles the choose-from-gallery option. It closes the popup, then either warns that the picture
 * limit is reached or opens the image selector for the remaining count.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

class PickImageClickListener implements View.OnClickListener {

    final PerfectInfoActivity activity;

    PickImageClickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        // A list of six or more entries counts as full and only shows a toast.
        if (activity.picturePaths.size() >= 6) {
            ToastUtils.show(activity, "最多只能选择5张图片");
        } else {
            // The requested count is maxPictures + 1 minus the list size; e.g. with maxPictures 5
            // and 3 entries, up to 3 more may be chosen.
            ImageSelector.show(activity, 160, activity.maxPictures + 1 - activity.picturePaths.size());
        }
    }
}
