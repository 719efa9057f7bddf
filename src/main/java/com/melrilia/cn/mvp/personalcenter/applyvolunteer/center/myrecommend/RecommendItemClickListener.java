/*
 * Opens the detail screen for a tapped recommendation. It picks the screen by itemType and passes
 * the item id as a string extra under the key id.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

class RecommendItemClickListener implements RecommendAdapter.ItemClickListener {

  final MyRecommendActivity activity;

  RecommendItemClickListener(MyRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent();
    // position indexes recommendList directly, so it must be the list index. itemType 0 goes to
    // WaterRescueDetailsActivity and any other value to BlessDetailsActivity.
    if (activity.recommendList.get(position).itemType == 0) {
      intent.setClass(activity.context, WaterRescueDetailsActivity.class);
    } else {
      intent.setClass(activity.context, BlessDetailsActivity.class);
    }
    intent.putExtra("id", activity.recommendList.get(position).id + "");
    activity.startActivity(intent);
  }
}
