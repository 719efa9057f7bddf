/*
 * Handles a tap on a preset amount in AddMemberActivity's list. It marks that position selected,
 * clears any typed amount, takes the amount at the same position from moneyOptions, and updates
 * the next button's label and enabled state.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;

class PlanItemClickListener implements AdapterView.OnItemClickListener{
    final AddMemberActivity activity;
    PlanItemClickListener(AddMemberActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // notifyDataSetChanged redraws the list so that the new selection shows.
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        // Clearing the field lets the tapped preset replace any amount typed before.
        activity.mMoneyEt.setText("");
        // moneyOptions is assumed to share the adapter's positions, so index position picks the
        // amount shown in the tapped row.
        activity.money = activity.moneyOptions.get(position);
        // For example, a preset of "50" gives the label 点击充值50元.
        activity.mNextTv.setText("点击充值"+activity.money+"元");
        DensityUtil.hideKeyboard(activity.mMoneyEt, activity);
        // The button is enabled only when name, ID card and amount are all non-empty.
        if (!TextUtils.isEmpty(activity.name) && !TextUtils.isEmpty(activity.idCard) && !TextUtils.isEmpty(activity.money)) {
            activity.mNextTv.setBackground(activity.getResources().getDrawable(R.drawable.button_click));
            activity.mNextTv.setEnabled(true);
        } else {
            activity.mNextTv.setBackground(activity.getResources().getDrawable(R.drawable.button_no_click));
            activity.mNextTv.setEnabled(false);
        }
    }
}
