/*
 * Hands the outcome of the random-merchant query from BlessForHePresenter to its view. A
 * RandomMerchantModel, a type shared with the rescue help screen, goes to showRandomMerchant, and
 * an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;

class RandomMerchantCallback extends BaseCallback {
    final BlessForHePresenter presenter;

    RandomMerchantCallback(BlessForHePresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a RandomMerchantModel; any other type makes this cast throw
        // ClassCastException.
        RandomMerchantModel model = (RandomMerchantModel) data;
        presenter.view.showRandomMerchant(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
