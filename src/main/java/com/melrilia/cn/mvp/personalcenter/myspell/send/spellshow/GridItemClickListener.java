/*
 * Handles taps on the picture grid. A tap on the add cell opens the picture source popup, unless
 * four pictures are already chosen. A tap on a picture opens a full-screen pager over the local
 * pictures, starting at the tapped one.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final SendSpellShowActivity activity;

    public GridItemClickListener(SendSpellShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 判断是否是“加号”（添加照片）
        if (PicGridAdapter.addPicTag.equals(activity.imagePaths.get(position))) {
            // The list holds pictures plus the add tag, so a size of 5 already means four
            // pictures.
            if (activity.imagePaths.size() >= 5) {
                ToastUtils.show(activity, "最多只能选择4张图片");
                return;
            }
            // The keyboard is hidden first so it does not cover the popup that opens from the
            // bottom.
            DensityUtil.hideSoftInput(activity.mContentEt, activity);
            activity.showPopupWindow();
        } else {
            ArrayList<String> imgs = new ArrayList<>();
            // Drops the last entry, which is the add tag, because new pictures are always inserted
            // ahead of it. The tapped position therefore still points at the same picture in the
            // shortened list.
            imgs.addAll(activity.imagePaths.subList(0, activity.imagePaths.size() - 1));
            Intent intent = new Intent(activity, ViewPagerActivity.class);
            intent.putExtra("pics", imgs);
            intent.putExtra("position", position);
            intent.putExtra("isloact", true);
            activity.startActivity(intent);
        }
    }
}
