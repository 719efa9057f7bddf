/*
 * Handles the current group-order response for PersonalCenterPresenter. On success it casts the
 * data to CurrentSpellDataModel and hands it to the presenter's view; on error it shows the
 * message there.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class CurrentSpellCallback extends BaseCallback {
  final PersonalCenterPresenter presenter;

  CurrentSpellCallback(PersonalCenterPresenter presenter, BaseView view, int type) {
    super(view, type);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    CurrentSpellDataModel model = (CurrentSpellDataModel)data;
    this.presenter.view.onCurrentSpell(model);
  }

  @Override
  public void onError(String message) {
    this.presenter.view.showMessage(message);
  }
}
