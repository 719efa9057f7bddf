package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded avatar into a list row. The cast means the holder must come from
 * onCreateContentViewHolder.
 */
class ItemHeadTarget extends g<b_2> {
    final RecyclerView.u holder;
    final LoveListAdapter adapter;

    ItemHeadTarget(LoveListAdapter adapter, RecyclerView.u holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        Drawable drawable = resource.getCurrent();
        ((LoveListAdapter.ItemViewHolder) holder).headIv.setImageDrawable(drawable);
    }
}
