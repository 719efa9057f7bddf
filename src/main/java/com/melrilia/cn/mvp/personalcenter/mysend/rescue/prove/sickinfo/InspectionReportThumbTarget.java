package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.graphics.drawable.Drawable;

/**
 * Puts the current drawable of the delivered resource into mInspectionReportIv, which is read from
 * the activity at delivery time.
 */
class InspectionReportThumbTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
	final ProveSickInfoActivity activity;

	InspectionReportThumbTarget(ProveSickInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.bumptech.glide.load.c.a.b_2 resource,
			com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
		Drawable drawable = resource.getCurrent();
		activity.mInspectionReportIv.setImageDrawable(drawable);
	}
}
