/*
 * Watches the comment field, copies its current text into activity.commentText, and updates the
 * counter view with how many of 200 characters remain.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class WordCountTextWatcher implements TextWatcher {
    final WaterRescueDetailsActivity activity;
    final TextView view;
    WordCountTextWatcher(WaterRescueDetailsActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads etCommentContent rather than s, so the watcher must be attached to that same field
        // for the count to match.
        activity.commentText = activity.etCommentContent.getText().toString();
        int length = activity.commentText.length();
        // With 50 characters typed it shows 150 left; the value is not clamped here, so beyond 200
        // characters it goes negative.
        view.setText("还能输入" + (200 - length) + "字");
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
