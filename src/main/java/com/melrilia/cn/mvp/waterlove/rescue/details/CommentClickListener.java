/*
 * Click handler for the reply action in LoveDonationAdapter rows, which checks login state first.
 * A user whose stored KEY_IS_LOGIN flag is true and whose AppConstants.token is non-empty reaches
 * the adapter's commentListener with the clicked item's id and position. Anyone else is sent to
 * LoginActivity.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class CommentClickListener implements View.OnClickListener {

    final LoveDonationAdapter adapter;
    final int position;

    CommentClickListener(LoveDonationAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        if (PreferenceHelper.getInstance(adapter.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
            adapter.commentListener.onReplyClick(v, adapter.items.get(position).id, position);
        } else {
            Intent intent2 = new Intent(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent2);
        }
    }

}
