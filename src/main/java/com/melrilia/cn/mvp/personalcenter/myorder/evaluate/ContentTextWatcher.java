/*
 * Watches the review text box and keeps the hint below it up to date. After each edit it shows how
 * many characters are still missing before the minimum length, and it hides the hint once the text
 * is longer than that minimum.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ContentTextWatcher implements TextWatcher {
  final EvaluateActivity activity;
  private CharSequence lastText;

  private int selectionStart;
  private int selectionEnd;

  ContentTextWatcher(EvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start,
      int count, int after) {

  }

  /*
   * 文本改变
   */
  @Override
  public void onTextChanged(CharSequence s, int start,
      int before, int count) {
    lastText = s;
    System.out.println("s=" + s);
  }

  /*
   * 文本改变之后
   */
  @Override
  public void afterTextChanged(Editable s) {
    // With minContentLength 15 and 10 characters typed, this gives 5; at exactly 15 characters the
    // hint reads 0 and stays visible.
    int diff = activity.minContentLength - s.length();
    activity.mNumTv.setText("加油，还差" + diff + "个字即可发布！");
    selectionStart = activity.mContentEt.getSelectionStart();
    selectionEnd = activity.mContentEt.getSelectionEnd();

    // lastText is set by onTextChanged, which Android calls before afterTextChanged for the same
    // edit, so it is not null here.
    if (lastText.length() > activity.minContentLength) {
      activity.mNumTv.setVisibility(View.INVISIBLE);
      int tempSelection = selectionStart;
      activity.mContentEt.setSelection(tempSelection);
    } else {
      activity.mNumTv.setVisibility(View.VISIBLE);
    }
  }
}
