/*
 * When a member row is tapped, opens that member's personal-info screen if the user is logged in,
 * and the login screen if not.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class MemberProfileClickListener implements View.OnClickListener {
    final GroupMemberAdapter adapter;
    final GroupChatModel model;

    MemberProfileClickListener(GroupMemberAdapter groupMemberAdapter, GroupChatModel groupChatModel) {
        this.adapter = groupMemberAdapter;
        this.model = groupChatModel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The user counts as logged in only when the stored KEY_IS_LOGIN flag is true and
        // AppConstants.token is not the empty string. Otherwise the login screen is opened.
        if (PreferenceHelper.getInstance(this.adapter.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
            intent.setClass(this.adapter.context, PersonalInfoActivity.class);
            String str = this.model.id;
            // The memberId extra is added only when the member has an id, so a member without one
            // opens the profile screen with no memberId.
            if (str != null) {
                intent.putExtra("memberId", str);
            }
        } else {
            intent.setClass(this.adapter.context, LoginActivity.class);
        }
        this.adapter.context.startActivity(intent);
    }
}
