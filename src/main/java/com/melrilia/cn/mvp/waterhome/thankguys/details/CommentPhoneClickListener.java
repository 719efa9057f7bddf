/*
 * Passes the commenting member's mobile number to the adapter's phone listener, or shows a toast
 * when that number is empty.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.util.ToastUtils;

//回复人电话的响应事件
class CommentPhoneClickListener implements View.OnClickListener {
    final ThankGuysCommentAdapter owner;
    final ThankGuysCommentModel comment;

    CommentPhoneClickListener(ThankGuysCommentAdapter owner, ThankGuysCommentModel comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // The member is read without a null check, so the comment must have one. The call button
        // is made visible only for rows of poster type 1.
        if (!TextUtils.isEmpty(comment.member.mobile)) {
            owner.phoneListener.onPhoneClick(view, comment.member.mobile);
        } else {
            //不存在手机号
            ToastUtils.show(owner.activity, "未找到该志愿者的电话号码");
        }
    }
}
