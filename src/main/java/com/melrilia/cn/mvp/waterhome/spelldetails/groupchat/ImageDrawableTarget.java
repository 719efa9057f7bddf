/*
 * Glide target that takes a loaded image for one chat row and puts the drawable from getCurrent()
 * into that row's leftSpellImage view.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ImageDrawableTarget extends SimpleTarget<GlideDrawable> {
    final GroupChatAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ImageDrawableTarget(GroupChatAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        // The holder is cast to GroupChatViewHolder, so this target fits only holders of that
        // type.
        Drawable bitmap = resource.getCurrent();
        ((GroupChatAdapter.GroupChatViewHolder) holder).leftSpellImage.setImageDrawable(bitmap);
    }
}
