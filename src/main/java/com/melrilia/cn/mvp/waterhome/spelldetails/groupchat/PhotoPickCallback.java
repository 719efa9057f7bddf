/*
 * Receives photos chosen in the picker and queues a background ImageLoadTask for each one that has
 * a non-empty path. A failed pick only shows a toast.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.text.TextUtils;

import com.melrilia.cn.photopicker.Photo;
import com.melrilia.cn.photopicker.PhotoPickListener;
import com.melrilia.cn.ronglianIM.ToastUtil;

import java.util.List;

class PhotoPickCallback implements PhotoPickListener {
    final GroupChatActivity activity;

    PhotoPickCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosPicked(int requestCode, List<Photo> list, boolean isAnimate) {
        // A null or empty list returns at once, so nothing is queued.
        if (list == null || list.size() == 0) {
            return;
        }
        // 发送图片
        for (int i = 0; i < list.size(); i++) {
            final String path = list.get(i).getPath();
            // Photos with a null or empty path are skipped without any message.
            if (!TextUtils.isEmpty(path)) {
                activity.ecHandlerHelper.postRunnOnThead(new ImageLoadTask(this, path, isAnimate));
            }
        }
    }

    @Override
    public void onPickFailed(int requestCode, String message) {
        ToastUtil.showText("发送失败");
    }
}
