/*
 * Opens MerchantDetailsActivity when a goods row under a merchant is tapped. It passes the tapped
 * goods' id, type and data type, plus the merchant's id, name and region, as extras.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.mvp.waterhome.todaydeal.details.MerchantDetailsActivity;

class MerchantItemClickListener implements AdapterView.OnItemClickListener {
  private SearchMerchantAdapter adapter;
  private SearchMerchantInfoModel model;

  MerchantItemClickListener(SearchMerchantAdapter adapter, SearchMerchantInfoModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(adapter.context, MerchantDetailsActivity.class);
    // position indexes model.goodsList directly, which lines up because GoodsAdapter is built on
    // that same list with one row per goods item.
    intent.putExtra("id", model.goodsList.get(position).id);
    intent.putExtra("merchantId", model.id);
    intent.putExtra("merchantName", model.merchantName);
    intent.putExtra("type", model.goodsList.get(position).type);
    intent.putExtra("dataType", model.goodsList.get(position).dataType);
    // The merchant's region is sent under the extra key "address".
    intent.putExtra("address", model.region);

    adapter.context.startActivity(intent);
  }
}
