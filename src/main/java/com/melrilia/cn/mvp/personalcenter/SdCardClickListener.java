/*
 * Handles the camera choice. The boolean from fragment.dismissLoadingDialog() decides whether the
 * camera permission check runs or a no-SD-card toast appears.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;
import android.widget.Toast;

class SdCardClickListener implements View.OnClickListener {

	final PersonalCenterFragment fragment;

	SdCardClickListener(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		boolean sdCardExist = fragment.dismissLoadingDialog();
		if (sdCardExist) {
			fragment.checkCameraPermission();
		} else {
			Toast.makeText(fragment.context,"没有SD卡",Toast.LENGTH_SHORT).show();
		}
	}
}
