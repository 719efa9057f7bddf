/*
 * Runs a search when Enter is pressed in the name field: the typed text becomes the newest keyword
 * in both the saved and displayed lists, the saved list is stored, and SearchMerchantInfoActivity
 * opens with the keyword.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.searchmerchant.info.SearchMerchantInfoActivity;
import com.melrilia.cn.util.DensityUtil;

class SearchKeyListener implements View.OnKeyListener {
  final SearchMerchantActivity activity;

  SearchKeyListener(SearchMerchantActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // 回车键按下时搜索
    if(keyCode == 66 && event.getAction() == 0) {
      // keyCode 66 and action 0 are KEYCODE_ENTER and ACTION_DOWN, so one press searches once
      // rather than again on key up.
      DensityUtil.hideKeyboard(this.activity.mNameEt, this.activity);
      // The text is taken as typed, without trimming or checks; pressing Enter on an empty field
      // stores and searches an empty keyword.
      String keyword = this.activity.mNameEt.getText().toString();

      int i;
      // Drops the keyword's existing entry before re-adding it at index 0, so repeating a search
      // moves it to the front.
      for(i = 0; i < this.activity.recentKeywords.size(); ++i) {
        if(this.activity.recentKeywords.contains(keyword)) {
          this.activity.recentKeywords.remove(keyword);
        }
      }

      this.activity.recentKeywords.add(0, keyword);
      // Caps the saved list at maxHistory, 10 by default, by removing the last, oldest entry.
      if(this.activity.recentKeywords.size() > this.activity.maxHistory) {
        this.activity.recentKeywords.remove(this.activity.recentKeywords.size() - 1);
      }

      this.activity.localStore.putStringList(AppConstants.SEARCH_HISTORY, this.activity.recentKeywords);
      // Applies the same move to the front to the displayed list before the grid is notified.
      if(this.activity.historyKeywords.contains(keyword)) {
        this.activity.historyKeywords.remove(keyword);
      }

      this.activity.historyKeywords.add(0, keyword);
      this.activity.recentAdapter.notifyDataSetChanged();
      Intent intent = new Intent(this.activity, SearchMerchantInfoActivity.class);
      intent.putExtra("keyword", keyword);
      this.activity.startActivity(intent);
    }

    // Returning false leaves the key event unconsumed, so the EditText still handles it normally.
    return false;
  }
}
