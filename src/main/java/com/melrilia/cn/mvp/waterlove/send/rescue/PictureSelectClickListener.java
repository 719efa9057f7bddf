/*
 * Popup button that opens the multi-select image picker, asking only for as many images as the
 * free slots allow.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.util.ToastUtils;

class PictureSelectClickListener implements View.OnClickListener {
  final SendRescueFragment fragment;

  PictureSelectClickListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onClick(View view) {
// The popup is dismissed first, so it closes even when the limit check below stops the picker.
this.fragment.imageChoosePopup.dismiss();
if (this.fragment.pictures.size() >= 9) {
    ToastUtils.showToast(((BaseFragment)this.fragment).context, "最多只能选择8张图片");
    return;
}

// 打开相册（多选）
com.scrat.app.selectorlibrary.ImageSelector.show(this.fragment.getActivity(), 160, this.fragment.maxPictureCount + 1 - this.fragment.pictures.size());
  }
}
