/*
 * Glide target that puts a loaded avatar drawable into the avatar view of the comment row it was
 * created for. ThankGuysCommentAdapter keeps it in that row's holder so that a rebind can clear a
 * pending load.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * 加载回复人头像
 */

class CommentImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final ThankGuysCommentAdapter owner;
    final RecyclerView.ViewHolder holder;

    CommentImageTarget(ThankGuysCommentAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // The holder is cast to CommentViewHolder, so this target fits only holders made by
        // ThankGuysCommentAdapter.
        Drawable drawable = resource.getCurrent();
        ((ThankGuysCommentAdapter.CommentViewHolder) holder).avatar.setImageDrawable(drawable);
    }
}
