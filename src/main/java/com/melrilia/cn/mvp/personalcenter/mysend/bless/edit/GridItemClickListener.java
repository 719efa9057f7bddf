/*
 * Reacts to grid taps: the add tag opens the picture-source popup, and any other cell opens
 * ViewPagerActivity on the picture list.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.common.ViewPagerActivity;

import java.util.ArrayList;

class GridItemClickListener implements AdapterView.OnItemClickListener
{
  final EditBlessActivity activity;

  GridItemClickListener(EditBlessActivity editBlessActivity) {
    activity = editBlessActivity;
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    if (PicGridAdapter.addPicTag.equals(activity.picPaths.get(i))) {
      // Nine entries means eight pictures plus the tag, the same limit GalleryClickListener
      // enforces.
      if (activity.picPaths.size()>=9) {
        ToastUtils.showToast(activity.context, "最多只能选择8张图片");
        return;
      }
      // The keyboard is hidden through mTitleEt before the popup covers the screen.
      DensityUtil.hideKeyboard((View) activity.mTitleEt, activity.context);
      activity.showPickPopup();
    } else { //预览已有图片
      ArrayList<String> listUrls = new ArrayList<>();
      // The sublist drops the trailing tag. Because the tag is last, position i still points at
      // the tapped picture in listUrls.
      listUrls.addAll(activity.picPaths.subList(0, activity.picPaths.size()-1));
      Intent intent = new Intent(activity.context, ViewPagerActivity.class);
      intent.putExtra("pics", listUrls);
      intent.putExtra("position", i);
      intent.putExtra("isloact", true);
      activity.startActivity(intent);
    }
  }
}
