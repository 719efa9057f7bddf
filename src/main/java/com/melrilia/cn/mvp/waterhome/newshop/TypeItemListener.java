/*
 * Applies a food-type filter choice. It calls toggleFilter(1), stores the chosen category id as
 * the fragment's searchKeyword, then dismisses the loading dialog.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;

class TypeItemListener implements SubFilterAdapter.SubFilterItemListener {
  final com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment;

  TypeItemListener(com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, String text) {
    fragment.toggleFilter(1);
    // The last typeNames entry clears the keyword. Every other position indexes foodTypes, so the
    // two lists must line up entry for entry.
    if (position<fragment.typeNames.size()-1) {
      fragment.searchKeyword = fragment.foodTypes.get(position).id;
    } else
    {
      fragment.searchKeyword="";
    }
    fragment.dismissLoadingDialog();
  }
}
