/*
 * Writes the activity's QR bitmap to a file when the save option is tapped. isFirst and
 * savedImageFile together decide whether an earlier file is deleted and written again, or the user
 * is only told it is already saved.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;

    class SaveImageClickListener implements View.OnClickListener {

        final VolunteerInfoActivity activity;

        SaveImageClickListener(VolunteerInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // With isFirst true and a file present, the file is deleted and isFirst flips to
            // false, so the save below runs; after a successful save isFirst flips back to true.
            if (activity.isFirst && (activity.savedImageFile != null)) {//删除之前保存的图片并重置savedImageFile
                activity.savedImageFile.delete();
                activity.savedImageFile = null;
                activity.isFirst = !activity.isFirst;
            }
            if (activity.savedImageFile == null) {
                // If saveBitmap fails, isFirst stays flipped and the popup stays open, with no
                // toast.
                if (activity.saveBitmap(activity, activity.qrBitmap)) {//保存图片，重置popwindow信息
                    activity.isFirst = !activity.isFirst;
                    activity.popupWindow.dismiss();//关闭弹出视图
                    ToastUtils.showToast(activity, "保存图片成功");
                }
            } else {
                activity.popupWindow.dismiss();//关闭弹出视图
                ToastUtils.showToast(activity, "已保存该图片");
            }
        }
    }
