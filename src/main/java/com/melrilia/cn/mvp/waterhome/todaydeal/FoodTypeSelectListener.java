/*
 * Applies a pick from the food-type list: it closes the open type panel, stores the chosen type
 * id, then reloads goods from page 1.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;

class FoodTypeSelectListener implements SubFilterAdapter.SubFilterItemListener {
    final TodayDealActivity activity;

    FoodTypeSelectListener(TodayDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, String item) {
        activity.toggleFilter(1);
        // typeNames holds one name per foodTypes entry plus a final extra entry, so any earlier
        // position indexes foodTypes directly; the last position clears typeId to "".
        if (position < activity.typeNames.size() - 1) {
            activity.typeId = activity.foodTypes.get(position).id;
        } else {
            activity.typeId = "";
        }
        activity.reloadGoods();
    }
}
