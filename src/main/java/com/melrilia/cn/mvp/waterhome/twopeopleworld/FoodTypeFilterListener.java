/*
 * Applies a food-type pick: it closes the open panel, stores the chosen type id on the activity,
 * and reloads goods.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;

final class FoodTypeFilterListener implements SubFilterAdapter.SubFilterItemListener {
  final TwoPeopleWorldActivity activity;

  FoodTypeFilterListener(TwoPeopleWorldActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(View view, int position, String text) {
            // Hide filter list
            activity.toggleFilter(1);

            // foodTypeNames ends with one extra label that foodTypes lacks, so every other
            // position indexes foodTypes directly, and the last position clears the filter to an
            // empty string.
            if (position < activity.foodTypeNames.size() - 1)
                activity.typeFilter = activity.foodTypes.get(position).id;
            else activity.typeFilter = "";
            activity.loadGoods();
        }
}
