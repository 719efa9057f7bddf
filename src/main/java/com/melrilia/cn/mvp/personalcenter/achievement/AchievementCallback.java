/*
 * Delivers the totals request's result to the presenter's view. A success goes to
 * showAchievementInfo, and a failure message goes to showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class AchievementCallback extends BaseCallback {
  final AchievementPresenter presenter;

  AchievementCallback(AchievementPresenter presenter, BaseView view, int type) {
    super(view, type);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object model) {
    // The cast expects the totals response type, so this callback fits only that request.
    AchievementInfoDataModel achievementModel = (AchievementInfoDataModel)model;
        presenter.view.showAchievementInfo(achievementModel);
  }

  @Override public void onFailure(String errorMsg) {
    presenter.view.showMessage(errorMsg);
  }
}
