/*
 * Opens the refund request screen for the order shown in one list row when its button is tapped.
 * The screen is started from the adapter's context, with the order number as the "orderNo" extra.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.myorder.applyrefund.ApplyRefundActivity;

class ApplyRefundClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final MyOrderModel order;

    ApplyRefundClickListener(MyOrderAdapter adapter, MyOrderModel order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The adapter's context starts the activity, so the listener holds no context of its own
        // and depends on the adapter that created it.
        intent.setClass(adapter.context, ApplyRefundActivity.class);
        intent.putExtra("orderNo", order.orderNo);
        adapter.context.startActivity(intent);
    }
}
