/*
 * Reports the outcome of the final post. A success hands the model to onSubmitSuccess, and a
 * failure shows its message on the view.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class SendResultCallback extends BaseCallback {
    private final SendSpellShowPresenter presenter;

    public SendResultCallback(SendSpellShowPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a BaseModel, or the cast throws.
        BaseModel model = (BaseModel) result;
        presenter.view.onSubmitSuccess(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
