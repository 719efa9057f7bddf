/*
 * Opens MerchantDetailsActivity for a tapped goods row, copying the row model's id, merchant id,
 * merchant name, data type and area into intent extras and starting it from the activity's
 * context.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.todaydeal.details.MerchantDetailsActivity;

final class GoodsItemClickListener implements TwoPeopleWorldAdapter.ItemClickListener {
  final TwoPeopleWorldActivity activity;

  GoodsItemClickListener(TwoPeopleWorldActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(View view, int position) {
            // Jump to merchant details page
            Intent intent = new Intent();
            intent.putExtra("id", activity.goodsList.get(position).id);
            intent.putExtra("merchantId", activity.goodsList.get(position).merchantId);
            intent.putExtra("merchantName", activity.goodsList.get(position).merchantName);
            intent.putExtra("dataType", activity.goodsList.get(position).dataType);
            // The key is "address" even though the value is the model's area field, so whatever
            // reads this intent must look up that key.
            intent.putExtra("address", activity.goodsList.get(position).area);
            intent.setClass(activity.context, MerchantDetailsActivity.class);
            activity.startActivity(intent);
        }
}
