/*
 * Closes the popup, then opens the gallery picker when fragment.ensurePermission reports
 * read-storage access; otherwise the tap does nothing more.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.Manifest;
import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {

	final PersonalCenterFragment fragment;

	StoragePermissionClickListener(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Dismissed before the permission check so the popup closes whatever the outcome.
		fragment.popupWindow.dismiss();
		if(fragment.ensurePermission(Manifest.permission.READ_EXTERNAL_STORAGE,163)){
			fragment.pickImageFromGallery();
		}
	}
}
