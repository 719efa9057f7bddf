/*
 * Delivers the friend-list request outcome to the presenter's view: a successful
 * SpellFriendDataModel goes to showFriendList, a failure message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SpellFriendDataCallback extends BaseCallback<SpellFriendDataModel> {
    final SpellDetailsPresenter owner;

    SpellFriendDataCallback(SpellDetailsPresenter owner, BaseView view, int what){
        super(view,what);
        this.owner=owner;
    }

    @Override
    public void onSuccess(SpellFriendDataModel model){
        owner.view.showFriendList(model);
    }

    @Override
    public void onFailure(String msg){
        owner.view.showMessage(msg);
    }
}
