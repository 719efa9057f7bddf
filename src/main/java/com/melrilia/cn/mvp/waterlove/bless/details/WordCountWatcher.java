/*
 * Keeps the activity's commentText in step with the comment input and shows in the counter view
 * how many of 200 characters remain.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class WordCountWatcher implements TextWatcher {

    final BlessDetailsActivity activity;
    final TextView counter;

    WordCountWatcher(BlessDetailsActivity activity, TextView counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text is read from commentEdit rather than s, so the count reflects that field; with 15
        // characters the counter shows 185, and more than 200 gives a negative number because
        // nothing here limits input.
        activity.commentText = activity.commentEdit.getText().toString();
        //监听事件显示数字
        counter.setText("还能输入" + (200 - activity.commentText.length()) + "字");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
