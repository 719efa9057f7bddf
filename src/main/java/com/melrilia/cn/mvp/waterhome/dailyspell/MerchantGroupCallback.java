/*
 * Passes the outcome of the merchant group activity request to the presenter's view, as a
 * MerchantGroupActivityDataModel for showMerchantGroup or as a message for showMessage.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MerchantGroupCallback extends BaseCallback {
    final DailySpellPresenter presenter;

    MerchantGroupCallback(DailySpellPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of another type throws ClassCastException at this cast.
        MerchantGroupActivityDataModel merchantGroupActivityDataModel = (MerchantGroupActivityDataModel) result;
        presenter.view.showMerchantGroup(merchantGroupActivityDataModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
