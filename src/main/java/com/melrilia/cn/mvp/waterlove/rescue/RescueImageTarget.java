package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded header image into headImage; the holder must be a
 * WaterRescueAdapter.RescueViewHolder.
 */
class RescueImageTarget extends g<b_2> {
    final WaterRescueAdapter adapter;
    final RecyclerView.ViewHolder holder;

    RescueImageTarget(WaterRescueAdapter waterRescueAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = waterRescueAdapter;
        this.holder = viewHolder;
    }

    /**
     * The value shown is resource.getCurrent(), not resource itself.
     */
    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        ((WaterRescueAdapter.RescueViewHolder) this.holder).headImage.setImageDrawable(resource.getCurrent());
    }
}
