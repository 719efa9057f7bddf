/*
 * Receives the loadSpellShowDetails response. A success is cast to SpellShowDetailsDataModel for
 * showSpellShowDetails, and a failure's message is shown through the view's showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsDataModel;

class SpellShowDetailsCallback extends BaseCallback {
    final MySpellPresenter presenter;

    SpellShowDetailsCallback(MySpellPresenter mySpellPresenter, BaseView baseView, int i) {
        super(baseView, i);
        this.presenter = mySpellPresenter;
    }

    @Override
    public void onSuccess(Object _model) {
        presenter.view.showSpellShowDetails((SpellShowDetailsDataModel) _model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
