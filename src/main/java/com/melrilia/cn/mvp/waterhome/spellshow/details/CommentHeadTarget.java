/*
 * Glide target that puts a loaded avatar into a comment row: when the image is ready it sets the
 * drawable's current frame on the CommentViewHolder's head image. The adapter keeps this target on
 * the holder so the next bind can clear it first.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class CommentHeadTarget extends SimpleTarget<GlideDrawable> {

    final SpellShowDetailsAdapter presenter;
    final RecyclerView.ViewHolder holder;

    CommentHeadTarget(SpellShowDetailsAdapter presenter, RecyclerView.ViewHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        SpellShowDetailsAdapter.CommentViewHolder commentViewHolder = (SpellShowDetailsAdapter.CommentViewHolder) holder;
        commentViewHolder.headImage.setImageDrawable(drawable);
    }
}
