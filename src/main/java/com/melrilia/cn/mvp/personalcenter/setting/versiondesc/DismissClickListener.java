/*
 * Click listener for the update popup's iv_cancel image, which closes the popup without starting
 * any download.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.view.View;
import android.widget.PopupWindow;

class DismissClickListener implements View.OnClickListener {

  final PopupWindow window;

  final VersionDescActivity activity;

  DismissClickListener(final VersionDescActivity activity, final PopupWindow window) {
    this.activity = activity;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.dismiss();
  }
}
