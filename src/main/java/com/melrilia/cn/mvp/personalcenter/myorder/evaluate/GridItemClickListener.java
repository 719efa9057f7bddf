/*
 * Handles taps on the picture grid. The trailing add cell opens the picture-source popup unless
 * the limit has been reached, and any real picture opens a pager over all the chosen pictures at
 * the tapped index.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class GridItemClickListener implements AdapterView.OnItemClickListener {
  final EvaluateActivity activity;

  GridItemClickListener(EvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    if (PicGridAdapter.addPicTag
        .equals(activity.picPaths.get(position))) {
      // Nine entries means eight pictures plus the add tag, which is the limit set by maxPics.
      if (activity.picPaths.size() >= 9) {
        ToastUtils.showToast(activity, "最多只能选择8张图片");
        return;
      }
      DensityUtil.hideSoftInput(activity.mContentEt,
          activity);
      activity.showPicPopup();
    } else {
      ArrayList<String> pics = new ArrayList<>();
      // Drops the trailing add tag so the pager only receives real paths; the positions still
      // match because the pictures come before the tag.
      pics.addAll(activity.picPaths.subList(0,
          activity.picPaths.size() - 1));
      Intent intent =
          new Intent(activity, ViewPagerActivity.class);
      intent.putExtra("pics", pics);
      intent.putExtra("position", position);
      intent.putExtra("isloact", true);
      activity.startActivity(intent);
    }
  }
}
