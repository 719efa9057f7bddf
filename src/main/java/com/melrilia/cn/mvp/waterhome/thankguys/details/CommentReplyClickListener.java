/*
 * Handles a reply tap on a comment row. Without login it opens the login screen; otherwise it
 * passes the comment id and the row position to the adapter's reply listener.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

//回复的响应事件
class CommentReplyClickListener implements View.OnClickListener {
    final ThankGuysCommentAdapter owner;
    final int position;

    CommentReplyClickListener(ThankGuysCommentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean isLoggedIn = PreferenceHelper.getInstance(owner.activity).getBoolean(AppConstants.KEY_IS_LOGIN, false);
        // This is the same login test the like and send listeners use: the stored flag must be
        // true and the global token must be non-empty.
        if (!isLoggedIn || "".equals(AppConstants.token)) {
            //跳转登陆界面
            Intent intent1 = new Intent(owner.activity, LoginActivity.class);
            owner.activity.startActivity(intent1);
        } else {
            // Unlike the row click listener, this does no bounds check on the captured position,
            // so it relies on items still holding that index.
            owner.replyListener.onReplyClick(view, owner.items.get(position).id, position);
        }
    }
}
