/*
 * Copies the tapped merchant's id, merchantName and area into the activity's shopId, shopName and
 * shopAddress, which the confirm button later checks and returns.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.view.View;

class ShopItemClickListener implements MerchantAdapter.OnItemClickListener {
  final SelectShopActivity activity;

  ShopItemClickListener(SelectShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.shopId = activity.merchants.get(position).id;
    activity.shopName = activity.merchants.get(position).merchantName;
    activity.shopAddress = activity.merchants.get(position).area;

  }
}
