/*
 * Opens the order details screen for a tapped row. It passes the order number and, for some order
 * types, a mapped "type" extra.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.myorder.details.OrderDetailsActivity;

class OrderDetailsClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final MyOrderModel order;

    OrderDetailsClickListener(MyOrderAdapter adapter, MyOrderModel order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        //跳转到订单详情页面
        Intent intent = new Intent();
        intent.setClass(adapter.context, OrderDetailsActivity.class);
        intent.putExtra("orderNo", order.orderNo);
        // Order type "0" is sent as "4", "2" is sent as "6", and "3" is sent as "8". Any other
        // type sends no "type" extra.
        if ("0".equals(order.type)) {
            intent.putExtra("type", "4");
        } else if ("2".equals(order.type)) {
            intent.putExtra("type", "6");
        } else if ("3".equals(order.type)) {
            intent.putExtra("type", "8");
        }
        // The details screen is started whether or not a "type" extra was added.
        adapter.context.startActivity(intent);
    }
}
