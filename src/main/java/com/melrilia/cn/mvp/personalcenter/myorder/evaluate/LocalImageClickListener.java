/*
 * Opens the gallery picker from the popup, asking for only as many images as there are free slots.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;

import com.melrilia.cn.util.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

class LocalImageClickListener implements View.OnClickListener {
  final EvaluateActivity activity;

  LocalImageClickListener(EvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
    if (activity.picPaths.size() >= 9) {
      ToastUtils.showToast(activity, "最多只能选择8张图片");
      return;
    }
    // With 3 pictures, picPaths has 4 entries, so 8 + 1 - 4 = 5 more may be picked; the results
    // return under request code 160.
    ImageSelector.show(activity, 160, activity.maxPics + 1 - activity.picPaths.size());
  }
}
