/*
 * Opens OrderOnlineActivity for a tapped merchant row. It passes the merchant's id as the "id"
 * extra and starts the activity from the fragment, using the fragment's BaseFragment context.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;

class MerchantItemClickListener implements com.melrilia.cn.mvp.waterhome.newshop.MerchantAdapter.OnItemClickListener {
  final com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment;

  MerchantItemClickListener(com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent=new Intent();
    // Looks up fragment.merchants by the adapter position, so that list must match the adapter's
    // items or the wrong merchant opens.
    intent.putExtra("id",fragment.merchants.get(position).id);
    intent.setClass(((BaseFragment) fragment).context,OrderOnlineActivity.class);
    fragment.startActivity(intent);
  }
}
