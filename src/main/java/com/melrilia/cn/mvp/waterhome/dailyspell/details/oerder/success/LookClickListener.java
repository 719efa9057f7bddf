/*
 * Forwards debounced clicks on tv_look to AssembleSuccessActivity.click, which opens
 * CouponCodeActivity with the current order number.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookClickListener extends DebouncingOnClickListener {
	final AssembleSuccessActivity_ViewBinding binding;
	final AssembleSuccessActivity activity;

	LookClickListener(AssembleSuccessActivity_ViewBinding binding, AssembleSuccessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.click(view);
	}
}
