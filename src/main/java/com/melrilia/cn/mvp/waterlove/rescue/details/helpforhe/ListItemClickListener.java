/*
 * Selecting a row in the love-money list makes that row the donation source. It takes the row's
 * amount, merchant and red packet, clears the other ways of choosing an amount, and marks the
 * order as paid from love money.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.R;

/**
 * A love-money row: its amount, merchant and red packet are used, and the order counts as already
 * paid from love money.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
    final HelpForHeActivity activity;

    ListItemClickListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes loveInfos, so that list has to match the rows the list adapter shows.
        LoveInfModel model = activity.loveInfos.get(position);
        activity.listAdapter.setSelectedPosition(position);
        activity.listAdapter.notifyDataSetChanged();
        // Clears the grid's selection, so only one amount source is highlighted at a time.
        activity.gridAdapter.setSelectedPosition(-1);
        activity.gridAdapter.notifyDataSetChanged();
        // The typed amount is cleared before money is set, the same order the grid listener uses.
        activity.mMoneyEt.setText("");
        activity.money = model.money;
        activity.merchantId = model.merchantId;
        activity.extraInfo = model.redPacketId;
        activity.mMoneyTv.setText(activity.getResources().getString(R.string.money_symbol) + activity.money);
        // The grid listener sets this back to false; merchantId and extraInfo keep this row's
        // values until something else replaces them.
        activity.isPaidOrder = true;
    }
}
