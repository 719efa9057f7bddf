package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;

import java.math.BigDecimal;

/**
 * Grid tap: marks the preset, drops any typed amount and makes the preset, less any typed
 * discount, the pay amount.
 */
class AmountItemClickListener implements AdapterView.OnItemClickListener {

    final RechargeActivity activity;

    AmountItemClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        // Clearing first matters: the watcher sets money to the empty text, and the next line then
        // overwrites it with the preset.
        activity.mMoneyEt.setText("");
        activity.money = activity.amounts.get(position);
        activity.lastMoney = activity.money;
        // A discount already typed is taken off the preset, as for a typed amount.
        if (!TextUtils.isEmpty(activity.discountMoney) && new BigDecimal(activity.discountMoney).compareTo(new BigDecimal(activity.money)) < 0) {
            activity.money = new BigDecimal(activity.money).subtract(new BigDecimal(activity.discountMoney)).toPlainString();
        }
        activity.mMoneyTv.setText(activity.getResources().getString(R.string.money_symbol) + activity.money);
        DensityUtil.hideSoftInput(activity.mMoneyEt, activity);
    }
}
