/*
 * Gallery entry in the picture popup: it closes the popup and opens the image selector for the
 * number of slots still free.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class GalleryClickListener implements View.OnClickListener {
    final SendServiceActivity activity;

    GalleryClickListener(SendServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        // pictures always ends with the add entry, so with maxPictureCount 8 a size of 9 means
        // eight real pictures and the list is full.
        if (activity.pictures.size() >= activity.maxPictureCount + 1) {
            ToastUtils.showToast(activity.context,"最多只能选择" + activity.maxPictureCount + "张图片");
            return;
        }
        // Request code 160 is matched in onActivityResult; with three pictures plus the add entry
        // (size 4), 8 + 1 - 4 leaves room for 5 more.
        com.scrat.app.selectorlibrary.ImageSelector.show(activity, 160, activity.maxPictureCount + 1 - activity.pictures.size());
    }
}
