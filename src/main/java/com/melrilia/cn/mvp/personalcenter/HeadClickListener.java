/*
 * Passes every click that DebouncingOnClickListener lets through to PersonalCenterFragment.click,
 * with the clicked view, so the fragment can tell which view was pressed.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadClickListener extends DebouncingOnClickListener {

	final PersonalCenterFragment_ViewBinding binding;

	final PersonalCenterFragment fragment;

	HeadClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.click(view);
	}
}
