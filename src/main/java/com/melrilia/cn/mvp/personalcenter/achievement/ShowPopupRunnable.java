/*
 * Runs showPopup once it has been posted from initViews, after the top view is attached.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

class ShowPopupRunnable implements Runnable {
  final AchievementActivity activity;

  ShowPopupRunnable(AchievementActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.showPopup();
  }
}
