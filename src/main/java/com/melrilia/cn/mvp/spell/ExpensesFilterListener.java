/*
 * Maps a tapped expense option to the type code the fragment filters by, after calling
 * toggleFilter(2) and before dismissing the loading dialog.
 */
package com.melrilia.cn.mvp.spell;

import android.view.View;

 class ExpensesFilterListener implements FilterAdapter.OnFilterItemClickListener {
  final SpellFragment fragment;

  ExpensesFilterListener(SpellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, String value) {
    fragment.toggleFilter(2);
    // The last option clears the code to "". Positions 2 and 3 give "3" and "2", so list order
    // differs from code order. A middle position above 3 leaves the old code in place.
    if (position < fragment.expenseOptions.size() - 1) {
      if (position == 0) {
        fragment.expense = "0";
      } else if (1 == position) {
        fragment.expense = "1";
      } else if (2 == position) {
        fragment.expense = "3";
      } else if (3 == position) {
        fragment.expense = "2";
      }
    } else {
      fragment.expense = "";
    }
    fragment.dismissLoadingDialog();
  }
}
