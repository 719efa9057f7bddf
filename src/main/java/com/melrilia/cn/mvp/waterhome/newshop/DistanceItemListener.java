/*
 * Applies a choice from the distance filter list. It calls toggleFilter(0), stores a distance in
 * metres as the fragment's sortOrder string, then dismisses the loading dialog.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;

class DistanceItemListener implements FilterAdapter.FilterItemListener {
  final com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment;

  DistanceItemListener(com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, String text) {
    fragment.toggleFilter(0);
    // the last option means no distance limit
    if (position<fragment.distanceOptions.size()-1) {
      // Strips the unit and scales to metres: "3km" becomes 3 * 1000 = 3000, stored as "3000".
      fragment.sortOrder = Integer.parseInt(text.replace("km","")) *1000 +"";
    } else
    {
      fragment.sortOrder="0";
    }
    fragment.dismissLoadingDialog();
  }
}
