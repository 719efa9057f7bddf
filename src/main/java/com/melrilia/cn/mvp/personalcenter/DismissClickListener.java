/*
 * Closes the fragment's popupWindow when the attached view is tapped, and does nothing else.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final PersonalCenterFragment fragment;

	DismissClickListener(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.popupWindow.dismiss();
	}
}
