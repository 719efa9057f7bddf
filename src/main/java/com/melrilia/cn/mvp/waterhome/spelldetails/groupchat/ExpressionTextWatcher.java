/*
 * Watches the chat input text. Non-empty text shows the send button and hides the add icon, and
 * empty text swaps them back. Every change also passes the current text to BQMM's shortcut popup,
 * anchored at the expression icon with offsets 0 and dip2px(4).
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melink.baseframe.utils.DensityUtils;
import com.melink.bqmmsdk.sdk.BQMM;

class ExpressionTextWatcher implements TextWatcher {
    final GroupChatActivity activity;

    ExpressionTextWatcher(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the raw length, so input of only spaces still shows the send button.
        if (s.length() > 0) {
            activity.mSendBtn.setVisibility(View.VISIBLE);
            activity.mAddIv.setVisibility(View.GONE);
        } else {
            activity.mSendBtn.setVisibility(View.GONE);
            activity.mAddIv.setVisibility(View.VISIBLE);
        }
        BQMM.getInstance().startShortcutPopupWindowByoffset(s.toString(), activity.mExpressionIv, 0, DensityUtils.dip2px(4));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
