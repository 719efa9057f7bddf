package com.melrilia.cn.mvp.personalcenter;

import android.graphics.drawable.Drawable;

/**
 * Also writes into mHeadIv, so both targets overwrite the same header image.
 */
class HeadPreviewTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {

	final PersonalCenterFragment fragment;

	HeadPreviewTarget(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.bumptech.glide.load.c.a.b_2 resource,
	              com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
		// Uses the current drawable of the loaded resource.
		Drawable drawable = resource.getCurrent();
		fragment.mHeadIv.setImageDrawable(drawable);
	}
}
