/*
 * Opens OrderDetailsActivity for the clicked order, passing its orderNo and a detail type derived
 * from the order's type.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.personalcenter.myorder.details.OrderDetailsActivity;

class OrderItemClickHandler implements MyOrderAdapter.OnItemClickListener {
    final MyOrderFragment fragment;
    OrderItemClickHandler(MyOrderFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent();
        i.setClass(((BaseFragment) fragment).context, OrderDetailsActivity.class);
        i.putExtra("orderNo", fragment.orderList.get(position).orderNo);
        // Type "0" maps to "4", "2" to "6" and "3" to "8"; any other type adds no type extra at
        // all. position must index fragment.orderList.
        if ("0".equals(fragment.orderList.get(position).type))
            i.putExtra("type", "4");
        else if ("2".equals(fragment.orderList.get(position).type))
            i.putExtra("type", "6");
        else if ("3".equals(fragment.orderList.get(position).type))
            i.putExtra("type", "8");
        fragment.startActivity(i);
    }
}
