/*
 * Result handler for the quit request: a success, cast to BaseModel, goes to the presenter's view
 * as the quit result, and a failure's message is shown through the same view.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class QuitSpellCallback extends BaseCallback {
    final SpellDetailsPresenter presenter;

    QuitSpellCallback(SpellDetailsPresenter p, BaseView v, int e) {
        super(v, e);
        presenter = p;
    }

    @Override
    public void onSuccess(Object m) {
        BaseModel model = (BaseModel) m;
        presenter.view.showQuitResult(model);
    }

    @Override
    public void onFailure(String s) {
        presenter.view.showMessage(s);
    }
}
