/*
 * Passes the outcome of the daily group-order request on to the presenter's view, either as the
 * data model to display or as an error message.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DailySpellCallback extends BaseCallback {
    final DailySpellPresenter presenter;

    DailySpellCallback(DailySpellPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Any result that is not a DailyTodaySpellDataModel throws ClassCastException at this
        // cast.
        DailyTodaySpellDataModel dailyTodaySpellDataModel = (DailyTodaySpellDataModel) result;
        presenter.view.showDailySpell(dailyTodaySpellDataModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
