/*
 * Applies a tap in the food-type list. It toggles the type panel, takes the id from foodTypes at
 * the same index, or an empty id for the trailing entry, and then reloads page 1.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;

class FoodTypeSelectListener implements SubFilterAdapter.SubFilterItemListener{

    final ShopFragment fragment;

    FoodTypeSelectListener(ShopFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, String data) {
        fragment.toggleFilter(1);
        if(position < fragment.foodTypeNames.size() - 1) {
            fragment.foodTypeId = fragment.foodTypes.get(position).id;
        } else {
            fragment.foodTypeId = "";
        }
        fragment.dismissLoadingDialog();
    }
}
