/*
 * A Glide target that, once an avatar image has loaded, shows it in the left head image of one
 * group-chat list row.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * The holder passed in must be a GroupChatAdapter.GroupChatViewHolder, because onResourceReady
 * casts it unchecked and any other holder type throws ClassCastException.
 */
class GroupChatAvatarTarget extends SimpleTarget<GlideDrawable> {
    final GroupChatAdapter adapter;
    final RecyclerView.ViewHolder holder;

    GroupChatAvatarTarget(GroupChatAdapter groupChatAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = groupChatAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // For a plain drawable, Drawable.getCurrent() returns the drawable itself, so the loaded
        // image is what gets set.
        Drawable current = resource.getCurrent();
        ((GroupChatAdapter.GroupChatViewHolder) this.holder).leftHeadImage.setImageDrawable(current);
    }
}
