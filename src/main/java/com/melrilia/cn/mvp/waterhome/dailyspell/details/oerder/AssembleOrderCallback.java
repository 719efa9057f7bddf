/*
 * Routes the order-details reply. On success it casts the object to SubmitAssembleOrderDataModel
 * so showOrder can fill the screen, and a reply of any other type fails that cast. On failure it
 * shows the message.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class AssembleOrderCallback extends BaseCallback {
    final SubmitAssembleOrderPresenter presenter;

    AssembleOrderCallback(SubmitAssembleOrderPresenter presenter, BaseView baseView, int max) {
        super(baseView, max);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        SubmitAssembleOrderDataModel obj = (SubmitAssembleOrderDataModel) object;
        presenter.view.showOrder(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
