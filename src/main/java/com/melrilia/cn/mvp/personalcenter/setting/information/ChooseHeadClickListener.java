/*
 * Handles the popup's take-photo card. Without mounted external storage it only shows a toast;
 * otherwise it hands over to the activity's permission check, which leads on to the camera.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.view.View;
import android.widget.Toast;

class ChooseHeadClickListener implements View.OnClickListener {
    final EditInformationActivity activity;

    ChooseHeadClickListener(EditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //判断sd卡是否挂载
        if (activity.isSdCardMounted()) {
            //挂载则调用拍照
            activity.checkPermissionAndTakePhoto();
        } else {
            //没有挂载则提示
            Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
