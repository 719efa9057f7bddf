/*
 * Handles taps on the picture grid. Tapping the trailing add entry opens the picture-source popup
 * while there is room. Tapping a picture opens a pager over all real pictures, starting at the
 * tapped one.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;

import java.util.ArrayList;

class SendGridItemClickListener implements AdapterView.OnItemClickListener {
    final SendServiceActivity activity;

    SendGridItemClickListener(SendServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The add entry is recognised by its tag value, not by its position.
        if (PicGridAdapter.addPicTag.equals(activity.pictures.get(position))) {
            // Same limit as GalleryClickListener: the list size includes the add entry, so a size
            // of maxPictureCount + 1 means full.
            if (activity.pictures.size() >= activity.maxPictureCount + 1) {
                ToastUtils.showToast(activity.context,"最多只能选择" + activity.maxPictureCount + "张图片");
                return;
            }
            // The keyboard is hidden first so it doesn't cover the popup.
            DensityUtil.hideSoftInput(activity.mTitleEt, activity);
            activity.showPicturePopup();
        } else {
            ArrayList<String> localPictureGroup = new ArrayList<>(); // 去掉最后一项"添加图片"
            // subList stops before the last index, dropping the add entry. Real pictures come
            // first, so position still indexes the same picture in the copy.
            localPictureGroup.addAll(activity.pictures.subList(0, activity.pictures.size() - 1));
            Intent intent = new Intent(activity.context, ViewPagerActivity.class);
            intent.putExtra("pics", localPictureGroup);
            intent.putExtra("position", position);
            // isloact is set to true for this pager.
            intent.putExtra("isloact", true);
            activity.startActivity(intent);
        }
    }
}
