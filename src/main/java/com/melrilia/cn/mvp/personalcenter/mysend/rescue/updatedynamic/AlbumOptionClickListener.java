/*
 * Closes the activity's popup, then warns by toast when nine or more image paths are held, or
 * opens the image selector.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

class AlbumOptionClickListener implements View.OnClickListener {

    final UpdateDynamicActivity activity;

    AlbumOptionClickListener(UpdateDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        if (activity.imagePaths.size() >= 9) {
            ToastUtils.show(activity, "最多只能选择8张图片");
        } else {
            // The selectable count is maxPicCount + 1 minus the paths held; for example,
            // maxPicCount 8 with 3 paths allows 6.
            ImageSelector.show(activity, 160, activity.maxPicCount + 1 - activity.imagePaths.size());
        }

    }
}
