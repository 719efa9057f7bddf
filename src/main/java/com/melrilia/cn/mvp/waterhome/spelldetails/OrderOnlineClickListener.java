/*
 * Opens OrderOnlineActivity from the friend list with type "6", passing the adapter's groupNo as
 * id, memberId as orderNo and imGroupId as firstOrderStatus. All values are read from the adapter
 * at click time.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;

class OrderOnlineClickListener implements View.OnClickListener {
    final SpellFriendAdapter adapter;

    OrderOnlineClickListener(SpellFriendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, OrderOnlineActivity.class);
        intent.putExtra("id", adapter.groupNo);
        intent.putExtra("orderNo", adapter.memberId);
        intent.putExtra("type", "6");
        intent.putExtra("firstOrderStatus", adapter.imGroupId);
        adapter.activity.startActivity(intent);
    }
}
