/*
 * Opens the answer screen for a tapped list row: the adapter reports a position, and the listener
 * passes the id of the activity's item at that position as the "id" extra.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer.ServiceAnswerActivity;

class AnswerItemClickListener implements OnlineServiceAdapter.OnItemClickListener {
  final OnlineServiceActivity activity;

  AnswerItemClickListener(OnlineServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int pos) {
    Intent intent = new Intent();
    intent.setClass(activity.mContext, ServiceAnswerActivity.class);
    intent.putExtra("id",activity.items.get(pos).id);
    activity.startActivity(intent);
  }
}
