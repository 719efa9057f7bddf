/*
 * Delivers the page request's outcome to the presenter's view. Success casts the response to
 * LoveSpellDataModel and shows it; failure shows the message and then calls onPageFailed.
 */
package com.melrilia.cn.mvp.spell;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

 class SpellRequestCallback extends BaseCallback {
  final SpellPresenter presenter;

  SpellRequestCallback(SpellPresenter presenter, BaseView view, int pageSize) {
    super(view, pageSize);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object object) {
    LoveSpellDataModel model= (LoveSpellDataModel) object;
    presenter.view.showSpells(model);
  }

  @Override public void onFailure(String msg) {
    presenter.view.showMessage(msg);
    presenter.view.onPageFailed();
  }
}
