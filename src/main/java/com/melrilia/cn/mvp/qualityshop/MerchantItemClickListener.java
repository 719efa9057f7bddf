/*
 * Opens OrderOnlineActivity for a tapped merchant and passes that merchant's id under the extra
 * key "id". The position indexes the fragment's merchants list, which must still hold that entry.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;

class MerchantItemClickListener implements MerchantAdapter.OnItemClickListener{

    final ShopFragment fragment;

    MerchantItemClickListener(ShopFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("id", fragment.merchants.get(position).id);
        intent.setClass(fragment.context, OrderOnlineActivity.class);
        fragment.startActivity(intent);
    }
}
