/*
 * Handles taps on the picture grid of the report activity. A tap on the add-picture entry either
 * opens the image-source popup or warns that the limit is reached. A tap on a real picture opens
 * ViewPagerActivity with all chosen paths and the tapped index.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class PicItemClickListener implements AdapterView.OnItemClickListener {
    final ReportActivity activity;

    PicItemClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The add-picture entry is found by comparing the path string with
        // PicGridAdapter.addPicTag, not by its position.
        if (PicGridAdapter.addPicTag.equals(activity.picPaths.get(position))) {
            // A size of 9 means 8 pictures plus the add-picture entry, which matches the 8-picture
            // limit in the message.
            if (activity.picPaths.size() >= 9) {
                ToastUtils.show(activity, "最多只能选择8张图片");
            } else {
                activity.showImageChoosePopup();
            }
        } else {
            // The last entry is the "add picture" placeholder, so it is left out of the preview.
            ArrayList<String> strings = new ArrayList<>();
            strings.addAll(activity.picPaths.subList(0, activity.picPaths.size() - 1));
            Intent intent = new Intent(activity, ViewPagerActivity.class);
            intent.putExtra("pics", strings);
            // The tapped position can be passed on unchanged because removing the trailing entry
            // does not shift the earlier indices. For example, with 3 pictures plus the add entry,
            // a tap at 2 still points at the third picture.
            intent.putExtra("position", position);
            intent.putExtra("isloact", true);
            activity.startActivity(intent);
        }
    }
}
