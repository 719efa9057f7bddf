/*
 * Opens MerchantDetailsActivity for a tapped goods row, passing that row's identifiers as intent
 * extras.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.todaydeal.details.MerchantDetailsActivity;

class MerchantClickListener implements GoodsAdapter.ItemClickListener {
    final TodayDealActivity activity;

    MerchantClickListener(TodayDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The goods entry at position supplies five extras, with the "address" extra carrying its
        // area; setClass makes the intent explicit to the details screen.
        Intent intent = new Intent();
        intent.putExtra("id", activity.goods.get(position).id);
        intent.putExtra("merchantId", activity.goods.get(position).merchantId);
        intent.putExtra("merchantName", activity.goods.get(position).merchantName);
        intent.putExtra("dataType", activity.goods.get(position).dataType);
        intent.putExtra("address", activity.goods.get(position).area);
        intent.setClass(activity.mContext, MerchantDetailsActivity.class);
        activity.startActivity(intent);
    }
}
