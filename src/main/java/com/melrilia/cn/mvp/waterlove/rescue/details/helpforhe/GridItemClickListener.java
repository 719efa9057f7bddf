package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;

/**
 * A preset amount: selects it, drops a typed amount and any love-money row, and asks for the
 * contribution percentage of that amount.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final HelpForHeActivity activity;

    GridItemClickListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.gridAdapter.setSelectedPosition(position);
        activity.gridAdapter.notifyDataSetChanged();
        activity.listAdapter.setSelectedPosition(-1);
        activity.listAdapter.notifyDataSetChanged();
        // Clearing the typed amount first, because its watcher sets money to "".
        activity.mMoneyEt.setText("");
        activity.money = activity.moneyOptions.get(position);
        activity.mMoneyTv.setText(activity.getResources().getString(R.string.money_symbol) + activity.money);
        activity.isPaidOrder = false;
        if (activity.loveId != 0) {
            activity.mPresenter.requestPayValue(AppConstants.token, activity.loveId, activity.money);
        }
    }
}
