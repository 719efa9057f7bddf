/*
 * Receives BudgetAdapter row clicks for InComeFragment, which registers it in initViews.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import android.view.View;

class BudgetItemClickListener implements BudgetAdapter.OnItemClickListener {

    final InComeFragment fragment;

    BudgetItemClickListener(InComeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
