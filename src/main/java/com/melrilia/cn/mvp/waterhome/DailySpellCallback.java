/*
 * Hands the home-column request's result to the presenter's view, casting a success to
 * DailySpellDataModel for showDailySpells and sending a failure's message to showMessage.
 */
package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DailySpellCallback extends BaseCallback {
    final WaterHomePresenter presenter;

    DailySpellCallback(WaterHomePresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        presenter.view.showDailySpells((DailySpellDataModel) t);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
