/*
 * Glide target for the goods picture requested in showPayInfo. When the load succeeds, it takes
 * the resource's current drawable and sets it on the activity's mImageIv.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class GoodsImageTarget extends SimpleTarget<GlideDrawable> {
	final AssembleSuccessActivity activity;

	GoodsImageTarget(AssembleSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
		Drawable current = resource.getCurrent();
		activity.mImageIv.setImageDrawable(current);
	}
}
