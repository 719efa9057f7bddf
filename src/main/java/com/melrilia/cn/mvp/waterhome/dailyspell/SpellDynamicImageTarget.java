/*
 * Glide target for one SpellDynamicAdapter row; when the head picture loads it replaces the
 * head_mail placeholder in that holder's CircleImageView.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class SpellDynamicImageTarget extends SimpleTarget<GlideDrawable> {

    final RecyclerView.ViewHolder holder;
    final SpellDynamicAdapter adapter;

    SpellDynamicImageTarget(SpellDynamicAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The cast ties this target to SpellDynamicViewHolder instances; getCurrent returns the
        // drawable itself unless it has states.
        Drawable current = resource.getCurrent();
        ((SpellDynamicAdapter.SpellDynamicViewHolder) holder).head.setImageDrawable(current);
    }

}
