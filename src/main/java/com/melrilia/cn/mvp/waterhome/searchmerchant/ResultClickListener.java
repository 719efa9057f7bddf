/*
 * Handles a tap on a merchant in the search results: the merchant's name is saved to the
 * recent-search list, the ordering screen for that merchant's id opens and the search screen
 * finishes.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.util.DensityUtil;

class ResultClickListener implements SearchResultAdapter.OnResultItemClickListener {
  final SearchMerchantActivity activity;

  ResultClickListener(SearchMerchantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    DensityUtil.hideKeyboard(this.activity.mNameEt, this.activity);
    // A name that is already present keeps its position; only a new name goes to the front, unlike
    // keywords that are typed or tapped.
    if(!this.activity.recentKeywords.contains(this.activity.searchResults.get(position).merchantName)) {
      this.activity.recentKeywords.add(0, this.activity.searchResults.get(position).merchantName);
    }

    // Trims the saved list to maxHistory by dropping its last entry.
    if(this.activity.recentKeywords.size() > this.activity.maxHistory) {
      this.activity.recentKeywords.remove(this.activity.recentKeywords.size() - 1);
    }

    // Only recentKeywords is stored; historyKeywords and its grid are not changed here, and the
    // activity finishes right after.
    this.activity.localStore.putStringList(AppConstants.SEARCH_HISTORY, this.activity.recentKeywords);
    Intent intent = new Intent(this.activity, OrderOnlineActivity.class);
    // onActivityResult uses the same extra key, id, for a scanned code.
    intent.putExtra("id", this.activity.searchResults.get(position).id);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
