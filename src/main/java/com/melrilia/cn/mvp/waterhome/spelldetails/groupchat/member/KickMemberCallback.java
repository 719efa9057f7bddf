/*
 * Forwards a kick-member reply to the view held by the presenter, and shows the failure message
 * otherwise.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class KickMemberCallback extends BaseCallback {
    final GroupMemberPresenter presenter;

    KickMemberCallback(GroupMemberPresenter p, BaseView view, int loadState) {
        super(view, loadState);
        presenter = p;
    }

    @Override
    public void onSuccess(Object t) {
        // Casts the reply to BaseModel; a reply of any other type throws ClassCastException.
        presenter.view.onMemberKicked((BaseModel) t);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
