/*
 * Forwards each debounced click to PersonalCenterFragment.click with the clicked view. The other
 * listeners here do the same, so one fragment method handles them all.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoClickListener extends DebouncingOnClickListener {

	final PersonalCenterFragment_ViewBinding binding;

	final PersonalCenterFragment fragment;

	InfoClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.click(view);
	}
}
