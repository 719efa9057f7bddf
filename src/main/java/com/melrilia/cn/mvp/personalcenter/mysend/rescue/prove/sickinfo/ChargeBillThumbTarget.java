/*
 * A Glide target that sets getCurrent() of the loaded drawable on mChargeBillIv and ignores
 * glideAnimation. It shares that view with ChargeBillImageTarget, so the last result to arrive is
 * the one displayed.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.graphics.drawable.Drawable;

class ChargeBillThumbTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
	final ProveSickInfoActivity activity;

	ChargeBillThumbTarget(ProveSickInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
			com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
		Drawable drawable = resource.getCurrent();
		activity.mChargeBillIv.setImageDrawable(drawable);
	}
}
