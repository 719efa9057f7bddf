/*
 * Handles taps on the feedback picture grid, whose list ends with an add-placeholder tag after the
 * real picture paths. Tapping the placeholder opens the image-source popup unless the list is
 * full. Tapping a real picture opens a full-screen pager over the chosen pictures.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class PicGridItemClickListener implements AdapterView.OnItemClickListener {
    final FeedBackActivity activity;

    PicGridItemClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PicGridAdapter.addPicTag.equals(activity.imagePaths.get(position))) {
            // the list holds the "add" placeholder as its last entry
            if (activity.imagePaths.size() >= 9) {
                ToastUtils.showToast(activity, "最多只能选择8张图片");
            } else {
                DensityUtil.hideKeyboard(activity.mFeedbackEt, activity);
                activity.showImageChoosePopup();
            }
        } else {
            ArrayList<String> picList = new ArrayList<>();
            // The last entry is dropped so the placeholder tag never reaches the pager. The tapped
            // position still indexes correctly because the placeholder comes after every real
            // picture.
            picList.addAll(activity.imagePaths.subList(0, activity.imagePaths.size() - 1));
            Intent intent = new Intent(activity, ViewPagerActivity.class);
            intent.putExtra("pics", picList);
            intent.putExtra("position", position);
            intent.putExtra("isloact", true);
            activity.startActivity(intent);
        }
    }
}
