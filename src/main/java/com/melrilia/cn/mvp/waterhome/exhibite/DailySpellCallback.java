/*
 * Shows the shop detail response requested by DailySpellPresenter on that presenter's view. A
 * success is cast to DailySpellExhibiteDataModel and passed to showData, and a failure message
 * goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DailySpellCallback extends BaseCallback {

    final DailySpellPresenter presenter;

    DailySpellCallback(DailySpellPresenter presenter, BaseView view, int pageIndex) {
        super(view, pageIndex);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        DailySpellExhibiteDataModel model = (DailySpellExhibiteDataModel) response;
        presenter.view.showData(model);

    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
