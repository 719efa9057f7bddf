/*
 * Handles the dynamic-list request through BaseCallback, built with the view and request code: on
 * success the model is passed to the presenter view's showDynamicList, on failure the message goes
 * to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SpellDynamicDataCallback extends BaseCallback<SpellDynamicDataModel> {
    final SpellDetailsPresenter owner;

    SpellDynamicDataCallback(SpellDetailsPresenter owner, BaseView view, int what){
        super(view,what);
        this.owner=owner;
    }

    @Override
    public void onSuccess(SpellDynamicDataModel model){
        owner.view.showDynamicList(model);
    }

    @Override
    public void onFailure(String msg){
        owner.view.showMessage(msg);
    }
}
