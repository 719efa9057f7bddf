/*
 * Applies a tap in the distance filter list. It toggles the distance panel with toggleFilter(0),
 * turns the tapped label into metres ("10km" gives 10 * 1000 = "10000"), or "0" for the last
 * entry, and then reloads page 1.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;

class DistanceSelectListener implements FilterAdapter.FilterItemListener{

    final ShopFragment fragment;

    DistanceSelectListener(ShopFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, String data) {
        fragment.toggleFilter(0);
        if(position < fragment.distanceLabels.size() - 1){
            fragment.distance = "" + Integer.parseInt(data.replace("km", "")) * 1000;
        }else {
            fragment.distance = "0";
        }
        fragment.dismissLoadingDialog();
    }
}
