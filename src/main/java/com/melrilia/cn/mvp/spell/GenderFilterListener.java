/*
 * Maps a tapped gender option to the sex code the fragment filters by, after calling
 * toggleFilter(1) and before dismissing the loading dialog.
 */
package com.melrilia.cn.mvp.spell;

import android.view.View;

 class GenderFilterListener implements FilterAdapter.OnFilterItemClickListener {
  final SpellFragment fragment;

  GenderFilterListener(SpellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, String value) {
    fragment.toggleFilter(1);
    // Position 0 gives "1", position 1 gives "2", and the last option clears the code. Any other
    // middle position keeps the old value.
    if (position < fragment.genderOptions.size() - 1) {
      if (position == 0) {
        fragment.gender = "1";
      } else if (1 == position) {
        fragment.gender = "2";
      }
    } else {
      fragment.gender = "";
    }
    fragment.dismissLoadingDialog();
  }
}
