/*
 * Handles the action button on an order row. The button's meaning depends on the order's state.
 * Order status "1" opens the coupon code screen, "2" opens refund progress, and "4" opens the
 * review screen. Status "5" or "6", or group status "1", "3" or "4", asks the fragment to confirm
 * a delete.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.myorder.couponcode.CouponCodeActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.evaluate.EvaluateActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.refundschedule.RefundScheduleActivity;

class OrderActionClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final MyOrderModel order;

    OrderActionClickListener(MyOrderAdapter adapter, MyOrderModel order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // orderStatus is tested before groupStatus, so an order with status "1" opens the coupon
        // screen even if its group status would allow deleting.
        if ("1".equals(order.orderStatus)) {
            //立即消费
            intent.setClass(adapter.context, CouponCodeActivity.class);
            intent.putExtra("orderNo", order.orderNo);
            adapter.context.startActivity(intent);
        } else if ("2".equals(order.orderStatus)) {
            //退款进度
            intent.setClass(adapter.context, RefundScheduleActivity.class);
            intent.putExtra("orderNo", order.orderNo);
            adapter.context.startActivity(intent);
        } else if ("4".equals(order.orderStatus)) {
            //去评价
            intent.setClass(adapter.context, EvaluateActivity.class);
            intent.putExtra("orderNo", order.orderNo);
            // The review screen also needs the merchant id and name, not just the order number.
            intent.putExtra("merchantId", order.merchantId);
            intent.putExtra("title", order.merchantName);
            adapter.context.startActivity(intent);
        } else if ("5".equals(order.orderStatus) || "6".equals(order.orderStatus) || "1".equals(order.groupStatus) || "3".equals(order.groupStatus) || "4".equals(order.groupStatus)) {
            //删除订单 删除拼单
            adapter.fragment.confirmDelete(order.orderNo, order.type);
        }
    }
}
