/*
 * Key listener that VersionDescActivity.showUpdatePopup sets on the update popup's content view,
 * so the back key closes that popup.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

class BackKeyListener implements View.OnKeyListener {

  final PopupWindow window;

  final VersionDescActivity activity;

  BackKeyListener(final VersionDescActivity activity, final PopupWindow window) {
    this.activity = activity;
    this.window = window;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键时这个popup隐藏
      if (window != null) {
        window.dismiss();
      }
      // Returning true consumes the back key even when window is null; any other key returns false
      // and passes on to other handlers.
      return true;
    }
    return false;
  }
}
