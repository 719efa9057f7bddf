/*
 * Forwards debounced clicks on tv_to_home2 to AssembleSuccessActivity.click. That opens
 * MainActivity with position 0, the same action as tv_to_home.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToHome2ClickListener extends DebouncingOnClickListener {
	final AssembleSuccessActivity_ViewBinding binding;
	final AssembleSuccessActivity activity;

	ToHome2ClickListener(AssembleSuccessActivity_ViewBinding binding, AssembleSuccessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.click(view);
	}
}
