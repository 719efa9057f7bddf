/*
 * Handles a tap on a past keyword in the recent grid: it hides the keyboard, moves that keyword to
 * the front of both the saved and displayed lists, stores the saved list and opens
 * SearchMerchantInfoActivity with the keyword.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.searchmerchant.info.SearchMerchantInfoActivity;
import com.melrilia.cn.util.DensityUtil;

class RecentItemClickListener implements AdapterView.OnItemClickListener {
  final SearchMerchantActivity activity;

  RecentItemClickListener(SearchMerchantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DensityUtil.hideKeyboard(this.activity.mNameEt, this.activity);
    // position indexes historyKeywords because that list backs the grid's adapter.
    String keyword = this.activity.historyKeywords.get(position);

    int i;
    // Removes the keyword's existing entry so that adding it at index 0 moves it to the front
    // instead of duplicating it.
    for(i = 0; i < this.activity.recentKeywords.size(); ++i) {
      if(this.activity.recentKeywords.contains(keyword)) {
        this.activity.recentKeywords.remove(keyword);
      }
    }

    this.activity.recentKeywords.add(0, this.activity.historyKeywords.get(position));
    // Keeps the saved list at maxHistory by dropping the last, oldest entry; with maxHistory 10,
    // an 11th entry is removed.
    if(this.activity.recentKeywords.size() > this.activity.maxHistory) {
      this.activity.recentKeywords.remove(this.activity.recentKeywords.size() - 1);
    }

    this.activity.localStore.putStringList(AppConstants.SEARCH_HISTORY, this.activity.recentKeywords);
    // The displayed list gets the same move to the front, and the adapter is notified so the grid
    // redraws in the new order.
    this.activity.historyKeywords.remove(keyword);
    this.activity.historyKeywords.add(0, keyword);
    this.activity.recentAdapter.notifyDataSetChanged();
    Intent intent = new Intent(this.activity, SearchMerchantInfoActivity.class);
    intent.putExtra("keyword", keyword);
    this.activity.startActivity(intent);
  }
}
