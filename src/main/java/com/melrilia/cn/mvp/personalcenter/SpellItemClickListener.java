/*
 * Opens SpellDetailsActivity for a tapped group-order row, passing the model's groupNo as the id
 * extra.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;

class SpellItemClickListener implements CurrentSpellAdapter.OnItemClickListener {

	final PersonalCenterFragment fragment;

	SpellItemClickListener(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int pos) {
		Intent intent = new Intent();
		// Wraps the raw position from the endless list; with 3 models, position 10 reads 10 % 3 =
		// 1.
		CurrentSpellModel model = fragment.spellList.get(pos % fragment.spellList.size());
		intent.putExtra("id", model.groupNo);
		intent.setClass(fragment.context, SpellDetailsActivity.class);
		fragment.startActivity(intent);
	}
}
