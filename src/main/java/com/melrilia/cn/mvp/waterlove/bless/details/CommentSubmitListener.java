/*
 * Validates the comment text, closes the popup, then builds a JSON body with Gson from projectId
 * and info plus one target field; which presenter call runs depends on replyType and the chosen
 * dynamic.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicModel;
import com.melrilia.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the comment popup's text: a reply to a prayer record, to a dynamic, or (for the launch
 * entry, which has no dynamic id) to the project itself.
 */
class CommentSubmitListener implements View.OnClickListener {
    final BlessDetailsActivity activity;

    CommentSubmitListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes whitespace-only input count as empty, so it gets the toast and the popup
        // stays open.
        String text = activity.commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(activity, "请输入评论内容");
            return;
        }
        activity.commentPopup.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", activity.blessId);
        map.put("info", text);
        // dynamicType must not be null here; any replyType other than it is treated as a reply to
        // a prayer record.
        if (activity.dynamicType.equals(activity.replyType)) {
            // replyPosition must still index dynamicList when the click happens.
            DynamicModel dynamic = activity.dynamicList.get(activity.replyPosition);
            if (TextUtils.isEmpty(dynamic.dynamicId)) {
                activity.mPresenter.updateBless(AppConstants.token, new Gson().toJson(map));
            } else {
                map.put("dynamicId", dynamic.dynamicId);
                activity.mPresenter.postContent(AppConstants.token, new Gson().toJson(map));
            }
        } else {
            map.put("prayId", activity.replyTargetId);
            activity.mPresenter.postComment(AppConstants.token, new Gson().toJson(map));
        }
    }
}
