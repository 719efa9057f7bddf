/*
 * Applies a distance pick: it closes the open panel, stores the distance in metres on the
 * activity, and reloads goods from page one.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;

final class DistanceFilterListener implements FilterAdapter.FilterItemListener {
  final TwoPeopleWorldActivity activity;

  DistanceFilterListener(TwoPeopleWorldActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(View view, int position, String text) {
            // Hide filter list
            activity.toggleFilter(0);

            // Every entry but the last has the form "<n>km", so "3km" becomes 3 * 1000 and is
            // stored as "3000"; the last entry has no number and maps to "0", the same value the
            // clear tab sets.
            if (position < activity.distanceItems.size() - 1)
                activity.distanceFilter = "" + Integer.parseInt(text.replace("km", "")) * 1000;
            else activity.distanceFilter = "0";
            activity.loadGoods();
        }
}
