package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;

class DistanceClickListener implements FilterAdapter.FilterItemListener {
  final SelectShopActivity activity;

  DistanceClickListener(SelectShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position, String label) {
    // The distance panel is open in mode 0 when an item is picked, so this call closes it before
    // the reload.
    activity.toggleFilter(0);
    // labels are in km and sent in metres; the last entry means no distance limit
    if (position < activity.distanceLabels.size() - 1) {
      // For example "3km" becomes "3000"; every label except the last must be digits followed by
      // km.
      activity.distanceFilter = "" + Integer.parseInt(label.replace("km", "")) * 1000;
    } else {
      activity.distanceFilter = "0";

    }
    activity.reloadShops();
  }
}
