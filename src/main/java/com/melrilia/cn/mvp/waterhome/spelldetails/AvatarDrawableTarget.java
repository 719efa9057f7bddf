/*
 * Glide target that puts a loaded friend avatar into the avatarView of the SpellFriendViewHolder
 * it was built for. It writes straight to that view, so a load still running when the holder is
 * rebound to another row would land on that row unless the target is cleared first. The adapter
 * reference is kept but not read here.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class AvatarDrawableTarget extends SimpleTarget<GlideDrawable> {
    final SpellFriendAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AvatarDrawableTarget(SpellFriendAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        // getCurrent gives the drawable the GlideDrawable is showing; it is set directly and the
        // transition argument is ignored.
        Drawable drawable = resource.getCurrent();
        ((SpellFriendAdapter.SpellFriendViewHolder) holder).avatarView.setImageDrawable(drawable);
    }
}
