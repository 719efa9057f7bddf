/*
 * Handles a tap on a row's status button, using the model and position captured at bind time.
 * Status "0" opens the settle confirmation, "1" opens the processing notice, and any other status
 * does nothing.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;

class AchievementItemClickListener implements View.OnClickListener {
  final AchievementAdapter adapter;

  final AchievementModel model;

  final int position;

  AchievementItemClickListener(AchievementAdapter adapter, AchievementModel model,
      int position) {
    this.adapter = adapter;
    this.model = model;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if ("0".equals(this.model.status)) {
                // 结算按钮
                if (adapter.balanceListener != null) {
                    // The confirmation opens only when a balance listener is set, because its
                    // settle button calls that listener.
                    adapter.showBalanceTips(this.model.clearMonth, this.model.rewardMoney, position);
                }
            } else if ("1".equals(this.model.status)) {
                // 结算中按钮
                adapter.showBalanceProcessing(this.model.applyTime);
            }
  }
}
