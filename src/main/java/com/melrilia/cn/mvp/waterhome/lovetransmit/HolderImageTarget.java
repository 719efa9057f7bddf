/*
 * Glide target that TransmitHelpAdapter creates for each bound row and keeps in
 * HelpHolder.headTarget, so that a later bind can cancel it with Glide.clear before the holder is
 * reused.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 头像加载完成后设置到对应ViewHolder的头像上
 */

class HolderImageTarget extends SimpleTarget<GlideDrawable> {

    final TransmitHelpAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HolderImageTarget(TransmitHelpAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The holder is cast to HelpHolder only when the image arrives, so a target built with
        // another ViewHolder type fails here with ClassCastException rather than at construction.
        Drawable drawable = resource.getCurrent();
        ((TransmitHelpAdapter.HelpHolder)holder).headImage.setImageDrawable(drawable);
    }
}
