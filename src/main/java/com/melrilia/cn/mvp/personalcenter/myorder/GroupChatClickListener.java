/*
 * Opens the group chat screen for a group order row. It passes the chat group id, merchant name as
 * title, merchant id and order status. The group number goes under the "orderNo" key rather than
 * the order's own number.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity;

class GroupChatClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final MyOrderModel order;

    GroupChatClickListener(MyOrderAdapter adapter, MyOrderModel order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        //拼单聊天
        Intent intent = new Intent(adapter.context, GroupChatActivity.class);
        intent.putExtra("groupId", order.imGroupId);//群id
        intent.putExtra("title", order.merchantName);//商户名字
        // The receiving chat screen reads "orderNo", but here that key carries groupNo, not
        // order.orderNo.
        intent.putExtra("orderNo", order.groupNo);//拼单编号
        intent.putExtra("merchantId", order.merchantId);//商户Id
        intent.putExtra("orderStatus", order.orderStatus);//订单状态
        adapter.context.startActivity(intent);
    }
}
