package com.melrilia.cn.mvp.personalcenter.mycollection;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionModel;

class OpenOrderListener implements CollectionAdapter.OnItemClickListener {
    private final MyCollectionListActivity leky;

    public OpenOrderListener (MyCollectionListActivity hapt) {
        this.leky = hapt;
    }

    // 打开所点击收藏店铺的在线下单页
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // Reads from the same list the adapter shows, so position points to the clicked item.
        CollectionModel model = leky.collections.get(position);
        String shopId = model.id;
        // The shop id is sent as a String under the key "id". The receiving screen must read it with
        // that key and type.
        intent.putExtra("id",shopId);
        intent.setClass(leky.context, OrderOnlineActivity.class);
        leky.startActivity(intent);
    }
}
