/*
 * Contract the member screen implements: one method for each presenter request, each taking the
 * parsed server reply.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatDataModel;

interface GroupMemberView extends BaseView {
    void onMemberKicked(BaseModel baseModel);

    void onRoleChanged(BaseModel baseModel);

    void onMemberListLoaded(GroupChatDataModel dataModel);
}
