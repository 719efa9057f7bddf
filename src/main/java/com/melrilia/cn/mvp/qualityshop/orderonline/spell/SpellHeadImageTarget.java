package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Shows a loaded head image in the avatar of the holder it was created for.
 */
class SpellHeadImageTarget extends g<b_2> {

    final SpellAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SpellHeadImageTarget(SpellAdapter adapter, RecyclerView.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }


    /**
     * Casts the holder to SpellViewHolder, so it must be built only with holders from
     * SpellAdapter.
     */
    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((SpellAdapter.SpellViewHolder) holder).imageHead.setImageDrawable(drawable);
    }
}
