/*
 * Click handler for the "pick from gallery" choice: it closes the popup, then opens the image
 * selector for the number of pictures still allowed.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class PickPicClickListener implements View.OnClickListener {
    final ReportActivity activity;

    PickPicClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        // The popup is dismissed before this check, so it closes even when the limit toast is
        // shown.
        if (activity.picPaths.size() >= 9) {
            ToastUtils.show(activity, "最多只能选择8张图片");
        } else {
            // picPaths holds the add-picture entry as well, hence the +1. For example, maxPicCount
            // 8 with 2 pictures (size 3) allows 8 + 1 - 3 = 6 more. The request code is 0xA0
            // (160).
            com.scrat.app.selectorlibrary.ImageSelector.show(activity, 0x000000A0, activity.maxPicCount + 1 - activity.picPaths.size());
        }
    }
}
