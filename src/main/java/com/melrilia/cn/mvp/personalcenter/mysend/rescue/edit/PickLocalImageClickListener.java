/*
 * Handles the local-image card by closing the popup and opening the image selector with request
 * code 160. onActivityResult adds the paths it returns to pictures.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class PickLocalImageClickListener implements View.OnClickListener {
    final EditRescueActivity activity;

    PickLocalImageClickListener(EditRescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        //跳转到图库选择照片
        if (activity.pictures.size() >= 9) {
            ToastUtils.show(activity.context,"最多只能选择8张图片");
            return;
        }
        // The allowance is maxPictures + 1 - size. With 3 real pictures plus the tag, size is 4,
        // which allows 5 more.
        com.scrat.app.selectorlibrary.ImageSelector.show(activity,160,
                activity.maxPictures+1- activity.pictures.size());
    }
}
