/*
 * Handles the popup's gallery card. It dismisses the popup, refuses when picPaths already holds
 * eight pictures plus the add tag, and otherwise opens ImageSelector with request code 160 for the
 * remaining slots.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

class GalleryClickListener implements View.OnClickListener
{
  final EditBlessActivity activity;

  GalleryClickListener(EditBlessActivity editBlessActivity) {
    activity=editBlessActivity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
    if ( activity.picPaths.size()>=9) {
      ToastUtils.showToast( activity.context, "最多只能选择8张图片");
      return;
    }
    // Example: three pictures plus the tag give 8+1-4 = 5 slots.
    ImageSelector.show( activity, 160,  activity.maxPics+1- activity.picPaths.size());
  }

}
