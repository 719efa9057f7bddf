package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the comment popup's text: a reply to a dynamic when the popup was opened from a dynamic
 * item, otherwise a reply to the donation record kept in replyMemberId.
 */
class CommentSubmitListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;

    CommentSubmitListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.etCommentContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(activity, "请输入评论内容");
            return;
        }
        activity.commentPopup.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", activity.rescueId);
        map.put("info", text);
        if (activity.dynamicType.equals(activity.currentCommentType)) {
            map.put("dynamicId", activity.dynamicList.get(activity.commentPosition).dynamicId);
            activity.presenter.submitRequest(AppConstants.token, new Gson().toJson(map));
        } else {
            map.put("fundraisingId", activity.replyMemberId);
            activity.presenter.submitComment(AppConstants.token, new Gson().toJson(map));
        }
    }
}
