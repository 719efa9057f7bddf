/*
 * Settle button of the confirmation popup. It reports the captured row position to the balance
 * listener, which sends the settle request, and then closes the popup.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;
import android.widget.PopupWindow;

class BalanceConfirmListener implements View.OnClickListener {
  final AchievementAdapter adapter;

  final int position;

  final PopupWindow window;

  BalanceConfirmListener(AchievementAdapter adapter, int position, PopupWindow window) {
    this.adapter = adapter;
    this.position = position;
    this.window = window;
  }

  @Override public void onClick(View v) {
    adapter.balanceListener.onBalanceClick(v, position);
                        window.dismiss();
  }
}
