/*
 * Applies a food-type pick: toggleFilter(1) hides the open type panel, foodTypeId is set from the
 * pick, and shops reload from page one.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;

class FoodTypeClickListener implements SubFilterAdapter.SubFilterItemListener {
  final SelectShopActivity activity;

  FoodTypeClickListener(SelectShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position, String label) {
    activity.toggleFilter(1);
    // Every position before the trailing catch-all label matches foodTypes at the same index; the
    // last position clears the filter.
    if (position < activity.typeLabels.size() - 1) {
      activity.foodTypeId = activity.foodTypes.get(position).id;
    } else {
      activity.foodTypeId = "";
    }
    activity.reloadShops();
  }
}
