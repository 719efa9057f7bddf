/*
 * Handles a merchant row tap by opening OrderOnlineActivity with the tapped merchant's id.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;

class OrderOnlineListener implements SearchMerchantAdapter.OnItemClickListener {
  private SearchMerchantInfoActivity activity;

  OrderOnlineListener(SearchMerchantInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity, OrderOnlineActivity.class);
    // position indexes the activity's merchants list, the same list the search adapter shows.
    intent.putExtra("id", activity.merchants.get(position).id);
    activity.startActivity(intent);
  }
}
