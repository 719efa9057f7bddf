/*
 * Glide target that shows a finished image load in the rightSpellImage view of one group chat row.
 * The adapter and row holder are fixed when the target is built.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class AvatarTarget extends SimpleTarget<GlideDrawable> {
    final GroupChatAdapter owner;
    final RecyclerView.ViewHolder holder;

    AvatarTarget(GroupChatAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        // The holder must be a GroupChatAdapter.GroupChatViewHolder, or the cast below throws
        // ClassCastException. getCurrent yields the drawable's current state, which for a plain
        // drawable is itself.
        Drawable drawable = resource.getCurrent();
        ((GroupChatAdapter.GroupChatViewHolder) holder).rightSpellImage.setImageDrawable(drawable);
    }
}
