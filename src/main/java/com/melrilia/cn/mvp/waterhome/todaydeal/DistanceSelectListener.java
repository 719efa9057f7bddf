/*
 * Applies a pick from the distance list: it closes the open distance panel, converts the label to
 * metres in activity.distance, then reloads goods from page 1.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;

class DistanceSelectListener implements FilterAdapter.FilterItemListener {
    final TodayDealActivity activity;

    DistanceSelectListener(TodayDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, String item) {
        activity.toggleFilter(0);
        // Every entry but the last is "<n>km", so "3km" becomes "3" and then 3 * 1000 = "3000";
        // the last entry sets "0", the same value the mode 2 reset uses.
        if (position < activity.distanceItems.size() - 1) {
            activity.distance = item.replace("km", "");
            activity.distance = Integer.parseInt(activity.distance) * 1000 + "";
        } else {
            activity.distance = "0";
        }
        activity.reloadGoods();
    }
}
