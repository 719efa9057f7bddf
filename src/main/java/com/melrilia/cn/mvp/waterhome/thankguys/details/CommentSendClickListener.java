/*
 * Opens either the login screen or the screen for sending rescue and blessing, depending on the
 * stored login state. One Intent is built and its target class chosen before a single
 * startActivity call.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

//发送救助和祝福的响应事件
class CommentSendClickListener implements View.OnClickListener {
    final ThankGuysCommentAdapter owner;

    CommentSendClickListener(ThankGuysCommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        boolean isLoggedIn = PreferenceHelper.getInstance(owner.activity).getBoolean(AppConstants.KEY_IS_LOGIN, false);
        // A false login flag and an empty global token both route to login, so a set flag with no
        // token still asks the user to sign in.
        if (!isLoggedIn || "".equals(AppConstants.token)) {
            intent.setClass(owner.activity, LoginActivity.class);
        } else {
            intent.setClass(owner.activity, SendRescueAndBlessActivity.class);
        }
        owner.activity.startActivity(intent);
    }
}
