/*
 * Result handler for the join request: the view and error code go to BaseCallback, a success is
 * cast to JoinSpellDataModel and handed to the presenter's view as the join result, and a
 * failure's message is shown through that same view.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class JoinSpellCallback extends BaseCallback {
    final SpellDetailsPresenter presenter;

    JoinSpellCallback(SpellDetailsPresenter p, BaseView v, int e) {
        super(v, e);
        presenter = p;
    }

    @Override
    public void onSuccess(Object m) {
        JoinSpellDataModel model = (JoinSpellDataModel) m;
        presenter.view.showJoinResult(model);
    }

    @Override
    public void onFailure(String s) {
        presenter.view.showMessage(s);
    }
}
