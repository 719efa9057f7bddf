/*
 * Routes the role-change reply to onRoleChanged and the failure text to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class RoleChangeCallback extends BaseCallback {
    final GroupMemberPresenter presenter;

    RoleChangeCallback(GroupMemberPresenter p, BaseView view, int loadState) {
        super(view, loadState);
        presenter = p;
    }

    @Override
    public void onSuccess(Object t) {
        // The reply is cast to BaseModel, so a reply of another type throws.
        presenter.view.onRoleChanged((BaseModel) t);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
