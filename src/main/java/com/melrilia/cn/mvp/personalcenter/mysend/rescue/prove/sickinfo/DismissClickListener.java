/*
 * A click handler that only dismisses the activity's photoPopup, so photoPopup must exist before
 * any click.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ProveSickInfoActivity activity;

	DismissClickListener(ProveSickInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.photoPopup.dismiss();
	}
}
