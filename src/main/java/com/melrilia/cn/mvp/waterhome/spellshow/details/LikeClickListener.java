/*
 * Handles a tap on a comment's like count: users without the stored login flag or a non-empty
 * AppConstants.token go to LoginActivity; others submit the comment id and position through the
 * adapter's reply-submit listener unless the row is marked liked.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class LikeClickListener implements View.OnClickListener {

    final SpellShowDetailsAdapter presenter;
    final int position;

    LikeClickListener(SpellShowDetailsAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PreferenceHelper.getInstance(presenter.activity).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                && !("").equals(AppConstants.token)) {
            // 点赞
            if (presenter.pendingLike && presenter.likedPositions.contains(position)) {
                // 已点过赞
            } else {
                // A row is skipped only while pendingLike is true and its position is in
                // likedPositions; after markLiked(false, ...) every row submits again.
                presenter.replySubmitListener
                        .onReplySubmit(v,
                                presenter.items.get(position).id, position);
            }
        } else {
            // 跳转至登录页面
            presenter.activity.startActivity(new Intent(presenter.activity,
                    LoginActivity.class));
        }
    }
}
