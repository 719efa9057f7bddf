/*
 * Glide target that places a loaded drawable into the headImage of the row it was created for.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ImageTarget extends SimpleTarget<GlideDrawable> {
    final SpellShowAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ImageTarget(SpellShowAdapter target, RecyclerView.ViewHolder viewHolder) {
        adapter = target;
        holder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // getCurrent() gives the drawable currently shown; the holder is cast to
        // SpellShowViewHolder, so a holder of any other type throws ClassCastException.
        Drawable currentDrawable = resource.getCurrent();
        ((SpellShowAdapter.SpellShowViewHolder) holder).headImage.setImageDrawable(currentDrawable);
    }
}
