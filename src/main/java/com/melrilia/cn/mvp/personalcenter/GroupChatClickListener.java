/*
 * Opens the group chat screen for one row's model when its chat button is tapped. The model's
 * imGroupId, merchant name, groupNo, merchant id and order status are passed as intent extras.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity;

class GroupChatClickListener implements View.OnClickListener {

	final CurrentSpellAdapter adapter;

	/**
	 * Captured at bind time, so a tap uses the model the row was showing when it was bound.
	 */
	final CurrentSpellModel currentSpellModel;

	GroupChatClickListener(CurrentSpellAdapter adapter, CurrentSpellModel currentSpellModel) {
		this.adapter = adapter;
		this.currentSpellModel = currentSpellModel;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(adapter.activity, GroupChatActivity.class);
		intent.putExtra("groupId", currentSpellModel.imGroupId);
		intent.putExtra("title", currentSpellModel.merchantInfo.merchantName);
		intent.putExtra("orderNo", currentSpellModel.groupNo);
		intent.putExtra("merchantId", currentSpellModel.merchantInfo.merchantId);
		intent.putExtra("orderStatus", currentSpellModel.orderStatus);
		adapter.activity.startActivity(intent);
	}
}
