/*
 * Tapping a friend's avatar opens PersonalInfoActivity when the user counts as logged in,
 * otherwise LoginActivity. Logged in means both the KEY_IS_LOGIN preference is true and
 * AppConstants.token is not the empty string; failing either sends the user to login. The memberId
 * extra is added only when the friend has one, so the profile screen may be started without it.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class FriendAvatarClickListener implements View.OnClickListener {
    final SpellFriendAdapter adapter;
    final SpellFriendModel friend;

    FriendAvatarClickListener(SpellFriendAdapter adapter, SpellFriendModel friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(adapter.activity);
        if (preferenceHelper.getBoolean(AppConstants.KEY_IS_LOGIN, false) &&
                !"".equals(AppConstants.token)) {
            intent.setClass(adapter.activity, PersonalInfoActivity.class);
            if (null != friend.memberId) {
                intent.putExtra("memberId", friend.memberId);
            }
        } else {
            intent.setClass(adapter.activity, LoginActivity.class);
        }
        adapter.activity.startActivity(intent);
    }
}
