/*
 * Handles the save-image option. It uses saveEnabled and imageFile to choose between writing the
 * QR bitmap again and only reporting that it is already saved, and it marks the file as the user's
 * so onDestroy keeps it.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class SaveImageListener implements View.OnClickListener {
    final VolunteerCenterActivity activity;

    SaveImageListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //将imageFile删除，等保存成功后再赋值
        if (activity.saveEnabled && activity.imageFile != null) {
            // Reached when a file exists and saveEnabled is true, for example after a
            // recognize-only save. The old file is deleted, and the null check below then writes a
            // new one. The two flips leave saveEnabled true again.
            activity.imageFile.delete();
            activity.imageFile = null;
            //如果为true，点击变成false，如果为false，点击变成true
            activity.saveEnabled = !activity.saveEnabled;
        }
            //如果为null说明保存没有成功，则再次进行保存
            if (activity.imageFile == null) {
                if (activity.saveBitmap(activity, activity.qrBitmap)) {
                    // After a first save from a null imageFile, saveEnabled becomes false. Later
                    // taps then skip the delete and land in the already-saved branch.
                    activity.saveEnabled = !activity.saveEnabled;
                    activity.savedByUser = true;
                    activity.popupWindow.dismiss();
                    ToastUtils.showToast(activity, "保存图片成功");
                }
            } else {
                activity.savedByUser = true;
                activity.popupWindow.dismiss();
                ToastUtils.showToast(activity, "已保存该图片");
            }
    }
}
