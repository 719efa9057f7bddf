/*
 * Carries the result of the deleteSpell request back to the presenter's view: a success is cast to
 * BaseModel and shown as the delete result, and a failure's message is shown as text.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final MySpellPresenter presenter;

    BaseModelCallback(MySpellPresenter mySpellPresenter, BaseView baseView, int i) {
        super(baseView, i);
        this.presenter = mySpellPresenter;
    }

    @Override
    public void onSuccess(Object _model) {
        presenter.view.showDeleteResult((BaseModel) _model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
