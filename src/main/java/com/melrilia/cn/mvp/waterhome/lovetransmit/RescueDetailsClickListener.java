/*
 * Opens the rescue details screen for the row's model and passes model.id under the "id" extra.
 * The adapter's activity serves both as the intent's context and as the caller of startActivity.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

class RescueDetailsClickListener implements View.OnClickListener {
    final LoveTransmitAdapter adapter;
    final WaterRescueModel model;

    RescueDetailsClickListener(LoveTransmitAdapter adapter, WaterRescueModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, WaterRescueDetailsActivity.class);
        intent.putExtra("id", model.id);
        adapter.activity.startActivity(intent);
    }
}
