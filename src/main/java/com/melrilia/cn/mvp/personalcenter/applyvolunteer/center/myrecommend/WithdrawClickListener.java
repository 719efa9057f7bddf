package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist.WithdrawListActivity;

/**
 * Opens WithdrawListActivity for one recommended item, passing the item's id as an int extra.
 */
class WithdrawClickListener implements View.OnClickListener {

  final RecommendAdapter adapter;

  final RecommendModel model;

  WithdrawClickListener(RecommendAdapter adapter, RecommendModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.activity, WithdrawListActivity.class);
    // parseInt throws NumberFormatException when id is null or not a whole number, so this needs a
    // numeric id string.
    intent.putExtra("id", Integer.parseInt(model.id));
    adapter.activity.startActivity(intent);
  }
}
