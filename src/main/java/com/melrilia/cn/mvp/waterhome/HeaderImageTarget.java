/*
 * Receives a loaded avatar from Glide and puts it into the avatar view of one spell row; the
 * holder must be a SpellItemViewHolder, or the cast throws ClassCastException.
 */
package com.melrilia.cn.mvp.waterhome;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;

class HeaderImageTarget extends com.bumptech.glide.request.target.SimpleTarget<GlideDrawable> {

    final SpellAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HeaderImageTarget(SpellAdapter spellAdapter, RecyclerView.ViewHolder u) {
        adapter = spellAdapter;
        holder = u;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        Drawable d = resource.getCurrent();
        ((SpellAdapter.SpellItemViewHolder)holder).avatarView.setImageDrawable(d);
    }
}
