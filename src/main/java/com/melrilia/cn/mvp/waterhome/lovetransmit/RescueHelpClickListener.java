/*
 * Handles a tap on a row's help control. It acts only when the model's friendNum is non-empty and
 * not "0", and an item listener is set. In that case it stores model.id as the adapter's
 * selectedId and passes the tap on with the position captured when the row was bound.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

class RescueHelpClickListener implements View.OnClickListener {
    final LoveTransmitAdapter adapter;
    final WaterRescueModel model;
    final int position;

    RescueHelpClickListener(LoveTransmitAdapter adapter, WaterRescueModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(model.friendNum) && !"0".equals(model.friendNum)) {
            if (adapter.itemClickListener != null) {
                adapter.selectedId = model.id;
                adapter.itemClickListener.onItemClick(v, position);
            }
        }
    }
}
