/*
 * Grid tap handler for preset amounts. It highlights the tapped cell, clears the typed amount and
 * takes money from the amounts list.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;
import android.widget.AdapterView;

class MerchantItemListener implements AdapterView.OnItemClickListener {

  final BlessForHeActivity activity;

  MerchantItemListener(BlessForHeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.merchantAdapter.setSelectedPosition(position);
    activity.merchantAdapter.notifyDataSetChanged();
    // Clearing the box fires MoneyTextWatcher, which blanks money. The next line then sets the
    // preset, e.g. position 3 gives "100".
    activity.mMoneyEt.setText("");
    activity.money = activity.amounts.get(position);
    activity.mMoneyTv.setText(activity.money + "元");
  }
}
