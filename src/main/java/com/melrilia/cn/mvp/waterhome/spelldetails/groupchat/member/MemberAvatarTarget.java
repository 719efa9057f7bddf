/*
 * A Glide target that puts a loaded avatar into the avatar view of one group-member list row.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * The holder must be a GroupMemberAdapter.MemberViewHolder. Any other holder type makes the cast
 * in onResourceReady throw ClassCastException.
 */
class MemberAvatarTarget extends SimpleTarget<GlideDrawable> {
    final GroupMemberAdapter adapter;
    final RecyclerView.ViewHolder holder;

    MemberAvatarTarget(GroupMemberAdapter groupMemberAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = groupMemberAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // For a simple drawable, getCurrent() returns the drawable itself, so the loaded avatar is
        // set unchanged.
        Drawable current = resource.getCurrent();
        ((GroupMemberAdapter.MemberViewHolder) this.holder).avatarView.setImageDrawable(current);
    }
}
