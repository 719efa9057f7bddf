/*
 * Handles taps on the sick-case picture grid, whose list diagnosisPics ends with
 * PicGridAdapter.addPicTag. Tapping that tag opens the photo popup with pickTarget 1. Tapping a
 * picture opens ViewPagerActivity over all entries except the tag.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;

class SickCasePicsItemClickListener implements AdapterView.OnItemClickListener {
	final ProveSickInfoActivity activity;

	SickCasePicsItemClickListener(ProveSickInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Example: eight pictures plus ADD is size 9, so tapping ADD still opens the popup. Nine
		// pictures plus ADD reaches 10 and only shows the toast.
		if (PicGridAdapter.addPicTag.equals(activity.diagnosisPics.get(position))) {
			if (activity.diagnosisPics.size() >= 10) {
				ToastUtils.showToast(((BaseActivity) activity).context, "最多只能选择8张图片");
				return;
			}
			// Marks the sick-case grid as the one that started the pick, unlike 0 in the ID-card
			// grid.
			activity.pickTarget = 1;
			activity.showPhotoPopup();
		} else {
			ArrayList<String> showList = new ArrayList<>();
			// the last item is the "add picture" cell
			showList.addAll(activity.diagnosisPics.subList(0, activity.diagnosisPics.size() - 1));
			Intent intent = new Intent(((BaseActivity) activity).context, ViewPagerActivity.class);
			intent.putExtra("pics", showList);
			// The tag is the last entry, so a real picture's position in diagnosisPics is the same
			// index in showList.
			intent.putExtra("position", position);
			intent.putExtra("isloact", true);
			activity.startActivity(intent);
		}
	}
}
