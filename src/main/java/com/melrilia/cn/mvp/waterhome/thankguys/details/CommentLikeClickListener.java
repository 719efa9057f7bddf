/*
 * Handles a like tap on a comment row. A user who is not logged in is sent to the login screen;
 * otherwise the adapter's like listener gets the comment id and the row position.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

//点赞的响应事件
class CommentLikeClickListener implements View.OnClickListener {
    final ThankGuysCommentAdapter owner;
    final int position;

    CommentLikeClickListener(ThankGuysCommentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean isLoggedIn = PreferenceHelper.getInstance(owner.activity).getBoolean(AppConstants.KEY_IS_LOGIN, false);
        // Login needs both the stored login flag and a non-empty global token, and either one
        // missing counts as logged out.
        if (!isLoggedIn || "".equals(AppConstants.token)) {
            //跳转登陆界面
            Intent intent1 = new Intent(owner.activity, LoginActivity.class);
            owner.activity.startActivity(intent1);
        } else {
            // A tap is dropped only when likeLocked is set and the position is already in
            // likedPositions. With the lock off, every tap is forwarded, e.g. position 2 still
            // passes even if it is listed.
            if (!owner.likeLocked || !owner.likedPositions.contains(position)) {
                owner.likeListener.onLikeClick(view, owner.items.get(position).id, position);
            }
        }
    }
}
