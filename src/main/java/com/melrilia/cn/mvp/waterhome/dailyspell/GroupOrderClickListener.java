/*
 * Opens SpellDetailsActivity for a tapped group order, passing that order's number as "id" and the
 * current merchant's id as "merchantId". position indexes the activity's groupOrders directly, so
 * it must fall within that list.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;

class GroupOrderClickListener implements GroupOrderAdapter.GroupOrderItemClickListener {
    final DailySpellActivity activity;

    GroupOrderClickListener(DailySpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity.context, SpellDetailsActivity.class);
        intent.putExtra("id", activity.groupOrders.get(position).groupNo);
        intent.putExtra("merchantId", activity.merchant.merchantId);
        activity.startActivity(intent);
    }
}
