/*
 * Handles taps on the picture grid. The trailing add tag opens the image-source popup, and any
 * other cell opens a full-screen viewer over the real pictures.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class PictureItemClickListener implements AdapterView.OnItemClickListener {
    final EditRescueActivity activity;

    PictureItemClickListener(EditRescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //如果是最后一个(+),则填加
        if (PicGridAdapter.addPicTag.equals(activity.pictures.get(position))) {
            // Size 9 means eight real pictures plus the tag, which is the maxPictures limit.
            if (activity.pictures.size() >= 9) {
                ToastUtils.show(activity.context,"最多只能选择8张图片");
                return;
            }
            // The keyboard is hidden through the title field before the popup opens over the form.
            DensityUtil.hideKeyboard(activity.mTitleEt,activity.context);
            activity.showPicturePopup();
        }
        //查看大图
        else {
            ArrayList<String> larImages = new ArrayList<>();
            // The trailing tag is dropped. Because it is last, position still points at the same
            // picture in the new list.
            larImages.addAll(activity.pictures.subList(0,activity.pictures.size()-1));

            Intent intent = new Intent(activity.context, ViewPagerActivity.class);
            intent.putExtra("pics", larImages);
            intent.putExtra("position", position);
            // The viewer receives the picture list, the tapped index and a true flag under the
            // extra names it reads.
            intent.putExtra("isloact", true);
            activity.startActivity(intent);
        }
    }
}
