/*
 * Handles taps on the picture grid. A tap on the add placeholder opens the picture popup, unless
 * the list is full. A tap on any other entry opens ViewPagerActivity with the list of pictures and
 * the tapped position.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class PictureGridItemClickListener implements AdapterView.OnItemClickListener {

    final PerfectInfoActivity activity;

    PictureGridItemClickListener(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // addPicTag is the marker value of the add cell, and the comparison is made against the
        // stored path.
        if (PicGridAdapter.addPicTag.equals(activity.picturePaths.get(position))) {
            if (activity.picturePaths.size() >= 6) {
                ToastUtils.show(activity, "最多只能选择5张图片");
            } else {
                // The keyboard is hidden before the popup is shown.
                DensityUtil.hideSoftInput(activity.mNameEt, activity);
                activity.showPicturePopup();
            }
        } else {
            // Preview every entry except the last one
            ArrayList<String> pics = new ArrayList<String>();
            // subList(0, size - 1) drops the final entry; e.g. a list of four entries gives three
            // previews.
            pics.addAll(activity.picturePaths.subList(0, activity.picturePaths.size() - 1));
            Intent i = new Intent(activity, ViewPagerActivity.class);
            i.putExtra("pics", pics);
            // The tapped grid index is passed unchanged as the starting page.
            i.putExtra("position", position);
            i.putExtra("isloact", true);
            activity.startActivity(i);
        }
    }
}
