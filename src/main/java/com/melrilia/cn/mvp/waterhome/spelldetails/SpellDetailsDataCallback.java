/*
 * Receives the spell-details request result through BaseCallback, built with the view and request
 * code, and hands it to the presenter's view: a model goes to showSpellDetails, a failure text to
 * showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SpellDetailsDataCallback extends BaseCallback<SpellDetailsDataModel> {
    final SpellDetailsPresenter owner;

    SpellDetailsDataCallback(SpellDetailsPresenter owner, BaseView view, int what){
        super(view,what);
        this.owner=owner;
    }

    @Override
    public void onSuccess(SpellDetailsDataModel model){
        owner.view.showSpellDetails(model);
    }

    @Override
    public void onFailure(String msg){
        owner.view.showMessage(msg);
    }
}
