/*
 * Turns a tapped distance option into the fragment's distance value in metres, after calling
 * toggleFilter(0) and before dismissing the loading dialog.
 */
package com.melrilia.cn.mvp.spell;

import android.view.View;

 class DistanceFilterListener implements FilterAdapter.OnFilterItemClickListener {
  final SpellFragment fragment;

  DistanceFilterListener(SpellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position,String value) {
    fragment.toggleFilter(0);
    if(position<fragment.distanceOptions.size()-1){
      // Strips the km suffix and scales, e.g. "5km" gives "5000"; the last option clears the value
      // to "".
      fragment.distance= Integer.parseInt(value.replace("km",""))*1000+"";
    }else{
      fragment.distance= "";
    }
    fragment.dismissLoadingDialog();
  }
}
