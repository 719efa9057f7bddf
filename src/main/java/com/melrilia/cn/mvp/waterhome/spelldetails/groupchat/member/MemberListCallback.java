/*
 * Delivers a loaded page of members to the view through the presenter, or shows the failure
 * message.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatDataModel;

class MemberListCallback extends BaseCallback {
    final GroupMemberPresenter presenter;

    MemberListCallback(GroupMemberPresenter p, BaseView view, int loadState) {
        super(view, loadState);
        presenter = p;
    }

    @Override
    public void onSuccess(Object t) {
        // The reply must be a GroupChatDataModel; the cast throws ClassCastException on anything
        // else.
        presenter.view.onMemberListLoaded((GroupChatDataModel) t);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
