package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Load target for the goods picture. It puts the drawable from getCurrent() into mImageIv.
 */
class GoodsImageTarget extends g<b_2> {
	final AssembleSuccessActivity activity;

	GoodsImageTarget(AssembleSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
		Drawable current = resource.getCurrent();
		activity.mImageIv.setImageDrawable(current);
	}
}
