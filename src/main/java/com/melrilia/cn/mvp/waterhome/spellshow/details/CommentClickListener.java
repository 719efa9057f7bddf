/*
 * Handles a tap on a comment's comment icon: when the stored login flag is true and
 * AppConstants.token is non-empty, it passes the comment's id and row position to the adapter's
 * reply-click listener; otherwise it opens LoginActivity.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class CommentClickListener implements View.OnClickListener {

    final SpellShowDetailsAdapter presenter;
    final int position;

    CommentClickListener(SpellShowDetailsAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PreferenceHelper.getInstance(presenter.activity).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                && !("").equals(AppConstants.token)) {
            // The id is read from items at tap time, so the position captured at bind must still
            // index the list.
            presenter.replyClickListener.onReplyClick(v, presenter.items.get(
                    position).id, position);
        } else {
            // 跳转至登录页面
            presenter.activity.startActivity(new Intent(presenter.activity,
                    LoginActivity.class));
        }
    }
}
